/*
 * Keeps the chosen board ids as one comma-joined string in cid. The board button turns that string
 * into CidBean objects for CircleBankuaiActivity and starts it for a result, and onActivityResult
 * replaces cid and the post text with what comes back. The send button checks the fast-click
 * guard, then login, then a non-empty title, then a non-empty cid, in that order, before
 * pushArticle posts title, text and cid. The page closes only when the reply's code is "200".
 */
package com.callatra.activity.circleactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.callatra.activity.BaseActivity;
import com.callatra.bean.CircleInfoBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.ArrayList;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 发帖: a community post's title and text, and the boards it goes to. The boards are chosen in
 * CircleBankuaiActivity, which hands back their ids ("cid", comma-joined) and the text it was
 * given ("bodys"); "发表" posts to addArticle.
 */
public class CirclePushActivity extends BaseActivity {
    /**
     * Request code that onActivityResult checks before accepting a board choice.
     */
    private static final int REQUEST_BANKUAI = 1;
    private EditText et_push_title;
    private EditText et_push_content;
    private TextView tv_push_bankuai;
    /**
     * Starts empty, which the send check treats as "no board chosen".
     */
    private String cid = "";

    @Override
    public void setContentView() {
        setTitle("发帖");
        setContentView(R.layout.activity_circle_push);
    }

    @Override
    public void init() {
        et_push_title = (EditText) findViewById(R.id.et_push_title);
        et_push_content = (EditText) findViewById(R.id.et_push_content);
        tv_push_bankuai = (TextView) findViewById(R.id.tv_push_bankuai);
        mBtnActionbarRight.setVisibility(View.VISIBLE);
        mBtnActionbarRight.setText("发表");
    }

    @Override
    public void setListenerForWidget() {
        tv_push_bankuai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boards chosen so far go along by id; the board list fills in their titles.
                ArrayList<CircleInfoBean.DataBean.CidBean> cids = new ArrayList<>();
                // Blank pieces are skipped, so "3, ,7" yields ids "3" and "7", and an empty cid
                // yields no beans.
                for (String id : cid.split(",")) {
                    if (!TextUtils.isEmpty(id.trim())) {
                        CircleInfoBean.DataBean.CidBean bean = new CircleInfoBean.DataBean.CidBean();
                        bean.setId(id.trim());
                        cids.add(bean);
                    }
                }
                Intent intent = new Intent(mContext, CircleBankuaiActivity.class);
                intent.putExtra("cid", cids);
                // The current text goes along and comes back as "bodys", which then replaces the
                // editor's content.
                intent.putExtra("bodys", et_push_content.getText().toString());
                startActivityForResult(intent, REQUEST_BANKUAI);
            }
        });
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early on a rapid repeat tap or when isLogin reports false.
                if (CommonUtil.isFastClick() || !isLogin()) {
                    return;
                }
                // Only the title must be non-empty; the content may be blank.
                if (TextUtils.isEmpty(et_push_title.getText().toString().trim())) {
                    AlertToast("请输入标题");
                } else if (TextUtils.isEmpty(cid)) {
                    AlertToast("请选择要发表的版块");
                } else {
                    pushArticle();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepted only on RESULT_OK with data; a cancel keeps the previous selection and text.
        if (requestCode == REQUEST_BANKUAI && resultCode == Activity.RESULT_OK && data != null) {
            // Replaces the whole selection, not adds to it.
            cid = data.getStringExtra("cid");
            // The label shows the raw ids, not board titles.
            tv_push_bankuai.setText("已选版块：" + cid);
            et_push_content.setText(data.getStringExtra("bodys"));
        }
    }

    private void pushArticle() {
        AjaxParams params = new AjaxParams();
        params.put("title", et_push_title.getText().toString().trim());
        // The content is sent untrimmed, unlike the title.
        params.put("content", et_push_content.getText().toString());
        params.put("cid", cid);
        YJYHttpUtils.post(mContext, NetworkRequestsURL.addArticle, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                AlertToast("发表失败");
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject object = new JSONObject(t);
                    // The server message is shown on every parsed reply, success or not.
                    AlertToast(object.optString("message"));
                    if (object.optString("code").equals("200")) {
                        // Only code "200" closes the page; otherwise the post stays editable.
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
