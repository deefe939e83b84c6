/*
 * Fans each PlayerManagerListener callback out to every listener in the public listeners set,
 * passing the arguments through unchanged. Every dispatch method is synchronized on this object,
 * so two dispatch loops never run at once. Callers register and remove listeners by editing the
 * set directly.
 */
package k0.a.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class MultiPlayerListener implements PlayerManagerListener {
    /**
     * Because this is a HashSet, a listener added twice (by equals) is called once, and call order
     * among listeners is unspecified. Its iterator is fail-fast, so changing the set while a loop
     * runs, including from inside a callback, makes that loop throw. Edits made while holding this
     * object's monitor cannot overlap a dispatch.
     */
    public final Collection<PlayerManagerListener> listeners = new HashSet<>();

    @Override
    public synchronized void onDownloadProcess(int progress) {
        for (PlayerManagerListener listener : this.listeners) {
            // If a listener throws, the exception leaves this method and the listeners after it
            // miss the event; the same holds for every dispatch method here.
            listener.onDownloadProcess(progress);
        }
    }

    @Override
    public synchronized void onDownloadSuccess() {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onDownloadSuccess();
        }
    }

    @Override
    public synchronized void onPlayComplete() {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayComplete();
        }
    }

    @Override
    public synchronized void onPlayError(PlayerManagerListener.playErrorCode code) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayError(code);
        }
    }

    @Override
    public synchronized void onPlayPause(boolean flag) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayPause(flag);
        }
    }

    @Override
    public synchronized void onPlayPrepared() {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayPrepared();
        }
    }

    @Override
    public synchronized void onPlayProgress(long position, long duration, long buffered) {
        for (PlayerManagerListener listener : this.listeners) {
            // Position, duration and buffered amount are forwarded as given, with no range checks.
            listener.onPlayProgress(position, duration, buffered);
        }
    }

    @Override
    public synchronized void onPlayStarted() {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayStarted();
        }
    }

    @Override
    public synchronized void onPlayStatus(int status, int extra) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayStatus(status, extra);
        }
    }

    @Override
    public synchronized void onPlayStopped(boolean flag) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onPlayStopped(flag);
        }
    }

    @Override
    public synchronized void onStreamList(@NonNull List<String> list) {
        for (PlayerManagerListener listener : this.listeners) {
            // The same list object reaches every listener, so if it is mutable, one listener's
            // change is seen by the ones called after it.
            listener.onStreamList(list);
        }
    }

    @Override
    public synchronized void onStreamSelected(@Nullable String stream) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onStreamSelected(stream);
        }
    }

    @Override
    public synchronized void onSurfaceAvailable() {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onSurfaceAvailable();
        }
    }

    @Override
    public synchronized void onVideoSizeChanged(int width, int height) {
        for (PlayerManagerListener listener : this.listeners) {
            listener.onVideoSizeChanged(width, height);
        }
    }
}
