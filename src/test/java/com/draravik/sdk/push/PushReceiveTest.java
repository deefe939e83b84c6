package com.draravik.sdk.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.push.database.content.PushMessageProvider;
import com.draravik.sdk.push.hwpush.MyHmsMessageService;
import com.draravik.sdk.push.mipush.MiPushMessageReceiver;
import com.draravik.sdk.push.token.TokenReceiver;
import com.draravik.sdk.push.vivopush.VivoPushMessageReceiver;
import com.huawei.hms.push.RemoteMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.config.uidcache.ConfigUidCache;
import app.login.YYGlobals;
import app.login.ui.logout.UserLogoutHelper;
import app.push.db.model.PushMessage;
import app.push.token.TokenUploadRecord;
import app.push.util.PushHelper;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Vendor pushes of a signed-in user: a Xiaomi message handed to the app's Mi receiver and a Huawei message handed to its
 * HMS service are stored for the user and told to the app as the push data broadcast (a repeat is dropped); the
 * vendors' tokens are stored, an invalid token is noted, and logging out clears the uploaded token record.
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiveTest {
    private static final String ACTION_PUSH_DATA = "sg.bigo.sdk.push.PushUtil.ACTION_PUSH_DATA";

    @Test
    public void vendorPushesAreStoredAndHandedToTheApp() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        ConfigUidCache.getInstance().onLinkdConnStat(2);

        String mi = payload(7, "Live now", "Milo opened a room", "9001");
        MiPushMessage miMessage = new MiPushMessage();
        miMessage.setTopic("all");
        miMessage.setContent(mi);
        miMessage.setExtra(Collections.singletonMap("channel", "mi"));
        new MiPushMessageReceiver().onReceiveMessage(app, miMessage);
        idlePushThread();
        new MiPushMessageReceiver().onReceiveMessage(app, miMessage); // the same push again
        idlePushThread();

        Map<String, String> hw = new LinkedHashMap<>();
        hw.put("key_push_id", "8");
        hw.put("key_title", "New fan");
        hw.put("key_msg", "Luna follows you");
        hw.put("key_sound", "");
        hw.put("key_extra", "");
        hw.put("key_reserved", "{\"seqid\":\"9002\"}");
        hw.put("key_push_type", "5");
        MyHmsMessageService hms = Robolectric.setupService(MyHmsMessageService.class);
        hms.onMessageReceived(new RemoteMessage.Builder("push").setData(hw).setMessageId("m-2").build());
        idlePushThread();

        List<Intent> told = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (ACTION_PUSH_DATA.equals(intent.getAction())) told.add(intent);
        }
        assertEquals(2, told.size());
        assertArrayEquals(new String[]{mi}, told.get(0).getStringArrayExtra("extra_payload_array"));
        assertEquals(2, told.get(0).getIntExtra("extra_push_type", 0)); // the Xiaomi channel
        assertEquals(3, told.get(0).getIntExtra("extra_push_sub_type", 0));
        assertEquals(100200300, told.get(0).getIntExtra("extra_cur_uid", 0));
        assertEquals("mi", told.get(0).getStringExtra("channel"));
        assertEquals(3, told.get(1).getIntExtra("extra_push_type", 0)); // the Huawei channel
        assertEquals(5, told.get(1).getIntExtra("extra_push_sub_type", 0));
        assertTrue(told.get(1).getStringArrayExtra("extra_payload_array")[0].contains("Luna follows you"));

        List<Long> stored = new ArrayList<>();
        try (Cursor rows = app.getContentResolver().query(PushMessageProvider.getContentUri(100200300), null, null, null, null)) {
            while (rows.moveToNext()) stored.add(new PushMessage(rows).seq);
        }
        assertEquals(2, stored.size());
        assertTrue(stored.contains(9001L) && stored.contains(9002L));

        // the vendors' tokens
        hms.onNewToken("hw-token-1");
        new VivoPushMessageReceiver().onReceiveRegId(app, "vivo-reg-1");
        SharedPreferences push = app.getSharedPreferences("lanvimex_push", 0);
        assertEquals("hw-token-1", push.getString("save_token_type_3", ""));
        assertEquals("vivo-reg-1", push.getString("save_token_type_31", ""));
        app.sendBroadcast(new Intent(app, TokenReceiver.class).setAction("ACTION_INVALID_FCM_TOKEN").putExtra("token", "fcm-old"));
        ShadowLooper.idleMainLooper();
        assertTrue(push.getBoolean("invalid_token_existed_this_device_uidd", false));

        // a token uploaded for this account, then a log-out
        new TokenUploadRecord(31).save(100200300, "vivo-reg-1", "");
        PushHelper.saveUploadedType(31);
        UserLogoutHelper.logoutLocally(UserLogoutHelper.instance);
        ShadowLooper.idleMainLooper();
        assertEquals(-1, push.getInt("uploaded_type", 0));
        assertEquals(0, push.getInt("uploaded_uid_type_31", -1));
        assertEquals("", push.getString("uploaded_token_type_31", null));
    }

    private static String payload(int id, String title, String msg, String seq) {
        return "{\"key_push_id\":" + id + ",\"key_title\":\"" + title + "\",\"key_msg\":\"" + msg
                + "\",\"key_sound\":\"\",\"key_extra\":\"\",\"key_reserved\":\"{\\\"seqid\\\":\\\"" + seq
                + "\\\"}\",\"key_push_type\":3}";
    }

    /** The push tasks run on the app's "other" thread. */
    private static void idlePushThread() {
        shadowOf(solrilin.AppUtils.getOtherHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
    }
}
