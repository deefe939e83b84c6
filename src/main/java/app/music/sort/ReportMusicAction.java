/*
 * Callback that reports the captured music's id through MusicReporter with 0 as the second
 * argument, returning null.
 */
package app.music.sort;

import com.yy.huanju.musiccenter.MusicReporter;
import com.yy.huanju.musiccenter.MyMusicFragment;

import app.music.info.MusicInfoEntity;

import kotlin.jvm.functions.Function0;

public final class ReportMusicAction implements Function0 {
    public final MusicInfoEntity item;

    public ReportMusicAction(MusicInfoEntity musicInfoEntity) {
        this.item = musicInfoEntity;
    }

    @Override // b0.s.a.Function0
    public final Object invoke() {
        int i = MyMusicFragment.DEFAULT_CODE;
        // Reading musicId throws NullPointerException if the action was built with a null item.
        MusicReporter.report147(this.item.musicId, 0);
        return null;
    }
}
