/*
 * Routes group-related deep links by key, either to Flutter pages or to native activities. Most
 * handlers ignore the URI's query string. They forward only the extras bundle, or an empty one
 * when it is null, to FlutterRouter.openPage with a fixed route. Two handlers start native screens
 * from AppState.getTopActivity() and do nothing when there is no top activity. None of the
 * handlers calls setFailure, so an unusable link is not reported as a failure here.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.chatroom.internal.ChatRoomShareFriendActivity;
import com.draravik.solritix.groupdetail.SolriTixDetailActivity;

import java.util.ArrayList;
import java.util.List;

import app.bridge.FlutterRouter;
import app.core.AppState;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registry for the guard-group deep links. Each key in solriTixPaths has a handler in handlers
 * whose getKey() returns that same string, so a key and its handler must be added or removed
 * together.
 */
@Metadata
public final class SolriTixDeepLinks extends DeepLinkRegistry {
    /**
     * Nine keys, matching the nine handlers registered in the constructor.
     */
    public static final String[] solriTixPaths = {
            "solriTixApplyCreate",
            "solriTixApplyTips",
            "solriTixMyFansList",
            "solriTixMyJoinedList",
            "solriTixMyJoinedDetail",
            "solriTixAllMembers",
            "solriTixRename",
            "inviteFriend",
            "solriTixGroupList",
    };

    public final List<DeepLinkHandler> handlers;

    public SolriTixDeepLinks() {
        // The list is built once in this order, and getHandlers returns the same instance.
        List<DeepLinkHandler> list = new ArrayList<>();
        list.add(new ApplyTipsHandler());
        list.add(new ApplyCreateHandler());
        list.add(new MyFansListHandler());
        list.add(new MyJoinedListHandler());
        list.add(new MyJoinedDetailHandler());
        list.add(new AllMembersHandler());
        list.add(new GroupRenameHandler());
        list.add(new InviteFriendHandler());
        list.add(new GroupListHandler());
        this.handlers = list;
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    @Metadata
    public static final class ApplyTipsHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixApplyTips";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            // The caller's bundle is forwarded as is when present. Only a null extra is replaced
            // by an empty Bundle, so openPage always receives a non-null argument.
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            // The passed activity is not used; the route string alone selects the Flutter page.
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/applyTips", params);
        }
    }

    @Metadata
    public static final class ApplyCreateHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixApplyCreate";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            // Same pattern as ApplyTipsHandler; only the route differs.
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/applyCreate", params);
        }
    }

    @Metadata
    public static final class MyFansListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixMyFansList";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            // Only the extras bundle reaches the page; query parameters in uri are not read.
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/myFansList", params);
        }
    }

    @Metadata
    public static final class MyJoinedListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixMyJoinedList";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            // The route name differs from the key: solriTixMyJoinedList opens myJoinedGroupList.
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/myJoinedGroupList", params);
        }
    }

    @Metadata
    public static final class MyJoinedDetailHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixMyJoinedDetail";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();

            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }

            // Opens the detail page from the current top activity, not the passed one
            Activity topActivity = AppState.getTopActivity();
            // With no top activity, the link is dropped without a failure report.
            if (topActivity != null) {
                Intent intent = new Intent(topActivity, SolriTixDetailActivity.class);
                // putExtras copies the entries, so the detail activity receives them at the top
                // level of its intent's extras.
                intent.putExtras(params);
                topActivity.startActivity(intent);
            }
        }
    }

    @Metadata
    public static final class AllMembersHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixAllMembers";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            // As in the other Flutter handlers, uri contributes nothing to the page arguments.
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/allMembers", params);
        }
    }

    @Metadata
    public static final class GroupRenameHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixRename";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/solriTixRename", params);
        }
    }

    @Metadata
    public static final class InviteFriendHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "inviteFriend";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            Activity topActivity = AppState.getTopActivity();
            // With a null top activity, nothing opens and nothing is reported.
            if (topActivity != null) {
                Intent intent = new Intent(topActivity, ChatRoomShareFriendActivity.class);
                // msg_type is stored as a byte extra, so the receiver has to read it with
                // getByteExtra.
                intent.putExtra("msg_type", (byte) 2);
                // Unlike the detail handler, this one nests the whole bundle under the single
                // msg_data key instead of merging it into the intent's extras.
                intent.putExtra("msg_data", params);
                topActivity.startActivity(intent);
            }
        }
    }

    @Metadata
    public static final class GroupListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "solriTixGroupList";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            uri.toString();
            Bundle params = extra;
            if (params == null) {
                params = new Bundle();
            }
            FlutterRouter.INSTANCE.openPage("flutter://page/solriTix/solriTixGroupList", params);
        }
    }
}
