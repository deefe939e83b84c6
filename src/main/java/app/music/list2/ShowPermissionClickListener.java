/*
 * Click handler that starts permission request 1005 over the top activity and hands the outcome to
 * PermissionDialogCallback. Each tap builds a new request and callback from the context, ids,
 * track, holder and stat bean captured at construction. The callback then chooses how to update
 * the row and play once the user answers.
 */
package app.music.list2;

import android.content.Context;
import android.view.View;

import app.music.info.MusicInfoEntity;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;

import app.core.AppState;

public final class ShowPermissionClickListener implements View.OnClickListener {
    public final Context context;
    public final MusicItemHolder holder;
    public final MusicInfoEntity musicInfo;
    public final long musicId;
    public final MusicStatBean statBean;
    public final long taskId;

    public ShowPermissionClickListener(Context context, long musicId, MusicInfoEntity musicInfo, MusicItemHolder holder, long taskId, MusicStatBean statBean) {
        this.context = context;
        this.musicId = musicId;
        this.musicInfo = musicInfo;
        this.holder = holder;
        this.taskId = taskId;
        this.statBean = statBean;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        long musicId = this.musicId;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicItemHolder musicItemHolder = this.holder;
        long taskId = this.taskId;
        MusicStatBean musicStatBean = this.statBean;
        PermissionRequest permissionRequest = new PermissionRequest(context, 1005);
        // The task id is passed along so the callback can check whether a download for this row is
        // already queued.
        permissionRequest.callback = new PermissionDialogCallback(context, musicId, musicInfoEntity, musicItemHolder, taskId, musicStatBean);
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), permissionRequest);
    }
}
