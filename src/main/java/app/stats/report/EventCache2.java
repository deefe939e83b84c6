/*
 * Keeps the stats events of two channels, 1 and 2, in a process-wide singleton. It holds two kinds
 * of event: cached events, persisted in SharedPreferences and reloaded when the singleton is
 * built, and general events kept in memory. Every public method locks the instance, so the
 * reporter tasks can call them from other threads. prefKeySuffix comes from the process name. It
 * is passed into every read, save and key built here. Channel numbers other than 1 and 2 are
 * ignored, or yield null in drainGeneralEvents.
 */
package app.stats.report;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.core.AppState;
import app.core.ProcessNameUtils;
import app.AppUtils;
import app.crash.core.MiscUtils;
import app.message.ipc.CommonInfoUtils;
import log.util.LogDispatcher;

import sg.bigo.sdk.blivestat.info.BigoCommonEvent;
import sg.bigo.sdk.blivestat.info.eventstat.CacheEvent;

public class EventCache2 {
    /**
     * Cached events of channel 1, loaded from storage in the constructor; never null after
     * construction.
     */
    public List<CacheEvent> cachedEventsMain;
    public List<CacheEvent> cachedEventsAux;

    /**
     * In-memory general events of each channel; nothing here persists them.
     */
    public List<BigoCommonEvent> generalEventsMain = new ArrayList<>();
    public List<BigoCommonEvent> generalEventsAux = new ArrayList<>();

    /**
     * Stays empty when the process name is empty. Otherwise it is "_" followed by
     * CommonInfoUtils.substringAfter(pName, ":").
     */
    public String prefKeySuffix = "";

    private EventCache2() {
        String pName = ProcessNameUtils.getProcessName();
        if (!CommonInfoUtils.isEmpty(pName)) {
            prefKeySuffix = "_" + CommonInfoUtils.substringAfter(pName, ":");
        }
        cachedEventsMain = MiscUtils.readCacheEvents(AppState.getContext(), prefKeySuffix, 1);
        if (cachedEventsMain == null) {
            cachedEventsMain = new ArrayList<>();
        }
        cachedEventsAux = MiscUtils.readCacheEvents(AppState.getContext(), prefKeySuffix, 2);
        if (cachedEventsAux == null) {
            cachedEventsAux = new ArrayList<>();
        }
    }

    /**
     * Appends the event and then saves the whole channel list. If the save throws, the exception
     * is only logged and the event stays in memory. An unknown channel is ignored.
     */
    public void addEvent(Context context, CacheEvent event, int channel) {
        synchronized (this) {
            List<CacheEvent> target = null;
            if (channel == 1) {
                target = cachedEventsMain;
            } else if (channel == 2) {
                target = cachedEventsAux;
            }

            if (target != null) {
                try {
                    target.add(event);
                    // Re-entering the monitor this thread already holds is allowed in Java, so
                    // this inner block does not block.
                    synchronized (this) {
                        MiscUtils.saveCacheEvents(context, target, prefKeySuffix, channel);
                    }
                } catch (Exception e) {
                    LogDispatcher.verbose("BLiveStatisSDK","addToCacheBeforeInit exception:" + e.getMessage());
                }
            }
        }
    }

    /**
     * Reads the saved list fresh from storage each call, not the in-memory cachedEventsMain or
     * cachedEventsAux; returns an empty list when nothing is saved.
     */
    public synchronized List<CacheEvent> loadCache(Context context, int channel) {
        List<CacheEvent> saved = MiscUtils.readCacheEvents(context, prefKeySuffix, channel);
        return saved != null ? saved : new ArrayList<>();
    }

    /**
     * Returns a copy, so callers can iterate it while others add events. clearAfterRead empties
     * the source list within the same lock, so no event is lost or returned twice between the copy
     * and the clear. An unknown channel returns null.
     */
    public synchronized List<BigoCommonEvent> drainGeneralEvents(int channel, boolean clearAfterRead) {
        List<BigoCommonEvent> copy = null;
        try {
            if (channel == 1) {
                copy = new ArrayList<>(generalEventsMain);
                if (clearAfterRead) {
                    generalEventsMain.clear();
                }
            } else if (channel == 2) {
                copy = new ArrayList<>(generalEventsAux);
                if (clearAfterRead) {
                    generalEventsAux.clear();
                }
            }
        } catch (Exception e) {
            LogDispatcher.verbose("BLiveStatisSDK","sendGeneralStatsRightNow Exception: " + e.getMessage());
        }
        return copy;
    }

    /**
     * Reads general events from "GeneralEventsPref" storage through MiscUtils; an empty list,
     * never null, when nothing is saved.
     */
    public synchronized List<BigoCommonEvent> loadGeneralEvents(Context context, int channel) {
        List<BigoCommonEvent> saved = MiscUtils.readGeneralEvents(context, prefKeySuffix, channel);
        return saved != null ? saved : new ArrayList<>();
    }

    /**
     * True only when both in-memory general lists are empty; the cached lists are not checked.
     */
    public synchronized boolean isEmpty() {
        return generalEventsMain.isEmpty() && generalEventsAux.isEmpty();
    }

    /**
     * Deletes the channel's saved key from "CacheEventsPref" and then empties the in-memory list.
     * SharedPreferences.apply writes asynchronously. With a null context only memory is cleared.
     */
    public synchronized void clearCache(Context context, int channel) {
        String keySuffix = prefKeySuffix;
        if (context != null) {
            android.content.SharedPreferences prefs = AppUtils.getSharedPreferences(context, "CacheEventsPref", 0);
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.remove(MiscUtils.buildEventKey(keySuffix, channel)).apply();
        }
        if (channel == 1) {
            cachedEventsMain.clear();
        } else if (channel == 2) {
            cachedEventsAux.clear();
        }
    }

    /**
     * Same as clearCache, but for "GeneralEventsPref" and the general event lists.
     */
    public synchronized void clearGeneral(Context context, int channel) {
        String keySuffix = prefKeySuffix;
        if (context != null) {
            android.content.SharedPreferences prefs = AppUtils.getSharedPreferences(context, "GeneralEventsPref", 0);
            android.content.SharedPreferences.Editor editor = prefs.edit();
            editor.remove(MiscUtils.buildEventKey(keySuffix, channel)).apply();
        }
        if (channel == 1) {
            generalEventsMain.clear();
        } else if (channel == 2) {
            generalEventsAux.clear();
        }
    }

    /**
     * The singleton is built when this holder class first loads. Building it reads both channels
     * from storage through AppState's context.
     */
    public static class InstanceHolder {
        public static EventCache2 instance = new EventCache2();
    }
}
