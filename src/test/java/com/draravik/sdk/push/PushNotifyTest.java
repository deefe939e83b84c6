package com.draravik.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.draravik.sdk.push.hwpush.MyHmsMessageService;
import com.draravik.sdk.push.mipush.MiPushMessageReceiver;
import com.huawei.hms.push.RemoteMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.config.uidcache.ConfigUidCache;
import app.login.YYGlobals;
import app.message.ipc.MessageIpcUtils;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A signed-in user's Xiaomi push of the official account, to be shown only (display_msg false), reaches the
 * official push processor through the push data broadcast and shows as the system notification with the
 * push's title and text; while no official account is stored the push is dropped. A Huawei push of it, handed to
 * the app's HMS service, shows the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotifyTest {
    @Test
    public void officialPushShowsAsNotification() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        ConfigUidCache.getInstance().onLinkdConnStat(2);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        push(app, "Weekly gift", "Your reward is ready", "9301");
        assertNull(notifications.getNotification(1006)); // no official account stored yet

        ContentValues official = new ContentValues(); // the official account as the contacts table keeps it
        official.put("uid", 10003);
        official.put("name", "Official");
        official.put("type", 1);
        app.getContentResolver().insert(ContactProvider.ContactInfoUris.contactsInfoUri, official);

        push(app, "Weekly gift", "Your reward is ready", "9302");
        Notification shown = notifications.getNotification(1006);
        assertNotNull(shown);
        assertEquals("Weekly gift", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your reward is ready", shown.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("dora.voice.changer.OPEN_MAIN_MESSAGE", open.getAction());
        assertEquals(MessageIpcUtils.uidToChatId(10003), open.getLongExtra("key_chat_id", 0));

        Map<String, String> hw = new LinkedHashMap<>();
        hw.put("key_push_id", "13");
        hw.put("key_title", "Room tonight");
        hw.put("key_msg", "Join the party at nine");
        hw.put("key_sound", "");
        hw.put("key_extra", "");
        hw.put("key_reserved", "{\"seqid\":\"9303\",\"msg_id\":9303,\"display_msg\":false}");
        hw.put("key_push_type", "3");
        Robolectric.setupService(MyHmsMessageService.class)
                .onMessageReceived(new RemoteMessage.Builder("push").setData(hw).setMessageId("m-3").build());
        idle();
        shown = notifications.getNotification(1006);
        assertEquals("Room tonight", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Join the party at nine", shown.extras.getString(Notification.EXTRA_TEXT));
    }

    private static void push(Application app, String title, String msg, String seq) {
        MiPushMessage message = new MiPushMessage();
        message.setTopic("all");
        message.setContent("{\"key_push_id\":12,\"key_title\":\"" + title + "\",\"key_msg\":\"" + msg
                + "\",\"key_sound\":\"\",\"key_extra\":\"\",\"key_reserved\":\"{\\\"seqid\\\":\\\"" + seq
                + "\\\",\\\"msg_id\\\":" + seq + ",\\\"display_msg\\\":false}\",\"key_push_type\":3}");
        new MiPushMessageReceiver().onReceiveMessage(app, message);
        idle();
    }

    private static void idle() {
        for (int i = 0; i < 3; i++) { // the push task, the broadcast, the processor
            shadowOf(solrilin.AppUtils.getOtherHandler().getLooper()).idle();
            ShadowLooper.idleMainLooper();
        }
    }
}
