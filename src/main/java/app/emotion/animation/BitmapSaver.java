/*
 * Writes one bitmap to a file path as a PNG at quality 100, as a Runnable for a handler. With a
 * null bitmap the file is still opened, so it is created or truncated. Any failure is only printed
 * and never rethrown.
 */
package app.emotion.animation;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// 单独定义一个保存 bitmap 的任务类
public class BitmapSaver implements Runnable {
    public final String path;
    public final Bitmap bitmap;

    public BitmapSaver(String path, Bitmap bitmap) {
        this.path = path;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        OutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
