/*
 * Extends the base link manager with tracking of whether the app is in the foreground or in a
 * call. setEnabled and setPaused update the shared foreground, inCall and activity timestamps
 * under the object's lock. On a real change, each asks a connected TCP link to ping and posts a
 * PauseUdpTask. setEnabled also reports the foreground state to connection stats and schedules or
 * cancels the session-end task.
 */
package app.net.linkd;

import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;

import app.logging.Logger;
import app.linkd.PauseUdpTask;
import k0.a.x.session.stat.SessionStatManager;
import app.push.util.PushHelper;
import app.core3.Marker;
import app.core3.Tagged;
import net.renvatec.filter.Filter;
import net.renvatec.lbs.LbsSource;
import net.renvatec.linkd.LinkdClient2;
import com.yy.sdk.config2.RequestParams;

import sg.bigo.sdk.network.hello.linkd.LinkdManager$1;
import sg.bigo.sdk.network.hello.linkd.LinkdManager$2;
import sg.bigo.sdk.network.hello.linkd.LinkdManager$3;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.sdk.network.overwall.OverwallManager;
import sg.bigo.sdk.network.stat.LinkdConnStatManager;

public class AppLinkdManager extends BaseLinkdManager {
    public boolean foreground;

    /**
     * Wall-clock time when the app last became active (foreground or in a call), and 0 while
     * inactive.
     */
    public long activeSinceMs;
    /**
     * elapsedRealtime taken at the moment both foreground and inCall became false.
     */
    public long inactiveRealtimeMs;
    public boolean inCall;

    public AppLinkdManager(Context context, RequestParams requestParams, LinkdClient2 linkdClient2,
                           Tagged tagged, Marker marker, LbsSource lbsSource, Filter filter) {
        super(context, requestParams, linkdClient2, tagged, marker, lbsSource, filter);

        // Three push handlers are registered at construction, each given this manager.
        this.registerPush(new LinkdManager$1(this));
        this.registerPush(new LinkdManager$2(this));
        this.registerPush(new LinkdManager$3(this));
    }

    /**
     * Set app foreground/background.
     */
    @Override
    public synchronized void setEnabled(boolean foreground) {
        Logger.e("LinkdManager", "setForeground: " + this.foreground + " -> " + foreground);
        if (this.foreground != foreground) {
            this.foreground = foreground;
            // Keeps the first activation time, so becoming foreground during a call does not reset
            // it. Going to the background while in a call leaves both timestamps alone.
            if (foreground && activeSinceMs == 0) {
                activeSinceMs = System.currentTimeMillis();
            } else if (!foreground && !inCall) {
                activeSinceMs = 0;
                inactiveRealtimeMs = SystemClock.elapsedRealtime();
            }
            // The ping and the UDP task are issued only when a TCP connection exists, so the link
            // reflects the new state.
            if (isConnected() && tcpConn != null) {
                tcpConn.requestPing();
                tcpConn.handler.post(new PauseUdpTask(tcpConn));
            }
        }
        // This step and the session logic below run on every call, even when the foreground value
        // did not change.
        if (connStat != null) {
            ((LinkdConnStatManager) connStat).markForeground(foreground, true);
        }
        SessionStatManager stats = SessionStatManager.getInstance();
        stats.active = foreground;
        // Any pending session-end task is removed first, so at most one is queued. Going to the
        // background posts it to run after 30000 ms, and returning to the foreground within that
        // window cancels it.
        solrilin.AppUtils.getOtherHandler().removeCallbacks(stats.sessionEndTask);
        if (!foreground) {
            solrilin.AppUtils.getOtherHandler().postDelayed(stats.sessionEndTask, 30000);
        } else if (stats.foregroundTime <= 0) {
            stats.foregroundTime = SystemClock.elapsedRealtime();
        }

        OverwallManager ow_manager = OverwallManager.getInstance();
        Objects.requireNonNull(ow_manager);
    }

    /**
     * Set app in-call/not-in-call status.
     */
    @Override
    public synchronized void setPaused(boolean inCall) {
        // Unlike setEnabled, nothing runs when the value is unchanged.
        if (this.inCall != inCall) {
            Logger.e("LinkdManager", "setInCall: " + this.inCall + " -> " + inCall);
            this.inCall = inCall;
            // Mirrors setEnabled: a call opens the active period if none is open, and ending the
            // call while in the background closes the period.
            if (inCall && activeSinceMs == 0) {
                activeSinceMs = System.currentTimeMillis();
            } else if (!foreground && !inCall) {
                activeSinceMs = 0;
                inactiveRealtimeMs = SystemClock.elapsedRealtime();
            }
            if (isConnected() && tcpConn != null) {
                tcpConn.requestPing();
                tcpConn.handler.post(new PauseUdpTask(tcpConn));
            }
        }
    }

    /**
     * The link's connection state (0 idle, 1 connecting, 2 connected), the value the first
     * forwarder read as its mode.
     */
    @Override
    public int getMode() {
        return getState();
    }
}
