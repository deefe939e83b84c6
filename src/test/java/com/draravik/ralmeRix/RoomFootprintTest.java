package com.draravik.ralmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.ralmeRix.RalmeRixFragment;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;

import app.core.sdk.protocol.room.MainContentPresenter;
import app.core.sdk.protocol.room.PullRoomInfosReq;
import app.core3.ConnectionService;
import app.group.chatroom.GroupManagerImpl;
import app.group.chatroom.ShakeHandsSession;
import app.login.YYGlobals;
import app.quavorix.RalmeRixInfo;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Room footprints: the rooms the user entered (kept in the footprint file) are asked for by id, and the page lists those
 * the answer knows, newest first, with their names, visit times and the heat from the answer's extras; a room the
 * server no longer knows is left out. The clear action deletes the footprints and empties the list.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFootprintTest {

    @Test
    public void theEnteredRoomsAreListedNewestFirstAndCleared() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File footprints = RennoRexHelperKt.getRalmeRixFile(); // as entering three rooms leaves it
        long now = System.currentTimeMillis();
        RennoRexHelperKt.saveRoomFootprints(footprints, Arrays.asList(footprint(7001, now - 7200_000), footprint(7002, now - 1800_000), footprint(7003, now - 300_000)));
        List<Object[]> asked = new ArrayList<>();
        ShakeHandsSession rooms = ((GroupManagerImpl) YYGlobals.getGroupManager()).roomHandler;
        ConnectionService link = rooms.requester;
        rooms.requester = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendCallback") && args[0] instanceof PullRoomInfosReq) {
                asked.add(args);
                return null;
            }
            return m.invoke(link, args);
        });

        RalmeRixActivity.start(main);
        RalmeRixActivity page = Robolectric.buildActivity(RalmeRixActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && asked.isEmpty(); i++) { // the footprints are read on a worker thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Arrays.asList(7003L, 7002L, 7001L), ((PullRoomInfosReq) asked.get(0)[0]).roomIds);
        MainContentPresenter answer = new MainContentPresenter();
        answer.rooms.add(room(7001, "Night Talk", 12));
        answer.rooms.add(room(7003, "Morning Songs", 5)); // 7002 is gone
        answer.extras.put(7001L, heat("42"));
        answer.extras.put(7003L, heat("123456")); // shown as 12 ten-thousands and 3 thousands
        ((RequestCallback<MainContentPresenter>) asked.get(0)[1]).onResponse(answer);
        ShadowLooper.idleMainLooper();

        RecyclerView list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof RalmeRixFragment) list = (RecyclerView) f.requireView(); // the rooms-I-entered tab
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Morning Songs", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        assertEquals(main.getString(R.string.bo2, main.getString(R.string.biu, 12, 3)), ((TextView) list.getChildAt(0).findViewById(R.id.item_count)).getText().toString());
        assertEquals(5 + main.getString(R.string.aum), ((TextView) list.getChildAt(0).findViewById(R.id.item_time)).getText().toString());
        assertEquals("Night Talk", ((TextView) list.getChildAt(1).findViewById(R.id.item_name)).getText().toString());
        assertEquals(main.getString(R.string.bo2, "42"), ((TextView) list.getChildAt(1).findViewById(R.id.item_count)).getText().toString());
        assertEquals(2 + main.getString(R.string.ahe), ((TextView) list.getChildAt(1).findViewById(R.id.item_time)).getText().toString());
        View clear = page.findViewById(R.id.right_txt);
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) { // deleted on a worker thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(footprints.exists());
        assertEquals(View.GONE, clear.getVisibility());
    }

    private static RalmeRixInfo footprint(long roomId, long enterTime) {
        RalmeRixInfo info = new RalmeRixInfo();
        info.roomId = String.valueOf(roomId);
        info.enterTime = String.valueOf(enterTime);
        info.strTime = "2026-12-16 0" + enterTime / 1000 + ":00:00 00";
        return info;
    }

    private static RoomInfoExtra heat(String roomHeat) {
        RoomInfoExtra extra = new RoomInfoExtra();
        extra.extras.put("room_heat", roomHeat);
        return extra;
    }

    private static RoomInfo room(long roomId, String name, int users) {
        RoomInfo room = new RoomInfo();
        room.roomId = roomId;
        room.roomName = name;
        room.userCount = users;
        return room;
    }
}
