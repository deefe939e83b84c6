package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;
import com.yy.huanju.webcomponent.HelloWebInitParams;

import dora.voice.changer.R;
import rank.protocol.PullRankInfo;
import rank.protocol.PushRankInfo;
import rank.protocol.RoomRankStatusNotify;
import sg.bigo.svcapi.PushCallBack;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's rank board: in a room entered from the main page's list, the rank opened by the link's status push for
 * the room shows the board's empty entry and asks for the room's rank (the room and its owner); the rank the link
 * then pushes for the room, two leaders, fills the board with their two avatars beside the crown, and a tap on the
 * board opens the room's rank page (the owner and the room in its address). A rank pushed for another room leaves the
 * board as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomRankPushTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();

    @Test
    @SuppressWarnings("unchecked")
    public void theRankPushesFillTheBoard() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<RoomRankStatusNotify> status = null;
        PushCallBack<PushRankInfo> ranks = null;
        for (PushCallBack<?> p : registered) {
            if (p.getResUri() == new RoomRankStatusNotify().uri()) status = (PushCallBack<RoomRankStatusNotify>) p;
            if (p.getResUri() == new PushRankInfo().uri()) ranks = (PushCallBack<PushRankInfo>) p;
        }
        assertNotNull("no rank status push registered with the link", status);
        assertNotNull("no rank push registered with the link", ranks);

        RoomRankStatusNotify opened = new RoomRankStatusNotify();
        opened.roomId = EnteredRoom.ROOM;
        opened.type = 1001;
        opened.status = 1;
        status.onPush(opened);
        EnteredRoom.idle();
        View board = room.findViewById(R.id.layout_room_rank);
        assertNotNull("no rank board", board);
        View avatars = board.findViewById(R.id.avatar_layout);
        assertTrue("the board's empty entry", board.findViewById(R.id.rank_null).isShown());
        assertFalse(avatars.isShown());
        PullRankInfo asked = (PullRankInfo) in.await(PullRankInfo.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        assertEquals(EnteredRoom.OWNER, asked.uid);

        ranks.onPush(rank(EnteredRoom.ROOM + 1, 4004));
        EnteredRoom.idle();
        assertTrue(board.findViewById(R.id.rank_null).isShown()); // another room's

        ranks.onPush(rank(EnteredRoom.ROOM, 3003, 5005));
        EnteredRoom.idle();
        assertTrue("the leaders' avatars", avatars.isShown());
        assertEquals(2, ((ViewGroup) avatars).getChildCount());
        assertTrue("the crown", board.findViewById(R.id.avatar_crown).isShown());
        assertFalse(board.findViewById(R.id.rank_null).isShown());

        board.performClick();
        EnteredRoom.idle();
        Intent toRank = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toRank.getComponent().getClassName());
        String url = ((HelloWebInitParams) toRank.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS)).getUrl();
        assertTrue(url, url.contains("helloid=" + EnteredRoom.OWNER) && url.contains("roomid=" + EnteredRoom.ROOM));
    }

    private static PushRankInfo rank(long roomId, int... leaders) {
        PushRankInfo info = new PushRankInfo();
        info.roomId = roomId;
        for (int uid : leaders) {
            BoardLeaderInfo leader = new BoardLeaderInfo();
            leader.uid = uid;
            leader.type = 1;
            leader.url = "https://img.example/avatar/" + uid + ".png";
            info.boardLeaderInfos.add(leader);
        }
        return info;
    }
}
