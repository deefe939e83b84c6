package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.draravik.MainActivity;
import com.google.protobuf.GeneratedMessageLite;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import bigo.server.music_search.MusicSearch$SearchMusicReq;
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

/** The music search's keyword history: the five newest keywords, newest first, a repeated one moved to the top, kept for the next visit; a tapped one is searched again; clearing empties it. */
@RunWith(RobolectricTestRunner.class)
public class SearchMusicHistoryTest {

    @Test
    public void theHistoryKeepsTheFiveNewestKeywords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        List<String> searched = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (uri.endsWith("/SearchMusic")) searched.add(((MusicSearch$SearchMusicReq) req).getKey());
                return true;
            }
        };
        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SearchMusicActivity search = open(center);
        for (String keyword : List.of("a", "b", "c", "d", "e", "f", "c")) {
            ((EditText) search.findViewById(R.id.et_keyword_input)).setText(keyword);
            search.findViewById(R.id.tv_search).performClick();
        }
        assertEquals(List.of("a", "b", "c", "d", "e", "f", "c"), searched);
        search.findViewById(R.id.iv_keyword_clear).performClick(); // an empty field shows the history
        assertEquals(View.VISIBLE, search.findViewById(R.id.keyword_history_layout).getVisibility());
        assertEquals(List.of("c", "f", "e", "d", "b"), history(search));

        SearchMusicActivity again = open(center); // the next visit
        assertEquals(List.of("c", "f", "e", "d", "b"), history(again));
        ListView list = again.findViewById(R.id.list_keyword_history);
        shadowOf(list).performItemClick(3); // "d"
        assertEquals("d", searched.get(searched.size() - 1));
        again.findViewById(R.id.iv_keyword_clear).performClick();
        assertEquals(List.of("d", "c", "f", "e", "b"), history(again));

        again.findViewById(R.id.tv_clear_input_history).performClick();
        assertEquals(List.of(), history(again));
        assertEquals(View.GONE, again.findViewById(R.id.keyword_history_layout).getVisibility());
    }

    private static SearchMusicActivity open(MusicCenterActivity center) {
        center.findViewById(R.id.search_layout).performClick();
        SearchMusicActivity search = Robolectric.buildActivity(SearchMusicActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return search;
    }

    private static List<String> history(SearchMusicActivity search) {
        ListView list = search.findViewById(R.id.list_keyword_history);
        List<String> keywords = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) keywords.add(list.getAdapter().getItem(i).toString());
        return keywords;
    }
}
