/*
 * Opens a web page from a URL and a bit mask that chooses which optional settings keep their
 * defaults. Only the options still set are copied into a HelloWebInitParams builder, which is then
 * handed to WebPageLauncher. The two public overloads fix the mask and call the general method
 * with the shared instance.
 */
package app.webview.launch;

import android.content.Context;

import com.yy.huanju.webcomponent.HelloWebInitParams;

import app.web.WebPageLauncher;

/**
 * 用于打开web页面的工具
 */
public final class WebLauncher {
    public static final WebLauncher instance = new WebLauncher();

    /**
     * Each bit in mask resets one argument: 0x8 forces the URL loading hook on, and 0x20, 0x40 and
     * 0x200 null the background colour, top bar height and status bar flag. A null option is then
     * left unset on the builder.
     */
    public static void openWebPage$default(
            WebLauncher webLauncher,
            Context context,
            String url,
            String jsonParam,
            boolean isSupportLoadFistUrlLoadingHook,
            Boolean isSupportLifeCycleActivity,
            Integer webViewBgColor,
            Integer topBarHeight,
            Integer extraValue,
            Integer topBarBgColor,
            Boolean needStatusBarColor,
            int mask) {
        // mask 中置位的参数使用默认值
        String initJsonParam = (mask & 4) != 0 ? "" : null;
        if ((mask & 8) != 0) {
            isSupportLoadFistUrlLoadingHook = true;
        }
        int lifeCycleFlag = mask & 0x10;
        if ((mask & 0x20) != 0) {
            webViewBgColor = null;
        }
        if ((mask & 0x40) != 0) {
            topBarHeight = null;
        }
        int extraValueFlag = mask & 0x80;
        int topBarBgColorFlag = mask & 0x100;
        if ((mask & 0x200) != 0) {
            needStatusBarColor = null;
        }
        // With no context, nothing is built or opened.
        if (context == null) {
            return;
        }
        HelloWebInitParams.Builder builder = new HelloWebInitParams.Builder(url, initJsonParam);
        builder.supportUrlLoadingHook = isSupportLoadFistUrlLoadingHook;
        if (webViewBgColor != null) {
            builder.setWebViewBgColor(webViewBgColor.intValue());
        }
        if (topBarHeight != null) {
            builder.topBarHeight = topBarHeight.intValue();
        }
        if (needStatusBarColor != null) {
            builder.needStatusBarColor = needStatusBarColor;
        }
        WebPageLauncher.openWebPage(context, new HelloWebInitParams(builder));
    }

    /** Opens url with every other option at its default (mask bits 0x4 to 0x200 set). */
    public static void openWebPage(Context context, String url) {
        openWebPage$default(instance, context, url, null, false, null, null, null, null, null, null, 0x3FC);
    }
    /** Opens url over the given web view background colour, every other option at its default. */
    public static void openWebPage(Context context, String url, int webViewBgColor) {
        // 0x3DC is 0x3FC with the 0x20 bit cleared, so webViewBgColor is kept while bit 0x8 still
        // forces the loading hook on.
        openWebPage$default(instance, context, url, null, false, null, webViewBgColor, null, null, null, null, 0x3DC);
    }
}
