/*
 * Deprecated callback with one method that takes a single int.
 */
package com.yy.huanju.widget.banner.listener;

@Deprecated
public interface OnBannerClickListener {
    void OnBannerClick(int i);
}
