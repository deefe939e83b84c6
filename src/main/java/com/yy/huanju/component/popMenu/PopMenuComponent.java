/*
 * Shows the menus and mini contact cards that open when a user taps a mic seat, a timeline entry
 * or a PK member in a chat room, and turns the integer action codes those cards return into room
 * operations. Each card gets a callback that holds this component; the lambdas shown send codes
 * into onJaldeVikMenuAction and handleOtherMenuAction, and the public handle...MenuAction methods
 * map the remaining codes to the gift board, the profile page, the playlist, the avatar box or the
 * face gift dialog. Seat operations are handed to the JaldeVikView component through
 * AppUtils.applyToComponent instead of being done here. The last gift board built is kept in
 * mGiftBoardFragment so later calls can dismiss it or forward send failures to it. mNetError, fed
 * by onLinkdConnStat, makes timeline taps do nothing while it is set.
 */
package com.yy.huanju.component.popMenu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.draravik.commonView.FragmentContainerActivity;
import com.draravik.interaction.playlist.UploadPlaylistActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.contactcard.MiniContactCardV2;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.presenter.ChatForbidCallback;
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragment;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.gift.GiftBoardFragment;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.boardv2.view.GiftBoardFragmentV2;
import com.yy.huanju.interaction.playlist.PlaylistDialog;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;
import com.yy.huanju.rennorex.utils.RennoRexHelperKt;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;
import app.AppUtils;
import app.avatarbox.listener.AvatarBoxView;
import app.chatroom.gift.FaceGiftDialog;
import app.chatroom.gift.GroupChatForbidReq;
import app.chatroom.gift.PullGroupChatForbidReq;
import app.chatroom.gift.PullGroupChatForbidRes;
import app.chatroom.callback.PositionHolder;
import app.chatroom.im.WeakRefCache;
import app.chatroom.msg.ChatRoomManager;
import app.room.tag.model.RoomTagInfo;
import app.chatroom.effect.MemberClickView;
import app.helper.AppHelper;
import app.activity.host.ActivityHost;
import app.gift.painted.PaintedGiftView;
import app.popmenu.listener.CurrentSeatMicStatusConsumer;
import app.popmenu.listener.GiftBoardDeeplinkCallback;
import app.popmenu.listener.InviteSeatConsumer;
import app.popmenu.listener.JaldeVikCloseConsumer;
import app.popmenu.listener.JaldeVikDataSyncConsumer;
import app.popmenu.listener.JaldeVikLockConsumer;
import app.popmenu.listener.JaldeVikMuteConsumer;
import app.popmenu.listener.JaldeVikStatusConsumer;
import app.popmenu.listener.JaldeVikStatusOffConsumer;
import app.popmenu.listener.MicStatusByUidConsumer;
import app.popmenu.listener.MiniCardForbiddenConsumer;
import app.popmenu.listener.PopMenuBooleanCallback;
import app.popmenu.listener.PopMenuCloseRunnable;
import app.popmenu.listener.PopMenuContactSelectCallback;
import app.popmenu.listener.PopMenuGiftRunnable;
import app.popmenu.listener.PopMenuIntegerCallback;
import app.popmenu.listener.PopMenuIntegerWithSeatCallback;
import app.popmenu.listener.PopMenuLeaveRunnable;
import app.popmenu.listener.PopMenuSeatIntegerCallback;
import app.popmenu.listener.PopMenuSeatRunnable;
import app.popmenu.listener.RoomMemberCallbackView;
import app.roommanage.antidisturb.callback.WhiteListCallback;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.config.uidcache.ConfigUidCache;
import app.contact.loader.ContactPool;
import q.y.a.eventcenter.EventCenter;
import q.y.a.u2.g0.contract.GiftTabNames;
import app.pref.Preferences;
import app.login.dispatch.ProtoHelper;
import q.y.a.w1.gift.GiftRouter;
import app.avatarbox.loader.ContactCache;
import app.avatarbox.holder.AvatarFrameHolder;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.jaldevik.JaldeVikView;
import app.navigation.page.PageNameRegistry;
import app.jaldevik.session.SessionState;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import app.dialog2.MenuDialog;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.RoomInfoHelper;

import app.core.AppState;
import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import service.lifecycle.LifecycleHolder;
import net.renvatec.listener.LinkdConnListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;
import app.service.ServiceLocator;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.RequestUICallback;

import kotlin.Pair;

/**
 * Registers itself under RoomMemberCallbackView in registerComponent and removes itself in
 * unregisterComponent, so other components reach the card and gift board entry points through the
 * lookup.
 */
public class PopMenuComponent extends ChatRoomFragmentComponent implements RoomMemberCallbackView, LifecycleHolder, LinkdConnListener, GiftBoardDeeplinkCallback {
    public static final String TAG = "PopMenuComponent";
    /**
     * Keyed cache of open popups held through weak references; clickPKMember stores its menu under
     * "clickPKMember" so the next tap can find and dismiss the previous menu without the cache
     * keeping it alive.
     */
    private WeakRefCache mPopupDialogHelper = new WeakRefCache();
    private RoomScreenManageFragment mRoomScreenManageFragment;
    /**
     * Most recently built gift board, replaced on every showGiftBoardDialog call; null until the
     * first board is built, which the dismiss, hide and recharge paths check before use.
     */
    private GiftBoardFragmentV2 mGiftBoardFragment;
    /**
     * Loaded from the "userinfo" preferences in onViewCreated and false until then; it gates both
     * the interactive magic item on member cards and the face gift action on the user bar menu.
     */
    private boolean mShowFaceGiftSwitch = false;
    /**
     * Set when onLinkdConnStat reports state 0 and cleared on state 2; any other state leaves it
     * as it was. While it is true, memberClickTimeline ignores every tap.
     */
    private boolean mNetError;
    /**
     * Room id given at construction; sent with the simple report events and in the chat forbid
     * pull request.
     */
    public long mRoomId;

    /**
     * Owner uid given at construction; keeps admins from inviting, muting or kicking the owner,
     * and is reported as an unsigned value.
     */
    private int mOwUid;
    /**
     * Target of the last face gift dialog opened through showFaceGiftDialog(int).
     */
    public int mSendGiftToUid;
    /**
     * Own uid, read once from ConfigUidCache when the component is built; compared against targets
     * to choose between the self and the other-user menus.
     */
    public int myUid;

    public PopMenuComponent(@NonNull ComponentHost componentHost, PositionHolder positionHolder, long roomId, int owUid) {
        super(componentHost, positionHolder);
        this.mRoomId = roomId;
        this.mOwUid = owUid;
        this.myUid = ConfigUidCache.getInstance().getUid();
    }

    /**
     * Shows a plain menu for a tapped PK member: a send gift item when shouldShowSendGiftItem
     * allows it, and an item that opens the profile. A menu left over from an earlier tap is
     * dismissed first, so at most one of these menus is showing at a time.
     */
    private void clickPKMember(final int uid) {
        if (!shouldShowDialog()) {
            return;
        }
        WeakRefCache weakRefCache = this.mPopupDialogHelper;
        Activity topActivity = AppState.getTopActivity();
        MenuDialog menuDialog;
        // The cache may have no entry yet, or an entry whose dialog has been collected; both cases
        // end with menuDialog as null, so nothing is dismissed.
        if (weakRefCache.cache.get("clickPKMember") == null) {
            menuDialog = null;
        } else {
            menuDialog = weakRefCache.cache.get("clickPKMember").get();
        }
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
        }
        MenuDialog menuDialog2 = new MenuDialog(topActivity);
        // Replaces the entry so the next tap sees this dialog; the weak reference lets the dialog
        // be collected once it closes.
        weakRefCache.cache.put("clickPKMember", new WeakReference(menuDialog2));
        if (shouldShowSendGiftItem(uid)) {
            menuDialog2.addColoredItem(R.string.bju, true);
        }
        menuDialog2.addColoredItem(R.string.bjv, true);
        menuDialog2.setCancelText(R.string.i5);
        menuDialog2.listener = new MenuDialog.Listener2() {
            @Override
            public void onItemClick(int itemId) {
                int clickedId = itemId;
                // Item ids are the label string resource ids: bju opens the gift board for uid,
                // bjv opens the profile, and any other id does nothing.
                if (clickedId != R.string.bju) {
                    if (clickedId == R.string.bjv) {
                        PopMenuComponent.this.goToContactInfoActivity(uid);
                        return;
                    }
                    return;
                }
                PopMenuComponent.this.showGiftBoardDialog(uid);
            }

            @Override
            public void onCancel() {
            }
        };
        menuDialog2.show();
    }

    /**
     * Handles the action codes that performOwClickJaldeVik puts on an owner's mic seat card. Codes
     * 1 and 2 both resync the seat status, sending 0 when the seat is empty, 5 when the mic is on
     * and 6 when it is off.
     */
    public Unit onJaldeVikMenuAction(int uid, JaldeVikData jaldeVikData, int micIndex, Integer num) {
        switch (num.intValue()) {
            case 1: case 2: {
                // Returns right away from inside the switch; every other branch also ends by
                // returning null, the value Java hands back for the Unit result.
                AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikStatusConsumer(micIndex, !jaldeVikData.isOccupied() ? 0 : jaldeVikData.isMicEnable() ? 5 : 6));
                return null;
            }
            case 3:
                // Code 3 hands the seat index to JaldeVikLockConsumer, run against the
                // JaldeVikView component through AppUtils.applyToComponent.
                AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikLockConsumer(micIndex));
                break;
            case 4:
                // Codes 4 and 5 come from the music toggle built in performOwClickJaldeVik, 4 when
                // music is off and 5 when it is on; each also reports a start or end event with
                // the seat index.
                AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikMuteConsumer(micIndex));
                reportMusicPermissionToHive(true, micIndex);
                break;
            case 5:
                AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikCloseConsumer(micIndex));
                reportMusicPermissionToHive(false, micIndex);
                break;
            case 7:
                // Code 7 is always in the list whenever the caller could operate the seat,
                // alongside 3.
                AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikStatusOffConsumer(micIndex));
                break;
            case 11:
                // Code 11 is offered only when the caller allowed invites; it looks up the uid
                // currently on micIndex and fetches that user's info, passing this component and
                // the card's uid to PopMenuContactSelectCallback.
                MicUserInfoCacheHelper.fetchUserInfo(JaldeVikManager.getInstance().getUidBySeatNo(micIndex), new PopMenuContactSelectCallback(this, uid));
                break;
            case 13:
                // Codes 13, 15, 16 and 18 are the card's own items and act on the card's uid
                // rather than on the seat index.
                showGiftBoardDialogWithUserBar(uid);
                break;
            case 15:
                showFaceGiftDialog(uid);
                break;
            case 16:
                goToContactInfoActivity(uid);
                break;
            case 18:
                openPlaylist(uid);
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Looks the seat component up in the manager on each call; the result can be null, so callers
     * check it before use.
     */
    private JaldeVikView getJaldeVikComponent() {
        return this.mManager.get(JaldeVikView.class);
    }

    /**
     * Builds the gift request for one target with entrance 1, seat data written in by the seat
     * component, the seat uid list and the current room name. isOriginOnJaldeVik is 0 only when
     * the target is not the owner seat's uid and getSeatNoByUid returns -1: a listener on no seat
     * gets 0, the owner gets 1, and so does any user found on a seat.
     */
    private GiftReqHelper.SendGiftInfo getSendGiftInfo(int sendToUid) {
        GiftReqHelper.SendGiftInfo sendGiftInfo = new GiftReqHelper.SendGiftInfo();
        sendGiftInfo.sendToUid = sendToUid;
        sendGiftInfo.entrance = 1;
        // The seat component works on sendGiftInfo itself before the seat uids are read back from
        // it on the next lines.
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new JaldeVikDataSyncConsumer(sendGiftInfo));
        JaldeVikData jaldeVikData = JaldeVikManager.getInstance().ownerSeat;
        // Wrapped in a new ArrayList so the request owns its own list of uids.
        sendGiftInfo.sendToUids = new ArrayList<>(sendGiftInfo.getMicSeatsUids(true, true, 1));
        sendGiftInfo.isOriginOnJaldeVik = (byte) ((jaldeVikData == null || jaldeVikData.getUid() != sendGiftInfo.sendToUid) && JaldeVikManager.getInstance().getSeatNoByUid(sendGiftInfo.sendToUid) == -1 ? 0 : 1);
        sendGiftInfo.mSimpleJaldeVikInfo = JaldeVikManager.getInstance().getSeatDataList();
        sendGiftInfo.dispatchId = RoomSessionManager.getInstance().getLastRoomName();
        return sendGiftInfo;
    }

    /**
     * Switches the user into the other room of a cross room match. It does nothing if roomId is
     * already the current room; otherwise it asks which room uid is in and, only when that room is
     * roomId, logs out and enters it. If uid has moved to another room, a short toast shows
     * instead.
     */
    private void handleStepBrateZaEnemyRoom(final int uid, final long roomId) {
        if (roomId == RoomSessionManager.getInstance().getCurrentRoomId()) {
            return;
        }
        RoomInfoHelper.subscribeRoomEvents(new int[]{uid}, new RoomListViaUserListener() {
            @Override
            public void onResult(int error) throws RemoteException {
                // A failed lookup is only logged; the user sees no toast and no retry happens.
                CommonUtils.logInfoStr("get user via room info failed, error = ", error, "PopMenuComponent");
            }

            @Override
            public void onRoomListByUser(Map map) throws RemoteException {
                RoomInfo roomInfo;
                // The answer arrives later, so it is dropped once the activity is finished or
                // finishing.
                if (!((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isActivityFinishedOrFinishing()) {
                    EnterRoomInfo enterRoomInfo = null;
                    if (map == null || map.get(uid) == null) {
                        roomInfo = null;
                    } else {
                        roomInfo = (RoomInfo) map.get(uid);
                    }
                    // Entering only when uid is still in the expected room; a missing entry or a
                    // different room id falls through to the toast.
                    if (roomInfo != null && roomInfo.roomId == roomId) {
                        // Logs out with the normal reason before the enter request is built and
                        // sent.
                        RoomSessionManager.getInstance().logoutRoom(LogoutReason.Normal);
                        EnterRoomInfo info = new EnterRoomInfo(null);
                        info.roomInfo = roomInfo;
                        info.entryType = 45;
                        info.uid = uid;
                        // the request needs a room info, a room id or a uid
                        if (info.roomInfo == null && info.roomId == 0L && info.uid == 0) {
                            Logger.warn("EnterRoomInfo", "build: room info or room id or uid must have one");
                        } else {
                            enterRoomInfo = info;
                        }
                        // enterRoomInfo stays null when the check above fails, and that null is
                        // what enterRoom receives.
                        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
                        return;
                    }
                    HelloToast.showResToastShort(R.string.b23);
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    /**
     * With no seat component registered the user is treated as not the owner.
     */
    private boolean isIamRoomOwner() {
        if (getJaldeVikComponent() == null) {
            return false;
        }
        return getJaldeVikComponent().isIamRoomOwner();
    }

    /**
     * Owners are never allowed. Others are allowed only when template mode is not both enabled and
     * ready, RennoRex is not both open and started, and ProtoHelper permits leaving mic. For
     * example, a non-owner with template enabled but not ready, RennoRex closed and leaving
     * permitted gets true.
     */
    private boolean isLeaveMicAllowed(boolean isOwner) {
        if (!isOwner) {
            if ((!SessionState.isTemplateEnabled() || !SessionState.ready)
                    && (!RennoRexHelperKt.isRennoRexOpen() || !RennoRexHelperKt.isRennoRexStarted())
                    && ProtoHelper.isLeaveMicEnabled()) {
                return true;
            }
        }
        return false;
    }

    private boolean isQuickMatchTipTime() {
        long lastLeaveTime = RoomSessionManager.getInstance().lastLeaveTimeMs;
        Preferences.gameMatch.maxLeaveTime.get();
        SystemClock.elapsedRealtime();
        if (RoomSessionManager.getInstance().currentRoomType == 28 && lastLeaveTime != 0 && SystemClock.elapsedRealtime() - lastLeaveTime < Preferences.gameMatch.maxLeaveTime.get() * 1000) {
            return true;
        }
        return false;
    }

    private void leaveMic() {
        // Leaving is done by the seat component through the shared CurrentSeatMicStatusConsumer
        // instance.
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, CurrentSeatMicStatusConsumer.instance);
    }

    /**
     * The user's own uid opens the upload screen; any other uid opens that user's playlist dialog.
     */
    private void openPlaylist(int uid) {
        if (uid == this.myUid) {
            gotoUploadPlaylistActivity(uid);
        } else {
            popPlayList(uid);
        }
    }

    /**
     * Opens the card for the user's own timeline entry with from 2 and no room action list; the
     * card's result goes to PopMenuIntegerCallback.
     */
    private void performClickMySelfInTimeLine() {
        if (!shouldShowDialog()) {
            return;
        }
        int uid = this.myUid;
        PopMenuIntegerCallback popMenuIntegerCallback = new PopMenuIntegerCallback(this);
        // Room tag info is optional; without a tag component the card gets null.
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        // Without a room fragment manager no card is shown and nothing else happens.
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", false);
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", false);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuIntegerCallback;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
    }

    /**
     * Builds the room action codes for another user's card from the viewer's role and the
     * target's, then shows the card with from 1. Code 6 invites to a seat, 9 or 10 toggle the chat
     * forbid (10 when the target is already forbidden), and 12 kicks; a plain member gets an empty
     * list.
     */
    private void performClickOtherInTimeLine(final int uid, final String nickname, boolean isForbidden) {
        boolean isAdmin;
        ArrayList arrayList = new ArrayList();
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            RoomEntity roomEntity = (RoomEntity) currentRoom;
            isAdmin = roomEntity.isSelfAdmin();
            arrayList.addAll(roomEntity.getAdminUids());
        } else {
            isAdmin = false;
        }
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        if (isIamRoomOwner() || isAdmin) {
            // The owner may invite anyone; an admin may invite anyone except the owner's uid. Both
            // lose this code while template or RennoRex mode is on.
            if ((!isAdmin || uid != this.mOwUid) && !SessionState.isTemplateEnabled() && !RennoRexHelperKt.isRennoRexOpen()) {
                arrayList2.add(6);
            }
            // The owner may act on anyone; an admin only on users who are neither admins nor the
            // owner. For example, an admin tapping another admin gets no 9, 10 or 12.
            if (isIamRoomOwner() || (!arrayList.contains(Integer.valueOf(uid)) && this.mOwUid != uid)) {
                arrayList2.add(isForbidden ? 10 : 9);
                // Kick is always offered for a user who is off the seats, but for a user on a seat
                // only while neither template nor RennoRex mode is on.
                if (JaldeVikManager.getInstance().isUidOnSeat(uid)) {
                    if (!SessionState.isTemplateEnabled() && !RennoRexHelperKt.isRennoRexOpen()) {
                        arrayList2.add(12);
                    }
                } else {
                    arrayList2.add(12);
                }
            }
        }
        // The lambda captures isForbidden and nickname, so the chosen action runs with the state
        // the card was built with.
        Function1<Integer, Unit> popMenuOtherOperateCallback = action -> handleOtherMenuAction(uid, isForbidden, nickname, action);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 1);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", false);
            bundle.putIntegerArrayList("room_operate_actions", arrayList2);
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", false);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuOtherOperateCallback;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
    }

    /**
     * Asks for confirmation before kicking; a null nickname becomes empty so the formatted message
     * still builds. The positive button runs PopMenuSeatRunnable with this component and the uid,
     * and a touch outside cancels.
     */
    private void performKickUser(int uid, String nickname) {
        if (nickname == null) {
            nickname = "";
        }
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.o5);
        builder.message = AppUtils2.getFormattedString(R.string.o2, nickname);
        builder.positiveText = AppUtils2.getString2(R.string.o4);
        builder.negativeText = AppUtils2.getString2(R.string.o3);
        builder.canceledOnTouchOutside = true;
        builder.onPositive = new PopMenuSeatRunnable(this, uid);
        ((ActivityHost) this.mActivityServiceWrapper).showAlertDialog(builder);
    }

    /**
     * No dialog opens when the room fragment manager is missing.
     */
    private void popPlayList(int uid) {
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            PlaylistDialog.show(roomFragmentManager, uid, "playlist_owner");
        }
    }

    /**
     * The owner uid is masked with 0xffffffff into a long, so a negative int is reported as its
     * unsigned value: -1 becomes 4294967295. isStart chooses between the start and end timestamp
     * keys and between the two event ids.
     */
    private void reportMusicPermissionToHive(boolean isStart, int micIndex) {
        HashMap hashMap = new HashMap();
        hashMap.put("ownerid", String.valueOf(((long) this.mOwUid) & 0xffffffffL));
        hashMap.put("mic_num", String.valueOf(micIndex));
        String eventId;
        if (isStart) {
            hashMap.put("starttime", String.valueOf(System.currentTimeMillis()));
            eventId = "0103038";
        } else {
            hashMap.put("endtime", String.valueOf(System.currentTimeMillis()));
            eventId = "0103039";
        }
        StatisManager.InstanceHolder.instance.reportEvent(eventId, hashMap);
    }

    /**
     * Reports eventId with the room id as the only parameter.
     */
    private void reportSimple(@NonNull String eventId) {
        HashMap hashMap = new HashMap(1);
        hashMap.put("roomid", String.valueOf(this.mRoomId));
        StatisManager.InstanceHolder.instance.reportEvent(eventId, hashMap);
    }

    /**
     * Every card entry point that calls this shows nothing once the activity is finished or is no
     * longer running.
     */
    private boolean shouldShowDialog() {
        if (((ActivityHost) this.mActivityServiceWrapper).isActivityFinished() || !((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            return false;
        }
        return true;
    }

    /**
     * Offered only for other users, when the face gift switch is on and enabled is true; every
     * caller here passes true.
     */
    private boolean shouldShowInteractiveMagicItem(int uid, boolean enabled) {
        if (uid != this.myUid && this.mShowFaceGiftSwitch && enabled) {
            return true;
        }
        return false;
    }

    /**
     * Hidden for the user's own uid and for any uid the contact pool excludes.
     */
    private boolean shouldShowSendGiftItem(int uid) {
        return uid != this.myUid && !ContactPool.getInstance().isExcluded(uid);
    }

    /**
     * Records the target in mSendGiftToUid, then delegates with a one-element array.
     */
    private void showFaceGiftDialog(int uid) {
        this.mSendGiftToUid = uid;
        showFaceGiftDialog(new int[]{uid});
    }

    /**
     * Confirmation dialog whose positive button runs PopMenuLeaveRunnable with this component;
     * back and a touch outside both cancel it.
     */
    public final void showUnderDiamondDialog() {
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.abe);
        builder.message = AppUtils2.getString2(R.string.abb);
        builder.positiveText = AppUtils2.getString2(R.string.abc);
        builder.negativeText = AppUtils2.getString2(R.string.abd);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        builder.onPositive = new PopMenuLeaveRunnable(this);
        ((ActivityHost) this.mActivityServiceWrapper).showAlertDialog(builder);
    }

    /**
     * Same layout as showUnderDiamondDialog but with a different message and positive label, and
     * PopMenuCloseRunnable on the positive button.
     */
    public final void showUnderGoldenDialog() {
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.abe);
        builder.message = AppUtils2.getString2(R.string.aba);
        builder.positiveText = AppUtils2.getString2(R.string.b62);
        builder.negativeText = AppUtils2.getString2(R.string.abd);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        builder.onPositive = new PopMenuCloseRunnable(this);
        ((ActivityHost) this.mActivityServiceWrapper).showAlertDialog(builder);
    }

    /**
     * Repeats the checks of isLeaveMicAllowed to pick a toast. It is reached only for non-owners,
     * so when neither template nor RennoRex blocks leaving, ProtoHelper refused it and the case is
     * only logged.
     */
    private void toastLeaveMicNotAllowed() {
        if (SessionState.isTemplateEnabled() && SessionState.ready) {
            HelloToast.showResToastShort(R.string.c2b);
        } else if (RennoRexHelperKt.isRennoRexOpen() && RennoRexHelperKt.isRennoRexStarted()) {
            HelloToast.showResToastShort(R.string.bgj);
        } else {
            Logger.e("PopMenuComponent", "user is not allowed to leave mic!");
        }
    }

    /**
     * Without contact info the kick prompt still opens, using an empty nickname.
     */
    public void onContactInfoEmpty(int uid, JaldeVikView jaldeVikView) {
        performKickUser(uid, null);
    }

    /**
     * Uses the loaded nickname in the kick prompt; simpleContactStruct must not be null here.
     */
    public void onContactInfoLoaded(int uid, SimpleContactStruct simpleContactStruct, JaldeVikView jaldeVikView) {
        performKickUser(uid, simpleContactStruct.nickname);
    }

    /**
     * Handles the own seat card's actions. Code 8 is rechecked with isLeaveMicAllowed at tap time,
     * so a non-owner who can no longer leave gets a toast instead; an owner receiving 8 opens the
     * profile. Unknown codes are ignored.
     */
    public Unit handleSelfMicMenuAction(boolean isOwner, Integer num) {
        if (num.intValue() == 8) {
            if (isOwner) {
                goToContactInfoActivity(this.myUid);
            } else if (isLeaveMicAllowed(false)) {
                leaveMic();
            } else {
                toastLeaveMicNotAllowed();
            }
            return null;
        } else if (num.intValue() == 16) {
            goToContactInfoActivity(this.myUid);
            return null;
        } else if (num.intValue() == 17) {
            // Code 17 attaches the avatar box to the top activity when the service exists, and the
            // event is reported either way.
            final AvatarBoxView avatarBoxView = ServiceLocator.get(AvatarBoxView.class);
            if (avatarBoxView != null) {
                avatarBoxView.attachActivity(AppState.getTopActivity());
            }
            reportSimple("0103116");
            return null;
        } else if (num.intValue() != 18) {
            return null;
        } else {
            gotoUploadPlaylistActivity(this.myUid);
            return null;
        }
    }

    /**
     * Dismissing with state loss allowed also works after the activity has saved its state.
     */
    @Override
    public void dismissGiftBoardFragment() {
        GiftBoardFragmentV2 giftBoardFragmentV2 = this.mGiftBoardFragment;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.dismissAllowingStateLoss();
        }
    }

    /**
     * Opens the profile through GiftRouter, with a callback that adds room source extras and, when
     * a room tag is known, its secondary tag name. Nothing happens without a top activity. Without
     * a router the page is not opened, but the event is still reported with an empty source tag;
     * own and other uids report different event ids.
     */
    @Override
    public void goToContactInfoActivity(final int uid) {
        if (AppState.getTopActivity() != null) {
            final RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
            GiftRouter giftRouter = ServiceLocator.get(GiftRouter.class);
            if (giftRouter != null) {
                // The Function1 receives the Intent and adds the extras to it; 256 is passed
                // through to the router as its final argument.
                giftRouter.openActivityForResultFlagged(AppState.getTopActivity(), uid, new Function1() {
                    @Override
                    public Object invoke(Object obj) {
                        Intent intent = (Intent) obj;
                        intent.putExtra("enable_fromroom", true);
                        intent.putExtra("jump_form_source", 1);
                        if (roomTagInfoView != null && roomTagInfoView.getRoomTagInfo() != null) {
                            intent.putExtra("jump_form_second_tag", roomTagInfoView.getRoomTagInfo().getSecondaryTagName());
                        }
                        return null;
                    }
                }, 256);
            }
            StatisManager.InstanceHolder.instance.reportEvent(uid == this.myUid ? "0100014" : "0100023", PageNameRegistry.buildReportParams(((ActivityHost) this.mActivityServiceWrapper).getPageId(), ChatRoomActivity.class, giftRouter != null ? giftRouter.getSourceTag() : "", null));
        }
    }

    /**
     * requireChatRoomActivity is used both to build the intent and to start it, with the target
     * uid as the "uid" extra.
     */
    public void gotoUploadPlaylistActivity(int uid) {
        Intent intent = new Intent(requireChatRoomActivity(), UploadPlaylistActivity.class);
        intent.putExtra("uid", uid);
        requireChatRoomActivity().startActivity(intent);
    }

    /**
     * Code 13 opens the gift board with the user bar for an ordinary cross room user, but for the
     * other room's owner it tries to move into roomId. Code 17 attaches the avatar box and reports
     * only when a top activity exists.
     */
    public Unit handleCrossRoomMenuAction(final int uid, final boolean isEnemyOwner, final long roomId, Integer num) {
        if (num.intValue() == 13) {
            if (!isEnemyOwner) {
                showGiftBoardDialogWithUserBar(uid);
            } else {
                handleStepBrateZaEnemyRoom(uid, roomId);
            }
            return null;
        } else if (num.intValue() == 16) {
            goToContactInfoActivity(uid);
            return null;
        } else if (num.intValue() == 17) {
            final Activity topActivity = AppState.getTopActivity();
            if (topActivity != null) {
                AvatarBoxView avatarBoxView = ServiceLocator.get(AvatarBoxView.class);
                if (avatarBoxView != null) {
                    avatarBoxView.attachActivity(topActivity);
                }
                reportSimple("0103116");
            }
            return null;
        } else if (num.intValue() != 18) {
            return null;
        } else {
            openPlaylist(uid);
            return null;
        }
    }

    /**
     * Like the other handlers, but 13 opens the board without the user bar, and 17 attaches the
     * avatar box without reporting anything.
     */
    public Unit handleGiftMenuAction(int uid, Integer num) {
        if (num.intValue() == 13) {
            showGiftBoardDialog(uid);
            return null;
        } else if (num.intValue() == 16) {
            goToContactInfoActivity(uid);
            return null;
        } else if (num.intValue() == 17) {
            final AvatarBoxView avatarBoxView = ServiceLocator.get(AvatarBoxView.class);
            if (avatarBoxView != null) {
                avatarBoxView.attachActivity(AppState.getTopActivity());
            }
            return null;
        } else if (num.intValue() != 18) {
            return null;
        } else {
            openPlaylist(uid);
            return null;
        }
    }

    /**
     * Actions from another user's card. Codes 9 and 10 share one path that sends a chat forbid
     * request for uid from the IM controller's room and own uid. Code 6 invites through the seat
     * component, 12 asks to kick, and unknown codes are ignored.
     */
    public Unit handleOtherMenuAction(final int uid, final boolean isForbidden, final String nickname, Integer action) {
        if (action.intValue() == 6) {
            AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new InviteSeatConsumer(this, uid));
            return null;
        } else if (action.intValue() == 9 || action.intValue() == 10) {
            CRIMCtrl cRIMCtrl = ChatRoomManager.getInstance().imCtrl;
            // The flag is the inverse of the current state: a forbidden target gets 0 and any
            // other target gets 1, sent as isOpen and passed to ChatForbidCallback as a boolean.
            int forbid = !isForbidden ? 1 : 0;
            AvatarFrameHolder.getInstance();
            long roomId = cRIMCtrl.getRoomId();
            int selfUid = cRIMCtrl.getMyUid();
            ChatForbidCallback forbidChatCallback = new ChatForbidCallback(cRIMCtrl, forbid != 0);
            GroupChatForbidReq req = new GroupChatForbidReq();
            req.seqId = ProtoSourceHelper.getInstance().getSeqId();
            req.roomId = roomId;
            req.uid = selfUid;
            req.forbidUid = uid;
            req.isOpen = (byte) forbid;
            ProtoSourceHelper.getInstance().ensureSend(req, forbidChatCallback);
            return null;
        } else if (action.intValue() == 12) {
            performKickUser(uid, nickname);
            return null;
        } else if (action.intValue() == 13) {
            showGiftBoardDialog(uid);
            return null;
        } else if (action.intValue() == 16) {
            goToContactInfoActivity(uid);
            return null;
        } else if (action.intValue() != 18) {
            return null;
        } else {
            openPlaylist(uid);
            return null;
        }
    }

    /**
     * Self card actions always act on the user's own uid; code 18 opens the upload screen rather
     * than a playlist dialog.
     */
    public Unit handleSelfMenuAction(Integer num) {
        if (num.intValue() == 16) {
            goToContactInfoActivity(this.myUid);
            return null;
        } else if (num.intValue() == 17) {
            final AvatarBoxView avatarBoxView = ServiceLocator.get(AvatarBoxView.class);
            if (avatarBoxView != null) {
                avatarBoxView.attachActivity(AppState.getTopActivity());
            }
            return null;
        } else if (num.intValue() != 18) {
            return null;
        } else {
            gotoUploadPlaylistActivity(this.myUid);
            return null;
        }
    }

    /**
     * Code 15 opens the face gift dialog only while the face gift switch is on, and otherwise
     * falls back to opening the profile.
     */
    public Unit handleUserBarMenuAction(int uid, Integer num) {
        if (num.intValue() == 13) {
            showGiftBoardDialogWithUserBar(uid);
            return null;
        } else if (num.intValue() == 16) {
            goToContactInfoActivity(uid);
            return null;
        } else if (num.intValue() == 15) {
            if (this.mShowFaceGiftSwitch) {
                showFaceGiftDialog(uid);
                return null;
            }
            goToContactInfoActivity(uid);
            return null;
        } else if (num.intValue() != 18) {
            return null;
        } else {
            openPlaylist(uid);
            return null;
        }
    }

    /**
     * Closes any board before starting the recharge screen, so the board is not left open behind
     * it.
     */
    public Unit onRechargeClicked() {
        SafeDialogFragment giftBoardFragment = this.mGiftBoardFragment;
        if (giftBoardFragment != null) {
            giftBoardFragment.dismissAllowingStateLoss();
        }
        FragmentContainerActivity.startAction(((ActivityHost) this.mActivityServiceWrapper).getContext(),
                FragmentContainerActivity.FragmentEnum.RECHARGE);
        return null;
    }

    public Unit hideGiftBoard() {
        GiftBoardFragmentV2 giftBoardFragmentV2 = this.mGiftBoardFragment;
        if (giftBoardFragmentV2 != null) {
            giftBoardFragmentV2.dismissAllowingStateLoss();
        }
        return null;
    }

    /**
     * Looks the board up by the tag GiftBoardFragmentV2 in the room fragment manager instead of
     * reading mGiftBoardFragment. The result is false when the manager is missing, the fragment is
     * of another type, or it is not showing.
     */
    @Override
    public boolean isGiftBoardDialogShowing() {
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        boolean showing = false;
        if (roomFragmentManager != null) {
            Fragment findFragmentByTag = roomFragmentManager.findFragmentByTag("GiftBoardFragmentV2");
            if (findFragmentByTag instanceof GiftBoardFragmentV2 && ((GiftBoardFragmentV2) findFragmentByTag).isShowing()) {
                showing = true;
            }
        }
        return showing;
    }

    /**
     * Applies a mic status consumer for uid, kicks uid from the room session and, when the current
     * room's lockType is 3 and the viewer owns the room, removes uid from the whitelist service if
     * that service exists.
     */
    public Unit onJaldeVikUserChanged(int uid) {
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new MicStatusByUidConsumer(uid));
        RoomSessionManager.getInstance().kickRoomUser(uid);
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (!(currentRoom == null || ((RoomEntity) currentRoom).lockType != 3 || !isIamRoomOwner())) {
            WhiteListCallback whitelistService = ServiceLocator.get(WhiteListCallback.class);
            if (whitelistService != null) {
                whitelistService.removeUid(uid);
            }
        }
        return null;
    }

    /**
     * memberClickInfo.position carries the uid for a PK member and is passed on as such.
     */
    @Override
    public void memberClickPKmem(MemberClickView.MemberClickInfo memberClickInfo) {
        if (memberClickInfo != null && !((ActivityHost) this.mActivityServiceWrapper).isActivityFinished() && ((ActivityHost) this.mActivityServiceWrapper).isRunning()) {
            clickPKMember(memberClickInfo.position);
        }
    }

    /**
     * Chooses the card for a timeline tap. Bit 16 of level marks the user's own entry. Plain
     * members, and admins tapping an entry with bit 8 or 4 set, get the card at once with
     * isForbidden false; otherwise the target's forbid state is pulled first.
     */
    @Override
    public void memberClickTimeline(final MemberClickView.MemberClickInfo memberClickInfo) {
        if (!this.mNetError && memberClickInfo != null && shouldShowDialog()) {
            if ((memberClickInfo.level & 16) == 16) {
                performClickMySelfInTimeLine();
                return;
            }
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            boolean isAdmin = currentRoom != null ? ((RoomEntity) currentRoom).isSelfAdmin() : false;
            if (!isIamRoomOwner()) {
                if (!isAdmin) {
                    performClickOtherInTimeLine(memberClickInfo.position, memberClickInfo.name, false);
                    return;
                }
                int level = memberClickInfo.level;
                // For example, an admin tapping an entry with level 4 opens the card directly,
                // while level 2 goes on to the forbid lookup.
                if ((level & 8) == 8 || (level & 4) == 4) {
                    performClickOtherInTimeLine(memberClickInfo.position, memberClickInfo.name, false);
                    return;
                }
            }
            AppState.getContext();
            // Offline, no request is sent and the card opens as not forbidden.
            if (!NetworkUtils2.isNetworkAvailable()) {
                performClickOtherInTimeLine(memberClickInfo.position, memberClickInfo.name, false);
                return;
            }
            AvatarFrameHolder.getInstance();
            long roomId = this.mRoomId;
            int targetUid = memberClickInfo.position;
            // Both callbacks recheck the activity, since the answer may arrive after it has
            // stopped; a timeout falls back to a card marked not forbidden.
            RequestUICallback<PullGroupChatForbidRes> callback = new RequestUICallback<PullGroupChatForbidRes>() {
                @Override
                public void onUITimeout() {
                    if (!((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isActivityFinished() && ((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isRunning()) {
                        PopMenuComponent.this.performClickOtherInTimeLine(memberClickInfo.position, memberClickInfo.name, false);
                    }
                }

                @Override
                public void onUIResponse(PullGroupChatForbidRes pullGroupChatForbidRes) {
                    if (!((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isActivityFinished() && ((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isRunning()) {
                        // The target counts as forbidden only when res_code is 200 and is_open is
                        // 1; any other response gives false.
                        PopMenuComponent.this.performClickOtherInTimeLine(memberClickInfo.position, memberClickInfo.name, pullGroupChatForbidRes.res_code == 200 && pullGroupChatForbidRes.is_open == 1);
                    }
                }
            };
            PullGroupChatForbidReq req = new PullGroupChatForbidReq();
            // position is used as the target uid, and the request is tagged with a fresh sequence
            // id.
            req.seq = ProtoSourceHelper.getInstance().getSeqId();
            req.room_id = roomId;
            req.uid = targetUid;
            ProtoSourceHelper.getInstance().ensureSend(req, callback);
        }
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        // Paired with removeObserver in onDestroy, so events stop arriving once the component is
        // destroyed.
        EventCenter.addObserver(this);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        EventCenter.removeObserver(this);
    }

    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Returns an empty array, so no bus events are listed for onEvent.
        return new ComponentBusEvent[0];
    }

    @Override
    public void onLinkdConnCookieChanged(int state, byte[] cookie) {
    }

    @Override
    public void onLinkdConnStat(int state) {
        // Only states 0 and 2 change mNetError.
        if (state == 0) {
            this.mNetError = true;
        } else if (state == 2) {
            this.mNetError = false;
        }
    }

    @Override
    public void onSendGiftFailed(int errorCode) {
        // Forwards the error code only to a board that is showing.
        GiftBoardFragmentV2 giftBoardFragmentV2 = this.mGiftBoardFragment;
        if (giftBoardFragmentV2 != null && giftBoardFragmentV2.isShowing()) {
            this.mGiftBoardFragment.onSendGiftFailed(errorCode);
        }
    }

    @Override
    public void onViewCreated() {
        // Reads the face gift switch once per view creation, defaulting to false when the key is
        // absent.
        this.mShowFaceGiftSwitch = AppUtils.getSharedPreferences(AppState.getContext(), "userinfo", 0).getBoolean("module_enable_face_packet", false);
    }

    /**
     * Opens the card for the user's own seat after reporting the click. Action 8 is listed only
     * when isLeaveMicAllowed(isOwner) holds, so owners never see it, and the list key is left out
     * entirely when it is null. The result goes to PopMenuBooleanCallback with isOwner, and the
     * final report is sent even if no card could be shown.
     */
    @Override
    public void performCommonItSelfJaldeVik(final boolean isOwner) {
        if (!shouldShowDialog()) {
            return;
        }
        ChatRoomStatReport.CLICK_MIC_SEAT_MEMBER.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, Integer.valueOf(this.myUid)).report();
        int uid = this.myUid;
        ArrayList<Integer> arrayList = !isLeaveMicAllowed(isOwner) ? null : new ArrayList<>(1);
        if (arrayList != null) {
            arrayList.add(8);
        }
        PopMenuBooleanCallback popMenuBooleanCallback = new PopMenuBooleanCallback(this, isOwner);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 2);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", false);
            if (arrayList != null) {
                bundle.putIntegerArrayList("room_operate_actions", arrayList);
            }
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", false);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuBooleanCallback;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
        reportSimple("0103115");
    }

    /**
     * Only an occupied seat opens a card; empty seats are ignored without reporting.
     */
    @Override
    public void performMemClickOtherJaldeVik(JaldeVikData jaldeVikData) {
        if (!((ActivityHost) this.mActivityServiceWrapper).isActivityFinished() && jaldeVikData.isOccupied()) {
            ChatRoomStatReport.CLICK_MIC_SEAT_MEMBER.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, Integer.valueOf(jaldeVikData.getUid())).report();
            popMemberClickContactCard(jaldeVikData.getUid());
        }
    }

    /**
     * Reports the click, then opens the same member card as a tap on any other seat.
     */
    @Override
    public void performMemberClickOwSeat(int uid) {
        ChatRoomStatReport.CLICK_MIC_SEAT_MEMBER.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, Integer.valueOf(uid)).report();
        popMemberClickContactCard(uid);
    }

    /**
     * Card for a seat opened by someone who may manage it. When canOperate holds and neither
     * template nor RennoRex mode is on, the actions are 1 for an occupied seat with mic on or 2
     * otherwise, then 7, 3, 11 if canInvite, and 4 or 5 by music state unless TemplateManager is
     * in state four. For example, an occupied seat with mic on, music off and canInvite gives [1,
     * 7, 3, 11, 4].
     */
    @Override
    public void performOwClickJaldeVik(JaldeVikData jaldeVikData, final int micIndex, boolean canOperate, final boolean canInvite) {
        int micOn;
        if (!shouldShowDialog()) {
            return;
        }
        final int uid = jaldeVikData.getUid();
        ChatRoomStatReport.CLICK_MIC_SEAT_MEMBER.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId()), null, null, Integer.valueOf(uid)).report();
        boolean enabled = true;
        if (!jaldeVikData.isOccupied() || !jaldeVikData.isMicEnable()) {
            micOn = 0;
        } else {
            micOn = 1;
        }
        boolean isMusicEnable = jaldeVikData.isMusicEnable();
        MiniContactCardV2.ArgumentsBuilder argumentsBuilder = new MiniContactCardV2.ArgumentsBuilder();
        argumentsBuilder.targetUid = uid;
        argumentsBuilder.showInteractiveMagic = shouldShowInteractiveMagicItem(uid, true);
        argumentsBuilder.from = 0;
        // Passes the builder to the seat component before the action list and callback are set on
        // it.
        AppUtils.applyToComponent(this.mManager, JaldeVikView.class, new MiniCardForbiddenConsumer(argumentsBuilder));
        final ArrayList<Integer> arrayList = new ArrayList<>();
        if (canOperate && !SessionState.isTemplateEnabled() && !RennoRexHelperKt.isRennoRexOpen()) {
            if (micOn == 0) {
                enabled = false;
            }
            arrayList.add(Integer.valueOf(enabled ? 1 : 2));
            arrayList.add(7);
            arrayList.add(3);
            if (canInvite) {
                arrayList.add(11);
            }
            if (!TemplateManager.INSTANCE.isStateFour()) {
                arrayList.add(Integer.valueOf(!isMusicEnable ? 4 : 5));
            }
        }
        argumentsBuilder.roomOperateActions = arrayList;
        // Captures this jaldeVikData object, which onJaldeVikMenuAction reads when code 1 or 2
        // arrives.
        argumentsBuilder.onOperateAction = num -> onJaldeVikMenuAction(uid, jaldeVikData, micIndex, num);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        argumentsBuilder.roomTagInfo = roomTagInfo;
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            argumentsBuilder.build().show(roomFragmentManager);
        }
    }

    /**
     * Opens the member card with from 0, and the magic item shown when
     * shouldShowInteractiveMagicItem allows it; the result goes to PopMenuIntegerWithSeatCallback
     * for uid.
     */
    @Override
    public void popMemberClickContactCard(int uid) {
        RoomTagInfo roomTagInfo;
        boolean shouldShowInteractiveMagicItem = shouldShowInteractiveMagicItem(uid, true);
        PopMenuIntegerWithSeatCallback popMenuIntegerWithSeatCallback = new PopMenuIntegerWithSeatCallback(this, uid);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        } else {
            roomTagInfo = null;
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 0);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", shouldShowInteractiveMagicItem);
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", false);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuIntegerWithSeatCallback;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(RoomMemberCallbackView.class, this);
    }

    @Override
    public void showContactCardForBrateZaContributor(int uid) {
        // A contributor is never the other room's owner, so roomId 0 is passed.
        showMiniContactCardForBrateZa(uid, false, 0L);
    }

    @Override
    public void showGiftBoardByDeeplink(int uid, int tabId) {
        showGiftBoardDialogWithTabId(uid, tabId);
    }

    /**
     * The arguments after the request are fromNumeric, needShowUserBar, the preselected gift and
     * the tab index; this entry sets neither flag and opens the tab from indexOfTabE.
     */
    public void showGiftBoardDialog(int uid) {
        showGiftBoardDialog(getSendGiftInfo(uid), false, false, null, GiftTabNames.INSTANCE.indexOfTabE());
    }

    @Override
    public void showGiftBoardDialogByVelteNor(int uid) {
        // Sets both fromNumeric and the user bar.
        showGiftBoardDialog(getSendGiftInfo(uid), true, true, null, GiftTabNames.INSTANCE.indexOfTabE());
    }

    @Override
    public void showGiftBoardDialogWithTabId(int uid, int tabId) {
        // Opens the given tab with the user bar shown.
        showGiftBoardDialog(getSendGiftInfo(uid), false, true, null, tabId);
    }

    @Override
    public void showGiftBoardDialogWithUserBar(int uid) {
        showGiftBoardDialog(getSendGiftInfo(uid), false, true, null, GiftTabNames.INSTANCE.indexOfTabE());
    }

    @Override
    public void showGiftBoardDialogWithUserBarFromRoomPk(int uid) {
        GiftReqHelper.SendGiftInfo sendGiftInfo = getSendGiftInfo(uid);
        // Marks the request as a room PK assist after it is built and before the board receives
        // it.
        sendGiftInfo.isRoomPkAssist = 1;
        showGiftBoardDialog(sendGiftInfo, false, true, null, GiftTabNames.INSTANCE.indexOfTabE());
    }

    @Override
    public void showGiftBoardFromDorviNia(int uid, @Nullable Pair<Integer, Integer> pair) {
        // Opens tab 0 with pair as the preselected gift; the pair may be null.
        showGiftBoardDialog(getSendGiftInfo(uid), true, true, pair, 0);
    }

    @Override
    public void showHandPaintedView(int uid) {
        // Starts the painted panel only when it exists and is not already showing, using the
        // current board's mic user info and selected seat.
        PaintedGiftView paintedGiftView = this.mManager.get(PaintedGiftView.class);
        if (paintedGiftView != null && !paintedGiftView.isPaintedViewShowing()) {
            paintedGiftView.initPaintPanelData(this.mGiftBoardFragment.getMicUserInfo(), this.mGiftBoardFragment.getSelectedMicPos(), uid);
        }
    }

    @Override
    public void showMiniCardDialog(int uid, int from) {
        if (!shouldShowDialog()) {
            return;
        }
        // Same card as the other members but with the caller's from value; the result goes to
        // PopMenuSeatIntegerCallback.
        PopMenuSeatIntegerCallback popMenuSeatIntegerCallback = new PopMenuSeatIntegerCallback(this, uid);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", from);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", false);
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", false);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuSeatIntegerCallback;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
    }

    /**
     * Card for a user in a cross room match. isEnemyOwner also sets the card's enemy owner flag,
     * and PopMenuGiftRunnable receives uid, isEnemyOwner and roomId, the same values
     * handleCrossRoomMenuAction takes.
     */
    public void showMiniContactCardForBrateZa(int uid, boolean isEnemyOwner, long roomId) {
        if (!shouldShowDialog()) {
            return;
        }
        PopMenuGiftRunnable popMenuGiftRunnable = new PopMenuGiftRunnable(this, uid, isEnemyOwner, roomId);
        RoomTagInfoView roomTagInfoView = this.mManager.get(RoomTagInfoView.class);
        RoomTagInfo roomTagInfo = null;
        if (roomTagInfoView != null) {
            roomTagInfo = roomTagInfoView.getRoomTagInfo();
        }
        FragmentManager roomFragmentManager = getRoomFragmentManager();
        if (roomFragmentManager != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("from", 0);
            bundle.putInt("target_uid", uid);
            bundle.putBoolean("show_paint_gift_button", false);
            bundle.putBoolean("show_interactive_magic", false);
            bundle.putBoolean("forbid_operate_jaldevik", false);
            bundle.putBoolean("is_from_cross_room_pk_enemy_owner", isEnemyOwner);
            MiniContactCardV2 card = new MiniContactCardV2();
            card.setArguments(bundle);
            card.mOnOperateAction = popMenuGiftRunnable;
            card.mRoomTagInfo = roomTagInfo;
            card.show(roomFragmentManager);
        }
    }

    @Override
    public void showMiniContactCardForBrateZaEnemyOwner(int uid, long roomId) {
        showMiniContactCardForBrateZa(uid, true, roomId);
    }

    @Override
    public void showMiniContactCardWithoutMicOp(int uid) {
        // The own uid gets the own seat card, where action 8 appears only for non-owners allowed
        // to leave; any other uid gets the member card.
        if (uid == this.myUid) {
            performCommonItSelfJaldeVik(isIamRoomOwner());
        } else {
            popMemberClickContactCard(uid);
        }
    }

    private void showFaceGiftDialog(int[] uids) {
        // Fetches only the first uid's info to get an avatar, so uids must hold at least one
        // entry. A failed fetch shows nothing, while a null result still opens the dialog without
        // an avatar; the callback keeps the full array.
        ContactCache.getInstance().fetchUserInfo(uids[0], 0, false, new ContactCache.SingleUserCallback() {
            @Override
            public void onFailed(int errorCode) {
            }

            @Override
            public void onSuccess(SimpleContactStruct simpleContactStruct) {
                String avatarUrl;
                if (!((ActivityHost) PopMenuComponent.this.mActivityServiceWrapper).isActivityFinished()) {
                    if (simpleContactStruct != null) {
                        avatarUrl = simpleContactStruct.headiconUrl;
                    } else {
                        avatarUrl = null;
                    }
                    new FaceGiftDialog(AppState.getTopActivity(), avatarUrl, new FaceGiftMenuListener.DialogCallback(new FaceGiftMenuListener(PopMenuComponent.this, uids))).show();
                }
            }
        });
    }

    /**
     * Builds a new board on each call and stores it in mGiftBoardFragment before showing it, so
     * the field always points at the latest board. It does nothing once the activity is finished.
     * The open event is reported whenever the added and showing check passes, even if no fragment
     * manager was available to show the board.
     */
    private void showGiftBoardDialog(GiftReqHelper.SendGiftInfo sendGiftInfo, boolean fromNumeric, boolean needShowUserBar, Pair<Integer, Integer> pair, int subPageType) {
        if (!((ActivityHost) this.mActivityServiceWrapper).isActivityFinished()) {
            this.mGiftBoardFragment = new GiftBoardFragmentV2();
            this.mGiftBoardFragment.setIsFromRoom(true);
            this.mGiftBoardFragment.setSubPageType(subPageType);
            this.mGiftBoardFragment.setFromNumeric(fromNumeric);
            this.mGiftBoardFragment.setNeedShowUserBar(needShowUserBar);
            this.mGiftBoardFragment.setSendGiftInfo(sendGiftInfo);
            this.mGiftBoardFragment.setPreSelectedGift(pair);
            this.mGiftBoardFragment.setDispatchId(RoomSessionManager.getInstance().getLastRoomName());
            if (!this.mGiftBoardFragment.isAdded() && !this.mGiftBoardFragment.isShowing()) {
                // Records the jump source in shared preferences just before the board is shown.
                SharePrefManager.setJumpToGiftPanelSource(AppState.getContext(), 102);
                FragmentManager roomFragmentManager = getRoomFragmentManager();
                if (roomFragmentManager != null) {
                    this.mGiftBoardFragment.show(roomFragmentManager);
                }
                StatisManager.InstanceHolder.instance.reportEvent("0100031", PageNameRegistry.buildReportParams(((ActivityHost) this.mActivityServiceWrapper).getPageId(), ChatRoomActivity.class, GiftBoardFragment.class.getSimpleName(), null));
            }
        }
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(RoomMemberCallbackView.class);
    }

    /** The face gift's target: the sending component and the uids the gift goes to. */
    public static final class FaceGiftMenuListener {
        public final PopMenuComponent owner;
        /**
         * Holds the same array given to showFaceGiftDialog; it is not copied.
         */
        public final int[] uids;

        public FaceGiftMenuListener(PopMenuComponent owner, int[] uids) {
            this.owner = owner;
            this.uids = uids;
        }

        /** The face gift dialog's callback; the dialog sends through outerCallback's owner. */
        public static final class DialogCallback implements FaceGiftDialog.FaceGiftCallback {
            public final FaceGiftMenuListener outerCallback;

            public DialogCallback(FaceGiftMenuListener outerCallback) {
                this.outerCallback = outerCallback;
            }
        }
    }
}
