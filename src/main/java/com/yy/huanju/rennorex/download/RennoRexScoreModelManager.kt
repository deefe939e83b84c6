/*
 * Fetches a score model archive for a URL, unpacks it, and keeps it on disk, checking a server
 * version map to decide when to fetch a new one. The companion's getScoreModelInfo turns
 * requestModel into a suspend call. requestModel skips the download when the unpacked model
 * already exists, and otherwise passes the request to the shared INSTANCE download manager.
 * checkAndUpdateScoreModel queues removal of expired versions, stores a changed version and
 * preloads it. The overrides tell the base manager what counts as complete or verified, and which
 * files to delete after failure or unzip.
 */
package com.yy.huanju.rennorex.download

import app.AppUtils as PreferencesHelper
import app.callbacks.RennoRexUtils
import app.rennorex.resource.ExpiredScoreModelRemover
import app.rennorex.resource.ScoreModelCleaner
import app.rennorex.resource.ScoreModelDownloadListener
import app.rennorex.resource.ScoreModelPreLoadListener
import app.rennorex.resource.ScoreModelRequest
import app.stat2.LoadStat
import app.download.core.DownloadListener2
import app.download.core.manager.BaseDownloadManager
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.util.StorageManager
import java.io.File
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.core.AppState
import app.fileutil.FileUtils
import app.logging.Logger
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

class RennoRexScoreModelManager : BaseDownloadManager<ScoreModelRequest>(RESOURCE_TYPE_NAME) {

    companion object {
        private const val RESOURCE_ID = 794132
        private const val RESOURCE_TYPE_NAME = "rennorex_join_score_model"
        /**
         * Single shared manager, created on first use under a lock; every companion call downloads
         * through it.
         */
        val INSTANCE: RennoRexScoreModelManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RennoRexScoreModelManager() }

        /**
         * Suspends until the listener resumes the continuation; a null or empty URL resumes at
         * once with null and starts nothing.
         */
        suspend fun getScoreModelInfo(scoreModelUrl: String?, refreshMd5: Boolean = false): ScoreModelRequest? {
            return suspendCoroutine { continuation ->
                if (scoreModelUrl.isNullOrEmpty()) {
                    Logger.w("RennoRex-ScoreModelManager", "getScoreModelInfo failed: illegal url!")
                    continuation.resume(null)
                    return@suspendCoroutine
                }
                requestModel(refreshMd5, scoreModelUrl, ScoreModelDownloadListener(scoreModelUrl, continuation) as DownloadListener2<ScoreModelRequest>)
            }
        }

        fun requestModel(refreshMd5: Boolean, url: String, listener: DownloadListener2<ScoreModelRequest>) {
            // Both paths come from StorageManager.scoreModelPath(url): if it returns /x/m, the
            // archive goes to /x/m.zip and unpacks into /x/m.
            val task = ScoreModelRequest("", refreshMd5, url, StorageManager.scoreModelPath(url) + ".zip", StorageManager.scoreModelPath(url), RESOURCE_ID)
            // With the model already unpacked, the listener gets onSuccess synchronously on the
            // calling thread, a load stat with action "1" is sent, and no download starts.
            if (INSTANCE.isComplete(task)) {
                listener.onSuccess(task)
                LoadStat(task.type.toString(), task.id).apply {
                    this.params["id"]
                    this.params["type"]
                    setResult(true)
                    setAction("1")
                    send()
                }
                return
            }
            // Otherwise the base manager runs the download and calls the overrides below along the
            // way.
            INSTANCE.download(task, listener)
        }

        suspend fun checkAndUpdateScoreModel() {
            val newModelVersion = RennoRexUtils.getRennoRexModelVersion()
            if (newModelVersion.isEmpty()) {
                Logger.w("RennoRex-ScoreModelManager", "no model version data!")
                return
            }
            val sharedPrefVersion = SharePrefManager.getScoreModelVersion()
            // Only the entry under key 2 supplies the version to download; a missing one
            // gives 0, which then matches only a stored version of 0.
            val downloadVersion = newModelVersion[2] ?: 0
            // Every other entry's value counts as expired, so a map with no key 2
            // schedules all of its values for removal.
            val expiredList = newModelVersion.filter { it.key != 2L }.map { it.value }
            val expiredLog = "expiredList: $expiredList"
            // Removal is queued on the IO executor before the version comparison, so expired
            // entries are cleared even when no update follows; ScoreModelCleaner is passed as the
            // Throwable consumer.
            if (expiredList.isNotEmpty()) {
                val executors = AppExecutors.k()
                executors.h(TaskType.IO, AppExecutors.RunnableTask(executors, ExpiredScoreModelRemover(expiredList)), null, ScoreModelCleaner.instance as app.core.DataConsumer<Throwable>)
            }
            // Stored 5 with key 2 giving 5 returns here; key 2 giving 6 stores 6 and preloads.
            if (downloadVersion == sharedPrefVersion) {
                Logger.i("RennoRex-ScoreModelManager", "no need to update, version equals: $downloadVersion")
                return
            }
            // apply() writes asynchronously; the preload below does not wait for it.
            val editor = PreferencesHelper.getSharedPreferences(AppState.getContext(), "setting_pref", 0).edit()
            editor.putLong("score_model_version", downloadVersion)
            editor.apply()
            getScoreModelUrl().let {
                if (it.isNullOrEmpty()) {
                    Logger.w("RennoRex-ScoreModelManager", "preLoad failed: illegal url!")
                    return@let
                }
                // Preload passes refreshMd5 false and reports through ScoreModelPreLoadListener.
                requestModel(false, it, ScoreModelPreLoadListener() as DownloadListener2<ScoreModelRequest>)
            }
        }
    }

    /**
     * A null request is never complete; otherwise a non-empty model.bin in the unpack directory is
     * required, which is the test requestModel uses to skip downloading.
     */
    override fun isComplete(request: ScoreModelRequest?): Boolean {
        return request?.run { StorageManager.isNonEmptyFile(unzipFilePath + File.separator + "model.bin") } ?: false
    }

    override fun verifyMd5(request: ScoreModelRequest?): Boolean {
        // Only checks that the archive exists and is non-empty; no hash is compared here.
        return request?.run { StorageManager.isNonEmptyFile(zipFilePath) } ?: false
    }

    override fun onDownloadFailed(request: ScoreModelRequest?) {
        // Deletes both the partial extraction and the archive, so isComplete returns false and the
        // next request downloads afresh.
        request?.run {
            FileUtils.deleteFile(File(unzipFilePath))
            FileUtils.deleteFile(File(zipFilePath))
        }
    }

    override fun onUnzipped(request: ScoreModelRequest) {
        // Only the unpacked directory is kept once extraction is done.
        FileUtils.deleteFile(File(request.zipFilePath))
    }

    override fun supportsIdle(): Boolean = true

    /**
     * Returning false keeps a stored model in use until it is deleted.
     */
    override fun isOutdated(request: ScoreModelRequest): Boolean = false
}
