package com.draravik.webcomponent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.audio.impl.AudioRecordImpl;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.httpdns.service.HttpServiceImpl;
import app.jsbridge.JsBridge;
import app.voice.client.web.presenter.RecordPlayJsPresenter;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.resource.instrumental.InstrumentalResource;
import service.http.HttpService;
import service.module.ModuleRegistry;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page downloads a song's accompaniment ("downloadAccompaniment", in the web component's method table): the
 * recorder is set up over the local audio library, the page is answered with the download's rid, the file is fetched
 * from the page's url into the accompaniment's folder, and the page's "finishProcess" listener hears that it is done.
 * Without a url the page is answered with the code's error 1.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAccompanimentDownloadTest {

    private static final String PAGE = "https://act.alpha.example/sing/index.html";
    private static final String SONG = "https://res.alpha.example/sing/accompaniment/song7.mp3";
    private static final byte[] AUDIO = {'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0};

    @Test
    public void theAccompanimentIsDownloadedForThePage() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode(PAGE), null); // DeepLinkRegistry2.WebPageHandler
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("bgo_bridge");
        // the file server's answer, as it gives the song's accompaniment
        List<Request> requests = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.interceptorClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("audio/mpeg"), AUDIO)).build();
        }).build();

        bridge.postMessageToNative("{\"method\":\"finishProcess\",\"id\":\"1\",\"params\":{\"addEventListener\":true}}");
        bridge.postMessageToNative("{\"method\":\"downloadAccompaniment\",\"id\":\"2\",\"params\":{}}");
        ShadowLooper.idleMainLooper();
        JSONObject answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("2", answer.getString("id"));
        assertEquals(1, answer.getJSONObject("error").getInt("code"));
        assertEquals(0, fromSongServer(requests).size());
        // the recorder was set up first, over the local audio library
        assertTrue(((AudioRecordImpl) RecordPlayJsPresenter.recordSdk).getLocalSdk().sdkCreated);

        bridge.postMessageToNative("{\"method\":\"downloadAccompaniment\",\"id\":\"3\",\"params\":{\"url\":\"" + SONG + "\"}}");
        ShadowLooper.idleMainLooper();
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("3", answer.getString("id"));
        assertEquals(0, answer.getJSONObject("result").getInt("code"));
        assertEquals(RecordPlayJsPresenter.rid, answer.getJSONObject("result").getString("rid"));

        for (int i = 0; i < 500 && !answerOf(web.getLastEvaluatedJavascript()).getString("id").equals("1"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        answer = answerOf(web.getLastEvaluatedJavascript());
        assertEquals("1", answer.getString("id"));
        assertEquals(4, answer.getJSONObject("result").getInt("type"));
        assertEquals("", answer.getJSONObject("result").getString("url"));
        List<String> asked = fromSongServer(requests);
        assertEquals(SONG, asked.get(asked.size() - 1));
        InstrumentalResource song = RecordPlayJsPresenter.recordSdkConfig;
        File stored = song.file;
        assertNotNull(stored);
        assertEquals(song.getArtist(), stored.getParent());
        assertTrue(stored.getName(), stored.getName().endsWith(".mp3"));
        assertArrayEquals(AUDIO, Files.readAllBytes(stored.toPath()));
    }

    private static List<String> fromSongServer(List<Request> requests) {
        List<String> urls = new java.util.ArrayList<>();
        for (Request r : requests) if (r.url().host().equals(Uri.parse(SONG).getHost())) urls.add(r.url().toString());
        return urls;
    }

    /** The JSON-RPC answer the bridge hands the page: window.postMessageByNative("...") run in it */
    private static JSONObject answerOf(String script) throws Exception {
        String prefix = "window.postMessageByNative(";
        assertTrue(script, script.startsWith(prefix));
        String quoted = script.substring(prefix.length(), script.length() - 1);
        return new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
    }
}
