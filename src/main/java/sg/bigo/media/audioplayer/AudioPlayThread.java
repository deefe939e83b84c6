/*
 * Runs a dedicated playback thread that pulls mixed PCM from the AudioPlayer singleton in 20 ms
 * chunks and streams it into an AudioTrack, keeping the device buffer filled up to a threshold.
 * run first waits for a go-ahead, builds the track with retries and derives the buffer threshold.
 * It then loops: it rebuilds the track when the player requests a reset or the requested format
 * differs from the recorded one, rebuilds the native echo canceller when needResetAec is set, and
 * writes a chunk when too little audio is queued or too much time has passed. Progress is measured
 * in frames by comparing audioDataWritePos with the track's playback head. stopPlay clears the
 * volatile mixPlaying flag that every loop tests, and joinPlay waits for the thread to end.
 */
package sg.bigo.media.audioplayer;

import android.media.AudioTrack;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import k0.a.r.lockedlog.SyncLog;

public class AudioPlayThread extends Thread {
    private static final String TAG = "AudioPlayThread";
    private static final boolean sPlayFromFile = false;
    /**
     * Size in bytes of a standard WAV header, skipped when the debug input file is reopened.
     */
    private static final int sWavHeader = 44;
    private static final String sPlayFileName;
    /**
     * Public and static, and polled by the play loop on each pass. When set, the native echo
     * canceller is released and rebuilt, and the flag is cleared. run also clears it once before
     * the first track is built.
     */
    public static boolean needResetAec;
    private AudioTrack mixPlayer = null;
    /**
     * Track buffer size in bytes; it is also the amount of silence written to prime a new track.
     */
    private int playerBufferSize = 0;
    /**
     * Count of frames handed to the track so far, on the same scale as getPlaybackHeadPosition.
     */
    private int audioDataWritePos = 0;
    /**
     * Byte size of one 20 ms chunk, which is also the size of every write.
     */
    private int play20msBuffSize = 0;
    private byte[] outChunk = null;
    private int outChunkSize = 0;
    /**
     * Counts consecutive 5 ms sleeps without a write; when it reaches 8, a write is forced.
     */
    private int fullSleepCnt = 0;
    /**
     * Volatile so that a stopPlay call on another thread is seen by every loop in run.
     */
    private volatile boolean mixPlaying;
    private FileInputStream mPlayFile = null;
    private int filedStream = 0;
    private int filedChannel = 0;
    private int filedSampleRate = 0;
    private int filedSampleBit = 0;
    /**
     * The first track is created without touching the native echo canceller. Later rebuilds
     * release the canceller before creating the track and recreate it afterwards, so it matches
     * the new track.
     */
    private boolean bFirstNewAudioTrack = true;
    private boolean useStereoPlayer;

    public AudioPlayThread(boolean useStereoPlayer) {
        super("Audio Play Thread");
        Object logLock = SyncLog.sLock;
        this.useStereoPlayer = useStereoPlayer;
        this.mixPlaying = true;
    }

    /**
     * Records the format the track really uses; isParamsChanged compares these values against the
     * format AudioPlayer currently asks for.
     */
    private void fileCurrentPlayParams(AudioTrack audioTrack) {
        this.filedStream = audioTrack.getStreamType();
        this.filedSampleRate = audioTrack.getSampleRate();
        this.filedChannel = audioTrack.getChannelConfiguration();
        this.filedSampleBit = audioTrack.getAudioFormat();
        Object logLock = SyncLog.sLock;
    }

    private boolean isParamsChanged() {
        // True when any of the stream, channel config, sample rate or sample format requested by
        // AudioPlayer differs from the recorded values, which makes run rebuild the track.
        if (AudioPlayer.instance().getPlayChannelConfig() != this.filedChannel || AudioPlayer.instance().getPlayStream() != this.filedStream || AudioPlayer.instance().getPlaySampleRate() != this.filedSampleRate || AudioPlayer.instance().getPlaySampleBitConfig() != this.filedSampleBit) {
            return true;
        }
        return false;
    }

    /**
     * Returns true with a playing, silence-primed track. Returns false after five failed
     * constructions, or if play throws IllegalStateException. run retries a false result once a
     * second while playback is still on.
     */
    private boolean newAudioTrack() {
        int createSuccess;
        Object startLog = SyncLog.sLock;
        if (!this.bFirstNewAudioTrack) {
            AudioPlayer.instance().releaseNativeMixAecm();
        }
        int tryTime = 0;
        do {
            this.play20msBuffSize = AudioPlayer.instance().getPlayer20msBuffSize();
            this.playerBufferSize = AudioPlayer.instance().getProperAudioTrackBufferSize();
            Object attemptLog = SyncLog.sLock;
            this.mixPlayer = null;
            try {
                // The final argument 1 is AudioTrack.MODE_STREAM, so audio is fed incrementally
                // through write.
                this.mixPlayer = new AudioTrack(AudioPlayer.instance().getPlayStream(), AudioPlayer.instance().getPlaySampleRate(), AudioPlayer.instance().getPlayChannelConfig(), AudioPlayer.instance().getPlaySampleBitConfig(), this.playerBufferSize, 1);
            } catch (IllegalArgumentException e) {
                SyncLog.error("AudioPlayThread", "AudioTrack: " + e.getMessage());
                Object argumentErrorLog = SyncLog.sLock;
            } catch (Exception e) {
                Object createErrorLog = SyncLog.sLock;
            }
            AudioTrack audioTrack = this.mixPlayer;
            // A track that could not be constructed, or is not STATE_INITIALIZED (1) and is
            // released, counts as an attempt. Up to 5 attempts are made, 200 ms apart.
            if (audioTrack == null || audioTrack.getState() != 1) {
                SyncLog.error("AudioPlayThread", "Failed to create AudioTrack, " + AudioPlayer.instance().getPlayDeviceInformation() + ", bufferSize=" + this.playerBufferSize);
                if (this.mixPlayer != null) {
                    this.mixPlayer.release();
                }
                this.mixPlayer = null;
                tryTime++;
                SyncLog.error("AudioPlayThread", "Still trying, trytime=" + tryTime);
                System.gc();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } while (this.mixPlayer == null && tryTime < 5);
        // In mic-test mode the chosen parameters, the attempt count and the outcome are reported,
        // whether creation succeeded or not.
        if (AudioPlayer.instance().isMicTest()) {
            AudioPlayer.instance().micTestReportSetPlayStreamType(AudioPlayer.instance().getPlayStream());
            AudioPlayer.instance().micTestReportSetPlaySampleRate(AudioPlayer.instance().getPlaySampleRate());
            AudioPlayer.instance().micTestReportSetPlayChannelConfig(AudioPlayer.instance().getPlayChannelConfig());
            AudioPlayer.instance().micTestReportSetPlayerSampleBitConfig(AudioPlayer.instance().getPlaySampleBitConfig());
            AudioPlayer.instance().micTestReportSetPlayerBufferSize(this.playerBufferSize);
            AudioPlayer.instance().micTestReportSetPlayerTryTime(tryTime);
            if (this.mixPlayer != null) {
                createSuccess = 1;
            } else {
                createSuccess = 0;
            }
            AudioPlayer.instance().micTestReportSetPlayerCreateSuccess(createSuccess);
        }
        if (this.mixPlayer == null) {
            SyncLog.error("AudioPlayThread", "Failed to create an AudioTrack, the AudioPlayThread is exiting");
            Object exitLog = SyncLog.sLock;
            return false;
        }
        AudioPlayer.instance().audioTrackParameterToString(this.mixPlayer);
        Object paramsLog = SyncLog.sLock;
        fileCurrentPlayParams(this.mixPlayer);
        // Marks this stream as solo while the track exists; stopMixPlayer and the end of run turn
        // it off again.
        AudioPlayer.instance().onAudioPlayerSetStreamSolo(this.mixPlayer.getStreamType(), true);
        AudioPlayer.instance().savePlayMinBufferSize(this.playerBufferSize);
        if (!this.bFirstNewAudioTrack) {
            AudioPlayer.instance().createNativeMixAecm();
        }
        this.bFirstNewAudioTrack = false;
        this.outChunkSize = AudioPlayer.instance().getPlayer20msBuffSize();
        this.outChunk = new byte[this.outChunkSize];
        // Writing a full buffer of zeros first gives the track a buffer of silence, so it starts
        // playing without an immediate underrun.
        this.mixPlayer.write(new byte[this.playerBufferSize], 0, this.playerBufferSize);
        try {
            this.mixPlayer.play();
        } catch (IllegalStateException e) {
            Object playStateLog = SyncLog.sLock;
            return false;
        } catch (Exception e) {
            Object playErrorLog = SyncLog.sLock;
        }
        // The priming silence counts as written audio, converted from bytes to frames. For
        // example, 7680 bytes with 2-byte samples and 2 channels gives 1920 frames, which is 40 ms
        // at 48 kHz.
        this.audioDataWritePos = this.playerBufferSize / AudioPlayer.instance().getPlaySampleByteCount();
        this.audioDataWritePos /= AudioPlayer.instance().getPlayChannelCount();
        AudioPlayer.instance().onRecorderMarkedForResetIfNeeded();
        AudioPlayer.instance().setPlaySampleRateAndChannelCount(AudioPlayer.instance().getPlaySampleRate(), AudioPlayer.instance().getPlayChannelCount());
        AudioPlayer.instance().flushAudioDeviceParams();
        return true;
    }

    /**
     * Tears down the current track before a rebuild. The solo flag is turned off for the last
     * recorded stream even when no track exists.
     */
    private void stopMixPlayer() {
        AudioTrack audioTrack = this.mixPlayer;
        if (audioTrack != null) {
            audioTrack.flush();
            try {
                this.mixPlayer.stop();
            } catch (IllegalStateException e) {
            } catch (Exception e) {
                e.printStackTrace();
                Object logLock = SyncLog.sLock;
            }
            this.mixPlayer.release();
            this.mixPlayer = null;
        }
        AudioPlayer.instance().onAudioPlayerSetStreamSolo(this.filedStream, false);
    }

    /**
     * Polls every 20 ms, up to 10000 times (about 200 seconds). It returns as soon as AudioPlayer
     * no longer asks to wait or playback has been stopped.
     */
    private void waitOrder() {
        for (int i = 0; i < 10000 && this.mixPlaying; i++) {
            if (!AudioPlayer.instance().shouldWaitAudioPlayOrder()) {
                Object logLock = SyncLog.sLock;
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Waits up to timeoutMillis for the thread to finish; an interrupt just ends the wait. If the
     * thread is still alive, its current stack is gathered together with the thread's identity
     * hash.
     */
    public void joinPlay(long timeoutMillis) {
        try {
            join(timeoutMillis);
        } catch (InterruptedException e) {
        }
        if (isAlive()) {
            StackTraceElement[] stackTrace = getStackTrace();
            StringBuilder sb = new StringBuilder();
            sb.append(System.identityHashCode(this));
            sb.append(" join timeout");
            sb.append('\n');
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append("  ");
                sb.append(stackTraceElement);
                sb.append('\n');
            }
            sb.toString();
            Object logLock = SyncLog.sLock;
        }
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(AudioPlayer.instance().getAudioPlayerThreadPriority());
        System.identityHashCode(this);
        Object startLog = SyncLog.sLock;
        // If stopPlay was called during the wait, the thread ends before creating any track.
        if (AudioPlayer.instance().shouldWaitAudioPlayOrder()) {
            waitOrder();
            if (!this.mixPlaying) {
                System.identityHashCode(this);
                return;
            }
        }
        needResetAec = false;
        // Creation is retried once a second until it succeeds or playback is stopped.
        while (!newAudioTrack()) {
            if (!this.mixPlaying) {
                System.identityHashCode(this);
                Object exitLog = SyncLog.sLock;
                return;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
        }
        AudioPlayer.instance().onAudioPlayerLoopingState(true);
        AudioPlayer.instance().resetPlayerWriteTime();
        int audioTrackLowDelayInMs = AudioPlayer.instance().getAudioTrackLowDelayInMs();
        this.play20msBuffSize = AudioPlayer.instance().getPlayer20msBuffSize();
        // Target queue depth in ms: the number of whole 20 ms chunks in the track buffer, less one
        // chunk. For example, a 19200-byte buffer with 1920-byte chunks gives 10*20-20 = 180 ms,
        // and a buffer of two chunks gives 20 ms.
        int runTimeBufferThresholdInMs = ((this.playerBufferSize / this.play20msBuffSize) * 20) - 20;
        // A low-delay setting applies only when it lies in (0, max]. With a positive AEC delay,
        // the threshold shrinks by the low delay, e.g. 180-100 = 80 ms. A result below 60 ms, such
        // as 180-150 = 30, is replaced by 960 ms. Otherwise the low-delay setting is cleared.
        if (audioTrackLowDelayInMs > 0 && audioTrackLowDelayInMs <= AudioPlayer.instance().getAudioTrackMaxLowDelayInMs()) {
            if (AudioPlayer.instance().checkAudioParamsAecDelay() > 0) {
                int lowDelayThresholdInMs = runTimeBufferThresholdInMs - audioTrackLowDelayInMs;
                if (lowDelayThresholdInMs < 60) {
                    SyncLog.error("AudioPlayThread", "error set runTimeBufferThresholdInMs = " + lowDelayThresholdInMs + " with lowDelayMs = " + audioTrackLowDelayInMs + ", playerBufferSize= " + this.playerBufferSize);
                    lowDelayThresholdInMs = 960;
                }
                runTimeBufferThresholdInMs = lowDelayThresholdInMs;
                Object lowDelayLog = SyncLog.sLock;
            } else {
                AudioPlayer.instance().clearLowDelaySetting();
                if (AudioPlayer.instance().checkAudioParamsAecDelay() <= 0) {
                    SyncLog.error("AudioPlayThread", "params[SYS_DELAY] error!");
                }
            }
        }
        // Converts the threshold from ms to frames: 180 ms at 48000 Hz is 8640 frames.
        int bufferThresholdSamples = (runTimeBufferThresholdInMs * AudioPlayer.instance().getPlaySampleRate()) / 1000;
        // Time of the last write, used to force a write once 40 ms have passed.
        long uptimeMillis = SystemClock.uptimeMillis();
        SyncLog.error("AudioPlayThread", "AACTEST, entering audioplaythread loop");
        while (this.mixPlaying) {
            // The rebuild happens before any write on this pass, so the new track is primed and
            // the write position restarts from its buffer size in frames.
            if (AudioPlayer.instance().shouldResetPlayer() || isParamsChanged()) {
                Object resetLog = SyncLog.sLock;
                stopMixPlayer();
                while (!newAudioTrack()) {
                    if (!this.mixPlaying) {
                        System.identityHashCode(this);
                        Object resetExitLog = SyncLog.sLock;
                        AudioPlayer.instance().onAudioPlayerLoopingState(false);
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                    }
                }
                // Stop was requested during the rebuild, so the loop breaks and the cleanup after
                // it releases the new track.
                if (!this.mixPlaying) {
                    System.identityHashCode(this);
                    Object stopLog = SyncLog.sLock;
                    break;
                }
                AudioPlayer.instance().onAudioPlayeResetDone();
            }
            if (needResetAec) {
                SyncLog.error("mark", "reset aec");
                AudioPlayer.instance().releaseNativeMixAecm();
                AudioPlayer.instance().createNativeMixAecm();
                needResetAec = false;
            }
            try {
                int playbackHeadPosition = this.mixPlayer.getPlaybackHeadPosition();
                boolean writePosReset = false;
                // Frames written to the track but not yet played.
                int leftSamples = this.audioDataWritePos - playbackHeadPosition;
                if (leftSamples < this.play20msBuffSize / 2) {
                    SyncLog.error("AudioPlayThread", "[audio-player] before write,pos=" + playbackHeadPosition + ",sysclock=" + SystemClock.uptimeMillis() + ",leftbytes=" + leftSamples);
                }
                // The playback head has reached or passed the write position, which is an
                // underrun. The write position is resynced to the head, and the flag is passed to
                // updatePlayerWriteTime.
                if (leftSamples <= 0) {
                    writePosReset = true;
                    leftSamples = 0;
                    this.audioDataWritePos = playbackHeadPosition;
                }
                int elapsedMs = (int) (SystemClock.uptimeMillis() - uptimeMillis);
                // Writes when the queue is below the threshold, after 8 sleeps of 5 ms, or 40 ms
                // after the last write, so a slowly moving head still gets fed regularly.
                if (leftSamples < bufferThresholdSamples || this.fullSleepCnt >= 8 || elapsedMs >= 40) {
                    this.fullSleepCnt = 0;
                    int writeSize = this.play20msBuffSize;
                    uptimeMillis = SystemClock.uptimeMillis();
                    // Passes the track's actual rate and channel count so the native side fills
                    // outChunk in that format.
                    int[] trackInfo = {this.mixPlayer.getSampleRate(), this.mixPlayer.getChannelCount()};
                    AudioPlayer.instance().readNativeDataWithInfo(trackInfo, this.outChunk, writeSize);
                    // Debug input: when a file stream is open, its data overwrites the native
                    // chunk. A short read reopens the file past the 44-byte header, so the file
                    // plays in a loop.
                    if (this.mPlayFile != null) {
                        int read = 0;
                        try {
                            read = this.mPlayFile.read(this.outChunk, 0, writeSize);
                        } catch (IOException e) {
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (read != writeSize) {
                            try {
                                this.mPlayFile.close();
                                this.mPlayFile = null;
                                this.mPlayFile = new FileInputStream(sPlayFileName);
                                this.mPlayFile.skip(44);
                            } catch (IOException e) {
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    int playbackHeadPosition2 = this.mixPlayer.getPlaybackHeadPosition();
                    // Queue depth in ms just before the write; for example, 960 frames at 48000 Hz
                    // is 20 ms. Only depths of 20 ms or less are reported.
                    int bufferedMs = ((this.audioDataWritePos - playbackHeadPosition2) * 1000) / AudioPlayer.instance().getPlaySampleRate();
                    if (bufferedMs <= 20) {
                        AudioPlayer.instance().updateAudioTrackBufferStat(bufferedMs);
                    }
                    // In streaming mode this call blocks until the data fits. Any return other
                    // than writeSize, including a negative error code, leaves audioDataWritePos
                    // unchanged.
                    int write = this.mixPlayer.write(this.outChunk, 0, writeSize);
                    AudioPlayer.instance().updatePlayerWriteTime(SystemClock.elapsedRealtime(), writePosReset);
                    if (write != writeSize) {
                        SyncLog.error("AudioPlayThread", "[audio-player] written error! written=" + write + ", len=" + this.play20msBuffSize);
                        System.identityHashCode(this);
                        Object writeErrorLog = SyncLog.sLock;
                    } else {
                        // Converts bytes to frames: with 2 bytes per sample and 2 channels, a
                        // 3840-byte write advances the position by 960 frames.
                        this.audioDataWritePos += (write / AudioPlayer.instance().getPlaySampleByteCount()) / AudioPlayer.instance().getPlayChannelCount();
                    }
                } else {
                    Thread.sleep(5);
                    this.fullSleepCnt++;
                }
            } catch (Exception e) {
                StringWriter stringWriter = new StringWriter();
                e.printStackTrace(new PrintWriter(stringWriter));
                StringBuilder sb = new StringBuilder("audio play encounter exception\n");
                sb.append(stringWriter.toString());
                String message = sb.toString();
                synchronized (SyncLog.sLock) {
                }
                Log.e(TAG, message, e);
                Object exceptionLog = SyncLog.sLock;
                AudioPlayer.instance().onAudioPlayerMarkedForReset();
            }
        }
        // Normal exit: the looping state and the solo flag are turned off, then the track is
        // flushed, stopped and released.
        AudioPlayer.instance().onAudioPlayerLoopingState(false);
        AudioPlayer.instance().onAudioPlayerSetStreamSolo(this.mixPlayer.getStreamType(), false);
        try {
            this.mixPlayer.flush();
            this.mixPlayer.stop();
            this.mixPlayer.release();
        } catch (IllegalStateException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mixPlayer = null;
        Object endLog = SyncLog.sLock;
    }

    /**
     * Only clears the flag. The thread exits at its next check, which may come after a sleep of up
     * to one second, so callers can follow this with joinPlay.
     */
    public void stopPlay() {
        Object logLock = SyncLog.sLock;
        this.mixPlaying = false;
    }

    static {
        // Builds the debug input path audioorg.wav in the public Download directory. It falls back
        // to the external storage root, and then to an empty prefix.
        StringBuilder sb = new StringBuilder();
        String absolutePath = Environment.getExternalStoragePublicDirectory("Download").getAbsolutePath();
        if (absolutePath == null) {
            absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        if (absolutePath == null) {
            absolutePath = "";
        }
        sb.append(absolutePath);
        sb.append("/audioorg.wav");
        sPlayFileName = sb.toString();
    }
}
