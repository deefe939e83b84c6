package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;

import app.buddy.remark.GetUserLevelInfoRes;
import app.buddy.remark.IntPayloadReq;
import app.dialog2.CupDialog;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A seat user's level medal: his card's avatar opens his profile, which asks for his user level; the answered level
 * (gold, 5) stands as a medal in the profile's icon row, and a tap on it opens the level dialog with the level's name
 * and number, which its close button closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UserLevelMedalTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(IntPayloadReq.class);

    @Test
    public void theProfilesLevelMedalOpensTheLevelDialog() throws Exception {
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
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, toProfile).setup().get();
        EnteredRoom.idle();

        IntPayloadReq asked = null;
        for (int i = 0; i < 60 && asked == null; i++) {
            for (Object[] a : in.sent) if (a[0] instanceof IntPayloadReq && ((IntPayloadReq) a[0]).uid == 3003) asked = (IntPayloadReq) a[0];
            if (asked == null) EnteredRoom.idle();
        }
        assertNotNull("his level asked", asked);
        GetUserLevelInfoRes level = new GetUserLevelInfoRes();
        level.userType = "gold";
        level.userLevel = 5;
        level.isOpenLv = 1;
        in.answer(IntPayloadReq.class, level);
        RecyclerView icons = profile.findViewById(R.id.icon_list_rv);
        icons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        icons.layout(0, 0, 1080, icons.getMeasuredHeight());
        assertEquals(1, icons.getAdapter().getItemCount());

        icons.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        CupDialog medal = (CupDialog) ShadowDialog.getLatestDialog();
        assertTrue(medal.isShowing());
        assertEquals(profile.getString(R.string.c43) + "5", medal.nameView.getText().toString());
        medal.closeLayout.performClick();
        assertFalse(medal.isShowing());
    }
}
