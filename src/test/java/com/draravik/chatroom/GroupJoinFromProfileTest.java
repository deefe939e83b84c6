package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.room.dialog.alwaysbrightservice.SolriTixLabelOnDialog;
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog;

import app.solritix.pcs.BatchGetSolriTixMemberReq;
import app.solritix.pcs.BatchGetSolriTixMemberRes;
import app.solritix.pcs.GetSolriTixBaseInfoReq;
import app.solritix.pcs.GetSolriTixBaseInfoRes;
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateReq;
import app.solritix.pcs.GetUserInRadioLiveWhiteListStateRes;
import app.solritix.pcs.JoinSolriTixReq;
import app.solritix.pcs.JoinSolriTixRes;
import dora.voice.changer.R;
import app.push.util.PushHelper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Joining a seat user's group from his profile: his card's avatar opens his profile, which asks whether he hosts a
 * live room and then for his group; the active group (the user no member of it) shows its nameplate, which opens the
 * join dialog on the group's room; its join goes out with the group, and the accepted answer shows the joined toast and
 * offers the label dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupJoinFromProfileTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(GetUserInRadioLiveWhiteListStateReq.class, GetSolriTixBaseInfoReq.class,
            BatchGetSolriTixMemberReq.class, JoinSolriTixReq.class);

    @Test
    public void theProfilesNameplateJoinsHisGroup() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ChatRoomActivity room = in.enter(ME);
        BaseJaldeVikTemplate<?, ?> template = (BaseJaldeVikTemplate<?, ?>) room.getCurChatRoomFragment().getChildFragmentManager().findFragmentById(R.id.mic_template);
        template.getMSeatViews().get(2).getClickView().performClick();
        ShadowLooper.idleMainLooper();
        MiniContactCardV2 card = null;
        for (Fragment f : room.getCurChatRoomFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MiniContactCardV2) card = (MiniContactCardV2) f;
        }
        assertNotNull("the seat user's card", card);
        card.requireView().findViewById(R.id.ivAvatar).performClick();
        ShadowLooper.idleMainLooper();
        Intent toProfile = shadowOf(room).getNextStartedActivityForResult().intent;
        assertEquals(ContactInfoActivityNew.class.getName(), toProfile.getComponent().getClassName());
        assertEquals(3003, toProfile.getIntExtra("uid", 0));
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, toProfile).setup().get();
        EnteredRoom.idle();

        GetUserInRadioLiveWhiteListStateReq host = (GetUserInRadioLiveWhiteListStateReq) in.await(GetUserInRadioLiveWhiteListStateReq.class)[0];
        assertEquals(3003, host.uid);
        GetUserInRadioLiveWhiteListStateRes hosting = new GetUserInRadioLiveWhiteListStateRes();
        hosting.state = 1;
        in.answer(GetUserInRadioLiveWhiteListStateReq.class, hosting);
        GetSolriTixBaseInfoReq asked = (GetSolriTixBaseInfoReq) in.await(GetSolriTixBaseInfoReq.class)[0];
        assertEquals(3003L, asked.id);
        assertEquals(3, asked.type);
        in.answer(GetSolriTixBaseInfoReq.class, group());
        BatchGetSolriTixMemberReq member = (BatchGetSolriTixMemberReq) in.await(BatchGetSolriTixMemberReq.class)[0];
        assertEquals(7001L, member.groupId);
        BatchGetSolriTixMemberRes notMember = new BatchGetSolriTixMemberRes();
        notMember.rescode = 200;
        in.answer(BatchGetSolriTixMemberReq.class, notMember);
        View nameplate = profile.findViewById(R.id.solri_tix_nameplate);
        assertEquals(View.VISIBLE, nameplate.getVisibility());

        nameplate.performClick();
        ShadowLooper.idleMainLooper();
        SolriTixJoinOrInviteDialog join = EnteredRoom.shownOn(profile, SolriTixJoinOrInviteDialog.class);
        assertNotNull("the join dialog", join);
        asked = (GetSolriTixBaseInfoReq) in.await(GetSolriTixBaseInfoReq.class)[0];
        assertEquals(9001L, asked.id); // the group asked again by its room
        in.answer(GetSolriTixBaseInfoReq.class, group());
        join.requireView().findViewById(R.id.linear_layout).performClick();
        JoinSolriTixReq joining = (JoinSolriTixReq) in.await(JoinSolriTixReq.class)[0];
        assertEquals(7001L, joining.groupId);
        assertEquals(ME, joining.uid);
        JoinSolriTixRes joined = new JoinSolriTixRes();
        joined.rescode = 200;
        joined.memberInfo.uid = ME;
        joined.memberInfo.isMember = 1;
        in.answer(JoinSolriTixReq.class, joined);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(profile.getString(R.string.a3w), EnteredRoom.shown(profile));
        assertFalse(join.isAdded());
        assertNotNull("the label dialog", EnteredRoom.shownOn(profile, SolriTixLabelOnDialog.class));
    }

    /** The user's group, active (state 2), as the server encodes it. */
    private static GetSolriTixBaseInfoRes group() throws Exception {
        ByteBuffer out = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        out.putLong(7001L);
        out.putInt(3003);
        out.putLong(9001L);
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
}
