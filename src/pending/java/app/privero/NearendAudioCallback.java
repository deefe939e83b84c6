/*
 * Pairs the audio source with the listener passed to its dispatch; YyMediaAudioSource installs one
 * as the media engine's near-end callback.
 */
package app.privero;

import app.contract.Event2;
import media.control.MediaEngine;

public final class NearendAudioCallback implements MediaEngine.CallbackTarget {
    public final YyMediaAudioSource owner;
    public final Event2 listener;

    public NearendAudioCallback(YyMediaAudioSource owner, Event2 listener) {
        this.owner = owner;
        this.listener = listener;
    }
}
