package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.jaldevik.template.base.BaseJaldeVikTemplate;
import com.yy.sdk.module.gift.FacePacketInfo;
import com.yy.sdk.module.gift.GiftManager;
import com.yy.sdk.module.gift.MoneyInfo;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.chatroom.gift.FaceGiftDialog;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.login.YYGlobals;
import app.gift.pcs.GetFacePacketListReq;
import app.gift.pcs.SendFacePacketReq;
import app.gift.pcs.SendFacePacketRes;
import app.main.sdk.service.protocol.MoneyInfoAck;
import app.main.sdk.service.protocol.MoneyInfoReq;
import base.client.sdk.proto.pcs.GetFacePacketListRes;
import dora.voice.changer.R;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * A face gift for a seat user, with the face module switched on (as the module switches' answer stores it on the main page): his card's
 * interactive-magic entry opens the face gift dialog, which asks for the faces and the wallet and lists the answered
 * faces; the picked face goes out to that user in the room, and a refused answer (the sender's level too low) shows
 * the code's toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFaceGiftTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(GetUserExtraInfoReq.class, GetFacePacketListReq.class, MoneyInfoReq.class, SendFacePacketReq.class);

    @Test
    public void aPickedFaceGoesToTheSeatUser() throws Exception {
        in.start(ME);
        // the face module switched on, as the module switches' answer on the main page stores it
        app.AppUtils.getSharedPreferences(in.main, "userinfo", 0).edit().putBoolean("module_enable_face_packet", true).apply();
        ChatRoomActivity room = in.pickRoom();
        // the gift service's link, kept as EnteredRoom keeps the others
        GiftManager gifts = (GiftManager) YYGlobals.getGiftManager();
        ConnectionService link = gifts.requestSender;
        gifts.requestSender = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ProtoMessage && args[1] instanceof RequestCallback) {
                if (((ProtoMessage) args[0]).seq() == 0) ((ProtoMessage) args[0]).setSeq(link.nextSeq()); // numbered as the link numbers it
                in.sent.add(args);
                if (in.answered.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });

        BaseJaldeVikTemplate<?, ?> template = (BaseJaldeVikTemplate<?, ?>) room.getCurChatRoomFragment().getChildFragmentManager().findFragmentById(R.id.mic_template);
        template.getMSeatViews().get(2).getClickView().performClick();
        ShadowLooper.idleMainLooper();
        MiniContactCardV2 card = null;
        for (Fragment f : room.getCurChatRoomFragment().getChildFragmentManager().getFragments()) {
            if (f instanceof MiniContactCardV2) card = (MiniContactCardV2) f;
        }
        assertNotNull("the seat user's card", card);
        View magic = card.requireView().findViewById(R.id.tvInteractiveMagic);
        assertEquals(View.VISIBLE, magic.getVisibility());
        magic.performClick();
        EnteredRoom.idle();
        // the dialog shows the user's picture, from his profile asked on the way
        GetUserExtraInfoReq asked = (GetUserExtraInfoReq) in.await(GetUserExtraInfoReq.class)[0];
        assertEquals(3003, asked.uid);
        GetUserExtraInfoAck profile = new GetUserExtraInfoAck();
        profile.resCode = 200;
        profile.uid = 3003;
        profile.userInfo = new UserExtraInfo();
        profile.userInfo.mUid = 3003;
        profile.userInfo.mNickName = "Nightjar";
        in.answer(GetUserExtraInfoReq.class, profile);

        FaceGiftDialog faces = (FaceGiftDialog) ShadowDialog.getLatestDialog();
        assertTrue(faces.isShowing());
        GetFacePacketListReq facesAsked = (GetFacePacketListReq) in.await(GetFacePacketListReq.class)[0];
        assertEquals(ME, facesAsked.mUid);
        GetFacePacketListRes list = new GetFacePacketListRes();
        list.seqId = facesAsked.mSeqId;
        list.resCode = 200;
        list.facePacketInfos.add(face(71, "Wink", 10));
        list.facePacketInfos.add(face(72, "Blush", 20));
        in.answer(GetFacePacketListReq.class, list);
        MoneyInfoAck money = new MoneyInfoAck();
        money.resCode = 200;
        MoneyInfo diamonds = new MoneyInfo();
        diamonds.mTypeId = MoneyInfo.MONEY_TYPE_DIAMOND;
        diamonds.mCount = 100;
        money.moneyInfos.add(diamonds);
        in.answer(MoneyInfoReq.class, money);
        ViewPager pager = faces.findViewById(R.id.paper);
        assertNotNull("the faces' pages", pager.getAdapter());
        GridView page = ((FaceGiftDialog.GiftPagerAdapter) pager.getAdapter()).views.get(0);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        assertEquals(2, page.getAdapter().getCount());
        View blush = page.getChildAt(1);
        assertEquals("Blush", ((FaceGiftDialog.GiftViewHolder) blush.getTag()).nameText.getText().toString());

        page.performItemClick(blush, 1, 1);
        SendFacePacketReq sent = (SendFacePacketReq) in.await(SendFacePacketReq.class)[0];
        assertEquals(ME, sent.fromUid);
        assertEquals(Arrays.asList(3003), sent.toUids);
        assertEquals(72, sent.giftTypeId);
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        assertFalse(faces.isShowing());
        SendFacePacketRes refused = new SendFacePacketRes();
        refused.resCode = 510;
        in.answer(SendFacePacketReq.class, refused);
        assertEquals(room.getString(R.string.bwa), EnteredRoom.shown(room));
    }

    private static FacePacketInfo face(int id, String name, int diamonds) {
        FacePacketInfo face = new FacePacketInfo();
        face.id = id;
        face.name = name;
        face.vm_typeid = MoneyInfo.MONEY_TYPE_DIAMOND;
        face.vm_count = diamonds;
        face.img_url = "https://img.example/face" + id + ".png";
        return face;
    }
}
