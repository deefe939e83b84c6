/*
 * Gates ClipboardManager.getPrimaryClip behind the privacy-consent check and a per-minute read
 * limit. Without consent it throws when the debug flag is set; otherwise it logs, reports the
 * exception and returns null. With consent, the static lastReadTime, readCount and lastClip
 * fields, shared by all callers, decide whether the clipboard is read or the cached clip is
 * returned.
 */
package app.guard.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.SystemClock;

import app.logging.Logger;
import q.y.a.privacy.PrivacyState;
import q.y.a.privacy.PrivacyUtils;

import solrilin.DebugNotifier;

import k0.a.k.crash.ExceptionReporter;

public class ClipboardGuard {
    public static ClipData lastClip;
    public static long lastReadTime;
    public static CharSequence lastText;
    public static int readCount;

    public static ClipData getThrottledClip(ClipboardManager cm) {
        Boolean agreed = PrivacyState.agreed;
        if (!PrivacyUtils.hasAgreed()) {
            IllegalAccessException e = new IllegalAccessException("agree not yet! ClipboardManager.getPrimaryClip");
            if (DebugNotifier.debugEnabled) {
                // Unchecked, as callers do not handle the checked IllegalAccessException.
                throw new RuntimeException(e);
            }
            Logger.log("huanju-privacy", "agree not yet! ClipboardManager.getPrimaryClip");
            ExceptionReporter.reportJavaException(e, false, null);
            return null;
        }
        // Within one minute only the first three calls read the clipboard; later calls get the cached clip.
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot, so the starting lastReadTime of 0 opens a new window
        // on the first call unless the device booted under a minute ago.
        if (now - lastReadTime < 60000) {
            if (readCount >= 3) {
                Logger.log("huanju-privacy", "android.content.ClipboardManager.getPrimaryClip() too frequent！ just return last text.");
            } else {
                lastClip = cm.getPrimaryClip();
            }
        } else {
            readCount = 0;
            lastReadTime = now;
            ClipData clipData = cm.getPrimaryClip();
            lastClip = clipData;
        }
        // This counts cached returns too, so the limit holds until a call lands 60000 ms after
        // lastReadTime.
        readCount++;
        return lastClip;
    }
}
