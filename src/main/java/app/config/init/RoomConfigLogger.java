/*
 * Holds one shared preference store named "RoomConfig", created at class load.
 */
package app.config.init;

import app.pref.Preferences;
import app.prefs.store.PrefStore;

public final class RoomConfigLogger {
    public static final PrefStore ROOM_CONFIG_LOGGER = new PrefStore(Preferences.deviceIdProvider, "RoomConfig");
}
