package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import android.widget.TextView;
import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import java.lang.reflect.Proxy;
import sg.bigo.svcapi.RequestCallback;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.dialog2.ItemPickerDialog;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reporting a user from the profile's "more" menu: the report item opens the report page for that user, from the
 * profile (1) and outside any room, under the report title. The profile asks for that user's info and shows its name.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void theReportItemOpensTheReportPageOfTheUser() {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        java.util.List<Object[]> asked = new java.util.ArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetUserExtraInfoReq) { asked.add(args); return null; }
            return m.invoke(link, args);
        });
        app.AppUtils.showContactInfo(main, 100200300, 1, null); // as a search result opens a profile
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(100200300, ((GetUserExtraInfoReq) asked.get(asked.size() - 1)[0]).uid); // the profile asks for that user
        GetUserExtraInfoAck answer = new GetUserExtraInfoAck();
        answer.resCode = 200;
        answer.userInfo = new UserExtraInfo();
        answer.userInfo.mUid = 100200300;
        answer.userInfo.mNickName = "Alice";
        ((RequestCallback) asked.get(asked.size() - 1)[1]).onResponse(answer);
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", ((TextView) profile.findViewById(R.id.contact_name)).getText().toString());

        shadowOf(profile).clickMenuItem(R.id.action_more);
        ShadowLooper.idleMainLooper();
        ItemPickerDialog menu = (ItemPickerDialog) ShadowDialog.getLatestDialog();
        int report = menu.adapter.labels.indexOf(R.string.contact_more_report);
        RecyclerView entries = menu.adapter.attachedRecyclerView;
        entries.scrollToPosition(report);
        layout(menu.getWindow().getDecorView());
        entries.findViewHolderForAdapterPosition(report).itemView.performClick();
        ShadowLooper.idleMainLooper();

        Intent toReport = shadowOf(profile).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals(profile.getString(R.string.b_w), ((HelloWebInitParams) toReport.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS)).getTitle());
        WebComponentActivity page = Robolectric.buildActivity(WebComponentActivity.class, toReport).setup().get();
        ShadowLooper.idleMainLooper();
        Uri shown = Uri.parse(shadowOf((WebView) ((HelloWebView) page.findViewById(R.id.webcomponent_hellowebview)).getView()).getLastLoadedUrl());
        assertEquals("100200300", shown.getQueryParameter("uid"));
        assertEquals("1", shown.getQueryParameter("from")); // the profile's menu
        assertEquals("0", shown.getQueryParameter("room_id")); // no room entered
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }
}
