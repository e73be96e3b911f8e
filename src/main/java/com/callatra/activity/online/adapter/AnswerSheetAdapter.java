/*
 * Binds each QuestionDetailBean to a square answer-sheet cell that shows its sort label and
 * colours it by result. An is_right of "0" gives red, "1" gives green, and anything else gives
 * dark if the question has a key or analysis text, otherwise gray. Every colour has a day and a
 * night drawable, chosen by SkinManager's current skin type.
 */
package com.callatra.activity.online.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.webdemo.com.supporfragment.tablayout.buildins.UIUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.callatra.activity.online.bean.QuestionDetailBean;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

public class AnswerSheetAdapter extends BaseQuickAdapter<QuestionDetailBean, BaseViewHolder> {
     public AnswerSheetAdapter(@Nullable List<QuestionDetailBean> bean){
         super(R.layout.layout_question_list_tv,bean);

     }

    @Override
    protected void convert(BaseViewHolder helper, final QuestionDetailBean item) {
        TextView tv = helper.getView(R.id.questionList_item_tv);
        // The cell is a square one eighth of the screen width, e.g. 135x135 px on a 1080 px wide
        // screen, with a 15 dp top margin.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtil.getScreenWidth(getContext()) / 8, UIUtil.getScreenWidth(getContext()) / 8);
        layoutParams.setMargins(0, UIUtil.dip2px(getContext(),15),0,0);
        tv.setLayoutParams(layoutParams);
        tv.setText(item.getSort());
        // equals is called on getIs_right() itself, so that value must be non-null here.
        if(item.getIs_right().equals("0")){//错误
            // Skin type 0 picks the day drawable; any other value picks the night one.
            if(SkinManager.getCurrentSkinType(getContext())==0) {
                tv.setBackgroundResource(R.drawable.drawable_quetionlist_red);
            }else {
                tv.setBackgroundResource(R.drawable.drawable_red_night);
            }
            tv.setTextColor(getContext().getResources().getColor(bokecc.livesdk.R.color.white));

        }else if(item.getIs_right().equals("1")){
            if(SkinManager.getCurrentSkinType(getContext())==0) {
                tv.setBackgroundResource(R.drawable.drawable_quetionlist_green);
            }else {
                tv.setBackgroundResource(R.drawable.drawable_green_night);
            }
            tv.setTextColor(getContext().getResources().getColor(bokecc.livesdk.R.color.white));
        }else{
            // key stays empty unless some answer data is found, and its emptiness alone decides
            // dark versus gray below.
            String key="";
            // 类型 1、2、19 拼接正确选项的 key，其余类型取解析内容
            if("1".equals(item.getType()) || "2".equals(item.getType()) || "19".equals(item.getType())){
                for(int a=0;a<item.getOption().size();a++){
                    // Only options whose type is "1" contribute, e.g. options A and C of type "1"
                    // give "AC", and no such option leaves key empty.
                    if(item.getOption().get(a).getType().equals("1")){
                        key+=item.getOption().get(a).getKey();
                    }
                }
            }else{
                // Without an analysis bean, key stays empty and the cell falls through to gray.
                if(item.getmAnalysisBean()!=null){
                    key=item.getmAnalysisBean().getAnalysis();
                }
            }
            // A non-empty key gets a dark background with white text; an empty one gets gray with
            // a skin-specific font colour.
            if(!TextUtils.isEmpty(key)) {
                if(SkinManager.getCurrentSkinType(getContext())==0) {
                    tv.setBackgroundResource(R.drawable.drawzble_quetionlist_black);
                }else {
                    tv.setBackgroundResource(R.drawable.drawable_an_night);
                }
                tv.setTextColor(getContext().getResources().getColor(bokecc.livesdk.R.color.white));
            }else{

                if(SkinManager.getCurrentSkinType(getContext())==0) {
                    tv.setBackgroundResource(R.drawable.drawable_gray);
                    tv.setTextColor(getContext().getResources().getColor(R.color.gray_font));
                }else {
                    tv.setBackgroundResource(R.drawable.drawable_gray_night);
                    tv.setTextColor(getContext().getResources().getColor(R.color.font_com_night));
                }
            }
        }



    }
}
