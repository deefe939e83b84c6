/*
 * Answers the bridge's "DeviceInfo" method with one JSON object. It holds network availability, OS
 * release, device name and model, the app's label, package name and version name, seconds since
 * first install, and the current locale's country and language codes. The locale and package
 * lookups share one try block and fall back to empty strings or zero, so the reply always goes
 * through onEvent and never through onError.
 */
package app.lib.web.bridge.builtin.method;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Locale;

import app.core.AppState;
import app.core.AppVersion2;
import app.core.LoginChecker;
import app.push.util.PushHelper;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import app.report.LoggerHolder;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoHandler implements JsHandler {
    @Override
    public void handle(@NonNull JSONObject params, EventListener eventListener) {
        JSONObject result = new JSONObject();
        String packageName = AppVersion2.getPackageName();
        String country = "";
        String language = "";
        String appName = "";
        String appVersion = "";
        long installDuration = 0L;
        try {
            Configuration configuration = AppState.getContext().getResources().getConfiguration();
            // From API 24 the first entry of the configuration's locale list is taken; older
            // versions read the single locale field.
            Locale locale = Build.VERSION.SDK_INT >= 24 ? configuration.getLocales().get(0) : configuration.locale;
            country = locale.getCountry();
            language = locale.getLanguage();
            PackageManager packageManager = AppVersion2.getPackageManager();
            appName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 16384);
            appVersion = packageInfo.versionName;
            // Whole seconds since first install, truncated, so 90,500 ms after install gives 90.
            installDuration = (System.currentTimeMillis() - packageInfo.firstInstallTime) / 1000L;
        } catch (Exception e) {
            // the first failing step leaves it and all later values at their defaults
        }
        // Network availability is read outside the try block, so it is reported even when the
        // package lookups fail.
        PushHelper.putJsonBoolean(result, "networkStatus", LoginChecker.isNetworkAvailable());
        PushHelper.putJsonValue(result, "osName", "Android");
        PushHelper.putJsonValue(result, "osVersion", Build.VERSION.RELEASE);
        PushHelper.putJsonValue(result, "deviceName", Build.DEVICE);
        PushHelper.putJsonValue(result, "deviceModel", Build.MODEL);
        PushHelper.putJsonValue(result, "appName", appName);
        PushHelper.putJsonValue(result, "appIdentifier", packageName);
        PushHelper.putJsonValue(result, "appVersion", appVersion);
        try {
            // This long is put directly, so a failure is logged under "JSONUtil" and the key is
            // left out of the reply.
            result.put("appInstallDuration", installDuration);
        } catch (JSONException e) {
            String message = "put json data failed,key: appInstallDuration,value: " + installDuration + ",errMsg: " + e.getMessage();
            LoggerHolder.logger.error("JSONUtil", message != null ? message : "", null);
        }
        PushHelper.putJsonValue(result, "localeCountryCode", country);
        PushHelper.putJsonValue(result, "localeLanguageCode", language);
        eventListener.onEvent(result);
    }

    @Override
    public String getMethodName() {
        return "DeviceInfo";
    }
}
