package com.yy.huanju.musiccenter.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.emotion.util.ChatUtil;
import app.music.info.MusicInfoEntity;
import app.room.session.RoomSessionManager;
import bigo.server.music_search.MusicSearch$MusicInfo;
import com.yy.huanju.musiccenter.MusicReporter;

/**
 * Paging state of a keyword search (the page shown last and the cursor the next page sends) and
 * the screen's listener that receives its pages and failures. The requests go through
 * MusicSearchApi with SearchMusicManager$1 (first page) and SearchMusicManager$2 (next page).
 */
public class SearchMusicManager {
    public static final String TAG = "HelloMusic-SearchMusicManager";

    public interface SearchMusicListener {
        /** A page of results; page 0 replaces the list, later pages are appended. */
        void onSearchResult(List<MusicInfoEntity> musics, int page);

        /** A result code other than 200, 13 for no answer, -3 for an unreadable answer. */
        void onSearchError(int code);
    }

    public final Context context;
    public SearchMusicListener listener;
    public int page;
    public long cursor;

    public SearchMusicManager(Context context) {
        this.context = context;
    }

    /** No answer came: reported like the other music lists' timeouts, as code 13. */
    public static void handleTimeout(SearchMusicManager manager) {
        if (manager.listener != null) {
            manager.listener.onSearchError(13);
        }
    }

    public static void showResults(SearchMusicManager manager, List<MusicSearch$MusicInfo> list, int page) {
        if (manager.listener == null) {
            return;
        }
        List<MusicInfoEntity> musics = new ArrayList<>();
        if (list != null) {
            for (MusicSearch$MusicInfo info : list) {
                if (info != null) {
                    musics.add(toEntity(info));
                }
            }
        }
        manager.listener.onSearchResult(musics, page);
    }

    /** The search impression: room, number of songs found and the keyword. */
    public void reportResult(String keyword, List<MusicSearch$MusicInfo> list) {
        int count = list == null ? 0 : list.size();
        // 0x1FFFFF less the bits of roomId (1), musicNum (8) and musicSearchKeyword (0x2000).
        MusicReporter.MUSIC_SEARCH_SHOW.new Report(RoomSessionManager.getInstance().getCurrentRoomId(), null, null, count,
                null, null, null, null, null, null, null, null, null, keyword, null, null, null, null, null, null, null,
                0x1FFFFF & ~(1 | 8 | 0x2000)).send();
    }

    /** The same fields the hifive search (MusicSearchPresenter) takes from a search result. */
    static MusicInfoEntity toEntity(MusicSearch$MusicInfo info) {
        MusicInfoEntity entity = new MusicInfoEntity();
        entity.musicId = info.getMusicId();
        entity.title = info.getTitle();
        entity.singer = info.getSinger();
        entity.url = info.getMusicUrl();
        entity.path = ChatUtil.getEmotionLocalPath(info.getMusicId(), info.getMusicType(), info.getMusicUrl());
        entity.uploadUid = (int) info.getUploader();
        entity.uploadUserName = info.getUploaderName();
        entity.fileSize = info.getFileSize();
        entity.length = info.getDuration();
        entity.type = info.getMusicType();
        entity.status = info.getStatus();
        entity.isLocal = 1;
        entity.description = info.getHifiveMusicId() == null ? "" : info.getHifiveMusicId();
        return entity;
    }
}
