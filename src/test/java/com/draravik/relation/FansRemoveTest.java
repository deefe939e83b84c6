package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.relationchain.base.view.FansBatchManageActivity;
import com.draravik.relationchain.base.view.RelationActivity;
import com.yy.huanju.relationchain.fans.FansListFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.buddy.remark.BuddyRemarkDetailReq;
import app.buddy.remark.BuddyRemarkLongSeqReq;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.proto.fans.GetFansUidReq;
import app.proto.fans.GetFansUidRes;
import app.relation.fan.proto.BatchRemoveFanReq;
import app.relation.fan.proto.BatchRemoveFanRes;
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
 * My fans, from the message tab's relation entry: the fans tab offers batch management once the follower count is
 * known; the batch page lists the fans its request answers, the user picks two and removes them; the request carries
 * the two, and the page then asks for the list again.
 */
@RunWith(RobolectricTestRunner.class)
public class FansRemoveTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?>... answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(FansRemoveTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback) {
                sent.add(args);
                for (Class<?> c : answeredHere) if (c.isInstance(args[0])) return null;
            }
            return m.invoke(link, args);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> T last(List<Object[]> sent, Class<T> type, int[] index) {
        for (int i = sent.size() - 1; i >= 0; i--) if (type.isInstance(sent.get(i)[0])) { index[0] = i; return (T) sent.get(i)[0]; }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, int index, Object res) {
        ((RequestCallback) sent.get(index)[1]).onResponse((app.core3.ProtoMessage) res);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // and the next frame's layout
    }

    /** The row at position, scrolled to as a user scrolls the list. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static UserExtraInfo user(int uid, String name) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        info.mSignature = "hi from " + name;
        return info;
    }

    @Test
    public void twoPickedFansAreRemoved() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, sent, GetFansUidReq.class, BatchRemoveFanReq.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, sent, BuddyRemarkLongSeqReq.class, BatchGetUserInfosByUidsReq.class);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        int[] at = new int[1];
        for (int i = 0; i < sent.size(); i++) {
            if (!(sent.get(i)[0] instanceof BuddyRemarkLongSeqReq)) continue;
            assertEquals(RennoRexUtils.getMyUid(), ((BuddyRemarkLongSeqReq) sent.get(i)[0]).uid); // the message tab asks for my follower count
            BuddyRemarkDetailReq counted = new BuddyRemarkDetailReq();
            counted.encode = 200;
            counted.extra = 3;
            answer(sent, i, counted);
        }
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) relation.findViewById(R.id.relationPager)).setCurrentItem(2); // the fans tab
        ShadowLooper.idleMainLooper();
        View fansTab = relation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FansListFragment).findFirst().get().requireView();
        View batch = fansTab.findViewById(R.id.fansBatchManage); // shown from the count the message tab has
        assertTrue(batch.isShown());

        batch.performClick();
        Intent toBatch = shadowOf(relation).getNextStartedActivity();
        FansBatchManageActivity page = Robolectric.buildActivity(FansBatchManageActivity.class, toBatch).setup().get();
        ShadowLooper.idleMainLooper();
        GetFansUidReq ask = last(sent, GetFansUidReq.class, at);
        assertEquals(RennoRexUtils.getUid(), ask.uid);
        assertEquals(0, ask.pageSize); // the first page: cursor 0
        GetFansUidRes fans = new GetFansUidRes();
        fans.resCode = 200;
        fans.count = 3;
        fans.uids.addAll(Arrays.asList(100200301, 100200302, 100200303));
        answer(sent, at[0], fans);
        BatchGetUserInfosByUidsReq who = last(sent, BatchGetUserInfosByUidsReq.class, at);
        assertEquals(fans.uids, who.uids);
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        names.userInfos.addAll(Arrays.asList(user(100200301, "Ann"), user(100200302, "Ben"), user(100200303, "Cid")));
        answer(sent, at[0], names);

        RecyclerView list = page.findViewById(R.id.fansList);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ann", ((TextView) row(list, 0).findViewById(R.id.nickname)).getText().toString());
        assertEquals("hi from Cid", ((TextView) row(list, 2).findViewById(R.id.desc)).getText().toString());
        View remove = page.findViewById(R.id.removeFansBtn);
        assertFalse(remove.isEnabled()); // nobody picked
        row(list, 1).performClick();
        assertTrue(remove.isEnabled());
        row(list, 1).performClick(); // a second tap takes the pick back
        assertFalse(remove.isEnabled());
        row(list, 0).performClick();
        row(list, 2).performClick();
        assertTrue(row(list, 0).findViewById(R.id.selectedImg).isSelected());
        assertFalse(row(list, 1).findViewById(R.id.selectedImg).isSelected());
        remove.performClick();
        ShadowLooper.idleMainLooper();

        BatchRemoveFanReq removal = last(sent, BatchRemoveFanReq.class, at);
        assertEquals(Arrays.asList(100200301, 100200303), removal.followUids);
        assertEquals(RennoRexUtils.getUid(), removal.uid);
        BatchRemoveFanRes removed = new BatchRemoveFanRes();
        removed.resCode = 200;
        answer(sent, at[0], removed);
        assertFalse(remove.isEnabled());
        GetFansUidReq again = last(sent, GetFansUidReq.class, at); // the list is asked for again from the start
        assertNotSame(ask, again);
        assertEquals(0, again.pageSize);
        GetFansUidRes left = new GetFansUidRes();
        left.resCode = 200;
        left.count = 1;
        left.uids.add(100200302);
        answer(sent, at[0], left);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ben", ((TextView) row(list, 0).findViewById(R.id.nickname)).getText().toString());
    }
}
