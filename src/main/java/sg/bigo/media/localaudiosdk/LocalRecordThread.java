/*
 * Captures microphone PCM on its own thread and hands each chunk to native code through
 * writeNativeData. run() builds an AudioRecord with newAudioRecorder, which falls back through a
 * fixed list of audio sources if creation fails. It then reads about 20 ms at a time into one
 * reused buffer until stopRecord() clears running or reads keep failing. Recorder settings, the
 * context and the callback are static fields shared by every instance, so they must be set before
 * the thread starts. Failures and long runs of all-zero input are reported as numeric events
 * through the shared callback.
 */
package sg.bigo.media.localaudiosdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;

import k0.a.r.localaudio.CallbackHandler;
import k0.a.r.localaudio.LocalLog;

import app.util.CommonUtils;

public class LocalRecordThread extends Thread {
    /**
     * Number of 20 ms chunks of all-zero bytes (150 × 20 ms, about 3 s of audio) that counts as
     * one silent stretch.
     */
    private static final int ALL_ZERO_DATA_LEN_THRESHOLD = 150;
    private static final int AUDIO_SOURCE_NUMBER = 4;
    private static final int READ_FAIL_THRESHOLD = 100;
    private static final String TAG = "LocalRecordThread";
    /**
     * Sources tried after a failed attempt, starting at index 1; index 0 is never chosen by the
     * fallback because the first attempt uses the current lcoalRecorderSource.
     */
    private static final int[] AUDIO_RECORD_SOURCE_SETTINGS = new int[]{0, 1, 7, 4};
    public static int localRecorderChannelCount = 1;
    public static int localRecorderSampleRate = 44100;
    private static Context mContext;
    private static CallbackHandler mLocalRecorderCallback;
    private static int localRecorderChannelConfig = 16;
    private static int localRecorderSampleConfig = 2;
    private static int localRecorderSampleByteCount = 2;
    /**
     * Static, so a fallback source chosen by one instance stays in effect for instances created
     * later.
     */
    private static int lcoalRecorderSource = 0;
    private byte[] buffer;
    /**
     * Volatile because stopRecord() clears it from another thread while run() checks it at the top
     * of every read.
     */
    private volatile boolean running = true;
    /**
     * Chunk length in ms; it sizes the read buffer and is also the sleep after each failed read.
     */
    private int timeInterval = 20;
    private int bufferLength = 0;
    private int micBuff20msLength = 0;
    private int outBuff20msLength = 0;
    /**
     * Consecutive failed reads; any read that returns data resets it, and 100 in a row ends the
     * loop.
     */
    private int failReadTimes = 0;
    /**
     * Bytes of consecutive all-zero chunks counted toward the silence threshold.
     */
    private int allZeroDataLen = 0;
    /**
     * Silent stretches seen in a row; the second one triggers the all-zero event.
     */
    private int attemptTimes = 0;
    private boolean needDetectAllZero = true;
    public AudioRecord recorder = null;
    private int readErrorTimes = 0;
    /**
     * Sum of writeNativeData results; -2 and -3 read errors are tolerated only once it exceeds
     * 6400.
     */
    private int totalLength = 0;

    /**
     * Passes the first length bytes of data to native code; run() adds the return value to
     * totalLength.
     */
    private native int writeNativeData(byte[] data, int length);

    /**
     * Sizes the chunk buffer and the record buffer, then tries up to four times to build an
     * AudioRecord whose state is 1, changing source after each failure. Returns false, after
     * sending event 3 with value 3, when every attempt fails.
     */
    private boolean newAudioRecorder() {
        LocalLog.info(TAG, "localRecorderSampleRate for AudioRecorder: " + localRecorderSampleRate);
        int bufferSize = AudioRecord.getMinBufferSize(localRecorderSampleRate, localRecorderChannelConfig, localRecorderSampleConfig);
        // A non-positive minimum is only logged; the eight-chunk size below is still used.
        if (bufferSize <= 0) {
            LocalLog.info(TAG, "LocalAudioRecord.getMinBufferSize() failed: bufferSize=" + bufferSize);
        }
        // Bytes per chunk. At the defaults: 44100 × 20 × 1 / 1000 = 882 frames, times 2 bytes
        // gives 1764 bytes.
        this.bufferLength = (((localRecorderSampleRate * this.timeInterval) * localRecorderChannelCount) / 1000) * localRecorderSampleByteCount;
        this.micBuff20msLength = this.bufferLength;
        this.buffer = new byte[this.bufferLength];
        // Record buffer: 8 chunks of 20ms, or the minimum size rounded up to a whole chunk
        int recordBufferSize = this.bufferLength * 8;
        // Example: with 1764-byte chunks the default is 14112. A minimum of 15000 leaves 15000 %
        // 1764 = 888, so the size becomes 15000 + 1764 - 888 = 15876, exactly nine chunks.
        if (bufferSize > recordBufferSize) {
            int lastSize = bufferSize % this.bufferLength;
            if (lastSize != 0) {
                recordBufferSize = (bufferSize + this.bufferLength) - lastSize;
            } else {
                recordBufferSize = bufferSize;
            }
        }
        int times = 0;
        do {
            try {
                // Either catch below leaves recorder null, which counts as a failed attempt but
                // skips the 200 ms pause.
                this.recorder = new AudioRecord(lcoalRecorderSource, localRecorderSampleRate, localRecorderChannelConfig, localRecorderSampleConfig, recordBufferSize);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                LocalLog.error(TAG, "localreocorder new audio record failed due to illegal argument: " + e.getMessage());
                if (mLocalRecorderCallback != null) {
                    mLocalRecorderCallback.sendEvent(3, 0);
                }
                this.recorder = null;
            } catch (Exception e2) {
                e2.printStackTrace();
                LocalLog.wtf(TAG, "New localAudioRecord catched an unknown exception!");
                if (mLocalRecorderCallback != null) {
                    mLocalRecorderCallback.sendEvent(3, 1);
                }
                this.recorder = null;
            }
            // A recorder that was built but whose state is not 1 is released and nulled, and the
            // loop waits 200 ms before the next attempt.
            if (!(this.recorder == null || this.recorder.getState() == 1)) {
                LocalLog.error(TAG, CommonUtils.newBuilderStr("Localrecorder audio record init failed; state=").append(this.recorder.getState()).append(", retrying ").append(times).toString());
                if (mLocalRecorderCallback != null) {
                    mLocalRecorderCallback.sendEvent(3, 2);
                }
                this.recorder.release();
                this.recorder = null;
                System.gc();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e3) {
                } catch (Exception e4) {
                    e4.printStackTrace();
                    LocalLog.wtf(TAG, "sleep interrupted by an unknown exception");
                }
            }
            // The first failure sets times to 1 and switches to entry 1. At most four attempts are
            // made: the current source, then entries 1, 2 and 3.
            if (this.recorder == null) {
                times++;
                if (times < 4) {
                    lcoalRecorderSource = AUDIO_RECORD_SOURCE_SETTINGS[times];
                }
            }
            if (this.recorder != null) {
                break;
            }
        } while (times < 4);
        if (this.recorder == null) {
            if (mLocalRecorderCallback != null) {
                mLocalRecorderCallback.sendEvent(3, 3);
            }
            return false;
        }
        LocalLog.logToFile(TAG, "AudioRecord created: bufferSize=" + recordBufferSize + ", minBufferSize=" + bufferSize);
        LocalLog.logToFile(TAG, "AudioRecord created: Source=" + lcoalRecorderSource + ", SampleRate=" + localRecorderSampleRate + ", ChannelCount=" + localRecorderChannelCount);
        return true;
    }

    public static void setLocalRecordCallback(CallbackHandler callback) {
        mLocalRecorderCallback = callback;
    }

    public static void setLocalRecordThreadContext(Context context) {
        mContext = context;
    }

    /**
     * Read only when newAudioRecorder runs, so it affects threads started afterwards.
     */
    public static void setLocalRecordThreadNativeSampleRate(int rate) {
        localRecorderSampleRate = rate;
    }

    /**
     * A void method, not a constructor; it only sets running back to true.
     */
    public void AudioRecordThread() {
        this.running = true;
    }

    /**
     * Returns true when AudioManager reports at least one active recording configuration, and
     * always false below API 24. mContext must already be set, because it is used before the
     * version check.
     */
    @TargetApi(24)
    public boolean isOtherAppRecording() {
        AudioManager am = (AudioManager) mContext.getSystemService("audio");
        if (Build.VERSION.SDK_INT >= 24 && am != null) {
            int recordingCnt = am.getActiveRecordingConfigurations().size();
            if (recordingCnt > 0) {
                LocalLog.logToFile(TAG, CommonUtils.newBuilderStr("AudioRecord check has other app recording: ").append(recordingCnt).toString());
                return true;
            }
        }
        LocalLog.logToFile(TAG, "AudioRecord check no app is recording");
        return false;
    }

    @Override
    public void run() {
        int readResult;
        LocalLog.logToFile(TAG, "localrecorder--recordthread run");
        // Raises this thread's scheduling priority before capture begins.
        android.os.Process.setThreadPriority(-16);
        if (newAudioRecorder()) {
            try {
                // An IllegalStateException here ends the thread after sending event 5. Any other
                // exception is only logged, and the read loop still runs.
                this.recorder.startRecording();
            } catch (IllegalStateException e) {
                LocalLog.error(TAG, CommonUtils.newBuilderStr("recorder.startRecording(): IllegalStateException: ").append(e.getMessage()).toString());
                if (mLocalRecorderCallback != null) {
                    mLocalRecorderCallback.sendEvent(5, 0);
                }
                this.recorder.release();
                this.recorder = null;
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                LocalLog.wtf(TAG, "start recording encountered an unexpected exception");
            }
            this.needDetectAllZero = true;
            while (true) {
                if (!this.running) {
                    break;
                }
                // Stays -1 if read throws, and is then handled as a failed read.
                readResult = -1;
                try {
                    readResult = this.recorder.read(this.buffer, 0, this.micBuff20msLength);
                } catch (Exception readException) {
                    LocalLog.verboseWithThrowable(TAG, "record read failed", readException);
                }
                if (readResult > 0) {
                    this.failReadTimes = 0;
                    if (readResult < this.micBuff20msLength) {
                        LocalLog.debug(TAG, "recorder: read " + readResult + " bytes");
                    }
                    // An all-zero chunk adds its length to allZeroDataLen. Each time 150 chunks'
                    // worth (264600 bytes at the defaults) accumulates, attemptTimes rises: the
                    // first stretch is only logged, the second sends event 7. A nonzero chunk
                    // before then resets both counters. Once attemptTimes is 2, the first nonzero
                    // chunk turns detection off for the rest of the run.
                    if (this.needDetectAllZero) {
                        boolean allZero = true;
                        for (int j = 0; j < readResult; j++) {
                            if (this.buffer[j] != (byte) 0) {
                                allZero = false;
                                break;
                            }
                        }
                        int i;
                        if (this.attemptTimes < 2) {
                            if (allZero) {
                                this.allZeroDataLen += readResult;
                                if (this.allZeroDataLen >= this.micBuff20msLength * ALL_ZERO_DATA_LEN_THRESHOLD) {
                                    i = this.attemptTimes + 1;
                                    this.attemptTimes = i;
                                    if (i == 1) {
                                        LocalLog.logToFile(TAG, "attemptTimes == 1");
                                    } else {
                                        LocalLog.logToFile(TAG, "notify allzero");
                                        if (mLocalRecorderCallback != null) {
                                            mLocalRecorderCallback.sendEvent(7, 0);
                                        }
                                    }
                                    this.allZeroDataLen = 0;
                                }
                            } else {
                                this.attemptTimes = 0;
                                this.allZeroDataLen = 0;
                            }
                        } else if (!allZero) {
                            LocalLog.logToFile(TAG, "notify reset allzero flag");
                            this.needDetectAllZero = false;
                        }
                    }
                    this.totalLength += writeNativeData(this.buffer, readResult);
                    continue;
                } else if (readResult == -2 || readResult == -3) {
                    if (this.totalLength > 6400 && this.readErrorTimes < 20) {
                        int i = this.readErrorTimes + 1;
                        this.readErrorTimes = i;
                        LocalLog.info(TAG, CommonUtils.newBuilderStr("Mic may be rapped by another app, restart recorder to get it back, retrying ").append(this.readErrorTimes).append("errorcode=").append(readResult).toString());
                    } else {
                        LocalLog.error(TAG, "audio record read error:" + readResult);
                        break;
                    }
                }
                // Reached for 0, -1 and other non-positive results as well as tolerated -2 and -3;
                // the sleep stops a failing recorder from spinning.
                this.failReadTimes++;
                try {
                    Thread.sleep((long) this.timeInterval);
                } catch (InterruptedException e3) {
                    LocalLog.error(TAG, "audio record thread interrupted");
                }
                if (this.failReadTimes >= 100) {
                    LocalLog.error(TAG, CommonUtils.newBuilderStr("audio record read error, readTimes=").append(this.failReadTimes).append(", threshold=").append(100).append("errorcode=").append(readResult).toString());
                    if (mLocalRecorderCallback != null) {
                        mLocalRecorderCallback.sendEvent(6, 0);
                    }
                    break;
                }
            }
            // Stop and release run after the loop, whichever way it ended.
            if (this.recorder != null) {
                try {
                    this.recorder.stop();
                    this.recorder.release();
                } catch (IllegalStateException e4) {
                } catch (Exception e5) {
                    e5.printStackTrace();
                    LocalLog.wtf(TAG, "stop recorder encountered an unexpected exception!");
                }
                this.recorder = null;
            }
            LocalLog.debug(TAG, CommonUtils.newBuilderStr("Record ended, totalLength=").append(this.totalLength).toString());
            return;
        }
        // Reached only when newAudioRecorder returned false, so no recorder exists to release.
        LocalLog.error(TAG, "local audio recorder create fail");
    }

    /**
     * Clears running and interrupts any sleep, then waits up to 2000 ms for run() to finish. A
     * read in progress must return first, and this method returns after the timeout even if the
     * thread is still alive.
     */
    public void stopRecord() {
        this.running = false;
        interrupt();
        try {
            join(2000);
        } catch (InterruptedException e) {
            LocalLog.error(TAG, "Stop recorder record thread was interrupted.");
        } catch (Exception e2) {
            e2.printStackTrace();
            LocalLog.wtf(TAG, "joint thread encountered an unexpected exception!");
        }
    }

    /**
     * Same effect as the no-argument version; the argument is ignored.
     */
    public void AudioRecordThread(int i) {
        this.running = true;
    }
}
