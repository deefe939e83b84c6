package com.draravik.flutterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import app.httpdns.service.HttpServiceImpl;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import q.y.a.privacy.PrivacyAgreeState;
import service.http.HttpService;
import service.module.ModuleRegistry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Flutter page fetches through the Terra HTTP module on "kyiv": the GET goes out on the app's client to the page's
 * address and the server's answer (status, body) comes back to the page; a fetch the network fails is answered with
 * the error's name; a fetch with a method other than GET or POST is answered with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterHttpFetchTest {

    private final List<Object> answers = new CopyOnWriteArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override public void success(Object value) { answers.add(value); }
        @Override public void error(String code, String message, Object details) { answers.add("error: " + code); }
        @Override public void notImplemented() { answers.add("not implemented"); }
    };

    private Object fetch(String url) throws InterruptedException {
        return fetch(url, "GET");
    }

    private Object fetch(String url, String method) throws InterruptedException {
        answers.clear();
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("method", method);
        KyivPlugin.channel.handleCallFromDart(new MethodCall("TerraHttp/fetch", args), result);
        for (int i = 0; i < 100 && answers.isEmpty(); i++) {
            Thread.sleep(50); // the client answers on its own thread, the reply is posted to the main thread
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void thePagesFetchIsAnswered() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null);
        Robolectric.buildActivity(FlutterBaseActivity.class, shadowOf(app).getNextStartedActivity()).setup();

        List<Request> asked = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.interceptorClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            asked.add(chain.request());
            if (chain.request().url().encodedPath().endsWith("/down")) throw new IOException("no route");
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"topics\":[\"music\"]}", MediaType.get("application/json"))).build();
        }).build();

        Map<?, ?> answer = (Map<?, ?>) fetch("https://act.alpha.example/moment/topics?page=1");
        assertEquals(1, asked.size());
        assertEquals("GET", asked.get(0).method());
        assertEquals("https://act.alpha.example/moment/topics?page=1", asked.get(0).url().toString());
        assertEquals(200, answer.get("statusCode"));
        assertEquals("{\"topics\":[\"music\"]}", new String((byte[]) answer.get("stream"), StandardCharsets.UTF_8));

        assertEquals("error: IOException", fetch("https://act.alpha.example/moment/down"));
        assertTrue(asked.size() == 2);

        // A method the module does not send (only GET and POST) is answered with an error, not left unanswered.
        assertEquals("error: unsupported http method PUT", fetch("https://act.alpha.example/moment/topics", "PUT"));
        assertEquals(2, asked.size());
    }
}
