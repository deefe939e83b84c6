package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.SearchMusicFragment;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import bigo.server.music_search.MusicSearch$MusicInfo;
import bigo.server.music_search.MusicSearch$SearchMusicNewReq;
import bigo.server.music_search.MusicSearch$SearchMusicNewRes;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Music search in the room: the room's music center's search bar opens its search page; a keyword of spaces is
 * refused, a typed one goes out as the search request and the songs of its answer list on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicSearchTest {

    @Test
    public void aTypedKeywordListsTheSongsOfItsAnswer() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        List<MusicSearch$SearchMusicNewReq> sent = new ArrayList<>();
        List<ProgressResponseCallback> asked = new ArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) { // the search's link: kept, unanswered
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (req instanceof MusicSearch$SearchMusicNewReq) {
                    sent.add((MusicSearch$SearchMusicNewReq) req);
                    asked.add(callback);
                }
                return true;
            }
        };
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        center.getView().findViewById(R.id.search_layout).performClick();
        SearchMusicFragment search = MusicCenterInRoom.await(room, SearchMusicFragment.class);
        EditText keyword = search.getView().findViewById(R.id.et_keyword_input);

        keyword.setText("   "); // only spaces: refused, nothing sent
        search.getView().findViewById(R.id.tv_search).performClick();
        EnteredRoom.idle();
        assertEquals(room.getString(R.string.bnk), EnteredRoom.shown(room));
        assertTrue(sent.isEmpty());

        keyword.setText("rain");
        search.getView().findViewById(R.id.tv_search).performClick();
        EnteredRoom.idle();
        assertEquals(1, sent.size());
        assertEquals("rain", sent.get(0).getKey());
        assertEquals(0, sent.get(0).getHelloOffset());
        asked.get(0).onResponse(MusicSearch$SearchMusicNewRes.newBuilder().setCode(200)
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(101).setTitle("Rain Song").setSinger("Someone"))
                .addInfos(MusicSearch$MusicInfo.newBuilder().setMusicId(102).setTitle("Rainbow").setSinger("Other"))
                .build());
        EnteredRoom.idle();

        assertEquals(View.VISIBLE, search.getView().findViewById(R.id.layout_search_result).getVisibility());
        ListView list = ((PullToRefreshListView) search.getView().findViewById(R.id.music_list_view)).getRefreshableView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object song = list.getAdapter().getItem(i);
            if (song instanceof app.music.info.MusicInfoEntity) titles.add(((app.music.info.MusicInfoEntity) song).title);
        }
        assertEquals(List.of("Rain Song", "Rainbow"), titles);
        List<String> shownTitles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.music_item_title);
            if (title != null) shownTitles.add(((TextView) title).getText().toString());
        }
        assertEquals(List.of("Rain Song", "Rainbow"), shownTitles);
    }
}
