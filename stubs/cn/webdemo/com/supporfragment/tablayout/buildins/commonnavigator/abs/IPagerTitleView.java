// Stand-in for the cn.webdemo supporfragment module (not served by any registry): a tab title,
// told when its tab becomes selected or stops being selected.
package cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
