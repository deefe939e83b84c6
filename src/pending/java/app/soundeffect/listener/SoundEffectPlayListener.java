package app.soundeffect.listener;

import app.soundeffect.model.SoundEffectItem;

@b0.Metadata
public interface SoundEffectPlayListener {

    void soundEffectStart(SoundEffectItem item);

    void soundEffectStop(SoundEffectItem item);

}
