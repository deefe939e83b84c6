/*
 * Answers the "DeviceInfo" bridge call with one JSON object describing the OS, device, network
 * state, app and current locale. Locale and package details are gathered inside one try block. The
 * Build fields and network flag are added after it, whatever its outcome. Exactly one onEvent is
 * sent and there is no error path, so failed lookups show up only as default values ("" or 0).
 */
package app.jsbridge.method;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

import app.core.AppState;
import app.core.AppVersion2;
import app.core.LoginChecker;
import app.crash.core.MiscUtils;
import app.jsbridge.EventListener;
import app.jsbridge.JsHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import org.json.JSONObject;

public final class DeviceInfoHandler implements JsHandler {
  @Override
  public String getMethodName() {
    return "DeviceInfo";
  }
  
  @Override
  public void handle(JSONObject params, EventListener callback) {
    Locale locale;
    Intrinsics.checkNotNullParameter(params, "params");
    Intrinsics.checkNotNullParameter(callback, "callback");
    JSONObject resultData = new JSONObject();
    String appIdentifier = AppVersion2.getPackageName();
    Intrinsics.checkNotNullExpressionValue(appIdentifier, "PackageUtils.getPackageName()");
    String appVersion = "";
    long appInstallDuration = 0L;
    String appName = "";
    String localeCountryCode = "";
    String localeLanguageCode = "";
    // Steps run in order, and any throw skips the rest of the block. For example, if
    // getApplicationInfo fails, the locale codes are already set but appName, appVersion and
    // appInstallDuration keep their defaults.
    try {
      Configuration configuration = AppState.getContext().getResources().getConfiguration();
      Intrinsics.checkNotNullExpressionValue(configuration, "AppUtils.getContext().resources.configuration");
      // From API 24 the primary entry of the locale list is used, and older releases read the
      // single deprecated locale field.
      if (Build.VERSION.SDK_INT >= 24) {
        locale = configuration.getLocales().get(0);
        Intrinsics.checkNotNullExpressionValue(locale, "configuration.locales.get(0)");
      } else {
        locale = configuration.locale;
        Intrinsics.checkNotNullExpressionValue(locale, "configuration.locale");
      } 
      String country = locale.getCountry();
      Intrinsics.checkNotNullExpressionValue(country, "locale.country");
      localeCountryCode = country;
      String language = locale.getLanguage();
      Intrinsics.checkNotNullExpressionValue(language, "locale.language");
      localeLanguageCode = language;
      PackageManager packageManager = AppVersion2.getPackageManager();
      Intrinsics.checkNotNullExpressionValue(packageManager, "PackageUtils.getPackageManager()");
      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appIdentifier, 0);
      Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplicationInfo(packageName, 0)");
      String label = packageManager.getApplicationLabel(applicationInfo).toString();
      appName = label;
      try {
        // 16384 is PackageManager.GET_CONFIGURATIONS, as the assertion message indicates.
        PackageInfo info = packageManager.getPackageInfo(appIdentifier, 16384);
        Intrinsics.checkNotNullExpressionValue(info, "packageManager.getPackag\u2026nager.GET_CONFIGURATIONS)");
        appVersion = info.versionName;
        Intrinsics.checkNotNullExpressionValue(appVersion, "info.versionName");
        // Elapsed time since first install in whole seconds, truncated: 90,500 ms since install
        // gives 90.
        appInstallDuration = (System.currentTimeMillis() - info.firstInstallTime) / 1000L;
      } catch (Throwable rethrowable) {
        appVersion = "";
        throw rethrowable;
      } 
    } catch (Throwable t) {
      if (true ^ AppState.debug)
        t.printStackTrace(); 
    } 
    // The network flag is evaluated on every call rather than cached.
    MiscUtils.putBooleanSafely(resultData, "networkStatus", LoginChecker.isNetworkAvailable());
    MiscUtils.putObjectSafely(resultData, "osName", "Android");
    String value = Build.VERSION.RELEASE;
    Intrinsics.checkNotNullExpressionValue(value, "VERSION.RELEASE");
    MiscUtils.putObjectSafely(resultData, "osVersion", value);
    value = Build.DEVICE;
    Intrinsics.checkNotNullExpressionValue(value, "Build.DEVICE");
    MiscUtils.putObjectSafely(resultData, "deviceName", value);
    value = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(value, "Build.MODEL");
    MiscUtils.putObjectSafely(resultData, "deviceModel", value);
    MiscUtils.putObjectSafely(resultData, "appName", appName);
    MiscUtils.putObjectSafely(resultData, "appIdentifier", appIdentifier);
    MiscUtils.putObjectSafely(resultData, "appVersion", appVersion);
    MiscUtils.putLongSafely(resultData, "appInstallDuration", appInstallDuration);
    MiscUtils.putObjectSafely(resultData, "localeCountryCode", localeCountryCode);
    MiscUtils.putObjectSafely(resultData, "localeLanguageCode", localeLanguageCode);
    callback.onEvent(resultData);
  }
}
