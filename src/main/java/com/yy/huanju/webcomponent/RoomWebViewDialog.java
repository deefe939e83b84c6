/*
 * A WebViewDialog used inside a room that reports landscape from the room mode and keeps a
 * per-instance cache of looked-up child views. Instances come from newInstance or the Companion
 * Factory, which put the url, width and height into the fragment arguments. The cache fills as
 * views are looked up and empties when the view is destroyed.
 */
package com.yy.huanju.webcomponent;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import app.chatroom.im.RoomModeKt;

/**
 * 房间内使用的内嵌 dialog 页面
 */
public final class RoomWebViewDialog extends WebViewDialog {
    public static final Factory Companion = new Factory(null);
    /**
     * Maps view ids to views found in the current fragment view; cleared in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;

    @Override
    public boolean isActivityLandscape() {
        return RoomModeKt.isModeTwo();
    }

    /**
     * Takes a CharSequence so it stands beside WebViewDialog's static final newInstance(String,
     * int, int), which may not be hidden; Kotlin's RoomWebViewDialog.newInstance(url, ...) binds here.
     */
    public static final WebViewDialog newInstance(CharSequence loadUrl, int width, int height) {
        // A null loadUrl stays null instead of becoming the string "null".
        return Companion.create(loadUrl == null ? null : loadUrl.toString(), width, height);
    }

    public static final class Factory {

        /**
         * The marker parameter is ignored; Companion passes null.
         */
        public Factory(DefaultConstructorMarker marker) {
        }

        public final WebViewDialog create(String loadUrl, int width, int height) {
            // The values go into arguments rather than fields, so they survive the fragment being
            // recreated by the system.
            Bundle bundle = new Bundle();
            bundle.putString("param_load_url", loadUrl);
            bundle.putInt("key_width", width);
            bundle.putInt("key_height", height);
            RoomWebViewDialog dialog = new RoomWebViewDialog();
            dialog.setArguments(bundle);
            return dialog;
        }
    }

    public RoomWebViewDialog() {
        super();
        this._$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        // A miss before the view exists, or for an id not in the view, returns null without
        // caching, so a later call searches again.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View findViewById = root.findViewById(viewId);
            if (findViewById == null) {
                return null;
            }
            map.put(Integer.valueOf(viewId), findViewById);
            view = findViewById;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so views from the destroyed layout are never returned once a new
        // view is created.
        _$_clearFindViewByIdCache();
    }
}
