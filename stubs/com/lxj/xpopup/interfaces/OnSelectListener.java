// Stand-in for the XPopup library (not served by any registry): told which list item was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
