/*
 * A report screen with four checkboxes, of which at least one always stays checked, and a text box
 * capped at 50 characters with a live count of what is left. It hooks into BaseActivity:
 * setContentView sets the title, the submit button and the layout, init binds the views, and
 * setListenerForWidget wires the handlers. Submitting reads neither the checkboxes nor the text.
 * It waits two seconds, shows a toast and closes.
 */
package com.callatra.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class ReportActivity extends BaseActivity {

    /**
     * checkBox1 starts checked; the listeners below keep the four boxes from all being unchecked
     * at once.
     */
    private CheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    private EditText et_report;
    private TextView et_content_num;

    @Override
    public void init() {
        checkBox1 = (CheckBox) findViewById(R.id.checkBox1);
        checkBox2 = (CheckBox) findViewById(R.id.checkBox2);
        checkBox3 = (CheckBox) findViewById(R.id.checkBox3);
        checkBox4 = (CheckBox) findViewById(R.id.checkBox4);
        et_report = (EditText) findViewById(R.id.et_report);
        et_content_num = (TextView) findViewById(R.id.et_content_num);

        // init must run before setListenerForWidget, which dereferences these fields. Because this
        // happens before any listener is attached, no change callback fires here.
        checkBox1.setChecked(true);
        // The 50 here duplicates the limit in afterTextChanged, so change both together.
        et_content_num.setText(Html.fromHtml("当前可输入<font color='red'>"+50+"</font>字"));

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setContentView() {
        setTitle("举报");
        // The action bar's right button serves as the submit control; its click handler is set in
        // setListenerForWidget.
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("提交");


        setContentView(R.layout.activity_report);
    }

    @Override
    public void setListenerForWidget() {
        // Each listener re-checks its own box when it is unchecked while the other three are
        // unchecked too. For example, with only checkBox1 checked, tapping it fires
        // isChecked=false, all others are false, so it is set back to true.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()){
                    checkBox1.setChecked(true);
                }
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked && !checkBox1.isChecked() && !checkBox3.isChecked() && !checkBox4.isChecked()){
                    checkBox2.setChecked(true);
                }
            }
        });
        checkBox3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked && !checkBox2.isChecked() && !checkBox1.isChecked() && !checkBox4.isChecked()){
                    checkBox3.setChecked(true);
                }
            }
        });
        checkBox4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked && !checkBox2.isChecked() && !checkBox3.isChecked() && !checkBox1.isChecked()){
                    checkBox4.setChecked(true);
                }
            }
        });

        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CommonUtil.isFastClick flags as a rapid repeat is ignored.
                if (CommonUtil.isFastClick())
                    return;

                // The no-argument Handler posts to the looper of the calling UI thread; after 2000
                // ms the Runnable shows the toast and closes the screen.
                new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AlertToast("提交成功");
                            finish();
                        }
                },2000);

            }
        });
        et_report.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入提示语
                if ((50 - s.length()) < 0) {
                    AlertToast("超出可输入的字数");
                    et_report.setText(s.toString().substring(0, s.length() - 1));
                    // The caret is moved to the end, because setText would otherwise leave it at
                    // the start.
                    et_report.setSelection(et_report.getText().toString()
                            .length());
                } else {
                    String tips = "当前可输入<font color='red'>" + (50 - s.length())
                            + "</font>字";
                    et_content_num.setText(Html.fromHtml(tips));
                }
            }
        });
    }

    @Override
    public void onEventMainThread(String text) {

    }
}
