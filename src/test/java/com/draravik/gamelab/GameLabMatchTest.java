package com.draravik.gamelab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.gamelab.view.activity.GameActivity;
import com.draravik.gamelab.view.activity.GameDetailActivity;
import com.draravik.gamelab.view.activity.GameLabMatchActivity;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.sdk.protocol.gamelab.GameItem;
import com.yy.huanju.gamelab.model.proto.GameListReq;
import com.yy.huanju.gamelab.model.proto.GameListRes;
import com.yy.huanju.gamelab.model.proto.GameMatchedAck;
import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;
import com.yy.huanju.gamelab.model.proto.StartMatchReq;
import com.yy.huanju.gamelab.model.proto.StartMatchRes;
import com.yy.huanju.gamelab.view.widget.GameVsView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.config3.AppCfgFetcher;
import app.config3.AppConfigResultCallback;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import com.sun.net.httpserver.HttpServer;
import com.yy.huanju.util.StorageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A game-lab match: the game page lists the answered games; a tapped game whose resources are not here downloads them, the grid showing the download's progress; a tapped random-match game opens the match screen, whose match request names it; the matched push shows the opponent and opens the game at the push's url, with the volume the app config set. */
@RunWith(RobolectricTestRunner.class)
public class GameLabMatchTest {
    private static String gomokuZip;

    @Test
    public void aTappedGameIsMatchedAndOpensTheGame() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE); // the match's permission check (1006)
        // no server here: keep the game-lab requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object> sent = new CopyOnWriteArrayList<>();
        List<RequestCallback> answers = new CopyOnWriteArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0].getClass().getName().startsWith("com.yy.huanju.gamelab.")) {
                sent.add(args[0]);
                answers.add((RequestCallback) args[1]);
                return null;
            }
            return m.invoke(link, args);
        });
        // Gomoku's zip on a local server: the first request only looks; the download gets half the zip, the rest once let go
        byte[] zip = zip();
        CountDownLatch rest = new CountDownLatch(1);
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/gomoku.zip", exchange -> {
            boolean download = requests.incrementAndGet() > 1;
            try (OutputStream out = exchange.getResponseBody()) {
                exchange.sendResponseHeaders(200, zip.length);
                out.write(zip, 0, zip.length / 2);
                out.flush();
                if (download) rest.await(30, TimeUnit.SECONDS);
                out.write(zip, zip.length / 2, zip.length - zip.length / 2);
            } catch (IOException | InterruptedException e) {
                // the look's answer is dropped unread
            }
        });
        server.start();
        gomokuZip = "http://localhost:" + server.getAddress().getPort() + "/gomoku.zip";
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        new AppConfigResultCallback(AppCfgFetcher.getInstance(app)).onStringResult("{\"game_lab_config\":\"{\\\"game_music_volume\\\":0.3}\"}"); // the app config sets the games' volume
        new AppConfigResultCallback(AppCfgFetcher.getInstance(app)).onStringResult("{\"game_lab_config\":\"{}\"}"); // a later one without the volume keeps it
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, new Intent(main, GameDetailActivity.class)).setup().get();
        int asked = waitFor(sent, GameListReq.class);
        GameListRes games = new GameListRes();
        games.resCode = 200;
        games.games.add(game(5, 1, "Quick Match"));
        games.games.add(game(6, 0, "Gomoku"));
        answers.get(asked).onResponse(games);
        shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(500));
        GridView grid = detail.findViewById(R.id.gv_games);
        assertEquals(2, grid.getAdapter().getCount());
        layout(grid);
        assertEquals("Gomoku", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_game_name)).getText().toString());

        // Gomoku's resources are not here yet: a tap downloads them, the grid showing the download's progress
        grid.getChildAt(1).performClick();
        TextView progress = grid.getChildAt(1).findViewById(R.id.tv_game_progress);
        for (int i = 0; i < 500 && !(progress.getVisibility() == View.VISIBLE && !"0%".equals(progress.getText().toString())); i++) {
            shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            layout(grid);
            progress = grid.getChildAt(1).findViewById(R.id.tv_game_progress);
        }
        assertEquals("requests " + requests.get() + ", progress " + ((com.yy.huanju.gamelab.view.adapter.GameListAdapter) grid.getAdapter()).progressMap + ", toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), View.VISIBLE, progress.getVisibility()); // half the zip arrived: a sixth of the bar (download, then unzip)
        int percent = Integer.parseInt(progress.getText().toString().replace("%", ""));
        assertTrue(progress.getText().toString(), percent > 0 && percent <= 17);
        rest.countDown();
        File unpacked = new File(StorageManager.getGameResPath() + 6, "index.html");
        for (int i = 0; i < 500 && !(unpacked.exists() && progress.getVisibility() == View.GONE); i++) {
            shadowOf(detail.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            layout(grid);
            progress = grid.getChildAt(1).findViewById(R.id.tv_game_progress);
        }
        assertTrue(unpacked.exists());
        assertEquals(View.GONE, progress.getVisibility());

        grid.getChildAt(0).performClick(); // the random-match game goes straight to matching
        ShadowLooper.idleMainLooper();
        Intent matchIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(String.valueOf(matchIntent), GameLabMatchActivity.class.getName(), matchIntent.getComponent().getClassName());
        GameLabMatchActivity match = Robolectric.buildActivity(GameLabMatchActivity.class, matchIntent).setup().get();
        int started = waitFor(sent, StartMatchReq.class);
        StartMatchReq request = (StartMatchReq) sent.get(started);
        assertEquals(5, request.gameNameId);
        assertEquals(1, request.matchingType);
        assertEquals(app.getString(R.string.game_matching), ((TextView) match.findViewById(R.id.tv_game_match_message)).getText().toString());
        StartMatchRes accepted = new StartMatchRes();
        accepted.resCode = 200;
        answers.get(started).onResponse(accepted);
        ShadowLooper.idleMainLooper();
        assertEquals(GLDataSource.GAME_STATUS.STATUS_MATCHING, GLDataSource.InstanceHolder.instance.gameStatus);

        GameMatchedNotify matched = new GameMatchedNotify();
        matched.resCode = 200;
        matched.gameNameId = 5;
        matched.matchId = 9001L;
        matched.opUid = 777;
        matched.opNickName = "Rival";
        matched.gameUrl = "https://game.example/quick/index.html";
        GLDataSource.InstanceHolder.instance.gameMatchedCallback.onPush(matched);
        ShadowLooper.idleMainLooper();
        GameVsView vs = match.findViewById(R.id.game_vs_view);
        GameMatchedAck ack = (GameMatchedAck) sent.get(waitFor(sent, GameMatchedAck.class));
        assertEquals(9001L, ack.matchId); // the match is acknowledged
        assertEquals("Rival", vs.competitorNameView.getText().toString());
        assertEquals(app.getString(R.string.game_matched), ((TextView) match.findViewById(R.id.tv_game_match_message)).getText().toString());
        Intent gameIntent = shadowOf(match).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), gameIntent.getComponent().getClassName());
        assertTrue(match.isFinishing());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent).setup().get();
        WebView page = findWebView(game.getWindow().getDecorView());
        assertNotNull(page);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith("https://game.example/quick/index.html"));
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().contains("volume=0.3"));
        server.stop(0);
    }

    /** A game's zip: its page and enough unpackable bytes that half of it comes in several reads. */
    private static byte[] zip() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("index.html"));
            zip.write("<html></html>".getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("board.bin"));
            byte[] board = new byte[96 * 1024];
            new Random(6).nextBytes(board);
            zip.write(board);
        }
        return bytes.toByteArray();
    }

    private static void layout(GridView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static int waitFor(List<Object> sent, Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (int j = sent.size() - 1; j >= 0; j--) {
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
        if (id == 6) game.resourceUrl = gomokuZip;
        game.reserve.put(GameItem.MIN_SUPPORT_APP_VER, "1");
        return game;
    }
}
