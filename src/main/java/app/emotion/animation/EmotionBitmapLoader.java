/*
 * Produces the center crop of one emotion animation frame and hands it to a FrameListener. It
 * first resolves a per-emotion directory under a shared center root, creating both on first use
 * and caching them in StorageManager static fields. If the cropped PNG already exists there, it is
 * taken from the memory cache or decoded. Otherwise the full source frame is decoded, cropped,
 * cached in memory under the source-path key, and written to the center path on the icon handler.
 * Each run ends in one listener call: onFrame with a drawable, or onComplete when no bitmap could
 * be obtained.
 */
package app.emotion.animation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.util.StorageManager;

import java.io.File;

import app.util.CommonUtils;
import app.chatroom.im.StatsReporter;
import solrilin.AppUtils;
import app.image.loader.BitmapCache;
import app.logging.Logger;

public class EmotionBitmapLoader implements Runnable {
    public final HelloEmotionInfo info;
    public final int index;
    public final FrameListener listener;

    public EmotionBitmapLoader(HelloEmotionInfo info, int index, FrameListener listener) {
        this.info = info;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void run() {
        HelloEmotionInfo info = this.info;
        String name = info.enName;
        int id = info.id;
        int index = this.index;

        // 中心图路径，目录在首次使用时创建并缓存
        StringBuilder pathBuilder = new StringBuilder();
        String dirKey = StorageManager.nameWithIndex(name, id);
        // The directory check and mkdirs run only when this key is missing from the cache. Later
        // frames of the same emotion reuse the cached path string.
        if (!StorageManager.centerPathCache.containsKey(dirKey)) {
            StringBuilder dirBuilder = new StringBuilder();
            // The center root is built and created only while the static field is still null.
            // After that, each emotion directory is appended to the stored value.
            if (StorageManager.centerRootPath == null) {
                StringBuilder rootBuilder = new StringBuilder().append(StorageManager.getEmotionDir());
                String separator = File.separator;
                String rootPath = CommonUtils.concatFour(rootBuilder.toString(), separator, "center", separator);
                File rootDir = new File(rootPath);
                if (!rootDir.exists()) {
                    rootDir.mkdirs();
                }
                StorageManager.centerRootPath = CommonUtils.appendFilePath(rootDir, new StringBuilder(), separator);
            }
            StringBuilder dirPathBuilder = dirBuilder.append(StorageManager.centerRootPath).append(dirKey);
            String separator = File.separator;
            String dirPath = dirPathBuilder.append(separator).toString();
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The path is stored with a trailing separator so that pngFileName can be appended
            // directly below.
            StorageManager.centerPathCache.put(dirKey, dir.getPath() + separator);
        }
        String centerPicPath = pathBuilder
                .append(StorageManager.centerPathCache.get(dirKey))
                .append(StorageManager.pngFileName(name, id, index))
                .toString();
        // A center crop saved by an earlier run skips the crop work. Here the memory cache is
        // keyed by the center path, while the other branch keys it by the source path.
        if (CommonUtils.isFilePresent(centerPicPath)) {
            Bitmap bitmap = BitmapCache.getInstance().getBitmap(centerPicPath);
            // On a memory-cache miss the file is decoded. If decoding fails, onComplete is
            // reported instead of onFrame.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeFile(centerPicPath);
                if (bitmap == null) {
                    Logger.logWarning("EmotionToAnimationDrawable", "decodeFile return null, centerPicPath: " + centerPicPath);
                    Logger.logWarning("EmotionToAnimationDrawable", "bitmap decodeFile is failure!");
                }
                BitmapCache instance = BitmapCache.getInstance();
                String hashKey = instance.hashKey(centerPicPath);
                // Only a decoded bitmap with a non-empty cache key is stored, so a failed decode
                // is retried on the next load.
                if (!TextUtils.isEmpty(hashKey) && bitmap != null) {
                    instance.memoryCache.put(hashKey, bitmap);
                }
            }
            if (bitmap == null) {
                this.listener.onComplete();
            } else {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                this.listener.onFrame(drawable);
            }
        } else {
            String srcPicPath = StorageManager.emotionPathFor(info.enName, info.id)
                    + StorageManager.pngFileName(info.enName, info.id, index);

            Bitmap icon = BitmapCache.getInstance().getBitmap(srcPicPath);
            if (icon == null) {
                Bitmap srcBmp = BitmapFactory.decodeFile(srcPicPath);
                if (srcBmp == null) {
                    Logger.logWarning("EmotionToAnimationDrawable", "decodeFile return null, path: " + srcPicPath);
                    Logger.logWarning("EmotionToAnimationDrawable", "srcBmp decodeFile is failure!");
                }
                // A recycled source bitmap is handled the same way as a failed decode.
                if (srcBmp != null && !srcBmp.isRecycled()) {
                    float octant = 0.06f;
                    // The crop is a centered square. For a width of 200: octantIcon = round(12.0)
                    // = 12, dstXY = 50 - 12 = 38, and dstWH = 100 + 24 = 124. That spans 38..162
                    // on both axes, the middle half widened by 6% of the width on each side. The
                    // source height must be at least 162 here, or createBitmap throws.
                    int octantIcon = Math.round(srcBmp.getWidth() * octant);
                    int dstXY = (srcBmp.getWidth() >> 2) - octantIcon;
                    int dstWH = (srcBmp.getWidth() >> 1) + (octantIcon << 1);

                    icon = Bitmap.createBitmap(srcBmp, dstXY, dstXY, dstWH, dstWH);

                    // The full source is recycled as soon as the crop exists, so only the smaller
                    // icon stays in memory.
                    srcBmp.recycle();
                    // The PNG write is posted to the icon handler instead of running here. Once
                    // the file exists, later loads of this frame take the center-path branch.
                    AppUtils.getIconHandler().post(new BitmapSaver(centerPicPath, icon));
                } else {
                    icon = null;
                }
                BitmapCache instance2 = BitmapCache.getInstance();
                String hashKey2 = instance2.hashKey(srcPicPath);
                if (!TextUtils.isEmpty(hashKey2) && icon != null) {
                    instance2.memoryCache.put(hashKey2, icon);
                }
            }

            // Here onComplete signals a failed frame. The second and first StatsReporter counters
            // separate failures from successes of this crop path.
            if (icon == null) {
                this.listener.onComplete();
                StatsReporter.getInstance().incrementSecondCount("1");
            } else {
                BitmapDrawable drawable = new BitmapDrawable(icon);
                this.listener.onFrame(drawable);
                StatsReporter.getInstance().incrementFirstCount("1");
            }
        }
    }
}
