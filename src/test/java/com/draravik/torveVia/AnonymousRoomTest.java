package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.draravik.torveVia.matchedroom.AnonymousRoomActivity;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;

import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.masked.pcs.MaskedUserStatusPing;
import app.callbacks.RennoRexUtils;
import dora.voice.changer.R;
import q.y.a.z0.masked.pcs.MaskedCheckAck;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A match answered: the server's check push is acknowledged with its match and dispatch ids, the matched push opens
 * the anonymous room (and binds the float window's service); its seats show me and the partner under the anonymous
 * name his answered gender gives, and his own name once the room's status says he has shown who he is; with no link
 * change since the entry, the room's heartbeat pings the match 5 s after it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousRoomTest extends MatchedRoom {

    @Test
    public void theMatchedAnswerOpensTheRoom() throws Exception {
        AnonymousRoomActivity room = enterRoom();
        MaskedCheckAck ack = (MaskedCheckAck) await(MaskedCheckAck.class)[0];
        assertEquals(200, ack.resCode);
        assertEquals(7007L, ack.matchId);
        assertEquals("d-1", ack.dispatchId);
        assertFalse(shadowOf(app).getBoundServiceConnections().isEmpty()); // the float window's service
        assertTrue(((BatchGetUserInfosByUidsReq) await(BatchGetUserInfosByUidsReq.class)[0]).uids.contains(PARTNER));

        TextView me = room.findViewById(R.id.seat_one).findViewById(R.id.tvNickname);
        TextView partner = room.findViewById(R.id.seat_two).findViewById(R.id.tvNickname);
        assertEquals(app.getString(R.string.anonymous_line_me), me.getText().toString());
        assertEquals(app.getString(R.string.anonymous_line_anonymous_bf), partner.getText().toString());

        AnonymousRoomStatus published = new AnonymousRoomStatus(); // the partner shows who he is
        published.matchId = 7007L;
        published.setTimestamp(1L);
        published.getUserOpenStatus().put(RennoRexUtils.getCurrentUid(), 0);
        published.getUserOpenStatus().put(PARTNER, 1);
        push(AnonymousRoomStatus.class, published);
        assertEquals("Leo", partner.getText().toString());
        assertEquals(app.getString(R.string.anonymous_line_me), me.getText().toString());

        // no link change since the room opened: its heartbeat pings the match all the same, 5 s after the entry
        shadowOf(room.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(7007L, ((MaskedUserStatusPing) await(MaskedUserStatusPing.class)[0]).matchId);
    }
}
