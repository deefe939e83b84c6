package com.draravik.flutterservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.flutterservice.entry.FlutterBaseActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core.AppVersion2;
import deeplink.DeepLinkRouter;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A Flutter page keeps a value through its storage channel and reads it back, and asks the device's locale and the
 * app's version on their channels: the engine stand-in attached the app's plugins when the page's container started it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterKvStoreTest {

    private final List<Object> answers = new ArrayList<>();
    private final MethodChannel.Result result = new MethodChannel.Result() {
        @Override public void success(Object value) { answers.add(value); }
        @Override public void error(String code, String message, Object details) { answers.add("error: " + code); }
        @Override public void notImplemented() { answers.add("not implemented"); }
    };

    private Object call(String channel, String method, Object arguments) {
        answers.clear();
        MethodChannel.named(channel).handleCallFromDart(new MethodCall(method, arguments), result);
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    private static Map<String, Object> args(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    @Test
    public void thePageStoresAndReadsItsValues() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeepLinkRouter.dispatch(main, "dorah://momentMessageComment", null);
        Intent toFlutter = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(FlutterBaseActivity.class, toFlutter).setup();

        // the page keeps a draft and a count, then reads them back
        assertNull(call("FlutterKVStore", "putString", args("name", "moment", "key", "draft", "value", "Good morning")));
        assertNull(call("FlutterKVStore", "putInt", args("name", "moment", "key", "count", "value", 3)));
        assertEquals("Good morning", call("FlutterKVStore", "getString", args("name", "moment", "key", "draft")));
        assertEquals(3, call("FlutterKVStore", "getInt", args("name", "moment", "key", "count")));
        assertEquals("Good morning", app.getSharedPreferences("terra.moment", Context.MODE_PRIVATE).getString("draft", null));
        // a key left empty is not looked up
        assertEquals(Boolean.FALSE, call("FlutterKVStore", "contains", args("name", "moment", "key", "")));
        assertNull(call("FlutterKVStore", "remove", args("name", "moment", "key", "draft")));
        assertEquals(Boolean.FALSE, call("FlutterKVStore", "contains", args("name", "moment", "key", "draft")));

        Map<?, ?> locale = (Map<?, ?>) call("FlutterDeviceInfo", "getLocale", null);
        assertEquals(Locale.getDefault().getLanguage(), locale.get("language"));
        assertEquals(Locale.getDefault().getCountry(), locale.get("country"));

        assertEquals(AppVersion2.getVersionName(), call("FlutterAppInfo", "appVersion", null));
        assertEquals(app.getPackageName(), call("FlutterAppInfo", "appName", null));
        assertEquals("not implemented", call("FlutterAppInfo", "appIcon", null));
    }
}
