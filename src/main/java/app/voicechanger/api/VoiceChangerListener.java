/*
 * Callback that reports an enabled flag together with an integer state.
 */
package app.voicechanger.api;

import kotlin.Metadata;

@Metadata
public interface VoiceChangerListener {
    void onStateChanged(boolean enabled, int state);
}
