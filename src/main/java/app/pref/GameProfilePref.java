/*
 * Caches game profile config in the store named "game_profile_config_file". A version counter that
 * starts at 0 sits beside two serialized maps, a simple one and a detail one, which both start
 * empty.
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public class GameProfilePref extends PrefStore {

    /**
     * This counter and simpleMap are stored under separate keys, so code that updates one must
     * update the other to keep them matched.
     */
    public CounterPref simpleVersion = new CounterPref(this, "key_game_profile_config_simple_version", 0);
    public StringPref simpleMap = new StringPref(this, "key_game_profile_config_simple_map", "");
    public StringPref detailMap = new StringPref(this, "key_game_profile_config_detail_map", "");

    public GameProfilePref(ConfigEntry configEntry) {
        super(configEntry, "game_profile_config_file");
    }
}
