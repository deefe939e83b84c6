package com.draravik.musiccenter.countdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.musiccenter.MusicCenterActivity;
import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.contact.db.MyMusicListDbHelper;
import app.countdown.TimingStopMusicManager;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The music sleep timer: a song plays from my music; 30 minutes picked on the timing page count down on the page, and at the end the player pauses. */
@RunWith(RobolectricTestRunner.class)
public class TimingSettingTest {

    @Test
    public void thirtyMinutesPickedCountDownAndPauseThePlayingSong() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the system's part of binding the player service: the service itself, created as Android creates it
        MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlaybackService.class),
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
        ShadowAlarmManager.setAutoSchedule(true); // alarms fire as the clock passes them, as on a device
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(app.getFilesDir(), "morning.mp3");
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        MusicInfoEntity song = new MusicInfoEntity(); // a local song, as AddLocalMusicTask stores one
        song.musicId = 42;
        song.title = "Morning Song";
        song.singer = "Someone";
        song.url = "";
        song.path = file.getPath();
        song.isLocal = 0;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(main, song);

        MusicCenterActivity.enter(main);
        MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ListView) center.findViewById(R.id.lv_my_music)).getChildAt(0).performClick(); // the row plays its song
        ShadowLooper.idleMainLooper();
        assertTrue(MusicPlayerManager.getInstance().isPlaying());
        shadowOf(center.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list redraws
        View songRow = ((ListView) center.findViewById(R.id.lv_my_music)).getChildAt(0); // marked as the playing song
        assertEquals(View.VISIBLE, songRow.findViewById(R.id.music_item_cover).getVisibility());
        assertEquals(View.GONE, songRow.findViewById(R.id.music_item_play_control).getVisibility());
        View playButton = center.findViewById(R.id.iv_music_play); // the player bar's button: selected while playing
        assertTrue(playButton.isSelected());

        center.findViewById(R.id.btn_more).performClick();
        RecyclerView menu = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        menu.measure(0, 0);
        menu.layout(0, 0, 500, 1000);
        menu.getChildAt(menu.getChildCount() - 1).performClick(); // the timing entry, last in the menu
        ActivityController<TimingSettingActivity> timingPage = Robolectric.buildActivity(TimingSettingActivity.class, shadowOf(center).getNextStartedActivity()).setup();
        TimingSettingActivity timing = timingPage.get();
        ListView options = timing.findViewById(R.id.lv_list_view);
        shadowOf(options).performItemClick(2); // "30 minutes"
        ShadowLooper.idleMainLooper();
        View row = options.getChildAt(2);
        assertEquals(timing.getString(R.string.ty, "30"), ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_select).getVisibility());
        TextView countdown = timing.findViewById(R.id.tv_show_count_down);
        assertEquals(String.format(timing.getString(R.string.tw), 29, 59), countdown.getText().toString());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Application.ALARM_SERVICE);
        assertEquals(30, TimingStopMusicManager.durationMinutes);
        assertEquals(TimingStopMusicManager.stopTimeMillis, shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime); // the exact stop alarm

        shadowOf(timing.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertTrue(MusicPlayerManager.getInstance().isPlaying());
        shadowOf(timing.getMainLooper()).idleFor(Duration.ofMinutes(2)); // the end (the page's ticks run a little behind the clock)
        assertFalse(MusicPlayerManager.getInstance().isPlaying());
        assertFalse(playButton.isSelected());
        assertEquals(timing.getString(R.string.tx), countdown.getText().toString());
        assertEquals(View.GONE, options.getChildAt(2).findViewById(R.id.iv_select).getVisibility());
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());

        // played again, 30 minutes picked and the page left (its countdown stops): the system's alarm ends the song through StopMusicTaskReceiver
        playButton.performClick();
        shadowOf(options).performItemClick(2);
        timingPage.pause().stop().destroy();
        assertTrue(MusicPlayerManager.getInstance().isPlaying());
        BroadcastReceiver armed = TimingStopMusicManager.stopReceiver; // registered for the alarm's broadcast
        assertTrue(armed instanceof StopMusicTaskReceiver);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.getBroadcastReceiver() == armed));
        shadowOf(center.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertFalse(MusicPlayerManager.getInstance().isPlaying());
        assertNull(shadowOf(alarms).peekNextScheduledAlarm());
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(r -> r.getBroadcastReceiver() == armed));
    }
}
