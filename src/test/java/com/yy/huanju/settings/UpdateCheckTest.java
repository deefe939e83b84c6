package com.yy.huanju.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.settings.update.UpdateProgressActivity;
import com.yy.huanju.settings.update.UpdateStatus;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.StorageManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.core.AppVersion2;
import app.update.UpdateFileStore;
import app.update.UpdateManager;
import app.versioncheck.HelloCheckVersionReq;
import app.versioncheck.HelloCheckVersionRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings, about, check for updates: the check goes out with the installed version and the app's channel; "up to
 * date" is said so; a required newer version offers its update, which starts the download and opens the progress page;
 * a download the server refuses ends there with the failure text, and the failure notification's retry
 * (DownloadOperationReceiver) fetches the file, keeps it as the update and opens its install, with the finished
 * notification; a next check whose kept update the system cannot read installs nothing and keeps the offer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @Test
    public void theCheckAnswersAndARequiredUpdateDownloads() throws Exception {
        byte[] apk = "PK the new version's bytes".getBytes("UTF-8");
        AtomicInteger fetches = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/dora-next.apk", exchange -> {
            byte[] body = fetches.getAndIncrement() == 0 ? "busy".getBytes("UTF-8") : apk; // the first fetch is refused
            exchange.sendResponseHeaders(body == apk ? 200 : 503, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            download(server.getAddress().getPort(), apk);
        } finally {
            server.stop(0);
        }
    }

    private void download(int port, byte[] apk) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage is there
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof HelloCheckVersionReq) {
                synchronized (sent) {
                    sent.add(args);
                }
                return null;
            }
            return m.invoke(link, args);
        });
        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.rl_about).performClick();
        FragmentContainerActivity about = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        int installed = AppVersion2.getVersionCode();

        about.findViewById(R.id.rl_check_version).performClick();
        Object[] check = awaitCheck(sent, 1);
        assertEquals(installed, ((HelloCheckVersionReq) check[0]).versionCode);
        assertEquals(18, ((HelloCheckVersionReq) check[0]).appId);
        assertEquals("official", ((HelloCheckVersionReq) check[0]).channel); // the manifest's APP_CHANNEL
        HelloCheckVersionRes same = new HelloCheckVersionRes();
        same.versionCode = installed;
        ((RequestCallback<HelloCheckVersionRes>) check[1]).onResponse(same);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(about.getString(R.string.bpq), ShadowToast.getTextOfLatestToast());

        about.findViewById(R.id.rl_check_version).performClick();
        check = awaitCheck(sent, 2);
        HelloCheckVersionRes newer = new HelloCheckVersionRes();
        newer.versionCode = installed + 1;
        newer.minimum = installed + 1; // below it the app may not be used
        newer.url = "http://localhost:" + port + "/dora-next.apk";
        newer.jsonData = "{\"VersionName\":\"2.0\",\"Explain\":\"Faster rooms\",\"md5\":\"00\"}";
        ((RequestCallback<HelloCheckVersionRes>) check[1]).onResponse(newer);
        ShadowLooper.idleMainLooper();
        android.app.Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("Faster rooms", ((android.widget.TextView) offer.findViewById(R.id.tvMessage)).getText().toString());
        offer.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        Intent toProgress = shadowOf(about).getNextStartedActivity();
        assertEquals(UpdateProgressActivity.class.getName(), toProgress.getComponent().getClassName());

        UpdateProgressActivity progress = Robolectric.buildActivity(UpdateProgressActivity.class, toProgress).setup().get();
        for (int i = 0; i < 6000 && !progress.isFinishing(); i++) { // the download runs on the shared network pool, which a loaded machine keeps busy
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(progress.isFinishing());
        assertEquals(progress.getString(R.string.b3x), ShadowToast.getTextOfLatestToast());

        // the failure stays in the notification, whose retry action starts the download again
        Notification failed = shadowOf((NotificationManager) progress.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1777789350);
        assertEquals(progress.getString(R.string.b3x), failed.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(progress.getString(R.string.b3y), failed.actions[0].title.toString());
        Application app = ApplicationProvider.getApplicationContext();
        PackageInfo next = new PackageInfo(); // what the system reads from the fetched file
        next.versionCode = installed + 1;
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(UpdateFileStore.getTempApkFile(app, installed + 1).getAbsolutePath(), next);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        UpdateManager.getInstance(progress).addObserver((o, status) -> statuses.add(((UpdateStatus) status).status));
        failed.actions[0].actionIntent.send();
        for (int i = 0; i < 6000 && !statuses.contains(1) && !statuses.contains(4); i++) { // DownloadOperationReceiver runs it on the network thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, (int) statuses.get(0)); // started
        assertEquals(1, (int) statuses.get(statuses.size() - 1)); // and finished
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("update.apk", install.getData().getLastPathSegment()); // the fetched file, kept as the update
        assertArrayEquals(apk, Files.readAllBytes(new File(StorageManager.getCacheDirFile(app), "update.apk").toPath()));
        Notification done = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1777789351);
        assertEquals(app.getString(R.string.b3w), done.extras.getString(Notification.EXTRA_TEXT));

        // the fetched copy checks out again, but the kept update.apk is no package the system can read: the next check
        // of the same version installs nothing, and the required update's offer stays
        Files.write(UpdateFileStore.getTempApkFile(app, installed + 1).toPath(), apk);
        about.findViewById(R.id.rl_check_version).performClick();
        check = awaitCheck(sent, 3);
        ((RequestCallback<HelloCheckVersionRes>) check[1]).onResponse(newer);
        ShadowLooper.idleMainLooper();
        assertTrue(offer.isShowing());
        assertEquals(null, shadowOf(about).getNextStartedActivity());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** The version check leaves from the daemon thread half a second after the tap. */
    private static Object[] awaitCheck(List<Object[]> sent, int count) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            synchronized (sent) {
                if (sent.size() >= count) return sent.get(count - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no version check sent");
    }
}
