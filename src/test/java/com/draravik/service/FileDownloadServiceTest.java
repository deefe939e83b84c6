package com.draravik.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.musiccenter.MusicCenterActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.sun.net.httpserver.HttpServer;
import com.yy.huanju.musiccenter.view.PlayControlView;

import app.core3.ConnectionService;
import app.emotion.util.ChatUtil;
import app.ipc.client.ProtoSourceHelper;
import app.music.download.MusicDownloadManager;
import dora.voice.changer.R;
import lib.main.sdk.protocol.music.GetMusicUrlReq;
import q.y.c.music.GetHotMusicReq;
import q.y.c.music.GetHotMusicResp;
import q.y.c.music.GetMusicStatusResp;
import q.y.c.music.MusicInfo;
import sg.bigo.svcapi.RequestCallback;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The file downloader's service: a song of the popular list downloaded (its download button, the first-download
 * notice confirmed, the server's go-ahead for the song's id) binds the downloader's service, which fetches the song's
 * file to the music folder; the finished download leaves the download list. A second song whose connection drops
 * halfway turns its row's button back to download.
 */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceTest {

    @Test
    public void aSongDownloadRunsThroughTheDownloaderService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        byte[] song = "ID3 the song's bytes".getBytes("UTF-8");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/301.mp3", exchange -> {
            exchange.sendResponseHeaders(200, song.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(song);
            }
        });
        server.createContext("/302.mp3", exchange -> { // the connection drops halfway through the song
            exchange.sendResponseHeaders(200, song.length * 2L);
            exchange.getResponseBody().write(song);
            exchange.getResponseBody().flush();
            try { Thread.sleep(300); } catch (InterruptedException ignored) { }
            exchange.close(); // the rest never comes
        });
        server.start();
        try {
            // the system's side: a bind to the downloader's service creates it and hands back its binder
            Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
            ServiceController<FileDownloadService.SeparateProcessService> service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create();
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.get().onBind(bind));
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(main).getNextStartedActivity(); // the first start's login screen
            ConnectionService link = ProtoSourceHelper.sProtoSource;
            List<Object> sent = new ArrayList<>();
            List<RequestCallback> answers = new ArrayList<>();
            ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
                if (args != null && args.length > 1 && (args[0] instanceof GetHotMusicReq || args[0] instanceof GetMusicUrlReq) && args[1] instanceof RequestCallback) {
                    sent.add(args[0]);
                    answers.add((RequestCallback) args[1]);
                    return m.getReturnType() == boolean.class ? true : null;
                }
                return m.invoke(link, args);
            });
            MusicCenterActivity.enter(main);
            MusicCenterActivity center = Robolectric.buildActivity(MusicCenterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            ShadowLooper.idleMainLooper();
            ((ViewGroup) ((ViewGroup) center.findViewById(R.id.music_tabs)).getChildAt(0)).getChildAt(1).performClick(); // the popular tab
            ShadowLooper.idleMainLooper();
            GetHotMusicResp list = new GetHotMusicResp();
            list.resCode = 200;
            list.musicSum = 2;
            list.musicInfos = List.of(song(301, "Top Hit", "http://localhost:" + server.getAddress().getPort() + "/301.mp3"),
                    song(302, "Second Hit", "http://localhost:" + server.getAddress().getPort() + "/302.mp3"));
            answers.get(0).onResponse(list);
            ShadowLooper.idleMainLooper();

            ViewPager pager = center.findViewById(R.id.music_pager);
            ListView rows = null;
            for (int i = 0; i < pager.getChildCount() && rows == null; i++) {
                View child = pager.getChildAt(i).findViewById(R.id.music_list_view);
                if (child instanceof PullToRefreshListView) rows = ((PullToRefreshListView) child).getRefreshableView();
            }
            View first = null;
            for (int i = 0; i < rows.getChildCount() && first == null; i++) {
                if (rows.getChildAt(i).findViewById(R.id.music_item_play_control) != null) first = rows.getChildAt(i);
            }
            first.findViewById(R.id.music_item_play_control).performClick();
            ShadowLooper.idleMainLooper();
            // the first download ever asks once
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            GetMusicUrlReq asked = (GetMusicUrlReq) sent.get(1);
            assertEquals(301, asked.musicId);
            GetMusicStatusResp goAhead = new GetMusicStatusResp();
            goAhead.resCode = 200;
            goAhead.status = 0;
            answers.get(1).onResponse(goAhead);
            ShadowLooper.idleMainLooper();
            assertTrue(MusicDownloadManager.getInstance().containsTask(301));

            File file = new File(ChatUtil.getEmotionLocalPath(301, 0, "http://localhost/301.mp3"));
            for (int i = 0; i < 150 && MusicDownloadManager.getInstance().containsTask(301); i++) { // the service's own threads
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the downloader hands its messages on after a short delay
                Thread.sleep(50);
            }
            boolean bound = false;
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
                bound |= started.getComponent() != null && FileDownloadService.SeparateProcessService.class.getName().equals(started.getComponent().getClassName());
            }
            assertTrue(bound);
            assertFalse(MusicDownloadManager.getInstance().containsTask(301));
            assertArrayEquals(song, Files.readAllBytes(file.toPath()));

            // the second song's download breaks off: its row's button goes back to download, without progress
            View second = null;
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i) != first && rows.getChildAt(i).findViewById(R.id.music_item_play_control) != null) second = rows.getChildAt(i);
            }
            second.findViewById(R.id.music_item_play_control).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(302, ((GetMusicUrlReq) sent.get(2)).musicId);
            answers.get(2).onResponse(goAhead);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < 150 && MusicDownloadManager.getInstance().containsTask(302); i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertFalse(MusicDownloadManager.getInstance().containsTask(302));
            PlayControlView control = second.findViewById(R.id.music_item_play_control);
            assertEquals(0, control.progress);
            assertEquals(R.drawable.bbd, control.centerIconRes);
        } finally {
            server.stop(0);
        }
    }

    private static MusicInfo song(long id, String title, String url) {
        MusicInfo info = new MusicInfo();
        info.musicId = id;
        info.title = title;
        info.singer = "Star";
        info.url = url;
        return info;
    }
}
