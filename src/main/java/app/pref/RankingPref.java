/*
 * Holds a single ranking config string that starts empty, in the store named "ranking_pref".
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public final class RankingPref extends PrefStore {
    public StringPref rankingConfig = new StringPref(this, "key_ranking_config", "");

    public RankingPref(ConfigEntry configEntry) {
        super(configEntry, "ranking_pref");
    }
}
