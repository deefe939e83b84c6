package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.dialog2.ShareDialog2;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.userban.GetUserBanByTypesReq;
import app.proto.userban.GetUserBanByTypesRes;
import app.proto.userban.UserBanInfo;
import dora.voice.changer.R;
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
 * Sharing another user's profile from its top bar: the tap asks whether I may share (ban type 19, my uid); an answer
 * without my share entry refuses with a toast; an answer that lets me share opens the share sheet, whose friend
 * entry opens the friend picker with the user's card (message type 68, uid, name).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileShareTest {
    private static final int BELLA = 7001;
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void theShareSheetOpensOnceSharingIsAllowed() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient);
        int me = RennoRexUtils.getMyUid();

        ContactInfoActivityNew.launchFromActivity(main, BELLA, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        UserExtraInfo bella = new UserExtraInfo();
        bella.mUid = BELLA;
        bella.mNickName = "Bella";
        GetUserExtraInfoAck info = new GetUserExtraInfoAck();
        info.resCode = 200;
        info.uid = BELLA;
        info.userInfo = bella;
        await(GetUserExtraInfoReq.class);
        for (Object[] asked : sent) if (asked[0] instanceof GetUserExtraInfoReq) answer(asked, info);

        shadowOf(profile).clickMenuItem(R.id.action_share);
        GetUserBanByTypesReq asked = (GetUserBanByTypesReq) await(GetUserBanByTypesReq.class)[0];
        assertEquals(me, asked.uid);
        assertEquals(Collections.singletonList(19), asked.banTypeVec);
        GetUserBanByTypesRes noEntry = new GetUserBanByTypesRes();
        noEntry.rescode = 200;
        answer(GetUserBanByTypesReq.class, noEntry);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the toast shows after a short delay
        assertEquals(profile.getString(R.string.a6i), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog2);

        shadowOf(profile).clickMenuItem(R.id.action_share);
        GetUserBanByTypesRes allowed = new GetUserBanByTypesRes();
        allowed.rescode = 200;
        UserBanInfo share = new UserBanInfo();
        share.uid = me;
        share.banType = 19;
        share.status = 0;
        allowed.banMap.put(19, share);
        answer(GetUserBanByTypesReq.class, allowed);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof ShareDialog2 && sheet.isShowing());

        sheet.findViewById(R.id.ll_chatroom_share_friend).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isShowing());
        Intent toFriends = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChatRoomShareFriendActivity.class.getName(), toFriends.getComponent().getClassName());
        assertEquals(68, toFriends.getByteExtra("msg_type", (byte) 0));
        Bundle card = toFriends.getBundleExtra("msg_data");
        assertEquals(BELLA, card.getInt("uid"));
        assertEquals("Bella", card.getString("nick_name"));
    }

    private ConnectionService seen(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetUserExtraInfoReq || args[0] instanceof GetUserBanByTypesReq)
                    && args[1] instanceof RequestCallback) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });
    }

    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        answer(await(request), res);
    }

    @SuppressWarnings("unchecked")
    private void answer(Object[] asked, ProtoMessage res) throws InterruptedException {
        sent.remove(asked);
        ((RequestCallback<ProtoMessage>) asked[1]).onResponse(res);
        idle();
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            for (Object[] a : sent) if (request.isInstance(a[0])) return a;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }
}
