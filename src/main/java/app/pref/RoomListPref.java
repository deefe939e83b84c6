/*
 * Reads room list tab switches from the per-user store named "room_list_switch". There are four
 * getters here, and each one follows the same steps: get the prefs, log and return true when they
 * are null, or else read the boolean with a fallback of true.
 */
package app.pref;

import android.content.SharedPreferences;

import app.prefs.store.ConfigEntry;
import app.prefs.store.SwitchPrefs;
import app.util.CommonUtils;

public class RoomListPref extends SwitchPrefs {

    public RoomListPref(ConfigEntry configEntry) {
        super(configEntry, "room_list_switch");
    }

    /**
     * The result comes from getBoolean with a default of true. A missing key and a missing prefs
     * file both give true, so the returned Boolean is never null.
     */
    public Boolean isNewEnabled() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", "new", ", null sp", "huanju-pref");
            return true;
        }
        // If no value was ever written, this defaults to true, which means the new tab is shown
        // until some other code stores false.
        return prefs.getBoolean("new", true);
    }

    /**
     * This has the same fallback as isNewEnabled but reads the "game_rec" key.
     */
    public Boolean isGameRecEnabled() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", "game_rec", ", null sp", "huanju-pref");
            return true;
        }
        return prefs.getBoolean("game_rec", true);
    }

    /**
     * The hot room list switch ("hot_key", written by RoomListSwitchFetcher); same fallback as
     * isNewEnabled.
     */
    public Boolean isEnabled() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", "hot_key", ", null sp", "huanju-pref");
            return true;
        }
        return prefs.getBoolean("hot_key", true);
    }

    /** The moment tab switch ("moment_tab_key", written by RoomListSwitchFetcher); same fallback. */
    public Boolean isMomentTabEnabled() {
        SharedPreferences prefs = getPrefs();
        if (prefs == null) {
            CommonUtils.logBuilderFour("cannot get ", "moment_tab_key", ", null sp", "huanju-pref");
            return true;
        }
        return prefs.getBoolean("moment_tab_key", true);
    }
}
