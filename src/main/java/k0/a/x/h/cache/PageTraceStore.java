/*
 * Holds a SharedPreferences file named "stat_page_trace_" followed by the config's app key and
 * process suffix, joined by an underscore. Alongside it sit a concurrent key-value cache and a
 * copy-on-write list of trace maps for other code to fill.
 */
package k0.a.x.h.cache;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppUtils;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import sg.bigo.sdk.stat.config.Config;

public final class PageTraceStore {
    public final SharedPreferences prefs;
    public final ConcurrentHashMap<String, Object> cache = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<HashMap<String, Object>> traces = new CopyOnWriteArrayList<>();

    public PageTraceStore(Context context, Config config) {
        prefs = AppUtils.getSharedPreferences(context, new StringBuilder("stat_page_trace_").append(config.getAppKey()).append('_').append(config.getProcessSuffix()).toString(), 0);
    }
}
