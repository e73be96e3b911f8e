/*
 * Fills one row per course goods bean from list_bean and sends buy-button taps to the caller's
 * handler as messages. getView reuses rows through a ViewHolder kept in the view tag, so every
 * bind has to set each field again. Only the row index travels in the message, so the handler
 * looks the goods up in its own list.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.bean.PurchaseCourseBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * The course goods of PurchaseCourseActivity: a group title over the first goods of each group,
 * then name, description, price (the original price struck through) and a buy button that hands
 * the row position to the handler (what 0, "position" in the data).
 */
public class PurchaseCourseAdapter extends BaseAdapter {

    private Context context;
    private List<PurchaseCourseBean> list_bean;
    private Handler handler;

    /**
     * The list is kept by reference, not copied, so later changes to it show once the adapter is
     * notified. handler must not be null, because each buy tap sends to it.
     */
    public PurchaseCourseAdapter(Context context, List<PurchaseCourseBean> list_bean, Handler handler) {
        this.context = context;
        this.list_bean = list_bean;
        this.handler = handler;
    }

    @Override
    public int getCount() {
        return list_bean.size();
    }

    @Override
    public Object getItem(int position) {
        return list_bean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a fresh row: the layout is inflated without being attached to
        // parent, and its views are looked up once and stored as the tag for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_purchase_course, parent, false);
            holder = new ViewHolder();
            holder.llay_subject = convertView.findViewById(R.id.llay_subject);
            holder.tv_subject_name = (TextView) convertView.findViewById(R.id.tv_subject_name);
            holder.tv_seconedtitle = (TextView) convertView.findViewById(R.id.tv_seconedtitle);
            holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.tv_goods_desc = (TextView) convertView.findViewById(R.id.tv_goods_desc);
            holder.tv_discount_price = (TextView) convertView.findViewById(R.id.tv_discount_price);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.btn_buy = (Button) convertView.findViewById(R.id.btn_buy);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PurchaseCourseBean bean = list_bean.get(position);
        // Visibility is set both ways on every bind, so a recycled row that once showed a group
        // title hides it for goods that are not the first of their group.
        holder.llay_subject.setVisibility(bean.isShow() ? View.VISIBLE : View.GONE);
        holder.tv_subject_name.setText(bean.getSubjecet_name());
        holder.tv_seconedtitle.setText(bean.getSeconedtitle());
        holder.tv_goods_name.setText(bean.getGoods_name());
        holder.tv_goods_desc.setText(bean.getGoods_desc());
        // The discount price and unit are simply joined, so a price of "99" and a unit of "/mo"
        // show as "¥99/mo".
        holder.tv_discount_price.setText("¥" + bean.getGoods_discount_price_android() + bean.getGoods_unit());
        holder.tv_price.setText("¥" + bean.getGoods_price_android());
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again together with
        // strike-through.
        holder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // A null or empty status string falls back to the default label.
        holder.btn_buy.setText(TextUtils.isEmpty(bean.getStatus_str()) ? "购买" : bean.getStatus_str());
        holder.btn_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that CommonUtil.isFastClick reports as too quick is dropped and sends
                // nothing.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                Message msg = new Message();
                msg.what = 0;
                Bundle b = new Bundle();
                // position is fixed when the row is bound, and the handler resolves it against the
                // list when the message arrives.
                b.putInt("position", position);
                msg.setData(b);
                handler.sendMessage(msg);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private View llay_subject;
        private TextView tv_subject_name, tv_seconedtitle, tv_goods_name, tv_goods_desc, tv_discount_price, tv_price;
        private Button btn_buy;
    }
}
