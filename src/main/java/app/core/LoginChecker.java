/*
 * Reports the device's network state from ConnectivityManager: whether a network is connected,
 * whether it is Wi-Fi, its mobile subtype, a coarse generation code, and the operator's MCC/MNC
 * code. Each network query goes through getActiveNetworkInfo, which returns null when no network
 * is active or the lookup throws; each caller treats null as no network. The class also holds a
 * privacy flag that setPrivacyAllowed logs and sets, and it forwards the login check to SdkHelper.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import app.guard.device.TelephonyGuard;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 检查手机网络情况
 */
public class LoginChecker {

  /**
   * Starts true; setPrivacyAllowed replaces the value atomically from any thread.
   */
  public static AtomicBoolean privacyAllowed = new AtomicBoolean(true);

  @SuppressWarnings("deprecation")
  @Nullable
  public static NetworkInfo getActiveNetworkInfo() {
    final ConnectivityManager networkInfo = (ConnectivityManager) AppState.getSystemService2(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeInfo = null;
    try {
      // A failing lookup is logged and treated like having no active network.
      activeInfo = networkInfo.getActiveNetworkInfo();
    } catch (final Exception e) {
      Log.w("NetworkUtils", "get active network info failed", e);
    }
    return activeInfo;
  }

  /**
   * 2G/3G/4G
   */
  public static int getMobileSubtype() {
    final NetworkInfo info = getActiveNetworkInfo();
    if (null != info) {
      final int networkType = info.getType();
      if (networkType == ConnectivityManager.TYPE_MOBILE) {
        return info.getSubtype();
      }
    }
    // -1 means there is no active network or it is not mobile; otherwise the raw TelephonyManager
    // subtype is returned.
    return -1;
  }

  public static String getNetworkOperator() {
    // From API 22, the default data subscription is read by reflection; a missing method or a
    // non-SubscriptionInfo result falls through to the TelephonyManager path below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      try {
        final SubscriptionManager subscriptionManager = SubscriptionManager.from(AppState.getContext());
        final Method method = subscriptionManager.getClass().getMethod("getDefaultDataSubscriptionInfo");
        if (method != null) {
          final Object info = method.invoke(subscriptionManager);
          if (info instanceof SubscriptionInfo) {
            final SubscriptionInfo subscriptionInfo = (SubscriptionInfo) info;
            // Formats the MCC followed by the MNC padded to two digits: MCC 310 with MNC 4 gives
            // "31004", while a three-digit MNC such as 260 gives "310260".
            return String.format(Locale.US, "%d%02d", subscriptionInfo.getMcc(), subscriptionInfo.getMnc());
          }
        }
      } catch (final NoSuchMethodException noSuchMethodException) {
        noSuchMethodException.printStackTrace();
      } catch (final IllegalAccessException illegalAccessException) {
        illegalAccessException.printStackTrace();
      } catch (final InvocationTargetException invocationTargetException) {
        invocationTargetException.printStackTrace();
      }
    }

    final Context context = AppState.getContext();
    String operator = null;
    try {
      final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      if (telephonyManager != null) {
        // CDMA phones skip this lookup and get null; an empty operator string is also turned into
        // null.
        if (telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
          operator = TelephonyGuard.getNetworkOperator(telephonyManager);
          if (TextUtils.isEmpty(operator)) {
            operator = null;
          }
        }
      }
    } catch (final Exception e) {
      Log.w("NetworkUtils", "getNetworkOperator failed", e);
    }
    return operator;
  }

  public static int getNetworkType() {
    final NetworkInfo networkInfo = getActiveNetworkInfo();
    if (networkInfo != null) {
      final int info = networkInfo.getType();
      // The codes are 1 for Wi-Fi, 2, 3 or 4 for mobile generations, and 5 for no network or any
      // other network type.
      if (info == ConnectivityManager.TYPE_WIFI) {
        return 1;
      } else if (info == ConnectivityManager.TYPE_MOBILE) {
        final int subType = networkInfo.getSubtype();
        switch (subType) {
          case TelephonyManager.NETWORK_TYPE_CDMA:
          case TelephonyManager.NETWORK_TYPE_EDGE:
          case TelephonyManager.NETWORK_TYPE_GPRS:
          case TelephonyManager.NETWORK_TYPE_IDEN:
          case TelephonyManager.NETWORK_TYPE_1xRTT:
          case 16://NETWORK_TYPE_GSM:
            return 2;
          case TelephonyManager.NETWORK_TYPE_EHRPD:
          case TelephonyManager.NETWORK_TYPE_EVDO_0:
          case TelephonyManager.NETWORK_TYPE_EVDO_A:
          case TelephonyManager.NETWORK_TYPE_EVDO_B:
          case TelephonyManager.NETWORK_TYPE_HSDPA:
          case TelephonyManager.NETWORK_TYPE_HSPA:
          case TelephonyManager.NETWORK_TYPE_HSPAP:
          case TelephonyManager.NETWORK_TYPE_HSUPA:
          case TelephonyManager.NETWORK_TYPE_UMTS:
          case 17://NETWORK_TYPE_TD_SCDMA:
            return 3;
          case TelephonyManager.NETWORK_TYPE_LTE:
            return 4;
          // Any subtype not listed above counts as 4.
          default:
            return 4;
        }
      } else {
        return 5;
      }
    } else {
      return 5;
    }
  }

  public static boolean isNetworkConnected() {
    final NetworkInfo info = getActiveNetworkInfo();
    // A network that is still connecting counts as connected here, unlike in isNetworkActive.
    return info != null && info.isConnectedOrConnecting();
  }

  public static boolean isWifiConnected() {
    final NetworkInfo info = getActiveNetworkInfo();
    return info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnectedOrConnecting();
  }

  public static void setPrivacyAllowed(final boolean privacyAllowed2) {
    Log.w("NetworkUtils", "setPrivacyAllowed " + privacyAllowed2);
    privacyAllowed.set(privacyAllowed2);
  }

  /**
   * Whether the link to the server is logged in (link state 2).
   */
  public static boolean isLoggedIn() {
    return app.threading.SdkHelper.isLoggedIn();
  }

  public static boolean isNetworkAvailable() {
    // Gives the same result as isNetworkConnected, so a network that is still connecting counts as
    // available.
    return isNetworkConnected();
  }

  /** The active network is fully connected (not only connecting), so traffic can flow now. */
  public static boolean isNetworkActive() {
    final NetworkInfo info = getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
