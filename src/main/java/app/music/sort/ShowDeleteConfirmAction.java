/*
 * Callback run when a delete is confirmed. It hands the dialog, the entity and the list captured
 * at creation to the fragment's confirmed-delete handler, and returns null.
 */
package app.music.sort;

import com.yy.huanju.musiccenter.MyMusicFragment;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import java.util.List;

import app.music.info.MusicInfoEntity;

import kotlin.jvm.functions.Function0;

public final class ShowDeleteConfirmAction implements Function0 {
    public final MyMusicFragment fragment;
    public final CommonDialogV3 dialog;

    public final MusicInfoEntity item;

    /**
     * Raw list passed through exactly as captured; its contents are whatever the creator supplied.
     */
    public final List list;

    public ShowDeleteConfirmAction(MyMusicFragment myMusicFragment, CommonDialogV3 commonDialogV3,
            MusicInfoEntity musicInfoEntity,
            List list) {
        this.fragment = myMusicFragment;
        this.dialog = commonDialogV3;
        this.item = musicInfoEntity;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        MyMusicFragment myMusicFragment = this.fragment;
        myMusicFragment.onDeleteMusicConfirmed(this.dialog, this.item, this.list);
        return null;
    }
}
