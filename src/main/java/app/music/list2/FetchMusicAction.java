/*
 * Deferred removal of a track. When invoked, it builds a MusicManager from the stored context and
 * removes the stored id, and RemoveMusicListener receives the result. invoke always returns null.
 */
package app.music.list2;

import android.content.Context;

import app.music.info.MusicInfoEntity;
import com.yy.huanju.musiccenter.manager.MusicManager;

import kotlin.jvm.functions.Function0;

public final class FetchMusicAction implements Function0 {
    public final Context context;
    public final MusicInfoEntity musicInfo;
    public final long musicId;

    public FetchMusicAction(Context context, long j, MusicInfoEntity musicInfoEntity) {
        this.context = context;
        this.musicId = j;
        this.musicInfo = musicInfoEntity;
    }

    @Override
    public final Object invoke() {
        new MusicManager(this.context).removeMusic(this.musicId, new RemoveMusicListener(this.context, this.musicInfo));
        return null;
    }
}
