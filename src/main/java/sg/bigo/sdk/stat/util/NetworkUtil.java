/*
 * Keeps the network operator code and the active network's state in static fields. Each is
 * re-queried only after a short cache window, and only when infoProvider allows reading private
 * info. getMcc parses the operator code, and getNetworkType buckets the active network into a
 * small integer. getActiveNetworkInfo updates networkConnected, which in turn sets its own next
 * cache window. Once registered, networkReceiver refreshes both values and passes the connected
 * flag to networkChangeListener.
 */
package sg.bigo.sdk.stat.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.stat.core.log.LogHelper;

import app.guard.device.TelephonyGuard;

import sg.bigo.sdk.stat.config.InfoProvider;

@SuppressLint({"StaticFieldLeak"})
public final class NetworkUtil {
    public static Context appContext;
    // An empty value counts as "not fetched", so getOperator keeps retrying until a non-empty code
    // is cached.
    public static volatile String cachedOperator = "";
    public static final NetworkUtil INSTANCE = new NetworkUtil();
    public static boolean initialized;
    public static volatile NetworkInfo lastNetworkInfo;
    public static volatile long lastNetworkInfoTime;
    public static volatile long lastOperatorTime;
    // Starts true, so the first cache window is the longer connected one until a query says
    // otherwise.
    public static volatile boolean networkConnected = true;
    public static final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(intent, "intent");
            // The operator refresh still honours its 10-second cache, while the network info is
            // forced to refresh with true.
            NetworkUtil.getOperator(context);
            NetworkUtil.INSTANCE.getNetworkType(context, true);
            Function1 listener = NetworkUtil.networkChangeListener;
            if (listener != null) {
                // The listener runs after the forced refresh, so the flag it receives reflects the
                // network state just queried.
                Unit unit = (Unit) listener.invoke(Boolean.valueOf(NetworkUtil.networkConnected));
            }
        }
    };
    // Null means no one is notified on broadcasts.
    public static Function1<? super Boolean, Unit> networkChangeListener;
    public static InfoProvider infoProvider;

    private NetworkUtil() {
    }

    public static final String getOperator(Context context) {
        String operator;
        Intrinsics.checkParameterIsNotNull(context, "context");
        // A non-empty code younger than 10 seconds is returned directly; for example, a code
        // fetched 4 seconds ago is reused.
        if ((cachedOperator.length() > 0) && System.currentTimeMillis() - lastOperatorTime < 10000) {
            return cachedOperator;
        }
        InfoProvider infoProvider2 = infoProvider;
        // Without a provider or its permission, the previous value, possibly "", is returned
        // without any query.
        if (infoProvider2 == null || !infoProvider2.canGetPrivacyInfo()) {
            return cachedOperator;
        }
        try {
            Object systemService = context.getSystemService("phone");
            if (!(systemService instanceof TelephonyManager)) {
                systemService = null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) systemService;
            // A missing manager or a null operator is stored as "", which getOperator retries on
            // the next call.
            if (telephonyManager == null || (operator = TelephonyGuard.getNetworkOperator(telephonyManager)) == null) {
                operator = "";
            }
            cachedOperator = operator;
            lastOperatorTime = System.currentTimeMillis();
        } catch (Exception e) {
            LogHelper.logError(e);
        }
        return cachedOperator;
    }

    public static final int getMcc(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String operator = getOperator(context);
        int mcc = 0;
        // The MCC is the first three characters parsed as an int; operator "12345" gives 123. A
        // shorter or non-numeric code yields 0.
        if (operator.length() >= 3) {
            StringBuilder sb = new StringBuilder().append(operator, 0, 3);
            try {
                String mccText = sb.toString();
                Intrinsics.checkExpressionValueIsNotNull(mccText, "mccStr.toString()");
                mcc = Integer.parseInt(mccText);
            } catch (Exception e) {
                LogHelper.logError(e);
            }
        }
        return mcc;
    }

    public final NetworkInfo getActiveNetworkInfo(Context context, boolean forceRefresh) {
        NetworkInfo networkInfo;
        NetworkInfo networkInfo2 = null;
        // These early returns leave networkConnected untouched, unlike the paths below.
        if (context == null) {
            return null;
        }
        InfoProvider provider = infoProvider;
        if (provider == null || !provider.canGetPrivacyInfo()) {
            return null;
        }
        // The cache lives 10 seconds while connected but only 5 seconds while offline, so a
        // reconnect is noticed sooner; passing true for forceRefresh forces a fresh query.
        int cacheMs = networkConnected ? 10000 : 5000;
        if (forceRefresh || System.currentTimeMillis() - lastNetworkInfoTime >= cacheMs) {
            try {
                Object systemService = context.getSystemService("connectivity");
                if (!(systemService instanceof ConnectivityManager)) {
                    systemService = null;
                }
                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                lastNetworkInfo = networkInfo;
                lastNetworkInfoTime = System.currentTimeMillis();
                networkInfo2 = networkInfo;
            } catch (Throwable th) {
                LogHelper.logError(th);
            }
        } else {
            // Within the window the cached value is reused even if it is null. For example, 7
            // seconds after the last query the cache is reused while connected, but a new query
            // runs while offline.
            networkInfo2 = lastNetworkInfo;
        }
        // Every path that reaches here rewrites networkConnected, which also picks the length of
        // the next cache window.
        if (networkInfo2 == null || !networkInfo2.isConnected()) {
            networkConnected = false;
        } else {
            networkConnected = true;
        }
        return networkInfo2;
    }

    // Returns 0 for no network, 1 for 2G, 2 for 3G, 3 for wifi, 4 for 4G and 5 for 5G.
    public final int getNetworkType(Context context, boolean forceRefresh) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context, forceRefresh);
        int i = 0;
        if (activeNetworkInfo == null) {
            return 0;
        }
        int type = activeNetworkInfo.getType();
        // Type 0 is ConnectivityManager.TYPE_MOBILE and 1 is TYPE_WIFI. Mobile networks are
        // bucketed by their TelephonyManager subtype, and unlisted subtypes give 0.
        if (type != 0) {
            if (type == 1) {
                return 3;
            }
        } else {
            switch (activeNetworkInfo.getSubtype()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11:
                case 16:
                    return 1;
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                case 18:
                    return 2;
                case 13:
                case 19:
                    return 4;
                case 20:
                    return 5;
                default:
                    return i;
            }
        }
        // Any other connection type, such as a non-mobile, non-wifi link, reports 0, the same
        // value as no network.
        return i;
    }
}
