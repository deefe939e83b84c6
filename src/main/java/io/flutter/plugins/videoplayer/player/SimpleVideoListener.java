/*
 * Adapts the SDK's PlayerManagerListener callbacks to IVideoListener. Every callback is logged;
 * start, duration, buffer and play progress, stream list and pause are also forwarded. A flag
 * makes the wrapped listener get onPausedBuffering(true) once per pause and
 * onPausedBuffering(false) on the next play-progress update. A null listener is accepted, and
 * forwarding is then skipped.
 */
package io.flutter.plugins.videoplayer.player;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class SimpleVideoListener implements PlayerManagerListener {
    private final IVideoListener listener;
    /**
     * True from a reported pause until the next play-progress status. It is set only in
     * onPlayPause and cleared only in onPlayStatus.
     */
    private boolean isPausedBuffering;

    public SimpleVideoListener(IVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSurfaceAvailable() {
        Log.i("jdoe", "onSurfaceAvailable");
    }

    @Override
    public void onPlayStarted() {
        Log.i("jdoe", "onPlayStarted");
        if (listener != null) {
            listener.onPlayStarted();
        }
    }

    @Override
    public void onPlayStopped(boolean stopped) {
        Log.i("jdoe", "onPlayStopped " + stopped);
    }

    @Override
    public void onPlayProgress(long duration, long position, long bufferedPosition) {
        Log.i("jdoe", "onPlayProgress duration=" + duration + " position=" + position
                + " bufferedPosition=" + bufferedPosition);
    }

    @Override
    public void onPlayPause(boolean paused) {
        Log.i("jdoe", "onPlayPause " + paused);
        // Only the false-to-true edge is reported, so repeated paused=true calls send one
        // notification. paused=false is ignored here, because progress updates clear the flag
        // instead.
        if (!isPausedBuffering && paused) {
            isPausedBuffering = true;
            if (listener != null) {
                listener.onPausedBuffering(true);
            }
        }
    }

    @Override
    public void onPlayError(playErrorCode playErrorCode) {
        Log.i("jdoe", "onPlayError " + playErrorCode);
    }

    @Override
    public void onPlayComplete() {
        Log.i("jdoe", "onPlayComplete");
    }

    @Override
    public void onPlayPrepared() {
        Log.i("jdoe", "onPlayPrepared");
    }

    @Override
    public void onPlayStatus(int status, int data) {
        Log.i("jdoe", "onPlayStatus status=" + status + " data=" + data);

        if (status == PlayStatus.STATUS_RECEIVE_VIDEO_DURATION) {
            if (listener != null) {
                listener.onReceiveDuration(data);
            }
        } else if (status == PlayStatus.STATUS_BUFFER_PROGRESS_UPDATED) {
            if (listener != null) {
                listener.onBufferingPosition(data);
            }
        } else if (status == PlayStatus.STATUS_PLAY_PROGRESS_UPDATED) {
            if (listener != null) {
                listener.onPlayProcessChange(data);
                // The first progress update after a pause ends the paused state. For example, a
                // pause followed by progress 1200 sends onPlayProcessChange(1200) and then
                // onPausedBuffering(false).
                if (isPausedBuffering) {
                    isPausedBuffering = false;
                    listener.onPausedBuffering(false);
                }
            }
        }
    }

    @Override
    public void onStreamList(@NonNull List<String> list) {
        Log.i("jdoe", "onStreamList");
        if (listener != null) {
            listener.onStreamList(list);
        }
    }

    @Override
    public void onStreamSelected(@Nullable String stream) {
        Log.i("jdoe", "onStreamSelected");
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        Log.i("jdoe", "onVideoSizeChanged width=" + width + " height=" + height);
    }

    @Override
    public void onDownloadSuccess() {
        Log.i("jdoe", "onDownloadSuccess");
    }

    @Override
    public void onDownloadProcess(int percent) {
        Log.i("jdoe", "onDownloadProcess percent=" + percent);

    }

    public void onDownloadFailed(int reason) {
        Log.i("jdoe", "onDownloadFailed reason=" + reason);
    }
}
