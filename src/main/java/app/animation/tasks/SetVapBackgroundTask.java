/*
 * Sets a decoded bitmap as the banner background of a VideoVapPlayer. It must run on the main
 * thread, which is where DecodeVapBitmapTask posts it.
 */
package app.animation.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.yy.huanju.animation.player.VideoVapPlayer;

import kotlin.jvm.internal.Intrinsics;

// 在 主线程 设置 播放器背景
public final class SetVapBackgroundTask implements Runnable {
    public final VideoVapPlayer player;
    public final Bitmap bitmap;

    public SetVapBackgroundTask(VideoVapPlayer videoVapPlayer, Bitmap bitmap) {
        this.player = videoVapPlayer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        VideoVapPlayer videoVapPlayer = this.player;
        Bitmap bitmap = this.bitmap;
        Intrinsics.checkNotNullParameter(videoVapPlayer, "this$0");
        // bannerView must be non-null here, as checked when ShowVapBannerTask queued the decode.
        // Using the view's resources matches the display's density.
        videoVapPlayer.bannerView.setBackgroundDrawable(new BitmapDrawable(videoVapPlayer.bannerView.getResources(), bitmap));
    }
}
