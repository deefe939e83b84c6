package com.draravik.contact.recommend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.draravik.contact.recommend.view.RecommendMoreActivity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.AppUserInfoManager;

import app.buddy.remark.BatchGetUserInfosByUidsAck;
import app.buddy.remark.BatchGetUserInfosByUidsReq;
import app.pcs.recommend.GetRecommendUserNewReq;
import app.pcs.recommend.GetRecommendUserNewRes;
import app.pcs.recommend.RecommendUserInfo;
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
 * The recommended people's page: it asks for a page of 100 recommended users and lists the two its answer names, under
 * the names their user-info answer gives; the gender filter asks again for that gender.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendMoreTest {

    /** What goes out on a link is kept on its way there; the requests of these classes wait here for their answer. */
    private static ConnectionService seen(ConnectionService link, List<Object[]> sent, Class<?>... answeredHere) {
        return (ConnectionService) Proxy.newProxyInstance(RecommendMoreTest.class.getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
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
    public void theRecommendedPeopleAreListed() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<Object[]> sent = new ArrayList<>();
        ProtoSourceHelper.sProtoSource = seen(ProtoSourceHelper.sProtoSource, sent, GetRecommendUserNewReq.class);
        AppUserInfoManager users = (AppUserInfoManager) YYGlobals.getUserManager();
        users.protocolClient = seen(users.protocolClient, sent, BatchGetUserInfosByUidsReq.class);

        RecommendMoreActivity.start(main);
        RecommendMoreActivity page = Robolectric.buildActivity(RecommendMoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        YYGlobals.linkdClient.notifyConnStat(2); // the link comes up
        ShadowLooper.idleMainLooper();
        int[] at = new int[1];
        GetRecommendUserNewReq ask = last(sent, GetRecommendUserNewReq.class, at);
        assertEquals(100, ask.pageNum); // a page of 100, of both genders
        assertEquals(2, ask.gender);
        GetRecommendUserNewRes recommended = new GetRecommendUserNewRes();
        recommended.resCode = 200;
        recommended.users.add(recommended(100200601));
        recommended.users.add(recommended(100200602));
        answer(sent, at[0], recommended);
        BatchGetUserInfosByUidsReq who = last(sent, BatchGetUserInfosByUidsReq.class, at); // their profiles
        assertEquals(Arrays.asList(100200601, 100200602), who.uids);
        BatchGetUserInfosByUidsAck names = new BatchGetUserInfosByUidsAck();
        names.resCode = 200;
        names.userInfos.add(profile(100200601, "Gail"));
        names.userInfos.add(profile(100200602, "Hugo"));
        answer(sent, at[0], names);

        RecyclerView list = page.findViewById(R.id.rv_recommend);
        for (int i = 0; i < 40 && (list.getAdapter().getItemCount() < 2 || !"Hugo".equals(name(list, 1))); i++) {
            Thread.sleep(50); // the profiles come back through the puller's worker
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Gail", name(list, 0));
        assertEquals("Hugo", name(list, 1));

        page.findViewById(R.id.tv_filter_tip).performClick(); // the gender filter, its second row: male
        RecyclerView genders = page.findViewById(R.id.rv_filter_gender);
        genders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        genders.layout(0, 0, 1080, 1920);
        genders.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, last(sent, GetRecommendUserNewReq.class, at).gender);
    }

    private static com.yy.sdk.module.userinfo.UserExtraInfo profile(int uid, String name) {
        com.yy.sdk.module.userinfo.UserExtraInfo info = new com.yy.sdk.module.userinfo.UserExtraInfo();
        info.mUid = uid;
        info.mNickName = name;
        return info;
    }

    private static RecommendUserInfo recommended(int uid) {
        RecommendUserInfo info = new RecommendUserInfo();
        info.uid = uid;
        info.classify = "nearby";
        return info;
    }

    private static String name(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString();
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
