/*
 * Shows the banner of a VideoVapPlayer when a VAP animation starts. VapAnimListener posts it to
 * the main thread because it changes views. With non-empty text it makes the banner visible, sets
 * the text, picks a background and plays a show animation.
 */
package app.animation.tasks;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.yy.huanju.animation.player.VideoVapPlayer;

import dora.voice.changer.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public final class ShowVapBannerTask implements Runnable {
    public final VideoVapPlayer player;
    public final File file;
    public final String bannerText;

    public ShowVapBannerTask(VideoVapPlayer videoVapPlayer, File file, String text) {
        this.player = videoVapPlayer;
        this.file = file;
        this.bannerText = text;
    }

    @Override
    public final void run() {
        VideoVapPlayer videoVapPlayer = this.player;
        File file = this.file;
        final String text = this.bannerText;

        Intrinsics.checkNotNullParameter(videoVapPlayer, "this$0");
        Intrinsics.checkNotNullParameter(text, "$bannerText");

        TextView textView = videoVapPlayer.bannerView;
        if (textView != null) {
            // Null or empty text does nothing, so no banner appears for that animation.
            if (!TextUtils.isEmpty(text)) {
                // 0 is View.VISIBLE.
                videoVapPlayer.bannerView.setVisibility(0);
                videoVapPlayer.bannerView.setText(text);

                // A given file is decoded on the BACKGROUND executor by DecodeVapBitmapTask, which
                // posts SetVapBackgroundTask back to the main thread. With no file, the fixed
                // banner drawable is applied at once instead.
                if (file != null) {
                    AppExecutors executors = AppExecutors.getInstance();
                    TaskType type = TaskType.BACKGROUND;
                    DecodeVapBitmapTask decodeTask = new DecodeVapBitmapTask(file, videoVapPlayer);
                    AppExecutors.RunnableTask wrappedTask = new AppExecutors.RunnableTask(executors, decodeTask);
                    executors.execute(type, wrappedTask, null, null);
                } else {
                    videoVapPlayer.bannerView.setBackgroundResource(R.drawable.animation_banner_bg);
                }

                // The show animation starts right away, so it can run before the decoded
                // background arrives.
                Animation animation = AnimationUtils.loadAnimation(videoVapPlayer.bannerView.getContext(), R.anim.animation_banner_show);
                videoVapPlayer.bannerView.startAnimation(animation);
            }
        }

    }
}
