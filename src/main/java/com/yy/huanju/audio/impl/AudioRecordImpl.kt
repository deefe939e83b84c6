/*
 * Records a voice track over an accompaniment through a native local audio SDK and mixes the two
 * into one output file, behind the AudioRecorder contract. init must run first: it picks the
 * storage directory, fixes the mic recording path, loads the native libraries, creates the SDK and
 * registers its log and status callbacks. setOutputPaths then supplies the accompaniment and
 * original tracks and derives the mixed output paths. startRecord, pauseRecord and resumeRecord
 * drive the take, keep the recording flag and post status runnables to the main thread.
 * startEncodeAndRelease produces the mix, and releaseSdk tears the SDK down and deletes the
 * generated files.
 */
package com.yy.huanju.audio.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import audio.recorder.api.AudioRecorder
import audio.recorder.impl.LogCallbackAdapter
import audio.recorder.impl.StopRecordRunnable as RecordPausedRunnable
import audio.recorder.impl.StatusNotifyRunnable as RecordResumedRunnable
import audio.recorder.impl.RecordStatusForwarder
import app.logging.Logger
import solrilin.SolriLinChecker
import app.apm.util.AppUtils2 as LibraryLoadUtils
import k0.a.r.localaudio.LocalAudioSdkManager as LocalAudioSdk
import app.livestats.StatisManager
import app.storage.StorageDir
import sg.bigo.media.localaudiosdk.ReverbType
import java.io.File

private const val TAG = "AudioRecordImpl"

class AudioRecordImpl : AudioRecorder {

    /**
     * Absolute path of the directory chosen in init; it is null until then, and getRecordDir turns
     * null into an empty string.
     */
    private var recordDir: String? = null

    //伴奏文件
    private var accompanimentFilePath: String? = null

    // 原唱文件
    private var originalFilePath: String? = null

    // 麦克风录音文件
    private var recordFilePath: String? = null

    // 混合声音生成的文件
    private var finalOutFilePath: String? = null

    /**
     * Set alongside finalOutFilePath in setOutputPaths; this class only deletes it in releaseSdk
     * and never passes it to the SDK.
     */
    private var finalSignalOutFilePath: String? = null

    @JvmField var callback: AudioRecorder.RecorderCallback? = null
    /**
     * Delegates to callback through a property reference, so listener and the public callback
     * field share one storage and setRecorderCallback also changes callback.
     */
    private var listener: AudioRecorder.RecorderCallback? by this::callback

    /**
     * Only read here, by getMinDuration and getRecordTime; this class never assigns it, so it
     * stays 0 unless set through the public field.
     */
    @JvmField var recordTimeMs: Int = 0

    /**
     * Written by pauseRecord with the SDK play position read just before pausing, and read back by
     * getPausePosition and getVolume.
     */
    @JvmField var pausePosition: Int = 0
    /**
     * getDelayMs returns this field, while resumeRecord passes its own delay straight to the SDK
     * without storing it here.
     */
    @JvmField var delayMs: Int = 0

    /**
     * This class sets it true only in resumeRecord and false in pauseRecord and releaseSdk;
     * startRecord leaves it unchanged.
     */
    @JvmField var recording: Boolean = false

    /**
     * Returned by getErrorCode; this class never assigns it, so it is null unless set from
     * outside.
     */
    @JvmField var currentExtra: Int? = null

    private var headsetFeedback: Boolean = false

    /**
     * Built on first access by whichever member touches it first, and every SDK call here goes
     * through this one instance.
     */
    val localSdk: LocalAudioSdk by lazy { LocalAudioSdk() }

    /**
     * Bound to the main looper, so the runnables posted by pauseRecord and resumeRecord run on the
     * main thread whatever thread calls those methods.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    /**
     * Built from this instance when the object is created, before the SDK exists, and only
     * registered with the SDK in init.
     */
    private val sdkCallback: LocalAudioSdk.Callback = RecordStatusForwarder(this)

    override fun getLocalPlayMinVolume(): Int {
        val volume = localSdk.getLocalPlayMinVolume()
        Logger.e(TAG, "getLocalPlayMinVolume:$volume")
        return volume
    }

    override fun resumeRecord(sentenceStartMs: Int, delayMs: Int) {
        Logger.e(TAG, "resumeRecord sentenceStartMs:$sentenceStartMs delayMs:$delayMs")
        localSdk.resumeLocalRecord(sentenceStartMs, delayMs)

        handler.post(RecordResumedRunnable(this))
        recording = true
    }

    /**
     * A null path or a missing file is a no-op, and the result of delete is ignored, so a failed
     * delete goes unnoticed.
     */
    fun deleteFile(path: String?) {
        if (path == null) return

        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
    }

    fun getRecordDir(): String {
        return recordDir ?: ""
    }

    /**
     * Any Throwable from loading is logged and swallowed, so init goes on to createSdk even if a
     * library failed to load.
     */
    fun loadLibraryCompat(pathName: String) {
        try {
            LibraryLoadUtils.loadLibrarySafely(pathName)
        } catch (t: Throwable) {
            Logger.e(TAG, "loadLibraryCompat $pathName error")
        }
    }

    /**
     * Calls onError, then sends the event with action 1 and the given result code; type goes
     * through toRecordTypeCode, so type 2 is sent as "2" and type 9 as "-1".
     */
    fun reportError(resultCode: Int, type: Int) {
        val listener = this.listener
        if (listener != null) {
            listener.onError(resultCode, type)
        }

        val typeCode = toRecordTypeCode(type)
        val map = mutableMapOf(Pair("action", "1"))
        map["result_code"] = resultCode.toString()
        map["type"] = typeCode.toString()
        StatisManager.instance.reportEventImmediately("0301050", map, 1)
    }

    /**
     * Sends the same event as reportError, but result_code is always "0" and code only reaches
     * onStarted.
     */
    fun reportSuccess(code: Int, type: Int) {
        val listener = this.listener
        if (listener != null) {
            listener.onStarted(code, type)
        }

        val typeCode = toRecordTypeCode(type)
        val map = mutableMapOf(Pair("action", "1"))
        map["result_code"] = 0.toString()
        map["type"] = typeCode.toString()
        StatisManager.instance.reportEventImmediately("0301050", map, 1)
    }

    /**
     * Calls onStopped, then sends the event with action 2 and the given result code.
     */
    fun reportWarning(resultCode: Int, type: Int) {
        val listener = this.listener
        if (listener != null) {
            listener.onStopped(resultCode, type)
        }

        val typeCode = toRecordTypeCode(type)
        val map = mutableMapOf(Pair("action", "2"))
        map["result_code"] = resultCode.toString()
        map["type"] = typeCode.toString()
        StatisManager.instance.reportEventImmediately("0301050", map, 1)
    }

    /**
     * Calls onPauseChanged with the type and flag, then sends action 2 with result_code "0";
     * enable itself is not reported.
     */
    fun finishRecord(type: Int, enable: Boolean) {
        val listener = this.listener
        if (listener != null) {
            listener.onPauseChanged(type, enable)
        }

        val typeCode = toRecordTypeCode(type)
        val map = mutableMapOf(Pair("action", "2"))
        map["result_code"] = 0.toString()
        map["type"] = typeCode.toString()
        StatisManager.instance.reportEventImmediately("0301050", map, 1)
    }

    /**
     * Cached from the last openHeadsetFeedback call rather than read from the SDK, and false
     * before any call.
     */
    override fun isHeadsetFeedbackOpen(): Boolean {
        return headsetFeedback
    }

    override fun stopEncodeAndRelease() {
        Logger.e(TAG, "stopEncodeAndRelease")
        localSdk.stopEncodeAndRelease()
    }

    override fun setReverbType(type: Int) {
        Logger.e(TAG, "setReverbType: $type")
        // type indexes ReverbType.values() by position, so it must lie from 0 to the enum size
        // minus one; any other value throws ArrayIndexOutOfBoundsException, and setAudioSource
        // lands here too.
        localSdk.setReverbType(ReverbType.values()[type])
    }

    override fun releaseSdk() {
        Logger.e(TAG, "releaseSDK")
        val listener = this.listener
        if (listener != null) {
            // The SDK stats are copied into a String map, with keys and values converted through
            // toString, and handed over before releaseSdk runs.
            listener.onExtraInfo(HashMap(localSdk.localAudioSdkStats.entries.associate { it.key.toString() to it.value.toString() }))
        }
        recording = false
        localSdk.releaseSdk()
        // The mic recording and both mixed outputs are deleted, while the accompaniment and
        // original tracks supplied by the caller stay in place.
        deleteFile(recordFilePath)
        deleteFile(finalOutFilePath)
        deleteFile(finalSignalOutFilePath)
    }

    override fun getMicMinVolume(): Int {
        val volume = localSdk.getMicMinVolume()
        Logger.e(TAG, "getMicMinVolume:$volume")
        return volume
    }

    override fun stopRecord() {
        Logger.e(TAG, "stopRecord")
        localSdk.stopLocalRecord()
    }

    /**
     * Returns an empty string until setOutputPaths has set the mixed output path.
     */
    override fun getFilePath() = finalOutFilePath ?: ""

    override fun getLocalPlayMaxVolume(): Int {
        val volume = localSdk.getLocalPlayMaxVolume()
        Logger.e(TAG, "getLocalPlayMaxVolume:$volume")
        return volume
    }

    override fun getMicMaxVolume(): Int {
        val volume = localSdk.getMicMaxVolume()
        Logger.e(TAG, "getMicMaxVolume:$volume")
        return volume
    }

    override fun init(ctx: Context) {
        Logger.e(TAG, "init")
        // Falls back to the app's internal files directory when the storage helper yields no
        // directory, and mkdirs also creates any missing parents.
        val dir: File = StorageDir.fromContext(ctx, "recorder").directory ?: ctx.filesDir
        if (!dir.exists()) dir.mkdirs()

        this.recordDir = dir.absolutePath
        // Fixes the mic track path, e.g. directory /x/recorder gives
        // /x/recorder/recordOutputFile.wav; startRecord, startAudioEditor and getOutputFile all
        // use it.
        recordFilePath = getRecordDir() + File.separator + "recordOutputFile.wav"

        // The native libraries are loaded before createSdk, and the log handler and status
        // callback are set only after it.
        loadLibraryCompat("bigoaudiocodeccommon")
        loadLibraryCompat("localaudiosdk")
        localSdk.createSdk(ctx.applicationContext, "", false)

        // init callback
        localSdk.setLogHandler(LogCallbackAdapter(this))

        localSdk.setLocalAudioSdkCallback(sdkCallback)

        localSdk.setLocalAudioSdkConfig(hashMapOf(Pair("use_opensl_record", "{use_opensl_record:1}"),
                Pair("use_audiotrack", ""),
                Pair("feedback_vol", "{feedback_vol:-1}"),
                Pair("use_opensl_recognition", "{use_opensl_recognition:1}")))

        // set simulator delay
        val defaultDelay = if (SolriLinChecker.InstanceHolder.INSTANCE.isEmulator()) 550 else 0
        // An emulator gets a simulator delay of 550, any other device 0.
        localSdk.setSimulatorDelay(defaultDelay)
    }

    override fun openHeadsetFeedback(enable: Boolean) {
        Logger.e(TAG, "openHeadsetFeedback:$enable")
        localSdk.openHeadsetFeedback(enable)
        // The flag is stored after the SDK call, so isHeadsetFeedbackOpen reports the last
        // requested state, not one read back from the SDK.
        headsetFeedback = enable
    }

    override fun startAudioEditor(): Int {
        Logger.e(TAG, "startAudioEditor")

        // Hands the mic recording path and the accompaniment path to the SDK editor and returns
        // its result code unchanged; either path is null if init or setOutputPaths has not run.
        val result = localSdk.startAudioEditor(recordFilePath, accompanimentFilePath)
        Logger.e(TAG, "startAudioEditor:$result")
        return result
    }

    override fun getDelayMs(): Int {
        return delayMs
    }

    override fun getPausePosition(): Int {
        return pausePosition
    }

    override fun setMicVolume(volume: Int) {
        Logger.e(TAG, "setMicVolume:$volume")
        localSdk.setMicVolume(volume)
    }

    override fun startEncodeAndRelease(): Boolean {
        Logger.e(TAG, "startEncodeAndRelease")

        // The previous mixed output is deleted first, so when a check below fails no earlier file
        // is left at getFilePath.
        deleteFile(finalOutFilePath)
        val inputFile = recordFilePath
        val accompanimentFilePath = accompanimentFilePath
        // Both the mic recording and the accompaniment must exist on disk, or false is returned
        // without calling the SDK; the local copies let the null checks smart-cast.
        if (inputFile != null && File(inputFile).exists()
                && accompanimentFilePath != null && File(accompanimentFilePath).exists()) {
            return localSdk.startEncodeAndRelease(inputFile, accompanimentFilePath, finalOutFilePath)
        }
        Logger.e(TAG, "original file not exists")
        return false
    }

    override fun pauseRecord(): Int {
        Logger.e(TAG, "pauseRecord")

        // The position is read before pausing, so it is where playback stood when the pause was
        // requested.
        pausePosition = localSdk.getLocalPlayPosition()
        localSdk.pauseLocalRecord()
        recording = false
        handler.post(RecordPausedRunnable(this))
        Logger.e(TAG, "pause at: $pausePosition")
        return pausePosition
    }

    override fun getMicVolume(): Int {
        val volume = localSdk.getMicVolume()
        Logger.e(TAG, "getMicVolume:$volume")
        return volume
    }

    override fun getLocalPlayVolume(): Int {
        val volume = localSdk.getLocalPlayVolume()
        Logger.e(TAG, "getLocalPlayVolume:$volume")
        return volume
    }

    override fun setLocalPlayVolume(volume: Int) {
        Logger.e(TAG, "setLocalPlayVolume:$volume")
        localSdk.setLocalPlayVolume(volume)
    }

    override fun getOutputFile(): File? {
        // recordFilePath!! throws NullPointerException if init has not run; otherwise the file is
        // returned only when it exists.
        val file = File(recordFilePath!!)
        if (file.exists()) {
            return file
        }

        return null
    }

    override fun startRecord(): Boolean {
        Logger.e(TAG, "startRecord accompanimentFilePath:$accompanimentFilePath")
        // Without an accompaniment path nothing starts and false is returned.
        if (accompanimentFilePath == null) return false
        // The earlier take is deleted so the SDK writes a fresh mic file.
        deleteFile(recordFilePath)
        localSdk.setDebugMode(false)
        return localSdk.startLocalRecord(accompanimentFilePath, originalFilePath, recordFilePath)
    }

    override fun setOutputPaths(accompanimentFilePath: String, originalFilePath: String) {
        Logger.e(TAG, "setInputOutputPaths:$accompanimentFilePath $originalFilePath")

        this.accompanimentFilePath = accompanimentFilePath
        this.originalFilePath = originalFilePath
        // Both output paths derive from the record directory, e.g. /x/recorder gives
        // /x/recorder/finalOut.m4a, so this must run after init.
        finalOutFilePath = getRecordDir() + File.separator + "finalOut.m4a"
        finalSignalOutFilePath = "${getRecordDir()}${File.separator}finalSignalOut.m4a"
    }

    override fun setRecorderCallback(callback: AudioRecorder.RecorderCallback?) {
        listener = callback
    }

    override fun getErrorCode(): Int? {
        return currentExtra
    }

    override fun stopAudioEditor() {
        Logger.e(TAG, "stopAudioEditor")
        localSdk.stopAudioEditor()
    }

    override fun isRecording(): Boolean {
        return recording
    }

    // Only the known record types 0..3 are reported as-is, anything else as -1
    fun toRecordTypeCode(type: Int): Int {
        return when (type) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> -1
        }
    }

    // The recorder contract's older names, as the web record handlers call them.

    override fun setGain(gain: Int) = setMicVolume(gain)

    override fun setMode(mode: Int) = setLocalPlayVolume(mode)

    override fun setAudioSource(source: Int) = setReverbType(source)

    override fun setMuted(muted: Boolean) = openHeadsetFeedback(muted)

    override fun start() = startRecord()

    override fun stop() = stopEncodeAndRelease()

    // Members the web record handlers call under the contract's first names.

    override fun isReady() = recording

    override fun getMinDuration() = recordTimeMs

    override fun getRecordTime() = recordTimeMs

    override fun getPosition() = pauseRecord()

    override fun getVolume() = pausePosition

    override fun setRange(min: Int, max: Int) = resumeRecord(min, max)

    override fun getMaxDuration() = startAudioEditor()

    override fun reset() = stopAudioEditor()

    override fun isPaused() = startEncodeAndRelease()

    override fun getDuration() = localSdk.getLocalPlayFileDuration()

    override fun release() = releaseSdk()

    override fun getSampleRate() = localSdk.sampleRate

    // The SDK reads and writes one 20 ms frame at a time.
    override fun getBufferLength() = localSdk.frameSize

    // The local SDK records mono (LocalRecordThread uses CHANNEL_IN_MONO).
    override fun getChannelCount() = 1

    // As AudioRecord reports it: initialized (1) once the SDK is created, else uninitialized (0).
    override fun getState() = if (localSdk.sdkCreated) 1 else 0

    override fun isEnabled() = localSdk.sdkCreated
}
