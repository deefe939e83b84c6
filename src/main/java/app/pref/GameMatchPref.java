/*
 * Holds matching settings in the store named "game_match": a leave-time range, a preferred gender
 * string and a flag for the closed-twice tag.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;

public class GameMatchPref extends PrefStore {

    /**
     * The defaults keep minimum below maximum (8 versus 180). Code that stores new values should
     * keep that order so the range stays valid.
     */
    public CounterPref minLeaveTime = new CounterPref(this, "key_match_leave_room_min_time", 8);
    public CounterPref maxLeaveTime = new CounterPref(this, "key_match_leave_room_max_time", 180);

    public StringPref priorityGender = new StringPref(this, "key_match_priority_gender", "");

    public BaseCacheFile closedTwiceTag = new BaseCacheFile(this, "match_tag_closed_2_times_in_7_day", false);

    public GameMatchPref(ConfigEntry configEntry) {
        super(configEntry, "game_match");
    }
}
