/*
 * Keeps one timestamp in the "user_gift" store, starting at 0, for when the gift expiry reminder
 * was last shown.
 */
package app.pref;

import androidx.annotation.NonNull;

import app.prefs.store.ConfigEntry;
import app.prefs.store.LongPref;
import app.prefs.store.SwitchPrefs;

public final class UserGiftPref extends SwitchPrefs {
    public UserGiftPref(@NonNull ConfigEntry env) {
        super(env, "user_gift");
    }

    public LongPref lastPgkGiftExpireRemindShowTime = new LongPref(this, "key_last_pgk_gift_expire_remind_show_time", 0L);
}
