/*
 * Shows a category's past course groups, received through the fragment arguments, as an expandable
 * list with chapters as children. A header row leads to the category's notes, favourites and
 * download cache. onCreate reads the arguments before any view exists. onCreateView then registers
 * with EventBus, wires the views through init and binds an adapter over the same list object the
 * click handlers read. The share dialogs route through shareAppControl, which either opens the
 * share SDK or reports the share id through shareData. EventBus string messages refresh the
 * adapter, and onDestroy unregisters.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.callatra.activity.CachingPageActivity;
import com.callatra.activity.ChapterCourseActivity;
import com.callatra.activity.CourseChapterActivity;
import com.callatra.activity.LoginActivity;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.adapter.ReVideoExpandableListAdapter;
import com.callatra.bean.LiveVedioHeadBean;
import com.callatra.bean.StringReLiveBean;
import com.callatra.bean.StringReLiveChildBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.SkinManager;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.CustomDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance owns list_course, and the adapter and every click listener index into that same
 * list, so changing a bean and calling notifyDataSetChanged is enough to redraw it.
 */
public class LiveReVideoFragment extends BaseFragment{

    private LinearLayout liner_img;
    private ImageView imageView1;
    private ExpandableListView mExpandableListView;
    private ReVideoExpandableListAdapter mAdapter;
    private RelativeLayout include_header;
    /**
     * Header shortcuts found in init; each opens a page only when isLogin() returns true.
     */
    TextView noteView,collectionView,downloadView;
    /**
     * 往期回顾
     */
    String openState = "",openLink="",title = "",categoryId="";
    /**
     * Index of the group that the group click handler last expanded, or -1 when it holds none
     * open.
     */
    private int sign = -1;
    /**
     * Group last expanded, as seen by the expand listener; it starts at 0, so the first expansion
     * of group 0 collapses nothing.
     */
    private int tempPosition = 0;
    /**
     * Replaced in onCreate by the "list" argument whenever arguments exist; if that key is absent
     * it becomes null, which onCreateView checks before choosing what to show.
     */
    private List<StringReLiveBean> list_course = new ArrayList<>();
    private List<LiveVedioHeadBean> list_LiveVedioHeadBean = new ArrayList<>();
    private boolean is_getData = true;

    /** 申请权限 **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If any one of camera, external write or phone state access is missing, all four
        // permissions are requested together with request code 1, through the host activity.
        if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(),Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

        // Keys read are title, id, is_open, is_open_link and list; with no arguments the strings
        // become "" and the list keeps its empty ArrayList, while a missing key inside a bundle
        // gives null.
        Bundle bundle = getArguments();
        title = bundle!=null?bundle.getString("title"):"";
        categoryId = bundle!=null?bundle.getString("id"):"";
        openState = bundle!=null?bundle.getString("is_open"):"";
        openLink = bundle!=null?bundle.getString("is_open_link"):"";
        list_course = bundle!=null?(List<StringReLiveBean>) bundle.getSerializable("list"):list_course;
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView; the view can be rebuilt several times
        // for one fragment, but it is destroyed only once.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The isRegistered check keeps a rebuilt view from registering this same subscriber a
        // second time.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_re_live_video, container,false);
        init(view);
        // A non-empty list shows the header and hides the empty-data image; an empty or null list
        // does the reverse, overriding the VISIBLE set in init.
        if (list_course!=null&&list_course.size()>0){
            liner_img.setVisibility(View.GONE);
            include_header.setVisibility(View.VISIBLE);
        }else {
            liner_img.setVisibility(View.VISIBLE);
            include_header.setVisibility(View.GONE);
        }
        // The adapter gets the same list reference, not a copy, so later bean changes show after a
        // refresh.
        mAdapter = new ReVideoExpandableListAdapter(getActivity(), list_course);
        mExpandableListView.setAdapter(mAdapter);
        return view;
    }
    View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.getId();
        }
    };
    private void init(View view){


        liner_img= (LinearLayout) view.findViewById(R.id.liner_img);
        imageView1= (ImageView) view.findViewById(R.id.imageView1);
        // Skin type 0 picks the day empty-data image; any other value picks the night one.
        if(SkinManager.getCurrentSkinType(getActivity())==0){
            imageView1.setImageResource(R.drawable.kong_data);
        }else{
            imageView1.setImageResource(R.drawable.kong_data_night);
        }
        mExpandableListView = (ExpandableListView) view.findViewById(R.id.elv_re_live);
        include_header= (RelativeLayout) view.findViewById(R.id.include_header);
        include_header.setVisibility(View.VISIBLE);
        noteView = (TextView) view.findViewById(R.id.tv_question_biji);
        collectionView = (TextView) view.findViewById(R.id.tv_question_shoucang);
        downloadView = (TextView) view.findViewById(R.id.tv_question_xiazai);

        // The note and favourite buttons both open ChapterCourseActivity for this category; only
        // the type_id extra, "note" or "collection", tells them apart.
        noteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(),ChapterCourseActivity.class);
                    intent.putExtra("category_id",categoryId);
                    intent.putExtra("type_id","note");
                    startActivity(intent);
                }
            }
        });
        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    Intent intent = new Intent(getActivity(),ChapterCourseActivity.class);
                    intent.putExtra("category_id",categoryId);
                    intent.putExtra("type_id","collection");
                    startActivity(intent);
                }
            }
        });
        downloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLogin()) {
                    // Posted before the cache page opens; this fragment's own onEventMainThread
                    // does not react to this message.
                    EventBus.getDefault().post("liveVideoBusdelete");
                    Intent intent = new Intent(getActivity(),CachingPageActivity.class);
                    intent.putExtra("category_id",categoryId);
                    startActivity(intent);
                }
            }
        });

        // Keeps at most one group open: expanding group 5 while group 2 is open collapses 2 and
        // sets tempPosition to 5.
        mExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if(tempPosition != groupPosition){
                    mExpandableListView.collapseGroup(tempPosition);
                    tempPosition = groupPosition;
                }
            }
        });
        // Groups whose parsed count is 0 or less do nothing. Otherwise sign drives a toggle: with
        // sign -1, tapping 3 expands it and sets sign to 3; tapping 3 again collapses it and
        // resets sign to -1; tapping 1 instead collapses 3, expands 1 and sets sign to 1.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {


                if(isLogin()){
                    if(Integer.parseInt(list_course.get(groupPosition).getCount())>0){
                        if (sign == -1) {
                            // 展开被选的group
                            mExpandableListView.expandGroup(groupPosition);
                            // 设置被选中的group置于顶端
                            mExpandableListView.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        } else if (sign == groupPosition) {
                            mExpandableListView.collapseGroup(sign);
                            sign = -1;
                        } else {
                            mExpandableListView.collapseGroup(sign);
                            // 展开被选的group
                            mExpandableListView.expandGroup(groupPosition);
                            // 设置被选中的group置于顶端
                            mExpandableListView.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        }
                    }

                }
                // Returning true consumes the click, so the list never runs its own expand or
                // collapse; only this handler and the expand listener change group state.
                return true;
            }
        });

        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // Quick repeat taps are dropped. An empty stored user_id sends the user to login,
                // and a chapter whose count string is exactly "0" opens nothing.
                if(!CommonUtil.isFastClick()){
                    if(SharePreferencesUtils.readStrConfig("user_id", getActivity(), "").equals("")){
                        Intent it = new Intent(getActivity(), LoginActivity.class);
                        startActivity(it);
                    }else{

                        if(!list_course.get(groupPosition).getChapter().get(childPosition).getCount().equals("0")){
                            // The chapter page receives the group title, the chapter title and the
                            // chapter id.
                            Intent it = new Intent(getActivity(), CourseChapterActivity.class);
                            it.putExtra("couse_media_xue", list_course.get(groupPosition).getTitle());
                            it.putExtra("couse_media_zhang", list_course.get(groupPosition).getChapter().get(childPosition).getTitle());
                            it.putExtra("couse_zhang_id", list_course.get(groupPosition).getChapter().get(childPosition).getId());
                            startActivity(it);
                        }
                    }
                }

                return true;
            }


        });
    }


    /**
     * media 分享视频
     * @param i  0、1 QQ   2 微信好友   3 朋友圈   4 评价
     * @param bean 分享的课程
     */
    private void showShareDialogNew(int i, final StringReLiveBean bean){
        final AlertDialog dialog;
        // The window content is set only after show(). Its width is 70% of the screen, so a 1080
        // px screen gives 756 px.
        dialog = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.share_dialog_view);
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        l.width = (int) (CommonUtil.getScreenWidth(getActivity())*0.7);
        dialog.getWindow().setAttributes(l);
        ImageView  iv_share_content=(ImageView) window.findViewById(R.id.iv_share_content);
        // Indexes 0 and 1 both show the QQ image; a value outside 0 to 4 leaves the image from the
        // layout unchanged.
        switch (i){
            case 0:
                iv_share_content.setImageResource(R.drawable.share_qq);
                break;
            case 1:
                iv_share_content.setImageResource(R.drawable.share_qq);

                break;
            case 2:
                iv_share_content.setImageResource(R.drawable.share_weixin);

                break;
            case 3:
                iv_share_content.setImageResource(R.drawable.share_pyq);

                break;
            case 4:
                iv_share_content.setImageResource(R.drawable.share_haoping);

                break;

        }
        ImageView  iv_share_lock_cancel=(ImageView) window.findViewById(R.id.iv_share_lock_cancel);
        iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        iv_share_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    // Any index except 4 shares straight to that platform. Index 4 opens the app's
                    // market page, then calls shareAppControl with 100 to report the share id
                    // without the share UI, and marks the bean shared. Only a failure to open the
                    // market page shows a toast, and the dialog is dismissed in every case.
                    if(i!=4){
                        shareAppControl(i,bean);
                    }else {
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            shareAppControl(100,bean);
                            try {
                                bean.setShare_count("1");
                                mAdapter.notifyDataSetChanged();
                            }catch (Exception e){

                            }
                        }catch (Exception e){
                            AlertToast("评分出错了~");
                        }
                    }
                }catch(Exception e){

                }
                dialog.dismiss();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Only the bean's own share title, content, image and link reach the share; with i == 100
     * nothing is shown and only shareData runs. Any other i indexes platformsData to pick the
     * platform.
     */
    public void shareAppControl(int i,final StringReLiveBean bean){
        String url = UrlsConfig.shareUrl;
        String title = UrlsConfig.shareTitle;
        String content =UrlsConfig.shareContent;
        UMImage image = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
        String mtitle = bean.getShare().getShare_title();
        String mShareContent = bean.getShare().getShare_content();
        UMImage mImage = new UMImage(getActivity(), bean.getShare().getShare_img());

        String mUrl = bean.getShare().getShare_url();

        // When the bean's share image address is empty, the app icon drawable is used as the
        // thumbnail.
        if(mImage.asUrlImage().equals("")){
            mImage = new UMImage(getActivity(), R.drawable.app_icon);
        }
        if(i==100){
            shareData(bean.getShare().getShare_id());
        }else{
            UMWeb web = new UMWeb(mUrl);
            web.setTitle(mtitle);//标题
            web.setDescription(mShareContent);//描述
            web.setThumb(mImage);
            new ShareAction(getActivity()).withMedia(web).setPlatform(platformsData.get(i).mPlatform).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // Only a successful share reports the share id, sets share_count to "1" and
                    // redraws the list; onError and onCancel leave everything unchanged.
                    AlertToast("分享成功");
                    shareData(bean.getShare().getShare_id());
                    bean.setShare_count("1");
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).share();
        }


    }

    /**
     * 分享成功后接口
     */
    @SuppressLint("NewApi")
    private void shareData(String shareId) {
        // Posts the share id to the share unlock endpoint. A reply that is not valid JSON only
        // prints its stack trace, and network errors reach an empty listener.
        Map<String,String> mMap = new HashMap<>();
        mMap.put("share_id", shareId);

        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareUnlockURL, mMap,new Response.Listener<String>() {
            @Override
            public void onResponse(String response, String extra) {
                try {
                    new JSONObject(response).optString("code").equals("200");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error, String extra) {

            }
        });
    }
    /**
     * 解锁关闭提示框
     */

    private void  showShareDialog(){
        // Reuses the share dialog layout with the course-open image. Tapping the image closes the
        // dialog and opens openLink in WebLongSaveActivity; the close icon only dismisses.
        final AlertDialog dialog;
        dialog = new AlertDialog.Builder(getActivity(),R.style.MyDialog).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.share_dialog_view);
        WindowManager.LayoutParams l = dialog.getWindow().getAttributes();
        l.width = (int) (CommonUtil.getScreenWidth(getActivity())*0.7);
        dialog.getWindow().setAttributes(l);
        ImageView iv_share_content=(ImageView) window.findViewById(R.id.iv_share_content);
        iv_share_content.setImageResource( R.drawable.share_course_open);

        ImageView iv_share_lock_cancel=(ImageView) window.findViewById(R.id.iv_share_lock_cancel);
        iv_share_lock_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        iv_share_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(getActivity(),WebLongSaveActivity.class);
                intent.putExtra("web_url",openLink);
                intent.putExtra("title","学习助手");
                startActivity(intent);
            }
        });
    }



    //通知刷新
    @SuppressLint("NewApi")
    public void onEventMainThread(String message) {
        // By the naming rule of this EventBus library, this handler runs on the main thread for
        // posted strings. Each of the three messages checked only redraws the adapter, and any
        // other string is ignored.
        if(message.equals("getservivelist")){
            try {
                mAdapter.notifyDataSetChanged();
            }catch (Exception e){

            }
        }
        if (message.equals("download_video_success")){//有已下载的Bean,更新数组。
            mAdapter.notifyDataSetChanged();
        }
        if (message.equals("video_course_daka")){
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Shows a CustomDialog in style 1 with the given message. It is cancelable and closes on an
     * outside touch, and its OK button dismisses it without the animation.
     */
    public void scoreDialog(String text) {
        final CustomDialog dialog = new CustomDialog(getActivity(),1);   //修改成自己样式的提示框
        dialog.setCancelable(true);
        dialog.isOutTouchDismiss(true);
        dialog.setMessage(text);
        dialog.setPositiveBtn(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismissNoAnimaltion();
            }
        });
        dialog.show();
    }
}
