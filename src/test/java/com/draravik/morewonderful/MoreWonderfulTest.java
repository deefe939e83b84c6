package com.draravik.morewonderful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.morewonderful.sort.AllTabsActivity;
import com.yy.huanju.morewonderful.pcs.SChannelItem;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.search.SearchManager;
import com.yy.sdk.module.search.SearchRoomInfo;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.wonderful.pcs.GetCustomChannelListAck;
import app.wonderful.pcs.GetCustomChannelListReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import search.pcs.SearchRoomReq;
import search.pcs.SearchRoomRes;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The channel pages from their own start: a refused channel list, or one answered with no channel, leaves no tab and
 * the list is asked again when the link comes back; the answered channels become tabs, the shown one's rooms are
 * searched by its name and listed; the all-tabs page lists the channels and a tapped one is the tab shown on return.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreWonderfulTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void theAnsweredChannelsAreTabsAndAPickedOneIsShown() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ProtoSourceHelper.sProtoSource = kept(ProtoSourceHelper.sProtoSource);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SearchManager search = (SearchManager) YYGlobals.getSearchManager();
        search.requestSender = kept(search.requestSender);

        MoreWonderfulActivity.start(main, false);
        MoreWonderfulActivity page = Robolectric.buildActivity(MoreWonderfulActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.view_pager);
        GetCustomChannelListAck refused = new GetCustomChannelListAck();
        refused.resCode = 500;
        answer(GetCustomChannelListReq.class, refused);
        assertEquals(0, pager.getAdapter().getCount());
        sent.clear();
        LinkdClient.instance.notifyConnStat(0);
        LinkdClient.instance.notifyConnStat(2); // the link drops and comes back: the list is asked again
        GetCustomChannelListAck none = new GetCustomChannelListAck();
        none.resCode = 200; // answered, with no channel: no tab, and the page stays open
        answer(GetCustomChannelListReq.class, none);
        assertEquals(0, pager.getAdapter().getCount());
        assertTrue(!page.isFinishing());
        sent.clear();
        LinkdClient.instance.notifyConnStat(0);
        LinkdClient.instance.notifyConnStat(2);
        GetCustomChannelListAck channels = new GetCustomChannelListAck();
        channels.resCode = 200;
        channels.channelList.add(channel(11, "Music"));
        channels.channelList.add(channel(12, "Games"));
        channels.channelList.add(channel(13, "Chat"));
        answer(GetCustomChannelListReq.class, channels);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) page.findViewById(R.id.index_tabs)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Games", ((TextView) tabs.getChildAt(1)).getText().toString());

        SearchRoomReq asked = (SearchRoomReq) await(SearchRoomReq.class)[0];
        assertEquals("Music", asked.searchKey);
        assertEquals(0, asked.start);
        SearchRoomRes rooms = new SearchRoomRes();
        rooms.roomInfos.add(room(1001L, "Night Owls"));
        rooms.roomInfos.add(room(1002L, "Morning Birds"));
        answer(SearchRoomReq.class, rooms);
        RecyclerView list = (RecyclerView) ((ViewGroup) pager.getChildAt(0)).getChildAt(0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Morning Birds", ((TextView) list.getChildAt(1).findViewById(R.id.item_name)).getText().toString());

        page.findViewById(R.id.iv_more).performClick();
        ShadowActivity.IntentForResult toAll = shadowOf(page).getNextStartedActivityForResult();
        AllTabsActivity all = Robolectric.buildActivity(AllTabsActivity.class, toAll.intent).setup().get();
        RecyclerView names = all.findViewById(R.id.recycler_view);
        layout(names);
        assertEquals(3, names.getChildCount());
        assertEquals("Chat", ((TextView) names.getChildAt(2).findViewById(R.id.tv_name)).getText().toString());
        names.getChildAt(2).performClick();
        assertTrue(all.isFinishing());
        shadowOf(page).receiveResult(toAll.intent, shadowOf(all).getResultCode(), shadowOf(all).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Chat", ((SearchRoomReq) await(SearchRoomReq.class)[0]).searchKey);
    }

    /** What goes out on the link is kept, its answer left to the test. */
    private ConnectionService kept(ConnectionService link) {
        return (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ProtoMessage && args[1] instanceof RequestCallback) {
                sent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        for (int i = 0; i < 3; i++) idle();
    }

    /** The last request of the class sent, once it is. */
    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) last = a;
            if (last != null) return last;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(20);
        ShadowLooper.idleMainLooper();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static SChannelItem channel(int id, String name) {
        SChannelItem c = new SChannelItem();
        c.channelId = id;
        c.name = name;
        return c;
    }

    private static SearchRoomInfo room(long id, String name) {
        SearchRoomInfo r = new SearchRoomInfo();
        r.roomId = id;
        r.sid = (int) id;
        r.ownerUid = (int) id + 1000;
        r.roomName = name;
        r.userCount = 5;
        return r;
    }
}
