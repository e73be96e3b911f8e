/*
 * Collects a delivery address (recipient name, mobile number, province and city, street and
 * postcode) and posts it to the server. The form is pre-filled from a ShowAddressBean.DataBean
 * passed in the launching Intent under "dataBean". Tapping the region row fetches the area list
 * and opens a two-wheel picker in a bottom dialog. Confirming the picker stores the chosen
 * province and city ids in mProV_id and mCroV_id, which saveAddress sends along with the typed
 * text. The save button checks the fields in a fixed order and shows only the first failing
 * message. On a "200" reply the page posts "TianJiaSuccess" on EventBus and closes.
 */
package com.callatra.activity.purchase.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.callatra.activity.BaseActivity;
import com.callatra.activity.purchase.beans.AreaGetPCData;
import com.callatra.activity.purchase.beans.ShowAddressBean;
import com.callatra.http.NetworkRequestsURL;
import com.callatra.http.YJYHttpUtils;
import com.callatra.utils.CommonUtil;
import com.callatra.widget.LoopView;
import com.callatra.widget.PagePickerView;
import com.mivebex.yixue.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.json.JSONObject;

//添加收货地址页面
public class TianjiashouhuodizhiActivity extends BaseActivity {
    EditText receiverName; //收货人
    EditText phone; //手机号
    TextView regionText;  //区域选择
    EditText street; //详细地址
    EditText postcode;//邮政编号
    TextView saveButton;  //保存按钮
    /**
     * Comes from the launching Intent; init reads every field from it, and saveAddress reads its
     * addr_id, so it must not be null.
     */
    public ShowAddressBean.DataBean mDataBean;
    private RelativeLayout r3l_Area;
    /**
     * Province and city ids sent by saveAddress; they start as the bean's saved ids and change
     * only when the picker is confirmed, which keeps them in step with the region text.
     */
    private String mProV_id;
    private String mCroV_id;

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps inside CommonUtil's fast-click window are dropped, so a double tap neither
            // opens two pickers nor posts the address twice.
            if (CommonUtil.isFastClick()) {
                return;
            }
            switch (v.getId()) {
                case R.id.r3:
                    getAreaData();
                    break;
                case R.id.tv_baocun:
                    if (receiverName.getText().toString().trim().equals("")) {
                        AlertToast("请填写收货人姓名");
                    } else if (phone.getText().toString().trim().equals("")) {
                        AlertToast("请填写收货人手机号");
                    } else if (!(phone.getText().toString().trim().length() <= 11 && phone.getText().toString().trim().length() >= 11)) {
                        AlertToast("手机号为11位，请输入正确的手机号");
                    } else if (regionText.getText().toString().trim().equals("")) {
                        AlertToast("请选择您选在的省市县");
                    } else if (street.getText().toString().trim().equals("")) {
                        AlertToast("请填写收货人详细地址");
                    } else if (postcode.getText().toString().trim().equals("")) {
                        AlertToast("请填写收货地址的邮编");
                    } else if (postcode.getText().toString().trim().length() <= 6 && postcode.getText().toString().trim().length() >= 6) {
                        saveAddress();
                    } else {
                        AlertToast("邮政编号为6位，请输入正确的邮政编号");
                    }
                    break;
            }
        }
    };

    private void getAreaData() {
        YJYHttpUtils.get(mContext, NetworkRequestsURL.mareaUrl, new AjaxParams(), new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String objectString) {
                super.onSuccess(objectString);
                try {
                    // A parse error or a null code throws into the catch below, which shows the
                    // same toast as a non-"200" reply.
                    AreaGetPCData areaGetPCData = new Gson().fromJson(objectString, AreaGetPCData.class);
                    if (areaGetPCData.getCode().equals("200")) {
                        // Type 1 is the province-and-city mode; every branch below that reads the
                        // area data checks for it.
                        showPagePickerTwo(1, areaGetPCData);
                    } else {
                        AlertToast("获取地址失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    AlertToast("获取地址失败");
                }
            }

        });
    }
    /**
     * State shared between showPagePickerTwo and its listeners: the two title lists back the
     * province and city wheels, and the two indexes hold the wheel positions that are read on
     * confirm.
     */
    private PagePickerView pagePickerView;
    private ArrayList<String> str_arr_one = new ArrayList<>();
    private ArrayList<String> str_arr_two = new ArrayList<>();
    private int one_location = 0;
    private int two_location = 0;

    private void showPagePickerTwo(final int type, final AreaGetPCData areaGetPCData) {
        // Positions and lists are reset on every opening because these fields outlive each dialog.
        one_location = 0;
        two_location = 0;
        pagePickerView = new PagePickerView(mContext, true);
        str_arr_one.clear();
        str_arr_two.clear();
        if (type == 1) {
            for (int i = 0; i < areaGetPCData.getData().size(); i++) {
                str_arr_one.add(areaGetPCData.getData().get(i).getTitle());
            }

            // The city wheel is first filled from the first province, matching the province
            // wheel's starting position; an empty data list makes get(0) throw, which the catch in
            // onSuccess reports with a toast, so no picker appears.
            List<AreaGetPCData.DataBean.SubBean> subBean = areaGetPCData.getData().get(0).getSub();
            for (int j = 0; j < subBean.size(); j++) {
                str_arr_two.add(subBean.get(j).getTitle());
            }
        }
        pagePickerView.setData(str_arr_one);
        pagePickerView.setData2(str_arr_two);
        final Dialog dialog = new Dialog(this, R.style.LabelPickerDialog);
        // A view can have only one parent, so the picker is detached from any earlier one before
        // becoming the dialog's content.
        if (pagePickerView.getParent() != null) {
            ((ViewGroup) pagePickerView.getParent()).removeAllViews();
        }
        dialog.setContentView(pagePickerView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.dialog_transparent_bg);
        dialog.show();
        pagePickerView.labelView.setListener(new LoopView.LoopListener() {
            @Override
            public void onItemSelect(LoopView loopView, int item) {
                // Changing the province refills the city wheel from that province's sub list.
                // two_location is then re-read from the city wheel so that the index used on
                // confirm fits the new list.
                one_location = item;
                if (type == 1) {
                    List<AreaGetPCData.DataBean.SubBean> subBean = areaGetPCData.getData().get(item).getSub();
                    str_arr_two.clear();
                    for (int m = 0; m < subBean.size(); m++) {
                        str_arr_two.add(subBean.get(m).getTitle());
                    }
                }
                pagePickerView.setData2(str_arr_two);
                two_location = pagePickerView.labelView2.getCurrentPosition();
            }
        });
        pagePickerView.labelView2.setListener(new LoopView.LoopListener() {
            @Override
            public void onItemSelect(LoopView loopView, int item) {
                // Records the city position independently of the province, so confirming without
                // moving this wheel uses the value set on opening or by the last province change.
                two_location = item;
            }
        });
        pagePickerView.findViewById(R.id.view_wheeltime_sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Reads both stored positions: for example, one_location 2 and two_location 0
                // select the third province's first city. Their ids go to mCroV_id and mProV_id,
                // and their titles are joined with no separator into the region text.
                if (type == 1) {
                    List<AreaGetPCData.DataBean.SubBean> subBean = areaGetPCData.getData().get(one_location).getSub();
                    mCroV_id = subBean.get(two_location).getArea_id().toString();
                    mProV_id = areaGetPCData.getData().get(one_location).getArea_id();
                    regionText.setText(areaGetPCData.getData().get(one_location).getTitle() + subBean.get(two_location).getTitle().toString());
                }
                dialog.dismiss();
            }
        });
        pagePickerView.findViewById(R.id.view_wheeltime_cancel_btn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
    }

    @Override
    public void setContentView() {
        // init fills the form from this bean, so the extra has to be present under the key
        // dataBean.
        mDataBean = (ShowAddressBean.DataBean) getIntent().getSerializableExtra("dataBean");
        setContentView(R.layout.activity_xinzengshouhuodizhi);
        setTitle("新增收货地址");
    }

    @Override
    public void init() {
        receiverName = (EditText) findViewById(R.id.tv_shouhuoren);
        phone = (EditText) findViewById(R.id.tv_phone);
        postcode = (EditText) findViewById(R.id.tv_youxiangbainhao);
        regionText = (TextView) findViewById(R.id.t2);
        street = (EditText) findViewById(R.id.tt2);
        saveButton = (TextView) findViewById(R.id.tv_baocun);
        r3l_Area = (RelativeLayout) findViewById(R.id.r3);
        street.setOnClickListener(clickListener);
        saveButton.setOnClickListener(clickListener);
        r3l_Area.setOnClickListener(clickListener);
        receiverName.setText(mDataBean.getName());
        phone.setText(mDataBean.getMobile());
        postcode.setText(mDataBean.getPostcode());
        // Null titles become empty strings, so a bean with no saved region shows an empty region
        // row, and the save check rejects it until a region is picked.
        regionText.setText((mDataBean.getProvince_title() == null ? "" : mDataBean.getProvince_title()) + "" + (mDataBean.getCity_title() != null ? mDataBean.getCity_title() : ""));
        street.setText(mDataBean.getStreet());
        // Keeps the saved ids, so an edit that never reopens the picker still sends the existing
        // province and city.
        mProV_id = mDataBean.getProvince();
        mCroV_id = mDataBean.getCity();
    }

    @Override
    public void setListenerForWidget() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEventMainThread(String paramString) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    protected void saveAddress() {
        AjaxParams params = new AjaxParams();
        // addr_id is added only when it differs from the empty string; a bean whose id equals ""
        // sends no addr_id field at all.
        if (!TextUtils.equals(mDataBean.getAddr_id(),"")){
            params.put("addr_id",mDataBean.getAddr_id());
        }
        // These ids come either from the bean in init or from the last confirmed picker choice.
        params.put("province", mProV_id);
        params.put("city", mCroV_id);
        params.put("street", street.getText().toString());
        params.put("mobile", phone.getText().toString());
        params.put("name", receiverName.getText().toString());
        params.put("postcode", postcode.getText().toString());
        YJYHttpUtils.post(mContext, NetworkRequestsURL.meditUserAddressUrl, params, new AjaxCallBack<String>() {
            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                // Network failures show no toast here; only the superclass handling runs.
                super.onFailure(t, errorNo, strMsg);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(String objectString) {
                super.onSuccess(objectString);
                try {
                    JSONObject result = new JSONObject(objectString);
                    if (result.optString("code").equals("200")) {
                        // Screens subscribed to String events on EventBus receive this token, and
                        // then this page closes.
                        EventBus.getDefault().post("TianJiaSuccess");
                        finish();
                    } else {
                        // A non-"200" code shows the reply's message field, while a body that is
                        // not JSON falls to the catch and shows the generic save failure.
                        AlertToast(result.optString("message") + "");
                    }
                } catch (Exception e) {
                    AlertToast("保存失败");
                }
            }

        });
    }
}
