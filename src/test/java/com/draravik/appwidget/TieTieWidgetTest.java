package com.draravik.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.appwidget.widgets.TieTieBigWidget;
import com.draravik.appwidget.widgets.TieTieWidget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.samples.config.ImagePipelineConfigFactory;
import com.yy.huanju.appwidget.TieTieInfo;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.appwidget.WidgetUtils;
import app.httpdns.service.HttpServiceImpl;
import app.callbacks.RennoRexUtils;
import app.main.common.json.JsonUtils;
import app.util.CommonUtils;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import service.http.HttpService;
import service.module.ModuleRegistry;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home-screen widgets: placed after a signed-in start, each draws the TieTie picture the app keeps from its last
 * fetch while the server cannot be reached, the small one square; a widget placed while nothing is kept draws no
 * picture. Once the server answers, the big one asks for the web cookie, then for the TieTie with that cookie and the
 * signed-in uid, draws the answered picture wide and keeps it for the next time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are decoded and drawn
public class TieTieWidgetTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The widget's views once its update (run on the IO dispatcher after the failing requests) has been drawn. */
    private static View drawn(ShadowAppWidgetManager widgets, int id, boolean withPicture) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            View view = widgets.getViewFor(id);
            if (view != null && view.hasOnClickListeners() // the update's views: a tap opens the app
                    && (!withPicture || ((ImageView) view.findViewById(R.id.widget_image)).getDrawable() != null)) {
                return view;
            }
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("widget " + id + " not drawn");
    }

    private static Bitmap picture(View widget) {
        return ((BitmapDrawable) ((ImageView) widget.findViewById(R.id.widget_image)).getDrawable()).getBitmap();
    }

    @Test
    public void placedWidgetsDrawTheKeptPicture() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        // This host has no build of Fresco's native libraries: the app's own pipeline settings, on Java memory and transcoder.
        Fresco.shutDown();
        ImagePipelineConfig.Builder pipeline = ImagePipelineConfig.newBuilder(app)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER);
        ImagePipelineConfigFactory.configure(pipeline, app);
        Fresco.initialize(app, pipeline.build());
        CommonUtils.getSharedPrefs(app, "account_info_setting", 0).edit().putInt("account_is_setting_info", 100200300).commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int early = widgets.createWidget(TieTieWidget.class, R.layout.app_widget_tietie); // nothing kept yet
        assertNull(((ImageView) drawn(widgets, early, false).findViewById(R.id.widget_image)).getDrawable());

        File file = folder.newFile("tietie.png");
        BufferedImage red = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) red.setRGB(x, y, 0xff0000);
        ImageIO.write(red, "png", file);
        // what an earlier fetch kept: the picture, its sender's avatar (none) and the sender
        TieTieInfo kept = new TieTieInfo("file://" + file.getAbsolutePath(), "", 1700000000L, 100200301L);
        CommonUtils.getSharedPrefs(app, "key_app_widget_tietie", 0).edit().putString("rank_entry_content", JsonUtils.toJson(kept)).commit();

        int small = widgets.createWidget(TieTieWidget.class, R.layout.app_widget_tietie);
        Bitmap square = picture(drawn(widgets, small, true));
        assertEquals(WidgetUtils.squareSize, square.getWidth()); // the small one's style: square
        assertEquals(WidgetUtils.squareSize, square.getHeight());
        assertEquals(0xffff0000, square.getPixel(WidgetUtils.squareSize / 2, WidgetUtils.squareSize / 2)); // the kept picture
        assertEquals(0, square.getPixel(0, 0)); // outside the rounded corner

        // the server answers: first the web cookie, then the latest TieTie, a blue picture
        File answered = folder.newFile("answered.png");
        BufferedImage blue = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 30; y++) blue.setRGB(x, y, 0x0000ff);
        ImageIO.write(blue, "png", answered);
        List<Request> asked = new CopyOnWriteArrayList<>();
        ((HttpServiceImpl) ModuleRegistry.getModule(HttpService.class)).clientHolder.interceptorClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            asked.add(chain.request());
            String body = chain.request().url().encodedPath().endsWith("/getCookie") ? "{\"data\":\"cookie-1\"}"
                    : "{\"code\":0,\"data\":{\"tieties\":[{\"tietie_url\":\"file://" + answered.getAbsolutePath()
                    + "\",\"sender_uid\":100200302,\"create_time\":1700000100,\"sender_header_image\":\"\"}]}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build();
        int big = widgets.createWidget(TieTieBigWidget.class, R.layout.app_widget_tietie);
        Bitmap wide = picture(drawn(widgets, big, true));
        assertEquals(2, asked.size());
        assertEquals("POST", asked.get(1).method());
        assertEquals("cookie-1", asked.get(1).url().queryParameter("webCookie")); // the answered cookie goes along
        Buffer sent = new Buffer();
        asked.get(1).body().writeTo(sent);
        assertEquals(String.valueOf(RennoRexUtils.getCurrentUid() & 0xffffffffL), new JSONObject(sent.readUtf8()).getString("uid"));
        assertEquals(WidgetUtils.wideWidth, wide.getWidth()); // the big one's style: wide
        assertEquals(WidgetUtils.tallHeight, wide.getHeight());
        assertEquals(0xff0000ff, wide.getPixel(WidgetUtils.wideWidth / 2, WidgetUtils.tallHeight / 2)); // the answered picture
        TieTieInfo keptNow = JsonUtils.fromJson(CommonUtils.getSharedPrefs(app, "key_app_widget_tietie", 0).getString("rank_entry_content", ""), TieTieInfo.class);
        assertEquals("file://" + answered.getAbsolutePath(), keptNow.getTieTieUrl()); // kept for the next time
        assertEquals(100200302L, keptNow.getSenderUid());
    }
}
