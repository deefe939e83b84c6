/*
 * Consumes a Boolean result. If it is true, the track plays at once. If it is false, the track id
 * is first added to the user's list through MusicManager, and MusicSuccessCallback gets the
 * file-load callback, track, stat bean, context and holder to carry on.
 */
package app.music.list2;

import android.content.Context;

import app.login.dispatch.ProtoHelper;
import app.music.info.MusicInfoEntity;
import com.yy.huanju.musiccenter.manager.MusicManager;

import app.core.DataConsumer;

public final class PlayCheckConsumer implements DataConsumer {
    public final Context context;
    public final MusicItemHolder holder;
    public final MusicFileLoadCallback loadCallback;
    public final long musicId;
    public final MusicInfoEntity musicInfo;
    public final MusicStatBean statBean;
    public final MusicManager musicManager;

    public PlayCheckConsumer(MusicFileLoadCallback musicFileLoadCallback, MusicInfoEntity musicInfoEntity, MusicStatBean musicStatBean, MusicManager musicManager, long j, Context context, MusicItemHolder musicItemHolder) {
        this.loadCallback = musicFileLoadCallback;
        this.musicInfo = musicInfoEntity;
        this.statBean = musicStatBean;
        this.musicManager = musicManager;
        this.musicId = j;
        this.context = context;
        this.holder = musicItemHolder;
    }

    @Override
    public final void accept(Object obj) {
        MusicFileLoadCallback musicFileLoadCallback = this.loadCallback;
        MusicInfoEntity musicInfoEntity = this.musicInfo;
        MusicStatBean musicStatBean = this.statBean;
        MusicManager musicManager = this.musicManager;
        long j = this.musicId;
        Context context = this.context;
        MusicItemHolder musicItemHolder = this.holder;
        // The value must be a Boolean. Any other type throws ClassCastException, and null throws
        // NullPointerException when unboxed.
        if (((Boolean) obj).booleanValue()) {
            ProtoHelper.playMusic(musicInfoEntity, musicStatBean);
        } else {
            musicManager.addToMyList(j, new MusicSuccessCallback(musicFileLoadCallback, musicInfoEntity, musicStatBean, context, musicItemHolder));
        }
    }
}
