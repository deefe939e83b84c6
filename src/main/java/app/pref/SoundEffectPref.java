/*
 * Holds sound effect and mixer settings in the "pref_sound_effect_and_mixer" store: an effect list
 * string, a mode counter and flags recording whether the ear return effect, sound effects and the
 * mixer are on or have been used.
 */
package app.pref;

import app.prefs.store.BaseCacheFile;
import app.prefs.store.CounterPref;
import app.prefs.store.PrefStore;
import app.prefs.store.StringPref;
import app.prefs.store.ConfigEntry;

public final class SoundEffectPref extends PrefStore {
    public SoundEffectPref(ConfigEntry env) {
        super(env, "pref_sound_effect_and_mixer");
    }

    /**
     * Starts as an empty string when nothing has been saved.
     */
    public StringPref soundEffectList = new StringPref(this, "key_sound_effect_list", "");
    public CounterPref veldelixMode = new CounterPref(this, "key_veldelix_mode", 0);
    public BaseCacheFile earReturnEffect = new BaseCacheFile(this, "key_ear_return_effect", false);

    public final BaseCacheFile soundEffectUsed = new BaseCacheFile(this, "key_sound_effect_used", false);
    public final BaseCacheFile mixerUsed = new BaseCacheFile(this, "key_mixer_used", false);
}
