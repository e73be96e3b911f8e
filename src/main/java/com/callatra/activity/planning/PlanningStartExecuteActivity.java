/*
 * Builds a list of ten month calendars, from the current month onward, and lets certain days open
 * PlanningAnswerStatusActivity. init fills list_MyTitleBean with one MyTitleBean per month. Each
 * holds a day list that starts with blank cells, so the 1st falls under its weekday. The list then
 * goes to CalendarGridViewAdapter, which renders one row per month. Each row's GridView gets a
 * CalendarAdapter that styles every day by its string flag. btn_next is looked up only in init and
 * used in setListenerForWidget, so init has to run first.
 */
package com.callatra.activity.planning;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.callatra.activity.planning.bean.MyTitleBean;
import com.callatra.activity.planning.bean.MycalendarBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanningStartExecuteActivity extends BaseActivity {
    private CalendarGridViewAdapter mCalendarGridViewAdapter;
    /**
     * Filled once by init with ten entries in month order; the outer adapter reads it directly and
     * each inner adapter reads one entry's day list.
     */
    private List<MyTitleBean> list_MyTitleBean=new ArrayList<>();
    private ListView lv_planning_execute;
    private Button btn_next;

    @Override
    public void init() {
        btn_next=(Button)findViewById(R.id.btn_next);

        mCalendarGridViewAdapter=new CalendarGridViewAdapter();
        lv_planning_execute=(ListView)findViewById(R.id.lv_planning_execute);


                //计算可以显示的年月
                int size=10;
                // Calendar.MONTH is zero-based, so adding 1 gives 1..12. The loop then lets i run
                // nine past that and pass 12 for next year's months: starting in May, i runs
                // 5..14, and 13 and 14 stand for January and February.
                int start=Calendar.getInstance().get(Calendar.MONTH)+1;
                for(int i=start;i<size+start;i++){
                    MyTitleBean mMyTitleBean=new MyTitleBean();
                    // Months still in this year take this branch; i is already 1..12 here, so the
                    // modulo in the title leaves it unchanged.
                    if(i<=12){
                        mMyTitleBean.setTitle(Calendar.getInstance().get(Calendar.YEAR)+"年"+(i%12==0?12:i %12)+"月");
                        List<MycalendarBean> list=new ArrayList<>();
                        Calendar mCalendar=Calendar.getInstance();
                        // Stepping back a month and adding a day before each check means the first
                        // day examined is the day after one month ago. The current month is
                        // therefore scanned from its 1st: on 15 March the scan starts at 16
                        // February.
                        mCalendar.add(Calendar.MONTH,-1);
                        // j_start stays 1 until the first day of month i is met, which is the only
                        // point where padding is added.
                        int j_start=1;
                        // 365 daily steps reach the last day of the tenth month from that starting
                        // point, and never this month a year on. Only days whose month matches i
                        // are kept.
                        for(int j=0;j<365;j++){
                            MycalendarBean mycalendarBean=new MycalendarBean();
                            mCalendar.add(Calendar.DAY_OF_MONTH,1);
                            // MONTH is zero-based, hence the +1 before comparing with i.
                            if((mCalendar.get(Calendar.MONTH)+1)==i){
                                // Prepends DAY_OF_WEEK minus 1 empty beans (Sunday is 1), so the
                                // 1st lands in its weekday column; a month starting on a Wednesday
                                // (4) gets three blank cells and one starting on a Sunday gets
                                // none.
                                if(j_start==1){
                                    for(int k=1;k<mCalendar.get(Calendar.DAY_OF_WEEK);k++){
                                        list.add(new MycalendarBean());
                                    }
                                }
                                j_start++;
                                // Flags compare the day of the year with today's; every month built
                                // in this branch is in the current year. With today the 15th, days
                                // up to the 9th get "0", 10–14 get "1", the 15th gets "4", the next
                                // six days get "2", and later days "3".
                                if(mCalendar.get(Calendar.DAY_OF_YEAR)<Calendar.getInstance().get(Calendar.DAY_OF_YEAR)-5){
                                    mycalendarBean.setFlag("0");
                                }else if(mCalendar.get(Calendar.DAY_OF_YEAR)<Calendar.getInstance().get(Calendar.DAY_OF_YEAR)){
                                    mycalendarBean.setFlag("1");//历史已经打卡
                                }else if(mCalendar.get(Calendar.DAY_OF_MONTH)==Calendar.getInstance().get(Calendar.DAY_OF_MONTH)&&mCalendar.get(Calendar.MONTH)==Calendar.getInstance().get(Calendar.MONTH)&&mCalendar.get(Calendar.YEAR)==Calendar.getInstance().get(Calendar.YEAR)){
                                    mycalendarBean.setFlag("4");//今天
                                }else if(mCalendar.get(Calendar.DAY_OF_YEAR)<Calendar.getInstance().get(Calendar.DAY_OF_YEAR)+7){
                                    mycalendarBean.setFlag("2");//未来没打卡
                                }else{
                                    mycalendarBean.setFlag("3");
                                }
                                // Year, 1-based month, day and weekday are stored as strings; only
                                // the day and the flag are read by CalendarAdapter.
                                mycalendarBean.setYear(mCalendar.get(Calendar.YEAR)+"");
                                mycalendarBean.setMonth((mCalendar.get(Calendar.MONTH)+1)+"");
                                mycalendarBean.setDay(mCalendar.get(Calendar.DAY_OF_MONTH)+"");
                                mycalendarBean.setWeek(mCalendar.get(Calendar.DAY_OF_WEEK)+"");
                                list.add(mycalendarBean);
                            }
                        }
                        mMyTitleBean.setList(list);
                    }else{
                        // Months past December use next year in the title and i%12 as the month,
                        // with 0 mapped to 12. Matching uses the same mapped value, so i=14
                        // collects February days from the part of the scan that runs into next
                        // year.
                        List<MycalendarBean> list=new ArrayList<>();
                        Calendar mCalendar=Calendar.getInstance();
                        mCalendar.add(Calendar.MONTH,-1);
                        mMyTitleBean.setTitle((Calendar.getInstance().get(Calendar.YEAR)+1)+"年"+(i%12==0?12:i %12)+"月");
                        int j_start=1;
                        for(int j=0;j<365;j++){
                            MycalendarBean mycalendarBean=new MycalendarBean();
                            mCalendar.add(Calendar.DAY_OF_MONTH,1);
                            if((mCalendar.get(Calendar.MONTH)+1)==(i%12==0?12:i%12)){
                                if(j_start==1){
                                    for(int k=1;k<mCalendar.get(Calendar.DAY_OF_WEEK);k++){
                                        list.add(new MycalendarBean());
                                    }
                                }
                                j_start++;
                                mycalendarBean.setYear(mCalendar.get(Calendar.YEAR)+"");
                                mycalendarBean.setMonth((mCalendar.get(Calendar.MONTH)+1)+"");
                                mycalendarBean.setDay(mCalendar.get(Calendar.DAY_OF_MONTH)+"");
                                mycalendarBean.setWeek(mCalendar.get(Calendar.DAY_OF_WEEK)+"");
                                list.add(mycalendarBean);
                            }
                        }
                        mMyTitleBean.setList(list);
                    }
                    list_MyTitleBean.add(mMyTitleBean);
                }
                // The adapter is attached only after list_MyTitleBean is full, so the list sees
                // all ten months when it first lays out.
                lv_planning_execute.setAdapter(mCalendarGridViewAdapter);
    }


    @Override
    public void setContentView() {
        // Sets the screen title and inflates the layout whose views init looks up.
        setTitle("基础阶段");
        setContentView(R.layout.activity_planning_start_execute);
    }

    @Override
    public void setListenerForWidget() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is dropped when CommonUtil.isFastClick() returns true; otherwise the
                // screen moves on to PlanningAnswerStatusActivity.
                if(CommonUtil.isFastClick()) return;
                goActivity(PlanningAnswerStatusActivity.class);
            }
        });

    }

    @Override
    public void onEventMainThread(String posting) {

    }
    /**
     * Outer adapter with one row per month, read straight from list_MyTitleBean, so its count is
     * the ten months built in init.
     */
    class CalendarGridViewAdapter extends BaseAdapter {
        private ViewHoder_grid viewHoder_grid=null;
        @Override
        public int getCount() {
            return list_MyTitleBean.size();
        }

        @Override
        public Object getItem(int position) {
            return list_MyTitleBean.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the row view and its tagged holder when the list passes one back; the
            // viewHoder_grid field only holds the holder last bound.
            if(convertView==null){
                convertView= LayoutInflater.from(mContext).inflate(R.layout.adapter_gridview,null);
                viewHoder_grid=new ViewHoder_grid(convertView);
                convertView.setTag(viewHoder_grid);
            }else{
                viewHoder_grid=(ViewHoder_grid) convertView.getTag();
            }
            viewHoder_grid.tv_year_month.setText(list_MyTitleBean.get(position).getTitle());
            List<MycalendarBean> list=new ArrayList<>();
            list=(list_MyTitleBean.get(position).getList());
            // A new CalendarAdapter is set on every bind, because a recycled row's GridView would
            // otherwise keep showing the month it was last bound to.
            viewHoder_grid.gridView_day.setAdapter(new CalendarAdapter(list));
            return convertView;
        }
        private class ViewHoder_grid {

            private TextView tv_year_month;
            private GridView gridView_day;

            public ViewHoder_grid(View view) {
                tv_year_month = (TextView) view.findViewById(R.id.tv_year_month);
                gridView_day = (GridView) view.findViewById(R.id.gridView_day);
            }
        }
    }



    /**
     * Inner adapter for one month's cells: the blank padding beans first, then the month's days,
     * in the order init added them.
     */
    class CalendarAdapter extends BaseAdapter {
        private ViewHoder viewHoder = null;
        List<MycalendarBean> days = new ArrayList<>();

        public CalendarAdapter(List<MycalendarBean> days) {
            this.days = days;
        }

        @Override
        public int getCount() {

            return days.size();
        }

        @Override
        public Object getItem(int position) {

            return days.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView= LayoutInflater.from(mContext).inflate(R.layout.adapter_calendar,null);
                viewHoder = new ViewHoder(convertView);
                convertView.setTag(viewHoder);
            } else {
                viewHoder = (ViewHoder) convertView.getTag();
            }
            MycalendarBean mycalendarBean=new MycalendarBean();
            mycalendarBean = days.get(position);
            viewHoder.tv_data.setText(mycalendarBean.getDay());
            // A recycled cell may still carry a listener from an earlier flag 1 or flag 4 day.
            // Clearing it first leaves only cells whose current flag is 1 or 4 clickable.
            viewHoder.tv_data.setOnClickListener(null);
            // Flag 0 is plain text with no background. Flag 1 uses the punch_card_yes drawable and
            // is clickable. Flag 2 uses punch_card_no. Flag 3 is white text on a grey circle. Flag
            // 4 is a grey circle, shows 今 and is clickable.
            if(mycalendarBean.getFlag().equals("0")){
                viewHoder.tv_data.setTextColor(getResources().getColor(bokecc.livesdk.R.color.black));
                // Clearing the background here stops a recycled cell from keeping a drawable set
                // for a different flag.
                viewHoder.tv_data.setBackgroundResource(0);
            }else if(mycalendarBean.getFlag().equals("1")){
                viewHoder.tv_data.setTextColor(getResources().getColor(bokecc.livesdk.R.color.black));
                viewHoder.tv_data.setBackgroundResource(R.drawable.punch_card_yes);//历史已经打卡
                viewHoder.tv_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(CommonUtil.isFastClick()) return;
                        goActivity(PlanningAnswerStatusActivity.class);
                    }
                });
            }else if(mycalendarBean.getFlag().equals("2")){
                viewHoder.tv_data.setTextColor(getResources().getColor(bokecc.livesdk.R.color.black));
                viewHoder.tv_data.setBackgroundResource(R.drawable.punch_card_no);//未来没打卡
            }else if(mycalendarBean.getFlag().equals("3")){
                viewHoder.tv_data.setTextColor(getResources().getColor(bokecc.livesdk.R.color.white));
                viewHoder.tv_data.setBackgroundResource(R.drawable.bg_circle_gray);
            }else if(mycalendarBean.getFlag().equals("4")){
                viewHoder.tv_data.setTextColor(getResources().getColor(bokecc.livesdk.R.color.black));
                viewHoder.tv_data.setBackgroundResource(R.drawable.bg_circle_gray);//今天
                // Today's cell shows 今 in place of the day number set above.
                viewHoder.tv_data.setText("今");
                viewHoder.tv_data.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same fast-click guard and destination as btn_next, so tapping today or a
                        // past day within the last five opens the same screen.
                        if(CommonUtil.isFastClick()) return;
                        goActivity(PlanningAnswerStatusActivity.class);
                    }
                });
            }
            return convertView;
        }


        private class ViewHoder {
            private TextView tv_data;
            public ViewHoder(View view) {
                tv_data = (TextView) view.findViewById(R.id.tv_data);
            }
        }
    }
}
