/*
 * Builds a screen for writing an analysis in three sections: the restore, answer and expand text
 * fields, each toggled by a matching tab. A shared run of leading spaces is computed once and put
 * into every field, and text watchers restore it whenever it is deleted. Tab clicks show or hide
 * their section while keeping at least one tab selected. An attach button opens a popup, and the
 * action-bar button logs the trimmed text of the three fields.
 */
package com.callatra.activity.online;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.callatra.activity.BaseActivity;
import com.callatra.utils.ScreenUtil;
import com.callatra.widget.AnalysisQuestionPopWindow;
import com.callatra.widget.AttachButton;
import com.callatra.widget.EditTextCursorWatcher;
import com.mivebex.yixue.R;

public class WrittenResolutionActivity extends BaseActivity implements View.OnClickListener{

    private EditTextCursorWatcher edit_restore,edit_answer,edit_expand;
    private ImageView iv_add_img;
    private TextView tv_restore,tv_answer,tv_expand,tv_rule;
    private RelativeLayout rl_restore,rl_answer,rl_expand,rl_resolution;
    private AttachButton attachbutton_write;
    /**
     * Shared by all three fields and their watchers; it starts empty and is filled once in
     * initData, so its length is the index where typed text begins.
     */
    String paddingText="";
    @Override
    public void init() {
        setTitle("写解析");
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("发布");
        edit_restore=findViewById(R.id.edit_restore);
        edit_answer=findViewById(R.id.edit_answer);
        edit_expand=findViewById(R.id.edit_expand);
        rl_resolution=findViewById(R.id.rl_resolution);
        iv_add_img=findViewById(R.id.iv_add_img);
        tv_restore=findViewById(R.id.tv_restore);
        tv_answer=findViewById(R.id.tv_answer);
        tv_expand=findViewById(R.id.tv_expand);
        tv_rule=findViewById(R.id.tv_rule);
        rl_restore=findViewById(R.id.rl_restore);
        rl_answer=findViewById(R.id.rl_answer);
        rl_expand=findViewById(R.id.rl_expand);
        attachbutton_write=findViewById(R.id.attachbutton_write);
        // Only the answer tab starts selected; onClick reads these flags to enforce its
        // at-least-one rule.
        tv_restore.setSelected(false);
        tv_answer.setSelected(true);
        tv_expand.setSelected(false);
        initData();
    }

    private void initData() {
        // leading spaces as wide as the section label plus 25dp, so typed text starts after the label
        float with=edit_restore.getPaint().measureText("考点还原")+ ScreenUtil.getPxByDp(this,25);
        // The width is measured with edit_restore's paint only and the resulting padding is reused
        // for all three fields.
        float sb=edit_restore.getPaint().measureText(" ");
        // Example: a 120px width and a 5px space give 24.0, so the loop adds 24 spaces; 24.4 would
        // add 25, because i=24 still passes i<24.4.
        float charNum=with/sb;
        for (int i=0;i<charNum;i++){
            paddingText+=" ";
        }
        // Each field is given the padding length through setStartSelect before its text is set to
        // that padding.
        edit_restore.setStartSelect(paddingText.length());
        edit_answer.setStartSelect(paddingText.length());
        edit_expand.setStartSelect(paddingText.length());
        edit_restore.setText(paddingText);
        edit_answer.setText(paddingText);
        edit_expand.setText(paddingText);

        // put the leading padding back whenever it gets deleted
        edit_restore.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires when a deletion cuts into the padding. Example: with 24 spaces, deleting
                // one leaves 23, trim yields "", and the text is reset to 24 spaces. The setText
                // call runs this watcher again, but the length then equals the padding, so it does
                // not recurse further. The trim also drops trailing spaces from typed content.
                if (s.length()<paddingText.length()){
                    edit_restore.setText(paddingText+edit_restore.getText().toString().trim());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_answer.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same padding restore as for edit_restore, applied to the answer field.
                if (s.length()<paddingText.length()){
                    edit_answer.setText(paddingText+edit_answer.getText().toString().trim());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edit_expand.addTextChangedListener(new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same padding restore, applied to the expand field.
                if (s.length()<paddingText.length()){
                    edit_expand.setText(paddingText+edit_expand.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setListenerForWidget() {
        // iv_add_img and tv_rule are registered here, but onClick has no case for them, so
        // clicking them does nothing.
        iv_add_img.setOnClickListener(this);
        tv_restore.setOnClickListener(this);
        tv_answer.setOnClickListener(this);
        tv_expand.setOnClickListener(this);
        tv_rule.setOnClickListener(this);
        // The builder is created once and reused by every attach-button click; it watches the
        // attach button and caps the popup at a third of the screen height.
        XPopup.Builder builder=new XPopup.Builder(this).watchView(attachbutton_write);
        builder.maxHeight(ScreenUtil.getScreenHeight(this)/3);
        attachbutton_write.setClickListener(new AttachButton.OnClickAttachListener() {
            @Override
            public void onViewClick() {
                // A new popup instance is built on each click.
                builder.asCustom(new AnalysisQuestionPopWindow(WrittenResolutionActivity.this)).show();
            }

            @Override
            public void onDeleteClick() {
                // GONE also frees the button's layout space.
                attachbutton_write.setVisibility(View.GONE);
            }
        });

        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // trim strips the leading padding, so only the typed content is logged.
                Log.e(TAG, "onClick: edit_restore"+edit_restore.getText().toString().trim() );
                Log.e(TAG, "onClick: edit_restore"+edit_answer.getText().toString().trim() );
                Log.e(TAG, "onClick: edit_restore"+edit_expand.getText().toString().trim() );
            }
        });
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_written_resolution);
    }

    @Override
    public void onEventMainThread(String msg) {

    }

    @Override
    public void onClick(View v) {
        // Each tab toggles its section only if one of the other two tabs is selected, otherwise a
        // toast is shown. Example: with only answer selected, tapping answer shows the toast and
        // leaves it selected, while tapping restore shows rl_restore and selects it.
        switch (v.getId()){
            case R.id.tv_restore:
                if (tv_answer.isSelected() || tv_expand.isSelected()){
                    // Visibility is chosen from the state before the flip below: a selected tab
                    // hides its section, an unselected one shows it.
                    if (tv_restore.isSelected()){
                        rl_restore.setVisibility(View.GONE);
                    }else {
                        rl_restore.setVisibility(View.VISIBLE);
                    }
                    tv_restore.setSelected(!tv_restore.isSelected());
                }else {
                    AlertToast("至少选择一选项");
                }
                break;
            case R.id.tv_answer:
                // Same rule for the answer tab, checked against restore and expand.
                if (tv_restore.isSelected() || tv_expand.isSelected()){
                    if (tv_answer.isSelected()){
                        rl_answer.setVisibility(View.GONE);
                    }else {
                        rl_answer.setVisibility(View.VISIBLE);
                    }
                    tv_answer.setSelected(!tv_answer.isSelected());
                }else {
                    AlertToast("至少选择一选项");
                }

                break;
            case R.id.tv_expand:
                // Same rule for the expand tab, checked against answer and restore.
                if (tv_answer.isSelected() || tv_restore.isSelected()){
                    if (tv_expand.isSelected()){
                        rl_expand.setVisibility(View.GONE);
                    }else {
                        rl_expand.setVisibility(View.VISIBLE);
                    }
                    tv_expand.setSelected(!tv_expand.isSelected());
                }else {
                    AlertToast("至少选择一选项");
                }

                break;
        }
    }
}
