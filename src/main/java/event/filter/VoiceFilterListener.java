/*
 * Single-method callback interface for a voice filter social switch event.
 */
package event.filter;

import kotlin.Metadata;

@Metadata
public interface VoiceFilterListener {

    void eventGetVoiceFilterSocialSwitch();
}
