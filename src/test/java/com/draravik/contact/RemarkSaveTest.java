package com.draravik.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.yy.huanju.contacts.ContactInfoStruct;

import app.contact.db.ContactInfoDao;
import dora.voice.changer.R;
import solrilin.AppUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A friend's remark: the page shows the friend's stored name; the user types a remark and saves; with no server the save times out. */
@RunWith(RobolectricTestRunner.class)
public class RemarkSaveTest {

    @Test
    public void aTypedRemarkIsSentAndItsTimeoutShown() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        ContactInfoStruct friend = new ContactInfoStruct();
        friend.uid = 100200300;
        friend.name = "Alice";
        ContactInfoDao.saveContactInfos(main, Collections.singletonList(friend), false);
        for (int i = 0; i < 40 && ContactInfoDao.getContactInfo(main, friend.uid) == null; i++) Thread.sleep(50); // written on the IO executor
        // as the profile menu opens it (ContactMenuListener)
        Intent intent = new Intent(main, RemarkActivity.class);
        intent.putExtra("target_uid", friend.uid);
        RemarkActivity activity = Robolectric.buildActivity(RemarkActivity.class, intent).setup().get();
        shadowOf(AppUtils.getDbHandler().getLooper()).idle();
        ShadowLooper.idleMainLooper();
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.tv_nickname)).getText().toString());
        ((EditText) activity.findViewById(R.id.tv_remark)).setText("Best friend");
        TextView save = activity.findViewById(R.id.save_tv);
        assertTrue(save.isClickable());
        save.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.a3x), ShadowToast.getTextOfLatestToast());
    }
}
