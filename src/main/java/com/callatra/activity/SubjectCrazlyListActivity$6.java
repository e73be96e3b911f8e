package com.callatra.activity;

import com.callatra.utils.LogUtils;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs the reply, then closes the screen.
 */
class SubjectCrazlyListActivity$6 extends AjaxCallBack<String> {
    SubjectCrazlyListActivity this$0;

    @Override
    public void onFailure(Throwable th, int i, String str) {
        super.onFailure(th, i, str);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(String str) {
        String str2 = this.this$0.TAG;
        LogUtils.e(str2, str);
        try {
            // The result of the "200" check is discarded.
            new JSONObject(str).optString("code").equals("200");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even if the code isn't 200 or the body isn't JSON.
        this.this$0.finish();
    }
}
