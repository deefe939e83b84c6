package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;
import com.draravik.chatroom.internal.ChatRoomShareFriendSearchActivity;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.buddy.remark.TaggedSeqMessage;
import app.proto.friend.AppGetBuddyReq;
import app.proto.userban.GetUserBanByTypesReq;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import dora.voice.changer.R;
import q.y.c.s.fans.FansDetail;
import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;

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
 * Sharing the room with a friend found by search: in a room entered from the main page's list, the share dialog's
 * friend entry opens the friend list, whose search bar opens the friend search. Spaces search nothing; a typed name
 * goes out as the contact search from the first page; the two friends of its answer are listed under the names of
 * their user-info answer; a picked one's share button starts the room's share card, which asks for the room owner's
 * profile (its picture goes on the card).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareFriendSearchTest {
    private static final int ME = 100200300;
    private final EnteredRoom in = new EnteredRoom(GetUserBanByTypesReq.class, AppGetBuddyReq.class, TaggedSeqMessage.class, FansDetail.class, BatchGetUserInfosByUidsReq.class);

    @Test
    public void aSearchedFriendIsSentTheRoom() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        room.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.ll_item_container);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.ov).equals(name.getText().toString())) items.getChildAt(i).performClick();
        }
        GetUserBanByTypesRes free = new GetUserBanByTypesRes();
        free.rescode = 200;
        UserBanInfo noBan = new UserBanInfo();
        noBan.banType = 19;
        free.banMap.put(19, noBan);
        in.answer(GetUserBanByTypesReq.class, free);
        Dialog shareDialog = ShadowDialog.getLatestDialog();
        shareDialog.findViewById(R.id.ll_chatroom_share_friend).performClick();
        ShadowLooper.idleMainLooper();
        Intent toFriends = shadowOf(room).getNextStartedActivity();
        ChatRoomShareFriendActivity friends = Robolectric.buildActivity(ChatRoomShareFriendActivity.class, toFriends).setup().get();
        ShadowLooper.idleMainLooper();

        // the friend list's search bar
        friends.findViewById(R.id.search).performClick();
        ShadowLooper.idleMainLooper();
        Intent toSearch = shadowOf(friends).getNextStartedActivity();
        assertEquals(ChatRoomShareFriendSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        ChatRoomShareFriendSearchActivity search = Robolectric.buildActivity(ChatRoomShareFriendSearchActivity.class, toSearch).setup().get();
        ShadowLooper.idleMainLooper();
        EditText key = search.findViewById(R.id.et_search);
        key.setText("   "); // only spaces: nothing is searched
        ShadowLooper.idleMainLooper();
        assertTrue(in.sent.stream().noneMatch(a -> a[0] instanceof FansDetail));
        key.setText("Co");
        ShadowLooper.idleMainLooper();
        FansDetail asked = (FansDetail) in.await(FansDetail.class)[0];
        assertEquals("Co", asked.token);
        assertEquals(0, asked.version); // the first page
        FansList found = new FansList();
        found.infos.addAll(Arrays.asList(friend(100200401), friend(100200402)));
        in.answer(FansDetail.class, found);
        BatchGetUserInfosByUidsReq who = (BatchGetUserInfosByUidsReq) in.await(BatchGetUserInfosByUidsReq.class)[0]; // the two found users' profiles
        assertEquals(Arrays.asList(100200401, 100200402), who.uids);
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        names.userInfos.addAll(Arrays.asList(found(100200401, "Cora"), found(100200402, "Corey")));
        in.answer(BatchGetUserInfosByUidsReq.class, names);

        RecyclerView list = search.findViewById(R.id.recycler_view);
        View coreyRow = null;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 40 && shown.size() < 2; i++) {
            EnteredRoom.idle();
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.name);
                if (name.getText().length() > 0) shown.add(name.getText().toString());
                if ("Corey".contentEquals(name.getText())) coreyRow = list.getChildAt(c);
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cora", "Corey")), new TreeSet<>(shown));

        // Corey picked: the room's share card is made with its owner's picture, asked for first
        in.sent.removeIf(a -> a[0] instanceof TaggedSeqMessage);
        coreyRow.findViewById(R.id.share).performClick();
        TaggedSeqMessage owner = (TaggedSeqMessage) in.await(TaggedSeqMessage.class)[0];
        assertEquals(Arrays.asList(EnteredRoom.OWNER), new ArrayList<>(owner.tags));
    }

    private static FansStatusInfo friend(int uid) {
        FansStatusInfo info = new FansStatusInfo();
        info.uid = uid;
        info.flag = 2;
        return info;
    }

    private static UserExtraInfo found(int uid, String name) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        return info;
    }
}
