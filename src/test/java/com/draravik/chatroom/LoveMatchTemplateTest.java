package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.jaldevik.template.chat.JaldeVikDefaultTemplate;
import com.yy.huanju.jaldevik.template.love.JaldeVikLoveTemplate;
import com.yy.huanju.jaldevik.template.love.manage.LoveManageDialog;

import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchReq;
import app.voice.playmethod.proto.HelloPlayMethodSetSwitchRsp;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodRsp;
import dora.voice.changer.R;
import evvanix.RoomEvvaNixInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The love match, from the room owner's more-functions panel: the love tile asks the server to start play method 1
 * (a refused answer leaves the seats as they were, with the no-permission toast); the accepted answer shows the love
 * template, whose first stage, pushed as the room's play data, starts the owner's stage button; the owner's manage
 * button opens the manage dialog, whose numeric switch is sent and turned on by its answer, and whose shut-down closes
 * the play (method 0) and brings the plain seats back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveMatchTemplateTest {
    @Test
    public void theOwnerOpensRunsAndClosesALoveMatch() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom(HelloStartRoomPlayMethodReq.class, HelloGetRoomPlayMethodReq.class, HelloPlayMethodSetSwitchReq.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        HelloGetRoomPlayMethodReq pull = (HelloGetRoomPlayMethodReq) in.await(HelloGetRoomPlayMethodReq.class)[0];
        assertEquals(EnteredRoom.ROOM, pull.roomId);
        HelloGetRoomPlayMethodRsp none = new HelloGetRoomPlayMethodRsp(); // no play running
        none.roomId = EnteredRoom.ROOM;
        none.transationId = 1;
        in.answer(HelloGetRoomPlayMethodReq.class, none);
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));

        View loveTile = loveTile(room);
        loveTile.performClick();
        HelloStartRoomPlayMethodReq start = (HelloStartRoomPlayMethodReq) in.await(HelloStartRoomPlayMethodReq.class)[0];
        assertEquals(EnteredRoom.ROOM, start.roomId);
        assertEquals(1, start.playMethod);
        in.answer(HelloStartRoomPlayMethodReq.class, started(4, 0)); // no permission
        assertEquals(room.getString(R.string.bx_), EnteredRoom.shown(room));
        assertNull(EnteredRoom.shownOn(room, JaldeVikLoveTemplate.class));

        in.sent.removeIf(a -> a[0] instanceof HelloStartRoomPlayMethodReq);
        loveTile(room).performClick();
        assertEquals(1, ((HelloStartRoomPlayMethodReq) in.await(HelloStartRoomPlayMethodReq.class)[0]).playMethod);
        in.answer(HelloStartRoomPlayMethodReq.class, started(0, 1));
        JaldeVikLoveTemplate love = EnteredRoom.shownOn(room, JaldeVikLoveTemplate.class);
        assertNotNull(love);

        RoomEvvaNixInfo stage = new RoomEvvaNixInfo(); // the love play's first stage, a minute left
        stage.roomId = EnteredRoom.ROOM;
        stage.playMethodId = 1;
        stage.stage = 1;
        stage.timeLeft = 60;
        pushes.templateData(37779, 38291, 2, stage);
        TextView operate = love.requireView().findViewById(R.id.love_main_speaker_view);
        assertEquals(View.VISIBLE, operate.getVisibility());
        assertEquals(room.getString(R.string.as9), operate.getText().toString());

        View manage = love.requireView().findViewById(R.id.love_title_name_view);
        assertEquals(View.VISIBLE, manage.getVisibility());
        manage.performClick();
        EnteredRoom.idle();
        LoveManageDialog dialog = EnteredRoom.shownOn(room, LoveManageDialog.class);
        assertFalse(dialog.vm.getOwnerNumericEnabled().getValue());
        dialog.requireView().findViewById(R.id.ownerNumericSwitch).performClick();
        HelloPlayMethodSetSwitchReq onSwitch = (HelloPlayMethodSetSwitchReq) in.await(HelloPlayMethodSetSwitchReq.class)[0];
        assertEquals(EnteredRoom.ROOM, onSwitch.roomId);
        assertEquals(1, onSwitch.status);
        in.answer(HelloPlayMethodSetSwitchReq.class, new HelloPlayMethodSetSwitchRsp());
        assertTrue(dialog.vm.getOwnerNumericEnabled().getValue());

        in.sent.removeIf(a -> a[0] instanceof HelloStartRoomPlayMethodReq);
        dialog.requireView().findViewById(R.id.shutDown).performClick();
        assertEquals(0, ((HelloStartRoomPlayMethodReq) in.await(HelloStartRoomPlayMethodReq.class)[0]).playMethod);
        in.answer(HelloStartRoomPlayMethodReq.class, started(0, 0));
        assertNull(EnteredRoom.shownOn(room, JaldeVikLoveTemplate.class));
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));
    }

    /** The love tile's face on the more-functions panel, opened from the bottom bar. */
    private static View loveTile(ChatRoomActivity room) throws InterruptedException {
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_love);
        assertEquals(View.VISIBLE, tile.getVisibility());
        return tile.getChildAt(0);
    }

    private static HelloStartRoomPlayMethodRsp started(int res, int method) {
        HelloStartRoomPlayMethodRsp rsp = new HelloStartRoomPlayMethodRsp();
        rsp.res = res;
        rsp.curPlaymethod = method;
        return rsp;
    }
}
