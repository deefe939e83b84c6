/*
 * Wraps TelephonyManager queries and listener registration behind the privacy-consent check. Every
 * method first calls PrivacyUtils.hasAgreed. Without consent, it throws an IllegalStateException
 * wrapping an IllegalAccessException when the debug flag is set; otherwise it logs, reports the
 * exception and returns a default (0 for ints, an empty string for strings, nothing for listen).
 * getNetworkCountryIso and getNetworkOperator also cache their result in static fields and query
 * the system at most three times per 60-second window, each with its own counter and timestamp.
 * The other methods pass straight through.
 */
package app.guard.device;

import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.logging.Logger;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;

import solrilin.DebugNotifier;

import k0.a.k.crash.ExceptionReporter;

public class TelephonyGuard {
    /**
     * Counts calls to getNetworkCountryIso in the current window, including those answered from
     * lastCountryIso, and is reset to 0 when a new window opens.
     */
    public static int countryQueryCount;
    /**
     * Holds the elapsedRealtime value at which the current country-ISO window opened; it is 0
     * until the first call, so that call normally opens a window.
     */
    public static long lastCountryTime;
    /**
     * Holds the last country ISO read from the system, returned unchanged once countryQueryCount
     * reaches 3 within the window.
     */
    public static String lastCountryIso = "";
    /**
     * Holds the window start for getNetworkOperator, kept apart from lastCountryTime so the two
     * limits never affect each other.
     */
    public static long lastQueryTime;
    /**
     * Holds the last operator string read; the fourth and later calls in a window are served from
     * here.
     */
    public static String lastOperator = "";
    /**
     * Counts calls to getNetworkOperator in the current window, cached answers included.
     */
    public static int queryCount = 0;

    /**
     * Registers the listener only after consent; when consent is missing and the debug flag is
     * off, the listener is never attached and so receives no callbacks.
     */
    public static void listenPhoneState(TelephonyManager tm, PhoneStateListener listener, int events) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.listen()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.listen()");
            ExceptionReporter.reportJavaException(e, false, null);
            return;
        }
        tm.listen(listener, events);
    }

    /**
     * Returns 0 without consent, the same value the platform uses for an unknown network type.
     */
    public static int getDataNetworkType(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getDataNetworkType()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getDataNetworkType()");
            ExceptionReporter.reportJavaException(e, false, null);
            return 0;
        }
        return tm.getDataNetworkType();
    }

    /**
     * Returns an empty string without consent; with consent the value comes straight from the
     * system and is not cached.
     */
    public static String getDeviceId(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getDeviceId()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getDeviceId()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getDeviceId();
    }

    public static String getNetworkCountryIso(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getNetworkCountryIso()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getNetworkCountryIso()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        // Within one minute only the first three calls query the system; later calls get the cached value.
        long now = SystemClock.elapsedRealtime();
        // Example: a window opens at t=0 with count 1, and calls at t=10 s and t=20 s query again
        // (count 2, then 3). A call at t=30 s sees count 3 and returns the cached value. The first
        // call at or after t=60 s resets the window.
        if (now - lastCountryTime < 60000) {
            if (countryQueryCount >= 3) {
                Logger.log("huanju-privacy", "TelephonyManager.getNetworkCountryIso() too frequent！ just return last text.");
            } else {
                lastCountryIso = tm.getNetworkCountryIso();
            }
        } else {
            // Resetting to 0 here and incrementing below leaves the count at 1 for the call that
            // opens the window.
            countryQueryCount = 0;
            lastCountryTime = now;
            lastCountryIso = tm.getNetworkCountryIso();
        }
        // This runs on every consented call, whether it was cached or not.
        countryQueryCount++;
        return lastCountryIso;
    }

    /**
     * Uses the same gate and limit as getNetworkCountryIso but with queryCount and lastQueryTime,
     * so a burst of country queries never throttles operator queries.
     */
    public static String getNetworkOperator(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getNetworkOperator()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getNetworkOperator()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        // Within one minute only the first three calls query the system; later calls get the cached value.
        long now = SystemClock.elapsedRealtime();
        // The window is measured from the call that opened it, not from the last system read, so
        // it lasts exactly 60000 ms whatever the call pattern.
        if (now - lastQueryTime < 60000) {
            if (queryCount >= 3) {
                Logger.log("huanju-privacy", "TelephonyManager.getNetworkOperator() too frequent！ just return last text.");
            } else {
                lastOperator = tm.getNetworkOperator();
            }
        } else {
            queryCount = 0;
            lastQueryTime = now;
            lastOperator = tm.getNetworkOperator();
        }
        queryCount++;
        return lastOperator;
    }

    /**
     * Not cached: each consented call reads the operator name from the system.
     */
    public static String getNetworkOperatorName(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getNetworkOperatorName()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getNetworkOperatorName()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getNetworkOperatorName();
    }

    /**
     * Like getDataNetworkType, returns 0 without consent.
     */
    public static int getNetworkType(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getNetworkType()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getNetworkType()");
            ExceptionReporter.reportJavaException(e, false, null);
            return 0;
        }
        return tm.getNetworkType();
    }

    /**
     * Returns an empty string without consent; otherwise reads the SIM country ISO directly each
     * time.
     */
    public static String getSimCountryIso(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getSimCountryIso()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getSimCountryIso()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getSimCountryIso();
    }

    /**
     * Returns an empty string without consent; otherwise reads the SIM operator directly, with no
     * throttling.
     */
    public static String getSimOperator(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getSimOperator()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getSimOperator()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getSimOperator();
    }

    /**
     * Returns an empty string without consent; otherwise reads the SIM operator name directly each
     * time.
     */
    public static String getSimOperatorName(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getSimOperatorName()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getSimOperatorName()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getSimOperatorName();
    }

    /**
     * The system call runs only after the consent check, so no SIM serial is read before
     * agreement.
     */
    public static String getSimSerialNumber(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getSimSerialNumber()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getSimSerialNumber()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getSimSerialNumber();
    }

    /**
     * Returns an empty string without consent; the subscriber ID is read only after the check
     * passes.
     */
    public static String getSubscriberId(TelephonyManager tm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! TelephonyManager.getSubscriberId()");
            if (DebugNotifier.debugEnabled) {
                throw new IllegalStateException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! TelephonyManager.getSubscriberId()");
            ExceptionReporter.reportJavaException(e, false, null);
            return "";
        }
        return tm.getSubscriberId();
    }
}
