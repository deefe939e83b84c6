package com.draravik.contactinfo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.contactinfo.album.ContactAlbumService;
import app.service.ServiceLocator;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user edits the own nickname: the page's length and blank checks run; the save goes out through the client's user manager, times out with the code's own toast, and nothing is stored. */
@RunWith(RobolectricTestRunner.class)
public class ContactEditTest {

    @Test
    public void anEditedNicknameIsCheckedAndItsSaveFailureShown() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the own profile as its user-info answer hands it on (ContactPullCallback, own uid)
        ContactInfoStruct me = new ContactInfoStruct();
        me.name = "Alice";
        ContactAlbumService profiles = ServiceLocator.get(ContactAlbumService.class);
        profiles.refreshContactInfo(me, false);
        Intent toEdit = new Intent(main, ContactEditActivity.class); // as the own profile's edit menu builds it
        toEdit.putExtra("isAutoShowTag", false);
        ContactEditActivity edit = Robolectric.buildActivity(ContactEditActivity.class, toEdit).setup().get();
        EditText nick = edit.findViewById(R.id.nickInput);
        assertEquals("Alice", nick.getText().toString());

        nick.setText("ABCDEFGHIJKLMNOPQRST"); // over the 16-character limit: cut, with the limit's error
        assertEquals("ABCDEFGHIJKLMNOP", nick.getText().toString());
        assertEquals(edit.getString(R.string.to, 16), nick.getError().toString());
        nick.setText("   "); // a blank nickname is refused before any request
        edit.findViewById(R.id.editDone).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.a1y))); // (the main page behind shows toasts of its own)
        assertFalse(ShadowToast.showedToast(edit.getString(R.string.a3f, 9)));

        nick.setText("Bob");
        edit.findViewById(R.id.editDone).performClick();
        ShadowLooper.idleMainLooper();
        // the save goes to the client's user manager, whose request over the link manager gets no answer: it times
        // out (13) and the page shows the code's own failure toast for it
        assertTrue(edit.isProgressDlgShowing());
        for (int second = 0; second < 60 && !ShadowToast.showedToast(edit.getString(R.string.a3f, 13)); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.showedToast(edit.getString(R.string.a3f, 13)));
        assertFalse(edit.isProgressDlgShowing());
        assertFalse(edit.isFinishing()); // the page stays open with the typed name, the stored profile unchanged
        assertEquals("Bob", nick.getText().toString());
        assertEquals("Alice", profiles.getContactInfoData().getValue().name);
    }
}
