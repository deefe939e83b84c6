package com.draravik.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.config.uidcache.ConfigUidCache;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.push.util.PushHelper;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pushes that arrive over the link (CommonOnlinePushNotify, uri 533271) reach the push processor the client core
 * starts: a JSON push of the official account shows as its notification (the same push again is not shown twice),
 * and a signed push asking for the logs goes out as the log-upload trigger that LinkdReceiver hears, for this user.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPushTest {
    private static final int ME = 100200300;

    @Test
    public void linkPushesReachTheNotificationAndTheLogTrigger() {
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

        ByteBuffer signed = ByteBuffer.allocate(14).order(ByteOrder.LITTLE_ENDIAN); // type 2 (upload the logs), msg id
        signed.putInt(2).putLong(555L).putShort((short) 0);
        link.onPacket(533271, packet(73, signed.array(), (byte) 1), 0);
        idle();
        List<Intent> trigger = told(app, "sg.bigo.sdk.network.action.ACTION_LOG_UPLOAD_TRIGGER");
        assertEquals(1, trigger.size());
        assertEquals(ME, trigger.get(0).getIntExtra("uid", 0));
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
