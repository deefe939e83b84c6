package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.jaldevik.config.jaldevik.five.FiveJaldeVikTemplate;
import com.yy.huanju.jaldevik.config.jaldevik.two.TwoJaldeVikTemplate;
import com.yy.huanju.jaldevik.config.select.JaldeVikConfigDialog;
import com.yy.huanju.jaldevik.template.base.BaseSeatView;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.jaldevik.proto.ChatRoomMicLayoutUpdate;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import group_proxy.GroupProxyOuterClass$SetRoomMicLayoutReq;
import group_proxy.GroupProxyOuterClass$SetRoomMicLayoutRes;
import net.melsatia.ProgressResponseCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The room's seat count, from room management's seat-layout row: the layout dialog's two-seat pick is saved; a user
 * on a member seat first asks the owner to confirm, then the layout (2) is sent; a refused answer keeps the dialog
 * with the error toast, the accepted one closes it, and the layout push shows the two-seat template; the five-seat
 * pick the same way shows the five-seat one.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatCountTemplateTest {
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    public void theOwnerSwitchesTheRoomToTwoThenFiveSeats() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER); // 3003 sits on seat 2
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!(req instanceof GroupProxyOuterClass$SetRoomMicLayoutReq)) return super.sendPbRequest(uri, req, m, callback);
                asked.add(new Object[]{req, callback});
                return true;
            }
        };

        JaldeVikConfigDialog dialog = openLayouts(room);
        pick(dialog, 0); // two seats
        dialog.requireView().findViewById(R.id.action_text).performClick();
        EnteredRoom.idle();
        CommonDialogV3 someoneSeated = EnteredRoom.shownOn(room, CommonDialogV3.class);
        someoneSeated.requireView().findViewById(R.id.tvConfirm).performClick();
        GroupProxyOuterClass$SetRoomMicLayoutReq two = (GroupProxyOuterClass$SetRoomMicLayoutReq) next()[0];
        assertEquals(EnteredRoom.ROOM, two.getRoomid());
        assertEquals(2, two.getLayoutId());
        answer(GroupProxyOuterClass$SetRoomMicLayoutRes.newBuilder().setRescode(500).build());
        assertEquals(room.getString(R.string.rp), EnteredRoom.shown(room));
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikConfigDialog.class));

        dialog.requireView().findViewById(R.id.action_text).performClick();
        EnteredRoom.idle();
        EnteredRoom.shownOn(room, CommonDialogV3.class).requireView().findViewById(R.id.tvConfirm).performClick();
        assertEquals(2, ((GroupProxyOuterClass$SetRoomMicLayoutReq) next()[0]).getLayoutId());
        answer(GroupProxyOuterClass$SetRoomMicLayoutRes.newBuilder().setRescode(200).build());
        assertNull(EnteredRoom.shownOn(room, JaldeVikConfigDialog.class));
        pushes.push(layout(2));
        assertEquals(2, seats(EnteredRoom.shownOn(room, TwoJaldeVikTemplate.class).requireView())); // the owner's and one

        dialog = openLayouts(room);
        pick(dialog, 1); // five seats: seat 2 stays, nothing to confirm
        dialog.requireView().findViewById(R.id.action_text).performClick();
        assertEquals(5, ((GroupProxyOuterClass$SetRoomMicLayoutReq) next()[0]).getLayoutId());
        answer(GroupProxyOuterClass$SetRoomMicLayoutRes.newBuilder().setRescode(200).build());
        pushes.push(layout(5));
        assertNull(EnteredRoom.shownOn(room, TwoJaldeVikTemplate.class));
        assertEquals(5, seats(EnteredRoom.shownOn(room, FiveJaldeVikTemplate.class).requireView()));
    }

    /** Room management (the top bar's settings), then its seat-layout row. */
    private static JaldeVikConfigDialog openLayouts(ChatRoomActivity room) throws InterruptedException {
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        ShadowLooper.idleMainLooper();
        View row = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.cl_mic_seat_cfg) != null) row = f.getView().findViewById(R.id.cl_mic_seat_cfg);
        }
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        EnteredRoom.idle();
        return EnteredRoom.shownOn(room, JaldeVikConfigDialog.class);
    }

    /** The layout's tile in the dialog's grid (two, five, nine seats). */
    private static void pick(JaldeVikConfigDialog dialog, int position) throws InterruptedException {
        RecyclerView grid = dialog.requireView().findViewById(R.id.list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.getChildAt(position).findViewById(R.id.config_logo).performClick();
        EnteredRoom.idle();
    }

    /** The seats the template shows. */
    private static int seats(View view) {
        if (view instanceof BaseSeatView) return 1;
        int n = 0;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += seats(((ViewGroup) view).getChildAt(i));
        return n;
    }

    private static ChatRoomMicLayoutUpdate layout(int seats) {
        ChatRoomMicLayoutUpdate update = new ChatRoomMicLayoutUpdate();
        update.roomId = EnteredRoom.ROOM;
        update.micLayoutId = seats;
        return update;
    }

    private Object[] next() throws InterruptedException {
        for (int i = 0; i < 60 && asked.isEmpty(); i++) EnteredRoom.idle();
        return asked.get(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(GeneratedMessageLite res) throws InterruptedException {
        ((ProgressResponseCallback) asked.remove(0)[1]).onResponse(res);
        EnteredRoom.idle();
        EnteredRoom.idle();
    }
}
