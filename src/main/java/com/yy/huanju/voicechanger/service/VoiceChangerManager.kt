/*
 * Wraps the room media engine's ogg encoding and decoding, counts active recordings on the device,
 * uploads an encoded ogg file, and turns its url into a voice-changer result. The flow is: upload
 * the file, then pass the returned url to getVoiceChangerResult. That method submits a task and
 * then, from a polling loop, launches a query once per configured interval. Every path resolves
 * one shared continuation, and each resume is guarded by isActive so only the first result counts.
 * Stat info moves to stage 2 before submission and to stage 3 after a successful submit.
 */
package com.yy.huanju.voicechanger.service

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import app.core.AppState
import app.logging.Logger
import app.room.session.RoomSessionManager
import app.media.transfer.VoiceUtils
import app.voicechanger.model.VoiceChangerResult
import app.voicechanger.stat.VoiceChangerStatInfo as StatInfo
import app.voicechanger.stat.VoiceChangerStatReporter
import com.yy.huanju.config.HelloAppConfig
import com.yy.sdk.http.uploadMediaFile
import hello.dl_voice_core.`DlVoiceCore$QueryCovertResultResp` as QueryCovertResultResp
import hello.dl_voice_core.`DlVoiceCore$SubmitTaskResp` as SubmitTaskResp
import java.io.File
import app.room.service.RoomServiceImpl
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import sg.bigo.hello.framework.coroutines.appScope
import kotlin.coroutines.resume

/**
 * 变声相关：统计录音数、上传ogg文件、轮询变声结果
 */
object VoiceChangerManager {

    /**
     * Resolved on first use and kept for the life of the object.
     */
    val audioManager: AudioManager by lazy { AppState.getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    // 变声本地超时时长，配置项单位为秒
    private val VOICE_CHANGER_TIME_OUT: Long by lazy { (HelloAppConfig.INSTANCE.queryVoiceChangedTimeout() * 1000).toLong() }

    // 查询变声结果间隔时间，配置项单位为秒
    private val QUERY_VOICE_COVERT_RESULT_RETRY_INTERVAL: Long by lazy { (HelloAppConfig.INSTANCE.queryVoiceChangedTimeInterval() * 1000).toLong() }

    // The ogg encoder of the room's media engine; each call returns its result code, -1 without an engine.
    private val mediaRoomService: RoomServiceImpl
        get() = RoomSessionManager.getInstance().roomService as RoomServiceImpl

    /**
     * Each encoder or decoder call reads the room service again and casts it. The cast throws
     * ClassCastException if the session's room service is not a RoomServiceImpl.
     */
    fun initEncodeOggFile(channels: Int, sampleRate: Int, bitRate: Int, outputFile: String, vadEnabled: Boolean): Int =
        mediaRoomService.initEncodeOggFile(channels, sampleRate, bitRate, outputFile, vadEnabled)

    fun writeDataToEncodeOggFile(data: ByteArray, size: Int): Int = mediaRoomService.writeDataToEncodeOgg(data, size)

    fun stopEncodeOggFile(): Int = mediaRoomService.stopEncodeOggFile()

    fun decodeOggFile(oggFilePath: String, wavFilePath: String): Int = mediaRoomService.decodeOggFile(oggFilePath, wavFilePath)

    fun getActiveRecordingCount(): Int {
        var configurationSize = 0
        // activeRecordingConfigurations exists only from API 24 on, so older devices always report
        // 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configurationSize = audioManager.activeRecordingConfigurations.size
        }
        Logger.error("VoiceChangerManager", "getTotalAppRecordNum num:$configurationSize")

        return configurationSize
    }

    /**
     * 上传压缩为ogg格式的文件
     * @param recordCodingOggFileAbsolutePath ogg文件地址
     * @return 上传之后的文件url，Pair.first true表示成功，Pair.second为url
     */
    suspend fun uploadRecordCodingOggFile(recordCodingOggFileAbsolutePath: String?): Pair<Boolean, String> {
        // A null or empty path counts as empty here, so the later !! cannot see null. Such input
        // returns (false, "") without touching the file system.
        if (TextUtils.isEmpty(recordCodingOggFileAbsolutePath)) {
            Logger.warn("VoiceChangerManager", "uploadRecordCodingOggFile recordCodingOggFileAbsolutePath isEmpty")
            return Pair(false, "")
        }

        val recordCodingOggFile = File(recordCodingOggFileAbsolutePath!!)
        // A missing or zero-length file is rejected before any upload is attempted.
        if (!recordCodingOggFile.exists() || recordCodingOggFile.length() <= 0) {
            Logger.warn("VoiceChangerManager", "uploadRecordCodingOggFile recordCodingOggFile not exits or length is zero")
            return Pair(false, "")
        }

        // elapsedRealtime is monotonic, so the logged cost is unaffected by wall-clock changes.
        val beginUploadTimeStamp = SystemClock.elapsedRealtime()
        Logger.info("VoiceChangerManager", "uploadRecordCodingOggFile beginUpload:$beginUploadTimeStamp")

        val url: String = uploadMediaFile(recordCodingOggFile, "audio/ogg", 3, false)

        Logger.info("VoiceChangerManager", "uploadRecordCodingOggFile cost:${SystemClock.elapsedRealtime() - beginUploadTimeStamp}, url:$url")
        return Pair(true, url)
    }

    /**
     * 轮询等待变声服务结果
     * @param url 上传压缩OGG格式的文件url
     * @param timbreId 音色ID
     * @param modelId 引擎模型ID
     * @param recordingDuration 变声原始录音时长
     */
    suspend fun getVoiceChangerResult(
        url: String,
        timbreId: Long,
        modelId: Long,
        recordingDuration: Int
    ): VoiceChangerResult = suspendCancellableCoroutine { cancellableContinuation ->
        val pollingJob = appScope.launch {
            // One timestamp taken before submission is the base for both the submit duration and
            // every total duration reported later.
            val beginSubmitTaskTimeStamp = SystemClock.elapsedRealtime()

            getStatInfo()?.apply {
                stage = 2
            }
            val submitTaskResp: SubmitTaskResp? =
                VoiceUtils.submitTask(url, timbreId, modelId, recordingDuration)
            val submitTaskRespTimeConsuming = SystemClock.elapsedRealtime() - beginSubmitTaskTimeStamp

            // A null response or any code other than 200 ends the request at once. A null response
            // yields code 13 and voiceId 0.
            if (submitTaskResp == null || submitTaskResp.rescode != 200) {
                Logger.error("VoiceChangerManager", "getVoiceChangerResult submitVoiceChangerTask error, submitTaskResp.resCode: ${submitTaskResp?.rescode}")
                // The caller may already have cancelled, and resuming a finished continuation
                // would throw, so it is checked first.
                if (cancellableContinuation.isActive) {
                    val timeConsuming = SystemClock.elapsedRealtime() - beginSubmitTaskTimeStamp
                    cancellableContinuation.resume(
                        VoiceChangerResult(
                            submitTaskResp?.rescode ?: 13,
                            submitTaskResp?.voiceId ?: 0L,
                            "",
                            submitTaskRespTimeConsuming,
                            timeConsuming
                        )
                    )
                }
                return@launch
            }

            getStatInfo()?.apply {
                stage = 3
            }

            // The loop continues while the job is active, or when no Job is found, because that
            // comparison with false also passes for null.
            while (coroutineContext[Job]?.isActive != false) {
                val timeConsuming = SystemClock.elapsedRealtime() - beginSubmitTaskTimeStamp
                // Each pass launches a query without waiting for its reply. For example, with a
                // 30000 ms timeout and a 2000 ms interval, queries start near 0, 2000, … 28000 ms.
                // The first pass at or after 30000 ms resolves with code 13 unless a query
                // resolved earlier.
                if (timeConsuming < VOICE_CHANGER_TIME_OUT) {
                    val voiceId = submitTaskResp.voiceId // 变声提交任务成功之后，需要用到这个
                    queryCovertResultTask(
                        voiceId,
                        beginSubmitTaskTimeStamp,
                        cancellableContinuation,
                        submitTaskRespTimeConsuming,
                        coroutineContext[Job]
                    )
                    // Replies can overlap or arrive out of order. Whichever resumes first wins,
                    // and the later ones find the continuation inactive.
                    delay(QUERY_VOICE_COVERT_RESULT_RETRY_INTERVAL)
                } else {
                    Logger.info("VoiceChangerManager", "getVoiceChangerResult voice changer timeout, timeConsuming: $timeConsuming ms")
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(
                            VoiceChangerResult(
                                13,
                                submitTaskResp.voiceId,
                                "",
                                submitTaskRespTimeConsuming,
                                timeConsuming
                            )
                        )
                    }
                    // Cancelling the job makes the loop condition false, so the loop exits after
                    // the timeout result.
                    coroutineContext[Job]?.cancel()
                }
            }
        }
        // Cancelling the caller stops the polling loop. Queries already launched in appScope are
        // not children of pollingJob and still run, but their isActive checks keep them from
        // resuming.
        cancellableContinuation.invokeOnCancellation { pollingJob.cancel() }
    }

    /**
     * 查询一次变声结果，成功或失败时返回结果并取消轮询任务
     */
    private fun queryCovertResultTask(
        voiceId: Long,
        beginTimeStamp: Long,
        cancellableContinuation: CancellableContinuation<VoiceChangerResult>,
        submitTaskRespTimeConsuming: Long,
        pollingJob: Job?
    ) {
        // Launched separately so that a slow query does not delay the polling loop's next
        // interval.
        appScope.launch {
            val queryCovertResultResp: QueryCovertResultResp? = VoiceUtils.queryCovertResult(voiceId)

            if (queryCovertResultResp == null || queryCovertResultResp.rescode != 200) {
                // 1003 表示仍在变声中，等待下次查询
                if (queryCovertResultResp == null || queryCovertResultResp.rescode != 1003) {
                    val timeConsuming = SystemClock.elapsedRealtime() - beginTimeStamp
                    // 查询失败，返回结果并取消轮询任务
                    Logger.info(
                        "VoiceChangerManager",
                        "voice changer queryCovertResultResp failed resCode:${queryCovertResultResp?.rescode},timeConsuming: $timeConsuming ms"
                    )
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(
                            VoiceChangerResult(
                                queryCovertResultResp?.rescode ?: 13,
                                voiceId,
                                "",
                                submitTaskRespTimeConsuming,
                                timeConsuming
                            )
                        )
                    }
                    // Stops further queries from being launched after a final failure. The
                    // pollingJob may be null, in which case nothing is cancelled.
                    pollingJob?.cancel()
                }
            } else {
                // A 200 response returns the converted url, and the total time is measured from
                // before submission, not from this query.
                val timeConsuming = SystemClock.elapsedRealtime() - beginTimeStamp
                Logger.info("VoiceChangerManager", "voice changer success, timeConsuming: $timeConsuming ms")
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(
                        VoiceChangerResult(200, voiceId, queryCovertResultResp.url, submitTaskRespTimeConsuming, timeConsuming)
                    )
                }
                // Cancelling after success ends the loop, so no more queries follow the delivered
                // result.
                pollingJob?.cancel()
            }
        }
    }

    /**
     * 获取当前使用的变声统计信息
     */
    private fun getStatInfo(): StatInfo? {
        // The useCurrent flag decides which session receives the stage updates, and either session
        // may be null, in which case the stage updates are skipped.
        return if (VoiceChangerStatReporter.useCurrent) {
            VoiceChangerStatReporter.currentSession
        } else {
            VoiceChangerStatReporter.fallbackSession
        }
    }
}
