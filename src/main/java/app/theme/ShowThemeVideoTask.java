/*
 * Points the video view at a local file and shows it, then schedules HideThemeImageTask 200 ms
 * later, so the theme image stays over the video for that time. Only one hide task is kept
 * pending: the one stored in ThemeImageUtil.delayedTask is cancelled first and the new one
 * replaces it.
 */
package app.theme;

import android.view.View;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.theme.HelloVideoView;
import com.yy.huanju.theme.ThemeImageUtil;

import app.core.MainThreadHandler;

/**
 * 主题播放mp4动态背景的任务
 */
public final class ShowThemeVideoTask implements Runnable {
    public final HelloVideoView videoView;
    public final String path;
    public final ThemeImageUtil imageUtil;
    public final HelloImageView imageView;

    public ShowThemeVideoTask(HelloVideoView videoView, String path, ThemeImageUtil imageUtil, HelloImageView imageView) {
        this.videoView = videoView;
        this.path = path;
        this.imageUtil = imageUtil;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        HelloVideoView videoView = this.videoView;
        String path = this.path;
        ThemeImageUtil themeImageUtil = this.imageUtil;
        HelloImageView helloImageView = this.imageView;
        videoView.setVideoPath("file://" + path);
        videoView.setVisibility(View.VISIBLE);
        Runnable runnable = themeImageUtil.delayedTask;
        if (runnable != null) {
            // Without this, a hide scheduled by an earlier call could still fire after this one.
            MainThreadHandler.handler.removeCallbacks(runnable);
        }
        HideThemeImageTask task = new HideThemeImageTask(helloImageView, themeImageUtil);
        MainThreadHandler.handler.postDelayed(task, 200);
        themeImageUtil.delayedTask = task;
    }
}
