package com.draravik.feature.sydatec.gameprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.draravik.UserTaps.tappable;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.lordanor.DetailConfig;
import app.lordanor.GameConfig;
import app.lordanor.PullBasicGameInfoReq;
import app.lordanor.PullBasicGameInfoRes;
import app.lordanor.PullGameRoleConfigReq;
import app.lordanor.PullGameRoleConfigRes;
import app.lordanor.PullUserGameListReq;
import app.lordanor.PullUserGameListRes;
import app.lordanor.UpdateUserGameRoleReq;
import app.lordanor.UpdateUserGameRoleRes;
import app.sydatec.achievement.dialog.GameInfoPanel;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * My game profile, opened by its own start method: the add footer opens the game panel, where a game is picked from
 * the grid, its role config is fetched, and a role name is typed; confirm sends the new role to the server. A refused
 * answer (name taken) leaves the panel open with its toast; the accepted one closes it, toasts and lists the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRoleAddTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private Object[] await(Class<?> request, int nth) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            int n = 0;
            for (Object[] a : sent) if (request.isInstance(a[0]) && n++ == nth) return a;
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    @SuppressWarnings("unchecked")
    private void answer(Object[] request, ProtoMessage res) {
        ((RequestCallback<ProtoMessage>) request[1]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }

    /** The list once its window has laid out the rows it has. */
    private static void laidOut(ViewGroup list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && list.getChildCount() < rows; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aGameRoleAddedFromThePanel() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] != null && args[0].getClass().getName().startsWith("app.lordanor.")
                    && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2); // the main page pulls its configs once the link is up

        PullBasicGameInfoRes basic = new PullBasicGameInfoRes(); // the games one can add, asked at the start
        basic.resCode = 200;
        basic.version = 3;
        GameConfig kings = new GameConfig();
        kings.gameId = 11;
        kings.gameName = "Kings";
        kings.imageUrl = "https://img.example/kings.png";
        basic.basicGameInfos.add(kings);
        answer(await(PullBasicGameInfoReq.class, 0), basic);

        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null); // the link's login answered
        linkd.connectState.set(2);
        GameProfileActivity.gotoGameProfileActivity(main, RennoRexUtils.getMyUid(), 1, false);
        GameProfileActivity profile = Robolectric.buildActivity(GameProfileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        PullUserGameListRes none = new PullUserGameListRes();
        none.resCode = 200;
        answer(await(PullUserGameListReq.class, 0), none);
        RecyclerView list = profile.findViewById(R.id.game_profile_rv);
        laidOut(list, 1);
        assertEquals(1, list.getChildCount()); // only the add footer
        tappable(((ViewGroup) list.getChildAt(0)).getChildAt(0)).performClick();

        GameInfoPanel panel = (GameInfoPanel) ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        GridView grid = panel.gridViews.get(0); // the pager's first page of games
        laidOut(grid, 1);
        grid.performItemClick(tappable(grid.getChildAt(0)), 0, 0);
        assertEquals("Kings", panel.gameNameView.getText().toString());
        PullGameRoleConfigReq ask = (PullGameRoleConfigReq) await(PullGameRoleConfigReq.class, 0)[0];
        assertTrue(ask.gameId2Version.containsKey(11));
        PullGameRoleConfigRes configs = new PullGameRoleConfigRes();
        configs.resCode = 200;
        DetailConfig detail = new DetailConfig();
        detail.gameId = 11;
        detail.version = 1;
        detail.nameMaxLength = 12;
        configs.gameRoleConfig.put(11, detail);
        answer(await(PullGameRoleConfigReq.class, 0), configs);
        assertFalse(panel.actionButton.isEnabled()); // no name yet
        panel.characterNameInput.setText("MiraK");
        assertTrue(panel.actionButton.isEnabled());

        tappable(panel.actionButton).performClick();
        Object[] first = await(UpdateUserGameRoleReq.class, 0);
        UpdateUserGameRoleReq add = (UpdateUserGameRoleReq) first[0];
        assertEquals(1, add.updateType);
        assertEquals(11, add.roleInfo.gameId);
        assertEquals("MiraK", add.roleInfo.roleName);
        assertEquals("Kings", add.roleInfo.gameName);
        UpdateUserGameRoleRes taken = new UpdateUserGameRoleRes();
        taken.resCode = 501;
        answer(first, taken);
        assertEquals(app.getString(R.string.a9s), ShadowToast.getTextOfLatestToast());
        assertTrue(panel.isShowing());

        tappable(panel.actionButton).performClick();
        UpdateUserGameRoleRes ok = new UpdateUserGameRoleRes();
        ok.resCode = 200;
        ok.roleInfoVersion = 4;
        answer(await(UpdateUserGameRoleReq.class, 1), ok);
        assertEquals(app.getString(R.string.a9f), ShadowToast.getTextOfLatestToast());
        assertFalse(panel.isShowing());
        laidOut(list, 2);
        assertEquals("Kings", ((TextView) list.getChildAt(0).findViewById(R.id.item_contact_info_game_name)).getText().toString());
        assertEquals("MiraK", ((TextView) list.getChildAt(0).findViewById(R.id.item_contact_info_nick_name)).getText().toString());
    }
}
