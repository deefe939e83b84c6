/*
 * Start position and play mode that PlayerController hands to the player through setCallback. The
 * mode is SINGLE or REPEAT, following the config's single flag.
 */
package app.texture;

import kotlin.jvm.internal.Intrinsics;
import sg.bigo.fast_image_v2.PlayMode;

public final class PlayRequest implements PlayerCallback2 {
    public final int position;
    public final PlayMode playMode;

    public PlayRequest(int position, PlayMode playMode) {
        Intrinsics.checkNotNullParameter(playMode, "playMode");
        this.position = position;
        this.playMode = playMode;
    }
}
