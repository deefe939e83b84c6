package com.draravik.ralmeRix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.draravik.MainActivity;
import com.yy.huanju.ralmeRix.QuavoRixMyVisitorFragment;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.room.visitor.GetMyRoomVisitorsReq;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * My visitors' filter: the filter of the visitors tab opens the filter panel; the gender and in-room choice picked
 * there go out with the next visitors request, and the panel closes.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVisitorFilterTest {

    @Test
    public void aPickedFilterAsksForThoseVisitors() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<GetMyRoomVisitorsReq> asked = new ArrayList<>();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof GetMyRoomVisitorsReq) {
                asked.add((GetMyRoomVisitorsReq) args[0]);
                return null;
            }
            return m.invoke(link, args);
        });

        RalmeRixActivity.start(main);
        RalmeRixActivity page = Robolectric.buildActivity(RalmeRixActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((ViewPager) page.findViewById(R.id.room_foot_pager)).setCurrentItem(1); // the my-visitors tab
        View visitors = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuavoRixMyVisitorFragment) visitors = f.requireView();
        }
        visitors.findViewById(R.id.ll_show_count_tip).findViewById(R.id.tv_filter).performClick();
        ShadowLooper.idleMainLooper();
        View panel = (View) page.findViewById(R.id.rg_sex_sel).getParent().getParent();
        assertEquals(View.VISIBLE, panel.getVisibility());
        page.findViewById(R.id.rb_sex_feman).performClick();
        page.findViewById(R.id.rb_in_room_only_in).performClick();
        asked.clear();
        page.findViewById(R.id.btn_submit).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, asked.size());
        assertEquals(2, asked.get(0).gender); // female
        assertEquals(1, asked.get(0).roomStatus); // only visitors now in a room
        assertEquals(0, asked.get(0).level); // any level
        assertEquals(0L, asked.get(0).timestamp); // from the newest visitor
    }
}
