package com.draravik.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.audiodebug.RaldaLiaConfig;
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
 * The signed media-debug pushes over the link: type 11 with a config turns media debug on with that config (a config
 * without a task id is dropped), type 12 turns it off; each goes out as the in-app media-debug broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDebugPushTest {
    private static final String ACTION = "sg.bigo.sdk.push.ACTION_MEDIA_DEBUG";

    @Test
    public void mediaDebugPushesTurnDebugOnAndOff() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300);
        ConfigUidCache.getInstance().onLinkdConnStat(2);
        BaseLinkdManager link = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        idle();

        link.onPacket(533271, packet(81, signed(11, 801L, "{\"uploadAudio\":true}")), 0); // no task id
        idle();
        assertEquals(0, told(app).size());

        link.onPacket(533271, packet(84, signed(11, 804L, "")), 0); // an empty config
        idle();
        assertEquals(0, told(app).size());

        link.onPacket(533271, packet(82, signed(11, 802L, "{\"taskId\":\"dbg-7\",\"uploadAudio\":true}")), 0);
        idle();
        List<Intent> on = told(app);
        assertEquals(1, on.size());
        assertEquals(app.getPackageName(), on.get(0).getPackage());
        assertTrue(on.get(0).getBooleanExtra("enable_media_debug", false));
        RaldaLiaConfig config = on.get(0).getParcelableExtra("media_debug_config");
        assertEquals("dbg-7", config.getTaskId());
        assertTrue(config.getUploadAudio());

        link.onPacket(533271, packet(83, signed(12, 803L, null)), 0);
        idle();
        List<Intent> off = told(app);
        assertEquals(2, off.size());
        assertFalse(off.get(1).getBooleanExtra("enable_media_debug", true));
        assertNull(off.get(1).getParcelableExtra("media_debug_config"));
    }

    /** A signed push: its type, message id and a short-length-prefixed text body. */
    private static byte[] signed(int type, long msgId, String text) {
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buf = ByteBuffer.allocate(4 + 8 + 2 + body.length).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(type).putLong(msgId).putShort((short) body.length).put(body);
        return buf.array();
    }

    /** The link's frame of CommonOnlinePushNotify (uri 533271) carrying a signed payload. */
    private static ByteBuffer packet(int seq, byte[] payload) {
        ByteBuffer buf = ByteBuffer.allocate(10 + 12 + 2 + payload.length + 4 + 4 + 1).order(ByteOrder.LITTLE_ENDIAN);
        buf.putInt(buf.capacity()).putInt(533271).putShort((short) 200);
        buf.putInt(18).putInt(seq).putInt(1).putShort((short) payload.length).put(payload).putInt(0).putInt(0).put((byte) 1);
        buf.flip();
        return buf;
    }

    private static List<Intent> told(Application app) {
        List<Intent> found = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (ACTION.equals(intent.getAction())) found.add(intent);
        }
        return found;
    }

    private static void idle() {
        for (int i = 0; i < 4; i++) {
            shadowOf(PushHelper.getDispatchHandler().getLooper()).idle();
            shadowOf(solrilin.AppUtils.getOtherHandler().getLooper()).idle();
            shadowOf(solrilin.AppUtils.getDaemonHandler().getLooper()).idle();
            ShadowLooper.idleMainLooper();
        }
    }
}
