package main.app.core.gift;

import com.yy.sdk.protocol.gamelab.GameItem;

import app.core.AppVersion2;

/**
 * Static helpers shared by the gift and game lab screens.
 */
public class GiftUtils {

    /**
     * A game is playable when this app's version code reaches the game's minimum supported one; an
     * unreadable minimum counts as unsupported.
     */
    public static boolean isGameSupported(GameItem item) {
        try {
            return AppVersion2.getVersionCode() >= Integer.parseInt(item.getMinSupportAppVer());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Fetches and decodes the image at url through Fresco, blocking the calling (worker) thread.
     * Returns a bitmap reference the caller closes, or null on failure or a non-bitmap image.
     */
    public static com.facebook.common.references.CloseableReference<android.graphics.Bitmap> fetchImage(String url) {
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>> dataSource =
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchDecodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(url), null);
        com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage> ref = null;
        try {
            ref = com.facebook.datasource.DataSources.waitForFinalResult(dataSource);
            if (ref != null && ref.get() instanceof com.facebook.imagepipeline.image.CloseableStaticBitmap) {
                return ((com.facebook.imagepipeline.image.CloseableStaticBitmap) ref.get()).cloneUnderlyingBitmapReference();
            }
            return null;
        } catch (Throwable t) {
            return null;
        } finally {
            com.facebook.common.references.CloseableReference.closeSafely(ref);
            dataSource.close();
        }
    }

    /**
     * Fetches the encoded bytes of the image at url through Fresco, blocking the calling (worker)
     * thread. Returns a buffer reference the caller closes, or null on failure.
     */
    public static com.facebook.common.references.CloseableReference<com.facebook.common.memory.PooledByteBuffer> fetchImageBuffer(String url) {
        com.facebook.datasource.DataSource<com.facebook.common.references.CloseableReference<com.facebook.common.memory.PooledByteBuffer>> dataSource =
                com.facebook.drawee.backends.pipeline.Fresco.getImagePipeline().fetchEncodedImage(com.facebook.imagepipeline.request.ImageRequest.fromUri(url), null);
        try {
            return com.facebook.datasource.DataSources.waitForFinalResult(dataSource);
        } catch (Throwable t) {
            return null;
        } finally {
            dataSource.close();
        }
    }

    /** Downloads the Cocos engine library; the listener hears the progress and the outcome. */
    public static void downloadCocosSo(android.content.Context context, sdk.platform.cocos.core.CocosSoLoader.DownloadListener listener) {
        sdk.platform.cocos.core.CocosSoLoader.INSTANCE.download(context, listener);
    }
}
