/*
 * Detects the device ROM once, when the class loads, from system properties and keeps the result
 * in static fields. MIUI is checked first and EMUI only when MIUI is absent. getRomName then picks
 * a label from these flags, falling back to a reflective check and finally to Build.DISPLAY.
 */
package app.support;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.net.info.NetworkUtils2;

import app.logging.Logger;

public final class RomInfo {
    public static boolean isMiui;
    public static boolean isMiuiV5;
    public static boolean isMiuiV6;
    public static boolean isEmuiV2Plus;
    public static boolean isEmui;
    public static boolean isEmuiV3;
    public static String miuiVersion;
    public static String emuiVersion;

    /**
     * -1: 未知; 1: 有; 0: 没有
     */
    public static int smartBarState = -1;

    static {
        long debugStart = SystemClock.uptimeMillis();
        String miuiName = NetworkUtils2.getSystemProperty("ro.miui.ui.version.name", null);
        // A blank or whitespace-only value counts as not MIUI.
        isMiui = miuiName != null && !miuiName.trim().isEmpty();
        if (isMiui) {
            miuiVersion = miuiName;
            // Exact matches only: "V7" leaves both flags false.
            isMiuiV5 = "V5".equals(miuiName);
            isMiuiV6 = "V6".equals(miuiName);
        } else {
            String emuiName = NetworkUtils2.getSystemProperty("ro.build.version.emui", null);
            if (emuiName != null && !emuiName.trim().isEmpty()) {
                isEmui = true;
                emuiVersion = emuiName;
                // Digits are read from index 10 onward, and a name of ten characters or fewer
                // leaves isEmuiV2Plus false. For "EmotionUI_3.0" the suffix is "3.0"; parsing
                // stops at '.', giving 3, so isEmuiV2Plus and isEmuiV3 both become true.
                if (emuiName.length() > 10) {
                    int start = 10;
                    String emuiSuffix = emuiName.substring(start);
                    int emuiVer = 0;
                    if (!TextUtils.isEmpty(emuiSuffix)) {
                        boolean isNagative = emuiSuffix.charAt(0) == '-';
                        // An optional leading sign is skipped; a suffix with no leading digits
                        // yields 0.
                        for (int i = ((isNagative || (emuiSuffix.charAt(0) == '+')) ? 1 : 0); i < emuiSuffix.length(); i++) {
                            char c = emuiSuffix.charAt(i);
                            if ('0' <= c && c <= '9') {
                                emuiVer = emuiVer * 10 + (c - '0');
                            } else {
                                break;
                            }
                        }
                        emuiVer = isNagative ? -emuiVer : emuiVer;
                    }
                    isEmuiV2Plus = emuiVer >= 2;
                    if (isEmuiV2Plus) {
                        isEmuiV3 = "EmotionUI_3.0".equals(emuiName);
                    }
                }
            }
        }
        long debugCost = (SystemClock.uptimeMillis() - debugStart);
        Logger.e("RomProperty", "[ROM property]isMIUI:" + isMiui + ",isMIUIv5:" + isMiuiV5 + ",isMIUIv6:" + isMiuiV6 + ",isEMUI:" + isEmui + ",sIsEMUIv2p:" + isEmuiV2Plus + ",isEMUIv3:" + isEmuiV3 + ", cost:" + debugCost);
    }

    /**
     * Checks run in a fixed order, so a MIUI device never reaches the EMUI or Flyme branches.
     */
    public static String getRomName() {
        if (isMiui) {
            return "MIUI " + miuiVersion;
        } else if (isEmui) {
            return emuiVersion;
        } else if (hasSmartBar()) {
            return "Flyme";
        }
        return Build.DISPLAY;
    }

    private static boolean hasSmartBar() {
        // The lookup runs only once and is cached in smartBarState; a missing method surfaces as
        // an exception and records 0.
        if (smartBarState == -1) {
            try {
                smartBarState = Build.class.getMethod("hasSmartBar") != null ? 1 : 0;
            } catch (Exception e) {
                smartBarState = 0;
            }
        }
        return smartBarState > 0;
    }
}
