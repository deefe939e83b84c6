package com.draravik.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.mainpage.view.MainPageRoomListFragment;
import com.yy.huanju.mainpage.view.RoomInterestedItemView;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.module.chatroom.RoomInfoExtra;
import com.yy.sdk.proto.YYClient;
import com.yy.sdk.proto.linkd.LinkdClient;

import app.core.sdk.proto.room.GetInterestRoomListReq;
import app.core.sdk.proto.room.IGameList;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.gameplay.proto.GetHelloRoomListLabelReq;
import app.gameplay.proto.GetHelloRoomListLabelRes;
import app.gameplay.proto.HelloLabelListSearchReqV2;
import app.gameplay.proto.HelloRoomInfoListRes;
import app.gameplay.proto.LabelBaseInfo;
import app.ipc.client.ProtoSourceHelper;
import app.linkd.LinkdConnection;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import app.mainpage.data.MainPageDataModel;
import app.media.proto.server.RoomUserInfo;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rooms of the user's interests, from the main page: a channel tab's room list whose answer marks a room as the
 * interest entry (room type 1) shows it as its own row; a tap opens the interest room list under that row's title,
 * which asks for the first page of interest rooms and lists the two of its answer; a tapped one is entered (its room
 * login goes out for it).
 */
@RunWith(RobolectricTestRunner.class)
public class InterestRoomListTest {
    private static final List<Class<?>> ANSWERED = Arrays.asList(GetHelloRoomListLabelReq.class, HelloLabelListSearchReqV2.class,
            GetInterestRoomListReq.class, RoomUserInfo.class);
    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void theInterestRowOpensItsRoomList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ProtoMessage && args[1] instanceof RequestCallback) {
                sent.add(args);
                if (ANSWERED.contains(args[0].getClass())) return null;
            }
            return m.invoke(link, args);
        });
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        ShadowLooper.idleMainLooper();
        LinkdClient.instance.notifyConnStat(2);
        ShadowLooper.idleMainLooper();

        GetHelloRoomListLabelRes labels = new GetHelloRoomListLabelRes();
        labels.rescode = 200;
        LabelBaseInfo recommended = new LabelBaseInfo();
        recommended.name = MainPageDataModel.DEFAULT_CHANNEL;
        LabelBaseInfo music = new LabelBaseInfo();
        music.name = "Music";
        music.labelId = 7L;
        labels.labelInfos.addAll(Arrays.asList(recommended, music));
        labels.labelNames.addAll(Arrays.asList(recommended.name, music.name));
        answer(GetHelloRoomListLabelReq.class, labels);
        MainPageRoomListFragment roomList = findRoomList(main.getSupportFragmentManager().getFragments());
        RecyclerView tabs = roomList.mMainPageRoomSortView.recyclerView;
        int musicTab = roomList.mMainPageRoomSortView.getContentList().indexOf("Music");
        tabs.scrollToPosition(musicTab);
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(musicTab).itemView.performClick();
        HelloLabelListSearchReqV2 asked = (HelloLabelListSearchReqV2) await(HelloLabelListSearchReqV2.class)[0];
        assertEquals("Music", asked.searchKey);
        HelloRoomInfoListRes rooms = new HelloRoomInfoListRes();
        rooms.rescode = 200;
        rooms.rooms.addAll(Arrays.asList(room(1001L, 2001, "Night Owls"), room(1002L, 2002, "Morning Birds"), room(1003L, 2003, "Rooms you may like")));
        RoomInfoExtra interest = new RoomInfoExtra();
        interest.roomType = RoomInfoExtra.TYPE_ROOM_INTRESTED;
        interest.extras.put("thumbnail", "3003 3004");
        rooms.roomExtras.put(1003L, interest);
        answer(HelloLabelListSearchReqV2.class, rooms);
        ListView list = roomList.mRefreshListView.getRefreshableView();
        RoomInterestedItemView row = null;
        for (int i = 0; i < 40 && row == null; i++) {
            idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (list.getChildAt(c) instanceof RoomInterestedItemView) row = (RoomInterestedItemView) list.getChildAt(c);
            }
        }
        assertEquals("Rooms you may like", ((TextView) row.findViewById(R.id.tv_interest_title)).getText().toString());
        row.performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        assertEquals(InterestRoomListActivity.class.getName(), toList.getComponent().getClassName());
        mainPage.pause().stop();
        InterestRoomListActivity page = Robolectric.buildActivity(InterestRoomListActivity.class, toList).setup().get();
        ShadowLooper.idleMainLooper();

        GetInterestRoomListReq first = (GetInterestRoomListReq) await(GetInterestRoomListReq.class)[0];
        assertEquals(0L, first.lastRoomId);
        assertEquals(20, first.count);
        IGameList answer = new IGameList();
        answer.resCode = 0;
        answer.roomList.addAll(Arrays.asList(room(1101L, 2101, "Jazz Corner"), room(1102L, 2102, "Piano Bar")));
        answer(GetInterestRoomListReq.class, answer);
        ListView shown = ((com.handmark.pulltorefresh.library.PullToRefreshListView) page.findViewById(R.id.room_refresh_listview)).getRefreshableView();
        assertEquals(Arrays.asList("Jazz Corner", "Piano Bar"), titles(shown));

        BaseLinkdManager linkd = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        linkd.tcpConn = new LinkdConnection(page, linkd, null, null, null);
        linkd.connectState.set(2);
        int at = firstRoomRow(shown, "Piano Bar");
        shown.performItemClick(shown.getChildAt(at), at, shown.getItemIdAtPosition(at));
        RoomUserInfo login = (RoomUserInfo) await(RoomUserInfo.class)[0];
        assertEquals(1102L, login.roomId);
    }

    private static List<String> titles(ListView list) throws InterruptedException {
        java.util.ArrayList<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < 40 && titles.size() < 2; i++) {
            idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            titles.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + c);
                if (item instanceof RoomInfo) titles.add(((RoomInfo) item).roomName);
            }
        }
        return titles;
    }

    private static int firstRoomRow(ListView list, String name) {
        for (int c = 0; c < list.getChildCount(); c++) {
            Object item = list.getItemAtPosition(list.getFirstVisiblePosition() + c);
            if (item instanceof RoomInfo && name.equals(((RoomInfo) item).roomName)) return list.getFirstVisiblePosition() + c;
        }
        throw new AssertionError("no row " + name);
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request)[1]).onResponse(res);
        idle();
    }

    private Object[] await(Class<?> request) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) last = a;
            if (last != null) return last;
            idle();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
    }

    private static MainPageRoomListFragment findRoomList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof MainPageRoomListFragment) return (MainPageRoomListFragment) f;
            MainPageRoomListFragment in = f.isAdded() ? findRoomList(f.getChildFragmentManager().getFragments()) : null;
            if (in != null) return in;
        }
        return null;
    }

    private static RoomInfo room(long id, int owner, String name) {
        RoomInfo r = new RoomInfo();
        r.roomId = id;
        r.ownerUid = owner;
        r.roomName = name;
        r.sid = (int) id;
        r.userCount = 5;
        return r;
    }
}
