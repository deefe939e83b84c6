/*
 * Hides a VideoVapPlayer's banner on the main thread. VapAnimListener posts this task there when a
 * VAP animation completes.
 */
package app.animation.tasks;

import android.widget.TextView;

import com.yy.huanju.animation.player.VideoVapPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class HideVapBannerTask implements Runnable {

    public final VideoVapPlayer player;

    public HideVapBannerTask(VideoVapPlayer videoVapPlayer) {
        this.player = videoVapPlayer;
    }

    @Override
    public final void run() {
        VideoVapPlayer videoVapPlayer = this.player;
        Intrinsics.checkNotNullParameter(videoVapPlayer, "this$0");

        TextView textView = videoVapPlayer.bannerView;
        if (textView != null) {
            textView.clearAnimation();
        }

        TextView textView2 = videoVapPlayer.bannerView;
        if (textView2 != null) {
            // 8 is View.GONE. The animation is cleared first so no running show animation is left
            // on the hidden view.
            textView2.setVisibility(8);
        }

    }

}
