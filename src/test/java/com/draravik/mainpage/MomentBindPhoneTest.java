package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.channel.KyivPlugin;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.input.BindPhoneDialog;
import app.ipc.client.ProtoSourceHelper;
import app.pcs.bindtel.InAppBindTelReq;
import app.pcs.bindtel.InAppBindTelRsp;
import app.pcs.bindtel.InAppGetPinCodeReq;
import app.pcs.bindtel.InAppGetPinCodeRsp;
import dora.voice.changer.R;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a phone from the moment feed: the feed's Flutter page asks for it; with no one-tap login on the phone, the
 * bind dialog asks for the number (a short one cannot be sent), sends it for a pin code and, once the answer is in,
 * shows the pin panel; the typed pin goes out with the number, and the answer that it is bound closes the dialog and
 * marks the phone bound.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentBindPhoneTest {

    @Test
    public void aPhoneIsBoundWithItsPinCode() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof InAppGetPinCodeReq || args[0] instanceof InAppBindTelReq) && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.newui_moment).performClick(); // the moment feed's Flutter page
        ShadowLooper.idleMainLooper();

        KyivPlugin.channel.handleCallFromDart(new MethodCall("moment/showBindPhone", Collections.singletonMap("data", 1)), new MethodChannel.Result() {
            @Override
            public void success(Object value) {
            }

            @Override
            public void error(String code, String message, Object details) {
                throw new AssertionError(code);
            }

            @Override
            public void notImplemented() {
                throw new AssertionError("not implemented");
            }
        });
        ShadowLooper.idleMainLooper();
        BindPhoneDialog bind = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertTrue(bind.isShowing());
        bind.phoneEdit.setText("1380013800"); // one digit short: it cannot be sent
        assertFalse(bind.goToPinButton.isEnabled());
        bind.phoneEdit.setText("13800138000");
        bind.goToPinButton.performClick();
        ShadowLooper.idleMainLooper();
        InAppGetPinCodeReq askPin = (InAppGetPinCodeReq) sent.get(0)[0];
        assertEquals(8613800138000L, askPin.tel);
        InAppGetPinCodeRsp pinSent = new InAppGetPinCodeRsp();
        pinSent.seqId = askPin.seqId;
        pinSent.resCode = 200;
        answer(sent.get(0), pinSent);
        assertEquals(main.getString(R.string.ana), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.pinDescView.getText().toString().startsWith(main.getString(R.string.aoi)));

        bind.pinEntryView.setText("123456"); // the pin boxes full: it goes out
        ShadowLooper.idleMainLooper();
        InAppBindTelReq bindTel = (InAppBindTelReq) sent.get(1)[0];
        assertEquals(8613800138000L, bindTel.tel);
        assertEquals("123456", bindTel.pinCode);
        InAppBindTelRsp bound = new InAppBindTelRsp();
        bound.seqId = bindTel.seqId;
        bound.resCode = 200;
        answer(sent.get(1), bound);
        assertEquals(main.getString(R.string.a0h), ShadowToast.getTextOfLatestToast());
        assertFalse(bind.isShowing());
        assertFalse(BindPhoneInAppManager.getInstance().isNeedBindPhone());
    }

    @SuppressWarnings("unchecked")
    private static void answer(Object[] request, ProtoMessage res) {
        ((RequestCallback<ProtoMessage>) request[1]).onResponse(res);
        ShadowLooper.idleMainLooper();
    }
}
