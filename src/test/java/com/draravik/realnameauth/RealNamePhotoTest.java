package com.draravik.realnameauth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.dialog2.MenuDialog;
import app.login.YYGlobals;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.i6.jsbridge.WebJsBridge;
import q.y.a.privacy.PrivacyAgreeState;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Real-name verification's certificate photo: the web page asks the app (HelloJsInterface.chooseOrTakeImage with the
 * certificate type), "take photo" opens the certificate camera for that side; closing the camera is told as
 * "no photo", and a taken picture goes back to the page, which is told its upload starts.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNamePhotoTest {

    @Test
    public void theCertificatePictureGoesBackToThePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode("https://act.alpha.example/realname/index.html"), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView());
        WebJsBridge bridge = (WebJsBridge) web.getJavascriptInterface("HelloJsInterface");

        // the first try: the camera is closed without a picture
        Intent toCamera = takePhoto(bridge, page);
        shadowOf(page).receiveResult(toCamera, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.bwo), ShadowToast.getTextOfLatestToast());

        toCamera = takePhoto(bridge, page);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get();
        assertEquals(1, camera.type); // the certificate side the page asked for
        SurfaceHolder holder = camera.preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(camera.preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder); // the preview's surface is there: the camera opens and previews
        }
        assertTrue(camera.preview.previewing);
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        camera.onPictureTaken(jpeg, camera.preview.camera); // the device camera's JPEG
        assertTrue(camera.isFinishing());
        assertEquals(CameraActivity.RESULT_PICTURE_TAKEN, shadowOf(camera).getResultCode());
        String path = CameraActivity.getResult(shadowOf(camera).getResultIntent());
        assertArrayEquals(jpeg, Files.readAllBytes(new File(path).toPath()));

        for (int i = 0; i < 200 && !YYGlobals.isBound(); i++) { // the app's service, which its start binds off the main thread
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(YYGlobals.isBound());
        shadowOf(page).receiveResult(toCamera, CameraActivity.RESULT_PICTURE_TAKEN, shadowOf(camera).getResultIntent());
        // read before the main thread runs on: the upload's answer (no upload server here) is handed to it next
        assertEquals("startUploadCallback()", web.getLastEvaluatedJavascript());
    }

    /** The page asks for a certificate picture (type 1) and the user picks "take photo" in the menu. */
    private static Intent takePhoto(WebJsBridge bridge, WebComponentActivity page) {
        bridge.chooseOrTakeImage(1);
        ShadowLooper.idleMainLooper();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        View takePhoto = menu.container.findViewWithTag(1);
        assertEquals(page.getString(R.string.bwn), ((android.widget.TextView) takePhoto.findViewById(R.id.txt_menu_item_content)).getText().toString());
        takePhoto.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isShowing());
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(CameraActivity.REQUEST_CODE, started.requestCode);
        return started.intent;
    }
}
