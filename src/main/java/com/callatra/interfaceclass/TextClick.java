package com.callatra.interfaceclass;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A tappable part of a text (a page mark in an analysis, for example) that runs the given
 * action. It is drawn in the link colour without an underline; the TextView needs
 * LinkMovementMethod for the tap to arrive.
 */
public class TextClick extends ClickableSpan {
    private final DomoIml mDomoIml;

    public TextClick(DomoIml domoIml) {
        mDomoIml = domoIml;
    }

    @Override
    public void onClick(View widget) {
        if (mDomoIml != null) {
            mDomoIml.clickToast();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
