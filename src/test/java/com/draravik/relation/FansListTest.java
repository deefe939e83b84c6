package com.draravik.relation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.draravik.relationchain.base.view.RelationActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.huanju.relationchain.fans.FansListFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.friend.BuddyManager;
import com.yy.sdk.module.userinfo.AppUserInfoManager;
import com.yy.sdk.module.userinfo.UserExtraInfo;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.callbacks.RennoRexUtils;
import app.core3.ConnectionService;
import app.login.YYGlobals;
import app.proto.fans.GetFansInfoReq;
import app.proto.fans.GetFansInfoRes;
import app.proto.fans.GetFansUidReq;
import app.proto.fans.GetFansUidRes;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * My fans, from the message tab's relation entry: once the link is up the fans tab asks for my fans' first page; an
 * answer with nobody shows the fans' empty view, and a pull-down asks again; the fans of that answer are listed under
 * the names of their user-info answer, each with its follow-back state from the fans-info answer.
 */
@RunWith(RobolectricTestRunner.class)
public class FansListTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?>... answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(FansListTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[1] instanceof RequestCallback) {
                sent.add(args);
                for (Class<?> c : answeredHere) if (c.isInstance(args[0])) return null;
            }
            return m.invoke(link, args);
        });
    }

    @Test
    public void theFansTabListsTheAnswer() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new CopyOnWriteArrayList<>();
        BuddyManager buddies = (BuddyManager) YYGlobals.getBuddyManager(); // the fans requests go out on its link
        buddies.linkdClient = seen(buddies.linkdClient, sent, GetFansUidReq.class, GetFansInfoReq.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, sent, BatchGetUserInfosByUidsReq.class);

        main.findViewById(R.id.newui_message).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.first_icon).performClick(); // the message tab's relation entry
        RelationActivity relation = Robolectric.buildActivity(RelationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) relation.findViewById(R.id.relationPager)).setCurrentItem(2); // the fans tab
        ShadowLooper.idleMainLooper();
        FansListFragment fans = (FansListFragment) relation.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FansListFragment).findFirst().get();
        fans.onLinkdConnStat(2); // the link comes up: the list's refresh runs once its pull-down animation has
        waitFor(() -> count(sent, GetFansUidReq.class) == 1);
        RecyclerView list = fans.requireView().findViewById(R.id.relationListRv);
        ViewStub stub = fans.requireView().findViewById(R.id.fansEmpty);
        ViewGroup stubParent = (ViewGroup) stub.getParent();
        int stubAt = stubParent.indexOfChild(stub);
        int[] at = new int[1];
        GetFansUidReq ask = last(sent, GetFansUidReq.class, at);
        assertEquals(RennoRexUtils.getUid(), ask.uid);
        assertEquals(0, ask.pageSize); // the first page: cursor 0
        GetFansUidRes nobody = new GetFansUidRes();
        nobody.resCode = 200;
        answer(sent, at[0], nobody);
        waitFor(() -> stubParent.getChildAt(stubAt).isShown());
        View empty = stubParent.getChildAt(stubAt);
        assertFalse(empty instanceof ViewStub); // the fans' empty view stands in the stub's place
        assertTrue(empty.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, count(sent, GetFansInfoReq.class)); // nobody to ask about

        SmartRefreshLayout pull = fans.requireView().findViewById(R.id.relationSrl);
        for (int i = 0; i < 250 && count(sent, GetFansUidReq.class) < 2; i++) {
            pull.autoRefresh(); // pulled down, once the last refresh has closed
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        GetFansUidReq again = last(sent, GetFansUidReq.class, at);
        assertEquals(0, again.pageSize);
        GetFansUidRes mine = new GetFansUidRes();
        mine.resCode = 200;
        mine.count = 2;
        mine.uids.addAll(Arrays.asList(100200301, 100200302));
        answer(sent, at[0], mine);
        waitFor(() -> count(sent, GetFansInfoReq.class) == 1 && count(sent, BatchGetUserInfosByUidsReq.class) == 1);
        GetFansInfoReq infoAsked = last(sent, GetFansInfoReq.class, at);
        assertEquals(Arrays.asList(100200301, 100200302), infoAsked.uids);
        int infoAt = at[0];
        BatchGetUserInfosByUidsReq who = last(sent, BatchGetUserInfosByUidsReq.class, at); // their profiles
        assertEquals(mine.uids, who.uids);
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        names.userInfos.addAll(Arrays.asList(user(100200301, "Ann"), user(100200302, "Ben")));
        answer(sent, at[0], names);
        GetFansInfoRes info = new GetFansInfoRes();
        info.resCode = 200;
        info.fansInfo.put(100200301, fan(100200301, (byte) 0));
        info.fansInfo.put(100200302, fan(100200302, (byte) 1)); // Ben I follow back
        answer(sent, infoAt, info);

        // the profiles come back through the contact cache's worker
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "Ben".equals(text(list, 1, R.id.tv_name)));
        assertEquals("Ann", text(list, 0, R.id.tv_name));
        assertEquals("回关", text(list, 0, R.id.tv_operate)); // follow back
        assertEquals("Ben", text(list, 1, R.id.tv_name));
        assertEquals("互相关注", text(list, 1, R.id.tv_operate)); // following each other
        assertFalse(empty.isShown());
    }

    /** Runs the main looper (its clock moving) and lets the app's workers run until the condition holds, at most 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private static com.yy.sdk.module.fans.FansInfo fan(int uid, byte followedBack) {
        com.yy.sdk.module.fans.FansInfo fan = new com.yy.sdk.module.fans.FansInfo();
        fan.setUid(uid);
        fan.setMutualFollower(followedBack);
        return fan;
    }

    private static UserExtraInfo user(int uid, String name) {
        UserExtraInfo info = new UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        return info;
    }

    private static long count(List<Object[]> sent, Class<?> type) {
        return sent.stream().filter(a -> type.isInstance(a[0])).count();
    }

    @SuppressWarnings("unchecked")
    private static <T> T last(List<Object[]> sent, Class<T> type, int[] index) {
        for (int i = sent.size() - 1; i >= 0; i--) if (type.isInstance(sent.get(i)[0])) { index[0] = i; return (T) sent.get(i)[0]; }
        throw new AssertionError("no " + type.getSimpleName() + " sent");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void answer(List<Object[]> sent, int index, Object res) {
        ((RequestCallback) sent.get(index)[1]).onResponse((app.core3.ProtoMessage) res);
        ShadowLooper.idleMainLooper();
    }
}
