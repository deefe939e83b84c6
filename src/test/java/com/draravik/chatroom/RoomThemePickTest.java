package com.draravik.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.component.theme.ThemePanelFragment;
import com.yy.huanju.component.theme.WearPanelFragment;
import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeManager;
import com.yy.sdk.module.theme.ThemeStatus;
import groupcall.theme.GroupCallManager;

import app.core3.ConnectionService;
import app.core3.ProtoMessage;
import app.login.YYGlobals;
import app.room.theme.OpenThemeAck;
import app.room.theme.ThemeFlagReq;
import dora.voice.changer.R;
import q.y.a.proto.PCS_GetUserThemeReq;
import q.y.a.proto.PCS_GetUserThemeRes;
import sg.bigo.svcapi.RequestCallback;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A theme for my room: the room's themes come with the theme list's answer; the more panel's theme tile opens the
 * theme panel with the default (in use) and the answered themes; picking Starry asks the server to open it, and once
 * the room's theme change comes (as the group side tells every member) the panel marks Starry in use; its dress word
 * then opens the wear panel.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomThemePickTest {
    private final EnteredRoom in = new EnteredRoom(PCS_GetUserThemeReq.class);
    private final List<Object[]> themeSent = new CopyOnWriteArrayList<>();

    @Test
    @SuppressWarnings("unchecked")
    public void theOwnerPicksARoomTheme() throws Exception {
        ChatRoomActivity room = in.enter(EnteredRoom.OWNER);
        ThemeManager themes = (ThemeManager) YYGlobals.getThemeManager();
        ConnectionService link = themes.requestSender;
        themes.requestSender = (ConnectionService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConnectionService.class}, (proxy, m, args) -> {
            if (args != null && args.length > 1 && args[0] instanceof ThemeFlagReq) {
                themeSent.add(args);
                return null;
            }
            return m.invoke(link, args);
        });
        PCS_GetUserThemeRes list = new PCS_GetUserThemeRes();
        list.newThemes.add(theme(21, "Starry"));
        list.newThemes.add(theme(22, "Ocean"));
        in.answer(PCS_GetUserThemeReq.class, list);

        room.findViewById(R.id.btn_more_function).performClick();
        EnteredRoom.idle();
        MoreFuncPanelFragmentV2 more = EnteredRoom.shownOn(room, MoreFuncPanelFragmentV2.class);
        ViewGroup tile = more.getView().findViewById(R.id.more_func_tool_theme);
        tile.getChildAt(0).performClick();
        EnteredRoom.idle();
        ThemePanelFragment panel = EnteredRoom.shownOn(room, ThemePanelFragment.class);
        assertNotNull(panel);
        RecyclerView grid = laidOut(panel.requireView().findViewById(R.id.chatroom_bottom_theme_recyclerView));
        assertEquals(3, grid.getChildCount()); // the default theme first, then the answered ones
        assertEquals(room.getString(R.string.bi5), ((TextView) grid.getChildAt(0).findViewById(R.id.theme_name)).getText().toString());
        assertEquals(R.drawable.bfr, shadowOf(grid.getChildAt(0).findViewById(R.id.theme_container).getBackground()).getCreatedFromResId()); // in use
        View starry = withName(grid, "Starry");
        starry.findViewById(R.id.theme_container).performClick();
        EnteredRoom.idle();
        assertEquals(1, themeSent.size());
        ThemeFlagReq pick = (ThemeFlagReq) themeSent.get(0)[0];
        assertEquals(21, pick.themeId);
        assertEquals(0, pick.open);
        OpenThemeAck opened = new OpenThemeAck();
        opened.resCode = 0;
        opened.themeId = 21;
        opened.roomId = EnteredRoom.ROOM;
        opened.open = 1;
        ((RequestCallback<OpenThemeAck>) themeSent.get(0)[1]).onResponse(opened);
        EnteredRoom.idle();
        // the room's theme change, as the group side tells it to every member
        GroupCallManager.getInstance().onThemeConfigChanged(EnteredRoom.ROOM, 21, ThemeStatus.STATUS_OPEN, new ThemeStatus(), theme(21, "Starry"), 0);
        EnteredRoom.idle();
        grid = laidOut(grid);
        starry = withName(grid, "Starry");
        assertEquals(R.drawable.bfr, shadowOf(starry.findViewById(R.id.theme_container).getBackground()).getCreatedFromResId());
        assertNull(grid.getChildAt(0).findViewById(R.id.theme_container).getBackground()); // the default no longer in use

        // the theme's wears: the dress word opens the wear panel in place of the theme panel
        View dress = panel.requireView().findViewById(R.id.saveTheme);
        assertEquals(View.VISIBLE, dress.getVisibility());
        dress.performClick();
        EnteredRoom.idle();
        WearPanelFragment wears = EnteredRoom.shownOn(room, WearPanelFragment.class);
        assertNotNull(wears);
        RecyclerView wearList = laidOut(wears.requireView().findViewById(R.id.chatroom_bottom_wear_recyclerView));
        assertEquals("Crown", ((TextView) wearList.getChildAt(0).findViewById(R.id.wear_tv)).getText().toString());
        assertFalse(panel.isAdded());
    }

    private static ThemeConfig theme(int id, String name) {
        ThemeConfig t = new ThemeConfig();
        t.themeId = id;
        t.version = 1;
        t.openEnable = 1;
        t.cnName = name;
        t.enName = name;
        t.resourceUrl = "https://res.example/theme/" + id + ".zip";
        t.totalImageCount = 3;
        t.wearNames.add("head");
        t.wearNames.add("Crown"); // the theme's one wear
        t.wearIndexStart = 1;
        t.wearIndexEnd = 2;
        return t;
    }

    private static View withName(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (name.contentEquals(((TextView) grid.getChildAt(i).findViewById(R.id.theme_name)).getText())) return grid.getChildAt(i);
        }
        throw new AssertionError("no theme " + name);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }
}
