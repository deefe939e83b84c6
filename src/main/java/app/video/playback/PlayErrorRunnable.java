/*
 * Runnable that carries a player error code; run only null-checks the code and builds a message
 * string from it, touching no other state.
 */
package app.video.playback;

import sg.bigo.sdkvideoplayer.PlayerManagerListener;

import kotlin.jvm.internal.Intrinsics;

public final class PlayErrorRunnable implements Runnable {
    public final PlayerManagerListener.playErrorCode code;

    @Override // java.lang.Runnable
    public final void run() {
        PlayerManagerListener.playErrorCode code = this.code;
        Intrinsics.checkNotNullParameter(code, "$code");
        String str = "onPlayError code=" + code;
    }

    public PlayErrorRunnable(PlayerManagerListener.playErrorCode code) {
        this.code = code;
    }
}
