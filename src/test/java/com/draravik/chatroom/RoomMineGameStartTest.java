package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.veltenor.view.VelteNorPageFragment;
import com.yy.huanju.veltenor.view.v2.VelteNorDialogFragment;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import dora.voice.changer.R;
import q.y.a.f4.gamenotify.GetNumericalGameConfigRes;
import q.y.a.f4.gamenotify.StartNumericalGameReq;
import com.yy.huanju.veltenor.protocol.T_NumericalGameConfig;
import q.y.a.f4.gamenotify.VelteNorCommonRes;
import q.y.a.f4.gamenotify.VelteNorStartInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A number game in my room: the room asks for the number games' configs and the answer brings the mine game; the more
 * panel's mine tile opens its page with the game's text; a mic choice picked, start sends the game with it; a refused
 * answer shows its toast and keeps the page, the accepted one closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMineGameStartTest {
    private final EnteredRoom in = new EnteredRoom(VelteNorStartInfo.class, StartNumericalGameReq.class);

    @Test
    public void theOwnerStartsTheMineGame() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        VelteNorStartInfo asked = (VelteNorStartInfo) in.await(VelteNorStartInfo.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        GetNumericalGameConfigRes configs = new GetNumericalGameConfigRes();
        configs.resCode = 200;
        T_NumericalGameConfig mine = new T_NumericalGameConfig();
        mine.game_type = 2;
        mine.game_introduction = "Pick a number, avoid the mine";
        mine.game_img_url = "https://img.example/mine.png";
        configs.configs.add(mine);
        in.answer(VelteNorStartInfo.class, configs);

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_center_mine);
        assertNotNull(tile);
        tile.getChildAt(0).performClick();
        EnteredRoom.idle();
        VelteNorDialogFragment dialog = EnteredRoom.shownOn(room, VelteNorDialogFragment.class);
        VelteNorPageFragment page = EnteredRoom.shownOn(room, VelteNorPageFragment.class);
        assertNotNull(EnteredRoom.shown(room), page);
        View view = page.requireView();
        assertEquals("Pick a number, avoid the mine", ((TextView) view.findViewById(R.id.game_description_txt)).getText().toString());
        TextView start = dialog.requireView().findViewById(R.id.tv_save);
        TagFlowLayout micType = view.findViewById(R.id.mic_type_select);
        micType.getChildAt(0).performClick();
        EnteredRoom.idle();
        assertTrue(start.isEnabled());

        start.performClick();
        StartNumericalGameReq req = (StartNumericalGameReq) in.await(StartNumericalGameReq.class)[0];
        assertEquals(EnteredRoom.ROOM, req.roomId);
        assertEquals(2, req.gameType);
        assertTrue(req.gameParamMap.containsKey("game_seat")); // the mic choice
        VelteNorCommonRes refused = new VelteNorCommonRes();
        refused.resCode = 503;
        in.answer(StartNumericalGameReq.class, refused);
        assertEquals(room.getString(R.string.b4z), EnteredRoom.shown(room));
        assertTrue(dialog.isAdded());

        in.sent.clear();
        start.performClick();
        in.await(StartNumericalGameReq.class);
        VelteNorCommonRes started = new VelteNorCommonRes();
        started.resCode = 200;
        in.answer(StartNumericalGameReq.class, started);
        assertFalse(dialog.isAdded());
    }
}
