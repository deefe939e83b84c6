package com.draravik.contact;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.draravik.commonView.FragmentContainerActivity;

import app.contact.storage.ContactStorage;
import app.contact.storage.FriendRequestParams;
import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Received friend requests: one stored as the buddy manager stores an incoming request shows on the new-friend page with its message; accepting it with no link up shows the page's message for that (code 2). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestListTest {

    @Test
    public void aReceivedRequestIsListed() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        // as BuddyManager.handleAddMeRequest stores an incoming request
        new ContactStorage(main).saveFriendRequest(new FriendRequestParams(100200400, "Bob", "Hi, I'm Bob", 0, false, false, 0));
        // as FragmentContainerActivity.startAction opens the new-friend page
        Intent intent = new Intent(main, FragmentContainerActivity.class);
        intent.putExtra(FragmentContainerActivity.TYPE_FRAGMENT_CONTAINER, FragmentContainerActivity.FragmentEnum.NEW_FRIEND);
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.newFriendList);
        for (int i = 0; i < 40 && list.getAdapter().getCount() == 0; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); } // loaded by an AsyncTask
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.tv_new_friend_name)).getText().toString());
        assertEquals("Hi, I'm Bob", ((TextView) row.findViewById(R.id.tv_new_friend_msg)).getText().toString());
        View accept = row.findViewById(R.id.tv_new_friend_accept);
        accept.performClick(); // the client's buddy manager finds no link up (none connects here) and answers code 2 at once
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.a3o), ShadowToast.getTextOfLatestToast()); // the page's own text for code 2
        assertEquals(View.VISIBLE, accept.getVisibility());
    }
}
