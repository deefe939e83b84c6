/*
 * Callback that passes its Integer argument to the music center fragment's function selection
 * handler and returns null.
 */
package app.music.sort;

import kotlin.jvm.functions.Function1;

import com.yy.huanju.musiccenter.MusicCenterFragment;

public final class MusicCenterRefreshAction implements Function1 {
    public final MusicCenterFragment fragment;

    public MusicCenterRefreshAction(MusicCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // b0.s.a.Function1
    public final Object invoke(Object obj) {
        MusicCenterFragment fragment = this.fragment;
        // The cast throws ClassCastException for a non-Integer argument; a null passes through to
        // the handler.
        fragment.onFunctionSelected((Integer) obj);
        return null;
    }
}
