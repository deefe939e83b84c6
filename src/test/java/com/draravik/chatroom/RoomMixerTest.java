package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.mixer.model.VeldelixMode;
import com.yy.huanju.component.mixer.view.MixerFragment;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;

import app.pref.Preferences;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's mixer, from the more-functions panel: its tools' mixer tile opens the mixer, whose reverb modes show the
 * stored one (none) picked; picking KTV marks it alone, keeps it as the stored mode (what the media engine is set to)
 * and shows it picked when the mixer opens again; picking it once more changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMixerTest {

    @Test
    public void theOwnerPicksAReverbModeInTheMixer() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        MixerFragment mixer = openMixer(room);
        RecyclerView modes = laidOut(mixer.getView().findViewById(R.id.veldelix_mode_recycler_view));
        assertEquals(5, modes.getChildCount());
        assertEquals(room.getString(R.string.bds), ((TextView) modes.getChildAt(0).findViewById(R.id.tvVeldelixMode)).getText().toString());
        assertEquals(1, pickedAt(modes, 0));

        modes.getChildAt(VeldelixMode.KTV.getMode()).performClick();
        EnteredRoom.idle();
        assertEquals(1, pickedAt(modes, VeldelixMode.KTV.getMode()));
        assertEquals(VeldelixMode.KTV.getMode(), Preferences.StatPrefHolder.instance.veldelixMode.get());
        modes.getChildAt(VeldelixMode.KTV.getMode()).performClick(); // the picked one again: no change
        EnteredRoom.idle();
        assertEquals(1, pickedAt(modes, VeldelixMode.KTV.getMode()));

        mixer.dismiss();
        EnteredRoom.idle();
        mixer = openMixer(room);
        modes = laidOut(mixer.getView().findViewById(R.id.veldelix_mode_recycler_view));
        assertEquals(1, pickedAt(modes, VeldelixMode.KTV.getMode()));
        assertEquals(room.getString(R.string.bdr), ((TextView) modes.getChildAt(VeldelixMode.KTV.getMode()).findViewById(R.id.tvVeldelixMode)).getText().toString());
    }

    private static MixerFragment openMixer(ChatRoomActivity room) throws InterruptedException {
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_mixer);
        tile.getChildAt(0).performClick(); // the tile's face
        EnteredRoom.idle();
        MixerFragment mixer = EnteredRoom.shownOn(room, MixerFragment.class);
        assertTrue(mixer.getDialog().isShowing());
        return mixer;
    }

    /** How many modes show the picked mark, which the one at the position must show. */
    private static int pickedAt(RecyclerView modes, int position) {
        int picked = 0;
        for (int i = 0; i < modes.getChildCount(); i++) {
            boolean shown = modes.getChildAt(i).findViewById(R.id.selectedStatusIcon).getVisibility() == View.VISIBLE;
            if (shown) picked++;
            assertEquals("mode " + i, i == position, shown);
        }
        return picked;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        if (list.getChildCount() > 0) return list; // laid out in its window
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
