// Stand-in for com.tencent.smtt.sdk.QbSdk (Tencent X5/TBS set-up): there is no X5 core to load, so initialisation reports
// that the system WebView is in use.
package com.tencent.smtt.sdk;

import android.content.Context;

import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void canGetDeviceId(boolean can) {
    }

    public static void canGetAndroidId(boolean can) {
    }

    public static void canGetSubscriberId(boolean can) {
    }

    public static void initTbsSettings(Map<String, Object> settings) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void forceSysWebView() {
    }

    /** The loaded X5 core's version: 0, none. */
    public static int getTbsVersion(Context context) {
        return 0;
    }
}
