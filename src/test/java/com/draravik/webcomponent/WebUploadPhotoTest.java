package com.draravik.webcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.uploadfile.WebUploadPhotoActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.dialog2.OptionDialog;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

/**
 * A web page's file input: the web view asks the app for a file, the photo page offers camera or album, and the photo
 * picked in the album goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebUploadPhotoTest {

    @Test
    public void thePickedPhotoGoesBackToThePage() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE); // allowed on the device
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://web?url=" + Uri.encode("https://act.alpha.example/avatar/index.html"), null);
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView();
        ShadowWebView shadowWeb = shadowOf(web);

        // the page's <input type="file"> is tapped: the web view asks its chrome client for a file
        List<Uri[]> chosen = new ArrayList<>();
        shadowWeb.getWebChromeClient().onShowFileChooser(web, chosen::add, null);
        ShadowLooper.idleMainLooper();
        Intent toPhoto = shadowOf(page).getNextStartedActivity();
        assertEquals(WebUploadPhotoActivity.class.getName(), toPhoto.getComponent().getClassName());
        WebUploadPhotoActivity photo = Robolectric.buildActivity(WebUploadPhotoActivity.class, toPhoto).setup().get();
        ShadowLooper.idleMainLooper();
        OptionDialog options = (OptionDialog) ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        options.buttonContainer.findViewWithTag(14).performClick(); // the album
        ShadowLooper.idleMainLooper();
        Intent toAlbum = shadowOf(photo).getNextStartedActivityForResult().intent;

        ArrayList<String> picked = new ArrayList<>();
        picked.add(app.getFilesDir() + "/album/pic.jpg");
        shadowOf(photo).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().putExtra("select_image", picked));
        ShadowLooper.idleMainLooper();
        assertEquals(1, chosen.size());
        assertEquals(1, chosen.get(0).length);
        assertTrue(chosen.get(0)[0].toString(), chosen.get(0)[0].toString().endsWith("pic.jpg"));
        assertTrue(photo.isFinishing());
    }
}
