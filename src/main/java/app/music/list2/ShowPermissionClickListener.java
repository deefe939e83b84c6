package app.music.list2;

import android.content.Context;
import android.view.View;

import app.music.info.MusicInfoEntity;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

import app.core.AppState;

/**
 * On click, asks for permission request 1005 and, once it is answered, lets the dialog callback
 * update the row and start playback.
 */
public final class ShowPermissionClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicItemHolder holder;
    public final MusicInfoEntity musicInfo;
    public final long musicId;
    public final MusicStatBean statBean;
    public final long taskId;

    public ShowPermissionClickListener(Context context, long j, MusicInfoEntity musicInfoEntity, MusicItemHolder musicItemHolder, long j2, MusicStatBean musicStatBean) {
        this.context = context;
        this.musicId = j;
        this.musicInfo = musicInfoEntity;
        this.holder = musicItemHolder;
        this.taskId = j2;
        this.statBean = musicStatBean;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        long j = this.musicId;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicItemHolder musicItemHolder = this.holder;
        long j2 = this.taskId;
        MusicStatBean musicStatBean = this.statBean;
        PermissionRequest permissionRequest = new PermissionRequest(context, 1005);
        permissionRequest.callback = new PermissionDialogCallback(context, j, musicInfoEntity, musicItemHolder, j2, musicStatBean);
        // The request is shown over the current top activity instead of the stored context.
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), permissionRequest);
    }
}
