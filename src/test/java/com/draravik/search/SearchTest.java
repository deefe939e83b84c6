package com.draravik.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Pair;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.TagGroup;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.config3.ModuleConfigFetcher;
import app.login.YYGlobals;
import app.notification2.IServerConfigResultListener;
import app.search.SearchRoomCallback;
import app.search.aidl.RoomSearchCallback;
import app.serverconfig.IServerConfigManager;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Room search after a login: a typed keyword is searched; with no server the code's own timeout toast shows
 * and nothing is kept; an answer (no rooms) shows the no-data page and keeps the keyword, which the history shows on
 * the next open of the screen. A game-match answer without the search switch (174) leaves it off.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aFailedSearchKeepsNothingAndAnAnsweredKeywordShowsInTheHistory() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the game-match switches, pulled as a login's success pulls them (the config call kept, no server); the answer
        // has the recommend switch (175) but not the search one (174), which is stored off
        List<Object[]> asked = new ArrayList<>();
        YYGlobals.serviceRegistry.binderCache.put(IServerConfigManager.class.getName(), new Pair<>(new Binder(),
                Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IServerConfigManager.class}, (proxy, m, args) -> {
                    if (m.getName().equals("queryConfig")) asked.add(args);
                    return null;
                })));
        ModuleConfigFetcher.getInstance(main).pullRecommendGameMatchModule();
        Object[] gameMatch = asked.get(asked.size() - 1);
        assertEquals(Arrays.asList(175, 174), gameMatch[0]);
        ((IServerConfigResultListener) gameMatch[2]).onMapResult(Collections.singletonMap(175, (byte) 1));
        ShadowLooper.idleMainLooper();
        SharedPreferences userinfo = main.getSharedPreferences("userinfo", 0);
        assertTrue(userinfo.getBoolean("module_enable_recommend_game_match", false));
        assertFalse(userinfo.getBoolean("module_enable_search_game_match", true));
        SearchActivity.navigateFromRelationSearch(main, ""); // the one intent the program builds for this screen
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        SearchRoomFragment rooms = (SearchRoomFragment) activity.getCurrentFragment();
        assertFalse(rooms.mRootView.findViewById(R.id.custom_history_search_item).isShown());
        ((EditText) rooms.mRootView.findViewById(R.id.et_search)).setText("music");
        TextView searchButton = rooms.mRootView.findViewById(R.id.tv_search);
        searchButton.performClick();
        ShadowLooper.idleMainLooper();
        // the search request goes out to the link stand-in, which fails it: the code's own timeout (13) toast
        assertEquals(activity.getString(R.string.boc), ShadowToast.getTextOfLatestToast());
        assertTrue(searchButton.isEnabled());
        assertTrue(RennoRexHelperKt.getSearchRecords().isEmpty());

        // an answer with no rooms, as SearchManager passes a resCode 0 SearchRoomRes on
        new RoomSearchCallback(new SearchRoomCallback(rooms.mSearchModel)).onRoomsFound(Collections.emptyList(), Collections.emptyMap(), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(rooms.mRootView.findViewById(R.id.ll_no_data).isShown());
        assertEquals(activity.getString(R.string.bo0), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("music"), RennoRexHelperKt.getSearchRecords());

        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TagGroup history = ((SearchRoomFragment) again.getCurrentFragment()).mRootView.findViewById(R.id.custom_history_search_item);
        assertTrue(history.isShown());
        assertEquals("music", ((TextView) history.getChildAt(0)).getText().toString());
    }
}
