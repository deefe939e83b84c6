package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contact.search.view.ContactSearchActivity;
import com.draravik.relationchain.base.view.RelationActivity;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.CommonSearchView;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.config3.ModuleConfigFetcher;
import app.config3.ModuleEntryCallback;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import q.y.c.s.fans.FansDetail;
import q.y.c.s.fans.FansList;
import q.y.c.s.fans.FansStatusInfo;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Contact search from the relation page's search bar (shown once the module switch is on): a blank keyword is refused
 * with the page's toast; a typed one goes out, is kept in the history, and the answer's friend and fan show in their
 * sections under the names the user-info answer gives; a fan's add-friend tap while no link is logged in shows the
 * log-in toast and leaves the row unapplied.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?> answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(ContactSearchTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && answeredHere.isInstance(args[0])) { sent.add(args); return null; }
            return m.invoke(link, args);
        });
    }

    private static FansStatusInfo found(int uid, int flag) {
        FansStatusInfo info = new FansStatusInfo();
        info.uid = uid;
        info.flag = (short) flag;
        return info;
    }

    private static UserExtraInfo user(int uid, String name) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        return info;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aTypedKeywordShowsTheFoundFriendAndFan() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> searches = new ArrayList<>();
        List<Object[]> userInfos = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, searches, FansDetail.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, userInfos, BatchGetUserInfosByUidsReq.class);
        // the module switches' answer, as the config service hands it on: contact search (181) is on
        Map<Integer, Byte> modules = new HashMap<>();
        modules.put(181, (byte) 1);
        new ModuleEntryCallback(ModuleConfigFetcher.getInstance(main), new JSONObject()).onMapResult(modules);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        CommonSearchView bar = relation.findViewById(R.id.search);
        assertTrue(bar.isShown());
        bar.searchEditText.performClick();
        Intent toSearch = shadowOf(relation).getNextStartedActivity();
        ContactSearchActivity page = Robolectric.buildActivity(ContactSearchActivity.class, toSearch).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        CommonSearchView search = page.findViewById(R.id.sv_contact_search);
        search.searchEditText.setText("   ");
        search.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.bnl), ShadowToast.getTextOfLatestToast()); // a blank keyword
        assertTrue(searches.isEmpty());

        search.searchEditText.setText("Ann");
        search.searchButton.performClick();
        ShadowLooper.idleMainLooper();
        FansDetail asked = (FansDetail) searches.get(0)[0];
        assertEquals("Ann", asked.token);
        assertEquals(0, asked.version); // from the first result
        assertEquals(Arrays.asList("Ann"), RennoRexHelperKt.getSearchRecords());
        FansList answer = new FansList();
        answer.infos.addAll(Arrays.asList(found(100200301, 2), found(100200302, 4), found(100200303, 4))); // a friend and two fans
        ((RequestCallback) searches.get(0)[1]).onResponse(answer);
        ShadowLooper.idleMainLooper();
        BatchGetUserInfosByUidsReq who = (BatchGetUserInfosByUidsReq) userInfos.get(0)[0];
        assertEquals(Arrays.asList(100200301, 100200302, 100200303), who.uids);
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        names.userInfos.addAll(Arrays.asList(user(100200301, "Ann"), user(100200302, "Annie"), user(100200303, "Anna")));
        ((RequestCallback) userInfos.get(0)[1]).onResponse(names);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        assertTrue(page.findViewById(R.id.sv_search_result).isShown());
        assertFalse(page.findViewById(R.id.ll_search_result_follow).isShown()); // nobody followed
        ListView friends = page.findViewById(R.id.rv_search_result_friend);
        ListView fans = page.findViewById(R.id.rv_search_result_fans);
        assertEquals(1, friends.getAdapter().getCount());
        assertEquals(2, fans.getAdapter().getCount());
        View friendRow = friends.getAdapter().getView(0, null, friends);
        assertEquals("Ann", ((TextView) friendRow.findViewById(R.id.item_tv_name)).getText().toString());
        View fanRow = fans.getAdapter().getView(0, null, fans);
        assertEquals("Annie", ((TextView) fanRow.findViewById(R.id.item_tv_name)).getText().toString());
        assertEquals("Anna", ((TextView) fans.getAdapter().getView(1, null, fans).findViewById(R.id.item_tv_name)).getText().toString());

        // a fan's add-friend button tapped while no link is logged in: the log-in toast, and the row is not marked applied
        TextView addFriend = fanRow.findViewById(R.id.tv_operate);
        assertEquals("好友", addFriend.getText().toString());
        addFriend.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.e9), ShadowToast.getTextOfLatestToast());
        assertEquals("好友", addFriend.getText().toString());
    }
}
