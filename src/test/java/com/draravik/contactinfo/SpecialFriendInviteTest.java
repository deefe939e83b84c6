package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contactinfo.display.norlevia.dialog.NorleViaDialog;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.AppUtils;
import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.contact.db.ContactInfoDao;
import app.contact.loader.ContactPool;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.friend.FollowPacket;
import app.proto.friend.ResultPacket;
import dora.voice.changer.R;
import norlevia.proto.PcsIsSpecialFriendsReq;
import norlevia.proto.PcsIsSpecialFriendsRes;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * A friend's profile, special follow: the button sends the special follow (type 1) for the friend; once accepted,
 * the app asks whether he is already a bosom friend, and as he is not, the bosom-friend dialog invites me to add him;
 * its button opens the gift board for him.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialFriendInviteTest {
    private static final int CARL = 7002;
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void aSpecialFollowInvitesToABosomFriendship() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ContactStruct carl = new ContactStruct();
        carl.uid = CARL;
        carl.name = "Carl";
        AppUtils.addContacts(app, Collections.singletonList(carl)); // a friend of mine, his info stored
        ContactInfoStruct carlInfo = new ContactInfoStruct();
        carlInfo.uid = CARL;
        carlInfo.name = "Carl";
        ContactInfoDao.saveContactInfos(app, Collections.singletonList(carlInfo), false);
        ContactPool.getInstance().loadAll(); // as the app's start does with a stored login (AppInitTask)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 40 && !ContactPool.getInstance().hasContactInfo(CARL); i++) idle();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient);

        ContactInfoActivityNew.launchFromActivity(main, CARL, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        UserExtraInfo user = new UserExtraInfo();
        user.mUid = CARL;
        user.mNickName = "Carl";
        GetUserExtraInfoAck info = new GetUserExtraInfoAck();
        info.resCode = 200;
        info.uid = CARL;
        info.userInfo = user;
        await(GetUserExtraInfoReq.class);
        for (Object[] asked : sent) if (asked[0] instanceof GetUserExtraInfoReq) ((RequestCallback<GetUserExtraInfoAck>) asked[1]).onResponse(info);
        idle();

        profile.findViewById(R.id.followBg).performClick();
        Object[] follow = await(FollowPacket.class);
        assertEquals(CARL, ((FollowPacket) follow[0]).followId);
        assertEquals(1, ((FollowPacket) follow[0]).type);
        ResultPacket followed = new ResultPacket();
        followed.resCode = 200;
        ((RequestCallback<ResultPacket>) follow[1]).onResponse(followed);
        idle();
        Object[] bosom = await(PcsIsSpecialFriendsReq.class);
        assertEquals(Collections.singletonList(CARL), ((PcsIsSpecialFriendsReq) bosom[0]).uids);
        PcsIsSpecialFriendsRes none = new PcsIsSpecialFriendsRes();
        none.rescode = 200;
        ((RequestCallback<PcsIsSpecialFriendsRes>) bosom[1]).onResponse(none);
        idle();
        NorleViaDialog invite = shown(profile, NorleViaDialog.class);
        assertNotNull(invite);
        assertTrue(invite.getDialog().isShowing());

        invite.getDialog().findViewById(R.id.add).performClick();
        idle();
        assertTrue(invite.getDialog() == null || !invite.getDialog().isShowing());
        assertNotNull(shown(profile, GiftBoardFragmentV2.class));
    }

    private static <T> T shown(ContactInfoActivityNew page, Class<T> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private ConnectionService seen(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback && (args[0] instanceof GetUserExtraInfoReq
                    || args[0] instanceof FollowPacket || args[0] instanceof PcsIsSpecialFriendsReq)) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });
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
