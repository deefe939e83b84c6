/*
 * Runnable that SvgaSelfLoopPlayer posts to begin the next loop: it calls the player's onRepeat,
 * then restarts the player's view.
 */
package app.animation;

import com.opensource.svgaplayer.SVGAImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SelfLoopTask implements Runnable {
    public final SvgaSelfLoopPlayer loopPlayer;

    public SelfLoopTask(SvgaSelfLoopPlayer svgaSelfLoopPlayer) {
        this.loopPlayer = svgaSelfLoopPlayer;
    }

    @Override
    public final void run() {
        SvgaSelfLoopPlayer svgaSelfLoopPlayer = this.loopPlayer;
        Intrinsics.checkNotNullParameter(svgaSelfLoopPlayer, "this$0");
        svgaSelfLoopPlayer.onRepeat();
        SVGAImageView svgaView = svgaSelfLoopPlayer.view;
        // After close the view is null, so a late run only logs.
        if (svgaView != null) {
            svgaView.startAnimation();
        }
    }
}
