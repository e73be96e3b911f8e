/*
 * Shows a pull-to-refresh list of live sessions fetched from the server. Each response is cached
 * in shared preferences, and the list is always rendered from that cache. Tapping an item the user
 * may watch first checks the login token with the live SDK, then queries the channel's status and
 * opens the player activity. Other items lead to a goods page, a share-to-unlock flow or a flyer
 * web page. liveList, adapter and serverTime are shared by the callbacks, and two Handlers carry
 * the work: mHandler runs delayed reloads, while actionHandler takes booking, reload and share
 * messages and is handed to each new adapter.
 */
package com.callatra.fragment;

import com.callatra.baseview.BaseFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.webdemo.com.polyvlibray.watch.PolyvCloudClassHomeActivity;

import com.easefun.polyv.businesssdk.service.PolyvLoginManager;
import com.easefun.polyv.cloudclass.config.PolyvLiveSDKClient;
import com.easefun.polyv.cloudclass.model.PolyvLiveStatusVO;
import com.easefun.polyv.cloudclass.net.PolyvApiManager;
import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.linkmic.PolyvLinkMicClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.callatra.ProjectApp;
import com.callatra.activity.WebLongSaveActivity;
import com.callatra.activity.purchase.GoodsHomeActivity;
import com.callatra.adapter.LiveVideoAdapter;
import com.callatra.bean.LiveVedioBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.SkinManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

public class LiveVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener  {

    /**
     * The isRegistered guard keeps the same subscriber from being registered twice when the view
     * is recreated while the fragment instance survives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View mView =inflater.inflate(R.layout.fragment_live_video, container, false);
        initView(mView);
        return mView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Drops any queued delayed reload so getCourseData does not run after the fragment is
        // destroyed.
        mHandler.removeMessages(REFRESH_COMPLETE);
        // Disposes an in-flight token check and status request so their callbacks do not reach a
        // destroyed fragment.
        if(getTokenDisposable!=null){
            getTokenDisposable.dispose();
        }
        if(verifyDispose!=null){
            verifyDispose.dispose();
        }
    }

    /**
     * Builds placeholder image options, wires the views and the progress dialog, picks refresh
     * colours by skin, starts the first load and installs the item click routing.
     */
    private void initView(View view) {
        imageOptions= new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.live_yjy_icon)
                .showImageForEmptyUri(R.drawable.live_yjy_icon)
                .showImageOnFail(R.drawable.live_yjy_icon)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();

        emptyView = (LinearLayout) view.findViewById(R.id.liner_img);
        liveListView = (ListView) view.findViewById(R.id.pinnedSectionListView1);
        progress = new ProgressDialog(getActivity());
        progress.setMessage(getResources().getString(R.string.login_waiting));
        progress.setCanceledOnTouchOutside(false);
        // Every success, failure and error path of the entry flow calls dismiss(), so this
        // listener runs on completion too. Pressing back while the dialog is showing also
        // dismisses it and cancels whichever request is still pending.
        progress.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if(getTokenDisposable!=null){
                    getTokenDisposable.dispose();
                }
                if(verifyDispose!=null){
                    verifyDispose.dispose();
                }
            }
        });
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.mSwipeLayput);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        //颜色渐变
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.white));

            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light, android.R.color.holo_red_light);
        } else {

            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));

            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night, R.color.question_color_night);
        }

        // Posting defers the call until the layout is attached so setRefreshing(true) is shown.
        // The first load calls getCourseData directly instead of going through onRefresh, so it
        // skips the 2000 ms delay.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getCourseData();
            }
        });

        // The position i indexes liveList directly. Permission 1 enters the live room; otherwise
        // type "1" opens the goods page, "2" starts sharing and any other type opens the flyer
        // URL. When isLogin() returns false, this listener does nothing.
        liveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (isLogin()){
                    if (liveList.get(i).getPermission() == 1) { // 直播权限
                        progress.show();
                        // The room id is passed as the channel id. Note that the argument order
                        // here is (user, secret, channel, app id), while checkLoginToken below
                        // receives (user, secret, app id, channel).
                        checkToken(ProjectApp.polyvuser_id,ProjectApp.polyvapp_secret,liveList.get(i).getRoom_id(),ProjectApp.polyvapp_id);
                    }else { // 购买直播
                        if (liveList.get(i).getType().equals("1")) {
                            Intent intent =new Intent(getActivity(), GoodsHomeActivity.class);
                            intent.putExtra("goods_id",liveList.get(i).getGoods_id());
                            intent.putExtra("flag", "LiveVideoFragment");
                            startActivity(intent);
                        }else if(liveList.get(i).getType().equals("2")){
                            // Sharing is routed through actionHandler as message 4, the same path
                            // that handles share messages with the bean in obj.
                            Message message = new Message();
                            message.what = 4;
                            message.obj = liveList.get(i);
                            actionHandler.sendMessage(message);
                        }else {
                            Intent intent = new Intent(getActivity(), WebLongSaveActivity.class);
                            intent.putExtra("web_url", liveList.get(i).getFlyer());
                            intent.putExtra("title", liveList.get(i).getTitle());
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * 验证appid,userid,channelid
     * @param userid
     * @param channelid
     */
    private void checkToken(final String userid,final String appsecret,final String channelid,final String appid) {
        // The disposable is kept so that dismissing the dialog or destroying the fragment cancels
        // the check. On success, both SDK clients are given the app id and secret before the
        // status request is issued.
        getTokenDisposable = PolyvLoginManager.checkLoginToken(userid, appsecret, appid, channelid, null, new PolyvrResponseCallback<PolyvResponseBean>() {
            @Override
            public void onSuccess(PolyvResponseBean responseBean) {
                //设置appid,secert到发言、连麦的请求类
                PolyvLinkMicClient.getInstance().setAppIdSecret(appid, appsecret);
                PolyvLiveSDKClient.getInstance().setAppIdSecret(appid, appsecret);
                requestLiveStatus(userid, channelid);
            }

            @Override
            public void onFailure(PolyvResponseBean<PolyvResponseBean> responseBean) {
                super.onFailure(responseBean);
                AlertToast("进入直播失败！");
                progress.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AlertToast("进入直播失败！");
                progress.dismiss();
            }
        });
    }

    /**
     * liveList is replaced wholesale on each parse and on the "LiveVideoFragment" event rather
     * than being mutated in place. serverTime stays "0" until the first response overwrites it,
     * and it is passed into each new adapter.
     */
    private List<LiveVedioBean> liveList = new ArrayList<LiveVedioBean>();
    LiveVideoAdapter adapter;
    LinearLayout emptyView;
    ListView liveListView;
    DisplayImageOptions imageOptions;
    String serverTime = "0";
    private ProgressDialog progress;

    /**
     * The status response's data is a comma-separated string, and its second field decides the
     * mode. For example, "a,alone" splits into ["a","alone"] and gives normalLive true, while any
     * other second field gives false.
     */
    private void requestLiveStatus(final String userid,final String channelid) {
         verifyDispose = PolyvResponseExcutor.excuteUndefinData(
                PolyvApiManager.getPolyvLiveStatusApi().geLiveStatusJson(channelid)
                , new PolyvrResponseCallback<PolyvLiveStatusVO>() {

                    @Override
                    public void onSuccess(PolyvLiveStatusVO responseBean) {
                        boolean normalLive = "alone".equals(responseBean.getData().split(",")[1]);
                        // The player is started before the dialog is dismissed; the dismiss
                        // listener then disposes the already-finished requests.
                        startActivityForLive(userid, normalLive, channelid);
                        progress.dismiss();
                    }

                    @Override
                    public void onFailure(PolyvResponseBean<PolyvLiveStatusVO> responseBean) {
                        super.onFailure(responseBean);
                        AlertToast("直播进入失败！");
                        progress.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AlertToast("直播进入失败！");
                        progress.dismiss();
                    }
                });
    }

    /**
     * Alongside the channel, user and mode flag, the app user's id, nickname and avatar are read
     * from preferences and passed on. The playtype extra is fixed at 1002.
     */
    private void startActivityForLive(String userid, boolean normalLive, String channelid) {
        Intent intent = new Intent(getActivity(), PolyvCloudClassHomeActivity.class);
        intent.putExtra("channelid", channelid);
        intent.putExtra("userid", userid);
        intent.putExtra("normallive", normalLive);
        //可传参数，代表登录用户信息（例如可作为用户昵称）
        intent.putExtra("app_user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity()));
        intent.putExtra("app_nickname", SharePreferencesUtils.readStrConfig("nickname", getActivity()));
        intent.putExtra("app_headerimg", SharePreferencesUtils.readStrConfig("avatar", getActivity()));
        intent.putExtra("playtype", 1002);
        startActivity(intent);
    }
    private static final int REFRESH_COMPLETE = 0X110;
    /**
     * Only REFRESH_COMPLETE triggers work here; it reloads the list, and every other what value is
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REFRESH_COMPLETE:// 下拉刷新
                    getCourseData();

                    break;

                default:
                    break;
            }
        };
    };
    // 继承自SwipeRefreshLayout.OnRefreshListener
    @Override
    public void onRefresh() {
        // The reload runs 2000 ms later. The spinner shown by the swipe stays up until
        // getCourseData's callback turns it off.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Messages 1 and 2 both call toggleBooking with an int position in obj, but only when the user
     * is logged in. Message 3 reloads the list. Message 4 shares the LiveVedioBean in obj, using
     * its share_type parsed as an int as the platform index.
     */
    Handler actionHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what ==1) {
                if(isLogin()) {
                    int position = (int) msg.obj;
                    toggleBooking(position);
                }
            } else if (msg.what == 2) {
                if(isLogin()){
                    int position = (int) msg.obj;
                    toggleBooking(position);
                }
            }else if(msg.what == 3){
                getCourseData();
            }else if (msg.what == 4){
                LiveVedioBean bean = (LiveVedioBean) msg.obj;
                shareAppControl(Integer.parseInt(bean.getShare_type()),bean);
            }
        }

        ;
    };
    /**
     * Builds a web share whose link is the bean's share URL (held in the local named title). The
     * platform is picked at index pos in platformsData. Only a successful share changes state;
     * start, error and cancel do nothing.
     */
    public void shareAppControl(final int pos, final LiveVedioBean bean) {
        String title = bean.getShare_url();
        String shareTitle = bean.getShare_title();
        String content = bean.getShare_content();
        UMImage image = new UMImage(getActivity(), bean.getShare_img());
        // When the image's URL form is empty, the bundled app icon is used as the thumbnail
        // instead.
        if(image.asUrlImage().equals("")){
            image = new UMImage(getActivity(), R.drawable.app_icon);// 资源文件
        }
        UMWeb web = new UMWeb(title);
        web.setTitle(shareTitle);// 标题
        web.setDescription(content);// 描述
        web.setThumb(image);
        ShareAction shareAction = new ShareAction(getActivity());
        SHARE_MEDIA share = platformsData.get(pos).mPlatform;
        shareAction.withMedia(web).setPlatform(share).setCallback(new UMShareListener() {


            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                AlertToast("分享成功");
                // Only the in-memory bean gains permission 1, so the next tap enters the live room
                // directly. The next reload replaces it with whatever the server returns.
                bean.setPermission(1);
                adapter.notifyDataSetChanged();
                // The share is reported to the server after the local state and list are updated.
                shareData(bean.getShare_id());
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();

    }
    /**
     * Posts the share id with module_type "2". Both callbacks only call super, so the outcome
     * never reaches the UI.
     */
    private void shareData(String share_id){
        AjaxParams ajaxParams = new AjaxParams();
        ajaxParams.put("share_id",share_id);
        ajaxParams.put("module_type","2");
        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mShareShipinClentUrl, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                super.onFailure(t, strMsg, errorMsg);
            }
        });
    }
    /**
     * student_type is "xue" only when the stored mark equals Xueshuo; otherwise, including when
     * the mark is unset (default ""), it is "zhuan". Both success and failure render from the
     * cached preference, so a failed or non-200 request shows the last cached list.
     */
    private void getCourseData() {

        AjaxParams ajaxParams = new AjaxParams();
        if (SharePreferencesUtils.readStrConfig(CommonParameter.APP_TIKU_MARK, getActivity(), "").equals(CommonParameter.Xueshuo)) {
            ajaxParams.put("student_type", "xue");
        } else {
            ajaxParams.put("student_type", "zhuan");
        }
        ajaxParams.put("user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity(), ""));
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mGetLivesUrl, ajaxParams, new AjaxCallBack<String>() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);

                try {
                    JSONObject object = new JSONObject(s);
                    // Only a "200" code overwrites the cache. Any other code shows the server's
                    // message and leaves the previous cache in place.
                    if (object.optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig(
                                CommonParameter.APP_COURSE_SAVE,
                                object.optString("data"), getActivity());

                    } else {
                        AlertToast(object.optString("message"));
                    }
                    // serverTime is taken from every response that parses, even a non-200 one;
                    // optString yields "" when the field is absent.
                    serverTime = object.optString("server_time");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rendering runs outside the try block, so it still happens when the response body
                // is not valid JSON.
                initData(SharePreferencesUtils.readStrConfig(
                        CommonParameter.APP_COURSE_SAVE, getActivity(), ""));
                // This stops the spinner whether the load came from the first post or from a pull.
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Throwable t, int strMsg, String errorMsg) {
                super.onFailure(t, strMsg, errorMsg);
                initData(SharePreferencesUtils.readStrConfig(
                        CommonParameter.APP_COURSE_SAVE, getActivity(), ""));
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Parses the cached JSON's "list" field into beans with Gson. When nothing has been cached
     * yet, the "" default fails to parse, the exception is printed and the view is left unchanged.
     */
    private void initData(String string) {
        try {
            JSONObject jsonObject = new JSONObject(string);
            liveList = new Gson().fromJson(
                    jsonObject.optString("list"),
                    new TypeToken<List<LiveVedioBean>>() {
                    }.getType());

            // An empty list shows the empty view and empties any existing adapter, while a
            // non-empty list builds a new adapter around the freshly parsed list.
            if (liveList.size() < 1) {
                emptyView.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.updateAdapterList(liveList);
                }
            } else {
                emptyView.setVisibility(View.GONE);
                // A new adapter is created for each non-empty list, capturing the current
                // actionHandler and serverTime.
                adapter = new LiveVideoAdapter(getActivity(), liveList,actionHandler,serverTime);
                liveListView.setAdapter(adapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog, then posts the stored token, secret and user id with the item's
     * live id. On code "200" it flips is_order locally: "1" becomes "0" with a cancel toast, and
     * any other value becomes "1". The dialog is hidden on both the success and failure paths.
     */
    protected void toggleBooking(final int position) {
        showProgressDialog();
        AjaxParams params = new AjaxParams();
        params.put("token", SharePreferencesUtils.readStrConfig("token", getActivity(), ""));
        params.put("secret", SharePreferencesUtils.readStrConfig("secret", getActivity(), ""));
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity(), ""));
        // position is read against liveList again inside the callback, so it refers to whichever
        // list is current when the response arrives.
        params.put("live_id", liveList.get(position).getLive_id());

        YJYHttpUtils.post(getActivity(), NetworkRequestsURL.mbookRoomURL, params, new AjaxCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    if (jsonObject.optString("code").equals("200")) {
                    if (liveList.get(position).getIs_order().equals("1")) {
                        liveList.get(position).setIs_order("0");
                        AlertToast("取消预约成功");
                    } else {
                        liveList.get(position).setIs_order("1");
                        AlertToast("预约成功");
                    }
                    // The adapter receives the same list object with the flipped flag, so no
                    // reload is needed.
                    adapter.updateAdapterList(liveList);
                } else {
                    AlertToast(jsonObject.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideProgressDialog();
        }

        @Override
        public void onFailure(Throwable t, int strMsg, String errorMsg) {
            super.onFailure(t, strMsg, errorMsg);
            AlertToast("请求失败");
            hideProgressDialog();
        }

    });
}

    /**
     * getTokenDisposable is set by checkToken and verifyDispose by requestLiveStatus. Both are
     * disposed on dialog dismiss and in onDestroy.
     */
    private Disposable getTokenDisposable;
    private Disposable verifyDispose;

    /**
     * EventBus delivers String events here on the main thread. "LiveVideoFragment" clears the list
     * at once and reloads through message 3. "BuySuccess" schedules a reload after 2000 ms through
     * mHandler. Any other string is ignored.
     */
    public void onEventMainThread(final String flag) {
        if(flag.equals("LiveVideoFragment")) {
            // Clearing before the reload empties the visible list right away instead of leaving
            // stale rows until the response arrives.
            liveList = new ArrayList<LiveVedioBean>();
            if(adapter!=null) {
                adapter.updateAdapterList(liveList);
            }
            actionHandler.sendEmptyMessage(3);
        }else if (flag.equals("BuySuccess")) { // 支付完成
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE,2000);
        }
    }
}
