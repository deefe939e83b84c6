package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draravik.MainActivity;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.contact.db.MyMusicListDbHelper;
import app.util.CommonUtils;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** "My music": a song the app stores in the user's music list shows on the music center's my-music tab, and its delete removes it. */
@RunWith(RobolectricTestRunner.class)
public class MyMusicListTest {

    @Test
    public void theMyMusicTabListsTheStoredSongAndDeletesIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        MusicInfoEntity song = new MusicInfoEntity(); // a local song, as AddLocalMusicTask stores one
        song.musicId = 42;
        song.title = "Morning Song";
        song.singer = "Someone";
        song.url = "";
        song.isLocal = 0;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(main, song);
        MusicCenterActivity.enter(main);
        MusicCenterActivity activity = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.lv_my_music);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Morning Song", ((TextView) list.getChildAt(0).findViewById(R.id.music_item_title)).getText().toString());
        assertTrue(MyMusicListDbHelper.isExistMyList(activity, 42));
        list.getChildAt(0).performLongClick(); // the row's menu: delete, then confirm in the dialog
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.single_op).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogV3) f.requireView().findViewById(R.id.tvConfirm).performClick();
        }
        shadowOf(CommonUtils.getDbHandler().getLooper()).idle(); // the delete runs on the database thread
        assertFalse(MyMusicListDbHelper.isExistMyList(activity, 42));
    }
}
