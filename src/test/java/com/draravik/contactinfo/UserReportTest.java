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
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.web.HelloWebView;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.dialog2.ItemPickerDialog;
import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.sparse.KeyedSparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reporting a user from the profile's "more" menu: the report item opens the report page for that user, from the
 * profile (1) and outside any room, under the report title.
 */
@RunWith(RobolectricTestRunner.class)
public class UserReportTest {

    @Test
    public void theReportItemOpensTheReportPageOfTheUser() {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = new Intent(main, ContactInfoActivityNew.class); // as a room's result card opens a profile
        intent.putExtra("uid", 100200300);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = 100200300;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> known = new KeyedSparseArray<>();
        known.put(user.uid, user);
        new ContactPullCallback(profile.getPresenter(ContactCommonPresenter.class)).onSuccess(known);
        ShadowLooper.idleMainLooper();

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
