package com.callatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.activity.LoginActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * The start command (README): starts the stand-in server, boots the app from the manifest's
 * launcher, after logging in when -Dstart.login=<phone>:<password> is given (or -Dstart.activity with -Dstart.extras=key=value,...), taps -Dstart.click=<view id
 * names, comma-separated; a view of a showing dialog first>, prints the texts on the screen (and
 * of a showing dialog) and writes target/screen.png.
 * Not a test: surefire runs it only when named with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer.ensureStarted();
        String login = System.getProperty("start.login", "");
        if (login.contains(":")) {
            login(login.substring(0, login.indexOf(':')), login.substring(login.indexOf(':') + 1));
        }
        String name = System.getProperty("start.activity", "com.callatra.activity.HomePageActivity");
        Intent intent = new Intent();
        intent.setClassName(RuntimeEnvironment.getApplication(), name);
        for (String pair : System.getProperty("start.extras", "").split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        for (String token : System.getProperty("start.click", "").split(",")) {
            if (token.isEmpty()) continue;
            // "name" taps the view of that id name, "name#n" the n-th (from 0) such view, "'words"
            // the view showing those words; the showing dialogs are searched first, newest first.
            List<View> roots = new ArrayList<>();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing()) roots.add(shown.get(i).getWindow().getDecorView());
            }
            roots.add(activity.getWindow().getDecorView());
            View view = null;
            for (View root : roots) {
                List<View> found = new ArrayList<>();
                if (token.startsWith("'")) {
                    find(root, -1, token.substring(1), found);
                } else {
                    String idName = token.contains("#") ? token.substring(0, token.indexOf('#')) : token;
                    find(root, activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), null, found);
                }
                int n = token.contains("#") ? Integer.parseInt(token.substring(token.indexOf('#') + 1)) : 0;
                if (found.size() > n) {
                    view = found.get(n);
                    break;
                }
            }
            // A list row is tapped through its list, other views directly or through the nearest
            // parent that listens.
            View v = view;
            while (v != null && !v.hasOnClickListeners() && !(v.getParent() instanceof android.widget.AdapterView)) {
                v = v.getParent() instanceof View ? (View) v.getParent() : null;
            }
            if (v != null && !v.hasOnClickListeners()) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else {
                (v != null ? v : view).performClick();
            }
            settle();
            draw(activity.getWindow().getDecorView());
            settle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " ==");
        printTexts(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog ==");
            printTexts(dialog.getWindow().getDecorView());
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: target/screen.png ==");
    }

    /** Logs in through the app's login screen, as a user would. */
    public static void login(String phone, String password) throws InterruptedException {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        settle();
    }

    /** Lays out and draws the window once, so scrolls and animations in progress advance. */
    private static void draw(View root) {
        for (int i = 0; i < 10; i++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            root.draw(new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The visible views under view with that id, or (id -1) showing those words. */
    private static void find(View view, int id, String words, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (id != -1 ? view.getId() == id
                : view instanceof TextView && ((TextView) view).getText().toString().equals(words) && view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (id != -1 || (at[0] >= 0 && at[0] < 720)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, words, found);
            }
        }
    }

    /** Runs the main looper, and its clock, until the server's answers have arrived. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        for (String text : texts(view)) {
            System.out.println(text);
        }
    }

    /** The texts of the visible TextViews under view, in drawing order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
