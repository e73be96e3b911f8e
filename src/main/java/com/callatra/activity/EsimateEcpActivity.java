/*
 * Shows an introduction screen before a mock exam, then starts the exam. The title and labels come
 * from the launching intent's extras, with a fixed explanatory paragraph below them. The start
 * button passes the exam extras on to SubQuestionCheshiActivity. The screen closes itself when an
 * event string naming that exam activity arrives on the main thread.
 */
package com.callatra.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.db.SharePreferencesUtils;
import com.mivebex.yixue.R;

import java.util.ArrayList;

public class EsimateEcpActivity extends BaseActivity{
    private TextView tv_explain;
    private TextView textView2;
    private TextView title_id;
    private Button btn_start;
    @Override
    public void onEventMainThread(String event) {
        // Only this exact event string closes the screen, so the intro is removed once the exam
        // activity announces itself; any other string is ignored.
        if (event.equals("SubQuestionCheshiActivity")){
            finish();
        }

    }
    @Override
    public void init() {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_estimate_explainin);
        // The title is read outside the try block below, so the launching intent must carry extras
        // or this setup fails.
        setTitle(getIntent().getExtras().getString("name"));
        tv_explain=(TextView)findViewById(R.id.tv_explain);
        textView2=(TextView)findViewById(R.id.textView2);
        title_id=(TextView)findViewById(R.id.title_id);
        btn_start=(Button)findViewById(R.id.btn_start);
        // Any exception while filling these three views is swallowed, leaving them empty; the
        // start button is still wired below.
        try{
            title_id.setText(getIntent().getExtras().getString("exam_type_name"));
            textView2.setText(getIntent().getExtras().getString("short_name"));
            tv_explain.setText(Html.fromHtml("为了让广大考生更加准确的把握自身复习情况，模拟考试采取全国统一考试的方式，完全按照执业药师的考试模式进行。每次测试结束后，系统将会给出相应的考试分数并且提供精确的全国排名信息，请各位考生珍惜每一次测试的机会，并仔细阅读以下注意事项，祝同学们答题愉快，考试顺利！"));
        }catch(Exception e){

        }






        btn_start.setOnClickListener(startExamClickListener);
    }

    View.OnClickListener startExamClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The stored "submitanswer" list is overwritten with an empty one before each start,
            // so the exam screen does not begin with answers from an earlier attempt.
            SharePreferencesUtils.saveInfo(mContext, "submitanswer", new ArrayList<>());

            Intent intent = new Intent(getApplicationContext() ,
                    SubQuestionCheshiActivity.class);

            // Missing exam extras are forwarded as empty strings rather than null, and the user id
            // comes from stored preferences instead of the intent.
            intent.putExtra("type_monstor",getIntent().getExtras().getString("type_monstor",""));
            intent.putExtra("exam_id",getIntent().getExtras().getString("exam_id",""));
            intent.putExtra("exam_type",getIntent().getExtras().getString("exam_type",""));
            intent.putExtra("user_id",SharePreferencesUtils.readStrConfig("user_id",mContext));
            intent.putExtra("exam_time_date",getIntent().getExtras().getString("exam_time_date",""));
            startActivity(intent);

        }
    };


}
