package com.yy.huanju.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.proto.YYClient;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.httpdns.service.HttpServiceImpl;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.settings.protocol.CheckAllowUserInfoReq;
import app.settings.protocol.CheckAllowUserInfoRes;
import app.settings.protocol.ExportUserExtraInfoRecordReq;
import app.settings.protocol.ExportUserExtraInfoRecordRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import service.http.HttpService;
import service.module.ModuleRegistry;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings, privacy, personal information, export: the limit check goes out for me; its no-limit answer captures the
 * page, which goes up to the picture service with an upload token fetched first, and the export record goes out with
 * the uploaded picture's address. A refused record shows the failed result, whose re-export sends the same address
 * again; the accepted one shows the exported result with the address.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoExportTest {

    private static final int ME = 100200300;
    private static final String PICTURE = "https://img.example/personal-info.png";

    @Test
    public void theCapturedPageIsUploadedAndItsAddressExported() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(ME); // as the login's answer stores it
        // the link holds its connection (the stand-in, which sends nothing), as the export entry checks
        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(main, linkd, null, null, null);
        linkd.connectState.set(2);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && (args[0] instanceof CheckAllowUserInfoReq || args[0] instanceof ExportUserExtraInfoRecordReq)) {
                sent.add(args); // no server: the answer is handed to its callback below
                return null;
            }
            return m.invoke(link, args);
        });
        // the upload token's and the picture service's answers, as their servers give them
        List<Request> uploads = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.longClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            uploads.add(chain.request());
            String answer = chain.request().url().toString().contains("GetUploadAuth")
                    ? "{\"data\":\"{\\\"rescode\\\":0,\\\"token\\\":\\\"t-export\\\",\\\"token_expire\\\":3600}\"}"
                    : "{\"url\":\"" + PICTURE + "\",\"url_t\":\"https://img.example/personal-info_t.png\"}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), answer)).build();
        }).build();

        FragmentContainerActivity.startAction(main, FragmentContainerActivity.FragmentEnum.SETTINGS);
        FragmentContainerActivity settings = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.tv_privacy).performClick();
        FragmentContainerActivity privacy = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.tv_personal_info_management).performClick();
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(privacy).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        page.findViewById(R.id.title_text).performClick(); // export my personal information
        await(() -> sent.size() == 1);
        CheckAllowUserInfoReq check = (CheckAllowUserInfoReq) sent.get(0)[0];
        assertEquals(18, check.appId);
        assertEquals(ME, check.uid);
        CheckAllowUserInfoRes free = new CheckAllowUserInfoRes();
        free.resCode = 200;
        free.isAllow = 1;
        free.verifyStatus = 1; // allowed and verified: no limit
        ((RequestCallback) sent.get(0)[1]).onResponse(free);

        // the page is captured and written out; with no upload token yet, one is asked for first
        await(() -> sent.size() == 2);
        assertEquals(2, uploads.size());
        Buffer asked = new Buffer();
        uploads.get(0).body().writeTo(asked);
        assertEquals("php-upload", new JSONObject(asked.readUtf8()).getString("bucket"));
        assertEquals("POST", uploads.get(1).method());
        assertTrue(uploads.get(1).url().toString().contains("php_interface=uploadv3_t"));
        MultipartBody body = (MultipartBody) uploads.get(1).body();
        assertTrue(body.part(0).headers().get("Content-Disposition").matches("form-data; name=\"file\"; filename=\"\\d{14}\\.png\""));
        Buffer token = new Buffer();
        body.part(1).body().writeTo(token);
        assertEquals("t-export", token.readUtf8());
        ExportUserExtraInfoRecordReq record = (ExportUserExtraInfoRecordReq) sent.get(1)[0];
        assertEquals(PICTURE, record.url);
        assertEquals(18, record.appId);
        assertEquals(ME, record.uid);

        ExportUserExtraInfoRecordRes refused = new ExportUserExtraInfoRecordRes();
        refused.resCode = 500;
        ((RequestCallback) sent.get(1)[1]).onResponse(refused);
        await(() -> page.findViewById(R.id.tv_export_result_title) != null);
        assertEquals(View.GONE, page.findViewById(R.id.v_top_bar).getVisibility());
        assertEquals(page.getString(R.string.b92), text(page, R.id.tv_export_result_title));
        assertEquals(page.getString(R.string.b91), text(page, R.id.tv_export_result_content));
        assertEquals(View.GONE, page.findViewById(R.id.tv_export_image_url).getVisibility());
        assertEquals(page.getString(R.string.b9a), text(page, R.id.tv_confirm_or_reexport));

        page.findViewById(R.id.tv_confirm_or_reexport).performClick(); // export again
        await(() -> sent.size() == 3);
        assertEquals(PICTURE, ((ExportUserExtraInfoRecordReq) sent.get(2)[0]).url); // the picture already up, not a new one
        assertEquals(ME, ((ExportUserExtraInfoRecordReq) sent.get(2)[0]).uid);
        assertEquals(2, uploads.size());
        ExportUserExtraInfoRecordRes accepted = new ExportUserExtraInfoRecordRes();
        accepted.resCode = 200;
        ((RequestCallback) sent.get(2)[1]).onResponse(accepted);
        await(() -> page.findViewById(R.id.tv_export_result_title) != null && page.getString(R.string.b9_).equals(text(page, R.id.tv_export_result_title)));
        assertEquals(page.getString(R.string.b99), text(page, R.id.tv_export_result_content));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_export_image_url).getVisibility());
        assertEquals(page.getString(R.string.b93, PICTURE), text(page, R.id.tv_export_image_url));
        Spanned shown = (Spanned) ((TextView) page.findViewById(R.id.tv_export_image_url)).getText();
        assertEquals(PICTURE, shown.subSequence(shown.getSpanStart(shown.getSpans(0, shown.length(), ClickableSpan.class)[0]), shown.length()).toString());
        assertEquals(page.getString(R.string.b90), text(page, R.id.tv_confirm_or_reexport));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the exporting progress is gone
    }

    private static String text(FragmentContainerActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The capture, the file and the upload run on their own threads. */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }
}
