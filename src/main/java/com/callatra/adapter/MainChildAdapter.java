/*
 * Binds a list of chapter rows to a list view, showing each chapter's name, question total and a
 * progress bar of wrong versus right answers. For each row, getView reads the chapter id from the
 * twoTitleDb item and runs two queries on the shared ProjectApp.mDaoSession: one for answered
 * questions and one for wrong answers. It then feeds those counts and the chapter total into the
 * row's SpringProgressView. Chapters whose total is "0" are drawn greyed out with the arrow and
 * the bar hidden.
 */
package com.callatra.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.WrongBean;
import com.callatra.bean.WrongBeanDao;
import com.callatra.bean.twoTitleDb;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.List;

public class MainChildAdapter extends BaseAdapter{

    private List<twoTitleDb> list;
    private Context context;

    public MainChildAdapter(Context context,List<twoTitleDb> list){
        this.context=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item, so callers can't use getItem to reach the twoTitleDb at a position;
        // they must read the list themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the id can't tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        childViewHoder childViewHoder=null;

        // Reuses a recycled row when one is offered, and takes its holder back from the tag set at
        // inflation; a fresh row is inflated and tagged only when none is available.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_main_child,null);
            childViewHoder=new childViewHoder(convertView);
            convertView.setTag(childViewHoder);
        }else{
            childViewHoder=(childViewHoder)convertView.getTag();
        }



        // Both queries match on the chapter id and run again on each bind. Their sizes are the
        // only values used from them.
        List<AnsweredQuestionBean> list_count = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where((AnsweredQuestionBeanDao.Properties.Chapter_id.eq(list.get(position).getCate_id()))).list();
        List<WrongBean> list_wrongbean = ProjectApp.mDaoSession.getWrongBeanDao().queryBuilder().where(WrongBeanDao.Properties.Chapter_id.eq(list.get(position).getCate_id())).list();

            // Takes the maximum from the total string, the wrong count from the wrong-answer
            // query, and the right count as answered minus wrong. For example, a total of "20"
            // with 8 answered and 3 wrong gives max 20, wrong 3 and right 5. A total that isn't a
            // number makes Float.parseFloat throw NumberFormatException.
            childViewHoder.spro_child.setMaxErrRightCount( Float.parseFloat(list.get(position).getTotal()),list_wrongbean.size(),list_count.size() - list_wrongbean.size());



        childViewHoder.tv_Name.setText(list.get(position).getCate_name());
        childViewHoder.tv_Num.setText(list.get(position).getTotal() + "题");

        // Compares the raw string, so only exactly "0" takes this branch.
        if(list.get(position).getTotal().equals("0")){

            childViewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_light));
            childViewHoder.tv_Num.setTextColor(context.getResources().getColor(R.color.gray_light));
            childViewHoder.iv_right.setVisibility(View.INVISIBLE);
            childViewHoder.spro_child.setVisibility(View.GONE);

        }else{
            // Both branches set every colour and visibility, so a recycled row can't keep the
            // greyed state of the chapter it showed before.
            childViewHoder.tv_Name.setTextColor(context.getResources().getColor(R.color.gray_font));
            childViewHoder.tv_Num.setTextColor(context.getResources().getColor(R.color.gray_font));
            childViewHoder.iv_right.setVisibility(View.VISIBLE);
            childViewHoder.spro_child.setVisibility(View.VISIBLE);
        }

        return convertView;
    }


    /**
     * Caches the four child views of one row so that recycling skips repeated findViewById
     * lookups.
     */
    private class childViewHoder {


        private TextView tv_Num;
        private TextView tv_Name;
        private SpringProgressView spro_child;
        private ImageView iv_right;

        public childViewHoder(View view){
            tv_Num=(TextView)view.findViewById(R.id.main_child_tv_num);
            tv_Name = view.findViewById(R.id.main_child_tv_name);
            spro_child = (SpringProgressView) view.findViewById(R.id.spro_child);
            iv_right = view.findViewById(R.id.iv_right);
        }
    }
}
