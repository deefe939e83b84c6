package com.draravik.torveVia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.torveVia.floatwindow.AnonymousFloatWindowService;
import com.draravik.torveVia.matchedroom.AnonymousRoomActivity;
import com.draravik.torveVia.matching.AnonymousMatchActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.callbacks.RennoRexUtils;
import app.login.YYGlobals;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.masked.pcs.MaskedGetRemainingTimesReq;
import app.pref.Preferences;
import app.masked.pcs.MaskedMatchUp;
import app.masked.pcs.MaskedUserHangUpReq;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.a.z0.masked.pcs.MaskedCheckAck;
import q.y.a.z0.masked.pcs.MaskedCheckNotify;
import q.y.a.z0.masked.pcs.MaskedMatchOnReq;
import q.y.a.z0.masked.pcs.MaskedMatchOnRes;
import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The way into a matched anonymous room, shared by the room's tests: what goes out on the links is kept, the push handlers the code registers are at hand. */
abstract class MatchedRoom {
    static final int PARTNER = 5005;
    final List<Object[]> sent = new CopyOnWriteArrayList<>();
    final List<PushCallBack<?>> pushes = new CopyOnWriteArrayList<>();
    Application app;
    ActivityController<MainActivity> mainPage;
    AnonymousRoomActivity roomPage;

    /** From the start after a stored login with a gender, through the match, to the opened room with the partner's user info answered (Leo, a man). */
    @SuppressWarnings("unchecked")
    AnonymousRoomActivity enterRoom() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        SharePrefManager.setBindPhone(RennoRexUtils.getCurrentUid(), true);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        RennoRexUtils.setMyGender(2); // a stored profile with a gender: no picker
        Preferences.gameMatch.priorityGender.set(app.getString(R.string.dm)); // and a match priority picked before
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("registerPush")) pushes.add((PushCallBack<?>) args[0]);
            if (m.getName().equals("unregisterPush")) pushes.remove(args[0]);
            if (args != null && args.length > 0 && args[0] instanceof ProtoMessage) {
                sent.add(args);
                if (args[0] instanceof MaskedMatchOnReq || args[0] instanceof MaskedCheckAck || args[0] instanceof MaskedGetRemainingTimesReq || args[0] instanceof MaskedUserHangUpReq) return m.getReturnType() == boolean.class ? true : null;
            }
            return m.invoke(link, args);
        });
        AppUserInfoManager userLink = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService users = userLink.protocolClient;
        userLink.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof BatchGetUserInfosByUidsReq && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(users, args);
        });
        while (shadowOf(main).getNextStartedActivity() != null) ;

        DeepLinkRouter.dispatch(main, "dorah://anonymousMatch", null);
        MaskedMatchOnReq match = (MaskedMatchOnReq) await(MaskedMatchOnReq.class)[0];
        MaskedMatchOnRes allowed = new MaskedMatchOnRes();
        allowed.seqId = match.seqId;
        allowed.resCode = 200;
        allowed.matchTimeout = 15;
        allowed.remainingTimes = 3;
        answer(MaskedMatchOnReq.class, allowed);
        Intent toMatch = started(app);
        assertEquals(AnonymousMatchActivity.class.getName(), toMatch.getComponent().getClassName());
        AnonymousMatchActivity page = Robolectric.buildActivity(AnonymousMatchActivity.class, toMatch).setup().get();
        mainPage.pause().stop(); // covered by the match page (stopped before it, the app would be in the background and the match cancelled)
        ShadowLooper.idleMainLooper();

        MaskedCheckNotify check = new MaskedCheckNotify();
        check.matchId = 7007L;
        check.dispatchId = "d-1";
        push(MaskedCheckNotify.class, check);
        await(MaskedCheckAck.class);

        // the system's part of binding the float window's service: the service, created as Android creates it
        Intent bindFloat = new Intent(app, AnonymousFloatWindowService.class);
        AnonymousFloatWindowService floatService = Robolectric.buildService(AnonymousFloatWindowService.class, bindFloat).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindFloat, new ComponentName(app, AnonymousFloatWindowService.class), floatService.onBind(bindFloat));
        MaskedMatchUp matched = new MaskedMatchUp();
        AnonymousRoomStatus room = matched.roomStatus;
        room.matchId = 7007L;
        room.sid = 9009;
        room.getUserOpenStatus().put(RennoRexUtils.getCurrentUid(), 0);
        room.getUserOpenStatus().put(PARTNER, 0);
        matched.remainTime = 300;
        matched.sex.put(PARTNER, 2);
        push(MaskedMatchUp.class, matched);
        shadowOf(page.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the match's success animation
        Intent toRoom = started(app);
        assertEquals(AnonymousRoomActivity.class.getName(), toRoom.getComponent().getClassName());
        roomPage = Robolectric.buildActivity(AnonymousRoomActivity.class, toRoom).setup().get();
        ShadowLooper.idleMainLooper();
        BatchGetUserInfosByUidsReq who = (BatchGetUserInfosByUidsReq) await(BatchGetUserInfosByUidsReq.class)[0];
        assertTrue(who.uids.contains(PARTNER));
        BatchGetUserInfosByUidsAck known = new BatchGetUserInfosByUidsAck();
        known.resCode = 200;
        known.userInfos.add(user(PARTNER, "Leo", 1));
        known.userInfos.add(user(RennoRexUtils.getCurrentUid(), "Ann", 2));
        idle();
        for (Object[] a : sent) // each asker (the seats, the room) gets the answer
            if (a[0] instanceof BatchGetUserInfosByUidsReq) ((RequestCallback<BatchGetUserInfosByUidsAck>) a[1]).onResponse(known);
        idle();
        return roomPage;
    }

    /** A push as the link hands it on: to every handler registered for its type. */
    @SuppressWarnings("unchecked")
    <E extends ProtoMessage> void push(Class<E> type, E message) throws InterruptedException {
        int handed = 0;
        for (PushCallBack<?> p : pushes) {
            if (!type.getName().equals(p.getResClzName())) continue;
            ((PushCallBack<E>) p).onPush(message);
            handed++;
        }
        assertTrue("no push handler for " + type.getSimpleName(), handed > 0);
        idle();
    }

    static Intent started(Application app) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 40 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    @SuppressWarnings("unchecked")
    void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        for (Object a : await(request)) if (a instanceof RequestCallback) ((RequestCallback<ProtoMessage>) a).onResponse(res);
        idle();
    }

    Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        StringBuilder seen = new StringBuilder();
        for (Object[] a : sent) seen.append(a[0].getClass().getSimpleName()).append(' ');
        for (PushCallBack<?> p : pushes) seen.append("push:").append(p.getResClzName()).append(' ');
        throw new AssertionError("not sent: " + request.getSimpleName() + "; sent " + seen + "; top " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    static UserExtraInfo user(int uid, String name, int sex) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        info.mSex = sex;
        return info;
    }
}
