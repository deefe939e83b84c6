/*
 * Contract for marking whether karaoke is playing.
 */
package q.y.a.t3.template.source.listener;

import kotlin.Metadata;

@Metadata
public interface KaraokeView {
    void setPlayingKaraoke(boolean playing);
}
