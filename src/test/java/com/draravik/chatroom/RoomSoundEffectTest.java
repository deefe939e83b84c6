package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.component.soundeffect.model.SoundEffectManager;
import com.yy.huanju.component.soundeffect.view.SoundEffectEditFragment;
import com.yy.huanju.component.soundeffect.view.SoundEffectFragment;
import com.yy.huanju.util.StorageManager;

import app.pref.Preferences;
import dora.voice.changer.R;
import sg.bigo.sdk.stat.util.MD5Utils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's sound effects: the more panel's sound-effect tile opens the effects; tapping one whose sound is
 * downloaded hands it to the room's quick-sound player; the edit word opens their order, where the first is dragged
 * to third; done shows the new order on the panel and keeps it; closing the edit page without a drag keeps the order.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSoundEffectTest {

    @Test
    public void theOwnerPlaysAnEffectAndReordersThem() throws Exception {
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_sound_effect);
        tile.getChildAt(0).performClick();
        EnteredRoom.idle();
        SoundEffectFragment panel = EnteredRoom.shownOn(room, SoundEffectFragment.class);
        RecyclerView effects = laidOut(panel.requireView().findViewById(R.id.soundEffectRecyclerView));
        List<String> names = names(effects);
        assertEquals(10, names.size());
        assertEquals(room.getString(R.string.bui), names.get(0));

        // the second effect's sound is downloaded (as the effects' download stores it): a tap plays it
        String url = SoundEffectManager.INSTANCE.getSoundEffectList().get(1).getSoundEffectFile();
        File sound = new File(StorageManager.soundEffectDir() + MD5Utils.md5(url) + ".mp3");
        sound.getParentFile().mkdirs();
        Files.write(sound.toPath(), new byte[]{1, 2, 3});
        effects.getChildAt(1).performClick();
        for (int i = 0; i < 40 && SoundEffectManager.pendingBean == null; i++) EnteredRoom.idle();
        assertEquals(names.get(1), SoundEffectManager.pendingBean.getSoundEffectName());

        panel.requireView().findViewById(R.id.tvSoundEffectEdit).performClick();
        EnteredRoom.idle();
        SoundEffectEditFragment edit = EnteredRoom.shownOn(room, SoundEffectEditFragment.class);
        RecyclerView order = laidOut(edit.requireView().findViewById(R.id.list_view));
        assertEquals(names, names(order));
        // the first effect dragged to the third place, as the list's drag helper moves it
        ItemTouchHelper.Callback drag = dragOf(order);
        RecyclerView.ViewHolder first = order.findViewHolderForAdapterPosition(0);
        drag.onSelectedChanged(first, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(order, first, order.findViewHolderForAdapterPosition(1));
        drag.onMove(order, first, order.findViewHolderForAdapterPosition(2));
        drag.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        edit.requireView().findViewById(R.id.title_text).performClick(); // done
        EnteredRoom.idle();
        assertFalse(edit.isAdded());
        List<String> moved = new ArrayList<>(Arrays.asList(names.get(1), names.get(2), names.get(0)));
        moved.addAll(names.subList(3, 10));
        assertEquals(moved, names(laidOut(effects)));
        assertTrue(Preferences.StatPrefHolder.instance.soundEffectList.get().indexOf(names.get(0)) > Preferences.StatPrefHolder.instance.soundEffectList.get().indexOf(names.get(2)));

        // opened again and closed without a drag: the order stays
        panel.requireView().findViewById(R.id.tvSoundEffectEdit).performClick();
        EnteredRoom.idle();
        assertSame(edit, EnteredRoom.shownOn(room, SoundEffectEditFragment.class));
        assertEquals(moved, names(laidOut(edit.requireView().findViewById(R.id.list_view))));
        edit.requireView().findViewById(R.id.icon_view).performClick();
        EnteredRoom.idle();
        assertEquals(moved, names(laidOut(effects)));
    }

    private static ItemTouchHelper.Callback dragOf(RecyclerView list) throws Exception {
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
                callback.setAccessible(true);
                return (ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(i));
            }
        }
        throw new AssertionError("no drag helper");
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.soundEffectName)).getText().toString());
        }
        return names;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
