package com.draravik.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.search.SearchActivity;
import com.draravik.search.SearchStrangerResultActivity;
import com.yy.huanju.search.SearchStrangerResultFragment;
import com.yy.huanju.search.SearchUserFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.search.SearchManager;
import com.yy.sdk.module.search.SearchStrangeInfo;

import app.core3.ConnectionService;
import app.login.YYGlobals;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Strangers found by condition, from the search screen's people tab: a picked sex and age range go out in the stranger
 * search, and the people its answer names are listed with their names; a next page that fails is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class FindStrangerTest {

    @Test
    public void thePickedConditionsGoOutAndTheAnsweredPeopleAreListed() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        SearchManager search = (SearchManager) YYGlobals.getSearchManager();
        ConnectionService link = search.requestSender;
        search.requestSender = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null; // the answer is handed in below
            }
            return m.invoke(link, args);
        });

        SearchActivity.navigateFromRelationSearch(main, "");
        SearchActivity searchPage = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        searchPage.findViewById(R.id.tv_search_friend).performClick(); // the people tab
        ShadowLooper.idleMainLooper();
        SearchUserFragment people = (SearchUserFragment) searchPage.getCurrentFragment();
        people.mRootView.findViewById(R.id.btn_search_with_condition).performClick();
        FindStrangerActivity find = Robolectric.buildActivity(FindStrangerActivity.class, shadowOf(searchPage).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        find.findViewById(R.id.rl_find_stranger_sex).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        find.findViewById(R.id.rl_find_stranger_age).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(find.getResources().getStringArray(R.array.find_stranger_ages)[1], ((TextView) find.findViewById(R.id.tv_find_stranger_age)).getText().toString());
        find.findViewById(R.id.btn_find_stranger_search).performClick();
        Intent results = shadowOf(find).getNextStartedActivity();
        SearchStrangerResultActivity resultPage = Robolectric.buildActivity(SearchStrangerResultActivity.class, results).setup().get();
        ShadowLooper.idleMainLooper();

        search.pcs.SearchStrangeReq ask = (search.pcs.SearchStrangeReq) sent.get(sent.size() - 1)[0];
        Map<String, String> expected = new HashMap<>();
        expected.put("strange_sex", "2");
        expected.put("minage", "18");
        expected.put("maxage", "22");
        assertEquals(expected, ask.searchkeyMap);
        assertEquals(0, ask.startOffset); // the first page of 20
        assertEquals(20, ask.pageCount);

        search.pcs.SearchStrangeRes found = new search.pcs.SearchStrangeRes();
        found.userInfos.add(stranger(100200501, "Eva"));
        found.userInfos.add(stranger(100200502, "Finn"));
        ((RequestCallback) sent.get(sent.size() - 1)[1]).onResponse(found);
        ShadowLooper.idleMainLooper();

        SearchStrangerResultFragment fragment = (SearchStrangerResultFragment) resultPage.getSupportFragmentManager().findFragmentById(R.id.fragment_containor);
        ListView list = fragment.requireView().findViewById(R.id.search_stranger_list).findViewById(10891);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals("Eva", name(list, 0));
        assertEquals("Finn", name(list, 1));

        // the next page, asked for as the list's end shows, fails; the list asks for that page again on its next layout
        Object[] nextPage = sent.get(sent.size() - 1);
        assertEquals(2, ((search.pcs.SearchStrangeReq) nextPage[0]).startOffset);
        ((RequestCallback) nextPage[1]).onTimeout();
        ShadowLooper.idleMainLooper();
        list.requestLayout();
        ShadowLooper.idleMainLooper();
        Object[] again = sent.get(sent.size() - 1);
        assertNotSame(nextPage, again);
        assertEquals(2, ((search.pcs.SearchStrangeReq) again[0]).startOffset);
    }

    private static String name(ListView list, int position) {
        int at = position + list.getHeaderViewsCount();
        return ((TextView) list.getAdapter().getView(at, null, list).findViewById(R.id.item_stranger_name)).getText().toString();
    }

    private static SearchStrangeInfo stranger(int uid, String name) {
        SearchStrangeInfo info = new SearchStrangeInfo();
        info.uid = uid;
        info.nickName = name;
        info.age = 20;
        info.sex = 2;
        return info;
    }
}
