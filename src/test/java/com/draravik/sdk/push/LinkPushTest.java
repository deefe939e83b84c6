package com.draravik.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.MyApplication;
import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.config.uidcache.ConfigUidCache;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.push.util.PushHelper;
import app.upload.http.HttpClientProvider;
import k0.a.k.e.c.token.TokenManager;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pushes that arrive over the link (CommonOnlinePushNotify, uri 533271) reach the push processor the client core
 * starts: a JSON push of the official account shows as its notification (the same push again is not shown twice),
 * and a signed push asking for the logs goes out as the log-upload trigger that LinkdReceiver hears, for this user:
 * the receiver has the app's log folder zipped and posted to the log server as the trigger's upload (channel 4).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LinkPushTest.ReturningUserApplication.class)
public class LinkPushTest {
    private static final int ME = 100200300;

    /**
     * The app as it starts again for a user who agreed to the privacy terms: its logger writes from the start, and the
     * log-upload token an earlier run fetched is kept (good for two hours).
     */
    public static class ReturningUserApplication extends MyApplication {
        @Override
        public void onCreate() {
            new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
            getSharedPreferences("upload_file_sdk", MODE_PRIVATE).edit().putString("key_token", "t-log")
                    .putLong("key_token_request_time", System.currentTimeMillis()).commit();
            super.onCreate();
        }
    }

    @Test
    public void linkPushesReachTheNotificationAndTheLogTrigger() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        ConfigUidCache.getInstance().onLinkdConnStat(2);
        ContentValues official = new ContentValues(); // the official account as the contacts table keeps it
        official.put("uid", 10003);
        official.put("name", "Official");
        official.put("type", 1);
        app.getContentResolver().insert(ContactProvider.ContactInfoUris.contactsInfoUri, official);
        BaseLinkdManager link = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        idle();

        String json = "{\"key_push_id\":12,\"key_title\":\"Weekly gift\",\"key_msg\":\"Your reward is ready\","
                + "\"key_sound\":\"\",\"key_extra\":\"\",\"key_reserved\":\"{\\\"seqid\\\":\\\"9401\\\",\\\"msg_id\\\":9401,"
                + "\\\"display_msg\\\":false}\",\"key_push_type\":3}";
        link.onPacket(533271, packet(71, json.getBytes(StandardCharsets.UTF_8), (byte) 0), 0);
        idle();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1006);
        assertNotNull(shown);
        assertEquals("Weekly gift", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your reward is ready", shown.extras.getString(Notification.EXTRA_TEXT));
        link.onPacket(533271, packet(72, json.getBytes(StandardCharsets.UTF_8), (byte) 0), 0); // the same push again
        idle();
        assertEquals(1, told(app, "sg.bigo.sdk.push.PushUtil.ACTION_PUSH_DATA").size());

        TokenManager.token = "t-log"; // the kept token, as the upload manager's start loads it
        TokenManager.tokenRequestTime = System.currentTimeMillis() - 1000;
        List<String[]> posted = Collections.synchronizedList(new ArrayList<>());
        HttpClientProvider.getInstance().holder.uploadClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            MultipartBody form = (MultipartBody) chain.request().body();
            Buffer token = new Buffer();
            form.part(0).body().writeTo(token);
            Buffer zip = new Buffer();
            form.part(1).body().writeTo(zip);
            posted.add(new String[]{token.readUtf8(), form.part(1).headers().get("Content-Disposition"), zip.readString(StandardCharsets.ISO_8859_1)});
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK") // the log server's answer
                    .body(ResponseBody.create(MediaType.parse("application/json"), "{}")).build();
        }).build();
        ByteBuffer signed = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN); // type 2 (upload the logs), msg id
        signed.putInt(2).putLong(555L).putShort((short) 0);
        link.onPacket(533271, packet(73, signed.array(), (byte) 1), 0);
        idle();
        List<Intent> trigger = told(app, "sg.bigo.sdk.network.action.ACTION_LOG_UPLOAD_TRIGGER");
        assertEquals(1, trigger.size());
        assertEquals(ME, trigger.get(0).getIntExtra("uid", 0));
        for (int i = 0; i < 500 && posted.isEmpty(); i++) { // the logs are zipped on a background thread
            Thread.sleep(20);
            idle();
        }
        assertEquals(1, posted.size());
        assertEquals("t-log", posted.get(0)[0]);
        assertTrue(posted.get(0)[1], posted.get(0)[1].contains("_4_all.zip")); // the log-upload trigger's channel
        assertTrue(posted.get(0)[2].contains("app.log")); // the logger's file
    }

    /** The link's frame: length, uri, result code, then the notify's appId, seqId, routeId, payload, msgType, map, sign type. */
    private static ByteBuffer packet(int seq, byte[] payload, byte signType) {
        ByteBuffer buf = ByteBuffer.allocate(10 + 12 + 2 + payload.length + 4 + 4 + 1).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(buf.capacity()).putInt(533271).putShort((short) 200);
        buf.putInt(18).putInt(seq).putInt(1).putShort((short) payload.length).put(payload).putInt(0).putInt(0).put(signType);
        buf.flip();
        return buf;
    }

    private static List<Intent> told(Application app, String action) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction())) found.add(intent);
        }
        return found;
    }

    /** The push tasks, the dispatch and the broadcast's receivers run on the app's worker threads and the main one. */
    private static void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(PushHelper.getDispatchHandler().getLooper()).idle();
            shadowOf(solrilin.AppUtils.getOtherHandler().getLooper()).idle();
            shadowOf(solrilin.AppUtils.getDaemonHandler().getLooper()).idle();
            ShadowLooper.idleMainLooper();
        }
    }
}
