package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.emotion.EmotionFragment;
import com.yy.huanju.emotion.EmotionPanelFragment;
import com.yy.huanju.emotion.preview.EmotionPreviewFragment;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;

import app.emotion.pcs.GetEmotionPkgsReq;
import app.emotion.pcs.GetEmotionPkgsRes;
import app.emotion.pcs.SendEmotionReq;
import app.emotion.pcs.SendEmotionRes;
import dora.voice.changer.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An emotion sent in the room: the room asks for the user's emotion packages and the answer brings one; the bottom
 * bar's emotion button opens the panel with that package's emotions; a long press shows the emotion's preview; a tap
 * sends it (package and emotion ids) and the accepted answer closes the panel, a refused one shows its toast.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEmotionSendTest {
    private final EnteredRoom in = new EnteredRoom(GetEmotionPkgsReq.class, SendEmotionReq.class);

    @Test
    public void theOwnerSendsAnEmotion() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        in.await(GetEmotionPkgsReq.class);
        GetEmotionPkgsRes pkgs = new GetEmotionPkgsRes();
        pkgs.resCode = 0;
        HelloUserEmotionPkgInfo pkg = new HelloUserEmotionPkgInfo();
        pkg.setPkgId(7);
        pkg.setName("Faces");
        pkg.setUserStatus((short) 1); // mine
        pkg.setEmoticons(Arrays.asList(emotion(71, "Smile"), emotion(72, "Wink")));
        pkgs.userNewPkgs.add(pkg);
        in.answer(GetEmotionPkgsReq.class, pkgs);

        room.findViewById(R.id.btn_chatroom_emotion).performClick();
        EnteredRoom.idle();
        EmotionPanelFragment panel = EnteredRoom.shownOn(room, EmotionPanelFragment.class);
        assertNotNull(EnteredRoom.shown(room), panel);
        EmotionFragment page = null;
        for (int i = 0; i < 20 && page == null; i++) {
            EnteredRoom.idle();
            page = EnteredRoom.shownOn(room, EmotionFragment.class);
        }
        RecyclerView grid = laidOut(page.requireView().findViewById(R.id.recycler_view));
        assertEquals(2, grid.getChildCount());
        assertEquals("Smile", ((TextView) grid.getChildAt(0).findViewById(R.id.emotionText)).getText().toString());

        grid.getChildAt(1).performLongClick();
        EnteredRoom.idle();
        assertNotNull(EnteredRoom.shownOn(room, EmotionPreviewFragment.class));

        grid.getChildAt(0).performClick();
        SendEmotionReq sent = (SendEmotionReq) in.await(SendEmotionReq.class)[0];
        assertEquals(7, sent.pkgId);
        assertEquals(71, sent.emoticonId);
        assertEquals(EnteredRoom.ROOM, sent.roomId);
        SendEmotionRes refused = new SendEmotionRes();
        refused.rescode = 2;
        in.answer(SendEmotionReq.class, refused);
        assertEquals(room.getString(R.string.a2k), EnteredRoom.shown(room));
        assertTrue(panel.isAdded());

        in.sent.clear();
        grid.getChildAt(0).performClick();
        in.await(SendEmotionReq.class);
        SendEmotionRes ok = new SendEmotionRes();
        ok.rescode = 0;
        in.answer(SendEmotionReq.class, ok);
        for (int i = 0; i < 20 && panel.isAdded(); i++) EnteredRoom.idle();
        assertFalse(panel.isAdded());
    }

    private static HelloEmotionInfo emotion(int id, String name) {
        HelloEmotionInfo e = new HelloEmotionInfo();
        e.id = id;
        e.name = name;
        e.type = 1;
        e.imgUrl = "https://img.example/emotion/" + id + ".png";
        e.resourceUrl = "https://img.example/emotion/" + id + ".zip";
        return e;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
