/*
 * Captures microphone PCM on a dedicated high-priority thread and hands each chunk of up to one 20
 * ms frame to native code, using an Android AudioRecord or, when configured, a native OpenSL ES
 * recorder. run may first block in waitOrder, writing filler frames, until the AudioDeviceManager
 * singleton stops allowing routing and has no pending order 1. It then builds the recorder with
 * newAudioRecorder and reads until running is cleared. Restarts come from the manager's
 * recorderNeedRestart flag or from a mismatch between its requested parameters and the snapshot
 * taken by fileCurrentRecordParams. Read errors and long all-zero stretches are reported as
 * numeric status codes, and stopRecord ends capture from another thread.
 */
package com.lorlator.mobile.audio.cap;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;

import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.mediasdk.YYMediaJniProxy;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.audio.ModelAudioProfiles;
import sdk.core.audio.config.stat.RecordStats;
import sdk.core.media.config.agc.AgcSettings;
import app.log3.LogWrapper;

public class AudioRecordThread extends Thread {
    private static final String TAG = "AudioRecordThread";
    /**
     * Upper bound on recorder restarts triggered by read errors -2 or -3; once restartCount
     * reaches 20, the next such error ends the loop instead of restarting.
     */
    private static final int MAX_RESTARTCOUNT = 20;
    /**
     * Compared with AudioRecord.getState(), where 1 means initialized; the same constant also
     * stands for the literal 1 in source checks and in sample-size math.
     */
    private static final int STATE_INITED = 1;
    /**
     * Value 3; only compared with recordFormat, where 3 is AudioFormat.ENCODING_PCM_8BIT, to pick
     * 1 byte per sample instead of 2.
     */
    private static final int STATE_STOPED = 3;
    /**
     * Evaluated once at class load; while recordFileStream is open, the loop replays this WAV file
     * over the microphone data and reopens it from this path each time it runs short.
     */
    public static String recordFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/audioorg.wav";
    /**
     * Sized in newAudioRecorder to the larger of readChunkSize and minFrameSize; each read fills
     * at most readChunkSize bytes from its start, and the same array is passed to native code.
     */
    public byte[] captureBuffer;
    /**
     * volatile because stopRecord clears it from another thread while run, waitOrder and
     * waitForRecordParams poll it.
     */
    public volatile boolean running = true;
    public int frameDurationMs = 20;
    public int captureBufferSize = 0;
    /**
     * These four hold what the live AudioRecord actually reports, filled by
     * fileCurrentRecordParams; isParamsChanged compares them with the manager's requested values.
     */
    public int audioSource = 0;
    public int channelConfig = 0;
    public int sampleRate = 0;
    public int audioFormat = 0;
    /**
     * Bytes per read: one frameDurationMs frame for the current channel count, rate and sample
     * size, e.g. 640 for 16 kHz mono 16-bit.
     */
    public int readChunkSize = 0;
    public AudioDeviceManager deviceManager = null;
    /**
     * Is 0 here because sampleRate is still 0 during field initialization; newAudioRecorder sets
     * it to 640, one 20 ms frame at 16 kHz mono 16-bit.
     */
    public int minFrameSize = (this.sampleRate * this.frameDurationMs / 1000) * 1 * 2;
    /**
     * Consecutive failed reads; any successful read resets it, and 100 in a row (about 2 s with
     * the 20 ms sleep) end the loop.
     */
    public int readErrorCount = 0;
    /**
     * allZeroBytes counts bytes of consecutive all-zero reads; allZeroCount is how many times such
     * a run reached the threshold (0, 1 or 2).
     */
    public int allZeroBytes = 0;
    public int allZeroCount = 0;
    /**
     * True when the last native write accepted fewer bytes than were read; passed to AudioParams
     * with every read timestamp.
     */
    public boolean lastWriteIncomplete = false;

    public AudioRecordThread() {
        this.running = true;
    }

    public AudioRecordThread(int i) {
        this.running = true;
    }

    private native void clearFarQueue();

    private native boolean destroyOpenslRecord();

    private native boolean loadRecordSourceFile(String str);

    private native boolean newOpenslRecord(int[] iArr);

    private native boolean restartOpenslRecording();

    private native boolean setPropertySampleRateAndBufferSize(int i, int i2);

    private native boolean startOpenslRecording();

    private native boolean stopOpenslRecording();

    private native void updateAudioRecordAllZeroState(int i);

    private native int write8Kto16KNativeData(byte[] bArr, int i);

    private native int writeNativeData(byte[] bArr, int i);

    private native int writeNativeData2(byte[] bArr, int i);

    @Override
    public void run() {
        // -16 is Process.THREAD_PRIORITY_AUDIO, raising this thread above normal priority so reads
        // keep up with the hardware.
        android.os.Process.setThreadPriority(-16);
        this.deviceManager = AudioDeviceManager.inst();
        LogWrapper.verbose(TAG, "mADM.shouldWaitRecordParams():" + this.deviceManager.isRoutingAllowed());
        // If stopRecord is called during the wait, run returns without creating any recorder or
        // reporting further status.
        if (this.deviceManager.isRoutingAllowed() || this.deviceManager.isOrderPending(1)) {
            waitOrder();
            if (!this.running) {
                return;
            }
        }
        // Checked before this thread opens its own recorder; a non-empty list on API 24+ is
        // reported as status 932, otherwise 933.
        if (isOtherAppRecording()) {
            this.deviceManager.notifyRecorderStatus(932);
        } else {
            this.deviceManager.notifyRecorderStatus(933);
        }
        HashSet<String> echoCancelModels = ModelAudioProfiles.echoCancelModels;
        // A positive openslRecordMode hands the whole session to the native OpenSL path, and run
        // returns after it without reaching the AudioRecord code below.
        if (SdkEnvironment.CONFIG.openslRecordMode > 0) {
            LogWrapper.warn(TAG, "AudioRecordThread use OpenSLES record!");
            openslRecordRunloop();
            return;
        }
        if (!newAudioRecorder()) {
            this.deviceManager.notifyRecorderStatus(912);
            LogWrapper.error(TAG, "audio recorder create fail");
            return;
        }
        YYMediaJniProxy.yymedia_set_debug_flag(128);
        // Only IllegalStateException aborts here; any other exception is logged and the loop
        // starts anyway.
        try {
            this.audioRecord.startRecording();
        } catch (IllegalStateException e) {
            this.deviceManager.notifyRecorderStatus(912);
            LogWrapper.error(TAG, "recorder.startRecording(): IllegalStateException: " + e.getMessage());
            // The failed recorder is released and 936 is sent, the same final status a normal stop
            // reports.
            this.audioRecord.release();
            this.audioRecord = null;
            this.deviceManager.notifyRecorderStatus(936);
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            LogWrapper.wtf(TAG, "start recording encountered an unexpected exception");
        }
        // The session id is published through the manager; a failure here is logged but does not
        // stop capture.
        try {
            int audioSessionId = this.audioRecord.getAudioSessionId();
            this.deviceManager.recordSessionId = audioSessionId;
        } catch (Exception e) {
            e.printStackTrace();
            LogWrapper.wtf(TAG, "recorder getAudioSessionId an unexpected exception");
        }
        // Marks the recorder as running, resets the read-time bookkeeping and enables the all-zero
        // check before the first read.
        this.deviceManager.setRecorderRunning(true);
        AudioParams.inst().resetRecorderReadTime();
        this.allZeroCheckEnabled = true;
        while (this.running) {
            // A restart is needed when the manager's recorderNeedRestart flag is set or when its
            // requested parameters differ from those of the live recorder; markRecorderReset is
            // called below to request one.
            if (this.deviceManager.recorderNeedRestart || isParamsChanged()) {
                LogWrapper.warn(TAG, "recorder restart flag detected, preparing to restart");
                this.deviceManager.notifyRecorderStatus(937);
                // stopAudioRecorder releases the old recorder and sets notifyPending, so status
                // 934 is reported after the first read of the new one.
                stopAudioRecorder();
                System.gc();
                // While the manager allows routing, waitForRecordParams feeds silence every 20 ms
                // until that changes; otherwise a single 100 ms pause precedes the rebuild.
                if (this.deviceManager.isRoutingAllowed()) {
                    LogWrapper.verbose(TAG, "Waiting for ADM to give new params");
                    waitForRecordParams();
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // stopRecord may have been called during the wait; leave before creating a new
                // recorder.
                if (!this.running) {
                    break;
                }
                if (!newAudioRecorder()) {
                    this.deviceManager.notifyRecorderStatus(912);
                    LogWrapper.error(TAG, "audio recorder reset fail");
                    break;
                }
                LogWrapper.info("AudioDeviceManager", "Recorder reset done");
                // The flag is cleared only after a successful rebuild, so a rebuild failure exits
                // the loop with it still set.
                this.deviceManager.recorderNeedRestart = false;
                try {
                    this.audioRecord.startRecording();
                } catch (IllegalStateException e) {
                    this.deviceManager.notifyRecorderStatus(912);
                    LogWrapper.error(TAG, "recorder.startRecording() when restarting: IllegalStateException: " + e.getMessage());
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    LogWrapper.wtf(TAG, "recorder startRecording encountered an unexpected exception!");
                }
                try {
                    int audioSessionId = this.audioRecord.getAudioSessionId();
                    this.deviceManager.recordSessionId = audioSessionId;
                } catch (Exception e) {
                    e.printStackTrace();
                    LogWrapper.wtf(TAG, "recorder getAudioSessionId an unexpected exception");
                }
                clearFarQueue();
                // Each restart decides again whether the all-zero check runs, from the manager's
                // current skipAllZeroCheck answer.
                if (this.deviceManager.skipAllZeroCheck()) {
                    this.allZeroCheckEnabled = false;
                } else {
                    this.allZeroCheckEnabled = true;
                }
                LogWrapper.warn(TAG, "recorder restart completed.");
            }
            int readBytes;
            try {
                // An exception is turned into -1, so it takes the same error path as a negative
                // return from read.
                readBytes = this.audioRecord.read(this.captureBuffer, 0, this.readChunkSize);
            } catch (Exception e) {
                LogWrapper.warnWithThrowable(TAG, "record read failed", e);
                readBytes = -1;
            }
            // The read time is recorded after every attempt, successful or not.
            AudioParams.inst().updateRecorderReadTime(SystemClock.elapsedRealtime(), this.lastWriteIncomplete);
            if (readBytes <= 0) {
                // -2: ERROR_BAD_VALUE, -3: ERROR_INVALID_OPERATION
                if (readBytes == -2 || readBytes == -3) {
                    // Errors -2 and -3 trigger a restart only once more than 6400 bytes were
                    // written (ten 640-byte frames) and fewer than 20 restarts happened; a
                    // recorder failing that early, or that often, ends the loop with status 912.
                    if (this.totalWritten <= 6400 || this.restartCount >= MAX_RESTARTCOUNT) {
                        this.deviceManager.notifyRecorderStatus(912);
                        LogWrapper.error(TAG, "audio record read error:" + readBytes);
                        break;
                    }
                    this.restartCount++;
                    LogWrapper.warn(TAG, "Mic may be rapped by another app, restart recorder to get it back, retrying " + this.restartCount + "errorcode=" + readBytes);
                    // Requests the restart handled at the top of the next iteration; this error
                    // still counts toward readErrorCount below.
                    this.deviceManager.markRecorderReset();
                }
                this.readErrorCount++;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    LogWrapper.error(TAG, "audio record thread interrupted");
                }
                // Example: a recorder returning 0 on every read sleeps 20 ms per pass and is
                // abandoned after 100 passes, roughly 2 s.
                if (this.readErrorCount >= 100) {
                    this.deviceManager.notifyRecorderStatus(912);
                    LogWrapper.error(TAG, "audio record read error, readTimes=" + this.readErrorCount + ", threshold=" + 100 + "errorcode=" + readBytes);
                    break;
                }
            } else {
                this.readErrorCount = 0;
                // Short reads are logged but still processed, using only the first readBytes bytes
                // of the buffer.
                if (readBytes < this.readChunkSize) {
                    LogWrapper.debug(TAG, "recorder: read " + readBytes + " bytes");
                }
                if (this.deviceManager.skipAllZeroCheck()) {
                    this.allZeroCheckEnabled = false;
                }
                // Scanning happens only while the check is enabled and the manager asks for it; a
                // single non-zero byte marks the chunk as not silent.
                if (this.allZeroCheckEnabled && this.deviceManager != null && this.deviceManager.needAllZeroCheck()) {
                    boolean allZero = true;
                    for (int i = 0; i < readBytes; i++) {
                        if (this.captureBuffer[i] != 0) {
                            allZero = false;
                            break;
                        }
                    }
                    if (this.allZeroCount < 2) {
                        if (allZero) {
                            this.allZeroBytes += readBytes;
                            // Threshold is 150 chunks of readChunkSize bytes: for 640-byte chunks
                            // that is 96000 zero bytes, about 3 s of full 20 ms reads.
                            if (this.allZeroBytes >= this.readChunkSize * 150) {
                                this.allZeroCount++;
                                // The first threshold hit switches the audio mode and restarts the
                                // recorder; the second, after another 150 silent chunks, reports
                                // status 914 and sets stat key 8 to 1.
                                if (this.allZeroCount == 1) {
                                    // first time: try switching back to the default mode before reporting
                                    AudioDeviceManager manager = this.deviceManager;
                                    int defaultMode = manager.getDefaultMode();
                                    LogWrapper.warn("AudioDeviceManager", "Record all zero, switch mode to default mode:" + defaultMode);
                                    manager.setMode(defaultMode);
                                    this.deviceManager.markRecorderReset();
                                } else {
                                    LogWrapper.verbose(TAG, "notify allzero");
                                    this.deviceManager.notifyRecorderStatus(914);
                                    updateAudioRecordAllZeroState(this.allZeroCount);
                                    RecordStats.stats.put(8, 1);
                                }
                                // Resetting the byte count means each threshold hit needs a fresh
                                // run of silence.
                                this.allZeroBytes = 0;
                            }
                        } else {
                            // Non-zero data before the second hit clears both counters, first
                            // telling native code if a hit had already been counted.
                            if (this.allZeroCount != 0) {
                                updateAudioRecordAllZeroState(this.allZeroCount);
                            }
                            this.allZeroCount = 0;
                            this.allZeroBytes = 0;
                        }
                    } else if (!allZero) {
                        // Once allZeroCount is 2, the counters stay frozen until non-zero data
                        // arrives; then status 921 is sent, stat key 8 is cleared and the check is
                        // switched off until a restart turns it back on.
                        LogWrapper.verbose(TAG, "notify reset allzero flag");
                        this.deviceManager.notifyRecorderStatus(921);
                        updateAudioRecordAllZeroState(0);
                        RecordStats.stats.put(8, 0);
                        this.allZeroCount = 0;
                        this.allZeroBytes = 0;
                        this.allZeroCheckEnabled = false;
                    }
                } else if (this.allZeroCount == 1) {
                    // When the check is off or not requested, a pending first hit is cancelled and
                    // native code is told the all-zero state is 0.
                    this.allZeroCount = 0;
                    this.allZeroBytes = 0;
                    updateAudioRecordAllZeroState(0);
                }
                // With a replay file open, its bytes overwrite the captured chunk at the same
                // length, so native code receives file audio at the microphone's pace.
                if (this.recordFileStream != null) {
                    int fileReadBytes;
                    try {
                        fileReadBytes = this.recordFileStream.read(this.captureBuffer, 0, readBytes);
                    } catch (IOException e) {
                        fileReadBytes = 0;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        LogWrapper.wtf(TAG, "mRecordFile.read encountered an unexpected exception!");
                        fileReadBytes = 0;
                    }
                    // On a short read or I/O error, the file is reopened past its 44-byte header
                    // so playback loops; the current chunk keeps whatever mix of file and
                    // microphone bytes it already holds.
                    if (fileReadBytes != readBytes) {
                        try {
                            this.recordFileStream.close();
                            this.recordFileStream = null;
                            this.recordFileStream = new FileInputStream(recordFilePath);
                            // skip the 44-byte WAV header
                            this.recordFileStream.skip(44);
                        } catch (IOException e) {
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            LogWrapper.wtf(TAG, "mRecordFile.read encountered an unexpected exception!");
                        }
                    }
                }
                int writeBytes;
                // Configuration picks the native entry point; either return value is treated as
                // the number of bytes accepted.
                if (SdkEnvironment.CONFIG.useWriteNativeData2) {
                    writeBytes = writeNativeData2(this.captureBuffer, readBytes);
                } else {
                    writeBytes = writeNativeData(this.captureBuffer, readBytes);
                }
                this.lastWriteIncomplete = writeBytes < readBytes;
                // totalWritten feeds the 6400-byte early-failure test above and the final log.
                this.totalWritten += writeBytes;
            }
            YYMediaJniProxy.yymedia_set_debug_flag(256);
            // notifyPending starts true and is set again by each stopAudioRecorder, so 934 is
            // reported once after the first pass with each recorder.
            if (this.notifyPending) {
                this.deviceManager.notifyRecorderStatus(934);
                this.notifyPending = false;
            }
        }
        // Cleanup runs on every loop exit: the manager learns the recorder stopped, the session id
        // becomes -1, and the recorder is stopped and released before status 936.
        this.deviceManager.setRecorderRunning(false);
        this.deviceManager.recordSessionId = -1;
        if (this.audioRecord != null) {
            try {
                this.audioRecord.stop();
                this.audioRecord.release();
            } catch (IllegalStateException e) {
            } catch (Exception e2) {
                e2.printStackTrace();
                LogWrapper.wtf(TAG, "stop recorder encountered an unexpected exception!");
            }
            this.audioRecord = null;
        }
        this.deviceManager.notifyRecorderStatus(936);
        LogWrapper.debug(TAG, "Record ended, totalLength=" + this.totalWritten);
    }

    /**
     * Derives four native recorder parameters from SdkEnvironment.CONFIG, fills gaps from
     * AudioParams, creates and starts the native recorder, then loops until running is cleared,
     * restarting on request. Any create, start or restart failure reports 912.
     */
    private void openslRecordRunloop() {
        HashSet<String> echoCancelModels = ModelAudioProfiles.echoCancelModels;
        int[] recordParams = new int[4];
        SdkEnvironment.Config config = SdkEnvironment.CONFIG;
        // Configured in kHz; 11000 becomes 11000 + 11000 / 440 = 11025, 22000 gives 22050 and
        // 44000 gives 44100. Any rate not listed becomes 0, and the native rate is used instead.
        int requestedRate = config.openslRecordParam1 * 1000;
        switch (requestedRate) {
            case 8000:
            case 16000:
            case 48000:
                break;
            case 11000:
            case 22000:
            case 44000:
                // 11000/22000/44000 stand for 11025/22050/44100 Hz
                requestedRate += requestedRate / 440;
                break;
            default:
                requestedRate = 0;
                break;
        }
        recordParams[0] = requestedRate;
        byte param2 = config.openslRecordParam2;
        // Stored in units of 10 ms; 0 means use the native minimum buffer, and any other value is
        // converted to frames below.
        recordParams[1] = param2 * 10;
        // Rounds the setting up to an even number, then scales by 10: 3 and 4 both give 40. A
        // result below param2 or at least 990 falls back to twice param2, and 0 becomes 40.
        int param3 = (config.openslRecordParam3 + 1) / 2 * 20;
        if (param3 < param2 || param3 >= 990) {
            param3 = param2 * 2;
        }
        recordParams[2] = param3 == 0 ? 40 : param3;
        byte param4 = config.openslRecordParam4;
        // Only 1, 2 or 4 pass through; any other value becomes 1.
        recordParams[3] = param4 != 1 && param4 != 2 && param4 != 4 ? 1 : (int) param4;
        AudioParams params = AudioParams.inst();
        if (params != null) {
            int nativeSampleRate = params.getNativeSampleRate();
            if (recordParams[0] == 0) {
                recordParams[0] = nativeSampleRate;
            }
            int recordRate = recordParams[0];
            // Caps the buffer at one 20 ms frame count: at 48000 Hz framesIn20Ms is 960, so a
            // native minimum of 1920 is lowered to 960.
            int nativeMinBufSizeInFrame = params.getNativeMinBufSizeInFrame(recordRate);
            int framesIn20Ms = recordRate / 50;
            if (nativeMinBufSizeInFrame >= framesIn20Ms) {
                nativeMinBufSizeInFrame = framesIn20Ms;
            }
            setPropertySampleRateAndBufferSize(recordRate, nativeMinBufSizeInFrame);
            if (recordParams[1] == 0) {
                recordParams[1] = nativeMinBufSizeInFrame;
            } else {
                // Converts milliseconds to frames: param2 = 2 gives 20 ms, which at 48000 Hz is 20
                // * 48000 / 1000 = 960 frames.
                recordParams[1] = recordParams[1] * recordRate / 1000;
            }
            params.setRecordSampleRateAndChannelCount(recordParams[0], this.deviceManager.getRecordChannelCount());
        }
        LogWrapper.verbose(TAG, "use opensl recorder params: " + recordParams[0] + ", " + recordParams[1] + ", " + recordParams[2] + ", " + recordParams[3]);
        // On success, status 919 is sent and the rate and channel count are published again after
        // the start.
        if (!newOpenslRecord(recordParams)) {
            LogWrapper.error(TAG, "new Opensl record failed");
            this.deviceManager.notifyRecorderStatus(912);
            return;
        }
        LogWrapper.verbose(TAG, "new Opensl Record success");
        if (!startOpenslRecording()) {
            LogWrapper.error(TAG, "start Opensl record failed");
            this.deviceManager.notifyRecorderStatus(912);
            destroyOpenslRecord();
            return;
        }
        this.deviceManager.notifyRecorderStatus(919);
        if (params != null) {
            params.setRecordSampleRateAndChannelCount(recordParams[0], this.deviceManager.getRecordChannelCount());
        }
        LogWrapper.verbose(TAG, "Opensl Record started");
        // Each pass may restart the native recorder when shouldRestartOpenslRecording asks; a
        // failed restart ends the loop with 912.
        while (this.running) {
            if (shouldRestartOpenslRecording() && !restartOpenslRecording()) {
                LogWrapper.error(TAG, "restart Opensl record failed");
                this.deviceManager.notifyRecorderStatus(912);
                break;
            }
            readOpenslDataAndWriteToCaptureBuffer();
        }
        // Teardown order: mark the recorder stopped, stop native recording, report 936, then
        // destroy the native recorder.
        this.deviceManager.setRecorderRunning(false);
        stopOpenslRecording();
        this.deviceManager.notifyRecorderStatus(936);
        destroyOpenslRecord();
    }

    private int readOpenslDataAndWriteToCaptureBuffer() {
       try {
            Thread.sleep(1000); 
        } catch (Exception e) {
        }
        
        return 0;
    }

    private void recordFromFileRunloop() {
        byte[] readBuf = new byte[((((this.deviceManager.recordSampleRate * 20) / 1000) * 1) * 2)];
        Arrays.fill(readBuf, (byte) 0);
        AudioParams mParams = AudioParams.inst();
        if (mParams != null) {
            mParams.setRecordSampleRateAndChannelCount(this.deviceManager.recordSampleRate, 1);
        }
    }

    private boolean isOpenslParamsChanged() {
        return false;
        
    }

    /**
     * Requests a restart when the manager's recorderNeedRestart flag is set; with no manager yet
     * it answers false.
     */
    private boolean shouldRestartOpenslRecording() {
        if (this.deviceManager == null) {
            return false;
        }
       if (this.deviceManager.recorderNeedRestart || isOpenslParamsChanged()) {
            return true;
        }
         return false;
        
    }

    /**
     * Calls stop only when the state is 1 (initialized), since stop on an uninitialized
     * AudioRecord throws IllegalStateException; release and nulling happen either way. Setting
     * notifyPending makes run report 934 after its next read.
     */
    private void stopAudioRecorder() {
       if (this.audioRecord != null) {
            if (this.audioRecord.getState() == STATE_INITED) {
                try {
                    this.audioRecord.stop();
                } catch (IllegalStateException e) {
                } catch (Exception e2) {
                    LogWrapper.wtf(TAG, "stop recorder encountered an unexpected exception");
                    e2.printStackTrace();
                }
            }
            this.audioRecord.release();
            this.audioRecord = null;
        }
        this.notifyPending = true;
    }

    /**
     * Public and initially null; while non-null, run overwrites each captured chunk with bytes
     * read from it and reopens recordFilePath when it runs short.
     */
    public FileInputStream recordFileStream = null;

    /**
     * Sizes captureBuffer and the driver buffer from the manager's requested parameters, then
     * builds an AudioRecord, retrying with other sources on failure. On success it publishes the
     * rate and channel count, logs a description and snapshots the actual parameters for
     * isParamsChanged; it returns false when every attempt fails.
     */
    private boolean newAudioRecorder() {
        LogWrapper.verbose(TAG,"About to new AudioRecord:" + this.deviceManager.getRecordDescription());
        int minBufSize = AudioRecord.getMinBufferSize(this.deviceManager.recordSampleRate, this.deviceManager.recordChannelConfig, this.deviceManager.recordFormat);
        // A non-positive minimum only triggers a warning; bufferSize then stays at the frame-based
        // size computed below.
        if (minBufSize <= 0) {
            LogWrapper.warn(TAG,"AudioRecord.getMinBufferSize() failed: bufferSize=" + minBufSize);
        }

        // Sample size is 1 byte when recordFormat is 3 (8-bit PCM) and 2 otherwise. Example:
        // stereo 44100 Hz 16-bit gives 2 * 882000 / 1000 * 2 = 3528 bytes.
        this.readChunkSize = this.deviceManager.getRecordChannelCount() * (this.deviceManager.recordSampleRate * this.frameDurationMs) / 1000 * (this.deviceManager.recordFormat == STATE_STOPED ? STATE_INITED : 2);
        this.minFrameSize = (((16000 * this.frameDurationMs) * 1) / 1000) * 2;
        int frameBufferSize = this.readChunkSize;
        // captureBuffer is at least 640 bytes even when readChunkSize is smaller, e.g. 320 for 8
        // kHz mono 16-bit.
        if (frameBufferSize <= this.minFrameSize) {
            frameBufferSize = this.minFrameSize;
        }
        this.captureBufferSize = frameBufferSize;
        this.captureBuffer = new byte[this.captureBufferSize];
        AudioParams audioParams = AudioParams.inst();
        // AudioParams index 23 multiplies the capture size to give the requested driver buffer
        // size.
        int numOfFramesEachRead = audioParams.getParamsFromIndex(23);
        int bufferSize = this.captureBufferSize * numOfFramesEachRead;
        // When the platform minimum is larger, it is rounded up to a whole number of frames: a
        // minimum of 3000 with 640-byte frames gives 3000 + 640 - 440 = 3200.
        if (minBufSize > bufferSize) {
            int frameSize = ((this.deviceManager.recordSampleRate * this.deviceManager.getRecordChannelCount()) * this.frameDurationMs) / 1000 * (this.deviceManager.recordFormat == STATE_STOPED ? STATE_INITED : 2);
            if (minBufSize % frameSize != 0) {
                bufferSize = (frameSize + minBufSize) - (minBufSize % frameSize);
            } else {
                bufferSize = minBufSize;
            }
        }
        // Up to four attempts: tryTime runs 1 to 4 while trying and is 5 after the last failure;
        // on success it holds the attempt number.
        int tryTime = STATE_INITED;
        do {
            try {
                this.audioRecord = new AudioRecord(this.deviceManager.recordSource, this.deviceManager.recordSampleRate, this.deviceManager.recordChannelConfig, this.deviceManager.recordFormat, bufferSize);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                LogWrapper.error(TAG, "new audio record failed due to illegal argument: " + e.getMessage());
                this.audioRecord = null;
            } catch (Exception e2) {
                e2.printStackTrace();
                LogWrapper.wtf(TAG, "New AudioRecord catched an unknown exception!");
                this.audioRecord = null;
            }
            // An AudioRecord whose state is not 1 is released and discarded, with a 200 ms pause
            // before the next attempt.
            if (!(this.audioRecord == null || this.audioRecord.getState() == STATE_INITED)) {
                LogWrapper.error(TAG, "audio record init failed using source:" + this.deviceManager.recordSource + ", state=" + this.audioRecord.getState() + ", retrying " + tryTime + "");
                this.audioRecord.release();
                this.audioRecord = null;
                System.gc();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e3) {
                } catch (Exception e22) {
                    e22.printStackTrace();
                    LogWrapper.wtf(TAG, "sleep interrupted by an unknown exception");
                }
            }
            // on failure, cycle MIC -> DEFAULT -> VOICE_CALL -> VOICE_COMMUNICATION -> MIC
            if (this.audioRecord == null) {
                tryTime++;
                // A source outside these four is left as is, so later attempts retry the same
                // source.
                if (this.deviceManager.recordSource == STATE_INITED) {
                 this.deviceManager.setRecordSource2(0);
                } else if (this.deviceManager.recordSource == 0) {
                    this.deviceManager.setRecordSource2(4);
                } else if (this.deviceManager.recordSource == 4) {
                    this.deviceManager.setRecordSource2(7);
                } else if (this.deviceManager.recordSource == 7) {
                    this.deviceManager.setRecordSource2(1);
                }
            }
            if (this.audioRecord != null) {
                break;
            }
        } while (tryTime <= 4);
        // Stat keys 0 to 5 and 7 record the final parameters, buffer size, success and attempt
        // count; key 8 starts at 0 and is later set by the all-zero check in run.
        if (AgcSettings.getInstance().statEnabled) {
            HashMap<Integer, Integer> recordStats = RecordStats.stats;
            recordStats.put(0, this.deviceManager.recordSource);
            recordStats.put(1, this.deviceManager.recordSampleRate);
            recordStats.put(2, this.deviceManager.recordChannelConfig);
            recordStats.put(3, this.deviceManager.recordFormat);
            recordStats.put(4, bufferSize);
            recordStats.put(5, this.audioRecord != null ? STATE_INITED : 0);
            recordStats.put(7, tryTime);
            recordStats.put(8, 0);
        }
        if (this.audioRecord == null) {
            return false;
        }
        this.deviceManager.notifyRecorderStatus(919);
        audioParams.setRecordSampleRateAndChannelCount(this.deviceManager.recordSampleRate, this.deviceManager.getRecordChannelCount());
        LogWrapper.verbose(TAG,"AudioRecord created: bufferSize=" + bufferSize + ", minBufferSize=" + minBufSize);
        StringBuilder recorderDescription = new StringBuilder("AudioRecord created, ");
        recorderDescription.append("AudioRecord params: ");
        // The description reads the parameters back from the AudioRecord, so it shows the
        // configuration the recorder reports rather than the request.
        switch (this.audioRecord.getAudioSource()) {
            case 0:
                recorderDescription.append("Source DEFAULT");
                break;
            case STATE_INITED /*1*/:
                recorderDescription.append("Source MIC");
                break;
            case 4:
                recorderDescription.append("Source VOICE_CALL");
                break;
            case 7:
                recorderDescription.append("Source VOICE_COMMUNICATION");
                break;
            default:
                recorderDescription.append("Source Unknown");
                break;
        }
        switch (this.audioRecord.getChannelConfiguration()) {
            case 12:
                recorderDescription.append(", Stereo");
                break;
            case 16:
                recorderDescription.append(", Mono");
                break;
            default:
                recorderDescription.append(", Unknown Channel");
                break;
        }
        switch (this.audioRecord.getSampleRate()) {
            case 8000:
                recorderDescription.append(", 8KHz");
                break;
            case 16000:
                recorderDescription.append(", 16KHz");
                break;
            case 44100:
                recorderDescription.append(", 44.1KHz");
                break;
            case 48000:
                recorderDescription.append(", 48KHz");
                break;
            default:
                recorderDescription.append(", ??Hz");
                break;
        }
        switch (this.audioRecord.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT /*3*/:
                recorderDescription.append(" 8bit.");
                break;
            case AudioFormat.ENCODING_PCM_16BIT /*2*/:
                recorderDescription.append(" 16bit.");
                break;
            default:
                recorderDescription.append(" ?? bit.");
                break;
        }
        LogWrapper.info(TAG,recorderDescription.toString());
        // Runs on every successful creation, so isParamsChanged compares against the new recorder.
        fileCurrentRecordParams(this.audioRecord);

        return true;
    }

    private void fileCurrentRecordParams(AudioRecord sourceRecord) {
        this.audioSource = sourceRecord.getAudioSource();
        this.sampleRate = sourceRecord.getSampleRate();
        this.channelConfig = sourceRecord.getChannelConfiguration();
        this.audioFormat = sourceRecord.getAudioFormat();
    }

    /**
     * True when the channel config, source, rate or format requested by the manager differs from
     * the last snapshot; run then restarts the recorder. With no manager it answers false.
     */
    private boolean isParamsChanged() {
      if (this.deviceManager == null) {
            return false;
        }
       return (this.deviceManager.recordChannelConfig == this.channelConfig && this.deviceManager.recordSource == this.audioSource && this.deviceManager.recordSampleRate == this.sampleRate && this.deviceManager.recordFormat == this.audioFormat) ? false : true;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public boolean isOtherAppRecording(){
        if(audioManager == null){
            audioManager = (AudioManager) deviceManager.appContext.getSystemService("audio");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && audioManager != null) {
            List<AudioRecordingConfiguration> configs = audioManager.getActiveRecordingConfigurations();
            if (configs.size() > 0) {
                LogWrapper.error(TAG,"AudioRecord check has other app recording: "+configs.size());
                return true;
            }
        }
        LogWrapper.error(TAG,"AudioRecord check no app is recording");
        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void enableNativeAECifAvailable(AudioRecord recorder){
        boolean isAvailable = AcousticEchoCanceler.isAvailable();

        if(isAvailable){
            LogWrapper.debug(TAG,"Enabling native AEC");
            AcousticEchoCanceler.create(recorder.getAudioSessionId());
        }
    }

    public AudioManager audioManager = null;
    public AudioRecord audioRecord = null;
    /**
     * Starts true so run reports status 934 after its first read; stopAudioRecorder sets it again
     * for every restart.
     */
    public boolean notifyPending = true;
    /**
     * Bytes accepted by native code across all recorders of this thread; restarts on read errors
     * are allowed only once it exceeds 6400.
     */
    public int totalWritten = 0;
    /**
     * Cleared when the manager says to skip the check or when silence ends after status 914; each
     * restart sets it again from skipAllZeroCheck.
     */
    public boolean allZeroCheckEnabled = true;

    /**
     * Restarts caused by read errors -2 and -3; within this class it is only incremented, so it
     * reaches at most 20.
     */
    public int restartCount = 0;

    /**
     * Clears running, interrupts any sleep so the 20 ms and 200 ms waits end early, and waits up
     * to 2 s for the thread to finish; it returns after the timeout even if run is still cleaning
     * up.
     */
    public void stopRecord() {
        this.running = false;
        interrupt();
        try {
            join(2000);
        } catch (InterruptedException e11) {
            LogWrapper.error("yy-audio-record", "Stop recorder record thread was interrupted.");
        } catch (Exception e2) {
            e2.printStackTrace();
            LogWrapper.wtf(TAG, "joint thread encountered an unexpected exception!");
        }
    }

    /**
     * Writes a 640-byte zero-filled buffer to native code every 20 ms while no recorder exists,
     * returning once the manager stops allowing routing or running is cleared.
     */
    private void waitForRecordParams() {
        byte[] silenceBuffer = new byte[640];
        while (this.running) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
            writeNativeData(silenceBuffer, silenceBuffer.length);
            if (!this.deviceManager.isRoutingAllowed()) {
                return;
            }
        }
    }

    /**
     * Reports 919, then writes a 640-byte buffer of value 127 every 20 ms until the manager
     * neither allows routing nor has order 1 pending; the log converts the pass count to
     * milliseconds, e.g. 25 passes give 500 ms.
     */
    private void waitOrder() {
        this.deviceManager.notifyRecorderStatus(919);
        byte[] silence = new byte[640];
        Arrays.fill(silence, (byte) 127);
        int counter = 0;
        while (this.running) {
            counter++;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
            writeNativeData(silence, silence.length);
            if (!this.deviceManager.isRoutingAllowed() && !this.deviceManager.isOrderPending(1)) {
                LogWrapper.verbose(TAG,"AudioRecord waited " + (counter * 20) + "ms to start");
                return;
            }
        }

    }
}
