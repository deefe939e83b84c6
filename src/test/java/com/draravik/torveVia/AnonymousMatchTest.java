package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.torveVia.matching.AnonymousMatchActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.torveVia.gender.GenderPickerDialog;
import com.yy.huanju.torveVia.matching.MatchingFragment;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.buddy.remark.UpdateUserExtraReqV2;
import app.buddy.remark.UpdateUserExtraReqV2Ack;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.z0.masked.pcs.MaskedMatchOnReq;
import q.y.a.z0.masked.pcs.MaskedMatchOnRes;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Anonymous matching from its deep link, after a stored login of a user whose phone is bound and who has no gender
 * yet: the gender picker shows, its submit off until a gender is picked; the picked gender is saved in the profile,
 * and its accepted answer starts the match: the match request goes out, and its accepted answer opens the match page
 * on its matching screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AnonymousMatchTest {
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void aPickedGenderStartsTheMatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true); // as the bind answer stores it
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient);
        while (shadowOf(main).getNextStartedActivity() != null) ;

        GenderPickerDialog picker = openPicker(main);
        assertTrue(picker.getDialog().isShowing());
        picker.getDialog().findViewById(R.id.tvSubmit).performClick(); // no gender picked: the picker closes, nothing is saved
        idle();
        assertTrue(sent.isEmpty());
        assertTrue(picker.getDialog() == null || !picker.getDialog().isShowing());

        picker = openPicker(main);
        picker.getDialog().findViewById(R.id.genderFemaleView).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.getDialog().findViewById(R.id.tvSubmit).isEnabled());
        picker.getDialog().findViewById(R.id.tvSubmit).performClick();
        ShadowLooper.idleMainLooper();

        UpdateUserExtraReqV2 save = (UpdateUserExtraReqV2) await(UpdateUserExtraReqV2.class)[0];
        assertEquals("2", save.extraMap.get("sex"));
        assertTrue(sent.stream().noneMatch(a -> a[0] instanceof MaskedMatchOnReq)); // not before the save's answer
        UpdateUserExtraReqV2Ack saved = new UpdateUserExtraReqV2Ack();
        saved.resCode = 200;
        answer(UpdateUserExtraReqV2.class, saved);

        MaskedMatchOnReq match = (MaskedMatchOnReq) await(MaskedMatchOnReq.class)[0];
        assertEquals(1, match.type);
        MaskedMatchOnRes allowed = new MaskedMatchOnRes();
        allowed.seqId = match.seqId;
        allowed.resCode = 200;
        allowed.matchTimeout = 15;
        allowed.remainingTimes = 3;
        answer(MaskedMatchOnReq.class, allowed);
        Intent toMatch = null;
        for (int i = 0; i < 40 && toMatch == null; i++) {
            idle();
            toMatch = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(AnonymousMatchActivity.class.getName(), toMatch.getComponent().getClassName());
        AnonymousMatchActivity page = Robolectric.buildActivity(AnonymousMatchActivity.class, toMatch).setup().get();
        ShadowLooper.idleMainLooper();
        boolean matching = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) matching |= f instanceof MatchingFragment && f.isVisible();
        assertTrue(matching);
        assertFalse(main.isProgressDlgShowing()); // the start's progress is gone
    }

    /** The deep link, as a tap on it opens it (MatchDeepLinkGroup.AnonymousMatchHandler): the user has no gender yet, so the picker shows. */
    private static GenderPickerDialog openPicker(MainActivity main) throws InterruptedException {
        DeepLinkRouter.dispatch(main, "dorah://anonymousMatch", null);
        idle();
        GenderPickerDialog picker = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof GenderPickerDialog && f.isAdded()) picker = (GenderPickerDialog) f;
        }
        assertNotNull(picker);
        return picker;
    }

    private ConnectionService seen(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof UpdateUserExtraReqV2 || args[0] instanceof MaskedMatchOnReq) && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null; // answered by the test
            }
            return m.invoke(link, args);
        });
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
