package app.contact.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.draravik.content.provider.MyMusicListProvider;

import app.core.AppState;
import app.database.DatabaseFactory;
import app.music.info.MusicInfoEntity;

/** The order my music keeps its songs in: a new song on top, a deleted one's gap closed, a synced list merged; its database damaged on disk starts afresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyMusicListDbHelperTest {

    private Context context;

    @Before
    public void setUp() {
        // the database of an earlier test's app is gone with it
        if (DatabaseFactory.helper != null) {
            DatabaseFactory.helper.close();
            DatabaseFactory.helper = null;
        }
        context = RuntimeEnvironment.getApplication();
        // as the app's start sets it: the database's ready flag is kept in its preferences
        AppState.appContext = context;
        // on a device the provider's context is the application, which the database helper insists on
        DatabaseFactory.init(context);
        Robolectric.setupContentProvider(MyMusicListProvider.class, "dora.voice.changer.provider.my_music_list");
    }

    private static MusicInfoEntity song(long id, String title) {
        MusicInfoEntity song = new MusicInfoEntity();
        song.musicId = id;
        song.title = title;
        song.singer = "s";
        song.path = "/music/" + id + ".mp3";
        return song;
    }

    /** "title@order" of each stored song, in the list's order. */
    private List<String> stored() {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = MyMusicListDbHelper.queryAllMusics2(context)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(cursor.getColumnIndex("title")) + "@"
                        + cursor.getInt(cursor.getColumnIndex("music_order")));
            }
        }
        return rows;
    }

    @Test
    public void aNewSongGoesOnTopAndAStoredOneKeepsItsPlace() {
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(1, "one"));
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(2, "two"));
        assertEquals(Arrays.asList("two@0", "one@1"), stored());

        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(1, "one again"));
        assertEquals(Arrays.asList("two@0", "one again@1"), stored());
    }

    @Test
    public void aDeletedSongsGapIsClosedAndAnUnknownIdChangesNothing() {
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(1, "one"));
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(2, "two"));
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(3, "three"));

        MyMusicListDbHelper.deleteByMusicId(context, 2);
        assertEquals(Arrays.asList("three@0", "one@1"), stored());
        assertEquals(false, MyMusicListDbHelper.isExistMyList(context, 2));

        MyMusicListDbHelper.deleteByMusicId(context, 99);
        assertEquals(Arrays.asList("three@0", "one@1"), stored());
    }

    @Test
    public void aSyncedListPutsLocalSongsAtTheirSavedPlacesAndDropsOlderRows() {
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(50, "old"));
        MusicInfoEntity late = song(102, "local late");
        late.isLocal = 1;
        late.version = 9;
        MusicInfoEntity early = song(101, "local early");
        early.isLocal = 1;
        early.version = 1;

        // an empty online list leaves the stored list as it is
        MyMusicListDbHelper.addOrUpdateMusics(context, new ArrayList<>(Arrays.asList(late, early)), Collections.emptyList());
        assertEquals(Arrays.asList("old@0"), stored());

        MyMusicListDbHelper.addOrUpdateMusics(context, new ArrayList<>(Arrays.asList(late, early)),
                Arrays.asList(song(10, "a"), song(20, "b"), song(30, "c")));
        assertEquals(Arrays.asList("a@0", "local early@1", "b@2", "c@3", "local late@4"), stored());
    }

    @Test
    public void aSongTakenOutOfAShownListLeavesRowsThatReadAsSongs() {
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(1, "one"));
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(2, "two"));
        try (Cursor shown = MyMusicListDbHelper.queryAllMusics2(context);
             MatrixCursor left = MyMusicListDbHelper.removeFromCursor(shown, 2)) {
            // the list's adapter binds each row it shows through musicFromCursor
            assertEquals(1, left.getCount());
            left.moveToFirst();
            MusicInfoEntity entity = MyMusicListDbHelper.musicFromCursor(left);
            assertEquals(1, entity.musicId);
            assertEquals("one", entity.title);
        }
    }

    @Test
    public void aDatabaseDamagedWhileOpenReportsTheDamageAndStartsAfresh() throws Exception {
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(1, "one"));
        try (RandomAccessFile file = new RandomAccessFile(context.getDatabasePath("huanju.db"), "rw")) {
            file.write("this file is no database any more".getBytes()); // its header overwritten on disk
        }
        // the corruption handler deletes the file and the read fails with the damage itself
        assertThrows(SQLiteDatabaseCorruptException.class, this::stored);
        MyMusicListDbHelper.addOrUpdateOneMusic(context, song(2, "two"));
        assertEquals(Arrays.asList("two@0"), stored());
    }
}
