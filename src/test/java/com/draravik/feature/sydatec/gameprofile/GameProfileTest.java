package com.draravik.feature.sydatec.gameprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chat.TimelineActivity;
import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.callbacks.RennoRexUtils;
import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.lordanor.GameProfileEntry;
import app.lordanor.PullUserGameListReq;
import app.lordanor.PullUserGameListRes;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A chat's friend card (message type 25) lists the games of its profile; a tap on a game opens my game profile,
 * which asks the server for my game list and shows each game with its role.
 */
@RunWith(RobolectricTestRunner.class)
public class GameProfileTest {

    private final List<Object> sent = new CopyOnWriteArrayList<>();
    private final List<RequestCallback> answers = new CopyOnWriteArrayList<>();

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static GameProfileEntry game(int id, String name, String role, byte status) {
        GameProfileEntry entry = new GameProfileEntry();
        entry.gameId = id;
        entry.status = status;
        entry.role.gameId = id;
        entry.role.gameName = name;
        entry.role.roleName = role;
        return entry;
    }

    @Test
    public void aGameOnAFriendCardOpensMyGameProfile() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof PullUserGameListReq) {
                sent.add(args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        int me = RennoRexUtils.getMyUid();
        assertEquals(100200300, me);

        // the friend card arrives in the chat with 100200302
        int friend = 100200302;
        long chatId = MessageIpcUtils.uidToChatId(friend);
        BigoMessage card = new BigoMessage((byte) 25);
        card.chatId = chatId;
        card.chatType = 1;
        card.uid = friend;
        card.sendSeq = 7001L;
        card.time = System.currentTimeMillis();
        card.content = "{\"name\":\"Mira\",\"signature\":\"gg\",\"gender\":2,\"gameProfile\":["
                + "{\"gameId\":11,\"gameName\":\"Kings\",\"roleName\":\"MiraK\"},{\"gameId\":12,\"gameName\":\"Peace\",\"roleName\":\"MiraP\"}]}";
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, card)); // as the store hands a received one to the chat cache
        for (int i = 0; i < 100 && MessageIpcUtils.getMessageList(chatId).isEmpty(); i++) Thread.sleep(50); // the IM thread files it

        TimelineActivity.startTimeLineActivity(main, chatId);
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainController.pause().stop();
        ListView timeline = chat.findViewById(R.id.lv_timeline);
        for (int i = 0; i < 100 && (timeline.getAdapter() == null || timeline.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, timeline.getAdapter().getCount());
        layout(timeline);
        View row = timeline.getChildAt(0);
        assertEquals("Mira", ((TextView) row.findViewById(R.id.friendName)).getText().toString());
        RecyclerView games = row.findViewById(R.id.friendGameList);
        assertEquals(2, games.getAdapter().getItemCount());
        layout(games);
        assertEquals("MiraK", ((TextView) games.getChildAt(0).findViewById(R.id.tvGameNickname)).getText().toString());
        games.getChildAt(0).performClick();
        Intent toProfile = shadowOf(chat).getNextStartedActivity();
        assertEquals(GameProfileActivity.class.getName(), toProfile.getComponent().getClassName());
        assertEquals(me, toProfile.getIntExtra("uid", 0));

        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, toProfile).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size()); // my own list: the server knows the asker by the link
        PullUserGameListRes res = new PullUserGameListRes();
        res.resCode = 200;
        res.gameInfo.add(game(11, "Kings", "MiraK", (byte) 0));
        res.gameInfo.add(game(12, "Peace", "MiraP", (byte) 1));
        answers.get(0).onResponse(res);
        ShadowLooper.idleMainLooper();
        RecyclerView list = profile.findViewById(R.id.game_profile_rv);
        layout(list);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("Kings", ((TextView) first.findViewById(R.id.item_contact_info_game_name)).getText().toString());
        assertEquals("MiraK", ((TextView) first.findViewById(R.id.item_contact_info_nick_name)).getText().toString());
        assertEquals("Peace", ((TextView) second.findViewById(R.id.item_contact_info_game_name)).getText().toString());
        assertEquals("MiraP", ((TextView) second.findViewById(R.id.item_contact_info_nick_name)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.game_profile_arrow_iv).getVisibility()); // my own games open
        assertTrue(!profile.isFinishing());
    }
}
