/*
 * Shows a list of past-paper years, with a header page of shortcuts and a search box. initView
 * builds the header and starts ProgressBarAsyncTask, which builds year beans off the main thread
 * from a stored JSON array, or from a generated default when none is stored. When the task
 * finishes, it hands its list to a new QuestionYearAdapter. String events from EventBus either
 * redraw the current list or run the task again. Search and most shortcuts open other activities
 * only when isLogin() returns true.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.callatra.activity.SearchQuestionActivity;
import com.callatra.activity.UserOwernCommActivity;
import com.callatra.activity.YearFWNActivity;
import com.callatra.adapter.QuestionYearAdapter;
import com.callatra.bean.QuestionYearBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.CirclePoint;
import com.callatra.widget.SwipeView;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 历年真题列表
 */
public class LiNianZhenTiFragment extends BaseFragment {
    private EditText ed_search;
    private ListView gv_year;
    private QuestionYearAdapter mAdapter;
    /**
     * Each finished task replaces this with its own years list and wraps it in a new adapter.
     */
    private ArrayList<QuestionYearBean> mList;
    private SwipeView swipeView_top_btn;
    private CirclePoint circlepoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // onCreateView can run again for the same fragment while onDestroy unregisters only once,
        // and EventBus throws when the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_question_year, container, false);
        initView(view);
        return view;
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView(View view) {
        ed_search = (EditText) view.findViewById(R.id.ed_search);
        ed_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView mEdt_Search, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other action returns false so
                // the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mEdt_Search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(mEdt_Search.getApplicationWindowToken(), 0);
                    }
                    // With empty text no search opens, but the action is still consumed by
                    // returning true below.
                    if (!ed_search.getText().toString().equals("")) {
                        if (isLogin()) {
                            Intent intent = new Intent(getActivity(), SearchQuestionActivity.class);
                            intent.putExtra("content", ed_search.getText().toString());
                            startActivity(intent);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        gv_year = (ListView) view.findViewById(R.id.gv_year);
        View topMenu = LayoutInflater.from(getActivity()).inflate(R.layout.homepage_top_menu, null);
        circlepoint= (CirclePoint)topMenu.findViewById(R.id.circlepoint);
        circlepoint.setCount(2);
        circlepoint.initViewData();
        swipeView_top_btn = (SwipeView)topMenu. findViewById(R.id.swipeView_top_btn);
        swipeView_top_btn.setOnPageChangedListener(new SwipeView.OnPageChangedListener() {
            @Override
            public void onPageChanged(int oldPos, int newPos) {
                circlepoint.setonPageScrolled(newPos, 0, 0);
            }
        });
        for (int i = 0; i < 1; i++) {
            View vScreenMain = createView(i);
            swipeView_top_btn.addView(vScreenMain);
        }
        swipeView_top_btn.scrollToPage(0);
        // The header page becomes a list header, so it scrolls with the year rows.
        gv_year.addHeaderView(topMenu);
        mList = new ArrayList<>();
        new LiNianZhenTiFragment.ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * EventBus calls this on the main thread for String events. "QuestionYearFragment" only
     * redraws the current adapter, the other two handled strings reload the years, and any other
     * string is ignored.
     */
    public void onEventMainThread(String event) {
        if (event.equals("QuestionYearFragment")) {
            if (null != mAdapter) {
                mAdapter.notifyDataSetChanged();
            }
        }

        if (event.equals("QuestionFiltrateChange")) {
            // Tasks on THREAD_POOL_EXECUTOR can overlap. Each has its own years list, and
            // whichever finishes last leaves its list in gv_year.
            new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
        if (event.equals("QuestionTiKuQieHuan_year")) {
            new ProgressBarAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }


    /**
     * Async Task
     * 异步加载年份列表
     */
    public class ProgressBarAsyncTask extends AsyncTask<Integer, Integer, String> {
        /**
         * Filled in doInBackground and read in onPostExecute, so the list moves from the worker
         * thread to the main thread through this field.
         */
        private final ArrayList<QuestionYearBean> years = new ArrayList<>();

        @Override
        protected void onPreExecute() {

        }

        //后台任务
        @Override
        protected String doInBackground(Integer... params) {
            return loadYears(params);
        }

        //更新进度条
        @Override
        protected void onProgressUpdate(Integer... progresses) {
            updateProgress(progresses);
        }

        //结果
        @Override
        protected void onPostExecute(String result) {
            updateAdapter(result);
        }

        /**
         * Builds the year beans into years and returns null at every exit, so the result reaches
         * onPostExecute through the field, not the return value.
         */
        protected String loadYears(Integer... params) {
            years.clear();
            int endYeat;
            // When isceshitiku is set (true if the key is missing), the default list runs from
            // 2018 down to 1988, which is 31 years. Otherwise it stops at 2008, which is 11 years.
            if (SharePreferencesUtils.readBooleanConfig("isceshitiku", true, getActivity())) {
                //内测题库：显示所有年份。
                endYeat = 1988;
            } else {
                endYeat = 2008;
            }


            JSONArray jsonArray = new JSONArray();
            for (int i = 2018; i >= endYeat; i--) {
                jsonArray.put(i);
            }
            // A stored "json_year" value takes precedence; the generated array is the default when
            // the key is missing and is also used when the stored value is empty.
            String data = SharePreferencesUtils.readStrConfig("json_year", getActivity(), jsonArray.toString());
            if (TextUtils.isEmpty(data)) {
                data = jsonArray.toString();
            }
            try {
                // Bad stored JSON or a non-integer entry is caught below. The loaded list then keeps
                // whatever years were added before the failure.
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    int y = array.getInt(i);
                    // When isceshitiku is false, the first year at or below 2007 ends the method.
                    // Years already added stay and later ones are skipped, so [2018, 2005, 2016]
                    // yields only 2018.
                    if (!SharePreferencesUtils.readBooleanConfig("isceshitiku", false, getActivity())) {
                        if (y <= 2007) {
                            return null;
                        }
                    }
                    QuestionYearBean year = new QuestionYearBean();
                    year.setYear(y + "");
                    // Totals by year: 2017 and later give "165", 2008 to 2016 give "180", 2007
                    // gives "210", 2003 to 2006 give "150", 1989 to 2002 give "160", and 1988
                    // gives "150". A year below 1988 is still added, but with no total set.
                    if (y >= 2017) {
                        year.setTotal("165" );
                    } else if (y >= 2008 && y < 2017) {
                        year.setTotal("180" );
                    } else if (y == 2007) {
                        year.setTotal("210" );
                    } else if (y >= 2003 && y <= 2006) {
                        year.setTotal("150" );
                    } else if (y >= 1989 && y <= 2002) {
                        year.setTotal("160" );
                    } else if (y == 1988) {
                        year.setTotal("150" );
                    }
                    years.add(year);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread. If the fragment has been detached, the return leaves at once
         * and hideProgressDialog is not called either.
         */
        protected void updateAdapter(String result) {
            try {
                if (getActivity() == null) {
                    return;
                }
                mList = years;
                mAdapter = new QuestionYearAdapter(getActivity(), mList);
                gv_year.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgressDialog();
        }

        protected void updateProgress(Integer... progresses) {
        }
    }
    /**
     * Inflates the header page, wires its six shortcut views to clickListener, and shows one row
     * by id. The loop in initView only passes 0, which shows llay_top_one (held in llay_top_three)
     * and hides llay_top_two.
     */
    private View createView(int id) {
        View vScreenMain = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_question_top, null);
        LinearLayout llay_top_three = (LinearLayout) vScreenMain.findViewById(R.id.llay_top_one);
        LinearLayout llay_top_two = (LinearLayout) vScreenMain.findViewById(R.id.llay_top_two);

        TextView tv_question_cuoti= (TextView) vScreenMain.findViewById(R.id.tv_question_cuoti);
        TextView tv_question_shoucang = (TextView) vScreenMain.findViewById(R.id.tv_question_shoucang);
        TextView tv_question_biji = (TextView) vScreenMain.findViewById(R.id.tv_question_biji);

        tv_question_cuoti.setOnClickListener(clickListener);
        tv_question_shoucang.setOnClickListener(clickListener);
        tv_question_biji.setOnClickListener(clickListener);

        TextView dianzan = (TextView) vScreenMain.findViewById(R.id.dianzan);
        TextView pinglun = (TextView) vScreenMain.findViewById(R.id.pinglun);
        TextView ceping = (TextView) vScreenMain.findViewById(R.id.ceping);

        dianzan.setOnClickListener(clickListener);
        pinglun.setOnClickListener(clickListener);
        ceping.setOnClickListener(clickListener);

        switch (id) {
            case 0:
                llay_top_three.setVisibility(View.VISIBLE);
                llay_top_two.setVisibility(View.GONE);
                break;
            case 1:
                llay_top_three.setVisibility(View.GONE);
                llay_top_two.setVisibility(View.VISIBLE);
                break;
        }

        return vScreenMain;
    }

    /**
     * As a field initializer, this is built with the fragment, before onCreateView, so createView
     * never attaches a null listener.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("NewApi")
        @Override
        public void onClick(View v) {
            // When isFastClick() returns true, the click is dropped entirely.
            if (!CommonUtil.isFastClick()){
                Intent intent;
                switch (v.getId()) {
                    // The three question shortcuts all open YearFWNActivity and differ only in the
                    // "type" extra: "error", "collect" or "note".
                    case R.id.tv_question_cuoti:
                        if (isLogin()) {
                            intent = new Intent();
                            intent.setClass(getActivity(), YearFWNActivity.class);
                            intent.putExtra("type", "error");//错题
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_question_shoucang:
                        if (isLogin()) {
                            intent = new Intent();
                            intent.setClass(getActivity(), YearFWNActivity.class);
                            intent.putExtra("type", "collect");//收藏
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_question_biji:
                        if (isLogin()) {
                            intent = new Intent();
                            intent.setClass(getActivity(), YearFWNActivity.class);
                            intent.putExtra("type", "note");//笔记
                            startActivity(intent);
                        }
                        break;
                    case R.id.pinglun:
                        // The comment and praise shortcuts share typeValue 2 and differ only in
                        // the "func" extra.
                        if (isLogin()) {
                            intent = new Intent(getActivity(), UserOwernCommActivity.class);
                            intent.putExtra("typeValue", 2);
                            intent.putExtra("func", "mycomment");//我的评论
                            startActivity(intent);
                        }
                        break;
                    case R.id.dianzan:
                        if (isLogin()) {
                            intent = new Intent(getActivity(), UserOwernCommActivity.class);
                            intent.putExtra("typeValue", 2);
                            intent.putExtra("func", "mypraise");//我的点赞
                            startActivity(intent);
                        }
                        break;
                    case R.id.ceping:
                        // This shortcut only shows a toast and does not check login.
                        AlertToast("敬请期待");
                        break;
                }
            }
        }
    };
}
