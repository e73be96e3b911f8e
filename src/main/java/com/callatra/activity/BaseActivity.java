package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callatra.db.SharePreferencesUtils;
import com.callatra.widget.DialogLoading;
import com.mivebex.yixue.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's screens: a title bar (back, title, right text and image buttons), the
 * loading dialog, the login check and the String events of EventBus. onCreate calls the hooks in
 * the order setContentView(), init(), setListenerForWidget().
 */
public abstract class BaseActivity extends AppCompatActivity {
    // 分享面板的平台列表
    public static ArrayList<SnsPlatform> platforms = new ArrayList<SnsPlatform>();

    public String TAG = "";
    public BaseActivity mContext;
    public ActionBar mActionBar;
    public TextView mBtnActionbarBack;
    public TextView mTxtActionbarTitle;
    public TextView mBtnActionbarRight;
    public ImageView iv_actionbar_right;
    private DialogLoading mLoadingDig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        TAG = getClass().getSimpleName();
        initPlatforms();
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayShowTitleEnabled(false);
            mActionBar.setDisplayShowCustomEnabled(true);
            mActionBar.setCustomView(R.layout.actionbar_base);
            View bar = mActionBar.getCustomView();
            mBtnActionbarBack = bar.findViewById(R.id.btn_actionbar_back);
            mTxtActionbarTitle = bar.findViewById(R.id.txt_actionbar_title);
            mBtnActionbarRight = bar.findViewById(R.id.btn_actionbar_right);
            iv_actionbar_right = bar.findViewById(R.id.iv_actionbar_right);
            mBtnActionbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        EventBus.getDefault().register(this);
        setContentView();
        init();
        setListenerForWidget();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideProgressDialog();
        super.onDestroy();
    }

    public abstract void setContentView();

    public abstract void init();

    public abstract void setListenerForWidget();

    /** String events posted on the default EventBus; screens override what they listen to. */
    public void onEventMainThread(String event) {
    }

    public void setTitle(String title) {
        if (mTxtActionbarTitle != null) {
            mTxtActionbarTitle.setText(title);
        }
        super.setTitle(title);
    }

    /** The screens have no swipe-to-go-back layer; the call is kept for the screens that set it. */
    public void setSwipeBackEnable(boolean enable) {
    }

    public void AlertToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog("加载中...");
    }

    public void showProgressDialog(String hint) {
        if (isFinishing()) return;
        if (mLoadingDig == null) {
            mLoadingDig = new DialogLoading(this);
            mLoadingDig.setCanceledOnTouchOutside(false);
        }
        mLoadingDig.show(hint);
    }

    public void hideProgressDialog() {
        if (mLoadingDig != null && mLoadingDig.isShowing()) {
            mLoadingDig.dismiss();
        }
    }

    public void goActivity(Class<?> targetActivityClass) {
        startActivity(new Intent(this, targetActivityClass));
    }

    /**
     * True when a user_id is saved; otherwise the login screen opens and false is returned.
     */
    public boolean isLogin() {
        if (SharePreferencesUtils.readStrConfig("user_id", this, "").equals("")) {
            startActivity(new Intent(this, LoginActivity.class));
            return false;
        }
        return true;
    }

    /** The fragment of that class in this screen, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Adds the screen's root fragment to the container, tagged with its class name. */
    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    private void initPlatforms() {
        platforms.clear();
        // The same order as BaseVerFragment.platformsData: share dialogs index into it.
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        platforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        platforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
    }
}
