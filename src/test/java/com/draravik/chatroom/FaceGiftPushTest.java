package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A face gift in a room: in a room entered from the main page's list, the face gifts the link pushes for the room (the
 * owner's to the guest on seat 2, then the guest's back to the owner), handed to the push the app registered with the
 * link, show in the room's gift banner, one row each in their order (sender, the face's action, receiver, the face's
 * name), and each face, once its flight ends, on its receiver's seat. A face pushed for another room shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceGiftPushTest {
    private static final int ME = 100200300;
    private static final int GUEST = 3003; // on seat 2 (EnteredRoom's seat list)

    private final EnteredRoom in = new EnteredRoom();

    @Test
    @SuppressWarnings("unchecked")
    public void pushedFacesShowInTheBannerAndOnTheSeats() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        PushCallBack<GiveFaceNotification> faces = null;
        for (PushCallBack<?> p : registered) if (p.getResUri() == new GiveFaceNotification().uri()) faces = (PushCallBack<GiveFaceNotification>) p;
        assertNotNull("no face push registered with the link", faces);
        RecyclerView banner = room.findViewById(R.id.layout_gift_notify);

        faces.onPush(face(EnteredRoom.ROOM + 1, 4004, "Elsewhere", 5005, "Nobody", 9, "Moon"));
        EnteredRoom.idle();
        assertEquals(0, banner.getAdapter().getItemCount()); // another room's

        faces.onPush(face(EnteredRoom.ROOM, EnteredRoom.OWNER, "Owner", GUEST, "Guest", 11, "Kiss"));
        faces.onPush(face(EnteredRoom.ROOM, GUEST, "Guest", EnteredRoom.OWNER, "Owner", 12, "Hug"));
        for (int i = 0; i < 20 && banner.getLayoutManager().findViewByPosition(1) == null; i++) EnteredRoom.idle();
        assertEquals(2, banner.getAdapter().getItemCount());
        assertTrue("the gift banner", banner.isShown());
        String action = room.getString(R.string.ni) + " ";
        View first = banner.getLayoutManager().findViewByPosition(0);
        assertEquals("Owner ", text(first, R.id.txt_gift_from_name));
        assertEquals(action, text(first, R.id.txt_gift_from));
        assertEquals("Guest ", text(first, R.id.txt_gift_to_name));
        assertEquals(room.getString(R.string.bjw, "Kiss"), text(first, R.id.txt_gift_name));
        View second = banner.getLayoutManager().findViewByPosition(1);
        assertEquals("Guest ", text(second, R.id.txt_gift_from_name));
        assertEquals("Owner ", text(second, R.id.txt_gift_to_name));
        assertEquals(room.getString(R.string.bjw, "Hug"), text(second, R.id.txt_gift_name));

        View guestFace = null;
        View ownerFace = null;
        for (int i = 0; i < 40 && (ownerFace == null || !ownerFace.isShown()); i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); // the faces fly to their seats one after the other
            EnteredRoom.idle();
            guestFace = room.findViewById(R.id.mic_2).findViewById(R.id.mic_face_packet);
            ownerFace = room.findViewById(R.id.owner_mic).findViewById(R.id.mic_face_packet);
        }
        assertNotNull("no face on the guest's seat", guestFace);
        assertTrue("the face on the guest's seat", guestFace.isShown());
        assertNotNull("no face on the owner's seat", ownerFace);
        assertTrue("the face on the owner's seat", ownerFace.isShown());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static GiveFaceNotification face(long roomId, int from, String fromName, int to, String toName, int faceId, String faceName) {
        GiveFaceNotification face = new GiveFaceNotification();
        face.room_id = roomId;
        face.from_uid = from;
        face.fromNickName = fromName;
        face.to_uid.add(to);
        face.toNickName = toName;
        face.faceid = faceId;
        face.name = faceName;
        face.img_url = "https://img.example/face/" + faceId + ".png";
        face.animation_url = "https://img.example/face/" + faceId + ".webp";
        face.timeStamp = (int) (System.currentTimeMillis() / 1000);
        return face;
    }
}
