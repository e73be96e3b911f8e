package com.callatra.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.callatra.ProjectApp;
import com.callatra.activity.LoadImageActivity;
import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Small helpers the screens share: taps, sizes, network, dates, the question filter, toasts and
 * a few intents.
 */
public class CommonUtil {

	/** Two taps closer than this count as one. */
	private static final long FAST_CLICK_MS = 500;
	private static long lastClickTime;

	/** True for a tap that follows the last accepted one too quickly; the caller then ignores it. */
	public static synchronized boolean isFastClick() {
		long now = System.currentTimeMillis();
		if (lastClickTime != 0 && now - lastClickTime >= 0 && now - lastClickTime < FAST_CLICK_MS) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

	/** Whether value is the text of an int, as Integer.parseInt reads it. */
	public static boolean isInt(String value) {
		if (value == null) {
			return false;
		}
		try {
			Integer.parseInt(value);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static int px2dip(Context context, float pxValue) {
		return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	public static boolean isWifi(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo activeNetwork(Context context) {
		if (context == null) {
			return null;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	/** num rounded half up to two decimals, for example 66.666 gives "66.67" and 50 gives "50.0". */
	public static String getNumber(double num) {
		if (Double.isNaN(num) || Double.isInfinite(num)) {
			return "0.0";
		}
		return new BigDecimal(num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
	}

	/** A time in seconds since 1970 (as text) as a date "yyyy-MM-dd". */
	public static String getDate(String seconds) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
	}

	/**
	 * Whole days from startDate to endDate, both "yyyy-MM-dd"; negative when endDate is earlier.
	 * Throws when a date cannot be read.
	 */
	public static int getGapCount(String startDate, String endDate) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		format.setLenient(false);
		long start = format.parse(startDate).getTime();
		long end = format.parse(endDate).getTime();
		return (int) Math.round((end - start) / 86400000.0);
	}

	/**
	 * The member flag the app stored from the user's data ("isvip" "1"). Not a member when
	 * nothing is stored.
	 */
	public static boolean isVip() {
		Context context = ProjectApp.instance();
		return context != null && "1".equals(SharePreferencesUtils.readStrConfig("isvip", context, ""));
	}

	/**
	 * The question filter as an extra SQL condition on the question tables, or "" for no filter.
	 * The filter is stored under CommonParameter.questionids as a JSON list of choices, each
	 * {"source": "year" or "question", "type": "..."}; type "-1" means no choice. Year choices
	 * limit the exam year, question choices the question type.
	 */
	public static String getCStr() {
		Context context = ProjectApp.instance();
		if (context == null) {
			return "";
		}
		String stored = SharePreferencesUtils.readStrConfig(CommonParameter.questionids, context, "");
		if (TextUtils.isEmpty(stored)) {
			return "";
		}
		List<String> conditions = new ArrayList<String>();
		try {
			JSONArray choices = new JSONArray(stored);
			for (int i = 0; i < choices.length(); i++) {
				JSONObject choice = choices.optJSONObject(i);
				if (choice == null) {
					continue;
				}
				String condition = null;
				if ("year".equals(choice.optString("source"))) {
					condition = yearCondition(choice.optString("type"));
				} else if ("question".equals(choice.optString("source"))) {
					condition = typeCondition(choice.optString("type"));
				}
				if (condition != null) {
					conditions.add(condition);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return TextUtils.join(" and ", conditions);
	}

	/** Year 30000 marks questions without a year, which count as old ones. */
	private static String yearCondition(String type) {
		switch (type) {
			case "0": return "(Year<2017 or Year=30000)";
			case "1": return "Year>=2017";
			case "2": return "Year>=2012";
			case "3": return "Year>=2007";
			case "4": return "Year>=2002";
			case "6": return "Year>=1997";
			case "7": return "(Year<2019 or Year=30000)";
			case "8": return "Year>=2019";
			default: return null;
		}
	}

	private static String typeCondition(String type) {
		switch (type) {
			case "0": return "Type=1";
			case "1": return "Type=2";
			case "2": return "Type<3";
			case "3": return "Type>2";
			default: return null;
		}
	}

	/**
	 * The number the query sql gives (its first column, for example a count(*)) on the user's
	 * answer database (ProjectApp.mDaoSession); 0 when it gives nothing or fails.
	 */
	public static long getLongSize(String sql) {
		long size = 0;
		Cursor cursor = null;
		try {
			cursor = ProjectApp.mDaoSession.getDatabase().rawQuery(sql, null);
			if (cursor.moveToFirst()) {
				size = cursor.getLong(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return size;
	}

	/** Shown when an action on a comment that is still under review is refused. */
	public static void mToastShow(Context context) {
		ToastUtil.shortToast(context, "内容审核中，暂不能操作！");
	}

	/** Sets drawable resId on side 0 left, 1 top, 2 right or 3 bottom of view, at its own size. */
	public static void mDoDrawable(Context context, TextView view, int resId, int side) {
		Drawable drawable = ContextCompat.getDrawable(context, resId);
		if (drawable == null) {
			return;
		}
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		view.setCompoundDrawables(side == 0 ? drawable : null, side == 1 ? drawable : null,
				side == 2 ? drawable : null, side == 3 ? drawable : null);
	}

	/** A long press on view copies its text. */
	public static void copySelect(final Context context, final TextView view) {
		view.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				if (clipboard == null) {
					return false;
				}
				clipboard.setPrimaryClip(ClipData.newPlainText("text", view.getText().toString()));
				ToastUtil.shortToast(context, "复制成功");
				return true;
			}
		});
	}

	/** The praise (flag 0) or oppose (flag 1) picture rising above view for a second. */
	public static void Toast_pop(View view, int flag) {
		ImageView imageView = new ImageView(view.getContext());
		imageView.setImageResource(flag == 0 ? R.drawable.zan_animation : R.drawable.cai_animation);
		final PopupWindow popupWindow = new PopupWindow(imageView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(flag == 0 ? R.style.popshowzan : R.style.popshowcai);
		popupWindow.setBackgroundDrawable(new ColorDrawable(0));
		popupWindow.setOutsideTouchable(true);
		try {
			popupWindow.showAsDropDown(view, view.getWidth() / 2, -view.getHeight() * 2);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				if (popupWindow.isShowing()) {
					try {
						popupWindow.dismiss();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}, 1000);
	}

	/**
	 * After a comment is posted the server may add a notice (for example a reward for posting on
	 * several days running); it is shown as a toast.
	 */
	public static void showFristDialog(JSONObject ob) {
		Context context = ProjectApp.instance();
		if (context == null || ob == null) {
			return;
		}
		String text = "1".equals(ob.optString("push")) ? ob.optString("consecutive_posting_str")
				: ob.optString("push_text_web_view");
		if (!TextUtils.isEmpty(text)) {
			ToastUtil.shortToast(context, text);
		}
	}

	/** The page around a question's HTML text, in the day colours (callers swap them at night). */
	public static String getHtmlData(Context context, String bodyHTML) {
		return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
				+ "<style>img{max-width:100%;width:auto;height:auto;}"
				+ " body{background-color:transparent;color:#444;text-align:justify;margin:0;letter-spacing:1.2;"
				+ "line-height:28px;word-break:break-all;}</style></head><body>" + bodyHTML + "</body></html>";
	}

	/** The pull-to-refresh colours of the app. */
	public static void initSwipe(Context context, SwipeRefreshLayout swipe) {
		swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_theme_red));
		if (SkinManager.getCurrentSkinType(context) == SkinManager.SKIN_NIGHT) {
			swipe.setProgressBackgroundColorSchemeColor(0xFF121622);
		}
	}

	/** Deletes file, or a folder with everything in it. */
	public static void deleteFile(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteFile(child);
			}
		}
		file.delete();
	}

	/** Offers the file at filePath to other apps ("share to"). */
	public static void showDialog(Activity activity, String filePath) {
		Uri uri = MyFileProvider.getUriForFile(activity, activity.getPackageName() + ".FileProvider", new File(filePath));
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.setType("*/*");
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(intent, "分享到："));
	}

	/** Opens the private chat with the user targetId, titled with their name. */
	public static void mPutChatData(Activity activity, String targetId, String title) {
		Uri uri = new Uri.Builder().scheme("rong").authority(activity.getPackageName())
				.appendPath("conversation").appendPath("private")
				.appendQueryParameter("targetId", targetId)
				.appendQueryParameter("title", title).build();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.setClassName(activity, "com.callatra.activity.chat.ConversationActivity");
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.shortToast(activity, "进入聊天失败！");
		}
	}

	/** Opens the picture viewer on the pictures urls, at position. */
	public static void doPicture(Context context, List<String> urls, int position, ImageView fromView, int type) {
		Intent intent = new Intent(context, LoadImageActivity.class);
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("list", new ArrayList<String>(urls));
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/** videourl signed for the video CDN, valid for 30 minutes. */
	public static String getVideoMd5key(String videourl) {
		return getVideoMd5keyMyvalue(videourl, System.currentTimeMillis() / 1000 + 1800);
	}

	/**
	 * videourl signed for the video CDN until expireTime (seconds): "?auth_key=expire-0-0-md5",
	 * the md5 taken over "path-expire-0-0-key".
	 */
	public static String getVideoMd5keyMyvalue(String videourl, Long expireTime) {
		String path = "";
		int hostStart = videourl.indexOf("://");
		int pathStart = videourl.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
		if (pathStart >= 0) {
			path = videourl.substring(pathStart);
		}
		String auth = expireTime + "-0-0-";
		return videourl + "?auth_key=" + auth + Md5Util.MD5Encode(path + "-" + auth + CommonParameter.Video_wutaojuan_key);
	}
}
