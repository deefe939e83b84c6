package sg.bigo.sdkvideoplayer;

import java.util.List;

/**
 * Receives the events of one video playback: download, preparation, play state, streams and the
 * surface.
 */
public interface PlayerManagerListener {

    enum playErrorCode {
        kUnkonwn
    }

    void onDownloadProcess(int progress);

    void onDownloadSuccess();

    void onPlayComplete();

    void onPlayError(playErrorCode code);

    void onPlayPause(boolean playing);

    void onPlayPrepared();

    void onPlayProgress(long position, long duration, long buffered);

    void onPlayStarted();

    void onPlayStatus(int status, int extra);

    void onPlayStopped(boolean exhausted);

    void onStreamList(List<String> streams);

    void onStreamSelected(String stream);

    void onSurfaceAvailable();

    void onVideoSizeChanged(int width, int height);
}
