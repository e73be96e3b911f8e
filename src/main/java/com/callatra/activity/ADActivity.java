/*
 * Shows a full-screen advert image whose address comes from the "img_url" extra, with the action
 * bar hidden and swipe-back off. Tapping the image opens WebViewActivity on the "web_url" extra
 * and closes the advert. Tapping the close icon only closes it.
 */
package com.callatra.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

public class ADActivity extends BaseActivity {

    private ImageView iv_ad_image;
    private ImageView iv_ad_close;

    @Override
    public void setContentView() {
        mActionBar.hide();
        setSwipeBackEnable(false);
        setContentView(R.layout.activity_ad);
    }

    @Override
    public void init() {
        iv_ad_image = (ImageView) findViewById(R.id.iv_ad_image);
        iv_ad_close = (ImageView) findViewById(R.id.iv_ad_close);
        // Loading, empty-URI and failure placeholders are all null, so nothing shows until the
        // image arrives; the result is cached both in memory and on disc.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(null)
                .showImageForEmptyUri(null).showImageOnFail(null)
                .cacheInMemory(true).cacheOnDisc(true).build();
        ImageLoader.getInstance().displayImage(getIntent().getStringExtra("img_url"), iv_ad_image, options);

    }

    @Override
    public void setListenerForWidget() {
        // Both views share one listener that dispatches on view id, and this must run after init
        // has assigned the fields.
        iv_ad_image.setOnClickListener(adClickListener);
        iv_ad_close.setOnClickListener(adClickListener);
    }

    @Override
    public void onEventMainThread(String event) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    View.OnClickListener adClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_ad_image:
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", getIntent().getStringExtra("web_url"));
                    intent.putExtra("title", getString(R.string.yijiaoyuan));
                    startActivity(intent);
                    // Finishing after the web page starts means Back from that page skips the
                    // advert.
                    finish();
                    break;
                case R.id.iv_ad_close:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


}
