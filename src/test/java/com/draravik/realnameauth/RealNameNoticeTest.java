package com.draravik.realnameauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.widget.dialog.RealNameAuthNoticeDialog;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.config2.H5Urls;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.c.s.userconfig.UserConfigChangeNotice;
import sg.bigo.svcapi.PushCallBack;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The real-name notice: the server's pushed user config says the real-name check is running (status 1); the main page
 * shows the notice at its bottom with its title and message, and stores that it showed it; the title opens the
 * real-name page.
 */
@RunWith(RobolectricTestRunner.class)
public class RealNameNoticeTest {
    private final List<PushCallBack<?>> pushes = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void thePushedCheckStatusShowsTheNotice() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) pushes.add((PushCallBack<?>) args[0]);
            if (m.getName().equals("unregisterPush")) pushes.remove(args[0]);
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2); // the link up: the main page pulls its configs and listens for their changes
        ShadowLooper.idleMainLooper();
        while (shadowOf(app).getNextStartedActivity() != null) ;

        UserConfigChangeNotice notice = new UserConfigChangeNotice();
        notice.configsNotify.put(2, "{\"status\":1,\"isadult\":1}");
        int handed = 0;
        for (PushCallBack<?> p : pushes) {
            if (!UserConfigChangeNotice.class.getName().equals(p.getResClzName())) continue;
            ((PushCallBack<UserConfigChangeNotice>) p).onPush(notice);
            handed++;
        }
        assertTrue(handed > 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, SharePrefManager.getRealNameAuthStatus(app));
        RealNameAuthNoticeDialog shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof RealNameAuthNoticeDialog) shown = (RealNameAuthNoticeDialog) f;
        assertNotNull(shown);
        TextView title = shown.getDialog().findViewById(R.id.title_text);
        assertEquals(main.getString(R.string.bbb), title.getText().toString());
        assertEquals(main.getString(R.string.bb_), ((TextView) shown.getDialog().findViewById(R.id.subtitle_text)).getText().toString());
        assertEquals(1, SharePrefManager.getShowedRealNameAuthNoticeType(app));

        title.performClick();
        Intent toPage = shadowOf(app).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(H5Urls.REAL_NAME_AUTH_URL, ((HelloWebInitParams) toPage.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS)).getUrl());
    }
}
