/*
 * Binds strings of the form prefix.content into rows with a separate prefix label, using a
 * light-background or dark-background color scheme chosen at construction.
 */
package com.callatra.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivebex.yixue.R;

import java.util.List;

public class PopWordInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * False gives white text suited to dark backgrounds; true gives grey and black text.
     */
    boolean lightBackground = false;

    public PopWordInfoAdapter(List<String> data) {
        super(R.layout.item_pop_word_info, data);
    }

    public PopWordInfoAdapter(List<String> data, boolean lightBackground) {
        super(R.layout.item_pop_word_info, data);
        this.lightBackground = lightBackground;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        if (lightBackground) {
            baseViewHolder.setTextColor(R.id.tv_word_attribute, Color.parseColor("#898989"));
            baseViewHolder.setTextColor(R.id.tv_word_attribute_content, Color.parseColor("#000000"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_word_attribute, Color.parseColor("#99ffffff"));
            baseViewHolder.setTextColor(R.id.tv_word_attribute_content, Color.parseColor("#ffffff"));
        }
        // The row is split only when the string has exactly one dot. "n.apple" shows the label
        // "n." and the content "apple". "apple" and "a.b.c" show the whole string with the label
        // hidden, as does "n.", because split drops the trailing empty piece.
        String[] temp = s.split("\\.");
        if (temp.length == 2) {
            baseViewHolder.setText(R.id.tv_word_attribute_content, temp[1]);
            baseViewHolder.setGone(R.id.tv_word_attribute, false);
            baseViewHolder.setText(R.id.tv_word_attribute, temp[0] + ".");
        } else {
            baseViewHolder.setText(R.id.tv_word_attribute_content, s);
            baseViewHolder.setGone(R.id.tv_word_attribute, true);
        }
    }

}
