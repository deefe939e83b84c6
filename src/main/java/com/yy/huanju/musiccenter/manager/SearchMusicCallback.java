package com.yy.huanju.musiccenter.manager;

/**
 * Receives the answer of MusicSearchApi.search on the main thread: onUIResponse with the page (null
 * when the answer could not be read), or onUITimeout when the request failed without one.
 */
public abstract class SearchMusicCallback {

    public abstract void onUIResponse(SearchResponse res);

    public abstract void onUITimeout();
}
