package com.draravik.musiccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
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

/** Two songs of my music: a tapped row plays its song through the player service; the player bar's button pauses and resumes it; the other row's tap moves the player to that song. */
@RunWith(RobolectricTestRunner.class)
public class MusicPlayTest {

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
    public void aTappedSongPlaysPausesResumesAndTheOtherTakesOver() throws Exception {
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
        list.getChildAt(0).performClick(); // the row plays its song
        ShadowLooper.idleMainLooper();
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        assertTrue(player.isPlaying());
        assertEquals(firstId, player.getCurrentPosition());
        assertEquals(new File(app.getFilesDir(), firstId + ".mp3").getPath(), service.player.dataPath); // its file went to the engine

        View playButton = center.findViewById(R.id.iv_music_play); // the player bar's button: selected while playing
        assertTrue(playButton.isSelected());
        playButton.performClick(); // pause
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        assertFalse(playButton.isSelected());
        playButton.performClick(); // resume
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertTrue(playButton.isSelected());

        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000); // both rows as the screen lays them out
        list.getChildAt(1).performClick(); // the other song
        ShadowLooper.idleMainLooper();
        long secondId = firstId == 42 ? 43 : 42;
        assertTrue(player.isPlaying());
        assertEquals(secondId, player.getCurrentPosition());
        assertEquals(new File(app.getFilesDir(), secondId + ".mp3").getPath(), service.player.dataPath);
        assertTrue(playButton.isSelected());
    }
}
