package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.contact.db.MyMusicListDbHelper;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The player goes on by itself: when the engine reports a song of my music ended, the next song plays, the last one wrapping to the first; in single-loop mode, set as the room's mini player sets it, the ended song plays again. */
@RunWith(RobolectricTestRunner.class)
public class MusicNextTest {

    private static void addSong(Application app, long id, String title) throws Exception {
        File file = new File(app.getFilesDir(), id + ".mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        MusicInfoEntity song = new MusicInfoEntity(); // a local song, as AddLocalMusicTask stores one
        song.musicId = id;
        song.title = title;
        song.singer = "Someone";
        song.url = "";
        song.path = file.getPath();
        song.isLocal = 0;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(app, song);
    }

    @Test
    public void anEndedSongIsFollowedByTheNext() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the system's part of binding the player service: the service itself, created as Android creates it
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlaybackService.class),
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addSong(app, 42, "Morning Song");
        addSong(app, 43, "Evening Song");

        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = center.findViewById(R.id.lv_my_music);
        assertEquals(2, list.getAdapter().getCount());
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.music_item_title)).getText().toString();
        long firstId = first.equals("Morning Song") ? 42 : 43;
        long secondId = firstId == 42 ? 43 : 42;
        list.getChildAt(0).performClick(); // the first row plays its song
        ShadowLooper.idleMainLooper();
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        assertEquals(firstId, player.getCurrentPosition());

        for (int i = 0; i < 60 && service.playList.size() < 2; i++) { // the queue of my music reaches the service
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        service.player.onStateChanged(0); // the engine: the song has ended
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(secondId, player.getCurrentPosition());
        assertEquals(new File(app.getFilesDir(), secondId + ".mp3").getPath(), service.player.dataPath);

        service.player.onStateChanged(0); // the last song ended: back to the first
        ShadowLooper.idleMainLooper();
        assertEquals(firstId, player.getCurrentPosition());
        assertEquals(new File(app.getFilesDir(), firstId + ".mp3").getPath(), service.player.dataPath);

        player.service.setPlaybackMode(2); // single loop, as the room's mini player's mode button sets it
        service.player.onStateChanged(0);
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(firstId, player.getCurrentPosition());
    }
}
