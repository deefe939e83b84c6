/*
 * Captures microphone audio on a dedicated thread and feeds every buffer read to the native side
 * through AudioRecorder's writeNativeData, with AudioRecorder acting as the shared singleton that
 * supplies recording settings and receives status codes. run may first push silence while
 * AudioRecorder asks it to wait, then reports whether another app is recording and takes either
 * the OpenSL loop or the AudioRecord loop. In the AudioRecord loop, newAudioRecorder builds the
 * recorder, trying audio sources in turn, and the loop rebuilds it on a reset request or when
 * settings drift. The loop also watches for long all-zero input and for repeated read failures.
 * stopRecord, called from another thread, clears the volatile running flag and interrupts the
 * thread so both loops exit.
 */
package sg.bigo.media.audiorecorder;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import k0.a.r.monitorlog.MonitorLog;

public class AudioRecordThread extends Thread {
    private static final String TAG = "AudioRecordThread";
    private static final boolean sRecordFromFile = false;
    private static final int sWavHeader = 44;
    /**
     * Path of a WAV file under the public downloads directory, or under external storage as a
     * fallback; its data is read after skipping sWavHeader bytes.
     */
    private static final String sRecordFileName;
    /**
     * Single worker thread at maximum priority; in USB mode each AudioRecord read runs on it so
     * that run can give up waiting after a timeout.
     */
    private static ExecutorService executorService;

    static {
        StringBuilder sb = new StringBuilder();
        String downloadDir = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // Each fallback keeps downloadDir non-null, so the path always ends in "/audioorg.wav",
        // even when no directory is found.
        if (downloadDir == null) {
            downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        if (downloadDir == null) {
            downloadDir = "";
        }

        sRecordFileName = sb.append(downloadDir).append("/audioorg.wav").toString();

        executorService = Executors.newSingleThreadExecutor(new ThreadFactory() {
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r);
                t.setPriority(Thread.MAX_PRIORITY);
                return t;
            }
        });
    }

    /**
     * Output format of 16 kHz, mono, 2 bytes per sample: 20 ms of it is 16000 * 20 * 1 * 2 / 1000
     * = 640 bytes, the floor on the read buffer size.
     */
    private static final int outSampleRate = 16000;
    private static final int outChannelCount = 1;
    private static final int outByteCount = 2;

    /**
     * Actual source, channel config, sample rate and encoding reported by the live recorder, which
     * isParamsChanged compares with the requested settings.
     */
    private int filedMicType = 0;
    private int filedMicChannel = 0;
    private int filedMicSampleRate = 0;
    private int filedMicSampleBit = 0;

    /**
     * 标识录音线程是否还要继续运行
     */
    private volatile boolean running = true;
    /**
     * 指定从底层获取数据的时间间隔
     */
    private int timeInterval = 20;
    private int bufferLength = 0;
    /**
     * Bytes asked of AudioRecord per read: timeInterval milliseconds of audio in the requested
     * format.
     */
    private int micBuffReadLength = 0;
    /**
     * The 640-byte size of 20 ms of output audio, computed in newAudioRecorder.
     */
    private int outBuff20msLength = 0;
    private byte[] buffer;
    /**
     * 连续读取失败的次数
     */
    private int failReadTimes = 0;
    /**
     * 连续读取全0数据的长度
     */
    private int allZeroDataLen = 0;
    /**
     * 读取连续全0数据的次数
     */
    private int attemptTimes = 0;
    /**
     * 是否需要检查全0数据
     */
    private boolean needDetectAllZero = true;
    /**
     * Set when writeNativeData accepted fewer bytes than were read; it is passed to
     * updateRecorderReadTime on the next pass.
     */
    private boolean bufferOverflow = false;

    /**
     * Number of consecutive non-positive reads after which run reports a device error and stops.
     */
    private static final int READ_FAIL_THRESHOLD = 100;

    /**
     * Counted in whole reads: silence must reach micBuffReadLength * 150 bytes, which is 150 reads
     * of timeInterval ms, or 3 seconds at 20 ms, before it counts as an all-zero failure.
     */
    private static final int ALL_ZERO_DATA_LEN_THRESHOLD = 150;

    /**
     * Status codes sent to AudioRecorder.notifyAudioRecorderStatus to report the recorder's state.
     */
    public static final int MEDIA_RECORDER_DEVICE_ERROR = 912;
    public static final int MEDIA_AUDIO_RECORD_ALL_ZERO = 914;
    public static final int MEDIA_RESET_AUDIO_RECORD_ALL_ZERO = 921;
    public static final int MEDIA_AUDIO_RECORD_STARTED = 919;
    public static final int MEDIA_HAS_OTHER_APP_RECORDING = 932;
    public static final int MEDIA_HAS_NO_OTHER_APP_RECORDING = 933;

    /**
     * The live recorder: set by newAudioRecorder, nulled by stopAudioRecorder and at the end of
     * run; the USB read callable reads through this field.
     */
    public AudioRecord recorder = null;
    /**
     * When non-null, each successful read in run has its bytes overwritten with data from this
     * stream.
     */
    private FileInputStream mRecordFile = null;
    /**
     * 读数据错误次数
     */
    private int readErrorTimes = 0;
    /**
     * 数据长度
     */
    private int totalLength = 0;
    private int bound = 0;

    public AudioRecordThread() {
        running = true;
    }

    public AudioRecordThread(int i) {
        running = true;
    }

    /**
     * 创建 AudioRecord，创建失败时依次切换录音源重试
     *
     * @return 是否创建成功
     */
    private boolean newAudioRecorder() {
        /// 获取录音参数的设备信息
        AudioRecorder.instance().getRecordDeviceInformation();
        // AudioRecord 所需的最小缓冲区大小
        int micRecordBufSize = AudioRecord.getMinBufferSize(
                AudioRecorder.instance().getRecordSampleRate(),
                AudioRecorder.instance().getRecordChannelConfig(),
                AudioRecorder.instance().getRecordSampleBitConfig());
        // 采样率 * 时间间隔
        int miniSpb = AudioRecorder.instance().getRecordSampleRate() * timeInterval;
        // 乘以通道数
        int miniSpbForBytesCount = miniSpb * AudioRecorder.instance().getRecordChannelCount();
        // 乘以每个采样的字节数
        int bytesPer1000ms = miniSpbForBytesCount * AudioRecorder.instance().getRecordSampleByteCount();
        // Bytes per timeInterval of input. Example: 44100 Hz stereo 16-bit at 20 ms gives 44100 *
        // 20 * 2 * 2 / 1000 = 3528; 8000 Hz mono 16-bit gives 320.
        int miniFrameSize = bytesPer1000ms / 1000; // 每次读取的字节数

        /* 每次read 20ms 的数据，计算公式 miniFrameSize = miniSpb * bytes-per-sample * 通道数 */
        micBuffReadLength = miniFrameSize;
        // 16000 * 20 * 1 * 2 / 1000 = 640 bytes.
        int outBuff20ms = (outSampleRate * timeInterval * outChannelCount) * outByteCount / 1000;
        outBuff20msLength = outBuff20ms;
        int local_micBuffReadLength = miniFrameSize;
        // The buffer is at least 640 bytes even when a read asks for less. With 8000 Hz mono
        // input, reads ask for 320 bytes into a 640-byte buffer.
        if (miniFrameSize < outBuff20ms) {
            local_micBuffReadLength = outBuff20ms;
        }
        bufferLength = local_micBuffReadLength;
        buffer = new byte[local_micBuffReadLength];
        // 缓存大小 = 块数 * 每次读取的大小
        int buffSize = AudioRecorder.instance().getRecordBlockNumParams() * local_micBuffReadLength;
        // 最小缓冲区大于缓存大小时，将最小缓冲区向上对齐到每次读取时长的整数倍
        if (micRecordBufSize > buffSize) {
            // x is the byte size of one timeInterval of input. Example: with x = 640 and a minimum
            // of 1500, 1500 % 640 = 220, so 420 is added to give 1920, three whole reads.
            int x = AudioRecorder.instance().getRecordSampleRate() *
                    AudioRecorder.instance().getRecordChannelCount() *
                    AudioRecorder.instance().getRecordSampleByteCount() *
                    timeInterval / 1000;
            if (micRecordBufSize % x != 0) {
                micRecordBufSize += x - micRecordBufSize % x;
            }
        } else {
            // The platform minimum fits, so the block-count size is used instead.
            micRecordBufSize = buffSize;
        }

        // tryTimes counts attempts. The loop ends on success, or once a failure pushes tryTimes
        // past audioSourceNumber(), so with N sources it makes at most N attempts, each after
        // switching to the next source.
        int tryTimes = 1;
         do {
            try {
                recorder = new AudioRecord(AudioRecorder.instance().getRecordSource(),
                                AudioRecorder.instance().getRecordSampleRate(),
                                AudioRecorder.instance().getRecordChannelConfig(),
                                AudioRecorder.instance().getRecordSampleBitConfig(),
                                micRecordBufSize);
            } catch (IllegalArgumentException e) {
                MonitorLog.error(TAG, "new audio record failed due to illegal argument: " + e.getMessage());
                recorder = null;
            } catch (Exception e) {
                recorder = null;
            }
            // A constructed but uninitialized recorder is released and dropped, then the code
            // waits 200 ms before the source is switched.
            if (recorder != null && recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                MonitorLog.error(TAG, "audio record init failed using source:" + AudioRecorder.instance().getRecordSource() + ", state=" + recorder.getState() + ", retrying " + tryTimes);
                recorder.release();
                recorder = null;
                System.gc();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException interruptedException) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null == recorder) {
                ++tryTimes;
                AudioRecorder.instance().switchNextAudioSource();
            }

            // Example with three sources: failures raise tryTimes to 2, 3, then 4; 4 > 3 ends the
            // loop with recorder still null.
            if (null!= recorder || tryTimes > AudioRecorder.instance().audioSourceNumber()) {
                break;
            }
        } while (true);

        // 只有进入麦克风自检的时候，才进行mictest报表上报操作
        if (AudioRecorder.instance().isMicTest()) {
            AudioRecorder.instance().micTestReportSetRecorderMicType(AudioRecorder.instance().getRecordSource());
            AudioRecorder.instance().micTestReportSetRecorderSampleRate(AudioRecorder.instance().getRecordSampleRate());
            AudioRecorder.instance().micTestReportSetRecorderChannelConfig(AudioRecorder.instance().getRecordChannelConfig());
            AudioRecorder.instance().micTestReportSetRecorderSampleBitConfig(AudioRecorder.instance().getRecordSampleBitConfig());
            AudioRecorder.instance().micTestReportSetRecorderBufferSize(micRecordBufSize);
            AudioRecorder.instance().micTestReportSetRecorderCreateSuccess(recorder != null ? 1 : 0);
            AudioRecorder.instance().micTestReportSetRecorderTryTime(tryTimes);
            AudioRecorder.instance().micTestReportSetRecorderAllZeroData(0);
        }

        // The mic-test report above is filled in before this check, so a failed creation is also
        // recorded there.
        if (recorder == null) {
            return false;
        } else {
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_AUDIO_RECORD_STARTED);
            AudioRecorder.instance().setRecordSampleRateAndChannelCount(AudioRecorder.instance().getRecordSampleRate(), AudioRecorder.instance().getRecordChannelCount());

            // Check the params of Audio Record
            AudioRecorder.instance().audioRecordParameterToString(recorder);

            // The recorder's actual values replace the requested ones for the native side. A mono
            // channel config maps to 1 channel, and any other config maps to 2.
            fileCurrentRecordParams(recorder);
            AudioRecorder.instance().updateAudioRecordParam(filedMicChannel, filedMicSampleRate, filedMicType, micRecordBufSize);
            AudioRecorder.instance().setRecordSampleRateAndChannelCount(filedMicSampleRate, filedMicChannel == AudioFormat.CHANNEL_IN_MONO ? 1 : 2);
            return true;
        }
    }

    @TargetApi(16)
    private void enableNativeAECifAvailable(AudioRecord recorder) {
        // Attaches an echo canceller to this recorder's audio session, only when the platform
        // reports one is available.
        if (AcousticEchoCanceler.isAvailable()) {
            AcousticEchoCanceler.create(recorder.getAudioSessionId());
        }
    }

    /**
     * 记录当前麦克风的录音参数
     */
    private void fileCurrentRecordParams(AudioRecord recorder) {
        // Snapshots what the device actually granted, which may differ from the settings that were
        // requested.
        filedMicType = recorder.getAudioSource();
        filedMicSampleRate = recorder.getSampleRate();
        filedMicChannel = recorder.getChannelConfiguration();
        filedMicSampleBit = recorder.getAudioFormat();
    }

    private boolean isParamsChanged() {
        // True when any of the four requested settings differs from the recorder's snapshot; run
        // then rebuilds the recorder.
        return AudioRecorder.instance().getRecordChannelConfig() != filedMicChannel ||
               AudioRecorder.instance().getRecordSource() != filedMicType ||
               AudioRecorder.instance().getRecordSampleRate() != filedMicSampleRate ||
               AudioRecorder.instance().getRecordSampleBitConfig() != filedMicSampleBit;
    }

    public void stopRecord() {
        // The interrupt wakes the thread from sleep, join or a blocked future.get. join waits at
        // most 2 s, so this can return while the thread is still releasing the recorder.
        running = false;
        interrupt();
        try {
            join(2000);
        } catch (InterruptedException e) {
            MonitorLog.error("yy-audio-record", "Stop recorder record thread was interrupted.");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void waitOrder() {
        AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_AUDIO_RECORD_STARTED);
        int waitTimeInterval = 20;
        // 20 ms of audio assuming 2 bytes per sample, for example 16000 * 20 * 2 * 1 / 1000 = 640
        // bytes. A new Java array is all zeros, so this writes silence.
        int bufLength = (AudioRecorder.instance().getRecordSampleRate() * waitTimeInterval * 2) * AudioRecorder.instance().getRecordChannelCount() / 1000;
        byte[] buffer = new byte[bufLength];
        // Silence is pushed every 20 ms until AudioRecorder stops asking to wait, stopRecord
        // clears running, or 10000 rounds pass, about 200 s.
        for(int i = 0; i < 10000 && running; i++) {
            try {
                Thread.sleep(waitTimeInterval);
            } catch (InterruptedException ex) {
            }
            // Silence is written before the check, so at least one buffer goes out even when the
            // wait ends on the first round.
            AudioRecorder.instance().writeNativeData(buffer, bufLength);
            if (!AudioRecorder.instance().shouldWaitAudioRecordOrder()) {
                break;
            }
        }
    }

    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
        // If stopRecord ran during the wait, the thread returns before touching any recorder.
        if (AudioRecorder.instance().shouldWaitAudioRecordOrder()) {
            waitOrder();
            if (!running) {
                return;
            }
        }
        if (AudioRecorder.instance().isOtherAppRecording()) {
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_HAS_OTHER_APP_RECORDING);
        } else {
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_HAS_NO_OTHER_APP_RECORDING);
        }
        // The OpenSL path has its own loop and cleanup and never creates an AudioRecord here.
        if (AudioRecorder.instance().useOpenslRecord()) {
            openslRecordRunloop();
            return;
        }
        if (!newAudioRecorder()) {
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
            MonitorLog.error(TAG, "audio recorder create fail");
            return ;
        }
        // Only IllegalStateException aborts the start; other exceptions are printed and the loop
        // starts anyway, where failed reads end it through the failure counters.
        try {
            recorder.startRecording();
        } catch (IllegalStateException e) {
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
            MonitorLog.error(TAG, "recorder.startRecording(): IllegalStateException: " + e.getMessage());
            recorder.release();
            recorder = null;

            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        AudioRecorder.instance().setRecorderLooping(true);
        AudioRecorder.instance().resetRecorderReadTime();
        // All-zero detection restarts with each run; it is turned off for good once the recorder
        // recovers from an all-zero episode.
        needDetectAllZero = true;
        while (running) {
            boolean paramsChanged = isParamsChanged();
            // Reset happens when AudioRecorder requests it, for example after
            // markRecorderForReset, or when the settings differ from the recorder's snapshot.
            if (AudioRecorder.instance().shouldResetRecorder() || paramsChanged) {
                stopAudioRecorder();
                System.gc();
                try {
                    // stopRecord's interrupt lands here as an exception; with running cleared, the
                    // loop exits before a new recorder is built.
                    Thread.sleep(100);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!running) {
                        break;
                    }
                }
                // A failed rebuild leaves recorder null and ends the loop; the cleanup after the
                // loop then skips the release.
                if (!newAudioRecorder()) {
                    AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
                    MonitorLog.error(TAG, "audio recorder reset fail");
                    break;
                }
                // The reset request is cleared before startRecording, so a start failure does not
                // leave it pending.
                AudioRecorder.instance().setResetRecorderDone();
                try {
                    recorder.startRecording();
                } catch (IllegalStateException e) {
                    AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
                    MonitorLog.error(TAG, "recorder.startRecording() when restarting: IllegalStateException: " + e.getMessage());
                    break;
                } catch (Exception e) {
                }
                // The far-end queue is cleared after the device restarts.
                AudioRecorder.instance().clearFarQueue();      // 录音设备重置之后清理一次 farQueue
            }

            // The change state is checked again after any rebuild; if it flipped, for example when
            // a rebuilt recorder now matches, this pass skips the read and the next pass checks
            // again.
            if(isParamsChanged() != paramsChanged) {
                continue;
            }

            // USB 录音时对 AudioRecord#read 做超时处理
            int readLength = -1;
            // In USB mode the read goes through the executor and is abandoned after 2100 ms;
            // readLength then stays -1 and counts as a failed read.
            if (AudioRecorder.instance().getUsbState()) {
                Callable<Integer> callable = new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        return recorder.read(buffer, 0, micBuffReadLength);
                    }
                };
                FutureTask<Integer> future = new FutureTask<Integer>(callable);
                executorService.execute(future);
                try {
                    // An interrupted wait, an exception inside read, and a timeout all cancel the
                    // task with interruption and log the same message.
                    readLength = future.get(2100L, TimeUnit.MILLISECONDS);

                } catch (InterruptedException e) {
                    MonitorLog.error("AudioRecordThread", "recorder read timeout");
                    future.cancel(true);
                } catch (ExecutionException e) {
                    MonitorLog.error("AudioRecordThread", "recorder read timeout");
                    future.cancel(true);
                } catch (TimeoutException e) {
                    MonitorLog.error("AudioRecordThread", "recorder read timeout");
                    future.cancel(true);
                }
            } else {
                readLength = recorder.read(buffer, 0, micBuffReadLength);
            }
            // The read time is updated after every attempt, success or not, along with the
            // overflow flag from the previous write.
            AudioRecorder.instance().updateRecorderReadTime(SystemClock.elapsedRealtime(), this.bufferOverflow);
            if (readLength > 0) {
                // Only consecutive failures count toward READ_FAIL_THRESHOLD, so any good read
                // clears them.
                failReadTimes = 0;

                // 检测连续全0数据的情况
                if (needDetectAllZero && !AudioRecorder.instance().getIsUseCallMode()) {
                    // Only the first readLength bytes count; the rest of the buffer may hold older
                    // data.
                    boolean isAllZero = true;
                    for (int i = 0; i < readLength; ++i) {
                        if (buffer[i] != 0) {
                            isAllZero = false;
                            break;
                        }
                    }

                    // attemptTimes counts detected silent episodes. The first triggers a mode
                    // switch and a recorder reset; the second reports MEDIA_AUDIO_RECORD_ALL_ZERO
                    // and marks the mic-test report.
                    if (attemptTimes < 2) {
                        if (isAllZero) {
                            allZeroDataLen += readLength;
                            // Example: with 640-byte reads the limit is 96000 bytes, which is 150
                            // all-zero reads. A single non-zero read resets the count.
                            if (allZeroDataLen >= micBuffReadLength * ALL_ZERO_DATA_LEN_THRESHOLD) {
                                attemptTimes++;
                                if (attemptTimes == 1) {
                                    // 首次认为数据错误
                                    AudioRecorder.instance().switchModeOnRecordAllZero();
                                    AudioRecorder.instance().markRecorderForReset();
                                } else {
                                    // 切换录音模式后，上报录音错误
                                    AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_AUDIO_RECORD_ALL_ZERO);
                                    /// 更新自采集的录音参数
                                    AudioRecorder.instance().updateAudioRecordAllZeroState(attemptTimes);
                                    AudioRecorder.instance().micTestReportSetRecorderAllZeroData(1);
                                }
                                // The silence count starts over after each episode, so the second
                                // report needs another full 150 reads of silence.
                                allZeroDataLen = 0;
                            }
                        } else {
                            // Non-zero data before the second episode clears the episode count,
                            // and AudioRecorder is told the count if any episode had been seen.
                            if (attemptTimes != 0) { /// 更新自采集的录音参数
                                AudioRecorder.instance().updateAudioRecordAllZeroState(attemptTimes);
                            }
                            attemptTimes = 0;
                            allZeroDataLen = 0;
                        }
                    } else {
                        // After two episodes nothing more is counted; the first non-zero buffer
                        // reports recovery and turns detection off.
                        if (!isAllZero) {
                            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RESET_AUDIO_RECORD_ALL_ZERO);
                            AudioRecorder.instance().updateAudioRecordAllZeroState(0);
                            AudioRecorder.instance().micTestReportSetRecorderAllZeroData(0);
                            needDetectAllZero = false;
                        }
                    }
                }

                int wavReadLength = 0;
                if (mRecordFile != null) {
                    try {
                        wavReadLength = mRecordFile.read(buffer, 0, readLength);
                    } catch (IOException e) {
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A short read from the file is taken as its end: it is reopened and
                    // positioned after the 44-byte header, so playback loops.
                    if (wavReadLength != readLength) {
                        try {
                            mRecordFile.close();
                            mRecordFile = null;
                            mRecordFile = new FileInputStream(sRecordFileName);
                            mRecordFile.skip(sWavHeader);
                        } catch (IOException e1) {
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }

                // totalLength grows only by the bytes the native side accepted; when it took fewer
                // than were read, bufferOverflow is set for the next read-time update.
                int bytesWritten = AudioRecorder.instance().writeNativeData(buffer, readLength);
                if (bytesWritten < readLength) {
                    bufferOverflow = true;
                } else {
                    bufferOverflow = false;
                }
                totalLength += bytesWritten;
                continue;
            } else if (readLength == -2 || readLength == -3) {
                // -2 and -3 are AudioRecord's ERROR_BAD_VALUE and ERROR_INVALID_OPERATION. They
                // are fatal if no more than 10 reads' worth of data has been delivered, or after
                // 20 earlier such errors. Otherwise a reset is requested, and the error still
                // counts toward failReadTimes below.
                if (totalLength <= micBuffReadLength * 10 || readErrorTimes >= 20) {
                    AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
                    MonitorLog.error(TAG, "audio record read error:" + readLength);
                    break;
                }
                readErrorTimes++;
                AudioRecorder.instance().markRecorderForReset();
            }

            // Zero, -1 from a USB timeout, and any other non-positive result all count here.
            ++failReadTimes;
            if (failReadTimes < READ_FAIL_THRESHOLD) {
                continue;
            }
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
            MonitorLog.error(TAG, "audio record read error, "
                    + "readTimes=" + failReadTimes + ", threshold=" + READ_FAIL_THRESHOLD + ", errorCode=" + readLength);
            break;
        }
        // This runs on every exit from the loop: a stop request, a reset failure, or a read error.
        AudioRecorder.instance().setRecorderLooping(false);
        if (recorder != null) {
            try {
                recorder.stop();
                recorder.release();
            } catch (IllegalStateException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder = null;
        }
    }

    /**
     * Always false, so OpenSL restarts happen only on an explicit reset request.
     */
    private boolean isOpenslParamsChanged() {
        return false;
    }

    /**
     * Reads nothing and returns 0; the one-second sleep sets the pace of the OpenSL loop, which
     * checks for restarts about once per second.
     */
    private int readOpenslDataAndWriteToCaptureBuffer() {
        int totalRead = 0;
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        return totalRead;
    }

    private boolean shouldRestartOpenslRecording() {
        return AudioRecorder.instance().shouldResetRecorder() || isOpenslParamsChanged();
    }

    /**
     * Reports a started recorder at the requested format, then idles in one-second sleeps until
     * running is cleared.
     */
    private void pretendToLoop() {
        AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_AUDIO_RECORD_STARTED);
        AudioRecorder.instance().setRecordSampleRateAndChannelCount(AudioRecorder.instance().getRecordSampleRate(), AudioRecorder.instance().getRecordChannelCount());

        while (running) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
            }
        }
    }

    private void openslRecordRunloop() {
        int[] recParams = AudioRecorder.instance().getOpenslRecordParams();

        int nativeSampleRate = AudioRecorder.instance().getNativeSampleRate();
        // Index 0 is the sample rate, where 0 means the device's native rate; index 1 is the
        // buffer size, where 0 means use the computed frame count; index 3 goes to
        // updateAudioRecordParam in the same position as the mic type in newAudioRecorder.
        if (recParams[0] == 0) {
            recParams[0] = nativeSampleRate;
        }
        int newPropertySampleRate = recParams[0];
        int minBufSizeInFrame = AudioRecorder.instance().getNativeMinBufSizeInFrame(newPropertySampleRate);
        // Example at 48000 Hz: 20 ms is 960 frames; a native minimum of 240 frames is smaller, so
        // 240 is used.
        int mediaAudioBufSizeInFrame = newPropertySampleRate / 50;	// 20 ms's worth of frames
        int newPropertyBufferSize = (minBufSizeInFrame < mediaAudioBufSizeInFrame) ? minBufSizeInFrame : mediaAudioBufSizeInFrame;
        AudioRecorder.instance().setPropertySampleRateAndBufferSize(newPropertySampleRate, newPropertyBufferSize);

        if (recParams[1] == 0) {
            recParams[1] = newPropertyBufferSize;
        } else {
            // A non-zero value is read as milliseconds and turned into frames, for example 10 ms
            // at 48000 Hz gives 48000 * 10 / 1000 = 480 frames.
            recParams[1] = newPropertySampleRate * recParams[1] / 1000;
        }

        AudioRecorder.instance().setRecordSampleRateAndChannelCount(recParams[0], AudioRecorder.instance().getRecordChannelCount());
        // 更新自采录参数
        AudioRecorder.instance().updateAudioRecordParam(AudioRecorder.instance().getRecordChannelCount(), recParams[0], recParams[3], recParams[1]);

        // Creation must succeed before start. A start failure destroys what was created, and these
        // early returns skip the stop and destroy after the loop.
        if (!AudioRecorder.instance().newOpenslRecord(recParams)) {
            MonitorLog.error(TAG, "new Opensl record failed");
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
            return;
        }
        if (!AudioRecorder.instance().startOpenslRecording()) {
            MonitorLog.error(TAG, "start Opensl record failed");
            AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
            AudioRecorder.instance().destroyOpenslRecord();
            return;
        }
        AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_AUDIO_RECORD_STARTED);
        AudioRecorder.instance().setRecordSampleRateAndChannelCount(recParams[0], AudioRecorder.instance().getRecordChannelCount());

        // Restart failures end the loop, which falls through to stop and destroy the OpenSL
        // recorder.
        while (running) {
            if (shouldRestartOpenslRecording()) {
                if (!AudioRecorder.instance().restartOpenslRecording()) {
                    MonitorLog.error(TAG, "restart Opensl record failed");
                    AudioRecorder.instance().notifyAudioRecorderStatus(MEDIA_RECORDER_DEVICE_ERROR);
                    break;
                }
            }
            readOpenslDataAndWriteToCaptureBuffer();
        }
        AudioRecorder.instance().setRecorderLooping(false);
        AudioRecorder.instance().stopOpenslRecording();
        AudioRecorder.instance().destroyOpenslRecord();
    }

    /**
     * Safe to call when recorder is already null. The null afterwards lets newAudioRecorder assign
     * a fresh instance.
     */
    private void stopAudioRecorder() {
        if (recorder != null) {
            // stop is called only on an initialized recorder, and any exception it throws is
            // caught; release runs either way.
            if (recorder.getState() == AudioRecord.STATE_INITIALIZED) {
                try {// 调用stop不当会发生异常
                    recorder.stop();
                } catch (IllegalStateException e) {
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            recorder.release();// 这个东西必须要调用
            recorder = null;
        }
    }
}
