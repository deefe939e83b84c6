package com.draravik.musiccenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.musicplayer.AddMusicActivity;
import com.draravik.musicplayer.MediaPlaybackService;

import app.music.download.MusicPlayerManager;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Adding local music: the device's songs (from its media store) list on the add page; a search narrows them; the picked song joins the player's queue. */
@RunWith(RobolectricTestRunner.class)
public class AddMusicTest {

    /** The device's media store, holding two songs. */
    public static class DeviceSongs extends ContentProvider {
        private static final Object[][] SONGS = {
                {7L, "Morning Song", "Someone", "Dawn", 3L, 215400, "/sdcard/Music/morning.mp3"},
                {9L, "Evening Tune", "Other", "Dusk", 4L, 61000, "/sdcard/Music/evening.mp3"}};
        private static final String[] COLUMNS = {"_id", "title", "artist", "album", "album_id", "duration", "_data"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection == null ? COLUMNS : projection;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] song : SONGS) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = song[java.util.Arrays.asList(COLUMNS).indexOf(columns[i])];
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedDeviceSongJoinsThePlayQueue() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(DeviceSongs.class, MediaStore.AUTHORITY);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // the media query's task runs at once
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlaybackService.class),
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        center.findViewById(R.id.btn_more).performClick();
        RecyclerView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 1000);
        menu.getChildAt(0).performClick(); // "add music", first in the menu
        AddMusicActivity add = Robolectric.buildActivity(AddMusicActivity.class, shadowOf(center).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        ListView list = add.findViewById(R.id.music_add_main_listview);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Morning Song\u00b7Someone", title(list, 0));
        assertEquals("03:35", ((TextView) list.getChildAt(0).findViewById(R.id.music_item_time)).getText().toString());
        TextView addButton = add.findViewById(R.id.tv_add);
        assertFalse(addButton.isEnabled()); // nothing picked yet: adding does nothing
        int toasts = ShadowToast.shownToastCount();
        addButton.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());

        add.findViewById(R.id.music_add_search_btn).performClick();
        ((EditText) add.findViewById(R.id.music_add_search_edittext)).setText("EVEN");
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Evening Tune\u00b7Other", title(list, 0));
        list.getChildAt(0).findViewById(R.id.cl_item_room).performClick(); // pick it
        ShadowLooper.idleMainLooper();
        assertTrue(addButton.isEnabled());
        assertEquals(add.getString(R.string.awv), ((TextView) add.findViewById(R.id.tv_select)).getText().toString());
        addButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(add.getString(R.string.awu), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new long[] {9L}, MusicPlayerManager.getInstance().service.getQueue());
    }

    private static String title(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.music_item_music_label)).getText().toString();
    }
}
