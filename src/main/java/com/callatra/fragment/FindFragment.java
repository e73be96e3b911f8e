/*
 * Builds a discover screen: a sectioned list of entries under an image banner that rotates on a
 * timer, plus a share button. init wires the views and listeners. If a cached server reply exists
 * in shared preferences, it fills the list and banner from it first. Then, when a network is
 * available, it requests fresh data, and a successful reply replaces both the cache and the shown
 * content. getLocalBanner and getBanner share bannerItems and list_banner, which back the list
 * adapter and the gallery adapter. Both also schedule the gallery's rotation task on mTimer, which
 * lives from onCreateView until onDestroyView.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callatra.activity.HomePageActivity;
import com.callatra.activity.WebViewActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.AdapterListView;
import com.callatra.adapter.ImageAdapter;
import com.callatra.bean.Bean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.YJYHttpUtils;
import com.callatra.interfaceclass.onDialogShareClickListener;
import com.callatra.utils.CommonUtil;
import com.callatra.utils.UrlsConfig;
import com.callatra.widget.DetailGallery;
import com.callatra.widget.DialogShare;
import com.callatra.widget.PinnedSectionListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The list and the banner are rebuilt from cached and network data each time the view is created;
 * only the four layout flags are kept across state saves.
 */
public class FindFragment extends BaseFragment {
    private boolean isFastScroll;
    private boolean addPadding;
    /**
     * Defaults to true only on a fresh instance; a restore overwrites it with whatever the bundle
     * holds.
     */
    private boolean isShadowVisible=true;
    private boolean hasHeaderAndFooter;
    /**
     * Gets the banner as its header view in init, before either parser sets its adapter.
     */
    PinnedSectionListView pinnedListView;
    /**
     * Flat row list: each group adds one type-1 header Bean followed by its entries as type-0
     * Beans, in server order, so the section headers and their children stay adjacent.
     */
    ArrayList<Bean> bannerItems;
    private AdapterListView pinnlistadpter;
    /**
     * Replaced with a new instance on every parse; it reads list_banner, the one-map-per-banner
     * list whose size is the modulus used by clicks and the dot indicator.
     */
    ImageAdapter imageAdapter;
    View galleryHeaderView;
    private LinearLayout linearLayout2;
    DetailGallery detailGallery;
    /**
     * 数据集合
     */
    private List<HashMap<String, String>> list_banner;

    /**
     * Moves the gallery forward when it receives message 1; bannerTimerTask is the sender.
     */
    MyHandler handler;
    /**
     * Daemon timer that runs the gallery's rotation task. It is set to null in onDestroyView so
     * that later replies skip scheduling, because a cancelled Timer refuses new tasks.
     */
    private Timer mTimer;
    /**
     * Starts from the configured value and is replaced by a non-empty discover_share field from a
     * successful network reply.
     */
    String shareUrl = UrlsConfig.shareUrl;
    private TextView tv_share;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only these flags persist; banner and list data are reloaded by init instead of being
        // saved here.
        outState.putBoolean("isFastScroll", isFastScroll);
        outState.putBoolean("addPadding", addPadding);
        outState.putBoolean("isShadowVisible", isShadowVisible);
        outState.putBoolean("hasHeaderAndFooter", hasHeaderAndFooter);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Bundle.getBoolean returns false for a missing key, so a bundle without these keys turns
        // every flag off, including isShadowVisible.
        isFastScroll = savedInstanceState.getBoolean("isFastScroll");
        addPadding = savedInstanceState.getBoolean("addPadding");
        isShadowVisible = savedInstanceState.getBoolean("isShadowVisible");
        hasHeaderAndFooter = savedInstanceState.getBoolean("hasHeaderAndFooter");
    }
    private void initializePadding() {
        // Converts 16dp to pixels: at density 2.0 this gives 32px on each side, and with
        // addPadding false all four sides are 0.
        final float f = getResources().getDisplayMetrics().density;
        final int padding = addPadding ? (int) (16 * f) : 0;
        pinnedListView.setPadding(padding, padding, padding, padding);
    }
    private void initAdapter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The timer must exist before init runs, because init may parse cached data at once, and
        // the parsers schedule the rotation task only when mTimer is not null.
        mTimer = new Timer(true);
        // Fresh lists for each new view matter because getLocalBanner appends without clearing, so
        // reused lists would show rows twice after the view is recreated.
        list_banner = new ArrayList<HashMap<String, String>>();
        bannerItems = new ArrayList<Bean>();
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        init(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the rotation task from firing against a destroyed view before the superclass tears
        // the view down.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroyView();
    }

    public void init(View view) {
        tv_share = (TextView) view.findViewById(R.id.tv_share);
        pinnedListView = (PinnedSectionListView) view.findViewById(R.id.pinnedSectionListView1);
        // Inflated with no parent so it can be handed to the list as a header, which happens here,
        // before any adapter is set.
        galleryHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.galleryview, null);
        linearLayout2 = (LinearLayout) galleryHeaderView.findViewById(R.id.linearLayout2);
        detailGallery = (DetailGallery) galleryHeaderView.findViewById(R.id.detailGallery1);
        pinnedListView.addHeaderView(galleryHeaderView);
        // Every banner selection, whether made by the user or by the timer, redraws the page dots
        // through bannerItemSelectedListener.
        detailGallery.setOnItemSelectedListener(bannerItemSelectedListener);
        detailGallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // isFastClick filters rapid repeated taps so one tap cannot open two screens.
                if (!CommonUtil.isFastClick()) {
                    // Maps the gallery position to a banner by (position+1) modulo the banner
                    // count; with 3 banners, position 300 gives (301 % 3) = index 1.
                    String dis_url = list_banner.get((position+1)%list_banner.size()).get("dis_url");
                    String dis_name = list_banner.get((position+1)%list_banner.size()).get("dis_name");

                    // The value "buy" routes logged-in users to the goods screen with a fixed
                    // goods_id of "3". Any other value is treated as a URL and opened in the web
                    // view.
                    if (dis_url.equals("buy")) {
                        if (isLogin()) {
                            Intent intent=new Intent(getActivity(), GoodsHomeActivity.class);
                            intent.putExtra("goods_id","3");
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", dis_url);
                        intent.putExtra("title", "学习助手");
                        startActivity(intent);
                    }

                }
            }
        });
        initializePadding();
        initAdapter();

        // Shows the cached reply first so the screen has content before, or without, a network
        // reply; getBanner later clears and refills the same lists.
        if (!SharePreferencesUtils.readStrConfig("jsonData",getActivity()).equals("")){
            getLocalBanner();
        }
        // With no network, only a toast appears, and any cached content already shown stays in
        // place.
        if (CommonUtil.isNetworkConnected(getActivity())){
            getBanner();
        }else {
            AlertToast("当前网络不可用");
        }
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtil.isFastClick()) {
                    // The share dialog opens only when isLogin returns true.
                    if (isLogin()){
                        shareDialog();
                    }
                }
            }
        });
    }

    /**
     * 弹出分享对话框
     */
    @SuppressLint("NewApi")
    private void shareDialog() {
        // The dialog reports the chosen option as an index, which is passed straight to
        // shareAppControl.
        DialogShare dialogShare = new DialogShare(getActivity(), new onDialogShareClickListener() {
            @Override
            public void onclickIntBack(int i) {
                shareAppControl(i);
            }
        });
        dialogShare.show();
    }
    /**
     * index is the choice from DialogShare and selects the platform in
     * HomePageActivity.platforms. It must be within that list's bounds.
     */
    public void shareAppControl(int index) {
        if (shareUrl.equals("")){
            shareUrl="";
        }
        // Title, description and image come from UrlsConfig; only the link can change at runtime,
        // through shareUrl.
        String title = UrlsConfig.shareTitle;
        String content = UrlsConfig.shareContent;
        UMImage mUmImage = new UMImage(getActivity(), UrlsConfig.shareImageUrl);
        // Uses the bundled app icon as the thumbnail when no share image URL is configured.
        if (UrlsConfig.shareImageUrl.equals("")) {
            mUmImage = new UMImage(getActivity(), R.drawable.app_icon);
        }
        if (UrlsConfig.shareImageUrl.equals("")) {
            mUmImage = new UMImage(getActivity(), R.drawable.app_icon);
        }
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setDescription(content);
        web.setThumb(mUmImage);
        // Looks up the target platform by index in HomePageActivity.platforms, so an index out of
        // range throws here. The outcome is reported to umShareListener.
        new ShareAction(getActivity()).withMedia(web).setPlatform(HomePageActivity.platforms.get(index).mPlatform).setCallback(umShareListener).share();
    }
    /**
     * Reports each share outcome as a toast. Errors show both the plain and the localized message
     * of the throwable, joined together.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AlertToast("分享成功");
            if (platform == SHARE_MEDIA.QQ){

            }else if (platform == SHARE_MEDIA.WEIXIN){

            }else if (platform == SHARE_MEDIA.SINA){

            }else if (platform == SHARE_MEDIA.WEIXIN_CIRCLE){

            }else if (platform == SHARE_MEDIA.QZONE){

            }else if (platform == SHARE_MEDIA.TENCENT){

            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AlertToast("分享失败"+t.getMessage()+t.getLocalizedMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AlertToast("用户取消分享");
        }
    };
    AdapterView.OnItemSelectedListener bannerItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1,
                                   int position_l, long id) {
            // Rebuilds the indicator from scratch on each selection, one dot per banner. The dot
            // at position modulo count is active: with 4 banners, position 402 lights dot 402 % 4
            // = 2.
            linearLayout2.removeAllViews();//清掉全部的圆点

            for (int i = 0; i < list_banner.size(); i++) {
                ImageView imageView = new ImageView(getActivity());

                if ((position_l % list_banner.size()) == i) {
                    imageView.setBackgroundResource(R.drawable.scroll_but_active);
                } else {
                    imageView.setBackgroundResource(R.drawable.scroll_but);
                }
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);//设置
                // Margins are in pixels, giving 5px on each side of every dot.
                layoutParams.setMargins(5, 0, 5, 0);
                linearLayout2.addView(imageView, layoutParams);//添加
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    /**
     * 从本地缓存加载发现页数据
     */
    public void getLocalBanner(){
        try {
            // Reads the cached raw reply, which has the same shape as the network one. A "code" of
            // "200" is required, and "data" is a JSON string holding "list" and "bigImg". The
            // outer catch swallows any parse error, so rows parsed before the failure stay in
            // bannerItems, but no adapter is set for them.
            JSONObject jsonObject = new JSONObject(SharePreferencesUtils.readStrConfig("jsonData",getActivity()));
            String data = jsonObject.getString("data");
            String code = jsonObject.getString("code");
            if (code.equals("200")){
                JSONObject jsonObject1 = new JSONObject(data);
                // Each element has an "item" section title and an "itemArray" string of entries.
                // getString throws when a key is missing, which abandons the rest of the parse.
                JSONArray jsonArray = new JSONArray(jsonObject1.getString("list"));
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject listData = jsonArray.getJSONObject(i);
                    Bean item = new Bean();
                    item.setType(1);
                    item.setText(listData.getString("item")
                            .toString());
                    bannerItems.add(item);
                    JSONArray jasonArray = new JSONArray(listData
                            .getString("itemArray"));//取到底下数据
                    for (int j = 0; j < jasonArray.length(); j++) {
                        JSONObject objectItem = jasonArray.getJSONObject(j);
                        Bean itemObject = new Bean();
                        itemObject.setType(0);
                        itemObject.setTv1(objectItem.getString("dis_name"));
                        itemObject.setImageurl(objectItem.getString("dis_webimg"));
                        itemObject.setRatingBar((objectItem.getString("app_stars")));
                        itemObject.setTv2((objectItem
                                .getString("app_downloads")));
                        itemObject.setTv3(objectItem.getString("app_size"));
                        itemObject.setTv4(objectItem.getString("dis_desc"));
                        itemObject.setTv5(objectItem.getString("app_status"));
                        itemObject.setDisUrl(objectItem.getString("dis_url"));
                        itemObject.setIsOpen(objectItem.getString("is_open"));
                        bannerItems.add(itemObject);
                    }
                }

                //展示列表
                pinnlistadpter = new AdapterListView(getActivity(), bannerItems);
                // A new adapter is built over the refilled list each time instead of notifying the
                // old one.
                pinnedListView.setAdapter(pinnlistadpter);
                try {
                    // Banner data is parsed in its own try block, so a bad "bigImg" hides only the
                    // banner area and keeps the list. optString returns "" for a missing key, and
                    // new JSONArray("") throws, which reaches the catch that hides rl_gallery.
                    JSONArray bigImg = new JSONArray(jsonObject1.optString("bigImg"));
                    if (jsonObject1.optString("bigImg") == null || bigImg.length() < 1) {
                        galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
                    } else {
                        galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.VISIBLE);
                    }
                    for (int i = 0; i < bigImg.length(); i++) {
                        JSONObject objectItem = bigImg.getJSONObject(i);
                        HashMap<String, String> bannerMap = new HashMap<String, String>();
                        bannerMap.put("bannerURl", objectItem.getString("dis_webimg"));//轮播图
                        bannerMap.put("bf_img", objectItem.getString("bf_img"));
                        bannerMap.put("bg_img", objectItem.getString("bg_img"));
                        bannerMap.put("dis_url", objectItem.getString("dis_url"));
                        bannerMap.put("dis_name", objectItem.getString("dis_name"));
                        list_banner.add(bannerMap);
                    }
                    imageAdapter = new ImageAdapter(getActivity(), list_banner);
                    detailGallery.setAdapter(imageAdapter);

                    //启动图片轮播，10秒后开始，每10秒切换一次
                    if (mTimer != null) {
                        // Cancels any earlier rotation task before creating a new one. Otherwise a
                        // network refresh after the cached load would leave two tasks each
                        // advancing the gallery. The new task runs first after 10000 ms and then
                        // every 10000 ms.
                        if (detailGallery.task != null) {
                            detailGallery.task.cancel();
                        }
                        detailGallery.task = detailGallery.initTask();
                        mTimer.schedule(detailGallery.task, 10000, 10000);
                    }
                    // Starts far from position 0: with 3 banners, (3+1)*100 = 400, and the dot
                    // indicator shows 400 % 3 = dot 1.
                    detailGallery.setSelection((list_banner.size() + 1) * 100);

                } catch (Exception e) {
                    galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.GONE);

                }
            }else {
                AlertToast("请求失败");
            }
        } catch (Exception e) {
        }
    }
    //获取banner
    public void getBanner() {
        // A GET with no parameters. The progress dialog appears in onStart and is hidden in both
        // onSuccess and onFailure.
        YJYHttpUtils.get(getActivity(), "", new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject object = new JSONObject(t);
                    String data = object.getString("data");
                    String code = object.getString("code");
                    if (code.equals("200")) {
                        // Clears the lists only after a code-200 reply, so any other reply leaves
                        // the cached content on screen.
                        bannerItems.clear();
                        list_banner.clear();
                        // Caches the raw reply before parsing it further, so the next
                        // getLocalBanner re-reads exactly what was received here, even if parsing
                        // below fails.
                        SharePreferencesUtils.writeStrConfig("jsonData", t, getActivity());
                        JSONObject jsonObject = new JSONObject(data);
                        // Keeps the previous share link unless the reply carries a non-empty
                        // discover_share.
                        if (jsonObject.optString("discover_share") != null && !jsonObject.optString("discover_share").equals("")) {
                            shareUrl = jsonObject.optString("discover_share");
                        }
                        // Same row layout as getLocalBanner: one type-1 header per section, then
                        // its type-0 entries.
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("list"));
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject listData = jsonArray.getJSONObject(i);
                            Bean item = new Bean();
                            item.setType(1);
                            item.setText(listData.getString("item")
                                    .toString());
                            bannerItems.add(item);
                            JSONArray jasonArray = new JSONArray(listData
                                    .getString("itemArray"));//取到底下数据
                            for (int j = 0; j < jasonArray.length(); j++) {
                                JSONObject objectItem = jasonArray.getJSONObject(j);
                                Bean itemObject = new Bean();
                                itemObject.setType(0);
                                itemObject.setTv1(objectItem.getString("dis_name"));
                                itemObject.setImageurl(objectItem.getString("dis_webimg"));
                                itemObject.setRatingBar((objectItem.getString("app_stars")));
                                itemObject.setTv2((objectItem
                                        .getString("app_downloads")));
                                itemObject.setTv3(objectItem.getString("app_size"));
                                itemObject.setTv4(objectItem.getString("dis_desc"));
                                itemObject.setTv5(objectItem.getString("app_status"));
                                itemObject.setDisUrl(objectItem.getString("dis_url"));
                                itemObject.setIsOpen(objectItem.getString("is_open"));
                                bannerItems.add(itemObject);
                            }
                        }

                        //展示列表
                        pinnlistadpter = new AdapterListView(getActivity(), bannerItems);
                        // Setting a new adapter redraws the list with the rebuilt rows; the header
                        // view added in init stays.
                        pinnedListView.setAdapter(pinnlistadpter);
                        try {
                            // As in getLocalBanner, a missing or malformed "bigImg" only hides the
                            // banner area.
                            JSONArray bigImg = new JSONArray(jsonObject.optString("bigImg"));
                            if (jsonObject.optString("bigImg") == null || bigImg.length() < 1) {
                                galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.GONE);
                            } else {
                                galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.VISIBLE);
                            }
                            for (int i = 0; i < bigImg.length(); i++) {
                                JSONObject objectItem = bigImg.getJSONObject(i);
                                HashMap<String, String> bannerMap = new HashMap<String, String>();
                                bannerMap.put("bannerURl", objectItem.getString("dis_webimg"));//轮播图
                                bannerMap.put("bf_img", objectItem.getString("bf_img"));
                                bannerMap.put("bg_img", objectItem.getString("bg_img"));
                                bannerMap.put("dis_url", objectItem.getString("dis_url"));
                                bannerMap.put("dis_name", objectItem.getString("dis_name"));
                                list_banner.add(bannerMap);
                            }
                            imageAdapter = new ImageAdapter(getActivity(), list_banner);
                            detailGallery.setAdapter(imageAdapter);

                            //启动图片轮播，10秒后开始，每10秒切换一次
                            if (mTimer != null) {
                                // Replaces the task that the cached load may have scheduled, so
                                // only one rotation task runs.
                                if (detailGallery.task != null) {
                                    detailGallery.task.cancel();
                                }
                                detailGallery.task = detailGallery.initTask();
                                mTimer.schedule(detailGallery.task, 10000, 10000);
                            }
                            // Resets the selection to the same large starting position for the new
                            // banner count.
                            detailGallery.setSelection((list_banner.size() + 1) * 100);

                        } catch (Exception e) {
                            galleryHeaderView.findViewById(R.id.rl_gallery).setVisibility(View.GONE);

                        }
                    } else {
                        AlertToast("请求失败");
                    }
                } catch (Exception e) {
                }
                // Runs whether or not parsing succeeded, because the try block above catches every
                // exception.
                hideProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // A failed request shows no message; whatever the cache already displayed remains.
                hideProgressDialog();
            }

        });
    }

    /**
     * Handles messages on the Looper of the thread that created it. Because it is an inner class,
     * it reaches detailGallery directly.
     */
    class  MyHandler extends Handler {
        WeakReference<FindFragment> fragmentRef;

        public  MyHandler(FindFragment fragment) {
            fragmentRef = new WeakReference<FindFragment>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                // Moves one position forward; the gallery's selection listener then updates the
                // dots.
                detailGallery.setSelection(detailGallery.getSelectedItemPosition()+1);
            }
        }
    }

    /**
     * 计时时间到了
     */
    TimerTask bannerTimerTask =new TimerTask() {
        @Override
        public void run() {
            // Runs on the timer thread, so it only posts message 1 and leaves the view change to
            // the handler's thread.
            Message message=new Message();
            //可以定义成常量用
            message.what=1;
            handler.sendMessage(message);
        }
    };

}
