/*
 * Groups six deep link handlers for room, gift and emoticon actions, one per host string in
 * SUPPORTED_ACTIONS. Each handler reads its query parameters and records bad input with
 * setFailure. Otherwise it marks itself handled and passes the work to RoomSessionManager,
 * DeepLinkRouter, the RoomCreateResultHolder singleton, the gift board or the emotion panel. Entry
 * and fetch results arrive later through callbacks kept in handler fields, so those fields must
 * live as long as the request. CreateRoomHandler and EnterSelfRoomHandler share the holder's
 * hasRoom and roomState.
 */
package app.deeplink.handler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.draravik.chatroom.RoomCreateByNameActivity;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.deepLink.DeepLinkWeihuiActivity;
import com.yy.huanju.emotion.EmotionPanelFragment;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import deeplink.DeepLinkReport;
import deeplink.DeepLinkRouter;
import deeplink.RoomCallback;
import q.y.a.eventcenter.EventRegistry;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.gift.send.callback.GiftSendLogger;
import app.soldezo.HMVerifyLauncher;
import app.logging.Logger;
import app.popmenu.listener.GiftBoardDeeplinkCallback;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomCreateResultHolder;
import app.room.session.RoomSessionManager;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.outline.Outlines;
import app.threading.SdkHelper;
import app.report3.ProtoStatisticManager;
import app.gift.pcs.SendGiftError;
import app.net.info.NetworkUtils2;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * Deep link 处理器注册表
 */
@Metadata
public final class RoomDeepLinkRegistry extends DeepLinkRegistry {

    /**
     * 支持的 host 列表
     */
    public static final String[] SUPPORTED_ACTIONS = {
            "roomenter",
            "enterroom",
            "create_room",
            "enterSelfRoom",
            "showGiftPanelView",
            "buyEmoticons",
    };

    /**
     * handler 实例列表
     */
    public final List<DeepLinkHandler> handlers = new ArrayList<>(5);

    /**
     * Each handler's getKey matches one entry of SUPPORTED_ACTIONS, and getHandlers exposes them
     * in this order.
     */
    public RoomDeepLinkRegistry() {
        handlers.add(new RoomEnterHandler());
        handlers.add(new EnterRoomByUidHandler());
        handlers.add(new CreateRoomHandler());
        handlers.add(new EnterSelfRoomHandler());
        handlers.add(new GiftPanelHandler());
        handlers.add(new BuyEmoticonsHandler());
    }

    /**
     * Returns the field itself, so every call yields the same six handler instances.
     */
    @Override
    public List<DeepLinkHandler> getHandlers() {
        return handlers;
    }

    /**
     * 进入房间主流程
     */
    @Metadata
    public static final class RoomEnterHandler extends DeepLinkHandler {
        /**
         * Holds the entry callback on the handler so it stays reachable after handle returns,
         * while results for the requested room are still pending.
         */
        public RoomSessionManager.RoomEnterCallback roomListener;

        @Override
        public String getKey() {
            return "roomenter";
        }


        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // roomid takes priority over id. Traces: roomid=123 gives 123. A missing roomid with
            // id=45 gives 45. roomid=0 or roomid=abc fails under key roomid. A missing roomid with
            // id=abc or id=0 fails under key id. If both are missing, it fails under key roomid
            // with the null or empty value.
            String roomIdStr = uri.getQueryParameter("roomid");
            Long roomId;
            if (roomIdStr == null || roomIdStr.length() == 0) {
                String idStr = uri.getQueryParameter("id");
                boolean idEmpty = idStr == null || idStr.length() == 0;
                Long tmp = idEmpty ? null : StringsKt.toLongOrNull(idStr);
                // Accepts only a parsed, non-zero value; the nested checks amount to tmp != null
                // and tmp != 0.
                if (tmp != null && !(tmp == null || ((tmp != null ? tmp.longValue() : 0L) == 0L))) {
                    roomId = tmp;
                } else if (idEmpty) {
                    roomId = null;
                    setFailure(2, "roomid", roomIdStr);
                } else {
                    roomId = null;
                    setFailure(2, "id", idStr);
                }
            } else {
                Long tmp = StringsKt.toLongOrNull(roomIdStr);
                if (tmp != null && !(tmp == null || ((tmp != null ? tmp.longValue() : 0L) == 0L))) {
                    roomId = tmp;
                } else {
                    roomId = null;
                    setFailure(2, "roomid", roomIdStr);
                }
            }

            // The failure has already been recorded by setFailure, and handled is not set on this
            // path.
            if (roomId == null) {
                return;
            }

            // Marked handled before the network check, so an offline or logged-out attempt still
            // counts as handled while routing failure code 3.
            this.handled = true;
            long roomIdLong = roomId !=null ? roomId.longValue() : 0L;
            // onRoomInfo reports a successful open. Every onRoomState, whatever its value, shows
            // toast pi and routes failure code 4. Both re-read the source type from the captured
            // extras.
            this.roomListener = new RoomSessionManager.RoomEnterCallback() {
                @Override
                public void onRoomInfo(RoomInfo roomInfo) {
                    Intrinsics.checkNotNullParameter(roomInfo, "roomInfo");
                    DeepLinkReport.reportOpen(DeepLinkWeihuiActivity.getSourceType(extras), uri);
                }

                @Override
                public void onRoomState(int state) {
                    HelloToast.showResToastDelayedDefault(R.string.pi, 0, 0L, 4);
                    DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(extras), uri, 4);
                }
            };
            // Source type, sender uid and entry channel come from the launching extras, read
            // through DeepLinkWeihuiActivity.
            byte sourceType = DeepLinkWeihuiActivity.getSourceType(extras);
            int fromUid = DeepLinkWeihuiActivity.getFromUid(extras);
            int fromChannel = DeepLinkWeihuiActivity.getEnterRoomFrom(extras);

            if (roomIdLong == 0) {
                return;
            }
            AppState.getContext();
            // Entry needs both an available network and a logged-in SDK session; otherwise a toast
            // is shown and the router gets failure code 3 instead of an entry.
            if (!NetworkUtils2.isNetworkAvailable() || !SdkHelper.isLoggedIn()) {
                HelloToast.showResToastAt(R.string.n_, 0);
                DeepLinkRouter.handleFailure(sourceType, uri, 3);
                return;
            }
            // The outcome of this call arrives later through roomListener.
            DeepLinkRouter.enterRoom(sourceType, uri, roomIdLong, this.roomListener, fromUid, fromChannel, false);
        }

        @Override
        public boolean isInterceptable() {
            return true;
        }

    }

    /**
     * 根据 uid 进房
     */
    @Metadata
    public static final class EnterRoomByUidHandler extends DeepLinkHandler {
        public RoomSessionManager.RoomEnterCallback roomListener;

        @Override
        public String getKey() {
            return "enterroom";
        }

        @Override
        public boolean isInterceptable() {
            return true;
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // uid=123 gives 123. A missing, empty, non-numeric or zero value fails under key id.
            // The long is narrowed to int, so 4294967296 becomes 0 and also fails.
            String uidStr = uri.getQueryParameter("uid");
            boolean empty = uidStr == null || uidStr.length() == 0;
            Long tmp = empty ? null : StringsKt.toLongOrNull(uidStr);
            int uid = tmp != null ? (int) tmp.longValue() : 0;

            if (uid == 0) {
                setFailure(2, "id", uidStr);
                return;
            }

            byte sourceType = DeepLinkWeihuiActivity.getSourceType(extras);
            this.handled = true;
            // EnterRoomInfo below keeps only a WeakReference to the listener, so this field is
            // what keeps the callback reachable until the entry completes.
            this.roomListener = new EnterRoomCallback(sourceType, uri, uid);

            // Source type 4 combined with link_source=nearby takes the second branch: mode 2, with
            // no statistics mark and no entryType. Every other link marks a statistics request and
            // enters with mode 15, using the returned id as entryType.
            if (sourceType != 4 || !Intrinsics.areEqual(uri.getQueryParameter("link_source"), "nearby")) {
                ProtoStatisticManager.getInstance();
                Number kFakeUriAirTiketEnterRoom = ProtoStatisticManager.kFakeUriAirTiketEnterRoom;
                Intrinsics.checkNotNullExpressionValue(kFakeUriAirTiketEnterRoom, "kFakeUriAirTiketEnterRoom");
                // markHttpRequest is called with 10000L, and its return value becomes the entry
                // type passed to the session.
                int nLinkType = SdkHelper.markHttpRequest(kFakeUriAirTiketEnterRoom.intValue(), 10000L);

                RoomSessionManager manager = RoomSessionManager.getInstance();
                EnterRoomInfo info = new EnterRoomInfo(null);
                info.uid = uid;
                info.fromUid = DeepLinkWeihuiActivity.getFromUid(extras);
                info.entryType = nLinkType;
                info.mode = 15;
                RoomSessionManager.RoomEnterCallback listener = roomListener;
                info.listenerRef = listener != null ? new WeakReference<>(listener) : null;
                EnterRoomInfo built = null;
                // uid was checked to be non-zero above, so this check passes and info itself is
                // handed to enterRoom.
                if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
                    Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
                } else {
                    built = info;
                }
                manager.enterRoom(built, PathFrom.Normal, PathTo.Normal);
            } else {
                RoomSessionManager manager = RoomSessionManager.getInstance();
                EnterRoomInfo info = new EnterRoomInfo(null);
                info.uid = uid;
                info.fromUid = DeepLinkWeihuiActivity.getFromUid(extras);
                info.mode = 2;
                RoomSessionManager.RoomEnterCallback listener = roomListener;
                info.listenerRef = listener != null ? new WeakReference<>(listener) : null;
                EnterRoomInfo built = null;
                if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
                    Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
                } else {
                    built = info;
                }
                manager.enterRoom(built, PathFrom.Normal, PathTo.Normal);
            }
        }

    }

    /**
     * 创建房间
     */
    @Metadata
    public static final class CreateRoomHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "create_room";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // Marked handled before any of the three outcomes below.
            this.handled = true;

            byte sourceType = DeepLinkWeihuiActivity.getSourceType(extras);

            // The singleton is shared with EnterSelfRoomHandler; both read hasRoom and roomState
            // and may trigger fetchMyRoom.
            RoomCreateResultHolder manager = RoomCreateResultHolder.Holder.INSTANCE;
            // When the holder already records a room, toast afx is shown and failure code 9 is
            // routed without opening the create screen.
            if (manager.hasRoom) {
                HelloToast.showResToastAt(R.string.afx, 0);
                DeepLinkRouter.handleFailure(sourceType, uri, 9);
                return;
            }
            // With no room and any roomState other than -1, RoomCreateByNameActivity opens
            // directly and the open is reported at once.
            if (manager.roomState != -1) {
                activity.startActivity(new Intent(activity, RoomCreateByNameActivity.class));
                DeepLinkReport.reportOpen(sourceType, uri);
                return;
            }

            // With roomState -1 the decision waits on a fetch. A RoomCallback carrying the source,
            // URI and activity is added to the holder's listeners before fetchMyRoom, so it is in
            // place when the result is reported.
            RoomCallback callback = new RoomCallback(sourceType, uri, activity);
            manager.listeners.indexOf(callback);
            manager.listeners.add(callback);
            RoomCreateResultHolder.Holder.INSTANCE.fetchMyRoom();
        }

    }

    /**
     * 跳转至自己房间
     */
    @Metadata
    public static final class EnterSelfRoomHandler extends DeepLinkHandler {
        public RoomCreateResultHolder.MyRoomListener roomInfoListener;

        @Override
        public String getKey() {
            return "enterSelfRoom";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // A missing action becomes the empty string, which enterRoomWithAction turns into mode
            // 46.
            String action = uri.getQueryParameter("action");
            if (action == null) {
                action = "";
            }

            RoomCreateResultHolder manager = RoomCreateResultHolder.Holder.INSTANCE;
            // With a known room, entry happens immediately; this path neither sets handled nor
            // sends an open report.
            if (manager.hasRoom) {
                RoomInfo myRoomInfo = manager.currentRoom;
                Intrinsics.checkNotNullExpressionValue(myRoomInfo, "getInstance().myRoomInfo");
                enterRoomWithAction(myRoomInfo, action);
                return;
            }
            // With no room and a roomState other than -1, toast zi is shown and failure code 18 is
            // routed without fetching.
            if (manager.roomState != -1) {
                HelloToast.showResToastDelayedDefault(R.string.zi, 0, 0L, 6);
                DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(extras), uri, 18);
                return;
            }

            // Only the fetch path sets handled.
            this.handled = true;
            final String actionCopy = action;
            // The listener is stored in roomInfoListener so that each callback can remove that
            // same instance from the holder's listeners. It is added before fetchMyRoom so the
            // result cannot arrive unobserved.
            manager.addListener(this.roomInfoListener = new RoomCreateResultHolder.MyRoomListener() {
                @Override
                public void onError(int error) {
                    Outlines.logWithCode("get my room info failed, error = ", error, "DeepLinkHandler");
                    RoomCreateResultHolder.MyRoomListener listener = roomInfoListener;
                    if (listener != null) {
                        RoomCreateResultHolder.Holder.INSTANCE.listeners.remove(listener);
                    }
                    HelloToast.showResToastDelayedDefault(R.string.zh, 0, 0L, 6);
                    DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(extras), uri, 4);
                }

                @Override
                public void onRoomChanged(List<RoomInfo> list) {
                    RoomCreateResultHolder.MyRoomListener listener = roomInfoListener;
                    if (listener != null) {
                        RoomCreateResultHolder.Holder.INSTANCE.listeners.remove(listener);
                    }
                    if (list == null || list.isEmpty()) {
                        Logger.e("DeepLinkHandler", "get my room info request success, but info is null");
                        HelloToast.showResToastDelayedDefault(R.string.zh, 0, 0L, 6);
                        DeepLinkRouter.handleFailure(DeepLinkWeihuiActivity.getSourceType(extras), uri, 4);
                        return;
                    }
                    enterRoomWithAction(list.get(0), actionCopy);
                    DeepLinkReport.reportOpen(DeepLinkWeihuiActivity.getSourceType(extras), uri);
                }
            });
            RoomCreateResultHolder.Holder.INSTANCE.fetchMyRoom();
        }

        /**
         * 若需要处理 openLinePkPanel，模式改为 47。
         */
        public final void enterRoomWithAction(RoomInfo roomInfo, String action) {
            // Any other action, including the empty default, gives mode 46. The action string is
            // passed on in every case.
            int mode = Intrinsics.areEqual(action, "openLinePkPanel") ? 47 : 46;
            EnterRoomInfo info = new EnterRoomInfo(null);
            info.roomInfo = roomInfo;
            info.mode = mode;
            info.action = action;
            // When roomInfo is null, none of roomInfo, roomId or uid is set, so null is passed to
            // enterRoom.
            if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
                Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
                info = null;
            }
            RoomSessionManager.getInstance().enterRoom(info, PathFrom.Normal, PathTo.Normal);
        }
    }


    /**
     * 弹出礼物面板
     */
    @Metadata
    public static final class GiftPanelHandler extends DeepLinkHandler {
        /**
         * Set by handle to the board it builds; giftListener reads it to forward send results and
         * to dismiss the board. It stays null until a handle call gets as far as building a board.
         */
        public GiftBoardFragmentV2 giftBoardFragment;

        /**
         * A single listener instance per handler, registered with GiftReqHelper in handle.
         */
        public final GiftSendLogger giftListener = new GiftSendLogger() {
            @Override
            public void logSendSucceed(SendGiftRequestModel model, int code, SendGiftError error) {
                super.logSendSucceed(model, code, error);
                // Code 432 additionally starts HMVerifyLauncher verification. Every code is passed
                // to the current board's onSendGiftFailed when a board exists.
                if (code == 432) {
                    HMVerifyLauncher.startVerify$default(7, 0, null, null, null, 30);
                }
                GiftBoardFragmentV2 fragment = giftBoardFragment;
                if (fragment != null) {
                    fragment.onSendGiftFailed(code);
                }
            }

            @Override
            public void logServerInfo(SendGiftRequestModel model, String message) {
                // Shows toast bpb and dismisses the current board, if any, allowing state loss.
                super.logServerInfo(model, message);
                HelloToast.showTextToast(AppState.getContext().getString(R.string.bpb), 0, 200L);
                SafeDialogFragment fragment = giftBoardFragment;
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                }
            }
        };

        @Override
        public String getKey() {
            return "showGiftPanelView";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // A missing or non-byte value gives -1. For example, entrance=300 is outside the byte
            // range, toByteOrNull returns null, and entrance becomes -1.
            String entranceStr = uri.getQueryParameter("entrance");
            byte entrance;
            if (entranceStr != null) {
                Byte b = entranceStr != null ? StringsKt.toByteOrNull(entranceStr) : null;
                entrance = b == null ? (byte) -1 : b.byteValue();
            } else {
                entrance = -1;
            }

            String popupInPageTypeStr = uri.getQueryParameter("popupInPageType");
            if (popupInPageTypeStr != null) {
                MiscUtils.toIntOrDefault(popupInPageTypeStr, 0);
            }

            // Missing or unparsable values give 0; toSubPageType then maps the number to a tab.
            String firstTabCategoryStr = uri.getQueryParameter("firstShowPanelTabCategory");
            int firstTabCategory = firstTabCategoryStr != null
                    ? MiscUtils.toIntOrDefault(firstTabCategoryStr, 0)
                    : 0;

            // A missing value or the literal "undefined" leaves sendToUid at 0, and no recipient
            // is set on sendGiftInfo. Other values are parsed as a long and narrowed to int.
            String giftRecipientUidStr = uri.getQueryParameter("giftRecipientUid");
            int sendToUid = 0;
            if (giftRecipientUidStr != null && !Intrinsics.areEqual(giftRecipientUidStr, "undefined")) {
                sendToUid = (int) MiscUtils.toLongOrDefault(giftRecipientUidStr, 0L, 1);
            }

            // Entrance 1 builds no board here. It fetches the GiftBoardDeeplinkCallback publisher
            // from EventRegistry, creating and caching it on first use. It then calls
            // showGiftBoardByDeeplink through a dynamic proxy whose invocation handler is the
            // publisher, and finishes the deep link activity.
            if (entrance == 1) {
                Map publishers = EventRegistry.publishers;
                Publisher publisher = (Publisher) publishers.get(GiftBoardDeeplinkCallback.class);
                if (publisher == null) {
                    Class<GiftBoardDeeplinkCallback> callbackClass = GiftBoardDeeplinkCallback.class;
                    publisher = new Publisher<>(GiftBoardDeeplinkCallback.class, EventRegistry.observers);
                    publishers.put(callbackClass, publisher);
                }
                ((GiftBoardDeeplinkCallback) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                        new Class[]{publisher.eventClass}, publisher))
                        .showGiftBoardByDeeplink(0, toSubPageType(firstTabCategory));
                if (activity instanceof DeepLinkWeihuiActivity) {
                    ((DeepLinkWeihuiActivity) activity).safeFinish();
                }
                return;
            }

            // Reached only for entrance values other than 1; the listener is registered before the
            // board exists, so its results go to whichever board giftBoardFragment holds.
            GiftReqHelper.getInstance().addListener(giftListener);

            GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
            sendGiftInfo.entrance = entrance;
            if (sendToUid != 0) {
                sendGiftInfo.sendToUid = sendToUid;
            }

            // Configured as a board opened from a deep link outside a room, without the user bar.
            // DeepLinkDismissListener receives this handler and the activity.
            GiftBoardFragmentV2 fragment = new GiftBoardFragmentV2();
            fragment.setIsFromRoom(false);
            fragment.setIsFromDeepLink(true);
            fragment.setSubPageType(toSubPageType(firstTabCategory));
            fragment.setNeedShowUserBar(false);
            fragment.setSendGiftInfo(sendGiftInfo);
            fragment.setOnDismissListener(new DeepLinkDismissListener(this, activity));
            this.giftBoardFragment = fragment;

            if (fragment.isAdded() || fragment.isShowing()) {
                return;
            }

            // Source saved for the jump: entrance 0 gives 103, 5 gives 105, and -1 or any other
            // value gives 104.
            int source = 104;
            if (entrance == 0) {
                source = 103;
            } else if (entrance == 1) {
                source = 102;
            } else if (entrance == 5) {
                source = 105;
            }

            SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), source);

            // The board is shown only when the activity is a BaseActivity. Otherwise it is built
            // and stored, and the listener registered, but nothing is displayed.
            if (activity instanceof BaseActivity) {
                FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
                fragment.show(fragmentManager);
            }
        }

        /**
         * Values 0 to 3 map to the common, noble, special and package tabs. Any other value, such
         * as 7 or -1, falls back to the common tab.
         */
        public final int toSubPageType(int firstTabCategory) {
            switch (firstTabCategory) {
                case 0:
                    return GiftTabNames.INSTANCE.getCommonGiftTab();
                case 1:
                    return GiftTabNames.INSTANCE.getNobleGiftTab();
                case 2:
                    return GiftTabNames.INSTANCE.getSpecialGiftTab();
                case 3:
                    return GiftTabNames.INSTANCE.getPackageGiftTab();
                default:
                    return GiftTabNames.INSTANCE.getCommonGiftTab();
            }
        }
    }

    /**
     * 打开表情商店
     */
    @Metadata
    public static final class BuyEmoticonsHandler extends DeepLinkHandler {
        @Override
        public String getKey() {
            return "buyEmoticons";
        }

        @Override
        public void handle(Activity activity, Uri uri, Bundle extras) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(uri, "uri");

            // The fragment manager stays null when the activity is not a FragmentActivity; show is
            // called with 1 in both cases.
            EmotionPanelFragment.Companion companion = EmotionPanelFragment.Companion;
            FragmentManager fm = null;
            if (activity instanceof FragmentActivity) {
                FragmentActivity fa = (FragmentActivity) activity;
                fm = fa.getSupportFragmentManager();
            }
            companion.show(1, fm);
        }

    }
}
