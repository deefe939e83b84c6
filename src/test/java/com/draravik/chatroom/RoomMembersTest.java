package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.groupMember.YGroupMemberDialog;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.room.protocol.ownerstatus.PullChatRoomUsersReq;
import app.room.protocol.ownerstatus.PullChatRoomUsersRes;
import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's members: in a room entered from the main page's list, a tap on the top bar's centre opens the member
 * list, which asks for the room's users; the two users of its answer are asked for their profiles and listed under
 * the names the profiles' answer gives.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMembersTest {
    private static final int ME = 100200300;
    private final EnteredRoom in = new EnteredRoom(PullChatRoomUsersReq.class, TaggedSeqMessage.class);

    @Test
    public void theMemberListShowsTheAnsweredUsers() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        in.sent.removeIf(a -> a[0] instanceof PullChatRoomUsersReq || a[0] instanceof TaggedSeqMessage);
        room.findViewById(R.id.topbar_center_child_layout).performClick();
        ShadowLooper.idleMainLooper();
        YGroupMemberDialog members = EnteredRoom.shownOn(room, YGroupMemberDialog.class);
        assertTrue(members.isVisible());

        PullChatRoomUsersReq asked = (PullChatRoomUsersReq) in.await(PullChatRoomUsersReq.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        assertEquals(0, asked.lastUid); // the first page
        PullChatRoomUsersRes users = new PullChatRoomUsersRes();
        users.resCode = 0;
        users.isEnd = true;
        users.normalUids.addAll(Arrays.asList(3003, 3004));
        in.answer(PullChatRoomUsersReq.class, users);

        TaggedSeqMessage who = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0];
        assertEquals(new TreeSet<>(Arrays.asList(3003, 3004)), new TreeSet<>(who.tags));
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(3003, "Cora"));
        names.userInfos.add(user(3004, "Dan"));
        in.answer(TaggedSeqMessage.class, names);

        RecyclerView list = members.requireView().findViewById(R.id.ygroup_member_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && shown.size() < 2; i++) {
            EnteredRoom.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.tv_name);
                if (name != null && name.getText().length() > 0) shown.add(name.getText().toString());
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cora", "Dan")), new TreeSet<>(shown));
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }
}
