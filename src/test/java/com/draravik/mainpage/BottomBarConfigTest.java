package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.proto.pcs.LinkdListenerManager;
import app.tunnel.PbPushDispatcher;
import app.tunnel.TunnelDelegate;
import dora.voice.changer.R;
import hello.common_config.HelloUserCommonConfig$CommonConfigs;
import hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForClientReq;
import hello.common_config.HelloUserCommonConfig$RpcBatchCommonConfigForClientRes;
import net.melsatia.ProgressResponseCallback;
import q.y.a.privacy.PrivacyAgreeState;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bottom bar's server config: when the link connects, the main page asks for config type 2000000012; the
 * answer's font colour and tab icons restyle the bar (the selected index tab and the plain message tab).
 */
@RunWith(RobolectricTestRunner.class)
public class BottomBarConfigTest {

    private static final String URI = "hello.common_config/RpcHelloUserCommonConfigService/RpcBatchCommonConfigForClient";

    @Test
    public void theConfigAskedOnConnectRestylesTheTabs() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> asked = new CopyOnWriteArrayList<>();
        TunnelDelegate tunnel = TunnelDelegate.getInstance();
        tunnel.delegate = new PbPushDispatcher(tunnel.delegate.sender) {
            @Override
            public <E extends GeneratedMessageLite> boolean sendPbRequest(String uri, GeneratedMessageLite req, Map<String, String> m, ProgressResponseCallback<E> callback) {
                if (!uri.equals(URI)) {
                    return super.sendPbRequest(uri, req, m, callback); // no server: fails at once
                }
                asked.add(new Object[]{req, callback});
                return true;
            }
        };

        LinkdListenerManager links = LinkdListenerManager.getInstance(); // the link reports it is connected (2)
        LinkdListenerManager.notifyListeners(links, 2, links.connectedListeners);
        LinkdListenerManager.notifyListeners(links, 2, links.pendingListeners);
        for (int i = 0; i < 200 && asked.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, asked.size());
        HelloUserCommonConfig$RpcBatchCommonConfigForClientReq req = (HelloUserCommonConfig$RpcBatchCommonConfigForClientReq) asked.get(0)[0];
        assertEquals(Collections.singletonList(2000000012L), req.getTypesList());

        String json = "{\"font_color\":\"#FF3366\","
                + "\"homepage\":{\"un_select_url\":\"https://cdn.test/home.png\",\"selected_url\":\"https://cdn.test/home_on.png\"},"
                + "\"message\":{\"un_select_url\":\"https://cdn.test/msg.png\",\"selected_url\":\"https://cdn.test/msg_on.png\"}}";
        HelloUserCommonConfig$RpcBatchCommonConfigForClientRes res = HelloUserCommonConfig$RpcBatchCommonConfigForClientRes.newBuilder()
                .setRescode(200)
                .putConfigs(2000000012L, HelloUserCommonConfig$CommonConfigs.newBuilder().addConfigItems(json).build())
                .build();
        ((ProgressResponseCallback) asked.get(0)[1]).onResponse(res);
        TextView indexLabel = main.findViewById(R.id.tv_newui_index);
        for (int i = 0; i < 200 && indexLabel.getCurrentTextColor() != Color.parseColor("#FF3366"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        assertEquals(Color.parseColor("#FF3366"), indexLabel.getCurrentTextColor());
        assertEquals("https://cdn.test/home_on.png", main.findViewById(R.id.iv_newui_index).getTag());
        assertEquals("https://cdn.test/msg.png", main.findViewById(R.id.iv_newui_message).getTag());
        assertTrue(main.findViewById(R.id.newui_bottom).isShown());
    }
}
