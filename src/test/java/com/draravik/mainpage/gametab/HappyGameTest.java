package com.draravik.mainpage.gametab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.draravik.mainpage.gametab.view.HappyGameActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.dorvotor.proto.HelloListRoomInfo;
import app.ipc.client.ProtoSourceHelper;
import app.proto.roomlist.PullRoomListReqV2;
import app.proto.roomlist.PullRoomListResV2;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The happy-game page from its deep link: it asks for the game rooms of all games and lists the rooms its answer holds;
 * a pull to refresh that the server refuses shows the failure and the empty list's text.
 */
@RunWith(RobolectricTestRunner.class)
public class HappyGameTest {

    @Test
    public void theHappyGamePageListsTheAnsweredRooms() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: keep the room-list requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<PullRoomListReqV2> sent = new CopyOnWriteArrayList<>(); // filled from the list's worker
        List<RequestCallback> answers = new CopyOnWriteArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof PullRoomListReqV2) {
                sent.add((PullRoomListReqV2) args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        DeepLinkRouter.dispatch(main, "dorah://happyGame", null); // MatchDeepLinkGroup.HappyGameHandler
        HappyGameActivity page = Robolectric.buildActivity(HappyGameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(page.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's first refresh starts
        for (int i = 0; i < 40 && sent.isEmpty(); i++) { // the request leaves from the list's worker
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        PullRoomListReqV2 last = sent.get(sent.size() - 1); // a later forced pull cancels an earlier one
        assertEquals(0, last.gameId); // all games
        assertEquals(20, last.limit);
        assertEquals(0, last.listType); // the first page

        PullRoomListResV2 answer = new PullRoomListResV2();
        answer.resCode = 200;
        answer.roomInfos.add(room(11, "Team Up Room", "1200"));
        answer.roomInfos.add(room(12, "Chill Room", "35"));
        answers.get(answers.size() - 1).onResponse(answer);
        RecyclerView list = page.findViewById(R.id.rv_game_room);
        for (int i = 0; i < 40 && list.getChildCount() < 2; i++) { // the answer is read on the list's worker
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000); // the rows as the screen lays them out
        List<String> rooms = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rooms.add(((TextView) row.findViewById(R.id.game_room_title)).getText() + "/" + ((TextView) row.findViewById(R.id.game_room_item_numbers)).getText());
        }
        assertEquals(List.of("Team Up Room/1200", "Chill Room/35"), rooms);

        int pulls = sent.size();
        SmartRefreshLayout refresh = page.findViewById(R.id.rrl_game_room);
        for (int i = 0; i < 100 && sent.size() == pulls; i++) { // the user pulls the list down once the last refresh has settled
            refresh.autoRefresh();
            Thread.sleep(20);
            shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        PullRoomListResV2 refused = new PullRoomListResV2();
        refused.resCode = 500;
        answers.get(answers.size() - 1).onResponse(refused);
        for (int i = 0; i < 100 && page.findViewById(R.id.tv_room_empty).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(page.getString(R.string.pi), ShadowToast.getTextOfLatestToast()); // the list's showError
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_room_empty).getVisibility()); // a refresh's failure leaves it empty
    }

    private static HelloListRoomInfo room(long roomId, String name, String heat) {
        HelloListRoomInfo room = new HelloListRoomInfo();
        room.baseRoomInfo.roomId = roomId;
        room.baseRoomInfo.roomName = name;
        room.baseRoomInfo.extra.put("room_heat", heat);
        room.baseRoomInfo.extra.put("room_tag", "1");
        room.userInfo.owner.nickName = "Owner " + roomId;
        return room;
    }
}
