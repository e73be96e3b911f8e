/*
 * Lists exam years with each year's progress on its questions and opens that year's question list
 * when a row is tapped. For each row, getView reads the answered records for the row's year from
 * ProjectApp.mDaoSession and shows "answered/total" and a progress bar split into wrong and right
 * counts. A tap checks the stored user_id. It then loads the year's question ids from
 * ProjectApp.mTiKuDaoSession, ordered by Number_number, and starts YearQuestionListActivity with
 * the year, the id array and a title. Rows are recycled through the ViewHolder kept in each view's
 * tag.
 */
package com.callatra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.callatra.ProjectApp;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.YearQuestionListActivity;
import com.callatra.bean.AnsweredQuestionBean;
import com.callatra.bean.AnsweredQuestionBeanDao;
import com.callatra.bean.QuestionInfoBean;
import com.callatra.bean.QuestionInfoBeanDao;
import com.callatra.bean.QuestionYearBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.SpringProgressView;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionYearAdapter extends BaseAdapter {

    private List<QuestionYearBean> mList;
    private LayoutInflater mInflater;
    private Context context;

    public QuestionYearAdapter(Context context,List<QuestionYearBean> mList) {
        this.mList = mList;
        this.context=context;
        mInflater=LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder mViewHolder;
        if (convertView==null){
            convertView=mInflater.inflate(R.layout.adapter_question_year,null);
            mViewHolder=new ViewHolder();
            mViewHolder.springProgressView=convertView.findViewById(R.id.spring_progress_view);
            ImageView zodiacView=convertView.findViewById(R.id.iv_zodiac);
            mViewHolder.yearView=convertView.findViewById(R.id.tv_year);
            mViewHolder.questionNumView=convertView.findViewById(R.id.tv_question_num);
             convertView.setTag(mViewHolder);
        }else {
            mViewHolder=(ViewHolder)convertView.getTag();
        }
        try {
            // The first query counts every answered record for the year. The second counts only
            // those with Is_right equal to 0, which setMaxErrRightCount receives as its second
            // argument. Example: total "50", 12 answered and 3 with Is_right 0 give the text
            // "12/50" and the call (50f, 3, 9).
            List<AnsweredQuestionBean> list=ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(mList.get(position).getYear())).list();
            List<AnsweredQuestionBean> list1 = ProjectApp.mDaoSession.getAnsweredQuestionBeanDao().queryBuilder().where(AnsweredQuestionBeanDao.Properties.Year.eq(mList.get(position).getYear()),
                    AnsweredQuestionBeanDao.Properties.Is_right.eq(0)).list();
            mViewHolder.yearView.setText(mList.get(position).getYear());
            mViewHolder.questionNumView.setText(list.size()+"/"+mList.get(position).getTotal());
             // A total that Float.parseFloat cannot read throws here, so the row is filled by the
             // catch branch instead.
             mViewHolder.springProgressView.setMaxErrRightCount(Float.parseFloat(mList.get(position).getTotal()),list1.size(),list.size()-list1.size());
            mViewHolder.springProgressView.setVisibility(View.VISIBLE);
            mViewHolder.springProgressView.invalidate();
             // The listener is set again on every bind, so a recycled row always opens the year at
             // its current position, which the final parameter captures.
             convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that CommonUtil.isFastClick flags are dropped before any query or
                    // navigation runs.
                    if(CommonUtil.isFastClick()) {
                        return;
                    }
                    // An empty or missing stored user_id sends the user to LoginActivity, and no
                    // questions are loaded.
                    if(SharePreferencesUtils.readStrConfig("user_id",context,"").equals("")){
                        Intent intent=new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }else{
                        List<QuestionInfoBean> mSubList = new ArrayList<>();
                        mSubList = ProjectApp.mTiKuDaoSession.getQuestionInfoBeanDao().queryBuilder().where(QuestionInfoBeanDao.Properties.Year.eq(mList.get(position).getYear())).orderAsc(QuestionInfoBeanDao.Properties.Number_number).list();
                        // The ids keep the Number_number order of the query and go into the "list"
                        // extra, so the next screen receives the year's questions in that order.
                        long[] ns = new long[mSubList.size()];
                        for (int j = 0; j < ns.length; j++) {
                            ns[j] = mSubList.get(j).getQuestion_id();
                        }
                        Intent intent = new Intent(context, YearQuestionListActivity.class);
                        intent.putExtra("year",mList.get(position).getYear());
                        intent.putExtra("list", ns);

                         // When the stored App_Id is "10", the years 2017, 2018 and 2019 get one
                         // fixed title suffix and every other year gets another. Any other App_Id
                         // builds the title from the year and the stored app_title.
                         if(SharePreferencesUtils.readStrConfig(CommonParameter.App_Id, context).equals("10")){
                             if(mList.get(position).getYear().equals("2017") || mList.get(position).getYear().equals("2018")|| mList.get(position).getYear().equals("2019") ){
                                 intent.putExtra("title",mList.get(position).getYear()+"年临床医学综合能力真题");
                             }else{
                                 intent.putExtra("title",mList.get(position).getYear()+"年西医综合真题");
                             }

                        }else {
                             intent.putExtra("title",mList.get(position).getYear()+"年"+SharePreferencesUtils.readStrConfig(CommonParameter.app_title,context)+"真题");
                         }
                             context.startActivity(intent);


                    }
                }
            });

         }catch (Exception e){
            // Clear whatever a recycled row still shows from the year it was last bound to.
            mViewHolder.yearView.setText(mList.get(position).getYear());
            mViewHolder.questionNumView.setText("");
            mViewHolder.springProgressView.setVisibility(View.INVISIBLE);
            convertView.setOnClickListener(null);
        }
        return convertView;
    }
    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the contents are copied
     * into the existing list object, which is the one passed to the constructor.
     */
    public void setQuestionData(List<QuestionYearBean> list){
        if(list!=null&&list.size()>0){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike setQuestionData, this swaps in the caller's list itself, so later calls to
     * setQuestionData clear and refill that list.
     */
    public void updateData(List<QuestionYearBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }

     /**
      * Cached child views of one row, stored as the row's tag so that recycled rows skip
      * findViewById.
      */
     public class ViewHolder{
         TextView yearView;
         TextView questionNumView;
         SpringProgressView springProgressView;
    }
}
