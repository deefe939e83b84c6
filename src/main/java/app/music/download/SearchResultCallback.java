/*
 * Handles a keyword search response for MusicSearchPresenter. Code 200 passes the songs on, logs a
 * stats event and stores the paging fields. Code 13 reports network state, and any other code or
 * an error goes to showErrorCode. A null response reaches the presenter's listener as failure -3.
 */
package app.music.download;

import androidx.annotation.Nullable;

import bigo.server.music_search.MusicSearch$SearchMusicNewRes;

import app.music.callback.MusicSearchCallback;
import app.music.download.MusicSearchPresenter.Listener2;
import app.livestats.StatisManager;

import com.yy.huanju.musiccenter.SearchMusicFragment;

import java.util.HashMap;

public class SearchResultCallback implements MusicSearchCallback {
    public final String keyword;
    public final MusicSearchPresenter owner;

    public SearchResultCallback(MusicSearchPresenter owner, String keyword) {
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onResult(@Nullable MusicSearch$SearchMusicNewRes result) {
        if (result != null) {
            if (result.getCode() == 200) {
                // Passes true where SearchResultCallbackSimple passes false; the response's
                // isFinish flag is forwarded unchanged.
                MusicSearchPresenter.onSearchResult(this.owner, result.getInfosList(), true, result.getIsFinish());
                int infosCount = result.getInfosCount();
                HashMap<String, String> map = new HashMap<>();
                map.put("search_keyword", this.keyword);
                // The event carries the keyword and the count of returned songs, both as text.
                map.put("search_num", String.valueOf(infosCount));
                StatisManager.instance.reportEvent("0100071", map);
                // helloOffset and hifivePage are copied only after onSearchResult has run.
                this.owner.helloOffset = result.getHelloOffset();
                this.owner.hifivePage = result.getHifivePage();
            } else if (result.getCode() == 13) {
                MusicSearchPresenter.reportNetworkState(this.owner);
            } else {
                MusicSearchPresenter.showErrorCode(this.owner, result.getCode());
            }
        } else {
            Listener2 listener = this.owner.listener;
            // The cast throws ClassCastException if the listener is any other Listener2 type.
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
