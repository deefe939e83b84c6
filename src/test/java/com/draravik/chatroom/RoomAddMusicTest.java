package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.musiccenter.AddMusicTest;
import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musicplayer.AddMusicFragment;

import app.contact.db.MyMusicListDbHelper;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Adding the device's music in the room: the room's music center's menu opens the add page, which lists the songs of
 * the device's media store; adding with nothing picked does nothing; the picked song is added to my music, which then
 * lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAddMusicTest {

    /** The device's media store with its two songs, answering a lookup by id ("_id=?") with that song alone. */
    public static class DeviceSongs extends AddMusicTest.DeviceSongs {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            Cursor all = super.query(uri, projection, null, null, order);
            if (!"_id=?".equals(selection)) return all;
            MatrixCursor one = new MatrixCursor(all.getColumnNames());
            while (all.moveToNext()) {
                if (String.valueOf(all.getLong(all.getColumnIndex("_id"))).equals(args[0])) {
                    Object[] row = new Object[all.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = all.getType(i) == Cursor.FIELD_TYPE_INTEGER ? all.getLong(i) : all.getString(i);
                    }
                    one.addRow(row);
                }
            }
            return one;
        }
    }

    @Test
    public void aPickedDeviceSongJoinsMyMusic() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(DeviceSongs.class, MediaStore.AUTHORITY); // the device's two songs
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the media query's task runs at once
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        // the system's part of binding the player service: the service itself, created as Android creates it
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlaybackService.class),
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        ListView myMusic = center.getView().findViewById(R.id.lv_my_music);
        assertEquals(0, myMusic.getAdapter() == null ? 0 : myMusic.getAdapter().getCount());
        center.getView().findViewById(R.id.btn_more).performClick();
        RecyclerView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 1000);
        assertEquals(app.getString(R.string.aq), ((TextView) menu.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        menu.getChildAt(0).performClick(); // "add music"
        AddMusicFragment add = MusicCenterInRoom.await(room, AddMusicFragment.class);
        ListView list = add.getView().findViewById(R.id.music_add_main_listview);
        for (int i = 0; i < 40 && (list.getAdapter() == null || list.getAdapter().getCount() < 2); i++) EnteredRoom.idle();
        assertEquals(2, list.getAdapter().getCount());
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
        assertEquals("Morning Song\u00b7Someone", ((TextView) list.getChildAt(0).findViewById(R.id.music_item_music_label)).getText().toString());

        TextView addButton = add.getView().findViewById(R.id.tv_add);
        assertFalse(addButton.isEnabled()); // nothing picked: adding does nothing
        addButton.performClick();
        EnteredRoom.idle();
        assertEquals(0, MyMusicListDbHelper.queryAllMusics2(app).getCount());

        list.getChildAt(1).findViewById(R.id.cl_item_room).performClick(); // "Evening Tune" picked
        EnteredRoom.idle();
        assertTrue(addButton.isEnabled());
        addButton.performClick();
        for (int i = 0; i < 40 && MyMusicListDbHelper.queryAllMusics2(app).getCount() == 0; i++) EnteredRoom.idle();
        EnteredRoom.idle();
        assertEquals(app.getString(R.string.axl), EnteredRoom.shown(room));
        android.database.Cursor stored = MyMusicListDbHelper.queryAllMusics2(app);
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        assertEquals("Evening Tune", MyMusicListDbHelper.musicFromCursor(stored).title);

        add.dismiss(); // back on my music: the added song listed
        for (int i = 0; i < 40 && (myMusic.getAdapter() == null || myMusic.getAdapter().getCount() < 1); i++) EnteredRoom.idle();
        assertEquals(1, myMusic.getAdapter().getCount());
    }
}
