package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkDialog;
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkFriendsDialog;
import com.yy.huanju.jaldevik.template.brateza.view.match.ReceiveRandomMatchDialog;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;
import app.room.pk.proto.PkBuddyUidInfo;
import app.settings.SettingsProvider;
import com.yy.huanju.config.HelloAppConfigSettings;
import org.json.JSONObject;
import q.c.a.a.f.SettingsUpdateResult;
import app.room.pk.proto.RoomPkBuddyUidListReq;
import app.room.pk.proto.RoomPkBuddyUidListRes;
import app.room.pk.proto.RoomPkConfirm;
import app.room.pk.proto.RoomPkConfirmRes;
import app.room.pk.proto.RoomPkInvite;
import app.room.pk.proto.RoomPkInviteRes;
import app.room.pk.proto.RoomPkResultNotify;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room PK, from the owner's more-functions panel: the PK tile opens the PK dialog; its friend PK entry lists the
 * owner's PK friends as the server answers them, and a friend's invite sends the invite to that user (a failed answer
 * keeps the list, and the friend can be invited again; the accepted one closes it),
 * and the friend's refusal, pushed back, ends the invite. Another room's random match, pushed to the owner, opens the random
 * match dialog, whose accept confirms that session.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPkTest {
    @Test
    public void theOwnerInvitesAFriendAndAcceptsARandomMatch() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom(RoomPkBuddyUidListReq.class, RoomPkInvite.class, RoomPkConfirm.class, TaggedSeqMessage.class);
        // the app's config, as the settings answer brings it: room PK open
        SettingsProvider.get(HelloAppConfigSettings.class).updateSettings(new SettingsUpdateResult(new JSONObject().put("cross_room_pk_open", true), "pk"));
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_room_pk);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tile.getChildAt(0).performClick(); // the tile's face
        EnteredRoom.idle();
        RoomPkDialog pk = EnteredRoom.shownOn(room, RoomPkDialog.class);
        assertNotNull(pk);

        pk.requireView().findViewById(R.id.friendPk).performClick();
        EnteredRoom.idle();
        RoomPkFriendsDialog friends = EnteredRoom.shownOn(room, RoomPkFriendsDialog.class);
        assertNotNull(friends);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS); // the list's pull-down refresh
        RoomPkBuddyUidListRes buddies = new RoomPkBuddyUidListRes();
        buddies.res = 200;
        PkBuddyUidInfo wren = new PkBuddyUidInfo();
        wren.uid = 3003;
        wren.roomId = 3333L;
        buddies.pkBuddyUidInfo.add(wren);
        in.answer(RoomPkBuddyUidListReq.class, buddies);
        TaggedSeqMessage asked = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0]; // the friends' profiles
        assertEquals(java.util.Collections.singletonList(3003), new java.util.ArrayList<>(asked.tags));
        BatchGetUserInfosByUidsV2Ack known = new BatchGetUserInfosByUidsV2Ack();
        known.resCode = 200;
        UserExtraInfoV2 wrenInfo = new UserExtraInfoV2();
        wrenInfo.mStringMap.put("uid", "3003");
        wrenInfo.mStringMap.put("name", "Wren");
        known.userInfos.add(wrenInfo);
        in.answer(TaggedSeqMessage.class, known);
        RecyclerView list = friends.requireView().findViewById(R.id.pkFriendsRv);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        assertEquals(1, list.getChildCount());
        assertEquals("Wren", ((TextView) list.getChildAt(0).findViewById(R.id.pkFriendName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.pkFriendInvite).performClick();
        RoomPkInvite invite = (RoomPkInvite) in.await(RoomPkInvite.class)[0];
        assertEquals(3003, invite.toUid);
        RoomPkInviteRes failed = new RoomPkInviteRes(); // no answer in time on the server's side
        failed.seqId = invite.seqId;
        failed.resCode = 13;
        in.answer(RoomPkInvite.class, failed);
        assertNotNull(EnteredRoom.shownOn(room, RoomPkFriendsDialog.class));
        in.sent.removeIf(a -> a[0] instanceof RoomPkInvite);
        list.getChildAt(0).findViewById(R.id.pkFriendInvite).performClick();
        RoomPkInvite again = (RoomPkInvite) in.await(RoomPkInvite.class)[0];
        assertEquals(3003, again.toUid);
        RoomPkInviteRes sent = new RoomPkInviteRes();
        sent.seqId = again.seqId;
        sent.sessionId = 55L;
        sent.resCode = 200;
        in.answer(RoomPkInvite.class, sent);
        assertNull(EnteredRoom.shownOn(room, RoomPkFriendsDialog.class));

        RoomPkResultNotify refused = new RoomPkResultNotify(); // the friend says no
        refused.seqId = 9;
        refused.roomId = EnteredRoom.ROOM;
        refused.sessionId = 55L;
        refused.result = 2;
        pushes.push(refused);

        RoomPkInvite match = new RoomPkInvite(); // a random match from room 4444
        match.type = 1;
        match.sessionId = 77L;
        match.fromRoomId = 4444L;
        match.fromUid = 4004;
        match.toRoomId = EnteredRoom.ROOM;
        match.toUid = EnteredRoom.OWNER;
        pushes.push(match);
        ShadowLooper.idleMainLooper();
        ReceiveRandomMatchDialog received = EnteredRoom.shownOn(room, ReceiveRandomMatchDialog.class);
        assertNotNull(received);
        received.requireView().findViewById(R.id.acceptBtn).performClick();
        RoomPkConfirm confirm = (RoomPkConfirm) in.await(RoomPkConfirm.class)[0];
        assertEquals(77L, confirm.sessionId);
        assertEquals(4444L, confirm.fromRoomId);
        assertEquals(1, confirm.confirmRes);
        RoomPkConfirmRes ok = new RoomPkConfirmRes();
        ok.resCode = 200;
        in.answer(RoomPkConfirm.class, ok);
        assertNull(EnteredRoom.shownOn(room, ReceiveRandomMatchDialog.class));
    }
}
