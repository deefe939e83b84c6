package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.draravik.UserTaps.tappable;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.rennorex.jaldevik.RennoRexTemplate;
import com.yy.huanju.rennorex.view.RennoRexGameResultFragment;
import com.yy.huanju.rennorex.view.RennoRexSingleGameResultFragment;
import com.yy.huanju.rennorex.view.RennoRexSongModeFragment;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfo;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexGetMusicLibReq;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexGetMusicLibRes;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexSetMusicLibReq;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$RennoRexSetMusicLibRes;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;
import q.y.a.rennorex.proto.HelloRennoRexInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rob-sing game in the owner's room: the room's play, as the pull at the room's start answers it (play 3 before
 * its start), shows the rob-sing template; the owner's song-mode button opens the song-mode panel, which lists the
 * music libraries as the server answers them; the second one picked and saved is sent for the room (a refused answer
 * shows the error toast); a game pushed as running and then ended with its results shows the result page with the
 * owner's own card, and a single-mode game's end the single-mode result page with its closing button.
 */
@RunWith(RobolectricTestRunner.class)
public class RobSingGameTest {
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    public void theOwnerPicksASongModeAndSeesTheResults() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom(HelloGetRoomPlayMethodReq.class);
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!(req instanceof HroomPlaymethodBrpc$RennoRexGetMusicLibReq) && !(req instanceof HroomPlaymethodBrpc$RennoRexSetMusicLibReq)) {
                    return super.sendPbRequest(uri, req, m, callback);
                }
                asked.add(new Object[]{req, callback});
                return true;
            }
        };
        HelloGetRoomPlayMethodRsp playing = new HelloGetRoomPlayMethodRsp();
        playing.roomId = EnteredRoom.ROOM;
        playing.transationId = 3;
        playing.oriUri = 90515;
        playing.payload = bytes(game(0, null));
        in.answer(HelloGetRoomPlayMethodReq.class, playing);
        RennoRexTemplate template = EnteredRoom.shownOn(room, RennoRexTemplate.class);
        assertNotNull(template);

        tappable(template.requireView().findViewById(R.id.rennoRexSongMode)).performClick();
        EnteredRoom.idle();
        RennoRexSongModeFragment modes = EnteredRoom.shownOn(room, RennoRexSongModeFragment.class);
        assertNotNull(modes);
        next();
        answer(HroomPlaymethodBrpc$RennoRexGetMusicLibRes.newBuilder().setRescode(0)
                .addLibInfos(lib(11, "Classics", 1)).addLibInfos(lib(12, "Anime", 2)).build());
        RecyclerView libs = modes.requireView().findViewById(R.id.cre_rv);
        for (int i = 0; i < 30 && libs.getChildCount() < 2; i++) { // frames pass: the panel lays its rows out
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis(), TimeUnit.MILLISECONDS);
        }
        assertEquals(2, libs.getChildCount());
        tappable(libs.getChildAt(1)).performClick();
        tappable(modes.requireView().findViewById(R.id.cre_edit_tv)).performClick();
        EnteredRoom.idle();
        assertNull(EnteredRoom.shownOn(room, RennoRexSongModeFragment.class));
        HroomPlaymethodBrpc$RennoRexSetMusicLibReq picked = (HroomPlaymethodBrpc$RennoRexSetMusicLibReq) next()[0];
        assertEquals(EnteredRoom.ROOM, picked.getRoomId());
        assertEquals(12L, picked.getMusicLibId());
        answer(HroomPlaymethodBrpc$RennoRexSetMusicLibRes.newBuilder().setRescode(1).build()); // refused
        assertEquals(room.getString(R.string.rp), EnteredRoom.shown(room));

        pushes.templateData(90515, 38803, 4, game(1, null)); // a game under way
        pushes.templateData(90515, 38803, 5, game(0, "{\"result\":[{\"uid\":3003,\"rank\":1,\"nick\":\"Wren\",\"rob\":3},"
                + "{\"uid\":2002,\"rank\":2,\"nick\":\"Owl\",\"rob\":1}]}"));
        RennoRexGameResultFragment result = EnteredRoom.shownOn(room, RennoRexGameResultFragment.class);
        assertNotNull(result);
        assertEquals(room.getString(R.string.bgr, 2), ((TextView) result.requireView().findViewById(R.id.count_text)).getText().toString());

        pushes.templateData(90515, 38803, 6, game(1, null));
        pushes.templateData(90515, 38803, 7, game(0, "{\"mode\":1,\"result\":[{\"uid\":2002,\"rank\":1,\"nick\":\"Owl\",\"rob\":4}]}"));
        RennoRexSingleGameResultFragment single = EnteredRoom.shownOn(room, RennoRexSingleGameResultFragment.class);
        assertNotNull(single);
        assertTrue(tappable(single.requireView().findViewById(R.id.rennoRexBottomButton)).hasOnClickListeners()); // its one way out
    }

    /** The rob-sing play (method 3) at a stage, with the game's results when it has ended. */
    private static HelloRennoRexInfo game(int stage, String results) {
        HelloRennoRexInfo info = new HelloRennoRexInfo();
        info.roomId = EnteredRoom.ROOM;
        info.playMethodId = 3;
        info.stage = stage;
        if (results != null) info.reserved.put("game_result", results);
        return info;
    }

    private static HroomPlaymethodBrpc$MusicLibInfo lib(long id, String name, int rank) {
        return HroomPlaymethodBrpc$MusicLibInfo.newBuilder().setId(id).setName(name).setRank(rank).build();
    }

    private static byte[] bytes(HelloRennoRexInfo info) {
        ByteBuffer payload = ByteBuffer.allocate(info.size()).order(ByteOrder.LITTLE_ENDIAN);
        info.marshall(payload);
        return payload.array();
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
