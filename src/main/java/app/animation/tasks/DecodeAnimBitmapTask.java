/*
 * Decodes an image file into a bitmap off the main thread. It then posts the bitmap to
 * SetAnimBackgroundTask on the main thread, where it becomes the banner background.
 */
package app.animation.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.huanju.animation.player.VideoAnimationPlayer;

import java.io.File;

import app.apm.util.AppUtils2;

// bitmap 已加载，提交 主线程 作为背景
public final class DecodeAnimBitmapTask implements Runnable {
    public final VideoAnimationPlayer player;
    public final File file;
    public DecodeAnimBitmapTask(File file, VideoAnimationPlayer videoAnimationPlayer) {
        this.file = file;
        this.player = videoAnimationPlayer;
    }

    @Override
    public final void run() {
        File file = this.file;
        final VideoAnimationPlayer videoAnimationPlayer = this.player;

        // decodeFile gives null if the file cannot be decoded; that null is still posted on, so
        // the background becomes an empty BitmapDrawable.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        AppUtils2.runOnMainThread(new SetAnimBackgroundTask(videoAnimationPlayer, bitmap));
    }
}
