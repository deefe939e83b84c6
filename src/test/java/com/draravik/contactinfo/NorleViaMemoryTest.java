package com.draravik.contactinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contactinfo.display.activity.ContactInfoActivityNew;
import com.draravik.contactinfo.display.bosomfriend.memory.NorleViaMemoryActivity;
import com.draravik.sdk.message.BigoProvider;
import com.yy.huanju.contactinfo.display.bosomfriend.NorleViaFragment;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.buddy.remark.GetUserExtraInfoAck;
import app.buddy.remark.GetUserExtraInfoReqV2;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import dora.voice.changer.R;
import norlevia.proto.BreakUpListRes;
import norlevia.proto.GetSpecialFriendsListReq;
import norlevia.proto.PcsGetSpecialFriendsListRes;
import norlevia.proto.SeqOnlyMessage;
import norlevia.proto.SpecialFriendsBaseInfo;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * My bosom friends' memories, from my profile's bosom-friend tab: with no break-up yet the memory entry only says so;
 * once the list answers two break-ups, the entry opens the memory page, which asks for them and shows the answer's
 * two past friends, each with its level and name.
 */
@RunWith(RobolectricTestRunner.class)
public class NorleViaMemoryTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    @Test
    public void theMemoryEntryShowsMyPastBosomFriends() throws Exception {
        Robolectric.setupContentProvider(BigoProvider.class, "dora.voice.changer.content.provider.initializer");
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetSpecialFriendsListReq || args[0] instanceof SeqOnlyMessage)
                    && args[1] instanceof RequestCallback) {
                sent.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> infoAsked = new CopyOnWriteArrayList<>();
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager(); // my info is asked on its link
        ConnectionService userLink = users.protocolClient;
        users.protocolClient = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetUserExtraInfoReqV2 && args[1] instanceof RequestCallback) {
                infoAsked.add(args); // held for the test's answer
                return null;
            }
            return m.invoke(userLink, args);
        });

        int me = RennoRexUtils.getMyUid();
        ContactInfoActivityNew.launchFromActivity(main, me, intent -> kotlin.Unit.INSTANCE, null);
        ContactInfoActivityNew profile = Robolectric.buildActivity(ContactInfoActivityNew.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 40 && infoAsked.isEmpty(); i++) settle();
        UserExtraInfo mine = new UserExtraInfo();
        mine.mUid = me;
        mine.mNickName = "Me";
        mine.mStringMap.put("helloid", "8001");
        GetUserExtraInfoAck answer = new GetUserExtraInfoAck();
        answer.resCode = 200;
        answer.uid = me;
        answer.userInfo = mine;
        for (Object[] asked : infoAsked) answer(asked, answer); // my own profile's info
        PagerSlidingTabStrip tabs = profile.findViewById(R.id.contactPagerTab);
        int bosom = java.util.Arrays.asList(profile.getResources().getStringArray(R.array.g)).indexOf(profile.getString(R.string.vl));
        tabs.getTabsContainer().getChildAt(bosom).performClick(); // the bosom-friend tab
        settle();
        NorleViaFragment tab = find(profile.getSupportFragmentManager().getFragments());
        View memory = tab.getView().findViewById(R.id.bosom_friend_memory);

        // no break-up yet: the entry says so and opens nothing
        Object[] asked = next(GetSpecialFriendsListReq.class);
        assertEquals(me, ((GetSpecialFriendsListReq) asked[0]).uid);
        answer(asked, friends(0));
        memory.performClick();
        settle();
        assertEquals(profile.getString(R.string.qm), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profile).getNextStartedActivity());

        // a new bosom friend elsewhere: the list is asked again, now with two break-ups
        ApplicationProvider.getApplicationContext().sendBroadcast(new Intent("dora.voice.changer.action.ADD_NEW_BOSOM_FRIEND"));
        settle();
        asked = next(GetSpecialFriendsListReq.class);
        answer(asked, friends(2));
        memory.performClick();
        Intent toMemory = shadowOf(profile).getNextStartedActivity();
        assertEquals(NorleViaMemoryActivity.class.getName(), toMemory.getComponent().getClassName());
        NorleViaMemoryActivity page = Robolectric.buildActivity(NorleViaMemoryActivity.class, toMemory).setup().get();
        settle();
        BreakUpListRes past = new BreakUpListRes();
        past.rescode = 200;
        past.infos.add(friend(7001, "Bella", 3));
        past.infos.add(friend(7002, "Carl", 5));
        answer(next(SeqOnlyMessage.class), past);
        RecyclerView list = page.findViewById(R.id.memoryList);
        layout(list);
        assertEquals(2, list.getChildCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        assertEquals(List.of(page.getString(R.string.se, "3", "Bella"), page.getString(R.string.se, "5", "Carl")), titles);
    }

    private static PcsGetSpecialFriendsListRes friends(int breakUps) {
        PcsGetSpecialFriendsListRes res = new PcsGetSpecialFriendsListRes();
        res.rescode = 200;
        res.seats = 3;
        res.specialFriendsNum = 1;
        res.breakNum = breakUps;
        res.infos = new ArrayList<>();
        res.infos.add(friend(7003, "Dora", 2));
        return res;
    }

    private static SpecialFriendsBaseInfo friend(int uid, String name, int level) {
        SpecialFriendsBaseInfo info = new SpecialFriendsBaseInfo();
        info.uid = uid;
        info.name = name;
        info.intimateLevel = level;
        info.createTime = 1600000000L;
        info.breakUpTime = 1650000000L;
        return info;
    }

    /** The first held request, which must be of the class. */
    private Object[] next(Class<?> type) throws InterruptedException {
        for (int i = 0; i < 100 && sent.isEmpty(); i++) settle();
        Object[] request = sent.remove(0);
        assertEquals(type, request[0].getClass());
        return request;
    }

    @SuppressWarnings("unchecked")
    private static void answer(Object[] request, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) request[1]).onResponse(res);
        settle();
    }

    private static NorleViaFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof NorleViaFragment) return (NorleViaFragment) f;
            NorleViaFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) { // the profile is taken in on the io threads
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}
