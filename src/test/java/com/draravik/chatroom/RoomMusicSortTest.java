package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.musiccenter.MyMusicSortFragment;

import app.contact.db.MyMusicListDbHelper;
import app.music.info.MusicInfoEntity;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.server.Music$IntMessageType;
import hello.server.Music$UpdateUserMusicOrderReq;
import net.melsatia.ProgressResponseCallback;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sorting my music in the room's music center: the sort button opens the sort panel on all my songs; the last song,
 * dragged by its handle to the top and confirmed with Done, goes out as the new order (the song now before the first);
 * once accepted, the stored list holds the new order.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMusicSortTest {

    private static void addSong(Application app, long id, String title) {
        MusicInfoEntity song = new MusicInfoEntity(); // a song of my list, as the list's sync stores one
        song.musicId = id;
        song.title = title;
        song.singer = "Someone";
        song.url = "https://music.example/" + id + ".mp3";
        song.isLocal = 1;
        song.timestamp = System.currentTimeMillis();
        MyMusicListDbHelper.addOrUpdateOneMusic(app, song);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aDraggedSongIsStoredInItsNewPlace() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        EnteredRoom in = new EnteredRoom();
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        List<Object[]> pb = new CopyOnWriteArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                pb.add(new Object[]{req, callback});
                return true;
            }
        };
        addSong(app, 41, "Dawn");
        addSong(app, 42, "Noon");
        addSong(app, 43, "Dusk");
        MusicCenterFragment center = MusicCenterInRoom.open(room);
        ListView myMusic = center.getView().findViewById(R.id.lv_my_music);
        for (int i = 0; i < 40 && (myMusic.getAdapter() == null || myMusic.getAdapter().getCount() < 3); i++) EnteredRoom.idle();

        center.getView().findViewById(R.id.tv_music_sort).performClick();
        MyMusicSortFragment sort = MusicCenterInRoom.await(room, MyMusicSortFragment.class);
        RecyclerView rows = sort.requireView().findViewById(R.id.rv_my_music);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        assertEquals(3, rows.getAdapter().getItemCount());
        View dawn = rows.findViewHolderForAdapterPosition(2).itemView; // newest first: Dusk, Noon, Dawn
        View handle = dawn.findViewById(R.id.play_controller);
        float x = handle.getWidth() / 2f;
        float y = handle.getHeight() / 2f;
        for (View v = handle; v != rows; v = (View) v.getParent()) { // the handle's middle, in the list
            x += v.getLeft();
            y += v.getTop();
        }
        float up = dawn.getTop() - rows.getPaddingTop() - 2; // the handle held and the row dragged up to the first row's place
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20, MotionEvent.ACTION_MOVE, x, y - up * step / 10, 0));
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1600);
            EnteredRoom.idle();
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - up, 0));
        for (int i = 0; i < 10; i++) EnteredRoom.idle();
        sort.requireView().findViewById(R.id.tv_done).performClick();
        Object[] sent = null;
        for (int i = 0; i < 40 && sent == null; i++) {
            for (Object[] p : pb) if (p[0] instanceof Music$UpdateUserMusicOrderReq) sent = p;
            EnteredRoom.idle();
        }
        Music$UpdateUserMusicOrderReq order = (Music$UpdateUserMusicOrderReq) sent[0];
        assertEquals(0, order.getLabelId()); // all my songs
        assertEquals(1, order.getMusicOrderListCount());
        assertEquals(41, order.getMusicOrderList(0).getMusicId());
        assertEquals(0, order.getMusicOrderList(0).getPreMusicId()); // now first
        assertEquals(43, order.getMusicOrderList(0).getNextMusicId());
        ((ProgressResponseCallback) sent[1]).onResponse(Music$IntMessageType.newBuilder().setVal(200).build());
        for (int i = 0; i < 20; i++) EnteredRoom.idle();
        assertEquals(Arrays.asList(41L, 43L, 42L), MyMusicListDbHelper.getMusicIdList(MyMusicListDbHelper.queryAllMusics2(app)));
    }
}
