/*
 * Keeps two room values in the "user_room_pref" store: a guide string starting empty and a music
 * list sync flag starting true.
 */
package app.pref;

import androidx.annotation.NonNull;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.ConfigEntry;
import app.prefs.store.StringPref;
import app.prefs.store.SwitchPrefs;

public final class UserRoomPref extends SwitchPrefs {
    public UserRoomPref(@NonNull ConfigEntry env) {
        super(env, "user_room_pref");
    }

    public final StringPref emotionExpiredGuide = new StringPref(this, "emotion_expired_guide", "");
    public final BaseCacheFile syncMyMusicList = new BaseCacheFile(this, "sync_my_music_list", true);
}
