/*
 * init shows the comment count and starts one GET for the post. The reply builds a
 * SpannableStringBuilder of title, a blank line and the text, and shows it at once. It then
 * appends a "[图片]" placeholder for each image and starts a Glide bitmap load for it, handing an
 * ImageSpanTarget the placeholder's range and index. The builder is a field, so it outlives the
 * callback while those loads are still pending.
 */
package com.callatra.activity.circleactivity;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.bean.CircleInfoBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

/**
 * A community post: the callers hand its id ("article_id"), its comment count ("commentCount")
 * and its channel ("channel_id"). The post (getArticleInfo) shows as its title and text with its
 * images below; each image is drawn into the text by an ImageSpanTarget once loaded and opens
 * the image viewer when tapped (ImageClickSpan).
 */
public class CircleInfoActivity extends BaseActivity {
    CircleInfoBean mCircleInfoBean;
    TextView titleContent;
    SpannableStringBuilder spanBuilder;

    @Override
    public void setContentView() {
        setTitle("帖子详情");
        setContentView(R.layout.activity_circle_info);
    }

    @Override
    public void init() {
        titleContent = (TextView) findViewById(R.id.tv_title_content);
        // A missing count shows as "评论 0".
        String count = getIntent().getStringExtra("commentCount");
        ((TextView) findViewById(R.id.tv_comment_count)).setText("评论 " + (count == null ? "0" : count));
        getArticleInfo();
    }

    @Override
    public void setListenerForWidget() {
    }

    private void getArticleInfo() {
        AjaxParams params = new AjaxParams();
        // String concatenation turns a missing extra into the text "null".
        params.put("article_id", "" + getIntent().getStringExtra("article_id"));
        YJYHttpUtils.get(mContext, NetworkRequestsURL.getArticleInfo, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    mCircleInfoBean = new Gson().fromJson(t, CircleInfoBean.class);
                    // On a non-200 code only the server message is shown, and the text stays
                    // empty.
                    if (!mCircleInfoBean.getCode().equals("200")) {
                        AlertToast(mCircleInfoBean.getMessage());
                        return;
                    }
                    CircleInfoBean.DataBean data = mCircleInfoBean.getData();
                    // Title and content are separated by two newlines.
                    spanBuilder = new SpannableStringBuilder(data.getTitle() + "\n\n" + data.getContent());
                    titleContent.setText(spanBuilder);
                    if (data.getImg() != null) {
                        for (int i = 0; i < data.getImg().size(); i++) {
                            spanBuilder.append("\n");
                            // start is taken after the newline and before the placeholder, so the
                            // range covers exactly "[图片]". For example, text of length 20 plus the
                            // newline gives start 21, and end is 25 after the four placeholder
                            // characters.
                            int start = spanBuilder.length();
                            spanBuilder.append("[图片]");
                            Glide.with(CircleInfoActivity.this).asBitmap().load(data.getImg().get(i).getImage())
                                    .into(new ImageSpanTarget(CircleInfoActivity.this, start, spanBuilder.length(), i));
                        }
                        // Set again so the appended placeholders appear; the earlier setText at
                        // the top only showed title and text.
                        titleContent.setText(spanBuilder);
                    }
                } catch (Exception e) {
                    // Parse errors are only logged; whatever was set before the error stays on
                    // screen.
                    e.printStackTrace();
                }
            }
        });
    }
}
