/*
 * Handles a tap on a row's action button by adding the row's track to the user's list, and finds
 * the track's id first when it has none. The holder, track and stat bean are fixed at
 * construction, the way UpdateActionButtonTask sets them when it installs this listener.
 */
package app.music.list2;

import android.content.Context;
import android.view.View;

import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;

import java.util.Objects;

import app.core.AppState;

public final class ActionButtonClickListener implements View.OnClickListener {
    public final MusicItemHolder holder;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;

    public ActionButtonClickListener(MusicItemHolder musicItemHolder, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean) {
        this.holder = musicItemHolder;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
    }

    @Override
    public final void onClick(View view) {
        MusicItemHolder musicItemHolder = this.holder;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicStatBean musicStatBean = this.statBean;
        Objects.requireNonNull(musicItemHolder);
        Context context = AppState.getContext();
        // Nothing happens when there is no application context or no track for the row.
        if (!(context == null || musicInfoEntity == null)) {
            // An id of 0 means the track has no server id yet. The description is sent to the id
            // lookup, and MusicIdUrlCallback gets the same track, context, holder and stat bean.
            if (musicInfoEntity.musicId != 0) {
                ProtoHelper.addToMyList(context, musicInfoEntity, musicItemHolder, musicStatBean);
            } else {
                ProtoHelper.queryMusicId(musicInfoEntity.description, new MusicIdUrlCallback(musicInfoEntity, context, musicItemHolder, musicStatBean));
            }
        }
    }
}
