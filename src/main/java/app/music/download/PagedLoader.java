package app.music.download;

import java.util.List;

import q.y.c.music.MusicInfo;

/**
 * Pages through one uploader's songs (MusicUploaderActivity); offset counts the pages loaded after
 * the first, and the listener gets each page.
 */
public class PagedLoader {
    public Listener listener;
    public int offset = 0;
    public int limit;

    /** One page of songs (isRefresh for the first page), with the uploader's song total; or a failure code. */
    public interface Listener {
        void onSuccess(List<MusicInfo> musics, boolean isRefresh, int totalCount, int returnElementsCount);

        void onFailure(int status);
    }

    public PagedLoader(int limit) {
        this.limit = limit;
    }
}
