/*
 * Handles a search response like SearchResultCallback, but passes false to onSearchResult and
 * sends no stats event. Code 13 reports network state, other codes and errors go to showErrorCode,
 * and a null response reaches the listener as failure -3.
 */
package app.music.download;

import androidx.annotation.Nullable;

import bigo.server.music_search.MusicSearch$SearchMusicNewRes;

import app.music.callback.MusicSearchCallback;
import app.music.download.MusicSearchPresenter.Listener2;

import com.yy.huanju.musiccenter.SearchMusicFragment;

public class SearchResultCallbackSimple implements MusicSearchCallback {
    public final MusicSearchPresenter owner;

    public SearchResultCallbackSimple(MusicSearchPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(@Nullable MusicSearch$SearchMusicNewRes result) {
        if (result != null) {
            if (result.getCode() == 200) {
                MusicSearchPresenter.onSearchResult(this.owner, result.getInfosList(), false, result.getIsFinish());
                // The presenter's helloOffset and hifivePage are overwritten with this response's
                // values after its songs are handed on.
                this.owner.helloOffset = result.getHelloOffset();
                this.owner.hifivePage = result.getHifivePage();
            } else if (result.getCode() == 13) {
                MusicSearchPresenter.reportNetworkState(this.owner);
            } else {
                MusicSearchPresenter.showErrorCode(this.owner, result.getCode());
            }
        } else {
            Listener2 listener = this.owner.listener;
            // The listener must be a SearchMusicFragment.ResultListener, or the cast throws.
            if (listener != null) {
                ((SearchMusicFragment.ResultListener) listener).onSearchFailed(-3);
            }
        }
    }

    @Override
    public void onError(int code) {
        MusicSearchPresenter.showErrorCode(this.owner, code);
    }
}
