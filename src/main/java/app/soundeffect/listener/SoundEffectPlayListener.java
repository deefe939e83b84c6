/*
 * Told which sound effect item has started or stopped playing.
 */
package app.soundeffect.listener;

import app.soundeffect.model.SoundEffectItem;

@kotlin.Metadata
public interface SoundEffectPlayListener {

    void soundEffectStart(SoundEffectItem item);

    void soundEffectStop(SoundEffectItem item);

}
