package com.draravik.chatroom;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.musiccenter.MusicCenterFragment;

import dora.voice.changer.R;

/** The room's music center as the owner opens it: the more button, then the more panel's music tile. */
final class MusicCenterInRoom {

    private MusicCenterInRoom() {
    }

    static MusicCenterFragment open(ChatRoomActivity room) throws InterruptedException {
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions( // as the user allowed them
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_music);
        tile.getChildAt(0).performClick(); // the tile's face
        MusicCenterFragment center = null;
        for (int i = 0; i < 40 && (center == null || center.getView() == null); i++) {
            EnteredRoom.idle();
            center = EnteredRoom.shownOn(room, MusicCenterFragment.class);
        }
        assertNotNull(EnteredRoom.shown(room), center);
        return center;
    }

    /** The fragment of the class once the page's fragment manager (or a child one) shows it with its view. */
    static <T extends Fragment> T await(ChatRoomActivity room, Class<T> type) throws InterruptedException {
        T shown = null;
        for (int i = 0; i < 40 && (shown == null || shown.getView() == null); i++) {
            EnteredRoom.idle();
            shown = EnteredRoom.shownOn(room, type);
        }
        assertNotNull(type.getSimpleName() + " not shown; last toast: " + EnteredRoom.shown(room), shown);
        return shown;
    }
}
