/*
 * Load-tracking event: the constructor records type and id, callers set startTime, then onFailed
 * or onLoaded fills in result fields and sends the event.
 */
package app.stat2;

import android.os.SystemClock;

public final class LoadStat extends EventStat {
    public long startTime;

    public LoadStat(String type, String id) {
        put("type", type);
        // A null id is stored as an empty string, so the id param is always present.
        if (id == null) {
            id = "";
        }
        put("id", id);
    }

    @Override
    public String getEventId() {
        return "0501023";
    }

    public final EventStat setResult(boolean isSuccessful) {
        return put("res", isSuccessful ? "1" : "2");
    }

    public final void onFailed(int code, String des, String url) {
        setResult(false);
        setAction(String.valueOf(code));
        put("des", des);
        put("url", url);
        send();
    }

    public final void onLoaded(long size) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        setResult(true);
        setAction("2");
        put("size", String.valueOf(size));
        // dur is measured on the elapsedRealtime clock, so startTime must come from
        // SystemClock.elapsedRealtime(); left at 0 it makes dur the time since boot.
        put("dur", String.valueOf(elapsedRealtime - this.startTime));
        send();
    }
}
