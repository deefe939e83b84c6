/*
 * Drives the text banner of a VideoAnimationPlayer from playback events. On start it shows the
 * banner text, picks a background, and plays a show animation. The background comes from an image
 * file decoded on a background thread, or from a fixed drawable if there is no file. On finish it
 * hides the banner and reports completion, and on error it reports an error. Each player callback
 * call is skipped when the player has none set.
 */
package app.animation.tasks;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.yy.huanju.animation.player.VideoAnimationPlayer;

import dora.voice.changer.R;

import java.io.File;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import app.client.main.animation.playback.PlayListener;

// 播放状态回调
public final class AnimPlayListener implements PlayListener {
    public final VideoAnimationPlayer player;
    public final File file;
    public final String text;

    public AnimPlayListener(VideoAnimationPlayer player, File file, String text) {
        this.player = player;
        this.file = file;
        this.text = text;
    }

    @Override
    public void onStart() {
        final VideoAnimationPlayer videoAnimationPlayer = this.player;

        final File file = this.file;
        final String text = this.text;

        TextView textView = videoAnimationPlayer.bannerView;
        if (textView != null) {
            // Null or empty text leaves the banner untouched: no visibility change, no background
            // and no show animation.
            if (!TextUtils.isEmpty(text)) {
                videoAnimationPlayer.bannerView.setVisibility(View.VISIBLE);
                videoAnimationPlayer.bannerView.setText(text);

                // With a file, DecodeAnimBitmapTask decodes it on the BACKGROUND executor and
                // posts the bitmap back to the main thread. Until that arrives, the banner keeps
                // whatever background it already had.
                if (file != null) {
                    AppExecutors executors = AppExecutors.getInstance();
                    TaskType type = TaskType.BACKGROUND;
                    DecodeAnimBitmapTask decodeTask = new DecodeAnimBitmapTask(file, videoAnimationPlayer);
                    AppExecutors.RunnableTask wrappedTask = new AppExecutors.RunnableTask(executors, decodeTask);
                    executors.execute(type, wrappedTask, null, null);
                } else {
                    videoAnimationPlayer.bannerView.setBackgroundResource(R.drawable.animation_banner_bg);
                }

                Animation animation = AnimationUtils.loadAnimation(videoAnimationPlayer.bannerView.getContext(), R.anim.animation_banner_show);
                videoAnimationPlayer.bannerView.startAnimation(animation);
            }
        }

    }

    // 播放完成回调
    @Override
    public void onFinish() {
        // Clears any show animation started in onStart, then hides the banner with GONE so it
        // takes no layout space.
        if (player.bannerView != null) {
            player.bannerView.clearAnimation();
        }
        if (player.bannerView != null) {
            player.bannerView.setVisibility(View.GONE);
        }
        if (player.playerCallback != null) {
            player.playerCallback.onComplete();
        }
    }

    // 播放出错回调
    @Override
    public void onError(String msg) {
        if (player.playerCallback != null) {
            player.playerCallback.onError();
        }
    }
}
