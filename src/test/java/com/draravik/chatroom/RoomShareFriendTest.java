package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.proto.friend.AppGetBuddyReq;
import app.proto.friend.AppGetBuddyRes;
import app.proto.userban.GetUserBanByTypesReq;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sharing the room with a friend: in a room entered from the main page's list, the top bar's menu's share item asks
 * whether I may share (ban type 19), and the answer that I may opens the share dialog; its friend entry opens the
 * friend list, which asks for my buddies and lists the two of its answer under their names. A friend's share button
 * starts the room's share card, which asks for the room owner's profile (its picture goes on the card).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareFriendTest {
    private static final int ME = 100200300;
    private final EnteredRoom in = new EnteredRoom(GetUserBanByTypesReq.class, AppGetBuddyReq.class, TaggedSeqMessage.class);

    @Test
    public void theRoomIsSharedWithAPickedFriend() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        room.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = menu.findViewById(R.id.ll_item_container);
        View share = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.ov).equals(name.getText().toString())) share = items.getChildAt(i);
        }
        share.performClick();
        GetUserBanByTypesReq mayI = (GetUserBanByTypesReq) in.await(GetUserBanByTypesReq.class)[0];
        assertTrue(mayI.banTypeVec.contains(19));
        GetUserBanByTypesRes free = new GetUserBanByTypesRes();
        free.rescode = 200;
        UserBanInfo noBan = new UserBanInfo();
        noBan.banType = 19;
        noBan.status = 0;
        free.banMap.put(19, noBan);
        in.answer(GetUserBanByTypesReq.class, free);
        Dialog shareDialog = ShadowDialog.getLatestDialog();
        shareDialog.findViewById(R.id.ll_chatroom_share_friend).performClick();
        ShadowLooper.idleMainLooper();
        Intent toFriends = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ChatRoomShareFriendActivity.class.getName(), toFriends.getComponent().getClassName());
        ChatRoomShareFriendActivity friends = Robolectric.buildActivity(ChatRoomShareFriendActivity.class, toFriends).setup().get();
        ShadowLooper.idleMainLooper();

        in.sent.removeIf(a -> a[0] instanceof TaggedSeqMessage);
        AppGetBuddyReq ask = (AppGetBuddyReq) in.await(AppGetBuddyReq.class)[0];
        assertEquals(ME, ask.myUid);
        AppGetBuddyRes buddies = new AppGetBuddyRes();
        buddies.opRes = 0;
        buddies.buddyInfos.put(100200401, new AppUserInfoMap());
        buddies.buddyInfos.put(100200402, new AppUserInfoMap());
        in.answer(AppGetBuddyReq.class, buddies);
        TaggedSeqMessage who = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0]; // the two friends' profiles
        assertEquals(new TreeSet<>(Arrays.asList(100200401, 100200402)), new TreeSet<>(who.tags));
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(100200401, "Cora"));
        names.userInfos.add(user(100200402, "Dan"));
        in.answer(TaggedSeqMessage.class, names);

        RecyclerView list = friends.findViewById(R.id.recycler_view);
        View danRow = null;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && shown.size() < 2; i++) {
            EnteredRoom.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.name);
                if (name != null && name.getText().length() > 0) shown.add(name.getText().toString());
                if (name != null && "Dan".contentEquals(name.getText())) danRow = list.getChildAt(c);
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cora", "Dan")), new TreeSet<>(shown));
        // Dan's share button: the room's share card is made with its owner's picture, asked for first
        in.sent.removeIf(a -> a[0] instanceof TaggedSeqMessage);
        danRow.findViewById(R.id.share).performClick();
        TaggedSeqMessage owner = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0];
        assertEquals(Arrays.asList(EnteredRoom.OWNER), new ArrayList<>(owner.tags));
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }
}
