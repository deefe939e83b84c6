/*
 * Decodes an image file into a bitmap off the main thread. It then posts the bitmap to
 * SetVapBackgroundTask on the main thread, where it becomes the VAP banner background.
 */
package app.animation.tasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yy.huanju.animation.player.VideoVapPlayer;

import java.io.File;

import app.apm.util.AppUtils2;

// bitmap 已加载，提交 主线程 作为背景
public final class DecodeVapBitmapTask implements Runnable {
    public final VideoVapPlayer player;
    public final File file;
    public DecodeVapBitmapTask(File file, VideoVapPlayer videoVapPlayer) {
        this.file = file;
        this.player = videoVapPlayer;
    }

    @Override
    public final void run() {
        File file = this.file;
        final VideoVapPlayer videoVapPlayer = this.player;

        // A failed decode yields null, which is posted on as is and gives a BitmapDrawable with no
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        AppUtils2.runOnMainThread(new SetVapBackgroundTask(videoVapPlayer, bitmap));
    }
}
