package app.message.ipc;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.info.AppInfo;

/**
 * Small helpers of the stat reporting: text checks, the process-name suffix, the app version, the
 * ABI, the device id and the carrier.
 */
public final class CommonInfoUtils {
    /** The app's version name once read; null until a reader (InstallReporter) fills it. */
    public static String versionName;

    private CommonInfoUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** The part of text after the first delimiter, or the whole text when there is none. */
    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(index + delimiter.length());
    }

    /** The process-name suffix ("main:service" gives "service"), as substringAfter. */
    public static String getSuffix(String processName, String delimiter) {
        return substringAfter(processName, delimiter);
    }

    /** The installed app's version code, -1 when the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /** The device's preferred ABI. */
    public static String getAbi() {
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    /** The device id the stat reports carry (see MessageIpcUtils.getDeviceId). */
    public static String getDeviceId(Context context) {
        return MessageIpcUtils.getDeviceId();
    }

    /** The carrier: the app info's own when it gives one, else the SIM operator code. */
    public static String getIsp(Context context, AppInfo info) {
        String carrier = info != null ? info.getCarrier() : null;
        if (!TextUtils.isEmpty(carrier)) {
            return carrier;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm != null ? tm.getSimOperator() : null;
        return operator != null ? operator : "";
    }
}
