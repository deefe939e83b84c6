package com.yy.huanju.musiccenter.manager;

import app.apm.util.AppUtils2;
import app.callbacks.RennoRexUtils;
import app.tunnel.TunnelDelegate;
import bigo.server.music_search.MusicSearch$SearchMusicReq;
import bigo.server.music_search.MusicSearch$SearchMusicResponse;
import com.yy.huanju.kotlinex.ProtoSourceHelperExKt;
import net.melsatia.ProgressResponseCallback;

/**
 * The keyword search of the music library (bigo.server.music_search/MusicSearchService/SearchMusic),
 * page by page: the first page sends context 0, later pages the cursor of the previous answer.
 */
public final class MusicSearchApi {

    private MusicSearchApi() {
    }

    public static void search(String key, int page, int pageSize, long context, SearchMusicCallback callback) {
        String uri = ProtoSourceHelperExKt.buildPBUri.invoke("bigo.server.music_search", "MusicSearchService", "SearchMusic");
        MusicSearch$SearchMusicReq req = MusicSearch$SearchMusicReq.newBuilder()
                .setUid(RennoRexUtils.getMyUid() & 0xFFFFFFFFL)
                .setKey(key)
                .setPage(page)
                .setPageSize(pageSize)
                .setContext(context)
                .build();
        TunnelDelegate.getInstance().sendPb(uri, req, new ResponseAdapter(callback));
    }

    /** Hands the protobuf answer to the callback on the main thread; a failed request counts as a timeout. */
    static final class ResponseAdapter extends ProgressResponseCallback<MusicSearch$SearchMusicResponse> {
        private final SearchMusicCallback callback;

        ResponseAdapter(SearchMusicCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onProgress(int error) {
            AppUtils2.post(callback::onUITimeout);
        }

        @Override
        public void onResponse(MusicSearch$SearchMusicResponse response) {
            SearchResponse res = SearchResponse.from(response);
            AppUtils2.post(() -> callback.onUIResponse(res));
        }
    }
}
