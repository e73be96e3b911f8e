/*
 * init decodes ProjectApp.mUpDataSource into mDataList and builds one fragment page per bean. Each
 * page's bundle carries the bean plus the collection_id and module_type extras, and the pager
 * opens at a range-checked position. The page listener keeps position current, which the "mIndex"
 * event uses to step forward. The back button and the hand-in dialog both leave through the
 * overridden finish. That finish writes mDataList back to mUpDataSource as JSON and posts the list
 * before closing.
 */
package com.callatra.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callatra.ProjectApp;
import com.callatra.bean.RecdQuestionBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragmenthome.BaseViewPagerAdapter;
import com.callatra.fragmenthome.SubCrazilyFragment;
import com.callatra.fragmenthome.SubCrazilyQuestionFragment;
import com.callatra.fragmenthome.SubQuestionFragment;
import com.callatra.fragmenthome.SubjectiveQuestionFragment;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CustomDialog;
import com.callatra.widget.ViewPagerCompat;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Does a question set one page per question, like SubCralyMainActivity: the set is
 * ProjectApp.mUpDataSource (a JSON list of RecdQuestionBean.DataBean), starting at the "position"
 * extra, under "subject_name" and "chapter_name". The page is chosen by type: "1"/"2" choice
 * (SubQuestionFragment), "3" fill-in (SubCrazilyQuestionFragment), "kuangbei" recite
 * (SubCrazilyFragment), others SubjectiveQuestionFragment; answers go to the server under the
 * "module_type" extra ("4" when absent). For a whole set (type "all") 交卷/统计 ends it: the list
 * goes back and "doFinishPost" tells QuestionSetChildListActivity to show the score. On leaving,
 * the set with the user's answers goes back into ProjectApp.mUpDataSource and is posted on
 * EventBus, which QuestionSetChildListActivity waits for to recolour its grid.
 */
public class SubQuestionMainActivity extends BaseActivity {
    /**
     * Stays empty if the source is null or not valid JSON. The pager then has no pages and the
     * right button stays hidden.
     */
    private List<RecdQuestionBean.DataBean> mDataList = new ArrayList<>();
    private ViewPagerCompat questiondetails_viewPager;
    private TextView include_btn_right_tv;
    private int position;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_sub_question_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden after the base onCreate, because the layout brings its own
        // title row with back and right buttons.
        mActionBar.hide();
    }

    @Override
    public void init() {
        try {
            List<RecdQuestionBean.DataBean> list = new Gson().fromJson(ProjectApp.mUpDataSource,
                    new TypeToken<List<RecdQuestionBean.DataBean>>() {
                    }.getType());
            if (list != null) {
                mDataList = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        position = getIntent().getIntExtra("position", 0);
        // An out-of-range start falls back to the first page. For example, position 12 in a
        // 10-question set opens page 0, and an empty set also gives 0.
        if (position < 0 || position >= mDataList.size()) {
            position = 0;
        }
        ((TextView) findViewById(R.id.include_title_center)).setText("" + getIntent().getStringExtra("subject_name"));
        String chapter = getIntent().getStringExtra("chapter_name");
        ((TextView) findViewById(R.id.questiondetails_tv_title)).setText(chapter == null ? "" : chapter);
        ImageView include_btn_left = (ImageView) findViewById(R.id.include_btn_left);
        include_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        include_btn_right_tv = (TextView) findViewById(R.id.include_btn_right_tv);
        // The isceshitidan flag only changes the label, and both labels lead to the same dialog.
        include_btn_right_tv.setText(SharePreferencesUtils.readBooleanConfig(CommonParameter.isceshitidan, false, mContext) ? "交卷" : "统计");
        // Shown only for a whole set (type "all") that has at least one question.
        include_btn_right_tv.setVisibility("all".equals(getIntent().getStringExtra("type")) && !mDataList.isEmpty() ? View.VISIBLE : View.GONE);

        questiondetails_viewPager = (ViewPagerCompat) findViewById(R.id.questiondetails_viewPager);
        List<BaseViewPagerAdapter.PagerInfo> pages = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("questionBean", mDataList.get(i));
            bundle.putString("collection_id", "" + getIntent().getStringExtra("collection_id"));
            bundle.putString("module_type", getIntent().getStringExtra("module_type"));
            String type = mDataList.get(i).getType();
            // Types "1" and "2" share one fragment. Any other value, including null, falls to the
            // subjective page unless it is "3" or "kuangbei".
            if ("1".equals(type) || "2".equals(type)) {
                pages.add(new BaseViewPagerAdapter.PagerInfo("真题", SubQuestionFragment.class, bundle));
            } else if ("3".equals(type)) {
                pages.add(new BaseViewPagerAdapter.PagerInfo("填空题", SubCrazilyQuestionFragment.class, bundle));
            } else if ("kuangbei".equals(type)) {
                pages.add(new BaseViewPagerAdapter.PagerInfo("狂背", SubCrazilyFragment.class, bundle));
            } else {
                pages.add(new BaseViewPagerAdapter.PagerInfo("主观题", SubjectiveQuestionFragment.class, bundle));
            }
        }
        questiondetails_viewPager.setAdapter(new BaseViewPagerAdapter(mContext, getSupportFragmentManager(), pages));
        // Set after the adapter, so the checked position maps to an existing page.
        questiondetails_viewPager.setCurrentItem(position);
        questiondetails_viewPager.setOnListener(new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int index) {
                // The pager reports 0 when trying to go before the first page and 1 when trying to
                // go past the last.
                if (index == 0) {
                    AlertToast("已为第一题");
                } else if (index == 1) {
                    AlertToast("已为最后一题");
                }
            }
        });
        questiondetails_viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // Tracks the page in view for the "mIndex" event. The opening page keeps the
                // checked value from the extra.
                position = index;
            }
        });
    }

    @Override
    public void setListenerForWidget() {
        include_btn_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A question counts as blank when its owner answer is null or empty. For example,
                // 3 unanswered questions out of 10 gives blank 3.
                int blank = 0;
                for (RecdQuestionBean.DataBean bean : mDataList) {
                    if (TextUtils.isEmpty(bean.getOwnerAns())) {
                        blank++;
                    }
                }
                handInDialog(blank);
            }
        });
    }

    /** blank: how many questions are unanswered; confirming ends the set with the score. */
    private void handInDialog(int blank) {
        final CustomDialog dialog = new CustomDialog(mContext, 2);
        dialog.setCancelable(false);
        String what = SharePreferencesUtils.readBooleanConfig(CommonParameter.isceshitidan, false, mContext) ? "交卷" : "统计";
        // With no blanks the prompt is short. Otherwise it names the count, as in 您还有3题没做.
        dialog.setMessage(blank == 0 ? "确定要" + what + "吗" : "您还有" + blank + "题没做，确定要" + what + "吗？");
        dialog.setNegativeBtn(bokecc.livesdk.R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(com.lxj.xpopup.R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Dismissed without animation, because finish follows at once.
                dialog.dismissNoAnimaltion();
                finish();
                // finish has already posted the updated list by this point, so "doFinishPost" is
                // sent after it.
                EventBus.getDefault().post("doFinishPost");
            }
        });
        dialog.show();
    }

    @Override
    public void onEventMainThread(String event) {
        if ("mIndex".equals(event)) {
            // On the last page the event only shows a toast. For example, with 10 questions,
            // position 9 stays put.
            if (position >= mDataList.size() - 1) {
                AlertToast("已是最后一题");
                return;
            }
            questiondetails_viewPager.setCurrentItem(position + 1);
        }
    }

    @Override
    public void finish() {
        // Writes mDataList back as JSON before closing, so whoever reads mUpDataSource next gets
        // this list.
        ProjectApp.mUpDataSource = new Gson().toJson(mDataList);
        // The list object itself is posted, so subscribers receive this instance.
        EventBus.getDefault().post(mDataList);
        super.finish();
    }
}
