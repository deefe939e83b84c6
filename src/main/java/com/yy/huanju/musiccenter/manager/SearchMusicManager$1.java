/*
 * Handles the reply to a first search request. On success it hands the list to the manager to show
 * as page 0 and to report against the keyword, then resets the page counter and keeps the server's
 * next cursor for later page requests. Timeouts go back to the manager.
 */
package com.yy.huanju.musiccenter.manager;

import app.logging.Logger;
import com.yy.huanju.musiccenter.manager.SearchMusicManager.SearchMusicListener;

public class SearchMusicManager$1 extends SearchMusicCallback {
    public final SearchMusicManager manager;
    public final String keyword;

    public SearchMusicManager$1(SearchMusicManager manager, String keyword) {
        this.manager = manager;
        this.keyword = keyword;
    }

    @Override
    public void onUITimeout() {
        SearchMusicManager.handleTimeout(this.manager);
    }

    @Override
    public void onUIResponse(SearchResponse res) {
        Logger.info(SearchMusicManager.TAG, "search response: " + res);
        if (res != null) {
            int code = res.resCode;
            if (code == 200) {
                SearchMusicManager.showResults(this.manager, res.musicList, 0);
                this.manager.reportResult(this.keyword, res.musicList);
                // Page and cursor are reset only after a successful reply, so a failed search
                // leaves the previous paging state untouched.
                this.manager.page = 0;
                this.manager.cursor = res.nextCursor;
                return;
            }
            // A non-200 result code goes to onSearchError; with no listener it is dropped.
            SearchMusicListener listener = this.manager.listener;
            if (listener != null) {
                listener.onSearchError(code);
                return;
            }
            return;
        }
        // A null response reaches the listener as error code -3.
        SearchMusicListener listener = this.manager.listener;
        if (listener != null) {
            listener.onSearchError(-3);
        }
    }
}
