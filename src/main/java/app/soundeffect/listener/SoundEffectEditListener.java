/*
 * Receives the list of sound effect items once an edit is done.
 */
package app.soundeffect.listener;

import app.soundeffect.model.SoundEffectItem;

import java.util.List;

@kotlin.Metadata
public interface SoundEffectEditListener {

    void soundEffectEditDone(List<SoundEffectItem> editList);

}
