package com.callatra.fragmenthome;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.callatra.ProjectApp;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.AnsweredQuestionBeanBei;
import com.callatra.bean.FavoritesBeanBei;
import com.callatra.bean.NotesBeanBei;
import com.callatra.bean.QuestionKuangBeiInfoBean;
import com.callatra.bean.SubmitAnsweredQuestionBeanBei;
import com.callatra.bean.SubmitFavoritesBeanBei;
import com.callatra.bean.SubmitNotesBeanBei;
import com.callatra.bean.WrongBeanBei;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.mivebex.yixue.R;

/**
 * A page of the question pagers for a recite item (type "kuangbei", question_id the stored point's
 * recite_id): its content is shown on request and the user says whether it was remembered ("1")
 * or not ("0"); the point can be collected and noted. Each record goes into the recite tables the
 * recite lists and counts read (with the point's chapter ids) and into the pending rows that
 * SubCralyMainActivity and CawBeanActivity upload as module_type 4.
 */
public class SubCrazilyFragment extends SubjectiveQuestionFragment {
    private QuestionKuangBeiInfoBean point;

    @Override
    protected String typeText() {
        return "狂背";
    }

    @Override
    protected String[] judgeTexts() {
        return new String[]{"记住了", "没记住"};
    }

    @Override
    protected void initViews(ViewHolder holder, View root) {
        super.initViews(holder, root);
        point = ProjectApp.mDaoSessionBei.getQuestionKuangBeiInfoBeanDao().load(Long.parseLong(bean.getQuestion_id()));
        if (point == null) {
            return;
        }
        holder.get(R.id.ll_recite).setVisibility(View.VISIBLE);
        final Button btn_collect = holder.get(R.id.btn_collect);
        final EditText et_note = holder.get(R.id.et_note);
        collected(btn_collect, ProjectApp.mDaoSession.getFavoritesBeanBeiDao().load(point.getRecite_id()) != null);
        NotesBeanBei note = ProjectApp.mDaoSession.getNotesBeanBeiDao().load(point.getRecite_id());
        et_note.setText(note == null ? "" : note.getContent());
        btn_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectApp.mDaoSession.getFavoritesBeanBeiDao().insertOrReplace(new FavoritesBeanBei(point.getRecite_id(),
                        point.getChapter_parent_id(), point.getChapter_id(), point.getBook(), point.getNumber(), point.getPage()));
                ProjectApp.mDaoSession.getSubmitFavoritesBeanBeiDao().insert(new SubmitFavoritesBeanBei(point.getRecite_id(), appId()));
                collected(btn_collect, true);
                AlertToast("收藏成功");
            }
        });
        holder.get(R.id.btn_note).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_note.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    AlertToast("请输入笔记内容");
                    return;
                }
                ProjectApp.mDaoSession.getNotesBeanBeiDao().insertOrReplace(new NotesBeanBei(point.getRecite_id(),
                        point.getChapter_parent_id(), point.getChapter_id(), point.getBook(), point.getNumber(), content, point.getPage()));
                ProjectApp.mDaoSession.getSubmitNotesBeanBeiDao().insert(new SubmitNotesBeanBei(point.getRecite_id(), content, appId()));
                AlertToast("保存成功");
            }
        });
    }

    /**
     * Remembered ("1") or not ("0"): the answered row, the wrong row when not remembered, and the
     * pending row. An item whose point is not stored goes to the server at once, as other pages do.
     */
    @Override
    protected void record(String grade) {
        if (point == null) {
            super.record(grade);
            return;
        }
        Long id = point.getRecite_id();
        ProjectApp.mDaoSession.getAnsweredQuestionBeanBeiDao().insertOrReplace(new AnsweredQuestionBeanBei(id, point.getTitle(),
                point.getChapter_parent_id(), point.getChapter_id(), grade, point.getLevel(), point.getNumber(),
                point.getTitle_title(), point.getSource(), point.getBook(), point.getPage()));
        if ("0".equals(grade)) {
            ProjectApp.mDaoSession.getWrongBeanBeiDao().insertOrReplace(new WrongBeanBei(id, point.getChapter_parent_id(),
                    point.getChapter_id(), point.getBook(), point.getNumber(), point.getPage()));
        } else {
            ProjectApp.mDaoSession.getWrongBeanBeiDao().deleteByKey(id);
        }
        ProjectApp.mDaoSession.getSubmitAnsweredQuestionBeanBeiDao().insert(new SubmitAnsweredQuestionBeanBei(id, grade, grade, appId(), id + "mivebex" + appId()));
    }

    private void collected(Button btn_collect, boolean collected) {
        btn_collect.setText(collected ? "已收藏" : "收藏");
        btn_collect.setEnabled(!collected);
    }

    private String appId() {
        return SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, mContext);
    }
}
