/*
 * Routes "newmain" deep links by their "nav_to" query parameter to one of four destinations: the
 * gift fragment, a chat timeline, entering a room, or the main activity's amusement page. The
 * group holds a single handler, and each branch checks its own query parameters, reporting a bad
 * or missing value through setFailure with the parameter name and raw value. Room entry is
 * asynchronous: the handler keeps the callback in a field and hands the room session manager only
 * a weak reference to it, and results come back through that callback.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.draravik.MainActivity;
import com.draravik.chat.TimelineActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.apm.util.AppUtils2;
import app.cache.tree.TreeCache;
import deeplink.DeepLinkReport;
import deeplink.DeepLinkRouter;
import app.logging.Logger;
import app.media.transfer.NavigationHelper;
import app.callbacks.RennoRexUtils;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

@kotlin.Metadata
public final class MainDeepLinkGroup extends DeepLinkRegistry {

    /**
     * Sized for the one handler added in the constructor; getHandlers returns this same list
     * instance.
     */
    public final List<DeepLinkHandler> handlers = new ArrayList(1);

    public MainDeepLinkGroup() {
        handlers.add(new MainLinkHandler());
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    @kotlin.Metadata
    public static final class MainLinkHandler extends DeepLinkHandler {

        /**
         * The only strong reference to the latest room-entry callback, since EnterRoomInfo carries
         * just a WeakReference; without this field the callback could be garbage-collected before
         * the room result arrives.
         */
        public RoomSessionManager.RoomEnterCallback roomListener;

        @Override
        public String getKey() {
            return "newmain";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle bundle) {
            String queryParameter;
            RoomSessionManager.RoomEnterCallback onEnterCallback;

            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");
            // A missing nav_to fails here, and an unrecognised value falls out of the switch to
            // the same failure at the end of the method.
            queryParameter = uri.getQueryParameter("nav_to");

            if (queryParameter == null) {
                setFailure(2, "nav_to", queryParameter);
                return;
            }
            switch (queryParameter) {
                case "gift":

                    NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.MY_GIFT);
                    // Clears the checked flag on this page's cache node once the gift page has
                    // been opened.
                    TreeCache.INSTANCE.setNodeChecked("hello/mine/gift", false);
                    return;

                case "timeline":

                    String queryParameter2 = uri.getQueryParameter(
                            "extra_chat_id");

                    // Null and "" both count as empty and fail with the parameter name; a
                    // non-empty value must also parse as a long, so "abc" or "12x" reaches the
                    // failure further down.
                    boolean isEmpty = true;

                    if (queryParameter2 != null && ((CharSequence) queryParameter2).length() != 0) {
                        isEmpty = false;
                    }

                    if (isEmpty) {
                        setFailure(2, "extra_chat_id", queryParameter2);
                        return;
                    }

                    Long longOrNull = StringsKt.toLongOrNull(queryParameter2);

                    if (longOrNull != null) {
                        TimelineActivity.startTimeLineActivity(activity, longOrNull);
                        // The tracker's entry type is set only after a successful timeline launch,
                        // never on a failure path.
                        ViewPageTracker.getInstance().entryType = "1";
                        return;
                    }
                    setFailure(2, "extra_chat_id", queryParameter2);
                    return;

                case "enter_room":

                    String queryParameter3 = uri.getQueryParameter("uid");

                    // uid stays 0 when parsing fails, so one check rejects both a non-numeric
                    // value and a literal "0"; the cast to int keeps only the low 32 bits, so
                    // "4294967296" also becomes 0 and fails.
                    int uid = 0;
                    if (queryParameter3 != null && ((CharSequence) queryParameter3).length() != 0) {
                        Long longOrNull2 = StringsKt.toLongOrNull(queryParameter3);
                        if (longOrNull2 != null) uid = (int) longOrNull2.longValue();
                        if (uid == 0) {
                            setFailure(2, "uid", queryParameter3);
                            return;
                        }
                    } else {
                        setFailure(2, "uid", queryParameter3);
                        return;
                    }

                    // Set before entry starts, because success or failure is reported later
                    // through the callback rather than by this method.
                    this.handled = true;
                    final int targetUid = uid;
                    // Once room info arrives, the callback reports the deep-link open. Any room
                    // state it receives goes to handleFailure: code 116 uses reason 7 and first
                    // shows a toast unless the target uid equals the current user's uid, while
                    // every other code uses reason 4.
                    this.roomListener = onEnterCallback = new RoomSessionManager.RoomEnterCallback() {
                        @Override
                        public void onRoomInfo(RoomInfo roomInfo) {
                            Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
                            DeepLinkReport.reportOpen(
                                    DeepLinkWeihuiActivity.getSourceType(bundle), uri);
                        }

                        @Override
                        public void onRoomState(int resultCode) {
                            if (resultCode == 116) {
                                if (targetUid != RennoRexUtils.getUid()) {
                                    HelloToast.showTextToastDelayedDefault(AppUtils2.getString2(
                                            R.string.bv1), 0, 0L, 4);
                                }
                                DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(bundle), uri, 7);
                            } else {
                                DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(bundle), uri, 4);
                            }
                        }
                    };

                    // Read from the launch bundle and passed in EnterRoomInfo together with the
                    // target uid.
                    int fromUid = DeepLinkWeihuiActivity.getFromUid(bundle);
                    if (uid == 0) {
                        return;
                    }
                    RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
                    EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
                    enterRoomInfo.uid = uid;
                    enterRoomInfo.fromUid = fromUid;
                    // Only a weak reference goes to the session manager; roomListener holds the
                    // strong one.
                    enterRoomInfo.listenerRef = new WeakReference<>(onEnterCallback);
                    if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
                        Logger.log("EnterRoomInfo", "build: room info or room id or uid must have one");
                        enterRoomInfo = null;
                    }
                    roomSessionManager.enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                    return;

                case "amusement_page":
                    String queryParameter4 = uri.getQueryParameter("tab");
                    String queryParameter5 = uri.getQueryParameter("action");
                    Intrinsics.checkNotNullParameter(activity, "context");
                    Intent intent = new Intent(activity, MainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, Android reuses an existing MainActivity on
                    // the back stack, finishing the activities above it and delivering this intent
                    // to its onNewIntent instead of creating a new instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    boolean actionEmpty = true;
                    // tab and action are added only when non-empty, so the receiving activity sees
                    // no key at all rather than "" for a blank parameter.
                    if (queryParameter4 == null || queryParameter4.length() == 0) {
                    } else {
                        intent.putExtra("tab", queryParameter4);
                    }
                    if (queryParameter5 != null && queryParameter5.length() != 0) {
                        actionEmpty = false;
                    }
                    if (!actionEmpty) {
                        intent.putExtra("action", queryParameter5);
                    }
                    // The push flag and the custom action are set on every amusement_page launch,
                    // whatever tab and action hold.
                    intent.putExtra("flag_is_push", true);
                    intent.setAction("dora.voice.changer.AMUSEMENT_PAGE");
                    activity.startActivity(intent);
                    return;
            }
            setFailure(2, "nav_to", queryParameter);
        }
    }
}
