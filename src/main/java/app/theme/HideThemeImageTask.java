/*
 * Task that ShowThemeVideoTask posts on MainThreadHandler.handler. It hides the theme image once
 * the video is showing and clears ThemeImageUtil.delayedTask, so the next ShowThemeVideoTask finds
 * nothing pending to cancel.
 */
package app.theme;

import android.view.View;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.theme.ThemeImageUtil;

/**
 * 播放mp4动态背景, imageView隐藏的任务
 */
public final class HideThemeImageTask implements Runnable {
    public final HelloImageView imageView;
    public final ThemeImageUtil imageUtil;

    public HideThemeImageTask(HelloImageView imageView, ThemeImageUtil imageUtil) {
        this.imageView = imageView;
        this.imageUtil = imageUtil;
    }

    @Override
    public final void run() {
        View view = this.imageView;
        ThemeImageUtil themeImageUtil = this.imageUtil;
        view.setVisibility(View.GONE);
        themeImageUtil.delayedTask = null;
    }
}
