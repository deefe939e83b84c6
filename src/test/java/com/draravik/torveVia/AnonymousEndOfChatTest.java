package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.draravik.torveVia.endofchat.EndOfChatActivity;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;

import app.callbacks.RennoRexUtils;
import app.masked.pcs.MaskedGetRemainingTimesReq;
import app.masked.pcs.MaskedGetRemainingTimesRes;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The chat's end: the room's status pushed as ended, after the partner had shown who he is, closes the room (the
 * float window's service unbound) and opens the end page for him and the chat's length; the page shows his name and
 * asks for the matches left, whose answer shows their count and opens the match-again button.
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousEndOfChatTest extends MatchedRoom {

    @Test
    public void theEndedChatShowsTheEndPage() throws Exception {
        enterRoom();
        AnonymousRoomStatus ended = new AnonymousRoomStatus();
        ended.matchId = 7007L;
        ended.setState(1);
        ended.setTimestamp(2L);
        ended.setStartTime(1000);
        ended.setEndTime(1300);
        ended.getUserOpenStatus().put(RennoRexUtils.getCurrentUid(), 0);
        ended.getUserOpenStatus().put(PARTNER, 1);
        push(AnonymousRoomStatus.class, ended);
        Intent toEnd = started(app);
        assertEquals(EndOfChatActivity.class.getName(), toEnd.getComponent().getClassName());
        assertEquals(PARTNER, toEnd.getIntExtra("UID", 0));
        assertEquals(300, toEnd.getIntExtra("CHAT_DURATION", 0));
        assertTrue(toEnd.getBooleanExtra("IS_SHOW_IDENTITY", false));
        assertEquals(7007L, toEnd.getLongExtra("MATCH_ID", 0));
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty()); // the float window's service let go

        EndOfChatActivity page = Robolectric.buildActivity(EndOfChatActivity.class, toEnd).setup().get();
        ShadowLooper.idleMainLooper();
        await(MaskedGetRemainingTimesReq.class);
        MaskedGetRemainingTimesRes left = new MaskedGetRemainingTimesRes();
        left.remainingTimes = 2;
        answer(MaskedGetRemainingTimesReq.class, left);
        TextView name = page.findViewById(R.id.personalInfo).findViewById(R.id.nickname);
        assertEquals("Leo", name.getText().toString());
        TextView times = page.findViewById(R.id.endOfChatRemainingTimes);
        assertEquals(View.VISIBLE, times.getVisibility());
        assertEquals(page.getString(R.string.c0, 2), times.getText().toString());
        TextView again = page.findViewById(R.id.btnMatchAgain);
        assertEquals(page.getString(R.string.bz), again.getText().toString());
        assertTrue(again.isClickable());
    }
}
