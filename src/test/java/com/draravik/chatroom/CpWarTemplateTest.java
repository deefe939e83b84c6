package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.draravik.UserTaps.tappable;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.jaldevik.template.chat.JaldeVikDefaultTemplate;
import com.yy.huanju.ralvolor.dialog.RalvolorProcessDialog;
import com.yy.huanju.ralvolor.dialog.RalvolorTeamSuccessDialog;
import com.yy.huanju.ralvolor.jaldevik.RalvolorTemplate;

import app.ralvolor.config.RoomCpPkInfo;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloStartRoomPlayMethodRsp;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The CP war, from the owner's more-functions panel: the CP war tile (nothing else playing) asks the server to start
 * play method 7; the answer shows the CP war template with its stage, CP number, MVP, countdown and rank parts, and
 * the owner's process button, whose tap opens the process dialog; the play's data, pushed as the team-up stage and then the war, shows the MVP's name and the team-success dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CpWarTemplateTest {
    @Test
    public void theOwnerStartsACpWar() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom(HelloStartRoomPlayMethodReq.class, HelloGetRoomPlayMethodReq.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        in.await(HelloGetRoomPlayMethodReq.class);
        HelloGetRoomPlayMethodRsp none = new HelloGetRoomPlayMethodRsp();
        none.roomId = EnteredRoom.ROOM;
        none.transationId = 1;
        in.answer(HelloGetRoomPlayMethodReq.class, none);
        assertNotNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));

        tappable(room.findViewById(R.id.btn_more_function)).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_cp_war);
        assertEquals(View.VISIBLE, tile.getVisibility());
        tappable(tile.getChildAt(0)).performClick(); // the tile's face
        HelloStartRoomPlayMethodReq start = (HelloStartRoomPlayMethodReq) in.await(HelloStartRoomPlayMethodReq.class)[0];
        assertEquals(EnteredRoom.ROOM, start.roomId);
        assertEquals(7, start.playMethod);
        HelloStartRoomPlayMethodRsp started = new HelloStartRoomPlayMethodRsp();
        started.curPlaymethod = 7;
        in.answer(HelloStartRoomPlayMethodReq.class, started);
        RalvolorTemplate war = EnteredRoom.shownOn(room, RalvolorTemplate.class);
        assertNotNull(war);
        assertNull(EnteredRoom.shownOn(room, JaldeVikDefaultTemplate.class));
        View process = tappable(room.findViewById(R.id.cp_war_process_view)); // the owner's draggable process button
        process.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        process.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        EnteredRoom.idle();
        assertNotNull(EnteredRoom.shownOn(room, RalvolorProcessDialog.class));

        pushes.templateData(99731, 38291, 2, cpWar(0));
        RoomCpPkInfo teams = cpWar(1); // the teams are made: the war, with its MVP
        teams.mvpUser.uid = 3003;
        teams.mvpUser.nickName = "Wren";
        pushes.templateData(99731, 38803, 3, teams);
        assertNotNull(EnteredRoom.shownOn(room, RalvolorTeamSuccessDialog.class));
        assertEquals(room.getString(R.string.wq, "Wren"), EnteredRoom.shown(room));
    }

    private static RoomCpPkInfo cpWar(int stage) {
        RoomCpPkInfo info = new RoomCpPkInfo();
        info.roomId = EnteredRoom.ROOM;
        info.playMethodId = 7;
        info.stage = stage;
        info.timeLeftMs = 60_000;
        return info;
    }
}
