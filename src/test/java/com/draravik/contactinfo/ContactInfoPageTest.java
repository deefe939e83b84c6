package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.profile.contract.ContactCommonPresenter;
import app.profile.contract.ContactPullCallback;
import dora.voice.changer.R;
import q.y.a.sparse.KeyedSparseArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A user's profile page, opened as a room's result card opens it: the user-info answer's name stands in the header and the title. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoPageTest {

    @Test
    public void theProfilePageShowsTheAnsweredName() {
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the chat cache the page asks.
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        Intent intent = new Intent(main, ContactInfoActivityNew.class); // as CapResultClickListener builds it
        intent.putExtra("uid", 100200300);
        intent.putExtra("enable_fromroom", false);
        intent.putExtra("jump_form_source", 1);
        ActivityController<ContactInfoActivityNew> page = Robolectric.buildActivity(ContactInfoActivityNew.class, intent).setup();
        ContactInfoActivityNew activity = page.get();
        ShadowLooper.idleMainLooper(); // the user-info request times out: no server here
        ContactInfoStruct user = new ContactInfoStruct();
        user.uid = 100200300;
        user.name = "Alice";
        KeyedSparseArray<ContactInfoStruct> answer = new KeyedSparseArray<>();
        answer.put(user.uid, user);
        new ContactPullCallback(activity.getPresenter(ContactCommonPresenter.class)).onSuccess(answer);
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.titletv)).getText().toString());

        // the page, still open, is opened again from a search result: it takes the new launch's source
        page.newIntent(new Intent(intent).putExtra("jump_form_source", 6));
        assertEquals(6, activity.getPresenter(ContactCommonPresenter.class).jumpFormSource);
    }
}
