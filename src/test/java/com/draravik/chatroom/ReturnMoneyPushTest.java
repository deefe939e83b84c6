package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;

import app.dialog2.LuckyMoneyDialog;
import app.gift.pcs.ReturnMoneyNotify;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Money returned in a room: after the user has opened the room's gift board (the bottom bar's gift entry), the link
 * pushes that 300 diamonds come back to him; a push for another room changes nothing, the one for this room puts the
 * returned money's line on the public screen and, a second later, shows the returned-money dialog counting up to 300.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnMoneyPushTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom();

    @Test
    @SuppressWarnings("unchecked")
    public void returnedMoneyShowsItsDialog() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<ReturnMoneyNotify> returns = null;
        for (PushCallBack<?> p : registered) if (p.getResUri() == new ReturnMoneyNotify().uri()) returns = (PushCallBack<ReturnMoneyNotify>) p;
        assertNotNull("no returned-money push registered with the link", returns);
        View giftEntry = room.findViewById(R.id.svga_gif_entrance);
        assertTrue(giftEntry.isShown());
        giftEntry.performClick();
        EnteredRoom.idle();
        GiftBoardFragmentV2 board = EnteredRoom.shownOn(room, GiftBoardFragmentV2.class);
        assertNotNull("the gift board", board);
        board.dismiss();
        EnteredRoom.idle();

        returns.onPush(returned(EnteredRoom.ROOM + 1)); // another room's
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(ShadowDialog.getLatestDialog() instanceof LuckyMoneyDialog);
        List<String> screen = publicScreen(room);
        assertFalse(screen.toString(), screen.stream().anyMatch(t -> t.contains(line(room))));

        returns.onPush(returned(EnteredRoom.ROOM));
        EnteredRoom.idle();
        screen = publicScreen(room);
        assertTrue(screen.toString(), screen.stream().anyMatch(t -> t.contains(line(room))));
        LuckyMoneyDialog dialog = null;
        for (int i = 0; i < 40 && dialog == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Dialog latest = ShadowDialog.getLatestDialog();
            if (latest instanceof LuckyMoneyDialog && latest.isShowing()) dialog = (LuckyMoneyDialog) latest;
        }
        assertNotNull("the returned-money dialog", dialog);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // its count
        assertTrue(dialog.luckyMoneyView.isShown());
        assertEquals("300", dialog.luckyMoneyView.getText().toString());
        assertEquals(room.getString(R.string.asl), dialog.returnMoneyView.getText().toString());
    }

    private static ReturnMoneyNotify returned(long roomId) {
        ReturnMoneyNotify notify = new ReturnMoneyNotify();
        notify.appId = 18;
        notify.uid = ME;
        notify.vmTypeId = 2;
        notify.vmCount = 300;
        notify.roomId = roomId;
        notify.type = 1;
        notify.extraMap.put("name", "Wren");
        return notify;
    }

    private static String line(ChatRoomActivity room) {
        return room.getString(R.string.asm, "Wren", "300");
    }

    /** The texts of the public screen's rows, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> publicScreen(ChatRoomActivity room) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list's refresh
        RecyclerView screen = room.findViewById(R.id.lv_chatroom_msg_list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> items = (RecyclerView.Adapter<RecyclerView.ViewHolder>) screen.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            RecyclerView.ViewHolder row = items.createViewHolder(screen, items.getItemViewType(i));
            items.bindViewHolder(row, i);
            texts(row.itemView, shown);
        }
        return shown;
    }

    private static void texts(View view, List<String> found) {
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
