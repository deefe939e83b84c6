/*
 * Receives the URL response that a HiFive download depends on and either starts the download or
 * rolls the row back. A statusValue of 0 hands the item, the response's music id and its url to
 * MusicDownloadManager.startDownload; any other status, like a transport error, resets the row's
 * download view and shows a toast.
 */
package app.music.list2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.yy.huanju.musiccenter.manager.MusicManager;

import app.login.dispatch.ProtoHelper;
import app.music.callback.HiFiveUrlCallback;
import app.music.download.MusicDownloadManager;
import app.music.info.MusicInfoEntity;

import hello.server.Music$HiFiveMusicUrl;

public class MusicManagerUrlCallback implements HiFiveUrlCallback {
    public final MusicManager musicManager;
    public final MusicDownloadManager playlist;
    public final Context context;
    public final MusicItemHolder views;
    public final MusicInfoEntity musicItem;
    public final MusicStatBean state;

    public MusicManagerUrlCallback(MusicManager musicManager, MusicDownloadManager playlist, Context context, MusicItemHolder views, MusicInfoEntity musicItem, MusicStatBean state) {
        this.musicManager = musicManager;
        this.playlist = playlist;
        this.context = context;
        this.views = views;
        this.musicItem = musicItem;
        this.state = state;
    }

    @Override // app.music.callback.HiFiveUrlCallback
    public void onError(int errorCode) {
        ProtoHelper.resetDownloadView(this.views);
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override // app.music.callback.HiFiveUrlCallback
    public void onUrlReady(@NonNull Music$HiFiveMusicUrl musicUrl) {
        int statusValue = musicUrl.getStatusValue();
        // Only 0 counts as success; e.g. a status of 3 is passed unchanged to the error toast as
        // if it were an error code.
        if (statusValue == 0) {
            // The id and url come from the response, not from the item, whose fields are left
            // unchanged here.
            this.playlist.startDownload(this.musicItem, musicUrl.getMusicId(), musicUrl.getUrl());
            return;
        }
        ProtoHelper.resetDownloadView(this.views);
        ProtoHelper.showLabelErrorToast(this.context, statusValue);
    }
}
