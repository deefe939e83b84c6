package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RecommendRoomItemView;

import app.config3.ModuleConfigFetcher;
import app.config3.ModuleEntryCallback;
import app.proto.roomlist2.HelloRecListReq;
import app.proto.roomlist2.HelloRecListRes;
import app.proto.roomlist2.RoomInfoV22;
import dora.voice.changer.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main page's recommended rooms: once the module switches' answer turns the entertainment tab's recommendation on
 * (218), the page asks for the recommended rooms; a refused answer shows none, and after the room list is refreshed the
 * answered room shows in the recommended row at the place the answer gives.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageRecommendedRoomsTest {

    @Test
    public void theAnsweredRecommendedRoomShowsOnTheMainPage() throws Exception {
        EnteredRoom in = new EnteredRoom(HelloRecListReq.class);
        in.start(3003);
        in.linkUp(); // logged in
        Map<Integer, Byte> modules = new HashMap<>();
        modules.put(218, (byte) 1);
        new ModuleEntryCallback(ModuleConfigFetcher.getInstance(in.main), new JSONObject()).onMapResult(modules);
        assertEquals(1, ((HelloRecListReq) in.await(HelloRecListReq.class)[0]).osType);
        HelloRecListRes refused = new HelloRecListRes();
        refused.resCode = 500;
        in.answer(HelloRecListReq.class, refused);
        MainPageRoomListFragment roomList = EnteredRoom.shownOn(in.main, MainPageRoomListFragment.class);
        assertNull(row(roomList));

        in.sent.removeIf(a -> a[0] instanceof HelloRecListReq);
        in.listRooms(); // the room list answered: a refresh, which asks again
        HelloRecListRes rooms = new HelloRecListRes();
        rooms.resCode = 200;
        rooms.index = 1;
        RoomInfoV22 room = new RoomInfoV22();
        room.roomId = 1003L;
        room.roomOwnerId = 2003;
        room.roomName = "Late Larks";
        room.roomTag = "Chat";
        rooms.roomInfos.add(room);
        in.answer(HelloRecListReq.class, rooms);
        RecommendRoomItemView row = row(roomList);
        assertNotNull(row);
        RecyclerView.ViewHolder first = row.getMRecyclerView().findViewHolderForAdapterPosition(0);
        assertEquals("Late Larks", ((TextView) first.itemView.findViewById(R.id.room_name)).getText().toString());
        assertEquals("Chat", ((TextView) first.itemView.findViewById(R.id.room_tag)).getText().toString());
    }

    /** The recommended row in the page's room list, if it shows. */
    private static RecommendRoomItemView row(MainPageRoomListFragment roomList) {
        ListView list = roomList.mRefreshListView.getRefreshableView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof RecommendRoomItemView) return (RecommendRoomItemView) list.getChildAt(i);
        }
        return null;
    }
}
