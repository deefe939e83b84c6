/*
 * Click handler that asks for permission request 1005 before a download goes ahead. Each tap
 * builds a PermissionRequest from the stored context and attaches a MusicDownloadHandler. The
 * handler carries the track, stat bean, row holder, download manager, uploader uid, music manager
 * and id captured when this listener was built. The request is shown over the current top
 * activity, and the handler receives the outcome.
 */
package app.music.list2;

import android.content.Context;
import android.view.View;

import app.music.download.MusicDownloadManager;
import app.music.info.MusicInfoEntity;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import com.yy.huanju.musiccenter.manager.MusicManager;

import app.core.AppState;

public final class PermissionGuardClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicDownloadManager downloadManager;
    public final MusicItemHolder holder;
    public final MusicInfoEntity musicInfo;
    public final long musicId;
    public final MusicManager musicManager;
    public final MusicStatBean statBean;
    public final int uploaderUid;

    public PermissionGuardClickListener(Context context, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean, MusicItemHolder musicItemHolder, MusicDownloadManager musicDownloadManager, int i, MusicManager musicManager, long j) {
        this.context = context;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
        this.holder = musicItemHolder;
        this.downloadManager = musicDownloadManager;
        this.uploaderUid = i;
        this.musicManager = musicManager;
        this.musicId = j;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicStatBean musicStatBean = this.statBean;
        MusicItemHolder musicItemHolder = this.holder;
        MusicDownloadManager musicDownloadManager = this.downloadManager;
        int i = this.uploaderUid;
        MusicManager musicManager = this.musicManager;
        long j = this.musicId;
        // A new request and handler are made on every tap. They use the references captured at
        // construction, not whatever the row is bound to later.
        PermissionRequest permissionRequest = new PermissionRequest(context, 1005);
        permissionRequest.callback = new MusicDownloadHandler(context, musicInfoEntity, musicStatBean, musicItemHolder, musicDownloadManager, i, musicManager, j);
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), permissionRequest);
    }
}
