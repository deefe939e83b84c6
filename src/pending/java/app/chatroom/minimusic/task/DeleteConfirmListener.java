/*
 * Dialog button handler that, whichever button was pressed, builds a MusicManager from the
 * presenter's context. It then calls addMusic for the stored id with an AddMusicCallback bound to
 * that presenter.
 */
package app.chatroom.minimusic.task;

import android.content.DialogInterface;

import com.yy.huanju.component.minimusicPlayer.presenter.CRMiniMusicPresenter;
import com.yy.huanju.musiccenter.manager.MusicManager;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final long musicId;
    public final CRMiniMusicPresenter presenter;

    public DeleteConfirmListener(CRMiniMusicPresenter presenter, long musicId) {
        this.presenter = presenter;
        this.musicId = musicId;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new MusicManager(presenter.context).addMusic(musicId, new AddMusicCallback(presenter));
    }
}
