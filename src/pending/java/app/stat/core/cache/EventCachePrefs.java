package app.stat.core.cache;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;
import app.AppUtils;

import app.stat.trace.SendTraceMonitor;

import sg.bigo.sdk.stat.config.Config;

public final class EventCachePrefs {
    public final SharedPreferences prefs;
    public final SendTraceMonitor monitor;
    
    public EventCachePrefs(Context context, Config config, SendTraceMonitor monitor) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(monitor, "monitor");
        this.monitor = monitor;

        StringBuilder builder = CommonUtils.newBuilder("stat_event_cache_");
        builder.append(config.getAppKey());
        builder.append('_');
        builder.append(config.getProcessSuffix());
        this.prefs = AppUtils.getSharedPreferences(context, builder.toString(), 0);
    }
}
