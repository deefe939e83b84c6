package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.norlevia.NorleViaInviteDialog;
import com.yy.huanju.contacts.ContactStruct;

import app.AppUtils;
import app.jaldevik.promote.ReceivePromoteApply;
import app.jaldevik.promote.ReplyPromoteReq;
import app.jaldevik.promote.ReplyPromoteRes;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * A special-friend invite in a room: the promote application that the link pushes to the room (a user of the room
 * asks to become the user's special friend) shows the invite dialog; its agree button sends the reply with the asker,
 * the application's time and agreement; the accepted answer closes the dialog, and as the asker is no friend of the
 * user the code's toast tells so instead of sending the invite message; once he is a friend, his next one gets no such
 * toast.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialFriendInviteTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(ReplyPromoteReq.class);

    @Test
    @SuppressWarnings("unchecked")
    public void anAgreedInviteGoesOutWithTheApplication() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> pushes = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        ReceivePromoteApply apply = new ReceivePromoteApply();
        apply.fromUid = 3003;
        apply.roomId = EnteredRoom.ROOM;
        apply.promoteId = 2;
        apply.applyTs = 1700000000;
        PushCallBack<ReceivePromoteApply> push = null;
        for (PushCallBack<?> p : pushes) if (p.getResUri() == apply.uri()) push = (PushCallBack<ReceivePromoteApply>) p;
        assertNotNull("no promote application push registered with the link", push);
        push.onPush(apply);
        EnteredRoom.idle();
        NorleViaInviteDialog invite = EnteredRoom.shownOn(room, NorleViaInviteDialog.class);
        assertNotNull("the invite dialog", invite);

        invite.requireView().findViewById(R.id.agree).performClick();
        ReplyPromoteReq reply = (ReplyPromoteReq) in.await(ReplyPromoteReq.class)[0];
        assertEquals(3003, reply.peerUid);
        assertEquals(1700000000, reply.applyTs);
        assertEquals(1, reply.isAgree);
        ReplyPromoteRes accepted = new ReplyPromoteRes();
        accepted.rescode = 200;
        accepted.replyRes = 1;
        in.answer(ReplyPromoteReq.class, accepted);
        ShadowLooper.idleMainLooper();
        assertFalse(invite.isAdded());
        assertEquals(room.getString(R.string.gy), EnteredRoom.shown(room));

        ContactStruct friend = new ContactStruct(); // he becomes a friend
        friend.uid = 3003;
        AppUtils.addContacts(room, Collections.singletonList(friend));
        ShadowToast.reset();
        apply.applyTs = 1700000100;
        push.onPush(apply);
        EnteredRoom.idle();
        EnteredRoom.shownOn(room, NorleViaInviteDialog.class).requireView().findViewById(R.id.agree).performClick();
        for (int i = 0; i < 60 && ((ReplyPromoteReq) in.await(ReplyPromoteReq.class)[0]).applyTs != 1700000100; i++) EnteredRoom.idle();
        in.answer(ReplyPromoteReq.class, accepted);
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowToast.showedToast(room.getString(R.string.gy)));
    }
}
