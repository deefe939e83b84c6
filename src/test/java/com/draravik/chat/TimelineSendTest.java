package com.draravik.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.chat.message.TimelineAdapter;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYVoiceMessage;
import com.yy.huanju.widget.dialog.CommonDialogV3;

import app.chat.cache.ChatManager;
import app.chat.cache.NotifyMessageTask;
import app.message.ipc.MessageIpcUtils;
import app.message.sync.MessageThreads;
import dora.voice.changer.R;
import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * A one-to-one chat: the user types a text and presses send; the message stands in the chat's timeline at the message
 * service's send time. A face code in a text shows as the face's image (assets/emoji). A text from the other side stands
 * in its received row; one with a link or mail address on another site shows the warning. A voice deleted from its menu
 * keeps its file until the user confirms. In the hello account's chat a recruit post after a greeting card stands in a
 * received row with its text, and a broadcast gift after them in its gift row with the sender's name.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineSendTest {

    @Test
    public void aSentTextStandsInTheTimeline() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // A device creates the manifest's providers at the start; Robolectric only on first use. This one sets up the message store.
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        TimelineActivity.startTimeLineActivity(app, MessageIpcUtils.uidToChatId(100200300));
        Intent intent = shadowOf(app).getNextStartedActivity();
        TimelineActivity activity = Robolectric.buildActivity(TimelineActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        EditText input = activity.findViewById(R.id.et_chat_input);
        input.setText("hello there");
        activity.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.lv_timeline);
        assertEquals(1, list.getAdapter().getCount());
        TextView row = list.getChildAt(0).findViewById(R.id.tv_text_msg_outbox);
        assertEquals("hello there", row.getText().toString());
        assertEquals("", input.getText().toString());
        long sentAt = ((YYMessage) list.getAdapter().getItem(0)).time; // the message service's send time
        assertTrue(Math.abs(System.currentTimeMillis() - sentAt) < 60000);

        input.setText("see you fp03");
        activity.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, list.getAdapter().getCount());
        list.setSelection(1); // the new row, scrolled into the window
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        CharSequence face = ((TextView) list.getChildAt(1 - list.getFirstVisiblePosition()).findViewById(R.id.tv_text_msg_outbox)).getText();
        ImageSpan[] images = ((Spanned) face).getSpans(0, face.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertEquals("fp03", face.subSequence(((Spanned) face).getSpanStart(images[0]), ((Spanned) face).getSpanEnd(images[0])).toString());
        Bitmap bitmap = ((BitmapDrawable) images[0].getDrawable()).getBitmap(); // the face's image, at 21dp
        assertNotNull(bitmap);
        int side = (int) (21 * activity.getResources().getDisplayMetrics().density);
        assertEquals(side, images[0].getDrawable().getBounds().width());

        long chatId = MessageIpcUtils.uidToChatId(100200300);
        BigoMessage got = new BigoMessage((byte) 1); // a text from 100200300
        got.chatId = chatId;
        got.chatType = 1;
        got.uid = 100200300;
        got.sendSeq = 7002L;
        got.time = System.currentTimeMillis();
        got.content = "hi back";
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, got)); // as the store hands a received one to the chat cache
        for (int i = 0; i < 100 && MessageIpcUtils.getMessageList(chatId).stream().noneMatch(m -> "hi back".equals(m.content)); i++) Thread.sleep(50); // the IM thread files it
        for (int i = 0; i < 100 && !"hi back".equals(((YYMessage) list.getAdapter().getItem(list.getAdapter().getCount() - 1)).content); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(); // the store tells the open chat, which reads its messages again
        }
        list.setSelection(list.getAdapter().getCount() - 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView shown = list.getChildAt(list.getAdapter().getCount() - 1 - list.getFirstVisiblePosition()).findViewById(R.id.tv_text_msg_inbox);
        assertEquals("hi back", shown.getText().toString()); // in the chat still open
        TimelineActivity.startTimeLineActivity(app, chatId); // the chat opened again reads the store
        TimelineActivity again = Robolectric.buildActivity(TimelineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView rows = again.findViewById(R.id.lv_timeline);
        int stored = MessageIpcUtils.getMessageList(chatId).size();
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getCount() < stored); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        int last = rows.getAdapter().getCount() - 1;
        rows.setSelection(last);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView received = rows.getChildAt(last - rows.getFirstVisiblePosition()).findViewById(R.id.tv_text_msg_inbox);
        assertEquals("hi back", received.getText().toString());

        // a link to another site, or a mail address there, that only names the app's own host (alpha.example) gets the warning
        String[] foreign = {"look at https://other.example/?from=alpha.example", "write to alpha.example@other.example"};
        for (int n = 0; n < foreign.length; n++) {
            BigoMessage link = new BigoMessage((byte) 1);
            link.chatId = chatId;
            link.chatType = 1;
            link.uid = 100200300;
            link.sendSeq = 7003L + n;
            link.time = System.currentTimeMillis();
            link.content = foreign[n];
            MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, link));
            for (int i = 0; i < 100 && !foreign[n].equals(((YYMessage) rows.getAdapter().getItem(rows.getAdapter().getCount() - 1)).content); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            last = rows.getAdapter().getCount() - 1;
            rows.setSelection(last);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            View linkRow = rows.getChildAt(last - rows.getFirstVisiblePosition());
            assertEquals(foreign[n], ((TextView) linkRow.findViewById(R.id.tv_text_msg_inbox)).getText().toString());
            assertEquals(foreign[n], View.VISIBLE, linkRow.findViewById(R.id.tvReceiveStatusTips).getVisibility());
        }

        // a voice from 100200300, its file here: delete in its menu asks first, and the file goes only once the user confirms
        File voice = File.createTempFile("voice", ".amr");
        BigoVoiceMessage said = new BigoVoiceMessage();
        said.chatId = chatId;
        said.chatType = 1;
        said.uid = 100200300;
        said.sendSeq = 7010L;
        said.time = System.currentTimeMillis();
        said.setUrl(voice.getPath());
        MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, said));
        for (int i = 0; i < 100 && !(rows.getAdapter().getItem(rows.getAdapter().getCount() - 1) instanceof YYVoiceMessage); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        last = rows.getAdapter().getCount() - 1;
        rows.setSelection(last);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        rows.getChildAt(last - rows.getFirstVisiblePosition()).findViewWithTag(rows.getAdapter().getItem(last)).performLongClick();
        ((TimelineAdapter) rows.getAdapter()).deletePopup.getContentView().findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(voice.exists()); // the confirmation is open
        CommonDialogV3 ask = null;
        for (Fragment f : again.getSupportFragmentManager().getFragments()) if (f instanceof CommonDialogV3) ask = (CommonDialogV3) f;
        ask.requireView().findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(voice.exists());

        // the hello account's chat: a greeting card, then a recruit post (expand 12), which stands in a received row of its own with its text
        long hello = MessageIpcUtils.uidToChatId(10003);
        TimelineActivity.startTimeLineActivity(app, hello);
        ListView official = Robolectric.buildActivity(TimelineActivity.class, shadowOf(app).getNextStartedActivity()).setup().get().findViewById(R.id.lv_timeline);
        String[] expand = {"/{rmexpand:{\"type\":11,\"msg\":\"welcome\",\"entity\":{}}}", "/{rmexpand:{\"type\":12,\"msg\":\"join us\"}}",
                "/{rmexpand:{\"type\":200,\"msg\":\"a gift\",\"entity\":{\"from_uid_name\":\"Ann\"}}}"};
        for (int n = 0; n < expand.length; n++) {
            BigoMessage card = new BigoMessage((byte) 1);
            card.chatId = hello;
            card.chatType = 1;
            card.uid = 10003;
            card.sendSeq = 7020L + n;
            card.time = System.currentTimeMillis();
            card.content = expand[n];
            MessageThreads.runOnImThread(new NotifyMessageTask(ChatManager.getInstance(), true, card));
            for (int i = 0; i < 100 && (official.getAdapter() == null || official.getAdapter().getCount() <= n); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            official.setSelection(n);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("join us", ((TextView) official.getChildAt(1 - official.getFirstVisiblePosition()).findViewById(R.id.tv_text_msg_inbox)).getText().toString());
        // a broadcast gift (expand 200) stands in its gift row with the sender's name
        assertEquals("Ann", ((TextView) official.getChildAt(2 - official.getFirstVisiblePosition()).findViewById(R.id.fromNickname)).getText().toString());
    }
}
