/*
 * Streams mixed PCM audio from native code into an Android AudioTrack on a dedicated thread. run()
 * waits for any pending device order, builds a track with newAudioTrack() (which falls back
 * through the device manager's profiles on failure), then enters one of two write loops picked by
 * a setting and the SDK config. Both loops rebuild the track when the manager sets shouldStop or
 * its play parameters stop matching those recorded from the live track. Both also recreate the
 * native MixAecm object when resetAecFlag is raised, and compare writtenFrames with the playback
 * head to measure how much audio is still buffered. Other threads steer it through running, state
 * and the static flag, and the track is released after the loop ends.
 */
package com.lorlator.mobile.audio.render;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Environment;
import android.os.Process;
import android.os.SystemClock;

import com.lorlator.hello.util.SdkEnvironment;
import com.lorlator.mobile.audio.AudioDeviceManager;
import com.lorlator.mobile.audio.cap.AudioParams;
import com.lorlator.mobile.mediasdk.YYMediaJniProxy;
import com.lorlator.mobile.setting.MediaSettingStore;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import sdk.core.media.config.agc.AgcSettings;
import sdk.core.media.stat.report.MediaStats;
import app.log3.LogWrapper;

/**
 * 本地播放线程
 */
public class AudioPlayThread extends Thread {
    /**
     * Checked once per loop iteration: when true, the loop releases and recreates the native
     * MixAecm object and clears it again. run() clears it before the first track is built.
     */
    public static boolean resetAecFlag = false;

    /**
     * Read by both loops on every iteration. DISABLE_AUDIO makes a loop pause, flush and stop the
     * track and count the block as written without writing it.
     */
    public enum STATE {
        ENABLE_AUDIO, // 正常播放
        DISABLE_AUDIO // 不播放，没声音
    }

    /**
     * Set true by the constructor and false by stopPlay(). waitOrder(), the retry loop in
     * newAudioTrack() and both play loops check it, so clearing it ends all of them at their next
     * check.
     */
    public volatile boolean running;
    /**
     * Volatile so a change from another thread is seen at the next loop iteration, which calls
     * play() or pause/flush/stop accordingly.
     */
    public volatile STATE state = STATE.ENABLE_AUDIO;
    public AudioDeviceManager audioDeviceManager = null;

    /**
     * Owned by this thread: created in newAudioTrack(), released in stopMixPlayer() or at the end
     * of run(), and null between those.
     */
    public AudioTrack audioTrack = null; // 声音播放
    /**
     * Track buffer size in bytes, taken from the device manager; it is also the size of the silent
     * block written before play().
     */
    public int bufferSize = 0;
    /**
     * Frames handed to the track so far. Subtracting getPlaybackHeadPosition() gives the frames
     * still queued, and on underrun it is pulled back to the head position.
     */
    public int writtenFrames = 0;
    /**
     * Bytes read from native code and written to the track per iteration; both loops use it as
     * len.
     */
    public int playBlockSize = 0;
    /**
     * Sized to audioBufferSize, which is at least playBlockSize, so a full block always fits.
     */
    public byte[] audioBuffer = null;
    public int audioBufferSize = 0;

    /** audio buffer剩余数据量阈值 */
    public int bufferThresholdSamples;
    /**
     * Consecutive 5 ms sleeps in processOld(); reset to 0 whenever a block is read, capped at 8.
     */
    public int sleepCount = 0;

    /**
     * Source used only while playFile is non-null: its PCM replaces each native block, and the
     * file is reopened when it runs short.
     */
    public String filePath = Environment.getExternalStorageDirectory()+"/audioorg.wav";
    public FileInputStream playFile = null;
    /**
     * streamType, channelConfig, sampleRate and audioFormat are read back from the live track by
     * fileCurrentPlayParams() and compared with the manager's fields by isParamsChanged().
     */
    public int streamType = 0;
    public int channelConfig = 0;
    public int sampleRate = 0;
    public int audioFormat = 0;
    /**
     * Counts short writes; once it reaches the AudioParams reset threshold the loop requests a
     * rebuild and the count returns to 0.
     */
    public int writeErrorCount = 0;

    public AudioPlayThread() {
        super("Audio Play Thread");
        LogWrapper.verbose("AudioPlayThread", "AudioPlayThread constructor");

        // Set before start() so the loops run as soon as the thread starts; stopPlay() is the only
        // shown way to end them.
        running = true;
    }

    public void stopPlay() {
        LogWrapper.info("AudioPlayThread", "stopPlay is called");
        // Only clears the flag; a blocking write or sleep in progress finishes first, so callers
        // use joinPlay() to wait for the thread to exit.
        running = false;
    }

    public void joinPlay(long millis) {
        try {
            // Waits at most millis ms; on interruption it returns early without waiting further.
            this.join(millis);
        } catch (InterruptedException ignored) {
        }
    }

    public void disableAudio() {
        // Takes effect at the next loop iteration, which pauses, flushes and stops the track.
        state = STATE.DISABLE_AUDIO;
        LogWrapper.debug("AudioPlayThread", "disable AudioTrack");
    }

    public void enableAudio() {
        // The next loop iteration calls play() again and resumes real writes.
        state = STATE.ENABLE_AUDIO;
        LogWrapper.debug("AudioPlayThread", "enable AudioTrack");
    }

    /**
     * Computes bufferThresholdSamples, the queued amount above which processOld() sleeps instead
     * of reading. Each play block counts as 20 ms. Example: bufferSize 3840 and playBlockSize 640
     * give 6*20-20 = 100 ms; lowDelay 30 with a positive AEC delay check gives 70 ms; at 16000 Hz
     * that is 70*16000/1000 = 1120 samples. With lowDelay 50 the result of 50 ms is raised to the
     * 60 ms floor.
     */
    private void updateBufferThreshold() {
        AudioParams ap = AudioParams.inst();
        int lowDelayMs = ap.getLowDelayParams();
        // Refreshed here because the play unit can change after a route or device refresh, and
        // this method is called again from the listener.
        playBlockSize = audioDeviceManager.getPlayBufferUnit();
        // Integer division: a buffer that is not a whole number of blocks is rounded down to whole
        // blocks first.
        int runTimeBufferThresholdInMs = ((bufferSize / playBlockSize) * 20) - 20;

        // native 下发的lowDelay应该小于等于100ms，如果大于则认为是设置错误
        if (lowDelayMs > 0 && lowDelayMs <= 100) {
            // A lowDelay outside 1..100 ms skips this block and leaves the threshold at the full
            // buffer minus one block.
            if (ap.checkAudioParamsAecDelay() > 0) {
                runTimeBufferThresholdInMs -= lowDelayMs;
                if (runTimeBufferThresholdInMs < 60) {
                    LogWrapper.error("AudioPlayThread",
                            "error set runTimeBufferThresholdInMs = " + runTimeBufferThresholdInMs +
                                    " with lowDelayMs = " + lowDelayMs+", playerBufferSize= "+bufferSize);
                    // 写一个最小阈值保护
                    runTimeBufferThresholdInMs = 60;
                }
                LogWrapper.verbose("AudioPlayThread",
                        "set runTimeBufferThresholdInMs = " + runTimeBufferThresholdInMs +
                                " with lowDelayMs = " + lowDelayMs);
            } else {
                // When the AEC delay check fails, the low-delay setting is cleared and the check
                // is run again; the error is logged only if it still fails.
                ap.clearLowDelaySetting();
                // reset param check failed!
                if (ap.checkAudioParamsAecDelay() <= 0) {
                    LogWrapper.error("AudioPlayThread",
                            "params[SYS_DELAY] error!");
                }
            }
        }

        // Re-registers the listener on every call so any refresh from the device manager
        // recomputes the threshold; it replaces the listener run() installed with an equivalent
        // one.
        audioDeviceManager.stateListener = new AudioDeviceManager.StateListener() {
            @Override
            public void onRefresh(boolean isVoipSpeaker) {
                updateBufferThreshold();
            }
        };
        // Converts ms to samples per channel at the play rate, the same unit processOld() gets
        // from writtenFrames minus the head position.
        bufferThresholdSamples = (runTimeBufferThresholdInMs * audioDeviceManager.playSampleRate) / 1000;
    }

    private boolean isParamsChanged() {
        // With no manager there is nothing to compare, so no rebuild is triggered.
        if (audioDeviceManager == null)
            return false;

        // Any difference between the manager's requested values and those read from the current
        // track makes the loops stop this track and build a new one.
        return (audioDeviceManager.playChannels != channelConfig)
                || (audioDeviceManager.playStreamType != streamType)
                || (audioDeviceManager.playSampleRate != sampleRate)
                || (audioDeviceManager.playFormat != audioFormat);

    }

    private void fileCurrentPlayParams(AudioTrack track) {
        // Reads the values back from the track itself, so the next isParamsChanged() compares
        // against what the track actually uses.
        streamType = track.getStreamType();
        sampleRate = track.getSampleRate();
        channelConfig = track.getChannelConfiguration();
        audioFormat = track.getAudioFormat();

        LogWrapper.info("AudioPlayThread",
                "cur play format " + sampleRate + " " + channelConfig + " " + streamType);
    }

    /**
     * The loops pass streamInfo holding the track's sample rate and channel count, the block
     * length and their buffered-amount value; the return value is not used.
     */
    private native int readNativeDataWithInfo(int[] param, byte[] b, int len, int runtimeBufferAvailable);

    private native void clearNativeData();

    private native void createNativeMixAecm();

    private native void releaseNativeMixAecm();

    // 记下播放器的MinBufferSize
    private native void savePlayMinBufferSize(int realMinBufferSize);

    /**
     * Polls every 20 ms until running is cleared, or until the play route is usable and device
     * order 0 is no longer pending. Example: five polls log about 100 ms of waiting.
     */
    private void waitOrder() {
        int waitCount;
        boolean flag;

        waitCount = 0;
        while (running) {
            if (!audioDeviceManager.playRouteReady) {
                // The route counts as not ready when the route thread is disabled or missing, has
                // not applied its route, or no play device is selected (-1).
                if (!audioDeviceManager.routeThreadEnabled || audioDeviceManager.routeThread == null || !audioDeviceManager.routeThread.routeApplied || audioDeviceManager.playDevice == -1)
                    flag = true;
                else
                    flag = false;
            } else {
                flag = false;
            }

            if (!flag) {
                // Even with the route ready, the wait continues while order 0 is still pending.
                if (!audioDeviceManager.isOrderPending(0)) {
                    LogWrapper.verbose("AudioPlayThread",
                            "AudioTrack waited " + waitCount * 20 + "ms for AudioRecord to start");
                    break;
                }
            }

            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }

            waitCount += 1;
        }
    }

    /**
     * 根据当前状态创建新AudioTrack
     */
    private boolean newAudioTrack() {
        // 创建audio track
        LogWrapper.info("AudioPlayThread", "Creating new AudioTrack");

        // 释放掉前一次的aecm
        releaseNativeMixAecm();

        // Re-fetched so each creation uses the manager's current play settings.
        audioDeviceManager = AudioDeviceManager.inst();

        // Up to five attempts. Each failure moves the manager to the next profile before retrying,
        // and the loop ends early on success or when running is cleared.
        int trytimes = 0;
        do {
            int cacheSize = audioDeviceManager.playSampleRate
                    * audioDeviceManager.getPlaySampleBytes()
                    * audioDeviceManager.getPlayChannelCount()
                    * 20 / 1000;

            // bufferSize comes from the manager each attempt, so a profile switch also changes the
            // buffer size.
            playBlockSize = audioDeviceManager.getPlayBufferUnit();
            bufferSize = audioDeviceManager.getPlayBufferSize();

            LogWrapper.info("AudioPlayThread", "about to new an audiotrack");
            // Cleared first so a throwing constructor leaves null, which the check below treats as
            // a failed attempt.
            audioTrack = null;

            try { // AudioTrack constructor may raise IllegalArgumentException
                audioTrack = new AudioTrack(audioDeviceManager.playStreamType,
                        audioDeviceManager.playSampleRate, audioDeviceManager.playChannels,
                        audioDeviceManager.playFormat,
                        bufferSize, AudioTrack.MODE_STREAM);
            } catch (IllegalArgumentException e) {
                LogWrapper.error("AudioPlayThread", "AudioTrack: " + e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                LogWrapper.wtf("AudioPlayThread", "new AudioTrack encountered an unexpected exception");
            }

            // A null track after an exception counts as a failed attempt too, so it also
            // advances the profile and trytimes.
            if (audioTrack == null || audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
                //创建失败
                LogWrapper.error("AudioPlayThread", "Failed to create AudioTrack, "
                        + audioDeviceManager.getPlayDescription() + ", bufferSize=" + bufferSize);
                // A track that was built but not initialized is released so its native resources
                // are freed before the next attempt.
                if (audioTrack != null)
                    audioTrack.release();
                audioTrack = null;
                // 切换下一组，这里假设audioProfiles.size大于切换次数
                if (++audioDeviceManager.volumeIndex >= 5)
                    audioDeviceManager.volumeIndex = 0;

                // Switches the manager to the profile at volumeIndex: stream type, volume stream,
                // channels and sample rate from audioProfiles, with 16-bit PCM forced. The index
                // wraps from 5 back to 0, and the next attempt uses these values.
                audioDeviceManager.setPlayStream2(audioDeviceManager.audioProfiles[audioDeviceManager.volumeIndex].profileStreamType);
                audioDeviceManager.volumeStream = audioDeviceManager.audioProfiles[audioDeviceManager.volumeIndex].profileStreamType;
                audioDeviceManager.playChannels = audioDeviceManager.audioProfiles[audioDeviceManager.volumeIndex].profileChannels;
                audioDeviceManager.setPlaySampleRate(audioDeviceManager.audioProfiles[audioDeviceManager.volumeIndex].profileSampleRate);
                audioDeviceManager.playFormat = AudioFormat.ENCODING_PCM_16BIT;

                trytimes++;
                LogWrapper.error("AudioPlayThread", "Still trying, trytime=" + trytimes);
                // A garbage-collection request and a 200 ms pause come before each retry.
                System.gc();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogWrapper.wtf("AudioPlayThread", "sleep 200 encountered an unexpected exception");
                }
            }

            // 被外部停止，不再创建
            if (!running || audioTrack != null)
                break;

        } while (trytimes < 5);

        // 被外部停止，不再创建
        if (!running) {
            // A stop during creation returns before any stats are recorded or a track is used.
            LogWrapper.error("AudioPlayThread", "Stop to create an AudioTrack, The AudioPlayThread is exiting");
            return false;
        }

        // When AGC is open, records the final play parameters, buffer size, attempt count and a
        // success flag in the shared stat map under fixed integer keys.
        if (AgcSettings.getInstance().IsAGCOpen) {
            HashMap<Integer, Integer> statMap = MediaStats.statMap;
            statMap.put(9, audioDeviceManager.playStreamType);
            statMap.put(10, audioDeviceManager.playSampleRate);
            statMap.put(11, audioDeviceManager.playChannels);
            statMap.put(12, audioDeviceManager.playFormat);
            statMap.put(13, bufferSize);
            statMap.put(15, trytimes);
            statMap.put(14, audioTrack != null ? 1 : 0);
        }

        // All five attempts failed, so the caller ends the thread's work.
        if (audioTrack == null) {
            LogWrapper.error("AudioPlayThread", "Failed to create an AudioTrack, the AudioPlayThread is exiting");
            return false;
        }

        // Builds a log-only summary; unlisted stream types, channel masks, rates and encodings
        // fall to the Unknown or ?? text.
        String info = "mixPlayer created. ";
        switch (audioTrack.getStreamType()) {
            case AudioManager.STREAM_VOICE_CALL:
                info += "AudioTrack params: Stream Voice";
                break;

            case AudioManager.STREAM_MUSIC:
                info += "AudioTrack params: Stream Music";
                break;

            case AudioManager.STREAM_SYSTEM:
            case AudioManager.STREAM_RING:
            case AudioManager.STREAM_ALARM:
            case AudioManager.STREAM_NOTIFICATION:
            default:
                info += "AudioTrack params: Stream Unknown";
                break;
        }

        switch (audioTrack.getChannelConfiguration()) {
            case AudioFormat.CHANNEL_OUT_MONO:
                info += ", Mono";
                break;

            case AudioFormat.CHANNEL_OUT_STEREO:
                info += ", Stereo";
                break;

            case AudioFormat.CHANNEL_CONFIGURATION_INVALID:
            default:
                info += ", Unknown Channel";
                break;
        }

        switch (audioTrack.getSampleRate()) {
            case 8000:
                info += ", 8KHz";
                break;

            case 16000:
                info += ", 16KHz";
                break;

            case 44100:
                info += ", 44.1KHz";
                break;

            case 48000:
                info += ", 48KHz";
                break;

            default:
                info += ", ?? Hz";
                break;
        }

        switch (audioTrack.getAudioFormat()) {
            case AudioFormat.ENCODING_PCM_8BIT:
                info += " 8bit.";
                break;

            case AudioFormat.ENCODING_PCM_16BIT:
                info += " 16bit.";
                break;

            default:
                info += ", ?? bit.";
                break;
        }

        LogWrapper.debug("AudioPlayThread", info + ",buffersize=" + bufferSize);

        // Records the new track's parameters so isParamsChanged() compares against this track.
        fileCurrentPlayParams(audioTrack);

        audioTrack.getStreamType();

        // The buffer size, play rate and channel count are passed on before createNativeMixAecm(),
        // so the new native object is created after these are set; the old one was released at the
        // start of this method.
        savePlayMinBufferSize(bufferSize);
        AudioParams ap = AudioParams.inst();
        ap.setPlaySampleRateAndChannelCount(audioDeviceManager.playSampleRate,
                audioDeviceManager.getPlayChannelCount());

        createNativeMixAecm();

        //计算20ms缓冲区
        int buf20ms = audioDeviceManager.playSampleRate
                * audioDeviceManager.getPlaySampleBytes()
                * audioDeviceManager.getPlayChannelCount() * 20 / 1000;
        int fix20ms = audioDeviceManager.getPlayBufferUnit();
        LogWrapper.verbose("AudioDeviceManager", "source20ms:" + buf20ms + ",play20ms:" + fix20ms);
        // The larger of one 20 ms block and the play unit is used, so a write of playBlockSize
        // bytes never overruns audioBuffer.
        if (buf20ms > fix20ms)
            audioBufferSize = buf20ms;
        else
            audioBufferSize = fix20ms;

        audioBuffer = new byte[audioBufferSize];

        LogWrapper.info("AudioPlayThread", "read time = " + 0);
        // 初始化播放器并启动播放
        byte[] initBuffer = new byte[bufferSize];
        // Primes the track with a full buffer of silence (a new byte array is all zeros) before
        // play() starts it.
        audioTrack.write(initBuffer, 0, bufferSize);

        try {
            audioTrack.play();
        } catch (IllegalStateException e) {
            // If the track cannot start, the method returns false and the caller returns, so no
            // playback happens.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            LogWrapper.wtf("AudioPlayThread", "AudioTrack.play() encountered an unexpected exception");
        }

        // Counts the primed silence in frames. Example: 3840 bytes / 2 bytes / 1 channel = 1920
        // frames, so the first buffered-amount check sees these frames as still queued.
        writtenFrames = bufferSize / audioDeviceManager.getPlaySampleBytes() / audioDeviceManager.getPlayChannelCount();

        // The manager and AudioParams are told that playback has started, only after play() has
        // been attempted.
        audioDeviceManager.onAudioTrackStarted();

        AudioParams ap0 = AudioParams.inst();
        if (ap0 != null)
            ap0.writeAudioDeviceCommand(1);
        return true;
    }

    private void stopMixPlayer() {
        if (audioTrack != null) {
            // Flush drops queued data first. Stop may throw IllegalStateException on a track that
            // never played, which is ignored so release() still runs.
            audioTrack.flush();

            try {
                audioTrack.stop();
            } catch (IllegalStateException e) {
            } catch (Exception e) {
                e.printStackTrace();
                LogWrapper.wtf("AudioPlayThread", "AudioTrack.stop() encountered an unexpected exception");
            }

            audioTrack.release();
            audioTrack = null;
        }
    }

    private void fakePlayRunloop() {
        if (running) {
            AudioDeviceManager manager = audioDeviceManager;
            if (manager != null) {
                Objects.requireNonNull(manager);
            }
        }
    }

    // 按播放器实际缓冲时长读取数据并写入播放器
    public void processNew() {
        // Loop used when the config selects the new logic. It reads and writes one block per
        // iteration with no threshold sleep; pacing comes from the write call and the short-write
        // sleeps.
        LogWrapper.verbose("AudioPlayThread", "processNew");
        while (running) {
            // 切换播放设备就stop之前的audio track，并重新创建一个
            if (audioDeviceManager.shouldStop || isParamsChanged()) {
                // NOTE: release audio track here
                LogWrapper.info("AudioPlayThread", "Switching mixplayer");
                // The old track is torn down before any new one is made. running is checked in
                // between so a stop during teardown does not build another track.
                stopMixPlayer();
                if (!running) {
                    return;
                }
                // If no track can be built, the loop ends and run() goes on to its final cleanup.
                if (!newAudioTrack()) {
                    return;
                }
                LogWrapper.info("AudioDeviceManager", "Player reset done");
                // Cleared only after a successful rebuild, so a failure keeps the request
                // standing.
                audioDeviceManager.shouldStop = false;
            }

            // Recreated on this thread so the native object is never replaced while a read is in
            // progress.
            if (AudioPlayThread.resetAecFlag) {
                LogWrapper.error("mark", "reset aec");
                releaseNativeMixAecm();
                createNativeMixAecm();
                AudioPlayThread.resetAecFlag = false;
            }

            try {
                boolean underrun = false;
                // Queued audio in ms. Example: writtenFrames 4800 and head 4000 at 16000 Hz give
                // 800*1000/16000 = 50 ms.
                int currentPosition = audioTrack.getPlaybackHeadPosition();
                int runTimeBufferAvailable =
                        (writtenFrames - currentPosition) * 1000 / audioDeviceManager.playSampleRate;
                // At zero or less the head has reached or passed the written frames. writtenFrames
                // is pulled back to the head so later counts start from the real position, and the
                // underrun is reported.
                if (runTimeBufferAvailable <= 0) {
                    // underrun 追赶音频数据
                    underrun = true;
                    runTimeBufferAvailable = 0;
                    writtenFrames = currentPosition;
                }

                int len = playBlockSize;

                // 读数据
                streamInfo[0] = audioTrack.getSampleRate();
                streamInfo[1] = audioTrack.getChannelCount();
                // streamInfo is filled with the live track's rate and channel count just before
                // each read, so the native side sees the current track format.
                readNativeDataWithInfo(streamInfo, audioBuffer, len, runTimeBufferAvailable);
                // When a test file is open, its bytes overwrite the native block. A short read or
                // failure reopens the file and skips the 44-byte header so the next block starts
                // at PCM data again; the current block keeps whatever was read.
                if (playFile != null) {
                    int readLen = 0;
                    try {
                        readLen = playFile.read(audioBuffer, 0, len);
                    } catch (IOException ignored) {
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogWrapper.wtf("AudioPlayThread", "mPlayFile.read encountered an unexpected exception!");
                    }

                    if (readLen != len) {
                        try {
                            playFile.close();
                            playFile = null;
                            playFile = new FileInputStream(filePath);
                            playFile.skip(44);//跳过文件头
                        } catch (IOException ignored) {
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogWrapper.wtf("AudioPlayThread", "mPlayFile.read encountered an unexpected exception!");
                        }
                    }
                }

                // 播放数据
                if (audioDeviceManager != null && AudioDeviceManager.sPlayMuted) {
                    // Muting zeroes the block after it has been read, so native data is still
                    // consumed while silence is played.
                    Arrays.fill(audioBuffer, (byte) 0);
                }

                // 更新buffersize
                int currentPosition1 = audioTrack.getPlaybackHeadPosition();
                // Measured again after the read; values of 20 ms or less, including zero or
                // negative ones after the head passes writtenFrames, are reported.
                long bufferTime = ((writtenFrames - currentPosition1) * 1000 / audioDeviceManager.playSampleRate);
                if (bufferTime <= 20) {
                    AudioParams.inst().updateAudioTrackBufferStat((int)bufferTime);
                }

                boolean failFlag = false;
                // play() is called on every enabled iteration, which restarts a track left stopped
                // by a disabled period.
                if (state == STATE.ENABLE_AUDIO) {
                    try {
                        audioTrack.play();
                    } catch (Exception e) {
                        LogWrapper.errorWithThrowable("AudioPlayThread", "play failed", e);
                        failFlag = false;
                    }
                } else {
                    try {
                        audioTrack.pause();
                        audioTrack.flush();
                        audioTrack.stop();
                    } catch (Exception e) {
                        LogWrapper.errorWithThrowable("AudioPlayThread", "pause/flush/stop failed", e);
                    }
                    failFlag = true;
                }

                int written;
                if (failFlag) {
                    // In disabled mode the block counts as fully written, so no short-write
                    // handling runs and writtenFrames still advances by one block.
                    written = len;
                } else {
                    try {
                        written = audioTrack.write(audioBuffer, 0, len);
                    } catch (Exception e) {
                        LogWrapper.warnWithThrowable("AudioPlayThread", "audio track write failed", e);
                        // A throwing write counts as 0 bytes, which takes the short-write path
                        // below.
                        written = 0;
                    }
                }

                // The write time and underrun flag are reported on every iteration, including
                // disabled and short-write ones.
                AudioParams.inst().updatePlayerWriteTime(SystemClock.elapsedRealtime(), underrun);

                // A negative result (an error code) or reaching the threshold requests a rebuild
                // on the next iteration. Otherwise the loop sleeps for the unwritten share of 20
                // ms: with playBlockSize 640 and 320 bytes written, it sleeps 20 - 10 = 10 ms. The
                // counter is only reset when a rebuild is requested, so short writes add up across
                // successful ones.
                if (written != len) {
                    //应该记录下错误值
                    LogWrapper.error("AudioPlayThread", "[audio-player] written error! written=" + written + ", len=" + playBlockSize);
                    //如果写入错误超过阈值，则认为可能出现问题了，重启
                    if (written < 0 || writeErrorCount >= AudioParams.inst().getAudioTrackResetThreshold()) {
                        audioDeviceManager.shouldStop = true;
                        writeErrorCount = 0;
                    } else {
                        writeErrorCount++;
                        try {
                            Thread.sleep(20 - (int) ((1.0f * written * 20f) / playBlockSize));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Skips the writtenFrames update and the end-of-iteration debug flag.
                    continue;
                } else {
                    // Bytes to frames: 640 bytes / 2 bytes / 1 channel = 320 frames.
                    writtenFrames += written / audioDeviceManager.getPlaySampleBytes() / audioDeviceManager.getPlayChannelCount();
                }
            } catch (Exception e) {
                // Any other exception is logged and the loop goes on to its next iteration.
                LogWrapper.errorWithThrowable("AudioPlayThread", "audio play encounter exception", e);
            }

            YYMediaJniProxy.yymedia_set_debug_flag(1024);
        }// running
    }

    // 缓冲数据达到阈值时先短暂休眠，再读取数据并写入播放器
    public void processOld() {
        LogWrapper.verbose("AudioPlayThread", "processOld");
        // Computes the sleep threshold once here; later device refreshes recompute it through the
        // listener this call installs.
        updateBufferThreshold();
        // Time of the last read; processTime is measured from it.
        long startReadTS = SystemClock.uptimeMillis();
        long sleepStartTS = 0;
        while (running) {
            if (audioDeviceManager.shouldStop || isParamsChanged()) {
                // NOTE: release audio track here
                LogWrapper.info("AudioPlayThread", "Switching mixplayer");
                stopMixPlayer();

                if (!running) {
                    return;
                }

                if (!newAudioTrack()) {
                    return;
                }

                LogWrapper.info("AudioDeviceManager", "Player reset done");
                audioDeviceManager.shouldStop = false;
            }

            if (AudioPlayThread.resetAecFlag) {
                LogWrapper.error("mark", "reset aec");
                releaseNativeMixAecm();
                createNativeMixAecm();
                AudioPlayThread.resetAecFlag = false;
            }

            try {
                boolean underRunFlag = false;
                int currentPosition = audioTrack.getPlaybackHeadPosition();
                // Counted in frames here, the same unit as bufferThresholdSamples, not in ms as in
                // processNew().
                int runTimeBufferAvailable = (writtenFrames - currentPosition);
                if (runTimeBufferAvailable <= 0) {
                    // underrun 追赶音频数据
                    underRunFlag = true;
                    runTimeBufferAvailable = 0;
                    writtenFrames = currentPosition;
                }

                int processTime = (int)(SystemClock.uptimeMillis() - startReadTS);

                // 缓冲数据达到阈值时短暂让出线程，最多连续8次
                if (runTimeBufferAvailable < bufferThresholdSamples ||
                        sleepCount >= 8 || processTime >= 40) {
                    // A read happens when queued frames drop below the threshold, after 8 sleeps
                    // in a row, or when 40 ms have passed since the last read. Example: threshold
                    // 1120 and 1600 queued frames mean 5 ms sleeps repeated until the queue drops,
                    // or at most 8 in a row.
                    sleepCount = 0;
                } else {
                    // Sleeps that actually last 50 ms or more are reported.
                    sleepStartTS = SystemClock.elapsedRealtime();
                    Thread.sleep(5);
                    int sleepTime = (int)(SystemClock.elapsedRealtime() - sleepStartTS);
                    if (sleepTime >= 50) {
                        AudioParams.inst().updateSleepTime(sleepTime);
                    }
                    sleepCount++;
                    YYMediaJniProxy.yymedia_set_debug_flag(1024);
                    // Goes back to the top without reading, so rebuild and reset checks still run
                    // between sleeps.
                    continue;
                }

                int len = playBlockSize;

                // Reset only when a block is really read, so the 40 ms limit counts from the last
                // read.
                startReadTS = SystemClock.uptimeMillis();
                // 读数据
                streamInfo[0] = audioTrack.getSampleRate();
                streamInfo[1] = audioTrack.getChannelCount();
                readNativeDataWithInfo(streamInfo, audioBuffer, len, runTimeBufferAvailable);
                if (playFile != null) {
                    int readLen = 0;
                    try {
                        readLen = playFile.read(audioBuffer, 0, len);
                    } catch (IOException ignored) {
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogWrapper.wtf("AudioPlayThread", "mPlayFile.read encountered an unexpected exception!");
                    }

                    if (readLen != len) {
                        try {
                            playFile.close();
                            playFile = null;
                            playFile = new FileInputStream(filePath);
                            playFile.skip(44);//跳过文件头
                        } catch (IOException ignored) {
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogWrapper.wtf("AudioPlayThread", "mPlayFile.read encountered an unexpected exception!");
                        }
                    }
                }

                // 播放数据

                if (audioDeviceManager != null && AudioDeviceManager.sPlayMuted) {
                    Arrays.fill(audioBuffer, (byte) 0);
                }

                // 更新buffersize
                int currentPosition1 = audioTrack.getPlaybackHeadPosition();
                long bufferTime = ((writtenFrames - currentPosition1) * 1000 / audioDeviceManager.playSampleRate);
                if (bufferTime <= 20) {
                    AudioParams.inst().updateAudioTrackBufferStat((int)bufferTime);
                }

                boolean failFlag = false;
                if (state == STATE.ENABLE_AUDIO) {
                    try {
                        audioTrack.play();
                    } catch (Exception e) {
                        LogWrapper.errorWithThrowable("AudioPlayThread", "play failed", e);
                        failFlag = false;
                    }
                } else {
                    try {
                        audioTrack.pause();
                        audioTrack.flush();
                        audioTrack.stop();
                    } catch (Exception e) {
                        LogWrapper.errorWithThrowable("AudioPlayThread", "pause/flush/stop failed", e);
                    }
                    failFlag = true;
                }

                int written;
                if (failFlag) {
                    written = len;
                } else {
                    // Unlike processNew(), a throwing write is not caught here; it reaches the
                    // outer catch and skips the short-write accounting.
                    written = audioTrack.write(audioBuffer, 0, len);
                }

                AudioParams.inst().updatePlayerWriteTime(SystemClock.elapsedRealtime(), underRunFlag);

                if (written != len) {
                    //应该记录下错误值
                    LogWrapper.error("AudioPlayThread", "[audio-player] written error! written=" + written + ", len=" + playBlockSize);
                    //如果写入错误超过阈值，则认为可能出现问题了，重启
                    if (written < 0 || writeErrorCount >= AudioParams.inst().getAudioTrackResetThreshold()) {
                        audioDeviceManager.shouldStop = true;
                        writeErrorCount = 0;
                    } else {
                        writeErrorCount++;
                        try {
                            Thread.sleep(20 - (int) ((1.0f * written * 20f) / playBlockSize));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    continue;
                } else {
                    writtenFrames += written / audioDeviceManager.getPlaySampleBytes() / audioDeviceManager.getPlayChannelCount();
                }
            } catch (Exception e) {
                LogWrapper.errorWithThrowable("AudioPlayThread", "audio play encounter exception", e);
            }

            YYMediaJniProxy.yymedia_set_debug_flag(1024);
        }
    }

    /**
     * Reused on each read: [0] holds the track's sample rate and [1] its channel count.
     */
    public int[] streamInfo = new int[2];
    @Override
    public void run() {
        // A negative value raises this thread's scheduling priority above normal threads.
        Process.setThreadPriority(-14);
        audioDeviceManager = AudioDeviceManager.inst();

        // waitOrder() runs only when order 0 is already pending at startup; a stop during the wait
        // ends the thread before any track exists.
        if (audioDeviceManager.isOrderPending(0)) {
            waitOrder();
            if (!running) {
                return;
            }
        }

        // Cleared so a reset requested before startup does not recreate the MixAecm object that
        // newAudioTrack() has just built.
        resetAecFlag = false;
        if (!newAudioTrack())
            return;

        YYMediaJniProxy.yymedia_set_debug_flag(512);

        // The manager is marked as looping only while a play loop runs, and cleared right after it
        // returns.
        audioDeviceManager.setPlayerLooping(true);
        AudioParams.inst().resetPlayerWriteTime();
        // Lets device refreshes recompute the buffer threshold; processOld() installs an
        // equivalent listener when it computes its first threshold.
        audioDeviceManager.stateListener = new AudioDeviceManager.StateListener() {
            @Override
            public void onRefresh(boolean isVoipSpeaker) {
                updateBufferThreshold();
            }
        };

        // The stored setting forces the old loop. Otherwise the SDK config picks the new loop if
        // enabled, else the old one.
        boolean useOld = MediaSettingStore.get().getBoolValue("audio_track_process_ab", false);
        if (useOld) {
            processOld();
        } else {
            if (SdkEnvironment.CONFIG.usePlayThreadNewProcessLogic) {
                processNew();
            } else {
                processOld();
            }
        }
        audioDeviceManager.setPlayerLooping(false);

        if (audioDeviceManager != null && audioTrack != null)
            audioTrack.getStreamType();

        // Final teardown of whichever track is current; IllegalStateException from a track in the
        // wrong state is ignored.
        try {
        	audioTrack.flush();
            audioTrack.stop();
            audioTrack.release();
        } catch(IllegalStateException e) {
        } catch(Exception e) {
        	e.printStackTrace();
            LogWrapper.wtf("AudioPlayThread", "AudioPlay.flush/stop/release() encountered an unexpected exception");
        }

        // Cleared so no later code can reach a released track.
        audioTrack = null;

        LogWrapper.debug("AudioPlayThread", "stop mix player thread.");
    }
};
