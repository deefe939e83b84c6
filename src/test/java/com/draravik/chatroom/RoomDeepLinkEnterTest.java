package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;

import app.jaldevik.JaldeVikView;
import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.media.proto.server.RoomUserInfo;
import app.room.attr.proto.PullPrescribedRoomReq;
import app.room.pcs.HelloPullPrescribedRoomRes;
import app.room.session.RoomSessionManager;
import app.room.seat.proto.GetMicSeatsReq;
import deeplink.DeepLinkRouter;
import com.yy.sdk.module.chatroom.RoomInfo;
import dora.voice.changer.R;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Entering a room by its id from a room link (dorah://roomenter): an id that is no number sends nothing; the room
 * login of a good one carries that id, and its answer opens the room screen showing the room's name and seats.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDeepLinkEnterTest {

    @Test
    public void aRoomLinkJoinsTheRoomOfItsId() throws Exception {
        EnteredRoom r = new EnteredRoom(PullRoomInfosReq.class, PullPrescribedRoomReq.class);
        r.start(4004);
        r.linkUp();

        DeepLinkRouter.dispatch(r.main, "dorah://roomenter?roomid=10o2", null); // RoomDeepLinkRegistry.RoomEnterHandler
        for (int i = 0; i < 5; i++) EnteredRoom.idle();
        assertFalse(r.sent.stream().anyMatch(a -> a[0] instanceof RoomUserInfo));
        assertFalse(RoomSessionManager.getInstance().isInRoom());

        DeepLinkRouter.dispatch(r.main, "dorah://roomenter?roomid=" + EnteredRoom.ROOM, null);
        PullRoomInfosReq lookup = (PullRoomInfosReq) r.await(PullRoomInfosReq.class)[0];
        assertEquals(Collections.singletonList(EnteredRoom.ROOM), lookup.roomIds); // the room is looked up by its id
        MainContentPresenter found = new MainContentPresenter();
        RoomInfo info = new RoomInfo();
        info.roomId = EnteredRoom.ROOM;
        info.sid = (int) EnteredRoom.ROOM;
        info.ownerUid = EnteredRoom.OWNER;
        info.roomName = "Morning Birds";
        found.rooms.add(info);
        r.answer(PullRoomInfosReq.class, found);
        RoomUserInfo login = (RoomUserInfo) r.await(RoomUserInfo.class)[0];
        assertEquals(EnteredRoom.ROOM, login.roomId);
        ChatRoomActivity room = r.joined();
        assertEquals(EnteredRoom.ROOM, RoomSessionManager.getInstance().getCurrentRoomId());
        assertTrue(room.getCurChatRoomFragment().isVisible());
        assertEquals(EnteredRoom.ROOM, ((PullPrescribedRoomReq) r.await(PullPrescribedRoomReq.class)[0]).roomId);
        HelloPullPrescribedRoomRes details = new HelloPullPrescribedRoomRes();
        details.roomId = EnteredRoom.ROOM;
        details.sid = (int) EnteredRoom.ROOM;
        details.ownerUid = EnteredRoom.OWNER;
        details.roomName = "Morning Birds";
        details.type2transId.put(2, 1L);
        r.answer(PullPrescribedRoomReq.class, details);
        assertEquals("Morning Birds", ((TextView) room.findViewById(R.id.topbar_title)).getText().toString());
        assertEquals(EnteredRoom.ROOM, ((GetMicSeatsReq) r.await(GetMicSeatsReq.class)[0]).roomId);
        JaldeVikView seats = room.getCurChatRoomFragment().getComponent().get(JaldeVikView.class);
        assertEquals(2, seats.isOnJaldeVik(3003)); // as the seat answer put user 3003 on seat 2
    }
}
