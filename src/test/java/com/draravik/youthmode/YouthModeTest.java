package com.draravik.youthmode;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.tencent.smtt.sdk.WebView;
import com.yy.huanju.mainpopup.popup.GuardianPageAction;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.youthmode.YouthModeFragment;

import dora.voice.changer.R;
import q.y.a.i6.jsbridge.WebJsBridge;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Youth mode: the adolescent-mode popup's link opens the guardian page; once the parent has set the password there,
 * the page reports the switch (updateParentsMonitor 1). The flag is stored and the main page's tabs show the youth
 * mode page in place of their content.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModeTest {

    @Test
    public void theGuardianPageTurnsYouthModeOn() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuardianPageAction.INSTANCE.invoke(); // the popup's "adolescent mode" link, over the top activity
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, intent).setup().get();
        // the page itself (password entry) is the server's: here it answers as it does once the password is set
        WebView web = page.findViewById(R.id.webcomponent_hellowebview);
        WebJsBridge bridge = (WebJsBridge) shadowOf((android.webkit.WebView) web.getView()).getJavascriptInterface("HelloJsInterface");
        bridge.updateParentsMonitor(1);
        ShadowLooper.idleMainLooper();

        assertTrue(SharePrefManager.isParentsCtrlOpen(main));
        main.findViewById(R.id.newui_feed).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(main.getCurrentContentFragment() instanceof YouthModeFragment);
    }
}
