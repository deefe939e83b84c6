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
import com.yy.huanju.relationchain.follow.view.FollowListFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import app.buddy.remark.BatchGetUserInfosByUidsV2Ack;
import app.buddy.remark.GetFollowerListReq;
import app.buddy.remark.GetFollowerListRes;
import app.buddy.remark.TaggedSeqMessage;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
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
 * Who I follow, from the message tab's relation entry: the follows tab asks for my follow list and lists the users its
 * answer names, under the names their user-info answer gives; the answer's secret-follow count is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?>... answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(FollowListTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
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
    public void theFollowsTabListsTheAnswer() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, sent);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, sent, GetFollowerListReq.class, TaggedSeqMessage.class);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) relation.findViewById(R.id.relationPager)).setCurrentItem(1); // the follows tab
        ShadowLooper.idleMainLooper();
        FollowListFragment follows = (FollowListFragment) relation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FollowListFragment).findFirst().get();
        follows.onLinkdConnStat(2); // the link comes up
        ShadowLooper.idleMainLooper();
        int[] at = new int[1];
        GetFollowerListReq ask = last(sent, GetFollowerListReq.class, at);
        assertEquals(RennoRexUtils.getUid(), ask.mUid); // my follow list, its first page
        assertEquals(1, ask.flag);
        GetFollowerListRes followed = new GetFollowerListRes();
        followed.mResCode = 200;
        followed.mResUids.addAll(Arrays.asList(100200301, 100200302));
        followed.mExtra = 3; // my secret follows
        assertEquals(0, SharePrefManager.getSecretFollowCount(ApplicationProvider.getApplicationContext())); // none kept yet
        answer(sent, at[0], followed);
        assertEquals(3, SharePrefManager.getSecretFollowCount(ApplicationProvider.getApplicationContext())); // kept for the profile's secret-follow limit
        TaggedSeqMessage who = last(sent, TaggedSeqMessage.class, at); // their profiles
        assertEquals(Arrays.asList(100200301, 100200302), who.tags);
        BatchGetUserInfosByUidsV2Ack names = new BatchGetUserInfosByUidsV2Ack();
        names.resCode = 200;
        names.userInfos.add(user(100200301, "Ann"));
        names.userInfos.add(user(100200302, "Ben"));
        answer(sent, at[0], names);

        RecyclerView list = follows.requireView().findViewById(R.id.relationListRv);
        for (int i = 0; i < 40 && (list.getAdapter().getItemCount() < 2 || !"Ben".equals(name(list, 1))); i++) {
            Thread.sleep(50); // the profiles come back through the contact cache's worker
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ann", name(list, 0));
        assertEquals("Ben", name(list, 1));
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, int index, Object res) throws InterruptedException {
        ((RequestCallback) sent.get(index)[1]).onResponse((app.core3.ProtoMessage) res);
        for (int i = 0; i < 5; i++) { // handed on through the app's coroutines
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
