/*
 * Two overloads: one sets the speaking state alone, the other sets it together with a volume.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface SpeakingView {
    void setSpeaking(boolean speaking);

    void setSpeaking(boolean speaking, int volume);
}
