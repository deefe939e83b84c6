package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.interaction.component.view.InteractionWelcomeDialog;
import com.yy.huanju.interaction.interactionlist.InteractionListFragment;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.ui.binding.ActionItemBinding;
import app.ui.binding.AvatarTextsBinding;
import bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListReq;
import bigo.HelloInteractItem.HelloInteract$GetRoomInteractItemListRes;
import bigo.HelloInteractItem.HelloInteract$GetRoomInteractWelcomeTipReq;
import bigo.HelloInteractItem.HelloInteract$GetRoomInteractWelcomeTipRes;
import bigo.HelloInteractItem.HelloInteract$InteractItem;
import bigo.HelloInteractItem.HelloInteract$RoomInteractItemNotify;
import com.yy.huanju.widget.recyclerview.LiveDataBindingViewHolder;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;
import q.y.a.roominteract.RoomInteractNotify;
import sg.bigo.svcapi.PushCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * One-key interactions in a room: entering room 1002 as a visitor pulls the room's interaction list, answered as shown
 * in the room with none yet, so no entrance shows. The interactions the link then pushes for the room (taken at the
 * link, registered as the room makes its interaction model) add "Cheer" and then "Wave": the entrance shows after the
 * first, and a push for room 1001 between them is dropped. Four seconds after the room showed, the welcome tip is asked
 * and its answer opens the welcome dialog with the tip and the interaction's name; its action opens the gift board on
 * its interaction tab, which lists the two pushed interactions, the cheaper first.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomInteractionPushTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void pushedInteractionsShowTheEntranceTheWelcomeAndTheList() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!(req instanceof HelloInteract$GetRoomInteractItemListReq) && !(req instanceof HelloInteract$GetRoomInteractWelcomeTipReq)) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{req, callback});
                return true;
            }
        };
        ChatRoomActivity room = in.pickRoom();

        HelloInteract$GetRoomInteractItemListReq listAsked = (HelloInteract$GetRoomInteractItemListReq) await(HelloInteract$GetRoomInteractItemListReq.class)[0];
        assertEquals(EnteredRoom.ROOM, listAsked.getRoomId());
        answer(HelloInteract$GetRoomInteractItemListReq.class, HelloInteract$GetRoomInteractItemListRes.newBuilder().setResCode(0).setIsShowInteract(1).build());
        assertNull("no entrance without an interaction", room.findViewById(R.id.interaction_view));

        List<PushCallBack<?>> pushes = new ArrayList<>();
        for (PushCallBack<?> p : registered) if (p.getResUri() == new RoomInteractNotify().uri()) pushes.add(p);
        assertFalse("no interaction push registered with the link", pushes.isEmpty());
        push(pushes, added(EnteredRoom.ROOM, 7, "Cheer", 10));
        View entrance = room.findViewById(R.id.interaction_view);
        assertNotNull("the interaction entrance", entrance);
        assertTrue(entrance.isShown());
        push(pushes, added(1001L, 9, "Dance", 1)); // another room's
        push(pushes, added(EnteredRoom.ROOM, 8, "Wave", 5));

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        HelloInteract$GetRoomInteractWelcomeTipReq tipAsked = (HelloInteract$GetRoomInteractWelcomeTipReq) await(HelloInteract$GetRoomInteractWelcomeTipReq.class)[0];
        assertEquals(EnteredRoom.ROOM, tipAsked.getRoomId());
        answer(HelloInteract$GetRoomInteractWelcomeTipReq.class, HelloInteract$GetRoomInteractWelcomeTipRes.newBuilder().setResCode(0)
                .setWelcomeTip("Say hello with a cheer").setInteractName("Cheer").build());
        InteractionWelcomeDialog welcome = EnteredRoom.shownOn(room, InteractionWelcomeDialog.class);
        assertNotNull("the welcome dialog", welcome);
        AvatarTextsBinding texts = welcome.getBinding();
        assertEquals("Say hello with a cheer", texts.secondText.getText().toString());
        assertEquals(room.getString(R.string.b6w, "Cheer"), texts.thirdText.getText().toString());

        assertTrue(texts.thirdText.isShown());
        texts.thirdText.performClick();
        EnteredRoom.idle();
        InteractionListFragment list = EnteredRoom.shownOn(room, InteractionListFragment.class);
        assertNotNull("the gift board's interaction list", list);
        RecyclerView rows = list.requireView().findViewById(R.id.recycler_view);
        assertTrue(rows.isShown());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            names.add(((ActionItemBinding) ((LiveDataBindingViewHolder<?>) row).getBinding()).leftText.getText().toString());
        }
        assertEquals(java.util.Arrays.asList("Wave", "Cheer"), names);
    }

    /** The room's interaction push: the items' update (type 1) for the room, as its payload. */
    private static RoomInteractNotify added(long roomId, int type, String name, int cost) {
        HelloInteract$InteractItem item = HelloInteract$InteractItem.newBuilder().setType(type).setName(name).setDescribe("Send")
                .setRoomInteractCost(cost).setEnable(1).build();
        RoomInteractNotify notify = new RoomInteractNotify();
        notify.payload = HelloInteract$RoomInteractItemNotify.newBuilder().setNotifyType(1).setRoomId(roomId).addUpdateItem(item).build().toByteArray();
        return notify;
    }

    @SuppressWarnings("unchecked")
    private static void push(List<PushCallBack<?>> pushes, RoomInteractNotify notify) throws InterruptedException {
        for (PushCallBack<?> p : pushes) ((PushCallBack<RoomInteractNotify>) p).onPush(notify);
        EnteredRoom.idle();
    }

    /** The last request of the class sent through the tunnel, once it is. */
    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Object[] last = null;
            for (Object[] a : asked) if (request.isInstance(a[0])) last = a;
            if (last != null) return last;
            EnteredRoom.idle();
        }
        throw new AssertionError("not asked: " + request.getSimpleName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(Class<?> request, GeneratedMessageLite res) throws InterruptedException {
        ((ProgressResponseCallback) await(request)[1]).onResponse(res);
        EnteredRoom.idle();
        EnteredRoom.idle();
    }
}
