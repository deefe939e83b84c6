package com.draravik.chat.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.search.SearchActivity;
import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.search.WaitEnterRoomDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.config3.ModuleConfigFetcher;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.config3.ModuleEntryCallback;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.report3.protocol.EnterGameRoomRequest;
import app.report3.protocol.EnterRoomResult;
import app.report3.protocol.RoomEntryParams;
import base.voice.sdk.proto.gameroom.GameRoomRequest;
import base.voice.sdk.proto.gameroom.GameRoomResult;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A phone call while a game room is being matched: the search page's game grid, shown once the module switch turns
 * it on, lists the two game rooms its answer holds; the tapped one's enter request carries its room, and the answer
 * "wait" shows the waiting dialog. The phone's ringing reaches the call receiver, which tells the app once, and the
 * waiting dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    @Test
    public void aRingingPhoneClosesTheMatchWait() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GameRoomRequest || args[0] instanceof EnterGameRoomRequest)) {
                sent.add(args);
                return null; // answered below
            }
            return m.invoke(link, args);
        });
        // the module switches' answer, as the config service hands it on: the search's game match (174) is on
        Map<Integer, Byte> modules = new HashMap<>();
        modules.put(174, (byte) 1);
        new ModuleEntryCallback(ModuleConfigFetcher.getInstance(main), new JSONObject()).onMapResult(modules);

        SearchActivity.navigateFromRelationSearch(main, "");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settle();
        SearchRoomFragment rooms = (SearchRoomFragment) search.getCurrentFragment();
        GameRoomResult games = new GameRoomResult();
        games.items.add(game(501, "Werewolf"));
        games.items.add(game(502, "Draw and guess"));
        answer(sent, GameRoomRequest.class, games);
        ViewGroup grid = rooms.mRootView.findViewById(R.id.variable_column_view);
        assertEquals(2, grid.getChildCount());
        assertEquals(View.VISIBLE, rooms.mRootView.findViewById(R.id.ll_game_match_view).getVisibility());

        // the link holds its connection (the stand-in, which sends nothing), as the tap checks
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        grid.getChildAt(1).performClick();
        EnterGameRoomRequest enter = (EnterGameRoomRequest) find(sent, EnterGameRoomRequest.class)[0];
        assertEquals(502, enter.roomId);
        EnterRoomResult wait = new EnterRoomResult();
        wait.resCode = 0;
        wait.roomId = 0; // no room yet: wait for a match
        wait.waitInfo.gameName = "Draw and guess";
        wait.waitInfo.timeoutSeconds = 30;
        wait.waitInfo.summaryTexts.add("Looking for players");
        answer(sent, EnterGameRoomRequest.class, wait);
        WaitEnterRoomDialog dialog = rooms.mWaitEnterRoomDialog;
        assertTrue(dialog.isShowing());

        // the phone rings: the system tells the app's call receiver
        Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        ringing.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
        app.sendBroadcast(ringing);
        settle();
        assertEquals(1, shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "dora.voice.changer.action.INCOMING_CALL_SYSTEM_AND_HELLO".equals(i.getAction())).count());
        assertFalse(dialog.isShowing());
    }

    private static RoomEntryParams game(int roomId, String name) {
        RoomEntryParams params = new RoomEntryParams();
        params.roomId = roomId;
        params.name = name;
        return params;
    }

    private static Object[] find(List<Object[]> sent, Class<?> type) {
        for (Object[] args : sent) if (type.isInstance(args[0])) return args;
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, Class<?> type, ProtoMessage res) throws InterruptedException {
        for (int i = 0; i < 40 && sent.stream().noneMatch(a -> type.isInstance(a[0])); i++) settle();
        ((RequestCallback) find(sent, type)[1]).onResponse(res);
        settle();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
