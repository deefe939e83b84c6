/*
 * Keeps EventCache objects in SharedPreferences, one preferences file per app key and process
 * suffix. Each event is marshalled through a Parcel and saved as a Base64 string under its
 * uniqueId. add writes a batch, delete removes one entry, and getEventCacheList decodes every
 * stored entry, keeps those of one pack type and sorts them by EventCache's own ordering. Failures
 * are logged rather than thrown, and add also reports them to the SendTraceMonitor.
 */
package app.stat.core.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;
import app.AppUtils;

import app.stat.core.log.LogHelper;
import app.stat.trace.SendTraceMonitor;

import sg.bigo.sdk.stat.cache.EventCache;
import sg.bigo.sdk.stat.cache.PrefsEventCacheManagerAdd2;
import sg.bigo.sdk.stat.cache.PrefsEventCacheManagerAdd3;
import sg.bigo.sdk.stat.cache.PrefsEventCacheManagerDelete1;
import sg.bigo.sdk.stat.cache.PrefsEventCacheManagerGetEventCacheList3;
import sg.bigo.sdk.stat.config.Config;

public final class EventCachePrefs {
    public final SharedPreferences prefs;
    public final SendTraceMonitor monitor;
    
    public EventCachePrefs(Context context, Config config, SendTraceMonitor monitor) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(monitor, "monitor");
        this.monitor = monitor;

        // For example, app key 12 and process suffix ui give the file name stat_event_cache_12_ui,
        // so different suffixes use separate files.
        StringBuilder builder = CommonUtils.newBuilder("stat_event_cache_");
        builder.append(config.getAppKey());
        builder.append('_');
        builder.append(config.getProcessSuffix());
        this.prefs = AppUtils.getSharedPreferences(context, builder.toString(), 0);
    }

    /** Stores each event under its uniqueId as a Base64 parcel; false when writing failed. */
    public final boolean add(List<EventCache> list) {
        SharedPreferences.Editor editor = this.prefs.edit();
        try {
            for (EventCache cache : list) {
                Parcel parcel = Parcel.obtain();
                cache.writeToParcel(parcel, 0);
                // An event whose uniqueId is already stored, whether in this batch or from an
                // earlier one, overwrites the earlier entry.
                editor.putString(cache.uniqueId(), Base64.encodeToString(parcel.marshall(), Base64.DEFAULT));
                parcel.recycle();
            }
            LogHelper.INSTANCE.warn(new PrefsEventCacheManagerAdd2(list));
            return editor.commit();
        } catch (Throwable e) {
            this.monitor.reportError(e);
            LogHelper.INSTANCE.warn(new PrefsEventCacheManagerAdd3(list, e));
            return false;
        } finally {
            // This commit runs even after a failure, so events put before the exception are still
            // saved while the method returns false.
            editor.commit();
        }
    }

    public final void delete(EventCache cache) {
        try {
            // The entry is removed by its uniqueId and committed at once. A key that is not stored
            // leaves the file unchanged.
            this.prefs.edit().remove(cache.uniqueId()).commit();
        } catch (Throwable t) {
            LogHelper.INSTANCE.warn(new PrefsEventCacheManagerDelete1(cache, t));
        }
    }

    /** Up to limit stored events of the pack type, newest update first. */
    public final List<EventCache> getEventCacheList(String packType, int limit) {
        List<EventCache> result = new ArrayList<>();
        try {
            for (Object value : this.prefs.getAll().values()) {
                try {
                    byte[] bytes = Base64.decode((String) value, Base64.DEFAULT);
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(bytes, 0, bytes.length);
                        // unmarshall leaves the read position at the end of the data, so it is
                        // reset to 0 before createFromParcel reads.
                        parcel.setDataPosition(0);
                        EventCache cache = EventCache.CREATOR.createFromParcel(parcel);
                        if (packType.equals(cache.getPackType())) {
                            result.add(cache);
                        }
                    } finally {
                        parcel.recycle();
                    }
                } catch (Exception e) {
                    LogHelper.INSTANCE.warn(new PrefsEventCacheManagerGetEventCacheList3(e));
                }
            }
        } catch (Exception e) {
            LogHelper.INSTANCE.warn(new PrefsEventCacheManagerGetEventCacheList3(e));
            return new ArrayList<>();
        }
        Collections.sort(result);
        // The slice is copied, so 5 matches with limit 3 return a new list holding the first 3.
        return result.size() > limit ? new ArrayList<>(result.subList(0, limit)) : result;
    }
}
