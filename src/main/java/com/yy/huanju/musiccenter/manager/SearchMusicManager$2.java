/*
 * Handles the reply to a next-page request. It advances the manager's page counter and cursor only
 * when the reply holds at least one track, then shows the list under the resulting page number;
 * timeouts go back to the manager.
 */
package com.yy.huanju.musiccenter.manager;

import app.logging.Logger;
import com.yy.huanju.musiccenter.manager.SearchMusicManager.SearchMusicListener;

public class SearchMusicManager$2 extends SearchMusicCallback {
    public final SearchMusicManager manager;

    public SearchMusicManager$2(SearchMusicManager manager) {
        this.manager = manager;
    }

    @Override
    public void onUITimeout() {
        SearchMusicManager.handleTimeout(this.manager);
    }

    @Override
    public void onUIResponse(SearchResponse res) {
        Logger.info(SearchMusicManager.TAG, "nextPage response: " + res);
        if (res != null) {
            int code = res.resCode;
            if (code == 200) {
                // An empty or null list still reaches showResults but keeps page and cursor
                // unchanged. For example, at page 0 a non-empty reply shows page 1, while an empty
                // reply shows page 0 again and the next request reuses the same cursor.
                if (res.musicList != null && res.musicList.size() > 0) {
                    this.manager.page++;
                    this.manager.cursor = res.nextCursor;
                }
                SearchMusicManager.showResults(this.manager, res.musicList, this.manager.page);
                return;
            }
            // A non-200 code goes to onSearchError; a null response is reported below as
            // onSearchError(-3).
            SearchMusicListener listener = this.manager.listener;
            if (listener != null) {
                listener.onSearchError(code);
                return;
            }
            return;
        }
        SearchMusicListener listener2 = this.manager.listener;
        if (listener2 != null) {
            listener2.onSearchError(-3);
        }
    }
}
