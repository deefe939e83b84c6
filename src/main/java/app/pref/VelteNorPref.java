/*
 * Holds two number-game selections in the store named "numeric_game", one for the number and one
 * for the mic. Both start at 0.
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;

public class VelteNorPref extends PrefStore {

    public CounterPref velteNorType = new CounterPref(this, "key_numeric_game_select_number", 0);
    public CounterPref micType = new CounterPref(this, "key_numeric_game_select_mic", 0);

    public VelteNorPref(ConfigEntry configEntry) {
        super(configEntry, "numeric_game");
    }
}
