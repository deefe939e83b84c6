/*
 * One-time cleanup on API 24 and later. It clears the WebViewChromiumPrefs preferences and deletes
 * the WebView GPU cache directories, then sets a launch pref so the work is not repeated.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.File;

import app.AppUtils;
import app.fileutil.FileUtils;
import app.pref.Preferences;
import app.prefs.store.ConfigEntry;
import app.logging.Logger;
import app.core.AppState;

public final class WebViewCompatRunnable implements Runnable {
    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= 24) {
            ConfigEntry value = Preferences.deviceIdProvider;
            Preferences.LaunchPrefHolder launchPrefHolder = null;
            // The pref is set only after both deletions finish without an exception. If one
            // throws, the flag stays false and the cleanup runs again next time.
            if (!launchPrefHolder.instance.isDeleteAbi64WebviewGpuCache.getValue()) {
                try {
                    Context context = AppState.getContext();
                    SharedPreferences prefChromium = AppUtils.getSharedPreferences(context, "WebViewChromiumPrefs", 0);
                    prefChromium.edit().clear().apply();
                    // Paths are dataDir/app_webview/GPUCache and
                    // dataDir/app_webview/Default/GPUCache; Context.getDataDir needs API 24, which
                    // the guard ensures.
                    String cacheFolder = context.getDataDir() + File.separator + "app_webview" + File.separator + "GPUCache";
                    FileUtils.deleteDir(cacheFolder);
                    String cacheFolderDefault = context.getDataDir() + File.separator + "app_webview" + File.separator + "Default" + File.separator + "GPUCache";
                    FileUtils.deleteDir(cacheFolderDefault);
                    launchPrefHolder.instance.isDeleteAbi64WebviewGpuCache.setValue(true);
                } catch (Exception e) {
                    Logger.e("Abi64WebViewCompat", e.getMessage());
                }
            }
        }
    }
}
