package solrilin;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the phone's SIM and network operator codes (MCC, MNC) and SIM state; the device id is
 * not readable by apps, so imei stays empty.
 */
public final class DeviceInfoHelper {
    public static String imei = "";
    public static int state;
    public static final int DEFAULT_VALUE = 0;

    private DeviceInfoHelper() {
    }

    public static void loadDeviceInfo(Context context) {
        TelephonyManager tm = telephony(context);
        state = tm == null ? TelephonyManager.SIM_STATE_UNKNOWN : tm.getSimState();
    }

    public static String getMcc(Context context) {
        TelephonyManager tm = telephony(context);
        return mcc(tm == null ? null : tm.getSimOperator());
    }

    public static String getMnc(Context context) {
        TelephonyManager tm = telephony(context);
        return mnc(tm == null ? null : tm.getSimOperator());
    }

    public static String getNetMcc(Context context) {
        TelephonyManager tm = telephony(context);
        return mcc(tm == null ? null : tm.getNetworkOperator());
    }

    public static String getNetMnc(Context context) {
        TelephonyManager tm = telephony(context);
        return mnc(tm == null ? null : tm.getNetworkOperator());
    }

    private static TelephonyManager telephony(Context context) {
        return context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    // An operator code is the 3-digit MCC followed by the 2- or 3-digit MNC.
    private static String mcc(String operator) {
        return operator != null && operator.length() > 3 ? operator.substring(0, 3) : "";
    }

    private static String mnc(String operator) {
        return operator != null && operator.length() > 3 ? operator.substring(3) : "";
    }

    public static String imsi = "";

    /** Screen density (pixels per dp) of the context's display. */
    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
