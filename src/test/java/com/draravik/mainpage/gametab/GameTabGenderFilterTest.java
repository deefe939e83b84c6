package com.draravik.mainpage.gametab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.draravik.MainActivity;
import com.yy.huanju.mainpage.MainPageFragment;
import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;
import com.yy.huanju.mainpage.gametab.view.SelectionPanel;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.widget.dialog.PrivacyWebDialog;

import app.core3.ConnectionService;
import app.ipc.client.ProtoSourceHelper;
import app.proto.roomlist.PullRoomListReqV2;
import dora.voice.changer.R;
import q.y.a.privacy.PrivacyAgreeState;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main page's game tab: the gender tab of its filter bar opens the gender panel; a picked gender filters the
 * room list (the request carries it), closes the panel and shows on the tab; "all" gives the tab its default label.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTabGenderFilterTest {

    @Test
    public void aPickedGenderFiltersTheRoomsAndShowsOnTheBar() {
        SharePrefManager.setRunningStatus(ApplicationProvider.getApplicationContext(), 4);
        new PrivacyAgreeState(1, null).accept(PrivacyWebDialog.CLICK_OK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectionService link = ProtoSourceHelper.sProtoSource;
        List<PullRoomListReqV2> sent = new CopyOnWriteArrayList<>();
        ProtoSourceHelper.sProtoSource = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 0 && args[0] instanceof PullRoomListReqV2) {
                sent.add((PullRoomListReqV2) args[0]);
            }
            return m.invoke(link, args);
        });
        MainPageGameFragment game = null;
        for (Fragment page : ((MainPageFragment) main.getCurrentContentFragment()).getChildFragmentManager().getFragments()) {
            if (page instanceof MainPageGameFragment) {
                game = (MainPageGameFragment) page;
            }
        }
        assertNotNull(game); // the pager keeps every tab's page
        ViewGroup root = (ViewGroup) game.requireView();
        TextView genderTab = root.findViewById(R.id.tv_filter_gender);

        pick(root, genderTab, main.getString(R.string.bs6));
        for (int i = 0; i < 100 && sent.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, sent.get(sent.size() - 1).sex);
        assertEquals(main.getString(R.string.bs6), genderTab.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.f2), genderTab.getCurrentTextColor());
        waitForPanel(root, false);
        assertNull(findPanel(root)); // a pick saves at once and the panel goes

        pick(root, genderTab, main.getString(R.string.bs5)); // all genders
        assertEquals(main.getString(R.string.a_0), genderTab.getText().toString());
        assertEquals(ContextCompat.getColor(main, R.color.gl), genderTab.getCurrentTextColor());
    }

    /** Taps the tab, waits for its panel's options and taps the one with this text. */
    private static void pick(ViewGroup root, TextView tab, String option) {
        tab.performClick();
        waitForPanel(root, true);
        TextView item = findText(findPanel(root), option);
        for (int i = 0; i < 100 && item == null; i++) { // the options are laid out on a later frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            item = findText(findPanel(root), option);
        }
        assertNotNull(item);
        item.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitForPanel(ViewGroup root, boolean shown) {
        for (int i = 0; i < 100 && (findPanel(root) != null) != shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static SelectionPanel findPanel(View view) {
        if (view instanceof SelectionPanel) {
            return (SelectionPanel) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SelectionPanel found = findPanel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
