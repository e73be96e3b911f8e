package com.callatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.callatra.ProjectApp;
import com.callatra.bean.NotesBean;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.SubmitNotesBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

/**
 * Writes, changes or deletes the user's note on the question of the "question_id" extra (a long).
 * The note goes into the local notes and into the notes waiting to be sent to the server (a
 * deleted note is sent with empty content). The question screen hears about it on EventBus:
 * "QuestionDetailActivity_note_add" + id after saving, and after deleting
 * "QuestionDetailActivity_note_delete" + id, or without the id for the past-paper screen
 * ("is_year" extra true). The callers also hand their list extras ("list", "title", "IsLisnxi",
 * "year", "unit"), which this screen has no use for.
 */
public class EditNoteActivity extends BaseActivity {
    private long questionId;
    private EditText etNote;
    private Button btnDelete;

    @Override
    public void setContentView() {
        setTitle("笔记");
        setContentView(R.layout.activity_edit_note);
    }

    @Override
    public void init() {
        questionId = getIntent().getLongExtra("question_id", 0);
        etNote = (EditText) findViewById(R.id.et_note);
        btnDelete = (Button) findViewById(R.id.btn_note_delete);
        NotesBean note = ProjectApp.mDaoSession.getNotesBeanDao().load(questionId);
        if (note != null) {
            etNote.setText(note.getContent());
            etNote.setSelection(etNote.getText().length());
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListenerForWidget() {
        findViewById(R.id.btn_note_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    private void save() {
        String content = etNote.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            AlertToast("请输入笔记内容");
            return;
        }
        QuestionInfoBean q = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().load(questionId);
        if (q == null) {
            AlertToast("题目不存在");
            return;
        }
        ProjectApp.mDaoSession.getNotesBeanDao().insertOrReplace(new NotesBean(q.getQuestion_id(),
                q.getChapter_parent_id(), q.getChapter_id(), q.getYear(), q.getS_num(), q.getNumber_number(),
                content, q.getMedia_img(), q.getIsxueshuo(), q.getIszhuanshuo(), q.getIsgaopinkaodian(),
                q.getIs_practice(), q.getUnit(), q.getPart_id(), q.getPart_parent_id(), q.getPart_num_am(),
                q.getPart_num_pm(), q.getType()));
        ProjectApp.mDaoSession.getSubmitNotesBeanDao().insert(new SubmitNotesBean(questionId, content,
                SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)));
        EventBus.getDefault().post("QuestionDetailActivity_note_add" + questionId);
        AlertToast("保存成功");
        finish();
    }

    private void delete() {
        ProjectApp.mDaoSession.getNotesBeanDao().deleteByKey(questionId);
        ProjectApp.mDaoSession.getSubmitNotesBeanDao().insert(new SubmitNotesBean(questionId, "",
                SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext)));
        if (getIntent().getBooleanExtra("is_year", false)) {
            EventBus.getDefault().post("QuestionDetailActivity_note_delete");
        } else {
            EventBus.getDefault().post("QuestionDetailActivity_note_delete" + questionId);
        }
        AlertToast("笔记已删除");
        finish();
    }
}
