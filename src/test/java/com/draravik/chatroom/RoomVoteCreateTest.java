package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.vote.view.CreateWeldeNixFragment;
import com.yy.huanju.chatroom.vote.view.VoteHistoryFragment;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.protocol.vote.PKInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.chatroom.effect.VoteTimePickerDialog;
import app.pk.proto.CreatePk;
import app.pk.proto.CreatePkRes;
import app.pk.proto.GetPkList;
import app.pk.proto.GetPkListRes;
import app.vote.pk.CandidateChooseDialog;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A vote PK in my room: the more panel's vote tile opens the vote page; side A's box opens the candidate choice, where
 * the owner is picked, side B's the same, where the user on mic 2 is picked; the time row's picker sets 5 minutes;
 * confirm sends the PK with the two candidates and 300 s; a refused answer shows its toast and lets confirm be tapped
 * again. The history word opens the room's earlier PKs, asked for and shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomVoteCreateTest {
    private final EnteredRoom in = new EnteredRoom(CreatePk.class, GetPkList.class, BatchGetUserInfosByUidsReq.class);

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerStartsAVotePk() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_vote);
        tile.getChildAt(0).performClick();
        EnteredRoom.idle();
        CreateWeldeNixFragment page = EnteredRoom.shownOn(room, CreateWeldeNixFragment.class);
        assertNotNull(EnteredRoom.shown(room), page);
        View view = page.requireView();
        View confirm = view.findViewById(R.id.btn_vote_confirm);
        assertFalse(confirm.isEnabled());

        // side A: the owner
        view.findViewById(R.id.v_vote_group_a).performClick();
        EnteredRoom.idle();
        CandidateChooseDialog choice = (CandidateChooseDialog) ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.avatar_ow).performClick();
        EnteredRoom.idle();
        assertFalse(choice.isShowing());

        // side B: the user on mic 2, named by the user infos' answer
        view.findViewById(R.id.v_vote_group_b).performClick();
        EnteredRoom.idle();
        choice = (CandidateChooseDialog) ShadowDialog.getLatestDialog();
        for (Object[] asked : in.sent) { // the user infos asked for since the room opened, answered
            if (!(asked[0] instanceof BatchGetUserInfosByUidsReq)) continue;
            BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
            names.resCode = 200;
            for (int uid : ((BatchGetUserInfosByUidsReq) asked[0]).uids) names.userInfos.add(user(uid, uid == 3003 ? "Cora" : "User " + uid));
            ((sg.bigo.svcapi.RequestCallback<BatchGetUserInfosByUidsAck>) asked[1]).onResponse(names);
        }
        View cora = null;
        for (int i = 0; i < 40 && cora == null; i++) {
            EnteredRoom.idle();
            cora = withTag(choice.seatGrid, 3003);
        }
        assertNotNull(cora);
        cora.performClick();
        EnteredRoom.idle();
        assertFalse(choice.isShowing());
        assertEquals("Cora", ((TextView) view.findViewById(R.id.v_vote_group_b).findViewById(R.id.tv_selected_candidate_name)).getText().toString());
        assertTrue(confirm.isEnabled());

        // the time: 5 min 0 s (the wheels are minutes and seconds)
        view.findViewById(R.id.v_set_time).performClick();
        EnteredRoom.idle();
        VoteTimePickerDialog time = (VoteTimePickerDialog) ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis(); // a touch that nudges the first wheel and lets go
        time.hourWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        time.hourWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_MOVE, 10, 101, 0));
        time.hourWheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_UP, 10, 101, 0));
        EnteredRoom.idle();
        time.hourWheel.setCurrentItem(5);
        time.selectMinuteItem(0);
        time.findViewById(R.id.btn_ok).performClick();
        EnteredRoom.idle();
        assertFalse(time.isShowing());

        confirm.performClick();
        CreatePk pk = (CreatePk) in.await(CreatePk.class)[0];
        assertEquals(EnteredRoom.ROOM, pk.roomId);
        assertEquals(EnteredRoom.OWNER, pk.uidA);
        assertEquals(3003, pk.uidB);
        assertEquals(300, pk.duration);
        assertFalse(confirm.isEnabled()); // one request at a time
        CreatePkRes refused = new CreatePkRes();
        refused.resCode = 14;
        in.answer(CreatePk.class, refused);
        assertEquals(room.getString(R.string.y8), EnteredRoom.shown(room));
        assertTrue(confirm.isEnabled());

        // the room's earlier PKs
        view.findViewById(R.id.tv_history).performClick();
        EnteredRoom.idle();
        VoteHistoryFragment history = EnteredRoom.shownOn(room, VoteHistoryFragment.class);
        GetPkList asked = (GetPkList) in.await(GetPkList.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        GetPkListRes earlier = new GetPkListRes();
        earlier.roomId = EnteredRoom.ROOM;
        earlier.resCode = 200;
        PKInfo last = new PKInfo();
        last.uidA = EnteredRoom.OWNER;
        last.uidB = 3003;
        last.scoreA = 7;
        last.scoreB = 4;
        last.duration = 300;
        earlier.pkInfoList.add(last);
        in.answer(GetPkList.class, earlier);
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) history.requireView().findViewById(R.id.lv_refresh)).getRefreshableView();
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Cora", ((TextView) row.findViewById(R.id.tv_second_candidate_name)).getText().toString());
        assertEquals("7", ((TextView) row.findViewById(R.id.tv_first_vote_count)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_second_vote_count)).getText().toString());
    }

    private static View withTag(ViewGroup group, Object tag) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (tag.equals(v.getTag()) && v.hasOnClickListeners()) return v;
            if (v instanceof ViewGroup) {
                View in = withTag((ViewGroup) v, tag);
                if (in != null) return in;
            }
        }
        return null;
    }

    private static UserExtraInfo user(int uid, String name) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        info.mAvatar = "{\"url\":\"https://img.example/" + uid + ".png\",\"url_t\":\"https://img.example/" + uid + "_t.png\"}";
        return info;
    }
}
