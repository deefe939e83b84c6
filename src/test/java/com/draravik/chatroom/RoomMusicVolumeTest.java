package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.component.minimusicPlayer.VolumeChangeDialogFragment;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import android.widget.SeekBar;
import app.AppUtils;
import app.contact.db.MyMusicListDbHelper;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import app.room.session.RoomSessionManager;
import dora.voice.changer.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The music volume in my room: with a song playing, the room's mini player's volume button opens the volume bar at
 * the stored level (full); the bar dragged to 40 keeps 40 as the room's music level and sets the player to it; the
 * next opening shows 40.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicVolumeTest {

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
    public void theMiniPlayersVolumeBarSetsTheMusicLevel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        // the system's part of binding the player service: the service itself, created as Android creates it
        MediaPlaybackService service = org.robolectric.Robolectric.buildService(MediaPlaybackService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, MediaPlaybackService.class),
                new ComponentName(app, MediaPlaybackService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        addSong(app, 42, "Morning Song");
        addSong(app, 43, "Evening Song");

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_music);
        tile.getChildAt(0).performClick(); // the tile's face
        MusicCenterFragment center = null;
        for (int i = 0; i < 40 && center == null; i++) {
            EnteredRoom.idle();
            center = EnteredRoom.shownOn(room, MusicCenterFragment.class);
        }
        assertNotNull(EnteredRoom.shown(room), center);
        ListView list = null;
        for (int i = 0; i < 40 && (list == null || list.getChildCount() < 2); i++) {
            EnteredRoom.idle();
            list = center.getView() == null ? null : center.getView().findViewById(R.id.lv_my_music);
        }
        assertEquals(2, list.getAdapter().getCount());
        String first = ((TextView) list.getChildAt(0).findViewById(R.id.music_item_title)).getText().toString();
        String second = first.equals("Morning Song") ? "Evening Song" : "Morning Song";
        list.getChildAt(0).performClick(); // the row plays its song
        for (int i = 0; i < 60 && service.playList.size() < 2; i++) { // the queue of my music reaches the service
            EnteredRoom.idle();
        }
        MusicPlayerManager player = MusicPlayerManager.getInstance();
        assertTrue(player.isPlaying());
        center.dismiss();
        EnteredRoom.idle();

        View mini = room.findViewById(R.id.mini_music);
        assertNotNull(mini); // the room's mini player, shown for the playing song
        assertTrue(((TextView) mini.findViewById(R.id.marquee_text)).getText().toString().contains(first));

        mini.findViewById(R.id.image_seven).performClick(); // volume
        EnteredRoom.idle();
        VolumeChangeDialogFragment volume = EnteredRoom.shownOn(room, VolumeChangeDialogFragment.class);
        SeekBar bar = volume.requireView().findViewById(R.id.seek_bar);
        assertEquals(100, bar.getProgress());
        bar.setProgress(40);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar); // the drag ends
        EnteredRoom.idle();
        assertEquals(40, AppUtils.getSharedPreferences(room, "chatroom_info", 0).getInt("key_chatroom_music_progress", 100));
        RoomSessionManager session = RoomSessionManager.getInstance();
        int level = (int) (0.4f * (session.maxMusicVolume - session.minMusicVolume) + session.minMusicVolume);
        assertEquals(level, session.musicVolume);
        assertEquals(level, service.prefs.getInt("volumn_v2", -1)); // the player's volume
        volume.dismiss();
        EnteredRoom.idle();
        mini.findViewById(R.id.image_seven).performClick();
        EnteredRoom.idle();
        volume = EnteredRoom.shownOn(room, VolumeChangeDialogFragment.class);
        assertEquals(40, ((SeekBar) volume.requireView().findViewById(R.id.seek_bar)).getProgress());
    }
}
