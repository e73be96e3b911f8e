// Stand-in for the cn.webdemo supporfragment module (not served by any registry): a tab indicator.
// The app supplies none (getIndicator returns null); one that is a View is drawn under the tabs.
package cn.webdemo.com.supporfragment.tablayout.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
