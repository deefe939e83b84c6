/*
 * Handles the reply to a room-list switch request. A timeout is only logged. A response supplies a
 * map of integer switch values, read under keys 2, 1, 3, 4 and 5, where a missing map or key
 * counts as 1. Each value is stored as a boolean in the room-list preferences under "game_rec",
 * "new", "hot_key", "game_tab_key" and "moment_tab_key". Key 5 is also copied into a separate
 * "terra.moment" preferences file. After all writes are issued, every listener in
 * ModuleStatusListeners is called and a Notifier flush goes out through the event registry.
 */
package com.yy.huanju.fgservice.usermodulestatus;

import android.content.SharedPreferences;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.core.AppState;

import q.y.a.eventcenter.EventRegistry;
import app.roomlist.proto.HelloGetRoomListSwitchRes;
import app.roomlist.proto.ModuleStatusListeners;
import app.roomlist.proto.Notifier;
import app.pref.Preferences;
import app.prefs.store.SwitchPrefs;
import app.logging.Logger;
import app.AppUtils;
import app.util.CommonUtils;

import sg.bigo.svcapi.RequestUICallback;

public final class RoomListSwitchFetcher$pull$1 extends RequestUICallback<HelloGetRoomListSwitchRes> {
    @Override
    public void onUITimeout() {
        Objects.requireNonNull(ModuleStatusListeners.INSTANCE);
        Logger.error("RoomListSwitchFetcher", "pull room list switch time out");
    }

    @Override
    public void onUIResponse(HelloGetRoomListSwitchRes helloGetRoomListSwitchRes) {
        Objects.requireNonNull(ModuleStatusListeners.INSTANCE);
        Logger.info("RoomListSwitchFetcher", "pull room list switch, res: " + helloGetRoomListSwitchRes);
        SwitchPrefs switchPrefs = Preferences.roomList;
        // A null response or a null map sends every switch below to the default, so all five
        // preferences end up true.
        Map<Integer, Integer> map = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        // Only the value 1 turns a switch on. For example, a map {2: 0, 1: 5} stores game_rec
        // false and new false, and the three absent keys store true.
        Integer defaultSwitch = 1;
        Integer gameRecSwitch = map == null ? defaultSwitch : map.get(2);
        if (gameRecSwitch == null) {
            gameRecSwitch = defaultSwitch;
        }
        boolean isGameRecOn = gameRecSwitch.intValue() == 1;
        Objects.requireNonNull(switchPrefs);
        SharedPreferences preferences = switchPrefs.getPrefs();
        // With no preferences object the value is logged and dropped. The remaining switches are
        // still handled, since nothing here returns early.
        if (preferences == null) {
            Logger.error("huanju-pref", "cannot set game_rec, null sp");
        } else {
            CommonUtils.putBoolean(preferences, "game_rec", isGameRecOn);
        }
        SwitchPrefs switchPrefs2 = Preferences.roomList;
        Map<Integer, Integer> map2 = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        Integer newSwitch = map2 == null ? defaultSwitch : map2.get(1);
        if (newSwitch == null) {
            newSwitch = defaultSwitch;
        }
        boolean isNewOn = newSwitch.intValue() == 1;
        Objects.requireNonNull(switchPrefs2);
        SharedPreferences preferences2 = switchPrefs2.getPrefs();
        if (preferences2 == null) {
            Logger.error("huanju-pref", "cannot set new, null sp");
        } else {
            CommonUtils.putBoolean(preferences2, "new", isNewOn);
        }
        SwitchPrefs switchPrefs3 = Preferences.roomList;
        Map<Integer, Integer> map3 = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        Integer hotSwitch = map3 == null ? defaultSwitch : map3.get(3);
        if (hotSwitch == null) {
            hotSwitch = defaultSwitch;
        }
        boolean isHotOn = hotSwitch.intValue() == 1;
        Objects.requireNonNull(switchPrefs3);
        SharedPreferences preferences3 = switchPrefs3.getPrefs();
        if (preferences3 == null) {
            Logger.error("huanju-pref", "cannot set hot_key, null sp");
        } else {
            CommonUtils.putBoolean(preferences3, "hot_key", isHotOn);
        }
        SwitchPrefs switchPrefs4 = Preferences.roomList;
        Map<Integer, Integer> map4 = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        Integer gameTabSwitch = map4 == null ? defaultSwitch : map4.get(4);
        if (gameTabSwitch == null) {
            gameTabSwitch = defaultSwitch;
        }
        boolean isGameTabOn = gameTabSwitch.intValue() == 1;
        Objects.requireNonNull(switchPrefs4);
        SharedPreferences preferences4 = switchPrefs4.getPrefs();
        if (preferences4 == null) {
            Logger.error("huanju-pref", "cannot set game_tab_key, null sp");
        } else {
            CommonUtils.putBoolean(preferences4, "game_tab_key", isGameTabOn);
        }
        SwitchPrefs switchPrefs5 = Preferences.roomList;
        Map<Integer, Integer> map5 = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        Integer momentTabSwitch = map5 == null ? defaultSwitch : map5.get(5);
        if (momentTabSwitch == null) {
            momentTabSwitch = defaultSwitch;
        }
        boolean isMomentTabOn = momentTabSwitch.intValue() == 1;
        Objects.requireNonNull(switchPrefs5);
        SharedPreferences preferences5 = switchPrefs5.getPrefs();
        if (preferences5 == null) {
            Logger.error("huanju-pref", "cannot set moment_tab_key, null sp");
        } else {
            CommonUtils.putBoolean(preferences5, "moment_tab_key", isMomentTabOn);
        }
        // Key 5 is read a second time, so moment_tab_key and is_show_moment_tab always get the
        // same value from one response.
        ModuleStatusListeners moduleStatusListeners = ModuleStatusListeners.INSTANCE;
        Map<Integer, Integer> map6 = helloGetRoomListSwitchRes != null ? helloGetRoomListSwitchRes.listSwitch : null;
        Integer showMomentTabSwitch = map6 == null ? defaultSwitch : map6.get(5);
        if (showMomentTabSwitch == null) {
            showMomentTabSwitch = defaultSwitch;
        }
        boolean showMomentTab = showMomentTabSwitch.intValue() == 1;
        // The application context is used so the write does not depend on a short-lived context.
        // Editor.apply updates the in-memory preferences at once and writes to disk in the
        // background.
        AppUtils.getSharedPreferences(AppState.getContext().getApplicationContext(), "terra.moment", 0).edit().putBoolean("is_show_moment_tab", showMomentTab).apply();
        // Listeners are called only after every preference write above has been issued, so they
        // run after the new values have been handed to the preferences.
        Iterator<ModuleStatusListeners.Listener2> it = ModuleStatusListeners.listeners.iterator();
        while (it.hasNext()) {
            it.next().onChanged();
        }
        // The registry caches one Publisher per event interface. The first call creates it over
        // the shared observer collection and stores it, and later calls reuse it. The Publisher is
        // then the invocation handler of a dynamic proxy for Notifier, so calling flush on that
        // proxy hands the call to the publisher.
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(Notifier.class);
        if (publisher == null) {
            publisher = new Publisher<>(Notifier.class, EventRegistry.observers);
            publishers.put(Notifier.class, publisher);
        }
        ((Notifier) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher)).flush();
    }
}
