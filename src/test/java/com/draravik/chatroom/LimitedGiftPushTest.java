package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftInfoBoxView;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftProgressView;

import app.core3.ProtoMessage;
import app.gift.limited.dialog.LimitedGiftCriticalScreenDialog;
import app.gift.limited.notify.LimitedGiftNotification;
import app.gift.pcs.GiftCountLimitedFinishNotification;
import app.gift.pcs.RoomLimitedEndNotification;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A room's limited gift, by the pushes the link hands the room: the gift count's push (9 of 10) shows the limited
 * gift's ball filled to nine tenths, and a tap on the ball its note (one more gift to go); two gifts reached (its
 * success push) play one after the other in the full-screen effect queue, each filling the ball and, once its stars
 * have flown, opening the critical screen with the gift's name, the second once the first's screen is closed (an older
 * success push, ending after its two lists, plays the same); the near-end push shows the countdown ball counting
 * down the seconds left. A count for another room shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedGiftPushTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();

    @Test
    public void theLimitedGiftsPushesShowItsProgressAndCriticalScreen() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<GiftCountLimitedFinishNotification> count = pushOf(registered, new GiftCountLimitedFinishNotification());
        PushCallBack<LimitedGiftNotification> reached = pushOf(registered, new LimitedGiftNotification());
        PushCallBack<RoomLimitedEndNotification> nearEnd = pushOf(registered, new RoomLimitedEndNotification());

        count.onPush(count(EnteredRoom.ROOM + 1, 9)); // another room's
        EnteredRoom.idle();
        assertNull(shown(room, LimitedGiftProgressView.class));

        count.onPush(count(EnteredRoom.ROOM, 9));
        EnteredRoom.idle();
        LimitedGiftProgressView ball = shown(room, LimitedGiftProgressView.class);
        assertNotNull("the limited gift's ball", ball);
        assertEquals(0.9f, ball.riverView.percents, 0.001f);
        tap(room, ball); // its note: one more gift to go
        LimitedGiftInfoBoxView note = shown(room, LimitedGiftInfoBoxView.class);
        assertNotNull("the ball's note", note);
        assertEquals(room.getString(R.string.yq) + room.getString(R.string.yr, 1),
                ((TextView) note.findViewById(R.id.tv_info_box)).getText().toString());

        reached.onPush(reached("Rose", 501));
        reached.onPush(reached("Tulip", 502)); // waits in the full-screen effect queue
        LimitedGiftCriticalScreenDialog first = criticalScreen(null);
        assertEquals("\u201cRose\u201d", first.giftName.getText().toString());
        assertTrue(first.closeBtn.isShown());
        first.closeBtn.performClick();
        LimitedGiftCriticalScreenDialog second = criticalScreen(first);
        assertNotSame(first, second);
        assertEquals("\u201cTulip\u201d", second.giftName.getText().toString());
        assertTrue(second.closeBtn.isShown());
        second.closeBtn.performClick();
        ShadowLooper.idleMainLooper();
        // an older push, ending after its two lists (no extra info, no countdown), decoded as the link does: it plays too
        LimitedGiftNotification older = reached.getNewInstance();
        older.unmarshall(olderBytes(reached("Lily", 503)));
        reached.onPush(older);
        LimitedGiftCriticalScreenDialog third = criticalScreen(second);
        assertEquals("\u201cLily\u201d", third.giftName.getText().toString());
        third.closeBtn.performClick();
        ShadowLooper.idleMainLooper();

        nearEnd.onPush(nearEnd(30));
        ShadowLooper.idleMainLooper();
        LimitedGiftCountDownView countDown = shown(room, LimitedGiftCountDownView.class);
        assertNotNull("the countdown ball", countDown);
        TextView seconds = countDown.findViewById(R.id.tv_count_down);
        assertTrue(seconds.isShown());
        // the ball counts its own seconds down by each tick, and the shared timer's start ticks twice at once (its own
        // tick and its first message), so 30 seconds left read 29 at once
        assertEquals("29", seconds.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("28", seconds.getText().toString());
    }

    /** The critical screen shown after {@code before}, once the ball's fade and the stars' flight have played. */
    private static LimitedGiftCriticalScreenDialog criticalScreen(Dialog before) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof LimitedGiftCriticalScreenDialog && latest != before && latest.isShowing()) {
                return (LimitedGiftCriticalScreenDialog) latest;
            }
        }
        throw new AssertionError("no critical screen");
    }

    /** A finger's quick touch on the view (its down and up at its centre), once it lies inside the room's window. */
    private static void tap(ChatRoomActivity room, View view) {
        Rect inWindow = new Rect();
        assertTrue(view.isShown() && view.getGlobalVisibleRect(inWindow) && !inWindow.isEmpty());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, inWindow.centerX(), inWindow.centerY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, inWindow.centerX(), inWindow.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    @SuppressWarnings("unchecked")
    private static <T extends ProtoMessage> PushCallBack<T> pushOf(List<PushCallBack<?>> registered, T push) {
        for (PushCallBack<?> p : registered) if (p.getResUri() == push.uri()) return (PushCallBack<T>) p;
        throw new AssertionError("not registered with the link: " + push.getClass().getSimpleName());
    }

    /** The view of the class shown in the room's window, or null. */
    private static <T extends View> T shown(ChatRoomActivity room, Class<T> type) {
        return find(room.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T in = find(((ViewGroup) view).getChildAt(i), type);
                if (in != null) return in;
            }
        }
        return null;
    }

    private static GiftCountLimitedFinishNotification count(long roomId, int current) {
        GiftCountLimitedFinishNotification push = new GiftCountLimitedFinishNotification();
        push.roomId = roomId;
        push.currentCount = current;
        push.limitCount = 10;
        push.minCount = 2;
        return push;
    }

    private static LimitedGiftNotification reached(String name, int order) {
        LimitedGiftNotification push = new LimitedGiftNotification();
        push.roomId = EnteredRoom.ROOM;
        push.fromUid = 3003;
        push.vgiftName = name;
        push.imgUrl = "https://static.example/gift/" + name + ".png";
        push.giftId = 77;
        push.orderId = order;
        push.countdownTtl = 60;
        return push;
    }

    /** The push's fields as sent, cut before its extra-info map and countdown, as an older server sends them. */
    private static ByteBuffer olderBytes(LimitedGiftNotification push) {
        ByteBuffer buf = push.marshall(ByteBuffer.allocate(push.size()).order(ByteOrder.LITTLE_ENDIAN));
        buf.flip().limit(push.size() - 8); // less the empty map's count and the countdown
        return buf;
    }

    private static RoomLimitedEndNotification nearEnd(long secondsLeft) {
        RoomLimitedEndNotification push = new RoomLimitedEndNotification();
        push.roomId = EnteredRoom.ROOM;
        push.nowTime = 1000;
        push.eventEndTime = 1000 + secondsLeft;
        push.vgiftName = "Tulip";
        push.imgUrl = "https://static.example/gift/Tulip.png";
        return push;
    }
}
