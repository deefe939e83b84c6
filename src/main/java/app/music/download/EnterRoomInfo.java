/*
 * Holds the context, page and listener for loading a pop music list. notifyResult reports only
 * failures: -1 when the cached network state shows a connection, -2 otherwise, and nothing when no
 * listener is set.
 */
package app.music.download;

import android.content.Context;

import solrilin.DeviceUtils;

import java.util.List;

import q.y.c.music.MusicInfo;

public class EnterRoomInfo {
    public Context context;
    public PopMusicListCallback listener;
    public int page;

    public interface PopMusicListCallback {
        void onLoadFailed(int errorCode);

        void onLoadSucceeded(List<MusicInfo> list, boolean isRefresh);
    }

    public EnterRoomInfo(Context context) {
        this.context = context;
    }

    public static void notifyResult(EnterRoomInfo task) {
        if (task.listener != null) {
            if (DeviceUtils.isCachedNetworkAvailable()) {
                task.listener.onLoadFailed(-1);
            } else {
                task.listener.onLoadFailed(-2);
            }
        }
    }
}
