package com.draravik.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.gift.WeekOrTotalRankFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.module.userinfo.RankHelloListInfo;
import com.yy.sdk.module.userinfo.RankUserInfo;
import com.yy.sdk.proto.YYClient;

import app.buddy.remark.GetWeekHelloListReq;
import app.buddy.remark.GetWeekHelloListRes;
import app.core3.ProtoMessage;
import app.linkd.LinkdForwarder;
import app.login.YYGlobals;
import deeplink.DeepLinkRouter;
import dora.voice.changer.R;
import net.dordenor.RetrySender;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The overall ranking list from its deep link: once the link is up, the charm page's weekly board asks for the charm
 * ranking, and the top three of its answer stand on the podium cards, the fourth in the list below and the user's own
 * rank in the bar at the bottom; an answered board of another kind is not shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class RankingListTest {

    @Test
    public void theWeeklyCharmBoardShowsTheAnsweredRanking() throws Exception {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ActivityController<MainActivity> mainPage = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainPage.get();
        DeepLinkRouter.dispatch(main, "dorah://overallRankings?type=1", null); // RankingDeepLinks
        Intent toRanking = shadowOf(main).getNextStartedActivity();
        mainPage.pause().stop(); // the main page goes behind the ranking list, as on a device
        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class, toRanking).setup().get();
        ShadowLooper.idleMainLooper();

        // the link's login is answered: its state turns 2 and the screens hear of it
        BaseLinkdManager link = (BaseLinkdManager) ((LinkdForwarder) ((YYClient) YYGlobals.ipcService).linkdClient).delegate;
        link.updateConnectState(2);
        RetrySender.PendingRequest asked = null;
        for (int i = 0; i < 250 && asked == null; i++) { // the request is handed to the link's sender on its own thread
            ShadowLooper.idleMainLooper();
            asked = pending(link, GetWeekHelloListRes.class, 1);
            if (asked == null) Thread.sleep(20);
        }
        GetWeekHelloListReq req = request(asked);
        assertEquals(1, req.type); // the charm board

        GetWeekHelloListRes res = new GetWeekHelloListRes();
        res.seqId = asked.seq;
        res.resCode = 200;
        RankHelloListInfo charm = new RankHelloListInfo();
        charm.mType = 1;
        charm.mSelfRankNow = 7;
        charm.mSelfRankPrev = 9;
        charm.mUserInfos.add(user(101, "Alice", "Sings at night", 1));
        charm.mUserInfos.add(user(102, "Bob", "Hello", 2));
        charm.mUserInfos.add(user(103, "Carol", "Hi all", 3));
        charm.mUserInfos.add(user(104, "Dave", "Quiet one", 4));
        RankHelloListInfo contribution = new RankHelloListInfo(); // another board's ranking in the same answer
        contribution.mType = 2;
        contribution.mUserInfos.add(user(201, "Mallory", "", 1));
        res.rankHelloInfos.add(charm);
        res.rankHelloInfos.add(contribution);
        asked.callback.onResponse(res);
        ShadowLooper.idleMainLooper();

        View page = weeklyCharm(ranking.getSupportFragmentManager()).getView();
        assertEquals("Alice", ((TextView) page.findViewById(R.id.ritl_first).findViewById(R.id.rank_top_nick)).getText().toString());
        assertEquals("Bob", ((TextView) page.findViewById(R.id.ritl_second).findViewById(R.id.rank_top_nick)).getText().toString());
        assertEquals("Carol", ((TextView) page.findViewById(R.id.ritl_third).findViewById(R.id.rank_top_nick)).getText().toString());
        RecyclerView list = page.findViewById(R.id.week_or_total_pager_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder fourth = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i).findViewById(R.id.rank_name);
            if (row != null) {
                assertFalse("Mallory".equals(((TextView) row).getText().toString()));
                if ("Dave".equals(((TextView) row).getText().toString())) fourth = list.getChildViewHolder(list.getChildAt(i));
            }
        }
        assertTrue(fourth != null);
        assertEquals("4", ((TextView) fourth.itemView.findViewById(R.id.rank_ranking)).getText().toString());
        assertEquals("7", ((TextView) page.findViewById(R.id.v_self_rank).findViewById(R.id.rank_ranking)).getText().toString()); // the own rank bar
    }

    /** The charm page's weekly board, among the pages the ranking list holds. */
    private static Fragment weeklyCharm(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof WeekOrTotalRankFragment && f.getArguments().getInt("rank_type") == 1 && f.getArguments().getInt("rank_mode") == 0) return f;
            Fragment inner = f.isAdded() ? weeklyCharm(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static RankUserInfo user(int uid, String name, String sign, int rank) {
        RankUserInfo info = new RankUserInfo();
        info.mUid = uid;
        info.mNickName = name;
        info.mSignName = sign;
        info.mRankNow = rank;
        return info;
    }

    /** The link's pending request whose answer is of this class and, for the ranking, of this board type. */
    private static RetrySender.PendingRequest pending(BaseLinkdManager link, Class<? extends ProtoMessage> answer, int type) throws Exception {
        int uri = answer.getDeclaredConstructor().newInstance().uri();
        synchronized (link.udpSender.pending) {
            for (RetrySender.PendingRequest p : link.udpSender.pending) {
                if (p.getResUri() == uri && request(p).type == type) return p;
            }
        }
        return null;
    }

    private static GetWeekHelloListReq request(RetrySender.PendingRequest p) throws Exception {
        ByteBuffer packet = p.buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        packet.position(10); // length, uri and result code come first
        GetWeekHelloListReq req = new GetWeekHelloListReq();
        req.unmarshall(packet);
        return req;
    }
}
