/*
 * Builds one ViewPager page for each ExesQuestionBean in questBeans. Each page shows the title, an
 * optional image, the question type, an option list backed by SubCeshiAdapter, the correct answer,
 * and the restore and explain texts. Option state lives in each OptionBean's type field ("1" means
 * selected). The two inner listeners write the user's answer and a "1"/"0" right flag back into
 * the shared question bean. A question counts as multi-choice when its answer string is longer
 * than one character: taps toggle options and a submit button reports, while single-choice pages
 * report on the first pick. Reports go to messageHandler as what=1 with the page index in arg1.
 */
package com.callatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.activity.LoadImageActivity;
import com.callatra.bean.ExesQuestionBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ViewPager的适配器
 */
public class SubQuestionCheshiAdapter extends PagerAdapter {
    /**
     * Backing list read by every getCount and instantiateItem call; the listeners hold the same
     * list object, so their writes to the beans show through this field.
     */
    public List<ExesQuestionBean> questBeans;
    /** 保存每个View */
    private Map<Integer, View> map = new HashMap<Integer, View>();
    // 包含的所有view
    private List<View> mViews = new ArrayList<View>();

    private Context context;
    /**
     * Receives the what=1 answer reports from both listeners; it must be set before any submit or
     * first single-choice pick.
     */
    Handler messageHandler;

    public SubQuestionCheshiAdapter(Context context, List<ExesQuestionBean> questBeans, Handler messageHandler) {
        super();
        this.context = context;
        this.questBeans = questBeans;
        this.messageHandler = messageHandler;

    }

    /**
     * Detaches the page view that instantiateItem returned and drops it from map, so map only
     * holds pages that are currently attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);
        map.remove(position);

    }

    @Override
    public void finishUpdate(View container) {

    }

    @Override
    public int getCount() {
        return questBeans.size();
    }

    @Override
    public int getItemPosition(Object object) {

        // Returning POSITION_NONE makes every notifyDataSetChanged call destroy and re-create all
        // live pages, so changed bean fields are redrawn.
        return POSITION_NONE;

    }

    public void initViewLayout() {
        // Inflates four item layouts into mViews; instantiateItem inflates its own view and does
        // not read this cache.
        for (int i = 0; i < 4; i++) {
            // 将View添加缓存
            View view = LayoutInflater.from(context).inflate(
                            R.layout.item_myviewsubcheshi, null);
            mViews.add(view);
        }
    }

    /**
     * Submit handler for multi-choice pages: collects the selected option keys, grades them and
     * reports to messageHandler.
     */
    public class btn_pushAnswerOnClick implements View.OnClickListener {
        private int position;

        private List<ExesQuestionBean> questionBeans;

        public btn_pushAnswerOnClick(List<ExesQuestionBean> questionBeans,
                                     int position) {
            this.questionBeans = questionBeans;

            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Ignores rapid repeat taps as judged by CommonUtil.isFastClick.
            if (CommonUtil.isFastClick()) {
                return;
            }
            List<ExesQuestionBean.OptionBean> itemBeans = questionBeans
                            .get(position).getOption();
            if (itemBeans != null && itemBeans.size() > 0) {
                String answer = "";
                int selectCount = 0;
                for (int i = 0; i < itemBeans.size(); i++) {
                    if (itemBeans.get(i).getType() != null
                                    && itemBeans.get(i).getType().equals("1")) {
                        answer += itemBeans.get(i).getKey().trim();
                        // A comma follows every selected key except the last option's, so the
                        // string can end with a comma; e.g. options A to D with A and C selected
                        // gives "A,C,".
                        if (i < itemBeans.size() - 1) {
                            answer += ",";
                        }
                        selectCount++;
                    }
                }
                // With nothing selected there is only a toast: the bean is left unchanged and no
                // message is sent.
                if (selectCount == 0) {
                    Toast.makeText(context, "请选择答案", Toast.LENGTH_SHORT).show();
                    return;
                }

                questionBeans.get(position).setOwnAns(answer);
                // Grading strips all commas from both sides, so "A,C," and a stored "A,C" both
                // become "AC" and match; keys are concatenated in option order, so the stored
                // answer must follow that order.
                if (questionBeans.get(position).getAnswer()
                                .replace(",", "").trim().toString()
                                .equals(answer.replace(",", "").trim().toString())) {
                    questionBeans.get(position).setIsRight("1");
                } else {
                    questionBeans.get(position).setIsRight("0");
                }

                // what=1 with arg1 set to the page index tells the handler which question was
                // answered.
                Message message = new Message();
                message.what = 1;
                message.arg1 = position;

                messageHandler.sendMessage(message);

            }

        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, since instantiateItem returns the view itself.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // A fresh layout is inflated for every page; nothing is reused from mViews or map.
        View view = LayoutInflater.from(context).inflate(
                        R.layout.item_myviewsubcheshi, null);

        RelativeLayout rl_play = (RelativeLayout) view.findViewById(R.id.rl_play);
        ImageView iv_play_image = (ImageView) view.findViewById(R.id.iv_play_image);
        ImageView play = (ImageView) view.findViewById(R.id.iv_play);

        ImageView imgView = (ImageView) view.findViewById(R.id.show_imgView);
        TextView title = (TextView) view
                        .findViewById(R.id.questiondetails_tv_childTitle);
        ListView lview = (ListView) view
                        .findViewById(R.id.questiondetails_listView);
        Button btn_pushAnswer = (Button) view
                        .findViewById(R.id.questiondetails_btn_pushAnswer);
        LinearLayout ll_diff = (LinearLayout) view
                        .findViewById(R.id.questiondetails_layout_diff);
        TextView tv_statistics = (TextView) view.findViewById(R.id.questiondetails_tv_statistics);
        TextView tv_zhishidian = (TextView) view
                        .findViewById(R.id.questiondetails_tv_title_gufen);
        title.setText(questBeans.get(position).getNumber() + "."
                        + questBeans.get(position).getTitle());
        Button commentNum_btn = (Button) view
                        .findViewById(R.id.questiondetails_btn_commentNum);
        commentNum_btn.setVisibility(View.GONE);

        // 配图
        ll_diff.removeAllViews();
        TextView textview2 = new TextView(context);
        textview2.setTextSize(12);
        textview2.setTextColor(context.getResources().getColor(R.color.gray_font));
        // Any exception in this block, such as a null title image, is swallowed, and the page then
        // shows no picture.
        try {
            if (questBeans.get(position).getTitle_img().toString() != null
                            && !questBeans.get(position).getTitle_img().toString().equals("")) {
                final List<String> imgs = new ArrayList();
                imgs.add(questBeans.get(position).getTitle_img().toString());
                // The placeholder drawable covers loading, an empty URI and failure; images are
                // cached in memory and on disk.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                                .showImageOnLoading(R.drawable.plugin_camera_no_pictures)
                                .showImageForEmptyUri(R.drawable.plugin_camera_no_pictures)
                                .showImageOnFail(R.drawable.plugin_camera_no_pictures).cacheInMemory(true)
                                .cacheOnDisc(true).build();
                ImageLoader.getInstance().displayImage(questBeans.get(position).getTitle_img().toString(), imgView, options);

                // Tapping the picture opens LoadImageActivity with a one-item list and the start
                // index passed as the string "0".
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in = new Intent(context,
                                        LoadImageActivity.class);
                        in.putExtra("position", "0");
                        in.putStringArrayListExtra("list", (ArrayList<String>) imgs);
                        context.startActivity(in);
                    }
                });
            }
        } catch (Exception e) {
        }

        //题型
        if (TextUtils.isEmpty(questBeans.get(position).getQuestion_type())) {
            tv_zhishidian.setVisibility(View.GONE);
        } else {
            tv_zhishidian.setVisibility(View.VISIBLE);
            tv_zhishidian.setText(questBeans.get(position).getQuestion_type());
        }

        List<ExesQuestionBean.OptionBean> optionBeans = questBeans
                        .get(position).getOption();


        SubCeshiAdapter adapter = new SubCeshiAdapter(context, optionBeans);
        lview.setAdapter(adapter);
        // Answer length decides the mode: "A" (length 1) is single choice with no submit button,
        // while "AC" (2) or "A,C" (3) is multi-choice with the button shown.
        int type = questBeans.get(position).getAnswer()
                        .length();

        if (type > 1) {
            btn_pushAnswer.setVisibility(View.VISIBLE);
        } else {
            btn_pushAnswer.setVisibility(View.GONE);
        }


        // 提交答案
        btn_pushAnswer.setOnClickListener(new btn_pushAnswerOnClick(
                        questBeans, position));


        // The option list listener gets the same option beans and sub-adapter, so it can flip type
        // flags and refresh the list.
        lview.setOnItemClickListener(new ListViewItemOnclick(optionBeans,
                        type, adapter, questBeans, position));

        TextView tv_Answer = (TextView) view
                        .findViewById(R.id.questiondetails_tv_Answer);
        // The correct answer is shown with commas removed, e.g. "A,C" displays as "AC".
        tv_Answer.setText(Html.fromHtml("<font  color='#38456D'>[正确答案]  </font>"
                        + questBeans.get(position).getAnswer().toString().trim()
                        .replace(",", "").trim()));

        // Restore text is hidden when it is blank after trimming; getRestore must not return null
        // here.
        if (questBeans.get(position).getRestore().trim().equals("")) {
            view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.questiondetails_tv_content_ques).setVisibility(View.VISIBLE);
            TextView tv_content_ques = (TextView) view
                            .findViewById(R.id.questiondetails_tv_content_ques);
            tv_content_ques.setText(Html.fromHtml("<font  color='#dd594a'>[考点还原]  </font>"
                            + questBeans.get(position).getRestore()));
        }


        TextView tv_Explain = (TextView) view
                        .findViewById(R.id.questiondetails_tv_contents);
        tv_Explain
                        .setText(Html.fromHtml("<font  color='#dd594a'>[答案解析]  </font>"
                                        + questBeans.get((position)).getExplain()));
        // The view is both added to the container and returned as the page key used by
        // isViewFromObject and destroyItem.
        container.addView(view);
        map.put(position, view);

        return view;
    }

    /**
     * ListView的点击事件
     */
    public class ListViewItemOnclick implements AdapterView.OnItemClickListener {
        /**
         * Answer length passed in from instantiateItem; a value above 1 means multi-choice.
         */
        private int multiselection;
        private List<ExesQuestionBean.OptionBean> questItems;

        SubCeshiAdapter subAdapter;
        List<ExesQuestionBean> questBeans;
        int position;

        public ListViewItemOnclick(List<ExesQuestionBean.OptionBean> questItems,
                                   int multiselection, SubCeshiAdapter subAdapter,
                                   List<ExesQuestionBean> questBeans, int position) {
            this.questItems = questItems;
            this.multiselection = multiselection;
            this.subAdapter = subAdapter;
            this.questBeans = questBeans;
            this.position = position;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int itemPosition,
                                long id) {
            // Multi-choice taps flip the tapped option between "1" and "0", with null treated as
            // unselected and becoming "1". They regrade at once but send no message; reporting is
            // left to the submit button.
            if (multiselection > 1) { // 多选题
                questItems.get(itemPosition).setType("1".equals(questItems.get(itemPosition).getType()) ? "0" : "1");

                String answer = "";

                for (int i = 0; i < questItems.size(); i++) {
                    if (questItems.get(i).getType() != null && questItems.get(i).getType().equals("1")) {
                        answer += questItems.get(i).getKey().trim();
                        if (i < questItems.size() - 1) {
                            answer += ",";
                        }
                    }
                }

                questBeans.get(position).setOwnAns(answer);
                // Same comma-stripped comparison as the submit handler.
                if (questBeans.get(position).getAnswer().replace(",", "").trim().toString().equals(answer.replace(",", "").trim().toString())) {
                    questBeans.get(position).setIsRight("1");
                } else {
                    questBeans.get(position).setIsRight("0");
                }

            } else {
                // 单选题
                int selectCount = 0;
                // Counts the options already selected, to tell a first pick apart from a change or
                // an unpick.
                for (int i = 0; i < questItems.size(); i++) {
                    // A null type counts as unselected.
                    if ("1".equals(questItems.get(i).getType())) {
                        selectCount++;
                    }
                }
                //有一个或多个选中
                if (selectCount > 0) {
                    // 单选题,如果点击的是选中项 直接改为未选中
                    if ("1".equals(questItems.get(itemPosition).getType())) {
                        // Tapping the selected option clears the answer and marks it wrong,
                        // without messaging the handler.
                        questItems.get(itemPosition).setType("0");

                        questBeans.get(position).setOwnAns("");
                        questBeans.get(position).setIsRight("0");

                    } else {
                        // Switching choice clears every flag first, so exactly one option stays
                        // selected.
                        for (int i = 0; i < questItems.size(); i++) {
                            questItems.get(i).setType("0");
                        }
                        questItems.get(itemPosition).setType("1");
                        questBeans.get(position).setOwnAns(questItems.get(itemPosition).getKey());
                        // Single-choice grading is an exact key match against the stored answer,
                        // with no comma stripping.
                        if (questItems.get(itemPosition).getKey()
                                        .equals(questBeans.get(position).getAnswer())) {
                            questBeans.get(position).setIsRight("1");
                        } else {
                            questBeans.get(position).setIsRight("0");
                        }

                    }

                } else {   //没有选中，
                    // First pick on this page: select, grade and, only in this branch, notify the
                    // handler.
                    questItems.get(itemPosition).setType("1");

                    questBeans.get(position).setOwnAns(questItems
                                    .get(itemPosition).getKey());
                    if (questItems.get(itemPosition).getKey()
                                    .equals(questBeans.get(position).getAnswer())) {
                        questBeans.get(position).setIsRight("1");
                    } else {
                        questBeans.get(position).setIsRight("0");
                    }

                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = position;

                    messageHandler.sendMessage(message);
                }

            }

            // 刷新listview
            subAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // No state is saved, so restoreState has nothing to read back.
        return null;
    }

    @Override
    public void startUpdate(View container) {

    }

    /**
     * Only swaps the list reference; the pager picks it up after notifyDataSetChanged, which
     * rebuilds every page because of POSITION_NONE. Listeners on pages still attached keep the old
     * list until then.
     */
    public void setData(List<ExesQuestionBean> questbeans) {
        this.questBeans = questbeans;

    }

}
