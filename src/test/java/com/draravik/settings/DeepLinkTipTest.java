package com.draravik.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A link to a chat: without its id nothing opens, nor does a timeline link whose bundle lacks the chat's id; a chat
 * the user does not have shows the tip dialog with the code's message, which a tap closes.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTipTest {

    @Test
    public void aLinkToAMissingChatShowsTheTip() throws InterruptedException {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        DeepLinkRouter.dispatch(main, "dorah://chatline", null);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(main).getNextStartedActivity());
        Bundle fromFlutter = new Bundle(); // as DeeplinkRoute passes it: the source, no extra_chat_id
        fromFlutter.putByte("source_type", (byte) 4);
        DeepLinkRouter.dispatch(main, "dorah://timeline", fromFlutter); // DeepLinkHandler2.TimelineDeepLinkHandler

        DeepLinkRouter.dispatch(main, "dorah://chatline?id=4123456789", null); // DeepLinkHandler2.ChatlineDeepLinkHandler
        Intent tip = null;
        for (int i = 0; i < 100 && tip == null; i++) { // the chat is looked up on the IM thread
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            tip = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(DeepLinkTipDialogActivity.class.getName(), tip.getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity()); // IM thread in order: no timeline started before it
        DeepLinkTipDialogActivity dialog = Robolectric.buildActivity(DeepLinkTipDialogActivity.class, tip).setup().get();
        assertEquals(main.getString(R.string.bvl), dialog.messageText.getText().toString());
        assertEquals(main.getString(R.string.b62), dialog.positiveButton.getText().toString());
        dialog.positiveButton.performClick();
        assertTrue(dialog.isFinishing());
    }
}
