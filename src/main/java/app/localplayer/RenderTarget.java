package app.localplayer;

/**
 * The local player's callback (LocalPlayerJniProxy.setLocalPlayerCallback): play status, video
 * size, quality list, play statistics, state events and the video cache's download tasks.
 */
public interface RenderTarget {
    void onProduceState(String event);

    void onPlayStatus(int playId, int status, int channel);

    void onVideoSizeChanged(int width, int height);

    void onQualityList(String[] qualities, String[] resolutions);

    void onLocalPlayStatistics(int sessionId, ConfigMap stats);

    void onStartDownloadTask(String url);

    void onCancelDownloadTask(String url);
}
