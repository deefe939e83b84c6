package app.music.download;

import android.content.Context;

import solrilin.DeviceUtils;

import com.yy.huanju.musiccenter.PopMusicFragment$PopMusicListener;

public class EnterRoomInfo {
    public Context context;
    public PopMusicListCallback listener;
    public int unusedCount;

    public interface PopMusicListCallback {
    }

    public EnterRoomInfo(Context context) {
        this.context = context;
    }

    /**
     * Failure code -1 when the cached network state says available, otherwise -2. Nothing happens
     * when no listener is set.
     */
    public static void notifyResult(EnterRoomInfo task) {
        if (task.listener != null) {
            if (DeviceUtils.isCachedNetworkAvailable()) {
                ((PopMusicFragment$PopMusicListener) task.listener).onLoadFailed(-1);
            } else {
                ((PopMusicFragment$PopMusicListener) task.listener).onLoadFailed(-2);
            }
        }
    }
}
