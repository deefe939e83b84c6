package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.draravik.UserTaps.tappable;

import android.view.View;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOnDialog;
import com.yy.huanju.solritix.room.dialog.guidejoin.SolriTixGuideJoinDialog;
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.buddy.remark.GetUserExtraInfoReqV2;
import app.solritix.pcs.BatchGetSolriTixMemberReq;
import app.solritix.pcs.BatchGetSolriTixMemberRes;
import app.solritix.pcs.GetSolriTixBaseInfoReq;
import app.solritix.pcs.JoinSolriTixReq;
import app.solritix.pcs.JoinSolriTixRes;
import app.solritix.pcs.SolriTixMemberYY;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A listener not in the owner's guard group stays five minutes in the owner's voice live room: the room's group
 * (active) and my membership (none) answered, the guide to join shows, naming me; its join button opens the join
 * dialog, whose join goes out for the group. Refused as not yet possible, the dialog stays with its toast; joined at
 * the second try, it shows the joined toast and offers the always-bright label.
 */
@RunWith(RobolectricTestRunner.class)
public class SolriTixGuideJoinTest {
    private static final int ME = 4004;

    private final EnteredRoom in = new EnteredRoom(GetSolriTixBaseInfoReq.class, BatchGetSolriTixMemberReq.class,
            JoinSolriTixReq.class, GetUserExtraInfoReq.class, GetUserExtraInfoReqV2.class);

    @Test
    public void theGuideAfterFiveMinutesJoinsTheGroup() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        RoomBroadcastNotifyLet.getInstance().pushCallBack.onPush(VoiceLiveRoomTest.tag("2"));
        EnteredRoom.idle();
        in.answerAll(GetSolriTixBaseInfoReq.class, SolriTixLabelTest.group());
        BatchGetSolriTixMemberRes none = new BatchGetSolriTixMemberRes();
        none.rescode = 200;
        SolriTixMemberYY me = new SolriTixMemberYY();
        me.uid = ME;
        none.members.put(ME, me);
        in.answerAll(BatchGetSolriTixMemberReq.class, none);

        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.MINUTES); // the guide asks for my and the owner's profile
        in.answerAll(GetUserExtraInfoReqV2.class, profile(ME, "Me"));
        in.answerAll(GetUserExtraInfoReq.class, profile(EnteredRoom.OWNER, "Owen"));
        SolriTixGuideJoinDialog guide = EnteredRoom.shownOn(room, SolriTixGuideJoinDialog.class);
        assertNotNull("the guide to join", guide);
        assertEquals(room.getString(R.string.aee, "@\u200eMe"), ((TextView) guide.requireView().findViewById(R.id.guide_join_tips)).getText().toString());

        tappable(guide.requireView().findViewById(R.id.guide_join_btn)).performClick();
        EnteredRoom.idle();
        SolriTixJoinOrInviteDialog join = EnteredRoom.shownOn(room, SolriTixJoinOrInviteDialog.class);
        assertNotNull(join);
        in.answer(GetSolriTixBaseInfoReq.class, SolriTixLabelTest.group()); // the dialog's look-up of the room's group
        tappable(join.requireView().findViewById(R.id.linear_layout)).performClick();
        JoinSolriTixReq asked = (JoinSolriTixReq) in.await(JoinSolriTixReq.class)[0];
        assertEquals(7001L, asked.groupId);
        assertEquals(1, asked.type); // join
        assertEquals("3", asked.sourceFrom); // from the room's guide
        JoinSolriTixRes notYet = new JoinSolriTixRes();
        notYet.rescode = 5005;
        in.answerAll(JoinSolriTixReq.class, notYet);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(room.getString(R.string.aej), EnteredRoom.shown(room));
        assertTrue(join.isAdded());

        tappable(join.requireView().findViewById(R.id.linear_layout)).performClick();
        JoinSolriTixRes joined = new JoinSolriTixRes();
        joined.rescode = 200;
        in.answerAll(JoinSolriTixReq.class, joined); // the second try
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(room.getString(R.string.a3w), EnteredRoom.shown(room));
        assertNotNull(EnteredRoom.shownOn(room, SolriTixLabelOnDialog.class));
    }

    /** A user's profile as the link answers it. */
    private static GetUserExtraInfoAck profile(int uid, String name) {
        GetUserExtraInfoAck ack = new GetUserExtraInfoAck();
        ack.resCode = 200;
        ack.userInfo = new UserExtraInfo();
        ack.userInfo.mUid = uid;
        ack.userInfo.mNickName = name;
        ack.userInfo.mAvatar = "{\"url\":\"https://img.example/" + uid + ".png\",\"url_t\":\"https://img.example/" + uid + "_t.png\"}";
        return ack;
    }
}
