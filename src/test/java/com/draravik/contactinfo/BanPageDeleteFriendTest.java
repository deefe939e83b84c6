package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.DeleteFriendDialog;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import app.AppUtils;
import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReq;
import app.contact.db.ContactInfoDao;
import app.contact.loader.ContactPool;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.friend.AddBuddyOpMsg;
import app.proto.friend.IntQuadMsg;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * A banned friend's profile: the user-info answer's warning code shows the ban page with its warning in place of the
 * profile; its delete-friend button asks in the delete-friend dialog, whose confirm sends the deletion for the uid;
 * the accepted answer takes the friend out of my contacts and closes the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BanPageDeleteFriendTest {
    private static final int CARL = 7002;
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void theBanPageDeletesTheFriend() throws Exception {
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
        UserExtraInfo banned = new UserExtraInfo();
        banned.mUid = CARL;
        banned.mNickName = "Carl";
        banned.mStringMap.put("warning_code", "2");
        banned.mStringMap.put("warning_msg", "This account is banned");
        GetUserExtraInfoAck info = new GetUserExtraInfoAck();
        info.resCode = 200;
        info.uid = CARL;
        info.userInfo = banned;
        await(GetUserExtraInfoReq.class);
        for (Object[] asked : sent) if (asked[0] instanceof GetUserExtraInfoReq) ((RequestCallback<GetUserExtraInfoAck>) asked[1]).onResponse(info);
        idle();
        View banPage = profile.findViewById(R.id.ban_page_container);
        assertEquals(View.VISIBLE, banPage.getVisibility());
        assertEquals("This account is banned", ((TextView) banPage.findViewById(R.id.contactBanTips)).getText().toString());
        View delete = banPage.findViewById(R.id.deleteFriend1);
        assertEquals(View.VISIBLE, delete.getVisibility()); // a friend I do not follow

        delete.performClick();
        idle();
        DeleteFriendDialog ask = null;
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) if (f instanceof DeleteFriendDialog) ask = (DeleteFriendDialog) f;
        assertTrue(ask.getDialog().isShowing());
        ask.getDialog().findViewById(R.id.tv_confirm_delete_friend).performClick();
        Object[] deletion = await(IntQuadMsg.class);
        assertEquals(CARL, ((IntQuadMsg) deletion[0]).opRes);
        AddBuddyOpMsg deleted = new AddBuddyOpMsg();
        deleted.op = ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS;
        deleted.extra = CARL;
        ((RequestCallback<AddBuddyOpMsg>) deletion[1]).onResponse(deleted);
        idle();
        assertFalse(AppUtils.isContact(app, CARL));
        assertTrue(ask.getDialog() == null || !ask.getDialog().isShowing());
    }

    private ConnectionService seen(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetUserExtraInfoReq || args[0] instanceof IntQuadMsg)
                    && args[1] instanceof RequestCallback) {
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
