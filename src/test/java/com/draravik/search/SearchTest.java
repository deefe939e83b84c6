package com.draravik.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.search.SearchRoomFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.TagGroup;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.search.SearchRoomCallback;
import app.search.aidl.RoomSearchCallback;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Room search after a login: a typed keyword is searched; with no server the code's own timeout toast shows
 * and nothing is kept; an answer (no rooms) shows the no-data page and keeps the keyword, which the history shows on
 * the next open of the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aFailedSearchKeepsNothingAndAnAnsweredKeywordShowsInTheHistory() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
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
