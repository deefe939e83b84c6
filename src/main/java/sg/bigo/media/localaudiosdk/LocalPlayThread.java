/*
 * Plays PCM read from native code through an AudioTrack on its own thread, in chunks of
 * play20msBuffSize bytes. setLocalPlayThreadContext must supply a Context before start(), because
 * run() queries the output sample rate through it. run() builds and primes the track, then loops
 * while localPlaying is set. When enabled it reads and writes one chunk per pass; when disabled it
 * pauses, flushes and stops the track. stopPlay() clears the flag from another thread, and the
 * loop then releases the track; format settings and chunk size are static, shared by all
 * instances.
 */
package sg.bigo.media.localaudiosdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Process;

import k0.a.r.localaudio.LocalLog;

import app.util.CommonUtils;

public class LocalPlayThread extends Thread {
    private static final String TAG = "LocalPlayThread";
    private static int localPlayStream = 3;
    private static int localPlayerChannelCount = 2;
    private static int localPlayerSampleRate = 44100;
    /**
     * Bytes per chunk, recomputed by getProperAudioTrackBufferSize; it sizes outChunk and every
     * native read.
     */
    private static int play20msBuffSize = 0;
    private static int localPlayerChannelCountConfig = 12;
    private static int localPlayerPlaySample = 2;
    private static int localPlayerPlaySampleConfig = 2;
    private static int localPlayerDefaultPlayBlockNum = 8;
    private static Context mContext = null;
    /**
     * Volatile so changes made by disableAudio, enableAudio and stopPlay from other threads reach
     * the play loop.
     */
    private volatile STATE nowState = STATE.ENABLE_AUDIO;
    private AudioTrack localPlayer = null;
    private int playerBufferSize = 0;
    private byte[] outChunk = null;
    private int outChunkSize = 0;
    private volatile boolean localPlaying;

    public enum STATE {
        ENABLE_AUDIO,
        DISABLE_AUDIO
    }

    private native int readNativeDataWithInfo(int[] info, byte[] buffer, int size);

    public LocalPlayThread() {
        super("Local Play Thread");
        LocalLog.debug(TAG, "LocalPlayThread constructor");
        this.localPlaying = false;
    }

    /**
     * Uses the static Context, so a null Context throws here; a missing or non-integer property
     * falls back to 44100.
     */
    @TargetApi(17)
    private int getNativeSampleRate() {
        String nativeOutputSampleRate = ((AudioManager) mContext.getSystemService("audio")).getProperty("android.media.property.OUTPUT_SAMPLE_RATE");
        int samplerate = 44100;
        try {
            samplerate = Integer.valueOf(nativeOutputSampleRate).intValue();
        } catch (Exception e) {
            LocalLog.error(TAG, CommonUtils.newBuilderStr("Exception samplerate to value Message: ").append(e.getMessage()).toString());
        }
        LocalLog.debug(TAG, "getNativeSampleRate samplerate : " + samplerate);
        return samplerate;
    }

    /**
     * Starts from localPlayerDefaultPlayBlockNum (8) chunks; a larger AudioTrack minimum is
     * rounded up to whole chunks, and one extra chunk is always added. With a 3528-byte chunk the
     * default gives 8*3528 = 28224 and returns 31752. A minimum of 30000 rounds up to 9 chunks =
     * 31752 and returns 35280.
     */
    public static int getProperAudioTrackBufferSize() {
        int sampleRate = localPlayerSampleRate;
        play20msBuffSize = CommonUtils.multiplyDivide(localPlayerChannelCount * sampleRate, localPlayerPlaySample, 20, 1000);
        int bufferSize = localPlayerDefaultPlayBlockNum * play20msBuffSize;
        int playMinSize = AudioTrack.getMinBufferSize(sampleRate, localPlayerChannelCountConfig, localPlayerPlaySampleConfig);
        LocalLog.debug(TAG, CommonUtils.buildStrIntStr("LocalAudioTrack,playMinSize=", playMinSize, "(").append((((playMinSize * 1000) / localPlayerSampleRate) / localPlayerChannelCount)).append("ms)").toString());
        if (playMinSize > bufferSize) {
            LocalLog.debug(TAG, "[audio]audio track minSize >= 120ms, actualSize=" + playMinSize);
            bufferSize = (playMinSize / play20msBuffSize) + (playMinSize % play20msBuffSize == 0 ? 0 : 1);
            bufferSize *= play20msBuffSize;
        }
        return bufferSize + play20msBuffSize;
    }

    /**
     * Returns false if construction throws, if getState() is not 1 (initialized), or if play()
     * throws IllegalStateException; other play() exceptions are only logged, and it still returns
     * true.
     */
    private boolean newAudioTrack() {
        LocalLog.logFallback(TAG, "Creating new AudioTrack");
        // The rate must be set before the buffer size, since getProperAudioTrackBufferSize reads
        // it.
        localPlayerSampleRate = getNativeSampleRate();
        this.playerBufferSize = getProperAudioTrackBufferSize();
        LocalLog.logFallback(TAG, "about to new an audiotrack");
        this.localPlayer = null;
        try {
            this.localPlayer = new AudioTrack(localPlayStream, localPlayerSampleRate, localPlayerChannelCountConfig, localPlayerPlaySampleConfig, this.playerBufferSize, 1);
        } catch (IllegalArgumentException e) {
            LocalLog.error(TAG, CommonUtils.newBuilderStr("AudioTrack: ").append(e.getMessage()).toString());
        } catch (Exception e2) {
            e2.printStackTrace();
            LocalLog.wtf(TAG, "new AudioTrack encountered an unexpected exception");
        }
        if (this.localPlayer == null) {
            return false;
        }
        if (this.localPlayer != null && this.localPlayer.getState() != 1) {
            LocalLog.error(TAG, CommonUtils.newBuilderStr("Failed to create AudioTrack, PlayDevice: Media, Mono, 44.1kHz, bufferSize=").append(this.playerBufferSize).toString());
            this.localPlayer.release();
            this.localPlayer = null;
            return false;
        }
        // Setting localPlaying here arms the run loop; outChunk holds exactly one chunk.
        this.localPlaying = true;
        this.nowState = STATE.ENABLE_AUDIO;
        this.outChunkSize = play20msBuffSize;
        this.outChunk = new byte[this.outChunkSize];
        // Fills the whole buffer with zeros so playback starts on silence instead of waiting for
        // native data.
        this.localPlayer.write(new byte[this.playerBufferSize], 0, this.playerBufferSize);
        try {
            this.localPlayer.play();
        } catch (IllegalStateException e3) {
            return false;
        } catch (Exception e22) {
            e22.printStackTrace();
            LocalLog.wtf(TAG, "AudioTrack.play() encountered an unexpected exception");
        }
        return true;
    }

    public static void setLocalPlayThreadContext(Context context) {
        mContext = context;
    }

    /**
     * An IllegalStateException from stop is ignored so release still runs.
     */
    private void stoplocalPlayer() {
        if (this.localPlayer != null) {
            this.localPlayer.flush();
            try {
                this.localPlayer.stop();
            } catch (IllegalStateException e) {
            } catch (Exception e2) {
                e2.printStackTrace();
                LocalLog.wtf(TAG, "AudioTrack.stop() encountered an unexpected exception");
            }
            this.localPlayer.release();
            this.localPlayer = null;
        }
    }

    public void disableAudio() {
        this.nowState = STATE.DISABLE_AUDIO;
        LocalLog.debug(TAG, "disable AudioTrack");
    }

    public void enableAudio() {
        this.nowState = STATE.ENABLE_AUDIO;
        LocalLog.debug(TAG, "enable AudioTrack");
    }

    @Override
    public void run() {
        // If the track cannot be created, run returns without looping.
        Process.setThreadPriority(-16);
        if (newAudioTrack()) {
            while (this.localPlaying) {
                if (this.nowState == STATE.ENABLE_AUDIO) {
                    try {
                        // Gives native the track's actual rate and channel count; a short read is
                        // not written, so that chunk is skipped and the next pass tries again.
                        int readResult = readNativeDataWithInfo(new int[]{this.localPlayer.getSampleRate(), this.localPlayer.getChannelCount()}, this.outChunk, play20msBuffSize);
                        if (readResult == play20msBuffSize) {
                            this.localPlayer.write(this.outChunk, 0, play20msBuffSize);
                            // Calling play() after each write restarts output once the disabled
                            // branch has stopped the track.
                            this.localPlayer.play();
                        }
                    } catch (Exception e) {
                        LocalLog.errorWithThrowable(TAG, "audio play encounter exception", e);
                    }
                } else {
                    // While disabled this runs on every loop pass, keeping the track stopped until
                    // enableAudio.
                    try {
                        this.localPlayer.pause();
                        this.localPlayer.flush();
                        this.localPlayer.stop();
                    } catch (Exception e2) {
                        LocalLog.errorWithThrowable(TAG, "pause/flush/stop failed", e2);
                    }
                }
            }
            stoplocalPlayer();
        }
    }

    /**
     * Only clears the flag; the play thread sees it at its next loop check and releases the track
     * itself.
     */
    public void stopPlay() {
        LocalLog.logFallback(TAG, "stopPlay is called");
        this.localPlaying = false;
    }
}
