/*
 * Handles the "enterAddFriend" host by checking the link's query parameters and opening the
 * friend-request screen, or by recording a failure on the handler when a required parameter is
 * missing. The registry holds one handler whose key equals the single listed host. A caller looks
 * the handler up through findHandler and then calls handle. Afterwards the handler's failure field
 * says which parameter was missing.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.contact.FriendRequestActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.AppState;
import app.crash.core.MiscUtils;

public final class AddFriendDeepLink extends DeepLinkRegistry {
    /**
     * Same string as AddFriendHandler.getKey, so host lookups for this group resolve to that
     * handler.
     */
    public static final String[] hosts = {"enterAddFriend"};
    public final List<DeepLinkHandler> handlers = new ArrayList<>(1);

    public AddFriendDeepLink() {
        this.handlers.add(new AddFriendHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    public static final class AddFriendHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "enterAddFriend";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            uri.toString();
            // A null or empty uid records reason 2 with key "uid" and opens nothing.
            String queryParameter = uri.getQueryParameter("uid");
            if (queryParameter != null && queryParameter.length() != 0) {
                // A null or empty nickname also records reason 2, with key "nickname".
                String queryParameter2 = uri.getQueryParameter("nickname");
                if (queryParameter2 != null && queryParameter2.length() != 0) {
                    String queryParameter3 = uri.getQueryParameter("text");
                    if (queryParameter2 != null && queryParameter2.length() != 0) {
                        // The uid goes through MiscUtils.toLongOrDefault with default 0L and is
                        // then cast to int, so a value beyond int range wraps. The screen is
                        // started from AppState's top activity, not from the activity passed in.
                        FriendRequestActivity.startFriendRequestActivity(AppState.getTopActivity(), (int) MiscUtils.toLongOrDefault(queryParameter, 0L, 1), queryParameter2, 12, 0, 0);
                        return;
                    } else {
                        setFailure(2, "text", queryParameter3);
                        return;
                    }
                }
                setFailure(2, "nickname", queryParameter2);
            } else {
                setFailure(2, "uid", queryParameter);
            }
        }
    }
}
