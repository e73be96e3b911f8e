package com.callatra.activity;

import net.tsz.afinal.http.AjaxCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class SubjectCrazlyListActivity$7 extends AjaxCallBack<String> {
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
        try {
            // The comparison result is discarded.
            new JSONObject(str).optString("code").equals("200");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Closes the screen after any successful request, whatever the body holds.
        this.this$0.finish();
    }
}
