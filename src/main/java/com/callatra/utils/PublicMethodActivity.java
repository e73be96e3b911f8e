package com.callatra.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.callatra.ProjectApp;
import com.callatra.activity.WebViewActivity;

import org.json.JSONObject;

/**
 * Opens what a tapped item leads to, from the JSON the server gives with it. mToActivity: an ad's
 * "extra"; a web address in it ("web_url", or "url") opens in WebViewActivity under its "title".
 */
public class PublicMethodActivity {
    private static final PublicMethodActivity INSTANCE = new PublicMethodActivity();

    private PublicMethodActivity() {
    }

    public static PublicMethodActivity getInstance() {
        return INSTANCE;
    }

    public void mToActivity(String param) {
        try {
            JSONObject object = new JSONObject(param);
            String url = object.optString("web_url");
            if (TextUtils.isEmpty(url)) {
                url = object.optString("url");
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            Intent intent = new Intent(ProjectApp.instance(), WebViewActivity.class);
            intent.putExtra("title", object.optString("title"));
            intent.putExtra("web_url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ProjectApp.instance().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the source a comment of module_type was written on (the comment lists' "to_from"
     * link): its target_params are read as mToActivity reads an ad's extra.
     */
    public void mCommentMethod(String module_type, String target_params) {
        mToActivity(target_params);
    }
}
