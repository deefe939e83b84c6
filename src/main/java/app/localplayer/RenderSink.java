package app.localplayer;

import java.util.HashMap;

/**
 * The local player's video cache callback (LocalPlayerJniProxy.setFileDownloadCallback): the
 * status of a cached file's download, with its connection figures and extra fields by key.
 */
public interface RenderSink {
    void onDownloadStatus(String key, int error, int connFrom, int connectCost, HashMap<Integer, String> extras);
}
