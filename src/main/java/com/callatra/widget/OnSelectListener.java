package com.callatra.widget;

/**
 * Called back by SelectableTextHelper with the text the user selected and chose to copy.
 */
public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
