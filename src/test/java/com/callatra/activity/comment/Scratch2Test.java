package com.callatra.activity.comment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.callatra.AppStart;
import com.callatra.activity.SubjectQuestionDetailActivity;
import com.mivebex.yixue.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Scratch2Test {
    @Test
    public void post() throws Exception {
        ApiServer.ensureStarted();
        AppStart.login("13800000000", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectQuestionDetailActivity.class);
        intent.putExtra("list", new long[]{100001});
        intent.putExtra("position", 0);
        intent.putExtra("subject_name", "生理");
        intent.putExtra("chapter_name", "细胞");
        intent.putExtra("chapter_id", "1");
        intent.putExtra("ISPractice", true);
        Activity activity = Robolectric.buildActivity(SubjectQuestionDetailActivity.class, intent).setup().get();
        AppStart.settle();
        activity.findViewById(R.id.btn_comment).performClick();
        AppStart.settle();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_input_edit)).setText("我的评论一");
        d.findViewById(R.id.dialog_input_send).performClick();
        AppStart.settle();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast() + " showing=" + d.isShowing());
        System.out.println("ROWS " + ApiServer.store().rows("comments"));
    }
}
