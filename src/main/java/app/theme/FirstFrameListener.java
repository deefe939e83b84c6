/*
 * MediaPlayer info listener that calls onFirstFrame the first time an info code of 3 arrives, and
 * never again for the same instance; it returns false for every info.
 */
package app.theme;

import android.media.MediaPlayer;

/**
 * 主题背景视频组件首帧回来时回调
 */
public abstract class FirstFrameListener implements MediaPlayer.OnInfoListener {
    public boolean firstFrameReported;

    public abstract void onFirstFrame();

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (!this.firstFrameReported && what == 3) {
            this.firstFrameReported = true;
            onFirstFrame();
        }
        return false;
    }
}
