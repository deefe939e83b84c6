package com.draravik.gamelab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.gamelab.view.activity.ChangeGameActivity;
import com.draravik.gamelab.view.activity.GameActivity;
import com.draravik.gamelab.view.activity.GameDetailActivity;
import com.draravik.gamelab.view.activity.GameLabMatchActivity;
import com.draravik.gamelab.view.activity.GameResultActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.huanju.gamelab.model.proto.GameListReq;
import com.yy.huanju.gamelab.model.proto.GameListRes;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import com.yy.huanju.gamelab.model.proto.GameOverRequest;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageReq;
import com.yy.huanju.gamelab.model.proto.OperateGameLabMessageRes;
import com.yy.huanju.gamelab.model.proto.StartMatchReq;
import com.yy.huanju.gamelab.model.proto.StartMatchRes;
import com.yy.huanju.gamelab.view.widget.GameVsView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.protocol.gamelab.GameItem;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;
import solrilin.DeviceUtils;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * After a matched game: the game page's result opens the result screen, which shows the win and the opponent; "battle
 * again" invites the opponent to the same game; "change game" lists the games one can change to (not the random-match
 * one), and the game picked and confirmed there is the one the new invite names; a refused invite ends the waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    private final List<Object> sent = new CopyOnWriteArrayList<>();
    private final List<RequestCallback> answers = new CopyOnWriteArrayList<>();

    @Test
    public void aWonGameIsPlayedAgainWithAnotherGame() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0].getClass().getName().startsWith("com.yy.huanju.gamelab.")) {
                sent.add(args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Gomoku's resources were unpacked on an earlier play
        File gomoku = new File(StorageManager.getGameResPath() + 6);
        gomoku.mkdirs();
        try (FileWriter index = new FileWriter(new File(gomoku, "index.html"))) {
            index.write("<html></html>");
        }
        AppUtils.getSharedPreferences(app, "game_res_version", 0).edit().putInt("6", 3).commit();

        // a random match played and won (as GameLabMatchTest reaches the game)
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, new Intent(main, GameDetailActivity.class)).setup().get();
        answers.get(waitFor(GameListReq.class)).onResponse(games());
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(500));
        GridView grid = detail.findViewById(R.id.gv_games);
        layout(grid);
        grid.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        GameLabMatchActivity match = Robolectric.buildActivity(GameLabMatchActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        StartMatchRes accepted = new StartMatchRes();
        accepted.resCode = 200;
        answers.get(waitFor(StartMatchReq.class)).onResponse(accepted);
        ShadowLooper.idleMainLooper();
        GameMatchedNotify matched = new GameMatchedNotify();
        matched.resCode = 200;
        matched.gameNameId = 5;
        matched.matchId = 9001L;
        matched.opUid = 777;
        matched.opNickName = "Rival";
        matched.gameUrl = "https://game.example/quick/index.html";
        GLDataSource.InstanceHolder.instance.gameMatchedCallback.onPush(matched);
        ShadowLooper.idleMainLooper();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, shadowOf(match).getNextStartedActivity()).setup().get();
        String me = DeviceUtils.unsignedIntToString(RennoRexUtils.getUid());
        game.getResult("{\"result\":{\"resultType\":\"not_draw\",\"resultWinnerUserId\":\"" + me + "\"}}"); // the page's bridge call
        ShadowLooper.idleMainLooper();
        GameOverRequest over = (GameOverRequest) sent.get(waitFor(GameOverRequest.class));
        assertEquals(777, over.opUid);
        assertEquals(0, over.isSelfExit);
        assertTrue(game.isFinishing());
        Intent toResult = shadowOf(game).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), toResult.getComponent().getClassName());

        GameResultActivity result = Robolectric.buildActivity(GameResultActivity.class, toResult).setup().get();
        ShadowLooper.idleMainLooper();
        Button again = result.findViewById(R.id.battle_again);
        assertEquals(app.getString(R.string.a_v), again.getText().toString()); // a win's "battle again"
        assertEquals("Rival", ((GameVsView) result.findViewById(R.id.gameVsView)).competitorNameView.getText().toString());
        again.performClick();
        OperateGameLabMessageReq invite = (OperateGameLabMessageReq) sent.get(waitFor(OperateGameLabMessageReq.class));
        assertEquals(777, invite.opUid);
        assertEquals(1, invite.action);
        assertEquals(5, invite.gameId);
        assertEquals(View.VISIBLE, result.findViewById(R.id.waiting_layout).getVisibility());

        result.findViewById(R.id.change_game).performClick();
        Intent toChange = shadowOf(result).getNextStartedActivity();
        assertEquals(ChangeGameActivity.class.getName(), toChange.getComponent().getClassName());
        int asked = sent.size();
        ChangeGameActivity change = Robolectric.buildActivity(ChangeGameActivity.class, toChange).setup().get();
        answers.get(waitFor(GameListReq.class, asked)).onResponse(games());
        shadowOf(change.getMainLooper()).idleFor(Duration.ofMillis(500));
        GridView changeGrid = change.findViewById(R.id.gv_games);
        assertEquals(2, changeGrid.getAdapter().getCount()); // the random match cannot be changed to
        layout(changeGrid);
        assertEquals("Gomoku", ((TextView) changeGrid.getChildAt(0).findViewById(R.id.tv_game_name)).getText().toString());
        changeGrid.getChildAt(0).performClick();
        DialogFragment confirm = null;
        for (int i = 0; i < 60 && confirm == null; i++) { // the resources are checked on a worker first
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (Fragment f : change.getSupportFragmentManager().getFragments()) if (f instanceof DialogFragment) confirm = (DialogFragment) f;
        }
        assertTrue(((TextView) confirm.getView().findViewById(R.id.tvTitle)).getText().toString().contains("Gomoku"));
        confirm.getView().findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(change.isFinishing());
        assertEquals(GameResultActivity.RESULT_CODE_CHOOSED, shadowOf(change).getResultCode());
        int invited = sent.size();
        shadowOf(result).receiveResult(toChange, shadowOf(change).getResultCode(), null);
        ShadowLooper.idleMainLooper();
        OperateGameLabMessageReq changed = (OperateGameLabMessageReq) sent.get(waitFor(OperateGameLabMessageReq.class, invited));
        assertEquals(777, changed.opUid);
        assertEquals(6, changed.gameId);
        assertEquals(View.VISIBLE, result.findViewById(R.id.waiting_layout).getVisibility());
        OperateGameLabMessageRes refused = new OperateGameLabMessageRes(); // the invite refused by the server
        refused.resCode = 500;
        answers.get(waitFor(OperateGameLabMessageReq.class, invited)).onResponse(refused);
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.a_o), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, result.findViewById(R.id.waiting_layout).getVisibility());
    }

    private static GameListRes games() {
        GameListRes games = new GameListRes();
        games.resCode = 200;
        games.games.add(game(5, 1, "Quick Match"));
        games.games.add(game(6, 0, "Gomoku"));
        games.games.add(game(8, 0, "Reversi"));
        return games;
    }

    private static void layout(GridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
    }

    private int waitFor(Class<?> type) throws InterruptedException {
        return waitFor(type, 0);
    }

    /** The newest request of the type sent at or after index from. */
    private int waitFor(Class<?> type, int from) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (int j = sent.size() - 1; j >= from; j--) {
                if (type.isInstance(sent.get(j))) return j;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    private static GameItem game(int id, int type, String name) {
        GameItem game = new GameItem();
        game.gameNameId = id;
        game.type = type;
        game.localGameName = name;
        game.versionCode = 3;
        if (id == 6) game.resourceUrl = "https://game.example/6.zip"; // unpacked already, as set up above
        game.reserve.put(GameItem.MIN_SUPPORT_APP_VER, "1");
        return game;
    }
}
