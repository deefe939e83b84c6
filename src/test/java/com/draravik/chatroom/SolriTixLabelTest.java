package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.draravik.UserTaps.tappable;

import android.view.View;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOffDialog;
import com.yy.huanju.solritix.room.dialog.taskinfo.SolriTixTaskInfoDialog;
import com.yy.huanju.voicelive.topbar.VoiceLiveTopFragment;
import com.yy.sdk.module.fans.UserFollowStatus;
import com.yy.sdk.module.friend.BuddyManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.core3.ProtoMessage;
import app.login.YYGlobals;
import app.proto.fans.GetFollowStatusReq;
import app.proto.fans.GetFollowStatusRes;
import app.push.util.PushHelper;
import app.room.tag.proto.HelloCheckRoomEntertainLabelReq;
import app.room.tag.proto.HelloCheckRoomEntertainLabelRes;
import app.solritix.pcs.BatchGetSolriTixMemberReq;
import app.solritix.pcs.BatchGetSolriTixMemberRes;
import app.solritix.pcs.GetSolriTixBaseInfoReq;
import app.solritix.pcs.GetSolriTixBaseInfoRes;
import app.solritix.pcs.GetSolriTixMemberCountReq;
import app.solritix.pcs.GetSolriTixMemberCountRes;
import app.solritix.pcs.JoinSolriTixReq;
import app.solritix.pcs.JoinSolriTixRes;
import app.solritix.pcs.SolriTixMemberYY;
import dora.voice.changer.R;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A follower who is in the owner's guard group enters the owner's voice live room: the follow state, the room's group
 * (active) and my membership (label on) answered, the room's tag answer shows the group label on the live top bar.
 * The label opens my task info (the group's members, my level and the always-bright service on); the service opens
 * the switch-off dialog, whose confirm sends the switch off for the group; accepted, the task info shows it off.
 */
@RunWith(RobolectricTestRunner.class)
public class SolriTixLabelTest {
    private static final int ME = 4004;
    private static final long GROUP = 7001L;

    private final EnteredRoom in = new EnteredRoom(GetFollowStatusReq.class, GetSolriTixBaseInfoReq.class, BatchGetSolriTixMemberReq.class,
            GetSolriTixMemberCountReq.class, JoinSolriTixReq.class, HelloCheckRoomEntertainLabelReq.class, BatchGetUserInfosByUidsReq.class);

    @Test
    public void theGroupLabelOpensMyTaskInfo() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        BuddyManager buddies = (BuddyManager) YYGlobals.getBuddyManager();
        buddies.linkdClient = in.seen(buddies.linkdClient); // the follow state's link
        RoomBroadcastNotifyLet.getInstance().pushCallBack.onPush(VoiceLiveRoomTest.tag("2"));
        EnteredRoom.idle();
        VoiceLiveTopFragment top = EnteredRoom.shownOn(room, VoiceLiveTopFragment.class);

        assertEquals(List.of(EnteredRoom.OWNER), ((GetFollowStatusReq) in.await(GetFollowStatusReq.class)[0]).followUids);
        GetFollowStatusRes follows = new GetFollowStatusRes();
        follows.code = 200;
        UserFollowStatus following = new UserFollowStatus();
        following.setUid(EnteredRoom.OWNER);
        following.setStatus(30);
        follows.followStatus.add(following);
        in.answerAll(GetFollowStatusReq.class, follows);
        GetSolriTixBaseInfoReq asked = (GetSolriTixBaseInfoReq) in.await(GetSolriTixBaseInfoReq.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.id);
        assertEquals(2, asked.type); // by room
        in.answerAll(GetSolriTixBaseInfoReq.class, group());
        BatchGetSolriTixMemberReq mine = (BatchGetSolriTixMemberReq) in.await(BatchGetSolriTixMemberReq.class)[0];
        assertEquals(GROUP, mine.groupId);
        assertEquals(List.of(ME), mine.uids);
        in.answerAll(BatchGetSolriTixMemberReq.class, member(1));
        HelloCheckRoomEntertainLabelRes live = new HelloCheckRoomEntertainLabelRes();
        live.roomTag = 2;
        in.answerAll(HelloCheckRoomEntertainLabelReq.class, live);
        View label = top.requireView().findViewById(R.id.join_solri_tix_background);
        assertNotNull("the group label", label);

        tappable((View) label.getParent()).performClick();
        EnteredRoom.idle();
        SolriTixTaskInfoDialog info = EnteredRoom.shownOn(room, SolriTixTaskInfoDialog.class);
        assertNotNull(info);
        in.answerAll(GetSolriTixBaseInfoReq.class, group());
        in.answerAll(BatchGetUserInfosByUidsReq.class, names()); // the owner's and my profile
        GetSolriTixMemberCountRes members = new GetSolriTixMemberCountRes();
        members.rescode = 200;
        members.count = 12;
        in.answerAll(GetSolriTixMemberCountReq.class, members);
        in.answerAll(BatchGetSolriTixMemberReq.class, member(1));
        View dialog = info.requireView();
        assertEquals(room.getString(R.string.af7, "Owen"), text(dialog, R.id.task_info_nickname));
        assertEquals(room.getString(R.string.ael, 3), text(dialog, R.id.level_info_level_value));
        assertEquals(room.getString(R.string.ae9, 12), text(dialog, R.id.task_info_member_num));
        assertEquals(room.getString(R.string.adw), text(dialog, R.id.always_bright_service_bt)); // on

        tappable(dialog.findViewById(R.id.always_bright_service_bt)).performClick();
        EnteredRoom.idle();
        SolriTixLabelOffDialog off = EnteredRoom.shownOn(room, SolriTixLabelOffDialog.class);
        assertNotNull(off);
        in.answerAll(GetSolriTixBaseInfoReq.class, group()); // the dialog's own look-up of the room's group
        tappable(off.requireView().findViewById(R.id.always_bright_service_negative)).performClick();
        JoinSolriTixReq switchOff = (JoinSolriTixReq) in.await(JoinSolriTixReq.class)[0];
        assertEquals(GROUP, switchOff.groupId);
        assertEquals(4, switchOff.type);
        assertEquals(ME, switchOff.uid);
        JoinSolriTixRes accepted = new JoinSolriTixRes();
        accepted.rescode = 200;
        in.answerAll(JoinSolriTixReq.class, accepted);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(room.getString(R.string.ae0), EnteredRoom.shown(room));
        assertFalse(off.isAdded());
        in.answer(BatchGetSolriTixMemberReq.class, member(0)); // the task info's refresh of my membership
        assertEquals(room.getString(R.string.adx), text(dialog, R.id.always_bright_service_bt)); // off
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** The room's group, active (state 2), as the server encodes it. */
    static GetSolriTixBaseInfoRes group() throws Exception {
        ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        out.putLong(GROUP).putInt(EnteredRoom.OWNER).putLong(EnteredRoom.ROOM);
        PushHelper.marshallString(out, "Night guards");
        out.putInt(2);
        PushHelper.marshallString(out, "");
        out.flip();
        GetSolriTixBaseInfoRes res = new GetSolriTixBaseInfoRes();
        res.rescode = 200;
        res.baseInfo = new SolriTixBaseInfoYY();
        res.baseInfo.unmarshall(out);
        return res;
    }

    static BatchGetUserInfosByUidsAck names() {
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        for (int uid : new int[]{EnteredRoom.OWNER, ME}) {
            UserExtraInfo info = new UserExtraInfo();
            info.mUid = uid;
            info.mNickName = uid == ME ? "Me" : "Owen";
            names.userInfos.add(info);
        }
        return names;
    }

    /** My membership: level 3, the label on, the always-bright service as given. */
    private static BatchGetSolriTixMemberRes member(int alwaysBright) {
        SolriTixMemberYY me = new SolriTixMemberYY();
        me.uid = ME;
        me.isMember = 1;
        me.labelStatus = 1;
        me.level = 3;
        me.curLevelScore = 3000;
        me.score = 3200;
        me.nextLevelScore = 5000;
        me.autoRenewal = alwaysBright;
        BatchGetSolriTixMemberRes res = new BatchGetSolriTixMemberRes();
        res.rescode = 200;
        res.members.put(ME, me);
        return res;
    }
}
