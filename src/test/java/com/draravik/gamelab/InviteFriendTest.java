package com.draravik.gamelab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.gamelab.view.activity.GameDetailActivity;
import com.draravik.gamelab.view.activity.InviteFriendActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.proto.GameLabInviteNotify;
import com.yy.huanju.gamelab.model.proto.GameLabMessageInfo;
import com.yy.huanju.gamelab.model.proto.GameListReq;
import com.yy.huanju.gamelab.model.proto.GameListRes;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageReq;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageRes;
import com.yy.huanju.gamelab.model.proto.PullGameLabMessageReq;
import com.yy.huanju.gamelab.model.proto.PullGameLabMessageRes;
import com.yy.huanju.gamelab.view.fragment.MatchGameDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;
import com.yy.sdk.protocol.gamelab.GameItem;
import com.yy.sdk.protocol.gamelab.PreloadGame;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.friend.AppGetBuddyReq;
import app.proto.friend.AppGetBuddyRes;
import dora.voice.changer.R;
import main.app.core.config.AppConfigUtil;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * A game-lab game's match dialog, its "invite a friend" entry: the invite page lists the two friends of my buddy
 * list's answer under the names their user-info answer gives; a tapped friend, confirmed, is invited to that game;
 * back on the game page, the invite's refusal (204) is told there. When the link comes back, the message pull rebuilds
 * the unread invite count from its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    /** What goes out on a link is kept; the requests of the answered classes wait here for the test's answer. */
    private ConnectionService seen(ConnectionService link, Class<?>... answered) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ProtoMessage && args[1] instanceof RequestCallback) {
                sent.add(args);
                for (Class<?> c : answered) if (c.isInstance(args[0])) return null;
            }
            return m.invoke(link, args);
        });
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (int j = sent.size() - 1; j >= 0; j--) if (request.isInstance(sent.get(j)[0])) return sent.get(j);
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

    @Test
    public void aFriendOfTheListIsInvitedToTheGame() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE); // the dialog's permission check (1006)
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, GameListReq.class, AppGetBuddyReq.class, OperateGameLabMessageReq.class, PullGameLabMessageReq.class);
        org.robolectric.android.controller.ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, TaggedSeqMessage.class); // the user infos' link

        GameItem gomoku = new GameItem();
        gomoku.gameNameId = 6;
        gomoku.type = 0; // a normal game: its resources load before the match dialog opens
        gomoku.localGameName = "Gomoku";
        gomoku.resourceUrl = "https://res.example/gomoku.zip";
        gomoku.versionCode = 3;
        gomoku.reserve.put(GameItem.MIN_SUPPORT_APP_VER, "1");
        PreloadGame res = gomoku.convertToPreloadGame(false); // loaded on an earlier visit, as the loader keeps it
        new File(res.unzipFilePath).mkdirs();
        try (FileWriter index = new FileWriter(new File(res.unzipFilePath, "index.html"))) {
            index.write("<html></html>");
        }
        app.getSharedPreferences("game_res_version", Context.MODE_PRIVATE).edit().putInt(res.id, 3).commit();

        ActivityController<GameDetailActivity> detailPage = Robolectric.buildActivity(GameDetailActivity.class, new Intent(main, GameDetailActivity.class)).setup();
        GameDetailActivity detail = detailPage.get();
        mainPage.pause().stop(); // the main page goes behind the game page, as on a device
        GameListRes games = new GameListRes();
        games.resCode = 200;
        games.games.add(gomoku);
        answer(GameListReq.class, games);
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(500));
        GridView grid = detail.findViewById(R.id.gv_games);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        grid.getChildAt(0).performClick(); // a normal game: its match dialog opens once its resources are there
        MatchGameDialog dialog = null;
        for (int i = 0; i < 60 && dialog == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (Fragment f : detail.getSupportFragmentManager().getFragments()) if (f instanceof MatchGameDialog) dialog = (MatchGameDialog) f;
        }
        assertNotNull("the match dialog; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), dialog);
        assertEquals("Gomoku", ((TextView) dialog.requireView().findViewById(R.id.tv_game_name)).getText().toString());
        dialog.requireView().findViewById(R.id.btn_invite_hello_friend).performClick();
        ShadowLooper.idleMainLooper();
        Intent toInvite = shadowOf(detail).getNextStartedActivity();
        assertEquals(InviteFriendActivity.class.getName(), toInvite.getComponent().getClassName());
        detailPage.pause().stop(); // the invite page covers the game page
        ActivityController<InviteFriendActivity> invitePage = Robolectric.buildActivity(InviteFriendActivity.class, toInvite).setup();
        InviteFriendActivity invite = invitePage.get();
        ShadowLooper.idleMainLooper();

        AppGetBuddyRes buddies = new AppGetBuddyRes();
        buddies.opRes = 0;
        buddies.buddyInfos.put(100200401, new AppUserInfoMap());
        buddies.buddyInfos.put(100200402, new AppUserInfoMap());
        answer(AppGetBuddyReq.class, buddies);
        TaggedSeqMessage who = (TaggedSeqMessage) await(TaggedSeqMessage.class)[0]; // the two friends' profiles
        assertEquals(new TreeSet<>(Arrays.asList(100200401, 100200402)), new TreeSet<>(who.tags));
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(100200401, "Cora"));
        names.userInfos.add(user(100200402, "Dan"));
        answer(TaggedSeqMessage.class, names);

        ListView list = invite.findViewById(R.id.contact_refresh_listview) instanceof ListView
                ? invite.findViewById(R.id.contact_refresh_listview)
                : (ListView) ((com.handmark.pulltorefresh.library.PullToRefreshListView) invite.findViewById(R.id.contact_refresh_listview)).getRefreshableView();
        TreeSet<String> shown = new TreeSet<>();
        View danRow = null;
        for (int i = 0; i < 60 && shown.size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            shown.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView name = list.getChildAt(c).findViewById(R.id.tv_name);
                if (name != null && name.getText().length() > 0) shown.add(name.getText().toString());
                if (name != null && "Dan".contentEquals(name.getText())) danRow = list.getChildAt(c);
            }
        }
        assertEquals(new TreeSet<>(Arrays.asList("Cora", "Dan")), shown);

        int at = list.getPositionForView(danRow);
        list.performItemClick(danRow, at, list.getItemIdAtPosition(at));
        ShadowLooper.idleMainLooper();
        CommonDialogV3 ask = null;
        for (Fragment f : invite.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogV3) ask = (CommonDialogV3) f;
        assertNotNull("the invite's confirm dialog", ask);
        ask.requireView().findViewById(R.id.tvConfirm).performClick();
        OperateGameLabMessageReq sentInvite = (OperateGameLabMessageReq) await(OperateGameLabMessageReq.class)[0];
        assertEquals(100200402, sentInvite.opUid);
        assertEquals(1, sentInvite.action); // an invite
        assertEquals(6, sentInvite.gameId);
        assertEquals(6, GLDataSource.InstanceHolder.instance.gameInfo.gameNameId);

        // back on the game page, the invite's answer: Dan can't be invited now (204), which the game page tells
        invite.finish();
        invitePage.pause().stop().destroy();
        detailPage.restart().resume();
        OperateGameLabMessageRes refused = new OperateGameLabMessageRes();
        refused.resCode = 204;
        answer(OperateGameLabMessageReq.class, refused);
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(200)); // the page looks at the answer 100 ms on
        assertEquals(app.getString(R.string.a9_), shown(detail));

        // the link comes back while Cora's invite, counted as its push came, is unread: the message pull that follows
        // answers that same invite, and the unread count is rebuilt from the answer, not added to
        GameLabMessageInfo cora = new GameLabMessageInfo();
        cora.msgId = 7;
        cora.fromUid = 100200401;
        cora.gameNameId = 6;
        cora.state = 2; // received
        cora.unread = 1;
        GameLabInviteNotify pushed = new GameLabInviteNotify();
        pushed.messages.add(cora);
        GLDataSource.InstanceHolder.instance.inviteNotifyCallback.onPush(pushed);
        ShadowLooper.idleMainLooper();
        GLDataSource.InstanceHolder.instance.linkdConnStatListener.onLinkdConnStat(2);
        PullGameLabMessageRes pulled = new PullGameLabMessageRes();
        pulled.resCode = 200;
        pulled.messages.add(cora);
        answer(PullGameLabMessageReq.class, pulled);
        assertEquals(1, AppConfigUtil.getUnreadGameMessageCount(app));
    }

    /** The text of the latest toast: the app's own toast view on the page, or else the platform's toast. */
    private static String shown(android.app.Activity page) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof com.yy.huanju.widget.AnimationToastWidget) {
                return ((com.yy.huanju.widget.AnimationToastWidget) decor.getChildAt(i)).textView.getText().toString();
            }
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }
}
