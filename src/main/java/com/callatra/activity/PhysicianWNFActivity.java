/*
 * Shows one of the user's personal lists, chosen by the "type" intent extra. It sets a matching
 * title and hosts a PhysicianFragment that receives the same type. For note, error_question and
 * collection it adds an export button: the button opens the member center when the stored isvip
 * flag is "0", and otherwise toggles an ExportDescriptionPop built from the intent extras.
 * getNoteDownLoad downloads an export file into the app's folder, keeps a progress dialog up from
 * start to finish and shows the saved file path on success.
 */
package com.callatra.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import bokecc.livesdk.R;

import com.lxj.xpopup.XPopup;
import com.callatra.ProjectApp;
import com.callatra.activity.vip.MemberCenterActivity;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.fragmenthome.PhysicianFragment;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.widget.ExportDescriptionPop;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class PhysicianWNFActivity extends BaseActivity {
    /**
     * Export folder is external storage plus "/mivebex/", the app id and "/". The app id is read
     * when the activity object is built, not on each download.
     */
    private String notefileurl= Environment.getExternalStorageDirectory().getAbsoluteFile()+"/mivebex/"+ SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,ProjectApp.instance())+"/";
    /**
     * Creates the export folder if needed and passes it to CommonUtil.deleteFile before
     * downloading into the same path.
     */
    public void getNoteDownLoad() {
        File file = new File(notefileurl);
        if (!file.exists()) {//如果文件不存在
            file.mkdirs();
        }
        CommonUtil.deleteFile(new File(notefileurl));
        String downloadurl;
        AjaxParams params = new AjaxParams();
        // error_question and collection share wcApi and differ only in the "type" parameter
        // ("wrong" or "collection"). Any other type, such as note, uses noteFileApi with no type
        // parameter.
        if(getIntent().getStringExtra("type").equals("error_question")){
            downloadurl= NetworkRequestsURL.wcApi;
            params.put("type","wrong");
        }else if(getIntent().getStringExtra("type").equals("collection")){
            downloadurl= NetworkRequestsURL.wcApi;
            params.put("type","collection");
        }else{
            downloadurl=NetworkRequestsURL.noteFileApi;
        }
        // uid falls back to an empty string and app_id to "1" when nothing is stored.
        params.put("uid",SharePreferencesUtils.readStrConfig("user_id",this,""));
        params.put("app_id", SharePreferencesUtils.readStrConfig(CommonParameter.App_Id,this,"1"));
        YJYHttpUtils.getNoteFile(this, downloadurl, notefileurl, params, new AjaxCallBack<File>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                hideProgressDialog();
                if(t!=null){
                    Log.d("wwwwwweeerrrrr",t.getMessage()+"==="+errorNo+"onFailure: "+strMsg);
                }
                // An errorNo of 0 shows a fixed "cannot export" message; any other code shows the
                // message passed to the callback.
                if(errorNo==0){
                    AlertToast("无法导出");
                }else{
                    AlertToast(""+strMsg);
                }
            }
            @Override
            public void onLoading(long count, long current) {
                super.onLoading(count, current);
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }
            @Override
            public void onSuccess(File t) {
                super.onSuccess(t);
                hideProgressDialog();
                com.callatra.utils.CommonUtil.showDialog(PhysicianWNFActivity.this,t.getAbsolutePath());
            }
        });
    }
    @Override
    public void onEventMainThread(String paramString) {

    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    public void init() {
        // The type extra has to be present here, because equals is called on it directly. Only
        // these three types get a visible export button.
        if(getIntent().getStringExtra("type").equals("note")||getIntent().getStringExtra("type").equals("error_question")||
                getIntent().getStringExtra("type").equals("collection")){
            mBtnActionbarRight.setVisibility(View.VISIBLE);
            mBtnActionbarRight.setText("导出");
            // Skin type 0 uses white text; every other skin uses the night title colour.
            if(SkinManager.getCurrentSkinType(mContext)==0){
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(R.color.white));
            }else{
                mBtnActionbarRight.setTextColor(mContext.getResources().getColor(com.mivebex.yixue.R.color.app_title_color_night));
            }
        }else{
            mBtnActionbarRight.setVisibility(View.GONE);
        }
        mBtnActionbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps are dropped while isFastClick reports true.
                if(CommonUtil.isFastClick()){
                    return;
                }
                // The listener is attached for every type, so the type is checked again before
                // anything happens.
                if(getIntent().getStringExtra("type").equals("note")||getIntent().getStringExtra("type").equals("error_question")||
                        getIntent().getStringExtra("type").equals("collection")){
                    if(SharePreferencesUtils.readStrConfig("isvip",mContext).equals("0")){
                        Intent intent=new Intent(PhysicianWNFActivity.this, MemberCenterActivity.class);
                        startActivity(intent);
                        return;
                    }
                    new XPopup.Builder(PhysicianWNFActivity.this)
                            .asCustom(new ExportDescriptionPop(PhysicianWNFActivity.this,getIntent().getExtras()))
                            .toggle();

                }
            }
        });
        // A new root fragment is loaded only when none is found, so an existing PhysicianFragment
        // is kept rather than stacked. Only a newly created fragment gets the type argument.
        PhysicianFragment fragment = findFragment(PhysicianFragment.class);
        if (fragment == null) {
            fragment = PhysicianFragment.newInstance();
            Bundle bundle = new Bundle();
            // Concatenating with "" turns a missing type into the string "null" instead of null.
            bundle.putString("type",""+getIntent().getExtras().getString("type"));
            fragment.setArguments(bundle);
            loadRootFragment(com.mivebex.yixue.R.id.layout_main, fragment);
        }
    }

    @Override
    public void setContentView() {
        setContentView(com.mivebex.yixue.R.layout.activity_physician);
        String type = getIntent().getExtras().getString("type");
        // Comparing the constant against ""+type never throws. A type that matches none of these
        // branches leaves the default title in place.
        if("error_question".equals(""+type)){
            setTitle("我的错题");
        }else if("collection".equals(""+type)){
            setTitle("我的收藏");
        }else if("note".equals(""+type)){
            setTitle("我的笔记");
        }else if("comment".equals(""+type)){
            setTitle("我的评论");
        }else if("praise".equals(""+type)){
            setTitle("我的点赞");
        }

    }
}
