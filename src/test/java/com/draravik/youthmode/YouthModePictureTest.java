package com.draravik.youthmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.chat.TimelineActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.huanju.youthmode.YouthModeFragment;

import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.message.datatype.BigoMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Youth mode on: a tap on a friend card's latest moment picture in a chat opens the youth mode page in place of the
 * moment's detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class YouthModePictureTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    @Test
    public void aMomentPictureOpensTheYouthModePage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        ShadowLooper.idleMainLooper();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        SharePrefManager.setParentsCtrlOpen(app, true); // as the guardian page stores it (YouthModeTest)

        // the friend card arrives in the chat with 100200302, with the latest picture of its moments
        long chatId = MessageIpcUtils.uidToChatId(100200302);
        BigoMessage card = new BigoMessage((byte) 25);
        card.chatId = chatId;
        card.chatType = 1;
        card.uid = 100200302;
        card.sendSeq = 7002L;
        card.time = System.currentTimeMillis();
        card.content = "{\"name\":\"Mira\",\"signature\":\"gg\",\"gender\":2,"
                + "\"postPicture\":[{\"a\":\"http://img.example/p1.jpg\",\"b\":300,\"c\":300,\"d\":{\"post_id\":\"88001\"}}]}";
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, card)); // as the store hands a received one to the chat cache
        for (int i = 0; i < 100 && MessageIpcUtils.getMessageList(chatId).isEmpty(); i++) Thread.sleep(50); // the IM thread files it

        TimelineActivity.startTimeLineActivity(main, chatId);
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        mainController.pause().stop();
        ListView timeline = chat.findViewById(R.id.lv_timeline);
        for (int i = 0; i < 100 && (timeline.getAdapter() == null || timeline.getAdapter().getCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, timeline.getAdapter().getCount());
        layout(timeline);
        RecyclerView pictures = timeline.getChildAt(0).findViewById(R.id.friendLatestPostPictureList);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        layout(pictures);
        assertEquals(1, pictures.getChildCount());
        pictures.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();

        Intent toYouthMode = shadowOf(app).getNextStartedActivity();
        assertEquals(YouthModeActivity.class.getName(), toYouthMode.getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity()); // not the moment's detail page (FlutterBaseActivity)
        YouthModeActivity page = Robolectric.buildActivity(YouthModeActivity.class, toYouthMode).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.youthModeContainer) instanceof YouthModeFragment);
        assertFalse(page.isFinishing());
    }
}
