/*
 * Deferred callback that asks the music fragment to delete the captured entity when invoked,
 * returning null because it has no result.
 */
package app.music.sort;

import com.yy.huanju.musiccenter.MyMusicFragment;

import app.music.info.MusicInfoEntity;

import kotlin.jvm.functions.Function0;

public final class DeleteMusicAction implements Function0 {
    public final MyMusicFragment fragment;
    public final MusicInfoEntity item;


    /**
     * Both references are fixed at creation, so invoke deletes the entity chosen then.
     */
    public DeleteMusicAction(MyMusicFragment myMusicFragment, MusicInfoEntity musicInfoEntity) {
        this.fragment = myMusicFragment;
        this.item = musicInfoEntity;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        MyMusicFragment myMusicFragment = this.fragment;
        myMusicFragment.onDeleteMusic(this.item);
        return null;
    }
}
