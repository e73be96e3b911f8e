/*
 * Binds a list of payable goods to rows that show the goods name, the discounted price and the
 * original price struck through, and passes pay-button taps to the supplied Handler. Each row
 * keeps its views in a holder stored as the view tag, so recycled rows skip the view lookups. A
 * tap that CommonUtil.isFastClick() does not reject posts a message whose arg1 is the row
 * position, which the handler uses to find the tapped item.
 */
package com.callatra.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.callatra.bean.VdeioPayBean;
import com.callatra.utils.CommonUtil;
import com.mivebex.yixue.R;

import java.util.List;

/**
 * 视频支付商品列表适配器
 */
public class VideoPayAdapter extends BaseAdapter {
    private Context context;
    private List<VdeioPayBean> list;
    /**
     * Receives every pay-tap message, so it must be non-null before any pay button is tapped.
     */
    private Handler mHandler;
    public VideoPayAdapter(Context context, List<VdeioPayBean> list,
                        Handler mHandler) {
        this.context = context;
        this.list = list;
        this.mHandler = mHandler;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position,  View convertView, ViewGroup parent) {
        ViewHoder hoder;
        if (convertView==null){
            convertView = LayoutInflater.from(context).inflate( R.layout.adapter_video_pay, null);

            hoder = new ViewHoder();
            hoder.tv_pay_name = (TextView) convertView.findViewById(R.id.tv_pay_name);
            hoder.tv_discount_price = (TextView) convertView.findViewById(R.id.tv_discount_price);
            hoder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            hoder.bt_pay = (Button) convertView.findViewById(R.id.bt_pay);

            convertView.setTag(hoder);
        }else{
            hoder = (ViewHoder) convertView.getTag();
        }
        //解析具体的item数据
        VdeioPayBean bean = list.get(position);
        hoder.tv_pay_name.setText(bean.getGoods_name());
        //discount_price 折扣价格
        hoder.tv_discount_price.setText(bean.getGoods_discount_price());
        //原价
        hoder.tv_price.setText(bean.getGoods_price());
        // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing, so
        // setting them again on each bind gives the same result on new and recycled rows.
        hoder.tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线


        // The listener is replaced on every bind so that it captures the current position; a
        // recycled row would otherwise report the position it was first built for.
        hoder.bt_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isFastClick() returns true the tap is dropped and no message is sent.
                if (CommonUtil.isFastClick()) {

                    return;
                }
                Message message = new Message();
                // what = 3 marks the message as a pay tap; arg1 carries the row index, so tapping
                // the third row sends arg1 = 2.
                message.what = 3;
                message.arg1 = position;
                mHandler.sendMessage(message);


            }
        });


        return convertView;
    }
    private class ViewHoder{
        private TextView tv_pay_name,tv_discount_price,tv_price;
        private Button bt_pay;

    }

}
