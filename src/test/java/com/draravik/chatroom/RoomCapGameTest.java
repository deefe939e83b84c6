package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.huanju.jaldevik.widget.JaldeVikViewNew;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.callbacks.RennoRexUtils;
import app.chatroom.seatselect.PartnerSelectDialog;
import app.profile.gender.GenderSelectDialog;
import dora.voice.changer.R;
import q.y.a.f4.gamenotify.GameRunningStatusNotify;
import q.y.a.f4.gamenotify.PscGameStatusChangeNotification;
import q.y.a.f4.gamenotify.VelteNorAckRes;
import sg.bigo.hello.room.impl.ipc.RoomBroadcastNotifyLet;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

import java.util.LinkedList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The hat game in my room, as its status pushes drive it: the game ready with me (on the owner's seat, no gender
 * known) asks my gender; male picked and submitted goes out as my profile's sex and, accepted, is kept. The game
 * running shows the owner's hand-in-hand button, which opens the partner choice: the owner and the user on mic 2
 * picked and confirmed go out as the pair, and the accepted answer closes the choice.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomCapGameTest {
    private final EnteredRoom in = new EnteredRoom(UpdateUserExtraReqV2.class, GameRunningStatusNotify.class, BatchGetUserInfosByUidsReq.class);

    @Test
    public void theHatGameAsksMyGenderAndOffersHandInHand() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        push(status(2, 1000L));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof GenderSelectDialog);
        GenderSelectDialog gender = (GenderSelectDialog) shown;
        assertFalse(gender.findViewById(R.id.tv_submit).isEnabled());
        gender.findViewById(R.id.gender_male_view).performClick();
        gender.findViewById(R.id.tv_submit).performClick();
        UpdateUserExtraReqV2 saved = (UpdateUserExtraReqV2) in.await(UpdateUserExtraReqV2.class)[0];
        assertEquals("1", saved.extraMap.get("sex"));
        UpdateUserExtraReqV2Ack ok = new UpdateUserExtraReqV2Ack();
        ok.resCode = 200;
        in.answer(UpdateUserExtraReqV2.class, ok);
        assertEquals(1, RennoRexUtils.getCachedGender());

        push(status(3, 2000L)); // running
        View handInHand = room.findViewById(R.id.tv_op_right);
        assertEquals(View.VISIBLE, handInHand.getVisibility());
        handInHand.performClick();
        EnteredRoom.idle();
        PartnerSelectDialog partners = (PartnerSelectDialog) ShadowDialog.getLatestDialog();
        assertTrue(partners.isShowing());
        answerUserInfos();
        partners.refreshOwnerSeat(); // as the user infos' return redraws it
        EnteredRoom.idle();
        ((CompoundButton) withTag((ViewGroup) partners.findViewById(R.id.owner_mic_seat), EnteredRoom.OWNER, CompoundButton.class)).setChecked(true);
        ViewGroup mics = partners.findViewById(R.id.gv_mic_seat);
        if (mics.getChildCount() < 2) {
            mics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            mics.layout(0, 0, 1080, mics.getMeasuredHeight());
        }
        ((JaldeVikViewNew) mics.getChildAt(1)).checkBox.setChecked(true); // mic 2: Cora
        assertEquals(EnteredRoom.OWNER, partners.getPartner1Uid());
        assertEquals(3003, partners.getPartner2Uid());
        partners.findViewById(R.id.tv_confirm).performClick();
        GameRunningStatusNotify hands = (GameRunningStatusNotify) in.await(GameRunningStatusNotify.class)[0];
        assertEquals(EnteredRoom.OWNER, hands.gameType); // the first partner, in the request's first field
        assertEquals(3003, hands.gameStatus);
        assertEquals(EnteredRoom.ROOM, hands.roomId);
        VelteNorAckRes paired = new VelteNorAckRes();
        paired.resCode = 200;
        in.answer(GameRunningStatusNotify.class, paired);
        assertFalse(partners.isShowing());
    }

    @SuppressWarnings("unchecked")
    private void answerUserInfos() throws InterruptedException {
        for (Object[] asked : in.sent) {
            if (!(asked[0] instanceof BatchGetUserInfosByUidsReq)) continue;
            BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
            names.resCode = 200;
            for (int uid : ((BatchGetUserInfosByUidsReq) asked[0]).uids) {
                UserExtraInfo info = new UserExtraInfo();
                info.mUid = uid;
                info.mNickName = uid == 3003 ? "Cora" : "User " + uid;
                info.mAvatar = "{\"url\":\"https://img.example/" + uid + ".png\",\"url_t\":\"https://img.example/" + uid + "_t.png\"}";
                names.userInfos.add(info);
            }
            ((RequestCallback<BatchGetUserInfosByUidsAck>) asked[1]).onResponse(names);
        }
        EnteredRoom.idle();
    }

    private static View withTag(ViewGroup group, Object tag, Class<?> type) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (tag.equals(v.getTag()) && type.isInstance(v)) return v;
            if (v instanceof ViewGroup) {
                View in = withTag((ViewGroup) v, tag, type);
                if (in != null) return in;
            }
        }
        return null;
    }

    private static PscGameStatusChangeNotification status(int running, long ts) {
        PscGameStatusChangeNotification n = new PscGameStatusChangeNotification();
        n.roomId = EnteredRoom.ROOM;
        n.game_status.gameType = 3;
        n.game_status.runningStatus = running;
        n.game_status.startUid = EnteredRoom.OWNER;
        n.game_status.statusTs = ts;
        return n;
    }

    /** The room's broadcast, handed to the pushes registered for its kind. */
    @SuppressWarnings("unchecked")
    private static void push(PscGameStatusChangeNotification notification) throws InterruptedException {
        RoomBroadcastNotifyLet broadcasts = RoomBroadcastNotifyLet.getInstance();
        LinkedList<PushCallBack> handlers = broadcasts.listenersByUri.get(notification.uri());
        assertNotNull(handlers);
        for (PushCallBack handler : new LinkedList<>(handlers)) handler.onPush(notification);
        EnteredRoom.idle();
    }
}
