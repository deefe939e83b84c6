package com.draravik.ktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.ktv.view.KtvBindActivity;
import com.draravik.qrcode.ScanQRCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A KTV code scanned from the Me tab's scan entry opens the bind page on its link; the page's Alipay pay link goes out as the KTV recharge order with its kuid, option and coupons; a refused order is told to the page, an accepted one paid through Alipay, whose cancel is shown. */
@RunWith(RobolectricTestRunner.class)
public class KtvBindTest {

    @Test
    public void aScannedKtvCodeOpensTheBindPageWhosePayLinkOrders() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true); // the user's phone is bound, as the bind answer stores it
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA); // allowed on the device
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // no server here: keep the KTV order requests and their answer handlers
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof ktv.AliKtvRechargeOrderReq) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        // the Me tab's scan entry opens the scanner; the decoder hands it a KTV code
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.newui_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_scan).performClick();
        ShadowLooper.idleMainLooper();
        Intent toScan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), toScan.getComponent().getClassName());
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, toScan).setup().get();
        scanner.handleScanSuccess(new Result("https://ktv.example/j?p=room8", null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();
        Intent bind = shadowOf(scanner).getNextStartedActivity();
        assertEquals(KtvBindActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(scanner.isFinishing());
        KtvBindActivity page = Robolectric.buildActivity(KtvBindActivity.class, bind).setup().get();
        shadowOf(page.getMainLooper()).idleFor(Duration.ofMillis(500));
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals("https://ktv.example/j?p=room8", shadowOf(web).getLastLoadedUrl());

        // the page asks to pay by Alipay for option 3 with two coupons
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("dorah://ktv/pay?type=2&kuid=4242&rechargeId=3&couponId=7,8")));
        ShadowLooper.idleMainLooper();
        ktv.AliKtvRechargeOrderReq order = (ktv.AliKtvRechargeOrderReq) sent.get(0)[0];
        assertEquals(4242, order.kUid);
        assertEquals(3, order.rechargeId);
        assertEquals(List.of("7", "8"), order.vecCoupons);
        assertEquals(18, order.appId);
        ktv.AliKtvRechargeOrderAck refused = new ktv.AliKtvRechargeOrderAck();
        refused.resCode = 500;
        ((RequestCallback) sent.get(0)[1]).onResponse(refused);
        ShadowLooper.idleMainLooper();
        assertEquals("payCallback(2, 2 ,500, 0)", shadowOf(web).getLastEvaluatedJavascript()); // the page hears of the failure

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("dorah://ktv/pay?type=2&kuid=4242&rechargeId=3"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, sent.size());
        ktv.AliKtvRechargeOrderAck accepted = new ktv.AliKtvRechargeOrderAck();
        accepted.resCode = 200;
        accepted.url = "app_id=18&biz_content=ktv-order-3";
        ((RequestCallback) sent.get(1)[1]).onResponse(accepted);
        for (int i = 0; i < 60 && !page.getString(R.string.b82).equals(ShadowToast.getTextOfLatestToast()); i++) { // Alipay pays on a worker
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(page.getString(R.string.b82), ShadowToast.getTextOfLatestToast()); // the Alipay stand-in cancels
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
