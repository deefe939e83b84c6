package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.loginNew.LoginPwdTextView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A logged-in user changes the password: the same new password as the current one is refused; a valid one is sent and its failure shown. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {

    @Test
    public void aNewPasswordIsCheckedAndSent() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the intent HuanjuSettingFragment.goToUpdatePassWord builds; update_type 2 is the change form
        Intent intent = new Intent(main, UpdatePasswordActivity.class).putExtra("update_type", 2).putExtra("page_from", "1");
        UpdatePasswordActivity page = Robolectric.buildActivity(UpdatePasswordActivity.class, intent).setup().get();
        EditText current = ((LoginPwdTextView) page.findViewById(R.id.current_pwd)).getPwsEditText();
        EditText newPwd = ((LoginPwdTextView) page.findViewById(R.id.new_pwd)).getPwsEditText();
        EditText confirm = ((LoginPwdTextView) page.findViewById(R.id.confirm_new_pwd)).getPwsEditText();
        assertEquals(page.getString(R.string.ao3), current.getHint().toString()); // the current-password field asks for it

        current.setText("abcd1234");
        newPwd.setText("abcd1234");
        confirm.setText("abcd123");
        assertFalse(page.findViewById(R.id.btn_confirm).isEnabled()); // under 8 characters
        confirm.setText("abcd1234");
        assertTrue(page.findViewById(R.id.btn_confirm).isEnabled());
        page.findViewById(R.id.btn_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.ao4), ShadowToast.getTextOfLatestToast()); // new equals current

        newPwd.setText("abcd5678");
        confirm.setText("abcd5678");
        page.findViewById(R.id.btn_confirm).performClick();
        // the salt request goes to the LBS client, whose links all fail: it times out and the page shows its failure message, staying open
        for (int second = 0; second < 180 && !page.getString(R.string.bpl).equals(ShadowToast.getTextOfLatestToast()); second++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertEquals(page.getString(R.string.bpl), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }
}
