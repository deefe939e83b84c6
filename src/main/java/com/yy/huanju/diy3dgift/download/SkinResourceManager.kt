/*
 * Resolves a skin URL to a local file path on the IO executor. If the cached file exists and is
 * non-empty it is reused; otherwise the bytes are fetched through GiftUtils and written by
 * saveSkin. fetchSkin calls the observer's start and complete callbacks on every path. It times
 * the download with a StatTracker trace that is finished on success and cancelled on failure.
 * saveSkin takes ownership of the pooled buffer reference, always closes it, and deletes a partly
 * written file when the write or close fails.
 */
package com.yy.huanju.diy3dgift.download

import androidx.annotation.WorkerThread
import com.facebook.common.memory.PooledByteBuffer
import com.facebook.common.memory.PooledByteBufferInputStream
import com.facebook.common.references.CloseableReference
import com.yy.huanju.util.StorageManager
import java.io.File
import java.io.IOException
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import main.app.core.gift.GiftUtils
import app.logging.Logger
import lib.core.stat.StatTracker
import lib.core.stat.config.StatConfig
import okio.BufferedSink
import okio.buffer
import okio.sink
import okio.source
import sg.bigo.core.task.AppExecutors

object SkinResourceManager {

    private val ioExecutor by lazy {
        CoroutineExecutor(AppExecutors.get().ioExecutor())
    }

    /**
     * Returns the local path of the skin for [url], downloading it first if it is not cached yet.
     * Returns null when the download or the save fails.
     */
    suspend fun fetchSkin(url: String?, observer: SkinFetchObserver?) =
        withContext(ioExecutor.asCoroutineDispatcher()) {
            val keyId = 792596
            try {
                observer?.onStart()
                val path = StorageManager.getSkinFile(url)
                // A missing or zero-length file counts as not cached, so an empty file left by an
                // earlier attempt is downloaded again.
                if (!path.exists() || path.length() <= 0) {
                    StatConfig.ensureInit()
                    // The handle returned here is finished only after a successful save; the
                    // failure paths cancel by keyId instead.
                    val downloadKey = StatTracker.startTrace(keyId, 30000L)
                    val byteBufferRef = GiftUtils.fetchImageBuffer(
                        url
                    )
                    val isSuccess = saveSkin(path, byteBufferRef)
                    if (!isSuccess) {
                        observer?.onComplete()
                        StatTracker.cancelTrace(keyId)
                        return@withContext null
                    }
                    StatTracker.finishTrace(downloadKey)
                    val localPath = path.absolutePath
                    observer?.onComplete()
                    localPath
                } else {
                    // A cache hit sets the file's modification time to now before returning its
                    // absolute path.
                    path.setLastModified(System.currentTimeMillis())
                    val localPath = path.absolutePath
                    observer?.onComplete()
                    localPath
                }
            } catch (e: Exception) {
                Logger.e("SkinResourceManager", "fetchSkin failed", e)
                observer?.onComplete()
                StatTracker.cancelTrace(keyId)
                null
            } catch (e: Throwable) {
                observer?.onComplete()
                throw e
            }
        }

    @WorkerThread
    fun saveSkin(file: File, byteBufferRef: CloseableReference<PooledByteBuffer>?): Boolean {
        // A null reference means nothing was fetched, so the result is false and no file or
        // directory is touched.
        var isSuccess = byteBufferRef != null
        if (byteBufferRef == null) {
            return isSuccess
        }
        try {
            val path = File(StorageManager.getSkinDir())
            if (!path.exists()) {
                path.mkdirs()
            }
            val stream = PooledByteBufferInputStream(byteBufferRef.get())
            var outputStream: BufferedSink? = null
            try {
                outputStream = file.sink().buffer()
                outputStream.writeAll(stream.source())
            } catch (e: IOException) {
                isSuccess = false
            } finally {
                try {
                    outputStream?.close()
                } catch (e: IOException) {
                    isSuccess = false
                }
                // Removes the incomplete file so a later fetchSkin does not find a non-empty
                // partial file and treat it as cached.
                if (!isSuccess) {
                    file.delete()
                }
            }
        } catch (e: Exception) {
            isSuccess = false
            Logger.e("SkinResourceManager", "save file failed", e)
        } finally {
            // The caller hands over the reference, so it is released here on every path once the
            // stream has been read.
            byteBufferRef.close()
        }
        return isSuccess
    }
}
