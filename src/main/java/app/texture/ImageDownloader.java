/*
 * Loads a url into a FrameSource and reports success, or a message and throwable, through
 * UI-thread callbacks. A load can be cancelled by url.
 */
package app.texture;

import androidx.annotation.UiThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ImageDownloader {

    void load(String url, @UiThread Function1<? super FrameSource,  Unit> successCallback,
            @UiThread Function2<? super String, ? super Throwable, Unit> errorCallback);

    // 取消下载
    void cancel(String url);
}
