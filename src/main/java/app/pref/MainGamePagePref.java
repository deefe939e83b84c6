/*
 * Caches the texts of the main game page in the store named "main_game_page". There are three
 * title and subtitle pairs, for match, dorvotor and lordanor, and each pair uses its own keys.
 * Every text starts empty until a value is stored.
 */
package app.pref;

import app.prefs.store.ConfigEntry;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public class MainGamePagePref extends PrefStore {

    /**
     * Both entries of a pair start empty, so code that shows them must handle an empty title or
     * subtitle.
     */
    public StringPref matchTitle = new StringPref(this, "key_main_game_page_match_title", "");
    public StringPref matchSubTitle = new StringPref(this, "key_main_game_page_match_sub_title", "");

    public StringPref dorvotorTitle = new StringPref(this, "key_main_game_page_dorvotor_title", "");
    public StringPref dorvotorSubTitle = new StringPref(this, "key_main_game_page_dorvotor_sub_title", "");

    public StringPref lordanorTitle = new StringPref(this, "key_main_game_page_lordanor_title", "");
    public StringPref lordanorSubTitle = new StringPref(this, "key_main_game_page_lordanor_sub_title", "");

    public MainGamePagePref(ConfigEntry configEntry) {
        super(configEntry, "main_game_page");
    }
}
