package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import bigo.server.music_search.MusicSearch$MusicInfo;
import bigo.server.music_search.MusicSearch$SearchMusicReq;
import bigo.server.music_search.MusicSearch$SearchMusicResponse;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Music search from the music center: an empty or blank keyword is refused; a typed one goes out as the search request and the songs of its answer list on the page. */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicTest {

    @Test
    public void aTypedKeywordListsTheSongsItsAnswerHolds() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // no server here: keep the search requests and their answer handlers
        List<MusicSearch$SearchMusicReq> sent = new ArrayList<>();
        List<ProgressResponseCallback> asked = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.endsWith("/SearchMusic")) {
                    sent.add((MusicSearch$SearchMusicReq) req);
                    asked.add(callback);
                }
                return true;
            }
        };
        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        center.findViewById(R.id.search_layout).performClick();
        SearchMusicActivity search = Robolectric.buildActivity(SearchMusicActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        EditText keyword = search.findViewById(R.id.et_keyword_input);

        search.findViewById(R.id.tv_search).performClick(); // an empty field: refused, nothing sent
        assertEquals(search.getString(R.string.bl5), ShadowToast.getTextOfLatestToast());
        keyword.setText("   "); // only spaces: refused with its own message, nothing sent
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(search.getString(R.string.bl4), ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isEmpty());

        keyword.setText("rain");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals(1, sent.size());
        assertEquals("rain", sent.get(0).getKey());
        assertEquals(0, sent.get(0).getPage());
        assertEquals(15, sent.get(0).getPageSize());
        asked.get(0).onResponse(MusicSearch$SearchMusicResponse.newBuilder().setCode(200).setContext(5)
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(101).setTitle("Rain Song").setSinger("Someone"))
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(102).setTitle("Rainbow").setSinger("Other"))
                .build());
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, search.findViewById(R.id.layout_search_result).getVisibility());
        ListView list = ((PullToRefreshListView) search.findViewById(R.id.music_list_view)).getRefreshableView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.music_item_title);
            if (title != null) titles.add(((TextView) title).getText().toString());
        }
        assertEquals(List.of("Rain Song", "Rainbow"), titles);
    }
}
