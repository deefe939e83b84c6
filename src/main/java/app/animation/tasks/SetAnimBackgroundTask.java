/*
 * Sets a decoded bitmap as the banner background of a VideoAnimationPlayer. It must run on the
 * main thread, which is where DecodeAnimBitmapTask posts it.
 */
package app.animation.tasks;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.yy.huanju.animation.player.VideoAnimationPlayer;

import kotlin.jvm.internal.Intrinsics;

// 在 主线程 设置 播放器背景
public final class SetAnimBackgroundTask implements Runnable {
    public final VideoAnimationPlayer player;
    public final Bitmap bitmap;

    public SetAnimBackgroundTask(VideoAnimationPlayer videoAnimationPlayer, Bitmap bitmap) {
        this.player = videoAnimationPlayer;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        VideoAnimationPlayer videoAnimationPlayer = this.player;
        Bitmap background = this.bitmap;
        Intrinsics.checkNotNullParameter(videoAnimationPlayer, "this$0");
        // bannerView must still be non-null here, as it was when onStart queued the decode.
        // Passing the view's resources lets the drawable use the display's density.
        videoAnimationPlayer.bannerView.setBackgroundDrawable(new BitmapDrawable(videoAnimationPlayer.bannerView.getResources(), background));
    }
}
