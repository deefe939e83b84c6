/*
 * Turns the "type" and "tab" query parameters of a store link into int extras for SyviNexActivity.
 * Missing parameters default to "mall" and "car".
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.syvinex.base.SyviNexActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the "store" host by opening SyviNexActivity.
 */
public final class StoreDeepLinkGroup extends DeepLinkRegistry {
    public static final String[] hosts = {"store"};
    /**
     * Mutable list holding one StoreHandler, created per registry instance.
     */
    public final List<DeepLinkHandler> handlers;

    public StoreDeepLinkGroup() {
        List<DeepLinkHandler> arrayList = new ArrayList<>();
        this.handlers = arrayList;
        arrayList.add(new StoreHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    public static final class StoreHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "store";
        }

        public StoreHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            String queryParameter = uri.getQueryParameter("type");
            if (queryParameter == null) {
                queryParameter = "mall";
            }
            String queryParameter2 = uri.getQueryParameter("tab");
            if (queryParameter2 == null) {
                queryParameter2 = "car";
            }
            // Only an exact "mall" gives activity type 0. Any other value, including an empty one,
            // gives 1.
            boolean notMall = !Intrinsics.areEqual(queryParameter, "mall");
            // "car" maps to 0, "avatar" to 1, and any other tab to 2. For example,
            // ?type=bag&tab=avatar gives activity type 1 and tab index 1.
            int tabIndex = Intrinsics.areEqual(queryParameter2, "car") ? 0 : Intrinsics.areEqual(queryParameter2, "avatar") ? 1 : 2;
            SyviNexActivity.Companion companion = SyviNexActivity.Companion;
            Bundle extras = new Bundle();
            extras.putInt("key_activity_type", notMall ? 1 : 0);
            extras.putInt("key_tab_index", tabIndex);
            // Marks the launch as coming from a deep link.
            extras.putBoolean("key_from_deeplink", true);
            companion.startWithBundle(activity, extras);
        }
    }
}
