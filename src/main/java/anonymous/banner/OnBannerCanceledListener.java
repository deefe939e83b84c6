/*
 * Callback interface with one method, onCanceled, which takes no arguments and returns nothing.
 */
package anonymous.banner;

import kotlin.Metadata;

/**
 * 匿名channel Banner取消监听
 */
@Metadata
public interface OnBannerCanceledListener {
    void onCanceled();
}
