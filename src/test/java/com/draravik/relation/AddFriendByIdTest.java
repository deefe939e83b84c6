package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.relationchain.base.view.RelationActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.config.AppUserData;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import app.proto.friend.ExtraInfoPacket;
import app.proto.friend.IntQuadAckMsg;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a friend by id from the relation page: a typed id that is no number, and the user's own id, are refused with
 * the page's own toasts; another id is asked for, and the answered user's profile opens, marked as found by search.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFriendByIdTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aTypedIdOpensThatUsersProfile() {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        AppUserData me = AppUserData.getInstance(app, true); // the own id, as the login keeps it
        me.helloid = "900100";
        me.save();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // what goes out on the user manager's link is kept on its way there; the id query waits here for its answer
        List<Object[]> sent = new ArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        ConnectionService link = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof IntQuadAckMsg) { sent.add(args); return null; }
            return m.invoke(link, args);
        });

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        relation.findViewById(R.id.addFriendsBtn).performClick();
        Intent toAdd = shadowOf(relation).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.FragmentEnum.ADD_FRIEND, toAdd.getSerializableExtra(FragmentContainerActivity.TYPE_FRAGMENT_CONTAINER));
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, toAdd).setup().get();
        ShadowLooper.idleMainLooper();
        EditText id = page.findViewById(R.id.et_hello_id);
        id.setText("abc");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.a7f), ShadowToast.getTextOfLatestToast()); // no number
        id.setText("900100");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.a7g), ShadowToast.getTextOfLatestToast()); // the user's own id
        assertTrue(sent.isEmpty());

        id.setText("900200");
        page.findViewById(R.id.btn_search_helloid).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sent.size());
        IntQuadAckMsg query = (IntQuadAckMsg) sent.get(0)[0];
        assertEquals(900200, query.resCode); // the id searched for
        ExtraInfoPacket found = new ExtraInfoPacket();
        found.appId = 200;
        found.extraInfo.mUid = 100200300;
        found.extraInfo.mNickName = "Dan";
        ((RequestCallback) sent.get(0)[1]).onResponse(found);
        ShadowLooper.idleMainLooper();
        Intent toProfile = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactInfoActivityNew.class.getName(), toProfile.getComponent().getClassName());
        assertEquals(100200300, toProfile.getIntExtra("uid", 0));
        assertTrue(toProfile.getBooleanExtra("from_search_friend", false));
        assertEquals(6, toProfile.getIntExtra("jump_form_source", 0));
    }
}
