package com.draravik.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravik.MainActivity;
import com.draravik.sdk.message.BigoProvider;
import com.draravik.webcomponent.WebComponentActivity;
import com.yy.huanju.chat.message.TimelineFragment;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.sdk.module.msg.FirstLevelMenuInfo;
import com.yy.sdk.module.msg.SecondLevelMenuInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.avatarbox.loader.ContactInfoCache;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.message.ipc.MessageIpcUtils;
import dora.voice.changer.R;
import menu.PullOfficialMenuConfigReq;
import menu.PullOfficialMenuConfigRes;
import sg.bigo.svcapi.RequestCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat with an official account pulls its menu bar; an entry with sub-items pops them up, a leaf opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class OfficialMenuTest {
    private static final int OFFICIAL_UID = 10000;

    @Test
    public void theOfficialChatShowsItsMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first start's login screen
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (m.getName().equals("sendRequestWithRetry") && args[0] instanceof PullOfficialMenuConfigReq) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        ContactInfoStruct official = new ContactInfoStruct();
        official.uid = OFFICIAL_UID;
        official.type = 1;
        ContactInfoCache.getInstance().put(OFFICIAL_UID, official);

        TimelineActivity.startTimeLineActivity(main, MessageIpcUtils.uidToChatId(OFFICIAL_UID));
        TimelineActivity chat = Robolectric.buildActivity(TimelineActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> !sent.isEmpty());
        assertEquals(1, sent.size());
        assertEquals(18, ((PullOfficialMenuConfigReq) sent.get(0)[0]).appId);

        FirstLevelMenuInfo events = new FirstLevelMenuInfo();
        events.menuName = "Events";
        SecondLevelMenuInfo party = new SecondLevelMenuInfo();
        party.menuName = "Party";
        party.jumpUrl = "https://act.example/party.html";
        events.secondLevelMenuInfos = new ArrayList<>(Arrays.asList(party));
        FirstLevelMenuInfo help = new FirstLevelMenuInfo();
        help.menuName = "Help";
        help.jumpUrl = "https://help.example/faq.html";
        PullOfficialMenuConfigRes res = new PullOfficialMenuConfigRes();
        res.menuList.add(events);
        res.menuList.add(help);
        ((RequestCallback<PullOfficialMenuConfigRes>) sent.get(0)[1]).onResponse(res);
        ViewGroup bar = chat.findViewById(R.id.ll_official_menu);
        idleUntil(() -> bar.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals("Events", ((TextView) bar.getChildAt(0).findViewById(R.id.tv_menu_name)).getText().toString());
        assertEquals(View.VISIBLE, bar.getChildAt(0).findViewById(R.id.iv_menu_indicator).getVisibility());
        assertEquals("Help", ((TextView) bar.getChildAt(1).findViewById(R.id.tv_menu_name)).getText().toString());
        assertEquals(View.GONE, bar.getChildAt(1).findViewById(R.id.iv_menu_indicator).getVisibility());
        assertEquals(View.GONE, bar.getChildAt(2).getVisibility());

        bar.getChildAt(0).performClick();
        TimelineFragment fragment = (TimelineFragment) chat.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertTrue(fragment.mMenuPopup.isShowing());
        ViewGroup subItems = (ViewGroup) fragment.mMenuPopup.getContentView();
        assertEquals(1, subItems.getChildCount());
        assertEquals("Party", ((TextView) subItems.getChildAt(0)).getText().toString());
        fragment.mMenuPopup.dismiss();

        bar.getChildAt(1).performClick();
        Intent toWeb = shadowOf(chat).getNextStartedActivity();
        assertEquals(WebComponentActivity.class.getName(), toWeb.getComponent().getClassName());
        HelloWebInitParams params = toWeb.getParcelableExtra(WebComponentActivity.KEY_INIT_PARAMS);
        assertEquals("https://help.example/faq.html", params.getUrl());
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
