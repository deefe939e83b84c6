/*
 * Starts loading every frame of a multi-frame emotion. It posts one load per index, each with a
 * FrameCollector that shares the frame array, counter and animation drawable. Each frame gets an
 * equal share of animationDuration by integer division; for example, 1000 ms over 3 frames gives
 * 333 ms each.
 */
package app.emotion.animation;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.facebook.samples.drawable.SafeAnimationDrawable;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;

import app.emotion.util.ChatUtil;

public class FrameLoadTask implements Runnable {
    public final HelloEmotionInfo info;
    public final ResultCallback listener;

    public FrameLoadTask(HelloEmotionInfo info, ResultCallback listener) {
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void run() {
        HelloEmotionInfo info = this.info;
        // Emotions with one frame or fewer return without ever calling the listener.
        if ((info.animationIndexEnd - info.animationIndexStart) + 1 > 1) {
            SafeAnimationDrawable animationDrawable = new SafeAnimationDrawable();
            animationDrawable.setOneShot(false);

            HelloEmotionInfo info2 = this.info;
            ResultCallback listener = this.listener;
            int totalFrames = (info2.animationIndexEnd - info2.animationIndexStart) + 1;
            final int[] completedFrames = {0};
            int frameDuration = info2.animationDuration / totalFrames;
            final SparseArray<Drawable> frames = new SparseArray<>();

            for (int i = info2.animationIndexStart; i <= info2.animationIndexEnd; i++) {
                // 每一帧通过回调收集
                ChatUtil.postEmotionInfoToMain(info2, i, new FrameCollector(
                        frames, i, completedFrames, totalFrames, animationDrawable, frameDuration, listener));
            }
        }
    }
}
