/*
 * Task posted by MusicItemHolder.refreshActions that shows or hides a row's add button, depending
 * on whether the track is already in the user's list.
 */
package app.music.list2;

import android.view.View;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;

import app.core.AppState;

public final class UpdateActionButtonTask implements Runnable {
    public final MusicItemHolder holder;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;

    public UpdateActionButtonTask(MusicItemHolder musicItemHolder, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean) {
        this.holder = musicItemHolder;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
    }

    @Override
    public final void run() {
        MusicItemHolder musicItemHolder = this.holder;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicStatBean musicStatBean = this.statBean;
        // Rows of type 3 keep their button as it is, with no change to visibility or listener.
        if (musicItemHolder.itemType != 3) {
            // A track already in the list hides the button. Otherwise the button is shown and gets
            // a new ActionButtonClickListener, which replaces any listener from an earlier bind.
            if (MyMusicListDbHelper.isExistMyList(AppState.getContext(), musicInfoEntity.musicId)) {
                musicItemHolder.actionButton.setVisibility(View.GONE);
            } else {
                musicItemHolder.actionButton.setVisibility(View.VISIBLE);
                musicItemHolder.actionButton.setOnClickListener(new ActionButtonClickListener(musicItemHolder, musicInfoEntity, musicStatBean));
            }
        }
    }
}
