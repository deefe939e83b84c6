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
import com.yy.huanju.musiccenter.MusicCenterFragment;
import app.contact.db.MyMusicListDbHelper;
import app.music.download.MusicPlayerManager;
import app.music.info.MusicInfoEntity;
import dora.voice.changer.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Music in my own room: the more panel's music tile opens the room's music center, whose my-music row plays its song
 * through the player service; the room's mini player then shows the song, its next button moves the player to the
 * other song and its play button pauses it.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicPlayerTest {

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
    public void theMiniPlayerGoesToTheNextSongAndPauses() throws Exception {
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
        mini.findViewById(R.id.image_four).performClick(); // next
        EnteredRoom.idle();
        assertTrue(player.isPlaying());
        assertTrue(((TextView) mini.findViewById(R.id.marquee_text)).getText().toString().contains(second));
        assertEquals(new File(app.getFilesDir(), (first.equals("Morning Song") ? 43 : 42) + ".mp3").getPath(), service.player.dataPath);

        mini.findViewById(R.id.image_six).performClick(); // pause
        EnteredRoom.idle();
        assertFalse(player.isPlaying());
    }
}
