package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.chatroom.screenmanage.RoomWelcomeMessageEditActivity;
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragment;
import com.yy.huanju.chatroom.screenmanage.RoomWelcomeMessageManager;
import com.yy.huanju.chatroom.screenmanage.protocol.HelloRoomWelcomeTextConfig;
import com.yy.huanju.widget.topbar.MultiTopBar;

import app.chatroom.welcome.protocol.PullRoomWelcomeTextConfig;
import app.chatroom.welcome.protocol.PullRoomWelcomeTextConfigRes;
import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfig;
import app.chatroom.welcome.protocol.UpdateRoomWelcomeTextConfigRes;
import app.valrotec.proto.GetRoomCommonSwitchReq;
import dora.voice.changer.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The room's welcome messages, edited by the room's owner: the top bar's setting button opens room management, whose
 * public-screen item opens the screen settings; they ask for the room's welcome texts and show the answered ones, and
 * their edit entry opens the edit page on them. A second '@' typed is taken out with the page's toast, an emptied
 * field keeps save off; the saved texts go out with the room, and the accepted answer closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeMessageEditTest {
    private final EnteredRoom in = new EnteredRoom(PullRoomWelcomeTextConfig.class, GetRoomCommonSwitchReq.class,
            UpdateRoomWelcomeTextConfig.class);

    @Test
    public void theOwnerEditsAndSavesTheWelcomeMessages() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.topbar_right_setting_layout).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView settings = null;
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.rv_setting) != null) settings = f.getView().findViewById(R.id.rv_setting);
        }
        itemNamed(settings, room.getString(R.string.room_manage_public_screen)).performClick();
        ShadowLooper.idleMainLooper();

        PullRoomWelcomeTextConfig asked = (PullRoomWelcomeTextConfig) in.await(PullRoomWelcomeTextConfig.class)[0];
        assertEquals(EnteredRoom.ROOM, asked.roomId);
        PullRoomWelcomeTextConfigRes texts = new PullRoomWelcomeTextConfigRes();
        texts.roomId = EnteredRoom.ROOM;
        texts.roomWelcomeConfigs.add(config(1, "Welcome @ to Morning Birds"));
        texts.roomWelcomeConfigs.add(config(2, "Good to hear you on the mic"));
        texts.roomWelcomeConfigs.add(config(3, "Thanks for following"));
        in.answer(PullRoomWelcomeTextConfig.class, texts);
        RoomScreenManageFragment panel = EnteredRoom.shownOn(room, RoomScreenManageFragment.class);
        View panelView = panel.requireView();
        assertEquals("Welcome @ to Morning Birds", ((TextView) panelView.findViewById(R.id.enterRoomWelcomeMessage)).getText().toString());
        assertEquals("Thanks for following", ((TextView) panelView.findViewById(R.id.followWelcomeMessage)).getText().toString());

        panelView.findViewById(R.id.editRoomWelcomeMessage).performClick();
        Intent toEdit = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomWelcomeMessageEditActivity.class.getName(), toEdit.getComponent().getClassName());
        RoomWelcomeMessageEditActivity edit = Robolectric.buildActivity(RoomWelcomeMessageEditActivity.class, toEdit).setup().get();
        ShadowLooper.idleMainLooper();
        EditText enter = field(edit, R.id.welcomeEnterRoomItem);
        EditText follow = field(edit, R.id.welcomeFollowItem);
        assertEquals("Welcome @ to Morning Birds", enter.getText().toString());
        assertEquals("Good to hear you on the mic", field(edit, R.id.welcomeUpMicItem).getText().toString());
        MultiTopBar bar = edit.findViewById(R.id.welcomeMessageEditTopBar);

        // a second '@' is taken out, with the page's toast
        enter.setText("Hello @night @owls");
        ShadowLooper.idleMainLooper();
        assertEquals("Hello @night owls", enter.getText().toString());
        assertEquals(edit.getString(R.string.a1z), ShadowToast.getTextOfLatestToast());
        // an emptied field keeps save off until it holds a text again
        follow.setText("");
        assertFalse(bar.rightLayout.isEnabled());
        follow.setText("Thanks, see you on the mic");
        assertTrue(bar.rightLayout.isEnabled());

        bar.rightLayout.performClick();
        UpdateRoomWelcomeTextConfig save = (UpdateRoomWelcomeTextConfig) in.await(UpdateRoomWelcomeTextConfig.class)[0];
        assertEquals(EnteredRoom.ROOM, save.roomId);
        List<HelloRoomWelcomeTextConfig> sent = save.roomWelcomeConfigs;
        assertEquals(3, sent.size());
        assertEquals("Hello @night owls", sent.get(0).getConfig());
        assertEquals("Good to hear you on the mic", sent.get(1).getConfig());
        assertEquals("Thanks, see you on the mic", sent.get(2).getConfig());
        UpdateRoomWelcomeTextConfigRes accepted = new UpdateRoomWelcomeTextConfigRes();
        accepted.rescode = 0;
        in.answer(UpdateRoomWelcomeTextConfig.class, accepted);
        assertTrue(edit.isFinishing());
        assertEquals(edit.getString(R.string.bnd), ShadowToast.getTextOfLatestToast());
        assertEquals("Hello @night owls", RoomWelcomeMessageManager.roomWelcomeConfigs.get(0).getConfig());
    }

    private static HelloRoomWelcomeTextConfig config(int type, String text) {
        HelloRoomWelcomeTextConfig c = new HelloRoomWelcomeTextConfig();
        c.setWelcomeType((byte) type);
        c.setConfig(text);
        c.setConfigSwitchOn((byte) 1);
        return c;
    }

    private static EditText field(RoomWelcomeMessageEditActivity edit, int item) {
        return edit.findViewById(item).findViewById(R.id.etWelcomeMessage);
    }

    /** The item of the grid whose text is the name. */
    private static View itemNamed(RecyclerView grid, String name) {
        assertNotNull(grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (holds((ViewGroup) grid.getChildAt(i), name)) return grid.getChildAt(i);
        }
        throw new AssertionError("no item " + name);
    }

    private static boolean holds(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
            if (v instanceof ViewGroup && holds((ViewGroup) v, text)) return true;
        }
        return false;
    }
}
