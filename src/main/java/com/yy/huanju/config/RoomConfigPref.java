package com.yy.huanju.config;

import app.pref.Preferences;
import app.prefs.store.BaseCacheFile;
import app.prefs.store.PrefStore;

/**
 * Room settings kept across launches: the high-rate switch of the app config, which
 * SettingsApplier copies in on each settings update and AbConfigProvider.isDebug reads for the
 * media engine's bit-rate flag.
 */
public final class RoomConfigPref extends PrefStore {
    public static final RoomConfigPref instance = new RoomConfigPref();

    /** False until the first settings update arrives. */
    public static final BaseCacheFile useHighRate = new BaseCacheFile(instance, "use_high_rate", false);

    private RoomConfigPref() {
        super(Preferences.config, "room_config_pref");
    }
}
