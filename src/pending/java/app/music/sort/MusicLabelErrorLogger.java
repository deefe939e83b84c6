package app.music.sort;

import com.yy.huanju.musiccenter.MyMusicFragment;

import base.sdk.common.function.DataConsumer;

import app.client.main.log.AppLog;

/**
 * Logs failures when fetching label ids for a music id, under the MyMusicFragment tag.
 */
public final class MusicLabelErrorLogger implements DataConsumer {
    public static final MusicLabelErrorLogger INSTANCE = new MusicLabelErrorLogger();

    @Override // base.sdk.common.function.DataConsumer
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        AppLog.error(MyMusicFragment.TAG, "getMusicLabelIdsByMusicId error: ", error);
    }
}
