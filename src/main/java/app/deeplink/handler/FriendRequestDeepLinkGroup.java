/*
 * Maps the "enterFriendRequest" host to opening the new-friend screen in
 * FragmentContainerActivity, ignoring the URI and bundle.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import kotlin.collections.CollectionsKt;

import com.draravik.commonView.FragmentContainerActivity;

import java.util.List;

public final class FriendRequestDeepLinkGroup extends DeepLinkRegistry {
    /**
     * Always null.
     */
    public static final FriendRequestDeepLinkGroup NONE = null;
    /**
     * Built once when the class loads and shared by every instance, so handler fields such as
     * failure and handled are shared too. The list comes from Kotlin's listOf, which is read-only
     * through Kotlin's List interface.
     */
    public static final List<DeepLinkHandler> sharedHandlers = CollectionsKt.listOf(new FriendRequestHandler());
    public final List<DeepLinkHandler> handlers = sharedHandlers;

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    public static final class FriendRequestHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "enterFriendRequest";
        }

        public FriendRequestHandler() {
            super();
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.NEW_FRIEND);
        }
    }
}
