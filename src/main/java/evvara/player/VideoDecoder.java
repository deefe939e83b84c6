/*
 * Decodes the video track of a file with MediaExtractor and MediaCodec, rendering frames straight
 * to a Surface at their presentation times. The work runs on a background HandlerThread. Callers
 * set surface, clear finished and post playWithRetry to decodeHandler, as Mp4Renderer.initGl does.
 * Start, end and error go to listener from that thread. stop sets the volatile finished flag,
 * which the decode loop checks on each pass, and interrupts the thread to cut short a frame wait.
 */
package evvara.player;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * 视频解码器
 */
public class VideoDecoder {
    public HandlerThread decodeThread;
    public Handler decodeHandler;

    public PlayerListener2 listener;

    public Surface surface;

    /**
     * When true at the end of a run, playWithRetry decodes the same path again while finished is
     * false, and decodeVideo skips onEnd; setup failures set it back to false.
     */
    public boolean restartPending;

    /**
     * Starts true, so nothing plays until a caller clears it; volatile so the decode loop sees a
     * write that stop makes on another thread.
     */
    public volatile boolean finished = true;

    public VideoDecoder() {
        this.decodeThread = new HandlerThread("mp4-gift-play-thread", Process.THREAD_PRIORITY_BACKGROUND);
        this.decodeThread.start();
        this.decodeHandler = new Handler(decodeThread.getLooper());
    }

    /**
     * The message is logged whether or not a listener exists.
     */
    public final void reportError(String message) {
        if (this.listener != null) {
            this.listener.onError(message);
        }
        Log.e("mp4_gift", "VideoGiftPlayer onError: " + message);
    }

    /**
     * Exceptions escaping decodeVideo become error reports instead of reaching the Handler; each
     * replay in finally runs on the same thread, one stack frame deeper.
     */
    public final void playWithRetry(String videoPath) {
        try {
            decodeVideo(videoPath, surface);
        } catch (Exception e) {
            reportError("start fail " + Log.getStackTraceString(e));
        } finally {
            if (restartPending && !finished) {
                playWithRetry(videoPath);
            }
        }
    }


    /**
     * The codec is stopped and released only when it was created, and the extractor is released
     * after it; exceptions are printed, not thrown.
     */
    public final void releaseDecoder(MediaExtractor extractor, MediaCodec mediaCodec) {
        try {
            if (mediaCodec != null) {
                mediaCodec.stop();
                mediaCodec.release();
            }
            extractor.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void decodeVideo(String videoPath, Surface surface) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaCodec mediaCodec = null;
        try {
            mediaExtractor.setDataSource(videoPath);
            int trackIndex = 0;
            while (true) {
                // Picks the first track whose mime starts with "video/". If none matches,
                // trackIndex stays -1 and the codec stays null.
                if (trackIndex >= mediaExtractor.getTrackCount()) {
                    trackIndex = -1;
                    break;
                }
                MediaFormat trackFormat = mediaExtractor.getTrackFormat(trackIndex);
                if (trackFormat.getString("mime").startsWith("video/")) {
                    break;
                }
                trackIndex++;
            }
            // A file with no video track leaves mediaCodec null, which is handled below.
            if (trackIndex >= 0) {
                MediaFormat trackFormat2 = mediaExtractor.getTrackFormat(trackIndex);
                mediaExtractor.selectTrack(trackIndex);
                mediaCodec = MediaCodec.createDecoderByType(trackFormat2.getString("mime"));
                // With a surface passed in, the codec renders output buffers to it instead of
                // returning pixel data.
                mediaCodec.configure(trackFormat2, surface, null, 0);
            }
        } catch (Exception e) {
            // Setup failures release what was made, report an error and clear restartPending, so
            // playWithRetry does not replay.
            e.printStackTrace();
            releaseDecoder(mediaExtractor, mediaCodec);
            reportError("get media fail" + Log.getStackTraceString(e));
            restartPending = false;
            return;
        }
        if (mediaCodec == null) {
            releaseDecoder(mediaExtractor, mediaCodec);
            reportError("videocode is null");
            restartPending = false;
            return;
        }
        try {
        mediaCodec.start();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        ByteBuffer[] inputBuffers = mediaCodec.getInputBuffers();
        // Playback clock: each frame's presentation time is measured from this moment.
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            // onStart fires after the codec starts and before any frame is decoded.
            listener.onStart();
        }
        boolean inputDone = false;
        while (!this.finished) {
            if (!inputDone) {
                // Waits up to 10000 microseconds, 10 ms, for a free input buffer; on timeout this
                // pass only polls output.
                int dequeueInputBuffer = mediaCodec.dequeueInputBuffer(10000);
                if (dequeueInputBuffer >= 0) {
                    int readSampleData = mediaExtractor.readSampleData(inputBuffers[dequeueInputBuffer], 0);
                    // A negative size means no samples remain: an empty buffer with flag 4,
                    // END_OF_STREAM, is queued and input stops.
                    if (readSampleData < 0) {
                        mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0, 4);
                        inputDone = true;
                    } else {
                        mediaCodec.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, mediaExtractor.getSampleTime(), 0);
                        mediaExtractor.advance();
                    }
                }
            }
            int dequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000);
            // The values -1, -2 and -3 are INFO_TRY_AGAIN_LATER, INFO_OUTPUT_FORMAT_CHANGED and
            // INFO_OUTPUT_BUFFERS_CHANGED; any other value is an output buffer index.
            if (!(dequeueOutputBuffer == -3 || dequeueOutputBuffer == -2 || dequeueOutputBuffer == -1)) {
                // wait until the frame's presentation time is reached
                while (((bufferInfo.presentationTimeUs / 1000) > (System.currentTimeMillis() - currentTimeMillis))) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e2) {
                        // An interrupt from stop ends the wait, and the frame is rendered right
                        // away.
                        e2.printStackTrace();
                        break;
                    }
                }
                // Passing true sends the buffer to the configured surface for display.
                mediaCodec.releaseOutputBuffer(dequeueOutputBuffer, true);
            }
            // The end-of-stream flag on output ends the loop after the last frame.
            if ((bufferInfo.flags & 4) != 0) {
                break;
            }
        }
        } finally {
            // Also runs when the loop throws; that exception then reaches playWithRetry, and onEnd
            // is skipped.
            releaseDecoder(mediaExtractor, mediaCodec);
        }
        // onEnd also fires after stop ends the loop early, unless a restart is pending.
        if (!this.restartPending && this.listener != null) {
            this.listener.onEnd();
        }
    }

    public void stop() {
        this.finished = true;
        try {
            if (this.decodeThread != null) {
                this.decodeThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
