/*
 * Edits the note of one question. init fills the editor with "notestr" and turns the action bar's
 * right button into "保存". A tap sends the trimmed text: an empty text goes to clearNoteApi with
 * the question_id, any other text goes to getpostNoteApi as a one-element JSON array. On "200" it
 * posts NoteEventBean(questionId, content) and finishes. Any other code toasts the server's
 * message, and a network failure toasts "保存失败".
 */
package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.callatra.activity.online.bean.event.NoteEventBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Writes the note of a question: the "question_id" and "module_type" extras, the current note in
 * "notestr". "保存" sends it (an empty text removes the note) and, once the server took it, posts a
 * NoteEventBean so the question's page shows the new state, and closes.
 */
public class NoteNewActivity extends BaseActivity {
    private EditText et_note_content;

    @Override
    public void setContentView() {
        setTitle("笔记");
        setContentView(R.layout.activity_note_new);
    }

    @Override
    public void init() {
        et_note_content = (EditText) findViewById(R.id.et_note_content);
        String note = getIntent().getStringExtra("notestr");
        if (!TextUtils.isEmpty(note)) {
            et_note_content.setText(note);
            // Puts the cursor after the existing note so typing continues at its end.
            et_note_content.setSelection(note.length());
        }
        // mBtnActionbarRight comes from BaseActivity and is hidden unless shown here;
        // setListenerForWidget attaches the save action to it.
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("保存");
    }

    @Override
    public void setListenerForWidget() {
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which CommonUtil.isFastClick() is true are dropped before any request
                // is built.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                saveNote(et_note_content.getText().toString().trim());
            }
        });
    }

    private void saveNote(final String content) {
        // final because the callback uses it; a missing extra becomes the text "null".
        final String questionId = "" + getIntent().getStringExtra("question_id");
        AjaxParams params = new AjaxParams();
        params.put("module_type", "" + getIntent().getStringExtra("module_type"));
        String url;
        // The text was trimmed by the caller, so a note of only spaces arrives here as "" and
        // clears the note instead of saving blanks.
        if (TextUtils.isEmpty(content)) {
            url = NetworkRequestsURL.clearNoteApi;
            params.put("question_id", questionId);
        } else {
            url = NetworkRequestsURL.getpostNoteApi;
            try {
                JSONObject note = new JSONObject();
                note.put("question_id", questionId);
                note.put("content", content);
                // The app id read from preferences under CommonParameter.App_Id, falling back to
                // "1".
                note.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext, "1"));
                // Sent as a JSON array text, for example
                // [{"question_id":"12","content":"abc","app_id":"1"}].
                params.put("note", new JSONArray().put(note).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showProgressDialog();
        YJYHttpUtils.post(mContext.getApplicationContext(), url, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                AlertToast("保存失败");
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(s);
                    if ("200".equals(object.optString("code"))) {
                        // After a clear, content is "", which the event carries to the question's
                        // page.
                        EventBus.getDefault().post(new NoteEventBean(questionId, content));
                        finish();
                    } else {
                        AlertToast(object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
