/*
 * Reads this app's version name, version code and channel from the package manager, using the
 * application context from AppState, and caches each in a volatile static field. Each getter
 * queries only while its field still holds the empty or zero start value. A failed query is logged
 * and leaves that start value in place, so the next call tries again. getProtocolVersion and
 * getClientVersion both return the version code.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppVersion2 {

  public static volatile String versionName = "";
  public static volatile int versionCode = 0;
  public static volatile String channel = "";

  /**
   * 从清单的 APP_CHANNEL 元数据读取渠道名
   */
  public static String getChannel() {
    if (TextUtils.isEmpty(channel)) {
      try {
        // If the application has no meta-data, or the APP_CHANNEL entry is not a String, the
        // exception is caught and channel stays empty.
        channel = (String) getPackageManager().getApplicationInfo(AppVersion2.getPackageName3(), PackageManager.GET_META_DATA).metaData.get("APP_CHANNEL");
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }
    return channel;
  }

  public static PackageManager getPackageManager() {
    return AppState.getContext().getPackageManager();
  }

  public static String getPackageName3() {
    return AppState.getContext().getPackageName();
  }

  public static String getPackageName() {
    return getPackageName3();
  }

  public static int getVersionCode() {
    // Zero also means "not read yet", so an app whose version code really is 0 queries on every
    // call.
    if (versionCode == 0) {
      try {
        versionCode = getPackageManager().getPackageInfo(getPackageName3(), PackageManager.GET_CONFIGURATIONS).versionCode;
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }
    return versionCode;
  }

  /** The client version a request carries (the extra-info requests send it): the version code. */
  public static int getProtocolVersion() {
    return getVersionCode();
  }

  /**
   * 用给用户显示的
   */
  public static String getVersionName() {
    if (TextUtils.isEmpty(versionName)) {
      try {
        versionName = getPackageManager().getPackageInfo(getPackageName3(), PackageManager.GET_CONFIGURATIONS).versionName;
      } catch (final Exception e) {
        e.printStackTrace();
      }
    }
    return versionName;
  }

  /**
   * 是否是第一次安装
   */
  public static boolean isFirstInstall(final Context context) {
    if (context == null) {
      return false;
    }
    try {
      final PackageInfo packageInfo = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0);
      // The two times match only until the first update, so this is true for a fresh install and
      // false after any upgrade; a failed lookup also gives false.
      return packageInfo.firstInstallTime == packageInfo.lastUpdateTime;
    } catch (final Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /** The client version sent in requests: the version code. */
  public static int getClientVersion() {
    return getVersionCode();
  }
}
