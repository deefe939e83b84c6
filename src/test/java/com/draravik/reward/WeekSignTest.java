package com.draravik.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.rewardsystem.WeekSignDialog;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;
import com.yy.sdk.proto.YYClient;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.ipc.client.ProtoSourceHelper;
import app.login.YYGlobals;
import app.pelverix.proto.AccomplishUserSignInReq;
import app.pelverix.proto.AccomplishUserSignInRsp;
import app.pelverix.proto.GetUserSignInCfgReq;
import app.pelverix.proto.GetUserSignInCfgRsp;
import app.pelverix.proto.WeekdayInfo;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The week sign-in from the account page: its sign-in row asks for the week's sign-in config; a refused answer shows
 * the load-failed toast; an answered one opens the week-sign dialog listing the week's rewards, which signs today in
 * by itself; once that is answered the config is asked again and the list marks today as signed.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekSignTest {

    private final List<Object[]> sent = new CopyOnWriteArrayList<>();

    private Object[] await(Class<?> request, int count) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            int n = 0;
            Object[] last = null;
            for (Object[] a : sent) if (request.isInstance(a[0])) { n++; last = a; }
            if (n >= count) return last;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("not sent: " + request.getSimpleName() + " #" + count);
    }

    @SuppressWarnings("unchecked")
    private void answer(Class<?> request, int count, ProtoMessage res) throws InterruptedException {
        ((RequestCallback<ProtoMessage>) await(request, count)[1]).onResponse(res);
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static WeekdayInfo day(int day, int type, String name) {
        WeekdayInfo info = new WeekdayInfo();
        info.weekdayId = day * 10 + type;
        info.status = (byte) day;
        info.rewardType = (byte) type;
        info.rewardName = name;
        info.rewardIcon = "https://img.example/" + name + ".png";
        return info;
    }

    private static GetUserSignInCfgRsp config(int signedDays, int status) {
        GetUserSignInCfgRsp res = new GetUserSignInCfgRsp();
        res.resCode = 200;
        res.pelveRixDays = (byte) signedDays;
        res.totalSignInDays = 10 + signedDays;
        res.signInStatus = (byte) status; // 0: today can be signed, 1: signed
        res.isSignInToday = (byte) (status == 1 ? 1 : 0);
        res.cfg.cfgName = "Week";
        res.cfg.weekdayInfos.add(day(1, 0, "coins"));
        res.cfg.weekdayInfos.add(day(2, 0, "gems"));
        res.cfg.weekdayInfos.add(day(2, 1, "frame"));
        res.cfg.weekdayInfos.add(day(3, 0, "car"));
        return res;
    }

    @Test
    public void theAccountPagesSignInSignsTodayIn() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SharePrefManager.setRunningStatus(app, 4); // a stored login
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && (args[0] instanceof GetUserSignInCfgReq || args[0] instanceof AccomplishUserSignInReq) && args[1] instanceof RequestCallback) {
                sent.add(args); // no server: the answers are handed to their callbacks below
                return null;
            }
            return m.invoke(link, args);
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((YYClient) YYGlobals.ipcService).appConfig.setUid(100200300); // as the login's answer stores it
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.newui_mine).performClick(); // the account tab
        ShadowLooper.idleMainLooper();
        View signIn = main.findViewById(R.id.tv_sign_in);
        assertTrue(signIn.isShown());

        signIn.performClick();
        GetUserSignInCfgRsp refused = new GetUserSignInCfgRsp();
        refused.resCode = 500;
        answer(GetUserSignInCfgReq.class, 1, refused);
        assertEquals(app.getString(R.string.b91), ShadowToast.getTextOfLatestToast());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WeekSignDialog"));

        signIn.performClick();
        answer(GetUserSignInCfgReq.class, 2, config(1, 0)); // one day signed, today open
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag("WeekSignDialog");
        assertTrue(shown instanceof WeekSignDialog);
        View dialog = shown.getView();
        RecyclerView rewards = dialog.findViewById(R.id.rvList);
        assertEquals(3, rewards.getAdapter().getItemCount()); // days 1 to 3, day 2 with both its rewards in one cell
        assertEquals(R.layout.qa, rewards.getAdapter().getItemViewType(1));

        answer(AccomplishUserSignInReq.class, 1, signedIn()); // the dialog signs today in by itself
        answer(GetUserSignInCfgReq.class, 3, config(2, 1)); // and asks for the config again
        assertEquals(3, rewards.getAdapter().getItemCount());
        rewards.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        rewards.layout(0, 0, 800, rewards.getMeasuredHeight());
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the sign animation, which the stand-in ends at once
        assertEquals(View.VISIBLE, rewards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hasSign).getVisibility());
        assertEquals(View.VISIBLE, rewards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hasSign).getVisibility());
        assertEquals(View.GONE, rewards.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.hasSign).getVisibility());
        assertNotNull(dialog.findViewById(R.id.ic_close));
        dialog.findViewById(R.id.ic_close).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WeekSignDialog"));
    }

    private static AccomplishUserSignInRsp signedIn() {
        AccomplishUserSignInRsp res = new AccomplishUserSignInRsp();
        res.resCode = 200;
        res.nextSignInTs = 1_900_000_000L;
        return res;
    }
}
