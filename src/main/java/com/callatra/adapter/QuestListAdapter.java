/*
 * Renders numbered question badges whose background and text color reflect each question's state
 * and the current skin. In mode 2 a badge is green when the question's right flag is "1" and red
 * otherwise. In any other mode a badge is filled when the user has a non-empty answer of their own
 * and grey when not. Skin type 0 selects the day drawables and any other value the night ones.
 * Rows are recycled through a holder stored in the view tag, and updateData swaps the list and
 * redraws.
 */
package com.callatra.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.callatra.bean.ExesQuestionBean;
import com.callatra.utils.SkinManager;
import com.mivebex.yixue.R;

import java.util.List;

public class QuestListAdapter extends BaseAdapter {
    private Context context;
    List<ExesQuestionBean> questions;
    /**
     * The value 2 selects right/wrong coloring in getView; any other value selects
     * answered/unanswered coloring.
     */
    int mode;

    public QuestListAdapter(Context context, List<ExesQuestionBean> questions, Handler handler, int mode) {
        this.context = context;
        this.questions = questions;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHoder hoder;
        // A reused view already carries its holder in the tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.questrinlist, null);
            hoder = new ViewHoder(view);
            view.setTag(hoder);
        } else {
            view = convertView;
            hoder = (ViewHoder) view.getTag();
        }
        // Every branch sets both background and text color, so a recycled view never keeps the
        // previous question's styling.
        if (null != questions) {
            if (mode == 2) {
                if (questions.get(position).getIsRight().equals("1")) {
                    if(SkinManager.getCurrentSkinType(context)==0) {
                        hoder.tv.setBackgroundResource(R.drawable.green_yuan);
                    }else{
                        hoder.tv.setBackgroundResource(R.drawable.green_yuan_night);
                    }
                    hoder.tv.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
                } else {
                    if(SkinManager.getCurrentSkinType(context)==0) {
                        hoder.tv.setBackgroundResource(R.drawable.red_yuan);
                    }else{
                        hoder.tv.setBackgroundResource(R.drawable.red_yuan_night_new);
                    }
                    hoder.tv.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
                }
            } else {
                // An answer counts only when it is neither null nor empty; either case falls to
                // the unanswered grey style.
                if (questions.get(position).getOwnAns() != null && !questions.get(position).getOwnAns().equals("")) {
                    if(SkinManager.getCurrentSkinType(context)==0) {
                        hoder.tv.setBackgroundResource(R.drawable.gray_yuan2);
                        hoder.tv.setTextColor(context.getResources().getColor(bokecc.livesdk.R.color.white));
                    }else{
                        hoder.tv.setBackgroundResource(R.drawable.gray_yuan2_night);
                        // On the night skin, answered and unanswered badges share the same text
                        // color and differ only in background.
                        hoder.tv.setTextColor(context.getResources().getColor(R.color.question_color_night));
                    }
                } else {
                    if(SkinManager.getCurrentSkinType(context)==0) {
                        hoder.tv.setTextColor(context.getResources().getColor(R.color.gray_font));
                        hoder.tv.setBackgroundResource(R.drawable.grey_yuan);
                    }else{
                        hoder.tv.setTextColor(context.getResources().getColor(R.color.question_color_night));
                        hoder.tv.setBackgroundResource(R.drawable.grey_yuan_night);
                    }
                }
            }
        } else {
            hoder.tv.setBackgroundResource(R.drawable.grey_yuan);
            hoder.tv.setTextColor(context.getResources().getColor(R.color.gray_font));
        }

        // Appending "" turns the number into text; if getNumber returns an int, passing it
        // straight to setText would be read as a string resource id.
        hoder.tv.setText(questions.get(position).getNumber() + "" );
        return view;
    }

    private class ViewHoder {

        private TextView tv;

        public ViewHoder(View view) {
            tv = (TextView) view.findViewById(R.id.textView1);
        }
    }
    /**
     * Stores the given list reference, then redraws every row from it.
     */
    public void updateData(List<ExesQuestionBean> questions){
         this.questions=questions;
         notifyDataSetChanged();
    }
}
