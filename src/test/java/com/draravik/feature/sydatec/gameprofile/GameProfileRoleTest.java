package com.draravik.feature.sydatec.gameprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chat.TimelineActivity;
import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.draravik.feature.sydatec.gameprofile.view.GameProfileRoleActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.feature.sydatec.gamedata.GameProfileInfoManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.CheckBtnView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.lordanor.ChangeGameShowRoleReq;
import app.lordanor.ChangeGameShowRoleRes;
import app.lordanor.GameOpResult;
import app.lordanor.GameProfileEntry;
import app.lordanor.PullUserGameListReq;
import app.lordanor.PullUserGameListRes;
import app.lordanor.PullUserGameRoleReq;
import app.lordanor.PullUserGameRoleRes;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * My game profile, opened from a chat's friend card as GameProfileTest opens it: with the network and the link up, a
 * tap on a shown game's row opens its role page, which asks for the game's roles and lists them with the shown one
 * ticked; a picked role's tick moves at once and goes out as the game's shown role, and the answer's toast shows.
 */
@RunWith(RobolectricTestRunner.class)
public class GameProfileRoleTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static GameOpResult role(int game, long id, String name, int shown) {
        GameOpResult role = new GameOpResult();
        role.gameId = game;
        role.roleId = id;
        role.gameName = "Kings";
        role.roleName = name;
        role.displayStatus = shown;
        return role;
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }

    private static int tick(RecyclerView roles, int row) {
        ImageView select = roles.getChildAt(row).findViewById(R.id.item_game_profile_role_select_iv);
        return shadowOf(select.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aPickedRoleBecomesTheGamesShownRole() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof PullUserGameListReq || args[0] instanceof PullUserGameRoleReq
                    || args[0] instanceof ChangeGameShowRoleReq) && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);

        int friend = 100200302;
        long chatId = MessageIpcUtils.uidToChatId(friend);
        BigoMessage card = new BigoMessage((byte) 25);
        card.chatId = chatId;
        card.chatType = 1;
        card.uid = friend;
        card.sendSeq = 7001L;
        card.time = System.currentTimeMillis();
        card.content = "{\"name\":\"Mira\",\"signature\":\"gg\",\"gender\":2,\"gameProfile\":[{\"gameId\":11,\"gameName\":\"Kings\",\"roleName\":\"MiraK\"}]}";
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, card));
        for (int i = 0; i < 100 && MessageIpcUtils.getMessageList(chatId).isEmpty(); i++) Thread.sleep(50);
        TimelineActivity.startTimeLineActivity(main, chatId);
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainController.pause().stop();
        ListView timeline = chat.findViewById(R.id.lv_timeline);
        for (int i = 0; i < 100 && (timeline.getAdapter() == null || timeline.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        layout(timeline);
        RecyclerView cardGames = timeline.getChildAt(0).findViewById(R.id.friendGameList);
        layout(cardGames);
        cardGames.getChildAt(0).performClick();
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PullUserGameListRes games = new PullUserGameListRes();
        games.resCode = 200;
        GameProfileEntry kings = new GameProfileEntry();
        kings.gameId = 11;
        kings.status = 1; // shown, as a new game is stored
        kings.role = role(11, 501L, "MiraK", 1);
        kings.role.gameLogo = "https://img.example/kings.png";
        GameProfileEntry peace = new GameProfileEntry();
        peace.gameId = 12;
        peace.status = 2; // hidden from others, as the hide answer stores it
        peace.role = role(12, 601L, "MiraP", 1);
        peace.role.gameName = "Peace";
        games.gameInfo.add(kings);
        games.gameInfo.add(peace);
        answer(PullUserGameListReq.class, games);
        RecyclerView list = profile.findViewById(R.id.game_profile_rv);
        layout(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.item_contact_info_hide).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.item_contact_info_hide).getVisibility());

        list.getChildAt(0).performClick(); // the role row of Kings
        Intent toRoles = shadowOf(profile).getNextStartedActivity();
        assertEquals(GameProfileRoleActivity.class.getName(), toRoles.getComponent().getClassName());
        GameProfileRoleActivity page = Robolectric.buildActivity(GameProfileRoleActivity.class, toRoles).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Kings", ((TextView) page.findViewById(R.id.game_profile_game_name_txt)).getText().toString());
        assertFalse(((CheckBtnView) page.findViewById(R.id.game_profile_hide_cbv)).mChecked); // a shown game

        assertEquals(11, ((PullUserGameRoleReq) await(PullUserGameRoleReq.class)[0]).gameId);
        PullUserGameRoleRes roles = new PullUserGameRoleRes();
        roles.resCode = 200;
        roles.roleInfo.add(role(11, 502L, "MiraMage", 0));
        roles.roleInfo.add(role(11, 501L, "MiraK", 1));
        answer(PullUserGameRoleReq.class, roles);
        RecyclerView roleList = page.findViewById(R.id.game_profile_role_rv);
        roleList.setItemAnimator(null); // rows rebind in place
        layout(roleList);
        assertEquals(3, roleList.getAdapter().getItemCount()); // two roles and the add row
        assertEquals("MiraK", ((TextView) roleList.getChildAt(0).findViewById(R.id.item_game_profile_role_nick_name)).getText().toString());
        assertEquals("MiraMage", ((TextView) roleList.getChildAt(1).findViewById(R.id.item_game_profile_role_nick_name)).getText().toString());
        assertEquals(R.drawable.asl, tick(roleList, 0)); // the shown role first, ticked
        assertEquals(R.drawable.ask, tick(roleList, 1));

        roleList.getChildAt(1).performClick(); // the pick
        ShadowLooper.idleMainLooper();
        layout(roleList);
        assertEquals(R.drawable.ask, tick(roleList, 0));
        assertEquals(R.drawable.asl, tick(roleList, 1));
        ChangeGameShowRoleReq change = (ChangeGameShowRoleReq) await(ChangeGameShowRoleReq.class)[0]; // after the 500 ms of taps
        assertEquals(11, change.gameId);
        assertEquals(502L, change.gameRoleId);
        ChangeGameShowRoleRes saved = new ChangeGameShowRoleRes();
        saved.resCode = 200;
        answer(ChangeGameShowRoleReq.class, saved);
        assertEquals(app.getString(R.string.a9d), shown(page));
        layout(roleList);
        assertEquals(R.drawable.asl, tick(roleList, 1));
        GameProfileEntry stored = GameProfileInfoManager.getInstance().myGames.get(0);
        assertEquals(502L, stored.role.roleId); // my game list keeps the new shown role
    }

    private static String shown(android.app.Activity page) {
        android.view.ViewGroup decor = (android.view.ViewGroup) page.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.yy.huanju.widget.AnimationToastWidget) {
                return ((com.yy.huanju.widget.AnimationToastWidget) decor.getChildAt(i)).textView.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
