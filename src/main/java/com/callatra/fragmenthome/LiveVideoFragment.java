/*
 * Shows a pull-to-refresh list of live sessions fetched from the server. The raw "data" payload is
 * cached in shared preferences, and the list is always rendered from that cache, so a failed
 * request still shows the last saved list. Tapping an entry either logs into its live room and
 * opens the player, or, when the entry lacks permission, asks the membership helper for access and
 * unlocks the entry on its callback. The adapter posts messages to actionHandler to book or cancel
 * a session, reload, or start a share. liveList is the shared state that all of these index by
 * position.
 */
package com.callatra.fragmenthome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.callatra.activity.livecc.LivePlayActivity;
import com.callatra.activity.livecc.LoginPopupWindow;
import com.callatra.activity.vip.Utils.MemInterface;
import com.callatra.adapter.LiveVideoAdapter;
import com.callatra.baseview.BaseFragment;
import com.callatra.baseview.ViewHolder;
import com.callatra.bean.LiveVedioBean;
import com.callatra.db.SharePreferencesUtils;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonParameter;
import com.callatra.utils.DesUtil;
import com.callatra.utils.SkinManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.mivebex.yixue.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

/**
 * 功能描述:直播
 */
public class LiveVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Message code for mHandler; when it is received, a fresh fetch starts through getCourseData.
     */
    private static final int REFRESH_COMPLETE = 0X110;
    ListView liveListView;
   
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Entries behind the list view; positions from clicks and adapter messages index into it. It
     * is replaced by a new list object, not cleared, whenever a payload parses or the
     * "LiveVideoFragment" event arrives.
     */
    List<LiveVedioBean> liveList = new ArrayList<>();

    /**
     * Server clock text from the last parsed response, handed to each new adapter; it stays "0"
     * until a response parses, and optString makes it empty if the field is absent.
     */
    String serverTime = "0";
    /**
     * Pull-to-refresh and the "BuySuccess" event both send REFRESH_COMPLETE with a 2000 ms delay,
     * so their fetch starts two seconds later.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == REFRESH_COMPLETE) {
                getCourseData();
            }
        }
    };

   View contentView;
   LinearLayout imageContainer;
   public SwipeRefreshLayout mSwipeRefreshLayout;
   LiveVideoAdapter liveAdapter;
   LoginPopupWindow loginPopup;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_video;
    }

    @Override
    protected void initViews(ViewHolder holder, View v) {
        contentView = this.getActivity().getWindow().getDecorView()
                .findViewById(android.R.id.content);
        DisplayImageOptions option = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.live_yjy_icon).showImageForEmptyUri(R.drawable.live_yjy_icon)
                .showImageOnFail(R.drawable.live_yjy_icon).cacheInMemory(true).cacheOnDisc(true).build();//加载图片的配置信息设置
        imageContainer = (LinearLayout) holder.get(R.id.liner_img);
        liveListView = (ListView) holder.get(R.id.pinnedSectionListView1);
        loginPopup = new LoginPopupWindow(getActivity());
        // 下拉刷新控件
        mSwipeRefreshLayout = (SwipeRefreshLayout) holder.get(R.id.mSwipeLayput);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Skin type 0 gets a white spinner background with red arrows; any other skin value uses
        // the night colours.
        if (SkinManager.getCurrentSkinType(getActivity()) == 0) {
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(bokecc.livesdk.R.color.white));
            mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_red_light,
                    android.R.color.holo_red_light, android.R.color.holo_red_light);
        } else {
            mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(getActivity().getResources().getColor(R.color.input_night_color));
            mSwipeRefreshLayout.setColorSchemeResources(R.color.question_color_night, R.color.question_color_night,
                    R.color.question_color_night, R.color.question_color_night);
        }
        // Posted so the spinner is switched on once the layout is attached; this first fetch runs
        // at once, without the two-second delay later refreshes use.
        mSwipeRefreshLayout.post(new Runnable() {

            @Override
            public void run() {

                mSwipeRefreshLayout.setRefreshing(true);
                getCourseData();
            }
        });
       
        liveListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // 判断是否登陆
                if (!isLogin()) {
                    return;
                }
                // Permission 1 means access is granted: the account and viewing password are
                // decoded from the entry and used to log into its room. A decoding exception is
                // only printed, so the tap then does nothing.
                if (liveList.get(position).getPermission() == 1) {

                    try {
                        String accountId = DesUtil.decode("YOUR_DES_KEY", liveList.get(position).getCcuser());
                        String serverPasw = DesUtil.decode("YOUR_DES_KEY", liveList.get(position).getSee_password());
                        doLiveLogin(liveList.get(position).getRoom_id(), accountId, serverPasw);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // Without permission, the membership helper is called with the entry's
                    // activity_id. When its listener fires, the same position is marked permitted
                    // and redrawn, so the next tap goes to login. The listener sits on a shared
                    // instance, so each tap replaces the previous one.
                    AjaxParams params = new AjaxParams();
                    params.put("activity_id", "" + liveList.get(position).getActivity_id());
                    MemInterface.getInstance().getMemData(getActivity(), params);
                    MemInterface.getInstance().setmUShareListener(new MemInterface.UShareListener() {
                        @Override
                        public void mUShareListener() {
                            AlertToast("分享成功");
                            liveList.get(position).setPermission(1);
                            liveAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onEventMainThread(String str) {
        // "LiveVideoFragment" empties the shown list and reloads at once through actionHandler
        // message 3; "BuySuccess" reloads after two seconds; any other string is ignored.
        if (str.equals("LiveVideoFragment")) {
            liveList = new ArrayList<LiveVedioBean>();
            if (liveAdapter != null)
                liveAdapter.updateAdapterList(liveList);
            actionHandler.sendEmptyMessage(3);
        } else if (str.equals("BuySuccess")) {
            mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // The layout already shows the spinner here; getCourseData's callbacks turn it off when
        // the response or failure arrives.
        mHandler.sendEmptyMessageDelayed(REFRESH_COMPLETE, 2000);
    }

    /**
     * 分享应用程序的控制方法
     */
    public void shareAppControl(int position, final LiveVedioBean video) {
        // position is not a list index: actionHandler passes the entry's share_type, which selects
        // the target platform from platformsData.
        final int index = position;
        String urlTemp = video.getShare_url();
        String shareTitle = video.getShare_title();
        String shareContent = video.getShare_content();

        UMImage image = new UMImage(getActivity(), video.getShare_img());
        // An empty image URL falls back to the app icon as the thumbnail.
        if (image.asUrlImage().equals("")) {

            image = new UMImage(getActivity(), R.drawable.app_icon);
        }

        UMWeb web = new UMWeb(urlTemp);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);//描述
        web.setThumb(image);  //缩略图


        new ShareAction(getActivity()).withMedia(web)
                .setPlatform(platformsData.get(index).mPlatform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    // Only a successful result unlocks the entry (permission 1) and reports the
                    // share; start, error and cancel do nothing.
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        AlertToast("分享成功");
                        video.setPermission(1);
                        liveAdapter.notifyDataSetChanged();
                        // 分享数据的接口
                        shareData(video.getShare_id());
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
     * @param ccAccountId ccuser账号
     * @param ccPassword  观看密码
     */
    private void doLiveLogin(String roomID, String ccAccountId, String ccPassword) {

        // An empty account returns before the popup is shown, so the tap has no visible effect.
        if (TextUtils.isEmpty(ccAccountId)) {
            return;
        }
        // 显示PopupWindow浮窗
        loginPopup.show(contentView);
        // 设置登录配置实体类LoginInfo

        LoginInfo loginInfo = new LoginInfo();

  loginInfo.setRoomId(roomID);
        loginInfo.setUserId(ccAccountId);
        // The stored user_id is used as the viewer's display name.
        loginInfo.setViewerName(SharePreferencesUtils.readStrConfig("user_id", mContext)); // 设置昵称

        // Room, account and token are all set on loginInfo before it is registered with the
        // listener and startLogin runs. The callbacks do their UI work through helpers that run it
        // on the UI thread and skip it once the fragment is detached.
        loginInfo.setViewerToken(ccPassword); // 设置观看密码

        // 设置观看监听
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {

                toastOnUiThread("登录成功");
                dismissPopupWindow();
                Intent liveIntent = new Intent(getActivity(), LivePlayActivity.class);

                startActivity(liveIntent);
            }

            @Override
            public void onException(DWLiveException e) {

                // The popup is dismissed on both outcomes, so it never stays up after a login
                // attempt ends.
                dismissPopupWindow();
                toastOnUiThread("登录失败");
            }
        }, loginInfo);

        // 开启观看
        DWLive.getInstance().startLogin();
    }

    /**
     * 关闭PopupWindow
     */
    private void dismissPopupWindow() {

        if (getActivity() == null) { // 防止activity finish后对其中activity的view进行操作(popupWindow)
            return;
        }

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Checked inside the UI runnable because the popup may already be gone by the time
                // it runs.
                if (loginPopup != null && loginPopup.isShowing()) {
                    loginPopup.dismiss();
                }
            }
        });
    }

    /**
     * When the fragment has no activity, the message is dropped silently.
     */
    private void toastOnUiThread(final String msg) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertToast(msg);
            }
        });
    }
  
    /**
     * Sends the stored am_pm value and user_id. Both callbacks render from the cached string
     * rather than the response body, then stop the spinner if it is running.
     */
    private void getCourseData(){
        final AjaxParams params = new AjaxParams();
        params.put("am_pm", "" + SharePreferencesUtils.readStrConfig(CommonParameter.am_pm, getActivity()));
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity(), ""));
        YJYHttpUtils.get(getActivity(), NetworkRequestsURL.mGetLivesUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // On network failure the last cached payload is shown. With no cache, the parse
                // fails inside initData and is caught, so the current list stays as it is.
                initData(SharePreferencesUtils.readStrConfig(CommonParameter.APP_COURSE_SAVE, getActivity(), ""));
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);

                try {
                    JSONObject msgObject = new JSONObject(t);
                    // Only code "200" overwrites the cache; any other code shows the server's
                    // message, and the older cache is re-rendered below.
                    if (msgObject.optString("code").equals("200")) {
                        SharePreferencesUtils.writeStrConfig(
                                CommonParameter.APP_COURSE_SAVE, msgObject.optString("data"), getActivity());
                        
                    } else {
                        AlertToast(msgObject.optString("message"));
                    }
                    // Set before initData runs, so the adapter built from this response receives
                    // this response's server time.
                    serverTime = msgObject.optString("server_time");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Rendering happens even when parsing the response threw, falling back to whatever
                // is cached.
                initData(SharePreferencesUtils.readStrConfig(
                        CommonParameter.APP_COURSE_SAVE, getActivity(), ""));
                if (mSwipeRefreshLayout.isRefreshing()) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Expects an object holding a "list" array. For example, {"list":[]} gives zero entries: the
     * empty-state container shows and any existing adapter is emptied. A non-empty list hides the
     * container and installs a newly built adapter. A parse error is printed and leaves the fields
     * unchanged.
     */
    private void initData(String dataStr) {

        try {
            JSONObject data = new JSONObject(dataStr);
            List<LiveVedioBean> parsedList = new Gson().fromJson(data.optString("list"), new TypeToken<List<LiveVedioBean>>(){}.getType());
            liveList = parsedList != null ? parsedList : new ArrayList<LiveVedioBean>();
            if (liveList.size() < 1) {
                imageContainer.setVisibility(View.VISIBLE);
                if (liveAdapter != null)
                    liveAdapter.updateAdapterList(liveList);
            }else{
                imageContainer.setVisibility(View.GONE);

                liveAdapter = new LiveVideoAdapter(getActivity(), liveList, actionHandler,serverTime);
                liveListView.setAdapter(liveAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 分享成功后上报分享记录
     */
    private void shareData(String share_id) {
        // Reports a completed share with module_type "2"; both callbacks only call super, so the
        // outcome is not acted on.
        String requestUrl = NetworkRequestsURL.mShareShipinClentUrl;
        AjaxParams params = new AjaxParams();
        params.put("share_id", share_id);
        params.put("module_type","2");
        YJYHttpUtils.post(getActivity(), requestUrl, params, new AjaxCallBack<String>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
            }

        });

    }
    
    /**
     * Receives messages from the adapter, which gets this handler in initData. Codes 1 and 2 both
     * book or cancel the entry whose list position is in obj, after a login check. Code 3 reloads
     * the list. Code 4 shares the bean carried in obj.
     */
    Handler actionHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                
                case 1:

                    // 判断是否登陆
                    if (isLogin()) {
                        int position = (int) msg.obj;

                        bookLive(position);
                    }
                    break;
                    case 2:

                        // 判断是否登陆
                        if (isLogin()) {
                            int position = (int) msg.obj;
                            bookLive(position);
                        }
                        break;
                    case 3:
                        getCourseData();
                        break;
                    case 4:
                        LiveVedioBean video = (LiveVedioBean) msg.obj;
                        // share_type is parsed as an integer and used as the platform index in
                        // shareAppControl.
                        shareAppControl(Integer.parseInt(video.getShare_type()), video);
                        break;
            }
        }
    };

    /**
     * 预约或取消预约直播
     *
     * @param position 列表位置
     */
    protected void bookLive(final int position) {

        // One request serves both booking and cancelling; the local is_order flag is flipped only
        // after the server answers with code 200.
        showProgressDialog();
        String requestUrl = NetworkRequestsURL.mbookRoomURL;
        AjaxParams params = new AjaxParams();
        // Token, secret and user_id come from shared preferences, defaulting to empty strings when
        // they are missing.
        params.put("token", SharePreferencesUtils.readStrConfig("token", getActivity(), ""));
        params.put("secret", SharePreferencesUtils.readStrConfig("secret", getActivity(), ""));
        params.put("user_id", SharePreferencesUtils.readStrConfig("user_id", getActivity(), ""));
        params.put("live_id",liveList.get(position).getLive_id() );
        YJYHttpUtils.post(getActivity(), requestUrl, params, new AjaxCallBack<String>() {

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                AlertToast("请求失败");
                hideProgressDialog();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                try {
                    JSONObject msgObject = new JSONObject(t);
                    if (msgObject.optString("code").equals("200")) {
                       
                        // "1" (booked) becomes "0" with a cancel message; any other value becomes
                        // "1" with a booking message.
                        if(liveList.get(position).getIs_order().equals("1")){
                            liveList.get(position).setIs_order("0");
                            AlertToast("取消预约成功");
                        }else{
                            liveList.get(position).setIs_order("1");
                            AlertToast("预约成功");
                        }
                        
                        liveAdapter.updateAdapterList(liveList);
                    } else {
                        AlertToast(msgObject.optString("message"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hides the dialog after success, a non-200 code or a parse error; the failure
                // path hides it in onFailure.
                hideProgressDialog();
            }
        });

    }

}
