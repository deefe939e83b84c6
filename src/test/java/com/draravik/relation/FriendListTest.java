package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.relationchain.base.view.RelationActivity;
import com.yy.huanju.relationchain.friend.view.FriendListFragment;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.TaggedSeqMessage;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.friend.AppGetBuddyReq;
import app.proto.friend.AppGetBuddyRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * My friends, from the main page's message tab and its relation entry: the friends tab asks for my buddy list and lists
 * the two friends its answer names, under the names their user-info answer gives; a pull to refresh while a failed fetch
 * is retried starts no second fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendListTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?>... answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(FriendListTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback) {
                synchronized (sent) {
                    sent.add(args);
                }
                for (Class<?> c : answeredHere) if (c.isInstance(args[0])) return null;
            }
            return m.invoke(link, args);
        });
    }

    @Test
    public void theFriendsTabListsTheAnswer() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, sent, AppGetBuddyReq.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, sent, TaggedSeqMessage.class);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) relation.findViewById(R.id.relationPager)).setCurrentItem(0); // the friends tab
        ShadowLooper.idleMainLooper();
        FriendListFragment friends = (FriendListFragment) relation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FriendListFragment).findFirst().get();
        friends.onLinkdConnStat(2); // the link comes up
        ShadowLooper.idleMainLooper();
        int[] at = new int[1];
        AppGetBuddyReq ask = last(sent, AppGetBuddyReq.class, at);
        assertEquals(RennoRexUtils.getUid(), ask.myUid); // my buddy list, its first page
        assertEquals(1, ask.index);
        for (int failed = 0; failed < 10; failed++) { // ten failed fetches, each retried 30 seconds on; the last retry is answered
            AppGetBuddyRes busy = new AppGetBuddyRes();
            busy.opRes = 1;
            answer(sent, at[0], busy);
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            last(sent, AppGetBuddyReq.class, at);
        }
        int asked = count(sent, AppGetBuddyReq.class);
        friends.doRefresh(); // the list pulled down while the last retry's page is on its way starts no second fetch
        ShadowLooper.idleMainLooper();
        assertEquals(asked, count(sent, AppGetBuddyReq.class));
        AppGetBuddyRes buddies = new AppGetBuddyRes();
        buddies.opRes = 0;
        buddies.buddyInfos.put(100200401, new AppUserInfoMap());
        buddies.buddyInfos.put(100200402, new AppUserInfoMap());
        answer(sent, at[0], buddies);
        TaggedSeqMessage who = null;
        for (int i = 0; i < 40 && who == null; i++) { // the buddies are stored on the worker, then read back
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            synchronized (sent) {
                for (Object[] s : sent) if (s[0] instanceof TaggedSeqMessage) who = (TaggedSeqMessage) s[0];
            }
        }
        who = last(sent, TaggedSeqMessage.class, at); // their profiles
        assertEquals(Arrays.asList(100200401, 100200402), new ArrayList<>(new java.util.TreeSet<>(who.tags)));
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(100200401, "Cora"));
        names.userInfos.add(user(100200402, "Dan"));
        answer(sent, at[0], names);

        RecyclerView list = friends.requireView().findViewById(R.id.relationListRv);
        for (int i = 0; i < 40 && (list.getAdapter().getItemCount() < 2 || name(list, 0) == null || name(list, 1) == null); i++) {
            Thread.sleep(50); // the profiles come back through the contact cache's worker
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, list.getAdapter().getItemCount()); // the two friends (the relation page's list has no request entry)
        java.util.Set<String> shown = new java.util.TreeSet<>(Arrays.asList(name(list, 0), name(list, 1)));
        assertEquals(new java.util.TreeSet<>(Arrays.asList("Cora", "Dan")), shown);
    }

    private static String name(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static UserExtraInfoV2 user(int uid, String name) {
        UserExtraInfoV2 info = new UserExtraInfoV2();
        info.mStringMap.put(UserExtraInfoV2.UID, String.valueOf(uid));
        info.mStringMap.put(UserExtraInfoV2.NAME, name);
        return info;
    }

    @SuppressWarnings("unchecked")
    private static <T> T last(List<Object[]> sent, Class<T> type, int[] index) {
        synchronized (sent) {
            for (int i = sent.size() - 1; i >= 0; i--) if (type.isInstance(sent.get(i)[0])) { index[0] = i; return (T) sent.get(i)[0]; }
        }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    private static int count(List<Object[]> sent, Class<?> type) {
        synchronized (sent) {
            return (int) sent.stream().filter(s -> type.isInstance(s[0])).count();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, int index, Object res) throws InterruptedException {
        ((RequestCallback) sent.get(index)[1]).onResponse((app.core3.ProtoMessage) res);
        for (int i = 0; i < 5; i++) { // handed on through the app's coroutines
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
