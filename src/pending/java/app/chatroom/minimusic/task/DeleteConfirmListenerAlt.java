/*
 * Dialog click handler that ignores the dialog and the button. It creates a MusicManager on the
 * presenter's context and calls addMusic for the stored music id, reporting to an AddMusicCallback
 * for the presenter.
 */
package app.chatroom.minimusic.task;

import android.content.DialogInterface;

import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.musiccenter.manager.MusicManager;

public class DeleteConfirmListenerAlt implements DialogInterface.OnClickListener {
    public final CRMiniMusicPresenter presenter;
    public final long musicId;

    public DeleteConfirmListenerAlt(CRMiniMusicPresenter presenter, long musicId) {
        this.presenter = presenter;
        this.musicId = musicId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new MusicManager(presenter.context).addMusic(musicId, new AddMusicCallback(presenter));
    }
}
