/*
 * Stamps AppPerformanceReporter.linkdConnectedTime with SystemClock.elapsedRealtime() when the
 * linkd connection reports status 2, then unregisters itself. Other statuses and cookie changes
 * are ignored.
 */
package app.performance;

import android.os.SystemClock;

import app.threading.SdkHelper;

import net.renvatec.listener.LinkdConnListener;

public final class LinkdConnStatListener implements LinkdConnListener {

    @Override
    public void onLinkdConnStat(int stat) {
        if (stat == 2) {
            AppPerformanceReporter.linkdConnectedTime = SystemClock.elapsedRealtime();
            SdkHelper.unregisterListener(this);
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int cookieStatus, byte[] cookie) {

    }
}
