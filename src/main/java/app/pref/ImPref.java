/*
 * Holds per-user IM preferences. Because getPrefs is overridden, each user's values go to their
 * own file, and there is no file at all while no uid is known.
 */
package app.pref;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.core.AppState;
import app.core.DensityUtils;
import app.prefs.store.ConfigEntry;
import app.prefs.store.CounterPref;
import app.prefs.store.FloatPref;
import app.prefs.store.StringPref;
import app.prefs.store.SwitchPrefs;
import app.util.CommonUtils;

import dora.voice.changer.R;

public final class ImPref extends SwitchPrefs {
    public ImPref(ConfigEntry env) {
        super(env, "im_pref");
    }

    public StringPref sayHiUidList = new StringPref(this, "need_show_say_hi_emotion_uid_list",  "");

    public final StringPref sweetnessGreetingConfig =
            new StringPref(this, "key_sweetness_greeting_config", AppUtils2.getString2(R.string.bwe));

    public final CounterPref socialEntryAsideDirection = new CounterPref(this, "key_social_entry_view_aside_direction", 1);
    /**
     * The default is computed when the object is built, as 56dp converted to pixels at the density
     * of that moment (for example 168 at a density of 3).
     */
    public final FloatPref socialEntryPosY = new app.prefs.store.FloatPref(this, "key_social_entry_view_pos_y", DensityUtils.dpToPx(56.0f));

    // per-user preferences file; null while there is no uid
    @Override
    public SharedPreferences getPrefs() {
        // If the owner has no uid, this returns null. Every reader of getPrefs() must check for
        // null, as RoomListPref does.
        String s = owner.getUid();
        if (s == null) {
            return null;
        } else {
            // The file name joins the prefix and the uid. A uid of "12345" gives
            // "g_hello_im_pref_12345", so a different user never reads another user's file.
            String prefName = CommonUtils.newBuilderStr("g_").append("hello" + "_im_pref_").append(s).toString();
            return AppUtils.getSharedPreferences(AppState.getContext(), prefName, Context.MODE_PRIVATE);
        }
    }
}
