package com.callatra.activity.vip.Utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.widget.CustomDialog;
import com.mivebex.yixue.R;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * Membership check for a locked feature. getMemData asks the server whether the user may use the
 * activity named in the params ("activity" or "activity_id"); only an answer with code "200" and
 * data.pass "1" counts, and then the listener set with setmUShareListener is called so the caller
 * unlocks the feature. Any other answer, or no answer, leaves it locked: the user is shown what
 * the membership opens and may go to the membership centre.
 */
public class MemInterface {

    public interface UShareListener {
        void mUShareListener();
    }

    private static final MemInterface INSTANCE = new MemInterface();

    private UShareListener mUShareListener;

    private MemInterface() {
    }

    public static MemInterface getInstance() {
        return INSTANCE;
    }

    /** The listener for the next getMemData answer that grants access; it is called once. */
    public void setmUShareListener(UShareListener listener) {
        this.mUShareListener = listener;
    }

    /** Asks the server; callers set the listener right after this call (the answer comes later). */
    public void getMemData(final Activity activity, AjaxParams params) {
        mUShareListener = null;
        YJYHttpUtils.get(activity, NetworkRequestsURL.mlistAndUserPermission, params, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (activity.isFinishing()) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(s);
                    if (!"200".equals(json.optString("code"))) {
                        Toast.makeText(activity, json.optString("message", "获取会员信息失败"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    if (data != null && "1".equals(data.optString("pass"))) {
                        UShareListener listener = mUShareListener;
                        mUShareListener = null;
                        if (listener != null) {
                            listener.mUShareListener();
                        }
                    } else {
                        showOpenMemberDialog(activity, data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, "网络连接失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Tells the user the feature needs membership; 确定 opens the membership centre. */
    private void showOpenMemberDialog(final Activity activity, JSONObject data) {
        String description = data == null ? "" : data.optString("activity_description");
        if (TextUtils.isEmpty(description)) {
            description = "开通会员后可使用该功能";
        }
        final CustomDialog dialog = new CustomDialog(activity, 2);
        dialog.setCancelable(true);
        dialog.isOutTouchDismiss(true);
        dialog.setMessage(description + "\n是否前往会员中心开通？");
        dialog.setNegativeBtn(R.string.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissNoAnimaltion();
                activity.startActivity(new Intent(activity, MemberCenterActivity.class));
            }
        });
        dialog.show();
    }
}
