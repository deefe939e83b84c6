/*
 * Shared, stateless consumer that logs a failure to load a music's label ids under the music
 * fragment's log tag.
 */
package app.music.sort;

import com.yy.huanju.musiccenter.MyMusicFragment;

import app.core.DataConsumer;

import app.logging.Logger;

public final class MusicLabelErrorLogger implements DataConsumer {
    public static final MusicLabelErrorLogger INSTANCE = new MusicLabelErrorLogger();

    @Override // base.sdk.common.function.DataConsumer
    public final void accept(Object obj) {
        // Assumes a Throwable argument; any other type throws ClassCastException.
        Throwable error = (Throwable) obj;
        Logger.error(MyMusicFragment.TAG, "getMusicLabelIdsByMusicId error: ", error);
    }
}
