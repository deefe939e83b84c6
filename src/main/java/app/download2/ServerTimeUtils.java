/*
 * Estimates server time: setServerTime stores a server timestamp with the elapsed-realtime reading
 * at that moment, and getServerTimeMillis adds the time elapsed since then. Wall-clock changes on
 * the device do not affect the estimate. Before any setServerTime call, the base is the device
 * clock at class load.
 */
package app.download2;

import android.os.SystemClock;

import app.outline.Outlines;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class ServerTimeUtils {
    public static final ServerTimeUtils INSTANCE = null;
    public static long elapsedBase = SystemClock.elapsedRealtime();
    public static volatile long serverTimeBase = System.currentTimeMillis();

    public static final void setServerTime(long serverTime) {
        StringBuilder k = Outlines.newBuilder("utcdata: ");
        DateUtils2.ThreadLocalDateFormat dateFormat = DateUtils2.mFormat1;
        Date date = new Date(serverTime);
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        String formatted;
        try {
            formatted = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }
        Outlines.appendAndLog(k, formatted, "ServerTime");
        // Both bases are set together under the class lock, so a concurrent read sees a matching pair.
        synchronized (ServerTimeUtils.class) {
            serverTimeBase = serverTime;
            elapsedBase = SystemClock.elapsedRealtime();
        }
    }

    public static final long getServerTimeMillis() {
        synchronized (ServerTimeUtils.class) {
            // For example, if the time is set to 1,000,000 at elapsed 5,000, then at elapsed 8,000
            // this returns 1,003,000.
            return (SystemClock.elapsedRealtime() - elapsedBase) + serverTimeBase;
        }
    }
}
