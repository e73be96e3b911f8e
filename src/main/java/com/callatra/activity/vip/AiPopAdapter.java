package com.callatra.activity.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.callatra.bean.AiProductData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivebex.yixue.R;

/**
 * The AI products of AiVipPopActivity, one row each: the uses it buys, its price (the promotion
 * price when is_promotion is "1", with the original price beside it) and, when some product gives
 * membership days (haveVip), the days this one gives. A tap selects the row; selectedPosition is
 * the product the pop submits.
 */
public class AiPopAdapter extends BaseQuickAdapter<AiProductData, BaseViewHolder> {

    private int selectedPosition = 0;
    private boolean haveVip = false;

    public AiPopAdapter(Context context) {
        super(R.layout.item_ai_pop);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean getHaveVip() {
        return haveVip;
    }

    public void setHaveVip(boolean haveVip) {
        this.haveVip = haveVip;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiProductData item) {
        boolean promotion = "1".equals(item.getIs_promotion());
        helper.setText(R.id.tv_ai_count, item.getAi_score_count() + "次");
        helper.setText(R.id.tv_ai_price, "¥" + (promotion ? item.getPromotion_price() : item.getOriginal_price()));
        helper.setText(R.id.tv_ai_original_price, "¥" + item.getOriginal_price());
        helper.setGone(R.id.tv_ai_original_price, !promotion);
        String days = item.getGift_vip_days();
        boolean gift = haveVip && !TextUtils.isEmpty(days) && !"0".equals(days);
        helper.setText(R.id.tv_ai_gift_vip, "赠送会员" + days + "天");
        helper.setGone(R.id.tv_ai_gift_vip, !gift);
        helper.itemView.setSelected(helper.getLayoutPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
