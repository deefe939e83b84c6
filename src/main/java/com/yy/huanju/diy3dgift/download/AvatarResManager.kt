/*
 * Fetches an avatar image and caches it as a PNG file, returning the file path or null.
 * fetchAvatar runs on the IO executor's dispatcher and returns an existing non-empty cache file at
 * once. Otherwise it makes sure the cache directory exists and calls postAvatarBitmap. That method
 * optionally scales and centre-crops the bitmap, writes it out, and closes the image reference on
 * every exit path. fetchAvatar catches exceptions, logs them and returns null.
 */
package com.yy.huanju.diy3dgift.download

import android.graphics.Bitmap
import android.graphics.Matrix
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.core.ImagePipelineFactory
import com.yy.huanju.util.StorageManager
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import main.app.core.gift.GiftUtils
import app.logging.Logger
import sg.bigo.core.task.AppExecutors

object AvatarResManager {

    private val ioExecutor by lazy {
        CoroutineExecutor(AppExecutors.get().ioExecutor())
    }

    suspend fun fetchAvatar(url: String, width: Int, height: Int): String? {
        return withContext(ioExecutor.asCoroutineDispatcher()) {
            try {
                Logger.info("AvatarResManager", "fetchAvatar url = $url")
                val cache = StorageManager.getAvatarCacheFile(url)
                // Only a non-empty file counts as a hit, and a hit gets its modification time
                // refreshed to now.
                if (cache.exists() && cache.length() > 0) {
                    cache.setLastModified(System.currentTimeMillis())
                    return@withContext cache.absolutePath
                }
                val parentFile = File(StorageManager.getAvatarCacheDir())
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                // Null means the image could not be fetched or the PNG could not be written.
                return@withContext if (postAvatarBitmap(url, cache, width, height)) cache.absolutePath else null
            } catch (e: Exception) {
                Logger.error("AvatarResManager", "process avatar failed", e)
            }
            return@withContext null
        }
    }

    private suspend fun postAvatarBitmap(url: String, file: File, width: Int, height: Int): Boolean {
        val result = GiftUtils.fetchImage(url)
        // Scale and crop to the requested size; keep the original image if that fails
        val imageResult: CloseableReference<Bitmap>? = if (width > 0 && height > 0) {
            if (result != null) {
                val bitmap = result.get()
                if (bitmap != null) {
                    val bitmapScaleOrCrop = runCatching {
                        val bw = bitmap.width
                        val bh = bitmap.height
                        val matrix = Matrix()
                        // Uses the larger ratio so the scaled image covers both target sides.
                        // Example: a 400x200 bitmap with a 100x100 target gives abs = max(0.25,
                        // 0.5) = 0.5.
                        val abs = max(width / bw.toFloat(), height / bh.toFloat())
                        // aw and ah equal width/abs and height/abs, the source region that maps
                        // onto the target. In the 400x200 example both are 200, so the crop starts
                        // at x = 100, y = 0 and scales to 100x100.
                        val aw = (width / (bw * abs) * bw).toInt()
                        val ah = (height / (bh * abs) * bh).toInt()
                        matrix.setScale(abs, abs, (width / 2).toFloat(), (height / 2).toFloat())
                        val centerSquareScaledBitmap = ImagePipelineFactory.getInstance().platformBitmapFactory.createBitmap(
                            bitmap, (bw - aw) / 2, (bh - ah) / 2, aw, ah, matrix, false, null
                        )
                        centerSquareScaledBitmap
                    }
                    // On success the original reference is closed and the new bitmap is used; on
                    // failure the original is kept.
                    if (bitmapScaleOrCrop.isSuccess) {
                        result.close()
                        bitmapScaleOrCrop.getOrNull()
                    } else {
                        Logger.error("AvatarResManager", "scaleOrCrop failed", bitmapScaleOrCrop.exceptionOrNull())
                        result
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            result
        }

        var output: FileOutputStream? = null
        val compressFormat = Bitmap.CompressFormat.PNG
        val ref = imageResult ?: return false
        return try {
            val bitmap = ref.get()
            if (bitmap == null) {
                ref.close()
                return false
            } else {
                output = FileOutputStream(file)
                // If compress reports failure the partly written file is deleted, so a later
                // fetchAvatar cannot take it as a non-empty cache hit.
                val written = bitmap.compress(compressFormat, 100, output)
                output.flush()
                ref.close()
                try {
                    output.close()
                } catch (e: Exception) {
                }
                if (!written) {
                    file.delete()
                }
                written
            }
        } catch (e: Exception) {
            Logger.error("fresco_helper", "postAvatarBitmap failed", e)
            ref.close()
            file.delete()
            try {
                output?.close()
            } catch (e: Exception) {
            }
            false
        } catch (th: Throwable) {
            ref.close()
            file.delete()
            try {
                output?.close()
            } catch (e: Exception) {
            }
            throw th
        }
    }
}
