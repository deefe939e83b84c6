/*
 * Callback with one method that takes an int, with the same signature as the deprecated listener.
 */
package com.yy.huanju.widget.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int i);
}
