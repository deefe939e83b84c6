package com.yy.huanju.musiccenter.manager;

import java.util.List;

import bigo.server.music_search.MusicSearch$MusicInfo;
import bigo.server.music_search.MusicSearch$SearchMusicResponse;

/**
 * One page of a keyword search as the search callbacks read it: the result code (200 is
 * success), the songs, and the cursor that the next page sends back.
 */
public class SearchResponse {
    public int resCode;
    public List<MusicSearch$MusicInfo> musicList;
    public long nextCursor;

    /** Null for a missing answer, so the callbacks can report it. */
    public static SearchResponse from(MusicSearch$SearchMusicResponse res) {
        if (res == null) {
            return null;
        }
        SearchResponse response = new SearchResponse();
        response.resCode = res.getCode();
        response.musicList = res.getInfosList();
        response.nextCursor = res.getContext();
        return response;
    }

    @Override
    public String toString() {
        return "SearchResponse{resCode=" + resCode + ", size=" + (musicList == null ? 0 : musicList.size())
                + ", nextCursor=" + nextCursor + '}';
    }
}
