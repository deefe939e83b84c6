/*
 * Routes the main-screen family of deep links, and each handler is chosen by the string its getKey
 * returns. Most handlers build an Intent for MainActivity with CLEAR_TOP and SINGLE_TOP and an
 * action string naming the page to show, then copy selected query parameters into extras. Handlers
 * that find a required parameter missing or unrecognised call the inherited setFailure and start
 * nothing. The type 1 path of NewMainHandler is asynchronous: it sends a room-list request and
 * returns, and the outcome is left to the callback.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.draravik.chat.TimelineActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.deepLink.DeepLinkRoomInfoCallback;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.chatroom.RoomInfoHelper;
import app.core.sdk.protocol.room.GetDefRoomListReq;
import app.crash.core.MiscUtils;
import deeplink.DeepLinkRouter;
import app.ipc.client.ProtoSourceHelper;
import app.media.transfer.NavigationHelper;
import app.callbacks.RennoRexUtils;
import q.y.a.w1.gift.GiftRouter;
import app.service.ServiceLocator;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata
public final class MainDeepLinks extends DeepLinkRegistry {
    /**
     * Path strings this registry answers to; each handler's getKey returns one of them.
     */
    public static final String[] mainPaths = {
            "main",
            "roomlist",
            "new_main",
            "mainpage",
            "gamelist",
            "amusement_page",
            "popular",
            "unlocktimbre"
    };

    public final List<DeepLinkHandler> handlers;

    public MainDeepLinks() {
        // Capacity 8 is only an initial size hint. The list holds the seven handlers added below,
        // in this order, and getHandlers returns this same instance.
        List<DeepLinkHandler> list = new ArrayList<>(8);
        list.add(new MainHandler());
        list.add(new RoomListHandler());
        list.add(new NewMainHandler());
        list.add(new MainPageHandler());
        list.add(new GameListHandler());
        list.add(new AmusementPageHandler());
        list.add(new PopularHandler());
        this.handlers = list;
    }

    @Override
    public List<DeepLinkHandler> getHandlers() {
        return this.handlers;
    }

    @Metadata
    public static final class MainHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "main";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // The tab value selects the destination; it is compared case-insensitively after
            // upper-casing below.
            String tab = uri.getQueryParameter("tab");
            // A null or empty tab is reported as failure code 2 with the parameter name "tab", and
            // nothing is launched.
            if (tab == null || tab.length() == 0) {
                setFailure(2, "tab", tab);
                return;
            }

            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Locale.US keeps the mapping independent of the device language, so "my_profile" or
            // "My_Profile" both become "MY_PROFILE" and match the case below.
            String upperTab = tab.toUpperCase(locale);

            switch (upperTab) {
                case "MY_PROFILE":
                    // A uid of 0 is reported with failure code 17, and nothing opens.
                    int uid = RennoRexUtils.getUid();
                    if (uid == 0) {
                        setFailure(17, "", null);
                    } else {
                        // When ServiceLocator yields no GiftRouter, nothing opens and no failure
                        // is recorded.
                        GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
                        if (giftRouter != null) {
                            giftRouter.openActivity(activity, uid);
                        }
                    }
                    break;
                case "REWARD":
                    FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.REWARD);
                    break;
                case "FRIEND":
                    // Example: tab=friend upper-cases to FRIEND and opens MainActivity with the
                    // OPEN_MAIN_FRIEND action.
                    launchMain(activity, "dora.voice.changer.OPEN_MAIN_FRIEND");
                    break;
                case "CALL_LOG":
                    launchMain(activity, null);
                    break;
                case "MESSAGE": {
                    // The chat id comes from the extras bundle, not from the URI; a missing bundle
                    // or a missing key gives 0.
                    long uidChat = extra != null ? extra.getLong("key_chat_id", 0) : 0;
                    if (uidChat != 0) {
                        // The timeline is started first and MainActivity second, both from the
                        // same activity.
                        TimelineActivity.startTimeLineActivity(activity, uidChat);
                        launchMain(activity, null);
                    } else {
                        // Two intents go to MainActivity in a row: first one carrying the message
                        // action, then one with no action.
                        launchMain(activity, "dora.voice.changer.OPEN_MAIN_MESSAGE");
                        launchMain(activity, null);
                    }
                    break;
                }
                case "MAIN_PAGE":
                    launchMain(activity, null);
                    break;
                case "EXPAND":
                    // A stored boolean flag, read with false as its last argument, chooses between
                    // the expand menu and the plain main screen.
                    boolean expand = CommonUtils.getBoolPref("userinfo", 0, "module_enable_expand", false);
                    if (expand) {
                        NavigationHelper.openMenuExpandInfo(activity);
                    } else {
                        launchMain(activity, null);
                    }
                    break;
                case "SETTING":
                    NavigationHelper.openFragment(activity, FragmentContainerActivity.FragmentEnum.SETTINGS);
                    break;
                // Any other tab value, for example "HOME", is reported the same way as a missing
                // tab.
                default:
                    setFailure(2, "tab", tab);
                    break;
            }
        }

        /**
         * With CLEAR_TOP plus SINGLE_TOP, when MainActivity is already in the task, the activities
         * above it are finished and the existing instance receives this intent through onNewIntent
         * instead of being recreated. A null action leaves the intent's action unset.
         */
        public final void launchMain(Activity context, String action) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (action != null) {
                intent.setAction(action);
            }
            context.startActivity(intent);
        }
    }

    @Metadata
    public static final class RoomListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "roomlist";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // Every query parameter and extra is ignored here; it only brings MainActivity forward
            // with the same flags as launchMain.
            Intent intent = new Intent(activity, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    @Metadata
    public static final class NewMainHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "new_main";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            String typeStr = uri.getQueryParameter("type");
            if (typeStr == null || typeStr.length() == 0) {
                setFailure(2, "type", typeStr);
                return;
            }

            // The type value chooses the branch: 1 requests the given user's room list, 2 opens
            // the recharge page, and any other result fails with code 2.
            int type = MiscUtils.toIntOrDefaultMasked(typeStr, 0, 1);
            switch (type) {
                case 1:
                    String otherUidStr = uri.getQueryParameter("other_uid");
                    if (otherUidStr == null || otherUidStr.length() == 0) {
                        setFailure(2, "other_uid", otherUidStr);
                    } else {
                        // toLongOrNull yields null for text that is not a number; that becomes 0
                        // and fails below.
                        Long otherUid = StringsKt.toLongOrNull(otherUidStr);
                        // Narrowing to int keeps only the low 32 bits, so 4294967296 becomes 0 and
                        // fails, while 4294967297 becomes 1.
                        int uid = otherUid != null ? (int) otherUid.longValue() : 0;
                        if (uid == 0) {
                            setFailure(2, "other_uid", otherUidStr);
                        } else {
                            // The handled flag is set here, before the request is sent; handle
                            // itself returns without waiting for a reply.
                            this.handled = true;
                            // The extras are passed as they are and may be null.
                            byte sourceType = DeepLinkWeihuiActivity.getSourceType(extra);
                            String tag = DeepLinkRouter.TAG;

                            if (uid != 0) {
                                // The response is handled by the DeepLinkNavHelper callback
                                DeepLinkRoomInfoCallback callback = new DeepLinkRoomInfoCallback(uid, sourceType, uri);
                                Handler handler = RoomInfoHelper.mainHandler;
                                if (uid != 0) {
                                    GetDefRoomListReq request = new GetDefRoomListReq();
                                    request.uid = uid;
                                    // Each request takes a new sequence id from the shared
                                    // ProtoSourceHelper instance before it is sent.
                                    request.seqId = ProtoSourceHelper.getInstance().nextSeqId();
                                    // The callback carries the uid, the source type and the
                                    // original URI, so its reply handling can use all three.
                                    ProtoSourceHelper.getInstance().send(request, callback);
                                }
                            }
                        }
                    }
                    break;
                case 2:
                    // No query parameter other than type is read on this path.
                    FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE, null);
                    break;
                default:
                    setFailure(2, "type", typeStr);
                    break;
            }
        }
    }

    @Metadata
    public static final class MainPageHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "mainpage";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // The caller's bundle is reused when there is one, so the deeplink_tab, subtab and
            // timbreid keys are also written into that object.
            Bundle args = extra != null ? extra : new Bundle();
            String tab = uri.getQueryParameter("tab");
            if (tab == null || tab.length() == 0) {
                setFailure(2, "tab", tab);
                return;
            }
            // The tab is stored under "deeplink_tab", not "tab", while subtab and timbreid keep
            // their own names.
            args.putString("deeplink_tab", tab);

            String subtab = uri.getQueryParameter("subtab");
            // Empty subtab or timbreid values are dropped rather than forwarded as empty strings.
            if (subtab != null && subtab.length() != 0) {
                args.putString("subtab", subtab);
            }

            String timbreid = uri.getQueryParameter("timbreid");
            if (timbreid != null && timbreid.length() != 0) {
                args.putString("timbreid", timbreid);
            }

            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("dora.voice.changer.MAIN_PAGE");
            // putExtras copies the bundle's entries into the intent, so later changes to args
            // would not reach MainActivity.
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }

    @Metadata
    public static final class GameListHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "gamelist";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            String tab = uri.getQueryParameter("tab");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("dora.voice.changer.GAME_LIST");

            // TextUtils.isEmpty covers both null and "". Without a tab, action and gameid are
            // copied and may themselves be null; with a tab, only tab is sent. Example: "?tab=hot"
            // sends only tab, while "?action=play&gameid=5" sends those two.
            if (TextUtils.isEmpty(tab)) {
                intent.putExtra("action", uri.getQueryParameter("action"));
                intent.putExtra("gameid", uri.getQueryParameter("gameid"));
            } else {
                intent.putExtra("tab", tab);
            }

            // Unlike RoomListHandler and PopularHandler, this handler goes through the inherited
            // dispatchIntent instead of calling startActivity directly.
            dispatchIntent(activity, intent);
        }
    }

    @Metadata
    public static final class AmusementPageHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "amusement_page";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            String tab = uri.getQueryParameter("tab");
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("dora.voice.changer.AMUSEMENT_PAGE");

            // The same choice as GameListHandler makes, but without gameid: either action or tab
            // is forwarded, never both.
            if (TextUtils.isEmpty(tab)) {
                intent.putExtra("action", uri.getQueryParameter("action"));
            } else {
                intent.putExtra("tab", tab);
            }

            dispatchIntent(activity, intent);
        }
    }

    @Metadata
    public static final class PopularHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "popular";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extra) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, com.draravik.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // No URI parameter or extra is read; the HOT_PAGE action alone selects the page.
            intent.setAction("dora.voice.changer.HOT_PAGE");
            activity.startActivity(intent);
        }
    }
}
