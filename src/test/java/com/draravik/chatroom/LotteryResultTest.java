package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
import com.yy.huanju.dorviNia.resultdialog.view.LotteryResultFragment;
import com.yy.huanju.fgservice.usermodulestatus.PullStatusCallback;

import app.chatroom.proto.ChatRoomBroadcast;
import app.core3.ProtoMessage;
import app.lottery.party.DorviNiaGetPartyResultReq;
import app.lottery.party.DorviNiaGetPartyResultRes;
import app.lottery.party.DorviNiaInfo;
import app.lottery.party.DorviNiaPushState;
import app.lottery.party.DorviNiaQueryPartyInfoReq;
import app.lottery.party.DorviNiaQueryPartyInfoRes;
import app.roomlist.proto.PullUserListModuleStatusRes;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A lottery party's result in a room: the party running in the room (its info answered at the entry) ends by the
 * room's push; the room asks for the party's result by its id, and the answer (the user among the winners of a
 * system prize) shows the result page with the prize's name; its "I know" closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryResultTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(DorviNiaQueryPartyInfoReq.class, DorviNiaGetPartyResultReq.class);

    @Test
    @SuppressWarnings("unchecked")
    public void theEndedPartysResultShowsThePrize() throws Exception {
        in.start(ME);
        // this user's lists are open (a forbidden user hears no lottery), as the module status pulled on the way says
        Object[] statusAsked = null;
        for (int i = 0; i < 200 && statusAsked == null; i++) {
            for (Object[] a : in.sent) if (a[1] instanceof PullStatusCallback) statusAsked = a;
            if (statusAsked == null) EnteredRoom.idle();
        }
        PullUserListModuleStatusRes open = new PullUserListModuleStatusRes();
        open.listModuleStatus = 1;
        ((PullStatusCallback) statusAsked[1]).onResponse(open);
        EnteredRoom.idle();
        ChatRoomActivity room = in.pickRoom();
        DorviNiaQueryPartyInfoRes running = new DorviNiaQueryPartyInfoRes();
        running.status = 1;
        running.currentPartyInfo = party(false);
        in.answer(DorviNiaQueryPartyInfoReq.class, running);

        // the party's end, pushed to the room inside its broadcast
        DorviNiaPushState ended = new DorviNiaPushState();
        ended.currentPartyInfo = party(true);
        ((PushCallBack<ChatRoomBroadcast>) ChatRoomNotifyLet.getInstance().pushCallBack).onPush(broadcast(ended)); // the room broadcasts' push

        EnteredRoom.idle();

        DorviNiaGetPartyResultReq asked = (DorviNiaGetPartyResultReq) in.await(DorviNiaGetPartyResultReq.class)[0];
        assertEquals("party-7", asked.partyId);
        DorviNiaGetPartyResultRes result = new DorviNiaGetPartyResultRes();
        result.partyId = "party-7";
        result.roomHostUid = EnteredRoom.OWNER;
        result.winUsers.addAll(Arrays.asList(ME, 3003));
        result.myResult = 1;
        result.prizeType = 1;
        result.prizeId = 401;
        result.prizeName = "Golden Rose";
        in.answer(DorviNiaGetPartyResultReq.class, result);
        LotteryResultFragment page = null;
        for (int i = 0; i < 100 && page == null; i++) { // the transition animation (its file not had) ends
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            EnteredRoom.idle();
            page = EnteredRoom.shownOn(room, LotteryResultFragment.class);
        }
        assertNotNull("the result page", page);
        View specific = page.requireView().findViewById(R.id.include_specific_result);
        assertEquals("Golden Rose", ((TextView) specific.findViewById(R.id.tv_gift_name)).getText().toString());
        page.requireView().findViewById(R.id.tv_iknow).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(page.isAdded());
    }

    private static DorviNiaInfo party(boolean finished) {
        DorviNiaInfo info = new DorviNiaInfo();
        info.roomId = EnteredRoom.ROOM;
        info.roomHostUid = EnteredRoom.OWNER;
        info.partyId = "party-7";
        info.partySeqId = finished ? 2 : 1;
        info.leftTime = finished ? 0 : 300;
        info.isFinished = (byte) (finished ? 1 : 0);
        info.prizeType = 1;
        info.prizeId = 401;
        info.prizeGiftName = "Golden Rose";
        return info;
    }

    /** The notice as the room broadcast carries it: its uri and its bytes, in the link's little-endian order. */
    private static ChatRoomBroadcast broadcast(ProtoMessage notice) {
        ByteBuffer bytes = ByteBuffer.allocate(notice.size()).order(ByteOrder.LITTLE_ENDIAN);
        notice.marshall(bytes);
        ChatRoomBroadcast broadcast = new ChatRoomBroadcast();
        broadcast.roomId = EnteredRoom.ROOM;
        broadcast.oriUri = notice.uri();
        broadcast.payload = bytes.array();
        return broadcast;
    }
}
