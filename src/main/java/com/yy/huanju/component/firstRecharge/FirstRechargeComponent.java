/*
 * Chat-room component registered under FirstRechargeCallback. When asked for the first-recharge
 * dialog, it routes the top activity to a deep link read from stored app status. It also preloads
 * an image when its view is created, and subscribes to no bus events.
 */
package com.yy.huanju.component.firstRecharge;

import android.app.Activity;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;

import org.json.JSONObject;

import solrilin.AppUtils;
import app.chatroom.callback.PositionHolder;
import q.y.a.t1.firstrecharge.FirstRechargeCallback;
import app.gift.painted.ImagePreloader;
import deeplink.DeepLinkRouter;
import app.pref.Preferences;
import app.core.AppState;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class FirstRechargeComponent extends ChatRoomFragmentComponent implements FirstRechargeCallback {

    private static final String TAG = "FirstRechargeComponent";

    public FirstRechargeComponent(@NonNull ComponentHost help, PositionHolder positionHolder) {
        super(help, positionHolder);
    }

    @Override
    public void onViewCreated() {
        // Runs each time the view is created, putting the image in the loader's cache before it is
        // shown.
        ImagePreloader.preload(AppState.getContext(), "https://cdn.example/1c2/25GTL7.png");
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry)lookup).register(FirstRechargeCallback.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {

        ((ComponentRegistry)lookup).unregister(FirstRechargeCallback.class);
    }


    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // An empty array subscribes to no bus events, so onEvent below has nothing to handle.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onCreateView() {
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> array) {
    }


    /**
     * The type argument is not used. Nothing happens without a top activity; otherwise the link is
     * read from the "dora_deep_link" key of the stored JSON, and a missing key gives the empty
     * string.
     */
    @Override
    public void showFirstRechargeDialog(int type) {
        Activity activity = AppState.getTopActivity();
        if(activity != null) {
            JSONObject object = AppUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue());
            String deepLink = object.optString("dora_deep_link");
            DeepLinkRouter.dispatch(activity, deepLink != null ? deepLink : "", null);
        }
    }
}
