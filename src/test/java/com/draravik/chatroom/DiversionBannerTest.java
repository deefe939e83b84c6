package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.chatroom.diversionbanner.DiversionBannerDialog;
import com.yy.huanju.sharepreference.SharePrefManager;

import app.banner.proto.DiversionBannerNotify;
import app.room.entity.RoomEntity;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import quadano.ListFront$GetSpecialBannerInfoReq;
import quadano.ListFront$GetSpecialBannerInfoRes;
import quadano.ListFront$SpecialBannerInfo;
import net.melsatia.ProgressResponseCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.TimeUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The diversion banner in a room entered as in RoomEnterTest: 3.5 s after the room shows, the special-banner request
 * goes out; of its answer's two banners the one for another room tag is passed over, the other shows its room's heat,
 * its text with "@1" as my name and the ten-second countdown; its tap asks the room session to enter the banner's
 * room, and a banner shown once (show type 0) is kept as shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DiversionBannerTest {

    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theBannerShowsAndItsTapEntersItsRoom() throws Exception {
        EnteredRoom entered = new EnteredRoom();
        ChatRoomActivity room = entered.enter(100200300);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.equals("quadano/ListFrontService/RpcGetSpecialBannerInfo")) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{req, callback});
                return true;
            }
        };
        int tag = ((RoomEntity) RoomSessionManager.getInstance().getCurrentRoom()).tag;

        ShadowLooper.idleMainLooper(3600, TimeUnit.MILLISECONDS);
        EnteredRoom.idle();
        assertEquals(1, asked.size());
        assertTrue(asked.get(0)[0] instanceof ListFront$GetSpecialBannerInfoReq);
        ListFront$GetSpecialBannerInfoRes res = ListFront$GetSpecialBannerInfoRes.newBuilder().setRescode(0)
                .addBannerInfos(banner(76, tag + 1, 1003L, 5, "elsewhere"))
                .addBannerInfos(banner(77, tag, 1001L, 888, "@1, the Night Owls sing now"))
                .build();
        ((ProgressResponseCallback) asked.remove(0)[1]).onResponse(res);
        EnteredRoom.idle();
        EnteredRoom.idle();

        DiversionBannerDialog dialog = (DiversionBannerDialog) room.getSupportFragmentManager().findFragmentByTag("DiversionBannerDialog");
        assertNotNull(dialog);
        app.ui.binding.ContentCardBinding view = dialog.getBinding();
        assertEquals(room.getString(R.string.a1a, 888), text(view.timeText));
        assertTrue(text(view.countText), text(view.countText).endsWith(", the Night Owls sing now"));
        assertTrue(text(view.countText).startsWith("@"));
        assertEquals("10s", text(view.subtitleText));
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals("8s", text(view.subtitleText));
        assertTrue(SharePrefManager.getRoomBannerShownIds().contains("77"));

        view.titleText.performClick(); // the room session is asked to enter the banner's room, from the banner (53)
        EnteredRoom.idle();
        EnterRoomInfo entry = RoomSessionManager.getInstance().pendingEnterInfo;
        assertNotNull("toast: " + EnteredRoom.shown(room), entry);
        assertEquals("toast: " + EnteredRoom.shown(room), 1001L, entry.roomId);
        assertEquals(53, entry.entryType);
    }

    private static ListFront$SpecialBannerInfo banner(long id, int roomTag, long roomId, int heat, String text) {
        DiversionBannerNotify notify = new DiversionBannerNotify();
        notify.bannerId = id;
        notify.roomTags.add(roomTag);
        notify.roomId = roomId;
        notify.roomHeat = heat;
        notify.bannerText = text;
        notify.showType = 0;
        ByteBuffer out = ByteBuffer.allocate(notify.size()).order(ByteOrder.LITTLE_ENDIAN);
        notify.marshall(out);
        return ListFront$SpecialBannerInfo.newBuilder().setPayload(ByteString.copyFrom(out.array())).build();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }
}
