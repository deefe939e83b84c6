package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.musiccenter.countdown.TimingSettingActivity;
import com.draravik.musicplayer.AddMusicActivity;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The music library: its page lists the stored songs of my music; its search box opens the music search, and its menu's rows open adding local music and the sleep timer. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Test
    public void theLibraryListsMySongsAndItsMenuAndSearchOpenTheirScreens() {
        Application app = ApplicationProvider.getApplicationContext();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        addSong(app, 42, "Morning Song");
        addSong(app, 43, "Evening Song");

        MusicLibraryActivity.enter(main);
        MusicLibraryActivity library = Robolectric.buildActivity(MusicLibraryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = library.findViewById(R.id.lv_my_music);
        assertEquals(2, list.getAdapter().getCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < 2; i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.music_item_title)).getText().toString());
        assertTrue(titles.contains("Morning Song") && titles.contains("Evening Song"));

        library.findViewById(R.id.layout_search).performClick();
        assertEquals(SearchMusicActivity.class.getName(), shadowOf(library).getNextStartedActivity().getComponent().getClassName());
        assertEquals(AddMusicActivity.class.getName(), tapMenuRow(library, 0).getComponent().getClassName());
        assertEquals(TimingSettingActivity.class.getName(), tapMenuRow(library, 1).getComponent().getClassName());
    }

    /** Opens the library's menu, taps its row and gives the screen it started. */
    private static Intent tapMenuRow(MusicLibraryActivity library, int row) {
        library.findViewById(R.id.btn_more).performClick();
        RecyclerView rows = shadowOf(library.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 600);
        assertEquals(2, rows.getAdapter().getItemCount()); // adding music and the timer
        rows.getChildAt(row).performClick();
        return shadowOf(library).getNextStartedActivity();
    }

    private static void addSong(Application app, long id, String title) {
        MusicInfoEntity song = new MusicInfoEntity(); // a local song, as AddLocalMusicTask stores one
        song.musicId = id;
        song.title = title;
        song.singer = "Someone";
        song.url = "";
        song.isLocal = 0;
        song.timestamp = System.currentTimeMillis() + id;
        MyMusicListDbHelper.addOrUpdateOneMusic(app, song);
    }
}
