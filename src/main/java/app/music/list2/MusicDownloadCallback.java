/*
 * Receives the result of a MusicManager request that must succeed before a list item's download
 * can begin. On failure it resets the item's download view and shows an error toast for the code.
 * On success it asks MusicDownloadManager to start downloading the captured item. All inputs are
 * fixed at construction, so each instance serves one item and one request.
 */
package app.music.list2;

import android.content.Context;

import com.yy.huanju.musiccenter.manager.MusicManager;

import app.login.dispatch.ProtoHelper;
import app.music.download.MusicDownloadManager;
import app.music.info.MusicInfoEntity;

public class MusicDownloadCallback implements MusicManager.MusicCallback {
    public final MusicManager musicManager;
    public final MusicDownloadManager playlist;
    public final Context context;
    public final MusicItemHolder views;
    public final MusicInfoEntity musicItem;
    public final long musicId;
    public final MusicStatBean state;

    public MusicDownloadCallback(MusicManager musicManager, MusicDownloadManager playlist, Context context, MusicItemHolder views, MusicInfoEntity musicItem, long musicId, MusicStatBean state) {
        this.musicManager = musicManager;
        this.playlist = playlist;
        this.context = context;
        this.views = views;
        this.musicItem = musicItem;
        this.musicId = musicId;
        this.state = state;
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onError(int errorCode) {
        ProtoHelper.resetDownloadView(this.views);
        ProtoHelper.showLabelErrorToast(this.context, errorCode);
    }

    @Override // com.yy.huanju.musiccenter.manager.MusicManager.MusicCallback
    public void onSuccess(long id) {
        MusicInfoEntity musicInfoEntity = this.musicItem;
        // The download uses the musicId captured at construction and the entity's own url field,
        // so the url must already be set on the item before this callback fires.
        this.playlist.startDownload(musicInfoEntity, this.musicId, musicInfoEntity.url);
    }
}
