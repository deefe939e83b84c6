package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.undercover.guessword.FinalGuessWordDialog;
import com.yy.huanju.undercover.guessword.GuessWordDialog;
import com.yy.huanju.undercover.jaldevik.UndercoverTemplate;
import com.yy.huanju.undercover.view.UndercoverGameResultFragment;
import com.yy.huanju.undercover.view.UndercoverGameInfoCardView;

import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import app.undercover.model.UndercoverInfo;
import app.undercover.model.UndercoverMicInfo;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodReq;
import app.voice.playmethod.proto.HelloGetRoomPlayMethodRsp;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$GuessWordReq;
import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$GuessWordRes;
import dora.voice.changer.R;
import net.melsatia.ProgressResponseCallback;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A player in a running undercover game (3003 on seat 2, the whiteboard of mode 1): the room's play, as the pull at
 * the room's start answers it, shows the undercover template; in the explaining stage the player's guess button opens
 * the guess dialog, whose word is sent (a wrong-word answer keeps it with its toast, the right one closes it); the
 * final-guess stage, pushed with the player's seat as the guesser, opens the final guess dialog, whose word is sent
 * the same way; the game's end, pushed with its result, shows the result page with the winners' word; a later tie
 * vote whose one vote named no seat shows the vote's end with no player out.
 */
@RunWith(RobolectricTestRunner.class)
public class UndercoverGameTest {
    private static final int ME = 3003;
    private final List<Object[]> asked = new CopyOnWriteArrayList<>();

    @Test
    public void aPlayerGuessesTheWordAndSeesTheResult() throws Exception {
        PlayModePushes pushes = new PlayModePushes();
        EnteredRoom in = new EnteredRoom(HelloGetRoomPlayMethodReq.class);
        ChatRoomActivity room = in.enter(ME);
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!(req instanceof HroomPlaymethodBrpc$GuessWordReq)) return super.sendPbRequest(uri, req, m, callback);
                asked.add(new Object[]{req, callback});
                return true;
            }
        };

        HelloGetRoomPlayMethodRsp playing = new HelloGetRoomPlayMethodRsp();
        playing.roomId = EnteredRoom.ROOM;
        playing.transationId = 5;
        playing.oriUri = 87187;
        playing.payload = bytes(game(2, "can_guess", "1", "game_speaking_mic", "1000"));
        in.answer(HelloGetRoomPlayMethodReq.class, playing);
        UndercoverTemplate template = EnteredRoom.shownOn(room, UndercoverTemplate.class);
        assertNotNull(template);

        UndercoverGameInfoCardView card = template.requireView().findViewById(R.id.game_info_card);
        View guess = card.getCardBinding().guessWordButton;
        assertEquals(View.VISIBLE, guess.getVisibility());
        ((ViewGroup) guess).getChildAt(0).performClick();
        EnteredRoom.idle();
        GuessWordDialog dialog = EnteredRoom.shownOn(room, GuessWordDialog.class);
        ((EditText) dialog.requireView().findViewById(R.id.word_input)).setText("pear");
        dialog.requireView().findViewById(R.id.submit_guess).performClick();
        HroomPlaymethodBrpc$GuessWordReq wrong = (HroomPlaymethodBrpc$GuessWordReq) next()[0];
        assertEquals(EnteredRoom.ROOM, wrong.getRoomId());
        assertEquals(0, wrong.getOp());
        assertEquals("pear", wrong.getWord());
        answer(HroomPlaymethodBrpc$GuessWordRes.newBuilder().setRescode(21).build());
        assertEquals(room.getString(R.string.c1u), EnteredRoom.shown(room));
        assertNotNull(EnteredRoom.shownOn(room, GuessWordDialog.class));
        ((EditText) dialog.requireView().findViewById(R.id.word_input)).setText("apple");
        dialog.requireView().findViewById(R.id.submit_guess).performClick();
        assertEquals("apple", ((HroomPlaymethodBrpc$GuessWordReq) next()[0]).getWord());
        answer(HroomPlaymethodBrpc$GuessWordRes.newBuilder().setRescode(0).build());
        assertNull(EnteredRoom.shownOn(room, GuessWordDialog.class));

        pushes.templateData(87187, 38803, 6, game(7, "guess_mic", "2"));
        FinalGuessWordDialog last = EnteredRoom.shownOn(room, FinalGuessWordDialog.class);
        assertNotNull(last);
        ((EditText) last.requireView().findViewById(R.id.word_input)).setText("apple");
        last.requireView().findViewById(R.id.submit_guess).performClick();
        HroomPlaymethodBrpc$GuessWordReq finalGuess = (HroomPlaymethodBrpc$GuessWordReq) next()[0];
        assertEquals("apple", finalGuess.getWord());
        answer(HroomPlaymethodBrpc$GuessWordRes.newBuilder().setRescode(0).build());
        assertNull(EnteredRoom.shownOn(room, FinalGuessWordDialog.class));

        pushes.templateData(87187, 38803, 7, game(0, "game_result",
                "{\"result\":2,\"mode\":1,\"1\":{\"2002\":1000},\"2\":{\"3003\":2},\"role_2_word\":{\"1\":\"apple\",\"2\":\"\"},\"beat_back\":1,\"guess_mic\":2}"));
        UndercoverGameResultFragment result = EnteredRoom.shownOn(room, UndercoverGameResultFragment.class);
        assertNotNull(result);
        assertTrue(((TextView) result.requireView().findViewById(R.id.tv_loser)).getText().toString().contains("apple"));

        // a later vote ends in a tie where the one vote named no seat: the vote's end is shown with no player out
        pushes.templateData(87187, 38803, 8, game(4, "game_vote_result", "{\"result\":0,\"2\":0}"));
        UndercoverGameInfoCardView voteEnd = EnteredRoom.shownOn(room, UndercoverTemplate.class).requireView().findViewById(R.id.game_info_card);
        assertEquals(room.getString(R.string.c2t), voteEnd.getVoteOutBinding().contentText.getText().toString());
    }

    /** The undercover play (method 2, mode 1) at a stage: the owner on mic 1000, this player on mic 2 as the whiteboard (role 2), alive. */
    private static UndercoverInfo game(int stage, String... reserved) {
        UndercoverInfo info = new UndercoverInfo();
        info.roomId = EnteredRoom.ROOM;
        info.playMethodId = 2;
        info.stage = stage;
        info.timeLeft = 30;
        info.micInfos.put(1000, mic(EnteredRoom.OWNER, 1));
        info.micInfos.put(2, mic(ME, 2));
        info.reserved.put("mode", "1");
        for (int i = 0; i < reserved.length; i += 2) info.reserved.put(reserved[i], reserved[i + 1]);
        return info;
    }

    private static UndercoverMicInfo mic(int uid, int role) {
        UndercoverMicInfo mic = new UndercoverMicInfo();
        mic.uid = uid;
        mic.role = role;
        return mic;
    }

    private static byte[] bytes(UndercoverInfo info) {
        ByteBuffer out = ByteBuffer.allocate(info.size()).order(ByteOrder.LITTLE_ENDIAN);
        info.marshall(out);
        return out.array();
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
