package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.solritix.room.dialog.levelupgrade.SolriTixLevelUpgradeDialog;

import app.solritix.pcs.GetSolriTixBaseInfoReq;
import app.solritix.pcs.SolriTixUserScoreChangeNotify;
import dora.voice.changer.R;
import sg.bigo.svcapi.PushCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A group level reached in a room: the user's score change that the link pushes for the room, with a new level, shows
 * the level-upgrade dialog with that level, which asks for the room's group (by the room, type 2) for its nameplate,
 * and closes by itself three seconds later. A push for another room shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupLevelUpgradeTest {
    private static final int ME = 100200300;

    private final EnteredRoom in = new EnteredRoom(GetSolriTixBaseInfoReq.class);

    @Test
    @SuppressWarnings("unchecked")
    public void aNewLevelShowsTheUpgradeDialog() throws Exception {
        in.start(ME);
        List<PushCallBack<?>> registered = in.keepPushes();
        ChatRoomActivity room = in.pickRoom();
        List<PushCallBack<?>> pushes = new ArrayList<>();
        for (PushCallBack<?> p : registered) if (p.getResUri() == new SolriTixUserScoreChangeNotify().uri()) pushes.add(p);
        assertFalse("no score change push registered with the link", pushes.isEmpty());

        for (PushCallBack<?> p : pushes) ((PushCallBack<SolriTixUserScoreChangeNotify>) p).onPush(scoreChange(EnteredRoom.ROOM + 1));
        EnteredRoom.idle();
        assertEquals(null, EnteredRoom.shownOn(room, SolriTixLevelUpgradeDialog.class)); // another room's

        for (PushCallBack<?> p : pushes) ((PushCallBack<SolriTixUserScoreChangeNotify>) p).onPush(scoreChange(EnteredRoom.ROOM));
        EnteredRoom.idle();
        SolriTixLevelUpgradeDialog upgrade = EnteredRoom.shownOn(room, SolriTixLevelUpgradeDialog.class);
        assertNotNull("the level-upgrade dialog", upgrade);
        assertEquals(room.getString(R.string.aen, 3), ((TextView) upgrade.requireView().findViewById(R.id.subtitle_text)).getText().toString());
        GetSolriTixBaseInfoReq asked = null;
        for (Object[] a : in.sent) {
            if (a[0] instanceof GetSolriTixBaseInfoReq && ((GetSolriTixBaseInfoReq) a[0]).type == 2) asked = (GetSolriTixBaseInfoReq) a[0];
        }
        assertNotNull("the room's group asked", asked);
        assertEquals(EnteredRoom.ROOM, asked.id);

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertFalse(upgrade.isAdded());
    }

    private static SolriTixUserScoreChangeNotify scoreChange(long roomId) {
        SolriTixUserScoreChangeNotify notify = new SolriTixUserScoreChangeNotify();
        notify.roomId = roomId;
        notify.level = 3;
        notify.score = 1200;
        return notify;
    }
}
