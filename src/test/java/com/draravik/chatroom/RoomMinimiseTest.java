package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.minroom.ChatRoomMinView;

import app.room.session.RoomSessionManager;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

/**
 * Minimising a room from its top bar's menu: the room screen closes while the user stays in the room, the main page
 * behind it shows the room's float view, and a tap on it opens the room screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMinimiseTest {
    @Test
    public void theMinimisedRoomFloatsOverTheMainPageAndReopens() throws Exception {
        EnteredRoom entered = new EnteredRoom();
        ChatRoomActivity room = entered.enter(100200300);
        assertNull(minView(entered.main)); // none while the room screen is up
        ShadowSettings.setCanDrawOverlays(true); // the overlay permission granted: no prompt first
        room.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = menu.findViewById(R.id.ll_item_container);
        View minimise = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.os).equals(text.getText().toString())) minimise = items.getChildAt(i);
        }
        minimise.performClick();
        EnteredRoom.idle();
        assertTrue(room.isFinishing());
        assertTrue(RoomSessionManager.getInstance().isInRoom());

        entered.mainPage.restart().resume(); // (its looper not idled: the main page's recommended-rooms retry spins)
        ChatRoomMinView floating = minView(entered.main);
        assertNotNull(floating);
        assertEquals(View.VISIBLE, floating.getVisibility());

        Application app = ApplicationProvider.getApplicationContext();
        while (shadowOf(app).getNextStartedActivity() != null) ; // what the entry began
        floating.performClick();
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertNotNull(reopened);
        assertEquals(ChatRoomActivity.class.getName(), reopened.getComponent().getClassName());
        assertNull(minView(entered.main)); // the tapped float view is gone
        assertTrue(RoomSessionManager.getInstance().isInRoom());
    }

    private static ChatRoomMinView minView(android.app.Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ChatRoomMinView) return (ChatRoomMinView) content.getChildAt(i);
        }
        return null;
    }
}
