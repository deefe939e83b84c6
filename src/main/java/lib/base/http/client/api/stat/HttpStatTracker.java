package lib.base.http.client.api.stat;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.apm.util.AppUtils2;
import app.httpdns.service.PingStatusCache;
import app.logging.Logger;

/**
 * Finds, for each host of PingStatusCache.pingHostSet on the current network, the scheme that
 * gets through, and keeps it in the "ping_status" preferences PingStatusCache.getPingStatus reads
 * (host -> {network name -> {scheme, failTimes, time}}); HttpAutoSwitchInterceptor then sends the
 * host's requests with that scheme. One round runs at most every CHECK_INTERVAL_MS; setting
 * lastCheckTime to 0 lets the next round run at once.
 */
public final class HttpStatTracker {
    private static final String TAG = "HttpStatTracker";
    public static final long CHECK_INTERVAL_MS = 10 * 60 * 1000L;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    public static final class Holder {
        public static final HttpStatTracker INSTANCE = new HttpStatTracker();
    }

    /** elapsedRealtime of the last round, 0 before the first. */
    public volatile long lastCheckTime;

    /**
     * Runs a round unless one ran within CHECK_INTERVAL_MS. It connects to the hosts, so it must
     * not run on the main thread.
     */
    public void checkIfNeeded() {
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            if (lastCheckTime != 0L && now - lastCheckTime < CHECK_INTERVAL_MS) {
                return;
            }
            lastCheckTime = now;
        }
        String network = PingStatusCache.getNetworkName();
        // getPingStatus only keeps results under a network name (wifi), so others are not probed.
        if (TextUtils.isEmpty(network)) {
            return;
        }
        for (String host : new ArrayList<>(PingStatusCache.pingHostSet)) {
            check(host, network);
        }
    }

    /** https first, then http; when neither answers the last scheme stays and failTimes grows. */
    private void check(String host, String network) {
        PingStatusCache.PingStatus last = PingStatusCache.getPingStatus(host);
        String scheme = null;
        if (reachable(host, "https")) {
            scheme = "https";
        } else if (reachable(host, "http")) {
            scheme = "http";
        }
        int failTimes = 0;
        if (scheme == null) {
            failTimes = last != null ? last.failTimes + 1 : 1;
            scheme = last != null && last.scheme != null ? last.scheme : "";
        }
        save(host, network, scheme, failTimes);
    }

    private static boolean reachable(String host, String scheme) {
        int port = PingStatusCache.getPort(scheme, host);
        if (port <= 0) {
            port = "https".equals(scheme) ? 443 : 80;
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void save(String host, String network, String scheme, int failTimes) {
        SharedPreferences prefs = AppUtils2.getSharedPreferences("ping_status", MODE_PRIVATE);
        try {
            String stored = prefs.getString(host, "");
            JSONObject byNetwork = TextUtils.isEmpty(stored) ? new JSONObject() : new JSONObject(stored);
            JSONObject status = new JSONObject();
            status.put("scheme", scheme);
            status.put("failTimes", failTimes);
            // PingStatus.parseInto reads the time as a string.
            status.put("time", String.valueOf(System.currentTimeMillis()));
            byNetwork.put(network, status.toString());
            prefs.edit().putString(host, byNetwork.toString()).apply();
        } catch (JSONException e) {
            Logger.warn(TAG, "save ping status of " + host + " failed: " + e);
        }
    }
}
