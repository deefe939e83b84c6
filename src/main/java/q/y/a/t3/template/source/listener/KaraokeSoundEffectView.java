/*
 * Contract for marking whether a karaoke sound effect is playing.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface KaraokeSoundEffectView {
    void setPlayingKaraokeSoundEffect(boolean playing);
}
