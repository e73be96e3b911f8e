/*
 * Hosts QuestionBankNewFragment, which lets the user pick chapters and then calls back into
 * getChapterIdData with their ids. The fragment is given this screen's extras, with the type
 * prefixed "export_". getChapterIdData checks membership, prepares a per-app folder under external
 * storage, picks the endpoint from the type, and has YJYHttpUtils.getNoteFile save the result
 * there. The progress dialog opens in onStart and closes on either outcome.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.callatra.activity.online.fragment.QuestionBankNewFragment;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * Exports the user's records of chosen chapters: QuestionBankNewFragment lists the chapters of the
 * "type" extra (error, collection or note) as an export list ("export_" + type) with boxes, and
 * hands the chosen chapter ids to getChapterIdData, which downloads the file (members only, as
 * on PhysicianWNFActivity; others are sent to the member centre).
 */
public class ExportQuestionActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setTitle("导出");
        setContentView(R.layout.activity_question_recording);
    }

    @Override
    public void init() {
        // After the activity is recreated the fragment is already restored, so this check keeps a
        // second copy from being added.
        if (findFragment(QuestionBankNewFragment.class) == null) {
            QuestionBankNewFragment fragment = QuestionBankNewFragment.newInstance();
            Bundle bundle = fragment.getArguments();
            bundle.putString("category", "" + getIntent().getStringExtra("category"));
            bundle.putString("module_type", "" + getIntent().getStringExtra("module_type"));
            bundle.putString("identity_id", getIntent().getStringExtra("identity_id"));
            // The prefix tells the fragment to show the export list; the bare type is still read
            // from the intent when downloading.
            bundle.putString("type", "export_" + getIntent().getStringExtra("type"));
            loadRootFragment(R.id.layout_main, fragment);
        }
    }

    @Override
    public void setListenerForWidget() {
    }

    /** Downloads the export of the chapters chapter_id ("12,15") into the app's export folder. */
    public void getChapterIdData(String chapter_id) {
        // Membership is checked before any folder or network work; an "isvip" value other than
        // "1", including an empty one, opens the member centre instead.
        if (!"1".equals(SharePreferencesUtils.readStrConfig("isvip", mContext, ""))) {
            startActivity(new Intent(this, MemberCenterActivity.class));
            return;
        }
        // One folder per app id, for example ".../mivebex/7/" when App_Id is "7".
        String folder = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/mivebex/"
                + SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext) + "/";
        File file = new File(folder);
        // The folder is created if needed, because getNoteFile is given this path to save into.
        if (!file.exists()) {
            file.mkdirs();
        }
        CommonUtil.deleteFile(file);
        String type = "" + getIntent().getStringExtra("type");
        AjaxParams params = new AjaxParams();
        String url;
        // Notes use their own endpoint and send no type. Errors and collections share wcApi:
        // "error" is sent as type "wrong", and "collection" goes through unchanged.
        if ("note".equals(type)) {
            url = NetworkRequestsURL.noteFileApi;
        } else {
            url = NetworkRequestsURL.wcApi;
            params.put("type", "error".equals(type) ? "wrong" : type);
        }
        params.put("uid", SharePreferencesUtils.readStrConfig("user_id", this, ""));
        // Unlike the folder path, the request falls back to app id "1" when none is stored.
        params.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, this, "1"));
        params.put("chapter_id", chapter_id);
        YJYHttpUtils.getNoteFile(this, url, folder, params, new AjaxCallBack<File>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                // Error number 0 shows a fixed message; any other number shows the library's own
                // message.
                AlertToast(errorNo == 0 ? "无法导出" : "" + strMsg);
            }

            @Override
            public void onSuccess(File t) {
                super.onSuccess(t);
                hideProgressDialog();
                // The dialog shows where the file was saved.
                CommonUtil.showDialog(ExportQuestionActivity.this, t.getAbsolutePath());
            }
        });
    }
}
