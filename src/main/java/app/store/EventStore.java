/*
 * Caches SharedPreferences-backed stores by name and hands out the single store named
 * event_collector. Its prefs hold the stored JWS, the attestation and submit timestamps, the score
 * and the submit count. The store is built on first use from SolriLinManager.appContext as it is
 * at that moment, and later calls reuse the cached instance.
 */
package app.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import sdk.bio.SolriLinManager;
import app.AppUtils;

@SuppressLint("ApplySharedPref")
public final class EventStore {
    /**
     * Keyed by store name; getDefault reads and writes it only while holding the class lock.
     */
    public static final Map<String, EventStore> instances = new HashMap<>();
    public SharedPreferences prefs;

    public EventStore(String name, int mode) {
        // Preferences come from AppUtils with the given name and mode; getDefault passes
        // MODE_PRIVATE.
        this.prefs = AppUtils.getSharedPreferences(SolriLinManager.appContext, name, mode);
    }

    /**
     * Double-checked lookup on a plain HashMap: both gets run while holding the class lock. Later calls
     * return the same instance.
     */
    public static synchronized EventStore getDefault() {
        String name = "event_collector";
        EventStore instance = instances.get(name);
        if (instance == null) {
            synchronized (EventStore.class) {
                instance = instances.get(name);
                if (instance == null) {
                    instance = new EventStore(name, Context.MODE_PRIVATE);
                    instances.put(name, instance);
                }
            }
        }
        return instance;
    }
}
