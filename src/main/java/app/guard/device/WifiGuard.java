/*
 * Gates WifiInfo reads of BSSID, IP address, MAC address and SSID behind the privacy-consent
 * check. Unlike the telephony wrappers, the debug path throws the checked IllegalAccessException
 * itself, which is why each method declares a checked exception. Without consent and with the
 * debug flag off, the methods log, report and return 0 or an empty string. Only getSsid is
 * rate-limited, through static fields shared by all callers.
 */
package app.guard.device;

import android.net.wifi.WifiInfo;
import android.os.SystemClock;

import app.logging.Logger;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;

import solrilin.DebugNotifier;

import java.net.SocketException;

import k0.a.k.crash.ExceptionReporter;

public class WifiGuard {
    /**
     * Holds the start of the current SSID window in elapsedRealtime milliseconds; it is separate
     * from the telephony field of the same name.
     */
    public static long lastQueryTime;
    public static String lastSsid = "";
    /**
     * Counts SSID calls in the current window, cached answers included; at 3, further calls return
     * lastSsid.
     */
    public static int ssidQueryCount;

    public static String getBssid(WifiInfo wifiInfo) throws Exception {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! WifiInfo.getBSSID()");
            if (DebugNotifier.debugEnabled) {
                throw e;
            }
            Logger.log("huanju-privacy", "agree not yet! WifiInfo.getBSSID()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return wifiInfo.getBSSID();
    }

    /**
     * Returns 0 without consent; with consent the int comes straight from WifiInfo.
     */
    public static int getIpAddress(WifiInfo wifiInfo) throws Exception {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! WifiInfo.getIpAddress()");
            if (DebugNotifier.debugEnabled) {
                throw e;
            }
            Logger.log("huanju-privacy", "agree not yet! WifiInfo.getIpAddress()");
            ExceptionReporter.reportJavaException(e, false, null);
            return 0;
        }
        return wifiInfo.getIpAddress();
    }

    public static String getMacAddress(WifiInfo wifiInfo) throws IllegalAccessException, SocketException {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! WifiInfo.getMacAddress()");
            if (DebugNotifier.debugEnabled) {
                throw e;
            }
            Logger.log("huanju-privacy", "agree not yet! WifiInfo.getMacAddress()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return wifiInfo.getMacAddress();
    }

    public static String getSsid(WifiInfo wifiInfo) throws Exception {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! WifiInfo.getSSID()");
            if (DebugNotifier.debugEnabled) {
                throw e;
            }
            Logger.log("huanju-privacy", "agree not yet! WifiInfo.getSSID()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        // Within one minute only the first three calls query the system; later calls get the cached value.
        long now = SystemClock.elapsedRealtime();
        // The cache belongs to the class, not to a WifiInfo, so a call with a different WifiInfo
        // inside a throttled window still gets the SSID read from an earlier one.
        if (now - lastQueryTime < 60000) {
            if (ssidQueryCount >= 3) {
                Logger.log("huanju-privacy", "WifiInfo.getSSID() too frequent！ just return last text.");
            } else {
                lastSsid = wifiInfo.getSSID();
            }
        } else {
            ssidQueryCount = 0;
            lastQueryTime = now;
            lastSsid = wifiInfo.getSSID();
        }
        ssidQueryCount++;
        return lastSsid;
    }
}
