package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.view.RoomPushComein;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.gift.pcs.RoomBroadcastNotification;
import app.gift.pcs.UserLuckyGiftRewardNotification;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's top notice: a lucky gift's reward that the link pushes (a seat user won 520 diamonds) asks for the
 * winner's profile and shows his name and the diamonds in the notice at the top of the room; a room broadcast pushed
 * while it shows (a party in another room) waits in the notice's queue and shows its text once the reward's notice
 * has faded.
 */
@RunWith(RobolectricTestRunner.class)
public class TopNoticePushTest {
    private static final int ME = 100200300;
    private static final int WINNER = 3003;

    private final EnteredRoom in = new EnteredRoom(GetUserExtraInfoReq.class);

    @Test
    @SuppressWarnings("unchecked")
    public void aRewardThenABroadcastShowInTheTopNotice() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<UserLuckyGiftRewardNotification> rewards = (PushCallBack<UserLuckyGiftRewardNotification>) pushOf(registered, new UserLuckyGiftRewardNotification().uri());
        PushCallBack<RoomBroadcastNotification> broadcasts = (PushCallBack<RoomBroadcastNotification>) pushOf(registered, new RoomBroadcastNotification().uri());

        UserLuckyGiftRewardNotification reward = new UserLuckyGiftRewardNotification();
        reward.uid = WINNER;
        reward.vmTypeId = 2;
        reward.vmCount = 520;
        rewards.onPush(reward);
        EnteredRoom.idle();
        // the winner's profile, asked for his name
        Object[] asked = null;
        for (int i = 0; i < 60 && asked == null; i++) {
            for (Object[] a : in.sent) if (a[0] instanceof GetUserExtraInfoReq && ((GetUserExtraInfoReq) a[0]).uid == WINNER) asked = a;
            if (asked == null) EnteredRoom.idle();
        }
        assertNotNull("the winner's profile asked", asked);
        GetUserExtraInfoAck profile = new GetUserExtraInfoAck();
        profile.resCode = 200;
        profile.uid = WINNER;
        profile.userInfo = new UserExtraInfo();
        profile.userInfo.mUid = WINNER;
        profile.userInfo.mNickName = "Nightjar";
        ((RequestCallback<GetUserExtraInfoAck>) asked[1]).onResponse(profile);
        EnteredRoom.idle();
        RoomPushComein notice = room.findViewById(R.id.room_push_reward);
        assertNotNull("the top notice", notice);
        assertTrue(notice.isShown());
        assertEquals(room.getString(R.string.c49, "Nightjar"), notice.awardUserText.getText().toString());
        assertTrue(notice.awardUserText.isShown());
        assertEquals("+520", notice.zuanshiCountText.getText().toString()); // the diamonds, as they pop in

        RoomBroadcastNotification broadcast = new RoomBroadcastNotification();
        broadcast.appId = 110;
        broadcast.msg = "A party starts in Night Owls";
        broadcast.type = 2;
        broadcast.roomId = 1001L;
        broadcasts.onPush(broadcast);
        EnteredRoom.idle();
        assertEquals(View.GONE, notice.roomNoticeLayout.getVisibility()); // it waits behind the reward
        for (int i = 0; i < 100 && notice.roomNoticeLayout.getVisibility() != View.VISIBLE; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(notice, room.findViewById(R.id.room_push_reward));
        assertTrue(notice.isShown());
        assertEquals(View.GONE, notice.contentLayout.getVisibility());
        assertTrue(notice.roomNoticeText.isShown());
        assertEquals("A party starts in Night Owls", notice.roomNoticeText.getText().toString());
    }

    private static PushCallBack<?> pushOf(List<PushCallBack<?>> registered, int uri) {
        for (PushCallBack<?> p : registered) if (p.getResUri() == uri) return p;
        throw new AssertionError("no push of uri " + uri + " registered with the link");
    }
}
