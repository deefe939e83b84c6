package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contact.search.view.ContactSearchActivity;
import com.draravik.contact.search.view.ContactSearchMoreActivity;
import com.draravik.relationchain.base.view.RelationActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Contact search's "view more" of the friend section (shown when the search finds more than five friends): the more
 * page asks for the typed keyword's friends from the first result and lists the answer's seven under their names; a
 * blank keyword typed there is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSearchMoreTest {

    private final List<Object[]> searches = new CopyOnWriteArrayList<>();
    private final List<Object[]> userInfos = new CopyOnWriteArrayList<>();

    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?> answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(ContactSearchMoreTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && answeredHere.isInstance(args[0])) { sent.add(args); return null; }
            return m.invoke(link, args);
        });
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void viewMoreListsTheKeywordsFriendsPageByPage() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, searches, FansDetail.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, userInfos, BatchGetUserInfosByUidsReq.class);
        Map<Integer, Byte> modules = new HashMap<>();
        modules.put(181, (byte) 1); // contact search on
        new ModuleEntryCallback(ModuleConfigFetcher.getInstance(main), new JSONObject()).onMapResult(modules);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick();
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((CommonSearchView) relation.findViewById(R.id.search)).searchEditText.performClick();
        ContactSearchActivity page = Robolectric.buildActivity(ContactSearchActivity.class, shadowOf(relation).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        CommonSearchView search = page.findViewById(R.id.sv_contact_search);
        search.searchEditText.setText("Ann");
        search.searchButton.performClick();
        ShadowLooper.idleMainLooper();
        answer(next(searches), friends(1, 6)); // six friends: the section shows five and its "view more"
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View more = page.findViewById(R.id.rv_search_result_friend_view_more);
        assertTrue(more.isShown());

        more.performClick();
        Intent toMore = shadowOf(page).getNextStartedActivity();
        assertEquals(ContactSearchMoreActivity.class.getName(), toMore.getComponent().getClassName());
        ContactSearchMoreActivity morePage = Robolectric.buildActivity(ContactSearchMoreActivity.class, toMore).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(morePage.getString(R.string.vh), ((TextView) morePage.findViewById(R.id.tv_title)).getText().toString());
        Object[] firstPage = next(searches);
        FansDetail asked = (FansDetail) firstPage[0];
        assertEquals("Ann", asked.token);
        assertEquals(2, asked.platform); // friends
        assertEquals(0, asked.version); // from the first result
        answer(firstPage, friends(1, 7));
        ListView list = morePage.findViewById(10896);
        assertEquals(List.of("Ann 1", "Ann 2", "Ann 3", "Ann 4", "Ann 5", "Ann 6", "Ann 7"), names(list));

        // a blank keyword is refused, and nothing more is asked
        CommonSearchView moreSearch = morePage.findViewById(R.id.sv_contact_search);
        moreSearch.searchEditText.setText("  ");
        moreSearch.searchButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(morePage.getString(R.string.bnl), ShadowToast.getTextOfLatestToast());
        assertTrue(searches.isEmpty());
    }

    private Object[] next(List<Object[]> sent) throws InterruptedException {
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return sent.remove(0);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void answer(Object[] request, FansList answer) throws InterruptedException {
        ((RequestCallback) request[1]).onResponse(answer);
        ShadowLooper.idleMainLooper();
        namesAnswered();
    }

    /** Answers every user-info lookup asked so far with "Ann n" for the uid 100200300 + n. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void namesAnswered() throws InterruptedException {
        for (int round = 0; round < 10; round++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            while (!userInfos.isEmpty()) {
                Object[] asked = userInfos.remove(0);
                BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
                names.resCode = 200;
                for (int uid : ((BatchGetUserInfosByUidsReq) asked[0]).uids) {
                    UserExtraInfo info = new UserExtraInfo();
                    info.mUid = uid;
                    info.mNickName = "Ann " + (uid - 100200300);
                    names.userInfos.add(info);
                }
                ((RequestCallback) asked[1]).onResponse(names);
            }
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static FansList friends(int first, int count) {
        FansList list = new FansList();
        for (int n = first; n < first + count; n++) {
            FansStatusInfo info = new FansStatusInfo();
            info.uid = 100200300 + n;
            info.flag = 2; // a friend
            list.infos.add(info);
        }
        return list;
    }

    private static List<String> names(ListView list) {
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            shown.add(((TextView) row.findViewById(R.id.item_tv_name)).getText().toString());
        }
        return shown;
    }
}
