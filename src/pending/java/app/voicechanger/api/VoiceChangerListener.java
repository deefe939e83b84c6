package app.voicechanger.api;

import b0.Metadata;

@Metadata
public interface VoiceChangerListener {
    /**
     * Receives both the enabled flag and a state code on every change.
     */
    void onStateChanged(boolean enabled, int state);
}
