package com.draravik.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.pcs.ScanQrCodeReq;
import app.login.pcs.ScanQrCodeRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The scanner, opened from the Me tab's scan button once the camera is allowed: a decoded web-login code goes out as the scan confirmation carrying it and the server's acceptance is
 * shown; a code that is neither that nor a KTV code is called invalid.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeTest {

    @Test
    public void aDecodedCodeIsRoutedAsItsKindSays() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true); // as the login's answer stores it
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof ScanQrCodeReq) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        main.findViewById(R.id.newui_mine).performClick(); // the Me tab, then its scan button
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_scan).performClick();
        ShadowLooper.idleMainLooper();
        Intent toScan = shadowOf(main).getNextStartedActivity();
        if (toScan == null) toScan = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), toScan.getComponent().getClassName());
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, toScan).setup().get();

        // what the decoder hands over (CaptureActivityHandler): a web-login code
        scanner.handleScanSuccess(new Result("{\"type\":1,\"content\":\"web-login-7788\"}", null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();
        ScanQrCodeReq req = (ScanQrCodeReq) sent.get(0)[0];
        assertEquals("web-login-7788", req.qrCode);
        assertEquals(1, req.type);
        assertEquals(1, req.action);
        assertEquals(18, req.appId);
        ScanQrCodeRes accepted = new ScanQrCodeRes();
        accepted.resCode = 200;
        ((RequestCallback<ScanQrCodeRes>) sent.get(0)[1]).onResponse(accepted);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(scanner.getString(R.string.bam), ShadowToast.getTextOfLatestToast());

        scanner.handleScanSuccess(new Result("https://shop.example/item/42", null, null, BarcodeFormat.QR_CODE));
        ShadowLooper.idleMainLooper();
        assertEquals(scanner.getString(R.string.bal), ShadowToast.getTextOfLatestToast());
        assertEquals(1, sent.size());
        assertTrue(!scanner.isFinishing());
    }
}
