package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.huanju.web.HelloWebView;

import dora.voice.changer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Reporting the room: in a room entered from the main page's list, the top bar's menu holds the report item for a
 * user who does not own the room ("more", pj); it opens the report page for the room and its owner, under the report title.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomReportTest {
    private static final int ME = 100200300;
    private final EnteredRoom in = new EnteredRoom();

    @Test
    public void theMenusReportOpensTheReportPageForTheRoom() throws Exception {
        ChatRoomActivity room = in.enter(ME);
        room.findViewById(R.id.menu_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = menu.findViewById(R.id.ll_item_container);
        View report = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView name = items.getChildAt(i).findViewById(R.id.text_menu_item);
            if (room.getString(R.string.pj).equals(name.getText().toString())) report = items.getChildAt(i);
        }
        report.performClick();
        ShadowLooper.idleMainLooper();

        Intent toReport = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toReport.getComponent().getClassName());
        HelloWebInitParams page = toReport.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS);
        // the report page's address names the reported owner, the room menu as the source (3) and the room
        String url = "https://h5-static.voicechat.example/live/hello/report/index.html?uid=" + EnteredRoom.OWNER + "&from=3&room_id=" + EnteredRoom.ROOM;
        assertEquals(url, page.getUrl());
        assertEquals(room.getString(R.string.ot), page.getTitle());
        WebComponentActivity web = Robolectric.buildActivity(WebComponentActivity.class, toReport).setup().get();
        ShadowLooper.idleMainLooper();
        WebView view = (WebView) ((HelloWebView) web.findViewById(R.id.webcomponent_hellowebview)).getView();
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
    }
}
