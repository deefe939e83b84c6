package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.undercover.jaldevik.UndercoverTemplate;
import com.yy.huanju.undercover.mode.UnderCoverSwitchModeDialog;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.undercover.model.UndercoverInfo;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$SetModeReq;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$SetModeRes;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The owner of an undercover room before the game starts (stage 0): the template's switch-mode word opens the mode
 * dialog; the whiteboard mode picked and confirmed is sent (mode 1 of play 2); a refused answer keeps the dialog with
 * its toast, the accepted one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UndercoverModeSwitchTest {
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    public void theOwnerSwitchesTheGameMode() throws Exception {
        EnteredRoom in = new EnteredRoom(HelloGetRoomPlayMethodReq.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!(req instanceof HroomPlaymethodBrpc$SetModeReq)) return super.sendPbRequest(uri, req, m, callback);
                asked.add(new Object[]{req, callback});
                return true;
            }
        };
        UndercoverInfo waiting = new UndercoverInfo(); // play 2 before its start, classic mode
        waiting.roomId = EnteredRoom.ROOM;
        waiting.playMethodId = 2;
        waiting.reserved.put("mode", "0");
        ByteBuffer payload = ByteBuffer.allocate(waiting.size()).order(ByteOrder.LITTLE_ENDIAN);
        waiting.marshall(payload);
        HelloGetRoomPlayMethodRsp playing = new HelloGetRoomPlayMethodRsp();
        playing.roomId = EnteredRoom.ROOM;
        playing.transationId = 3;
        playing.oriUri = 87187;
        playing.payload = payload.array();
        in.answer(HelloGetRoomPlayMethodReq.class, playing);
        UndercoverTemplate template = EnteredRoom.shownOn(room, UndercoverTemplate.class);

        View switchMode = template.requireView().findViewById(R.id.title_text);
        assertEquals(View.VISIBLE, switchMode.getVisibility());
        switchMode.performClick();
        EnteredRoom.idle();
        UnderCoverSwitchModeDialog dialog = EnteredRoom.shownOn(room, UnderCoverSwitchModeDialog.class);
        RecyclerView modes = dialog.requireView().findViewById(R.id.list_view);
        modes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        modes.layout(0, 0, 1080, modes.getMeasuredHeight());
        assertEquals(2, modes.getChildCount());
        modes.getChildAt(1).findViewById(R.id.mode_logo).performClick(); // the whiteboard mode
        dialog.requireView().findViewById(R.id.footer_text).performClick();
        HroomPlaymethodBrpc$SetModeReq set = (HroomPlaymethodBrpc$SetModeReq) next()[0];
        assertEquals(EnteredRoom.ROOM, set.getRoomId());
        assertEquals(2, set.getPlaymethodId());
        assertEquals(1, set.getMode());
        answer(HroomPlaymethodBrpc$SetModeRes.newBuilder().setRescode(1).build());
        assertEquals(room.getString(R.string.rp), EnteredRoom.shown(room));
        assertNotNull(EnteredRoom.shownOn(room, UnderCoverSwitchModeDialog.class));

        dialog.requireView().findViewById(R.id.footer_text).performClick();
        assertEquals(1, ((HroomPlaymethodBrpc$SetModeReq) next()[0]).getMode());
        answer(HroomPlaymethodBrpc$SetModeRes.newBuilder().setRescode(0).build());
        assertNull(EnteredRoom.shownOn(room, UnderCoverSwitchModeDialog.class));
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
