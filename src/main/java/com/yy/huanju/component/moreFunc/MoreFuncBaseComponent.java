/*
 * Base chat-room component behind the more-functions panel. It turns panel clicks into actions:
 * the high-quality voice toggle, the music center behind a permission check, the prop panel, the
 * theme panel, the love template and the PK dialog. It also reacts to UndercoverStatusPacket
 * events by toggling RennoRex and switching room templates. Lifecycle order matters: onCreateView
 * builds the prop adapter that handlePropClick later hands to the panel, and onViewCreated sets
 * myUid and jaldeVikManager and registers with EventBus, which onDestroy undoes. High-quality
 * switches run through a suspend helper whose continuations resume on the UI dispatcher and report
 * only on a true result, while subclasses supply the bus events and the rank, mic, mixer and
 * sound-effect handling.
 */
package com.yy.huanju.component.moreFunc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.chatroom.gift.GiftPagerAdapter;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;
import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import app.aldevia.moreFunc.MoreFuncComponentCallback;
import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.ToastRunnableOne;
import app.aldevia.moreFunc.ToastRunnableTwo;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.theme.wear.ThemeWearPanelView;
import app.config.uidcache.ConfigUidCache;
import app.main.core.game.roulette.GiftManager4;
import app.gift.GiftManager2;
import app.logging.Logger;
import com.yy.huanju.manager.room.RoomSessionSuspendHelper;
import app.jaldevik.JaldeVikView;
import app.template.service.TemplateDataSource;
import app.music.download.MusicDownloadManager;
import app.navigation.page.PageNameRegistry;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import undercover.packet.UndercoverStatusPacket;
import app.outline.Outlines;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.mixer.view.MixerFragment;
import com.yy.huanju.component.moreFunc.v2.MoreFuncPanelFragmentV2;
import com.yy.huanju.component.soundeffect.view.SoundEffectFragment;
import com.yy.huanju.jaldevik.TemplateManager;
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager;
import com.yy.huanju.jaldevik.template.brateza.view.entry.RoomPkDialog;
import com.yy.huanju.musiccenter.MusicCenterFragment;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.module.prop.MelviTroGiftInfo;

import dora.voice.changer.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import app.core.AppState;
import app.apm.util.AppUtils2;
import app.service.ServiceLocator;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import app.livestats.StatisManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sg.bigo.kt.coroutine.AppDispatchers;

/**
 * 更多功能按钮点击部分
 */
public abstract class MoreFuncBaseComponent extends ChatRoomFragmentComponent implements MoreFuncView {
    public static final String TAG = "MoreFuncComponent";
    /**
     * Owner uid that isIamRoomOwner compares with myUid.
     */
    public final int mOwUid;
    /**
     * Set from the callsId constructor argument.
     */
    public long mRoomId;
    /**
     * Stays 0 until onViewCreated reads the cached uid, so owner and admin checks made before then
     * compare against 0.
     */
    public int myUid;
    public JaldeVikManager jaldeVikManager;
    public static final long mLasttimeInterval = 1 * 1000;// 操作时间间隔为1秒
    public long mNowClickTime;
    public long mLastClickTime;
    /**
     * Created on the first prop click and reused afterwards; onResume refreshes the gift list only
     * while it is showing.
     */
    public PropPanelFragment mPropPanelFragment;
    public RoomPkDialog mRoomPkDialog;
    public MixerFragment mMixerFragment;
    public SoundEffectFragment mSoundEffectFragment;

    /**
     * Built in onCreateView and null until then, so a prop panel created before that point would
     * receive a null adapter.
     */
    public GiftPagerAdapter mPropPagersAdapter;

    public MoreFuncBaseComponent(ComponentHost componentHost, int ownerUid, long callsId, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        mOwUid = ownerUid;
        mRoomId = callsId;
    }

    /**
     * 处理高音质更改状态
     */
    private void handleHighQuality(UndercoverStatusPacket notify) {
        // Acts only when flag is false and status is 1: for any id except 9999 in a locked room,
        // it turns RennoRex off. Id 9999 is handled in switchTemplate, which turns RennoRex on for
        // unlocked rooms.
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        if (!notify.flag) {
            if (notify.status == 1) {
                if (notify.id != 9999L && roomSessionManager.isCurrentRoomLocked()) {
                    roomSessionManager.setRennoRexEnabled(false);
                }
            }
        }
    }

    private void dismissMoreFuncDialog() {
        FragmentManager fm = getRoomFragmentManager();
        if (fm == null) {
            return;
        }
        // The instanceof test also covers a missing fragment, so nothing happens when the panel is
        // not open.
        Fragment fragment = fm.findFragmentByTag("MoreFuncPanelFragmentV2");
        if (fragment instanceof MoreFuncPanelFragmentV2) {
            ((MoreFuncPanelFragmentV2) fragment).dismiss();
        }
    }

    /**
     * The music center opens only when a MusicDownloadManager instance exists, but event 0103028
     * is reported either way.
     */
    private void handlePlayMusic() {
        if (MusicDownloadManager.getInstance() != null) {
            //关闭更多对话框
            dismissMoreFuncDialog();
            MusicCenterFragment.show(getRoomFragmentManager());
        }
        StatisManager.Holder.INSTANCE.reportEvent("0103028",
            PageNameRegistry.buildReportParams(((ActivityHost) mActivityServiceWrapper).getPageId(), ChatRoomActivity.class, "MusicCenterFragment", null));
    }

    /**
     * 高音质麦
     */
    @Override
    public void openHighQuality() {
        // Blocked while a PK stage is joinable or running; closeHighQuality uses the same guard.
        if (BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning()) {
            return;
        }

        showVoiceQualityModeDialog();

        // Reported as the dialog opens, before the user makes any choice: the extra parameter is
        // "OFF" when the room is not in high-quality mode and null when it is.
        StatisManager.Holder.INSTANCE.reportEvent("0103001", PageNameRegistry.buildReportParams(((ActivityHost) mActivityServiceWrapper).getPageId(), ChatRoomActivity.class,
            ChatRoomActivity.class.getSimpleName(), isHighQualityMode() ? null : "OFF"));
    }

    /**
     * 是否高音质麦
     */
    private boolean isHighQualityMode() {
        // False when not in a room; the session is cast to RoomEntity to read isHighQ.
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession == null) {
            return false;
        }

        return ((RoomEntity) roomSession).isHighQ;
    }

    @Override
    public void closeHighQuality() {
        if (BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning()) {
            return;
        }
        // Resumes on the UI dispatcher. The toast and the report follow only a Boolean true
        // result, so false or any non-Boolean value, such as a failure, ends silently.
        RoomSessionSuspendHelper.switchHighQualitySuspend(RoomSessionManager.getInstance(), false, new Continuation<Boolean>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return AppDispatchers.getUI2();
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                if (!(o instanceof Boolean)) return;
                if (!((Boolean) o)) return;

                AppUtils2.runOnMainThread(ToastRunnableOne.INSTANCE);
                reportToggleHighQuality();
            }
        });
    }

    /**
     * Starts the switch-on request and returns null as its Unit result.
     */
    public Unit requestHighQualityOpen() {
        confirmToOpenHighQuality();
        return null;
    }

    private void showVoiceQualityModeDialog() {
        CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
        builder.title = AppUtils2.getString2(R.string.pc);
        builder.message = AppUtils2.getString2(R.string.n8);
        builder.positiveText = AppUtils2.getString2(R.string.b62);
        builder.negativeText = AppUtils2.getString2(R.string.i5);
        builder.cancelable = true;
        builder.canceledOnTouchOutside = true;
        // The positive button is wired to MoreFuncComponentCallback with this component; the
        // dialog is built cancelable, including by a touch outside it.
        builder.onPositive = new MoreFuncComponentCallback(this);

        ((ActivityHost) mActivityServiceWrapper).showAlertDialog(builder);

    }

    private void confirmToOpenHighQuality() {
        // Same continuation handling as closeHighQuality, but switching on and showing
        // ToastRunnableTwo instead of ToastRunnableOne.
        RoomSessionSuspendHelper.switchHighQualitySuspend(RoomSessionManager.getInstance(), true, new Continuation<Boolean>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return AppDispatchers.getUI2();
            }

            @Override
            public void resumeWith(@NonNull Object o) {
                if (!(o instanceof Boolean)) return;
                if (!((Boolean) o)) return;

                AppUtils2.runOnMainThread(ToastRunnableTwo.INSTANCE);
                reportToggleHighQuality();
            }
        });
    }

    /**
     * Throws IllegalStateException when no GroupChatPanel service is registered. The first
     * argument is the pending enter info's roomId, or 0 without one. Missing tag info gives tag 0
     * and empty text, and the lock state is sent as 1 or 0.
     */
    private void reportToggleHighQuality() {
        RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
        EnterRoomInfo enterRoomInfo = roomSessionManager.pendingEnterInfo;
        GroupChatPanel groupChatPanel = ServiceLocator.getService(GroupChatPanel.class);
        if (groupChatPanel == null) {
            throw new IllegalStateException("can not get IRoomApi");
        }
        RoomTagInfo roomTagInfo = groupChatPanel.peekState();
        long ownerUid = enterRoomInfo == null ? 0L : enterRoomInfo.roomId;
        byte tagId = roomTagInfo == null ? 0 : roomTagInfo.roomTag;
        String tagText = roomTagInfo == null ? "" : roomTagInfo.getTagName();
        boolean isLocked = roomSessionManager.isCurrentRoomLocked();
        ChatRoomStatReport.reportHighQuality(ownerUid, tagId, tagText, isLocked ? 1 : 0);
    }

    /**
     * Requires onViewCreated to have run, since jaldeVikManager is assigned there.
     */
    @Override
    public void handleMusicClick() {
        RoomSession roomEntity = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomEntity == null) {
            // Without a current room it only logs.
            Logger.w(TAG, "onItemClick: roomEntity is null");
            return;
        }
        //是否有权限点麦
        ((ActivityHost) mActivityServiceWrapper).getContext();
        // Stops silently when the manager says the user cannot take the mic.
        if (!this.jaldeVikManager.canTakeMic()) {
            return;
        }

        // A room flag other than 1 runs permission request 1006 before the music center opens;
        // flag 1 only shows a toast.
        if (((RoomEntity) roomEntity).flag != 1) {
            Context context = AppState.getContext();
            PermissionRequest request = new PermissionRequest(context, 1006);
            // onGranted reports action 0. onFinish opens the music center whatever the outcome,
            // and also reports action 1 when not all permissions were granted.
            request.callback = new PermissionsManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    Outlines.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, map, "action");
                    map.put("sys_authority_action", "0");
                    map.put("sys_authority_type", "1");
                    map.put("sys_authority_from_android", "6");
                    Outlines.logWithMap("send permission dialog click stat infoMap:", map);
                    StatisManager.Holder.INSTANCE.reportEvent("0101000", map);
                }

                @Override
                public void onFinish(boolean isAllGranted) {
                    handlePlayMusic();
                    if (!isAllGranted) {
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        Outlines.putEnumEntry(PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK, map, "action");
                        map.put("sys_authority_action", "1");
                        map.put("sys_authority_type", "1");
                        map.put("sys_authority_from_android", "6");
                        Outlines.logWithMap("send permission dialog click stat infoMap:", map);
                        StatisManager.Holder.INSTANCE.reportEvent("0101000", map);
                    }
                }
            };
            // The host context is cast to Activity, so the host must be an Activity here.
            PermissionsManager.InstanceHolder.instance.request((Activity) ((ActivityHost) mActivityServiceWrapper).getContext(), request);
        } else {
            HelloToast.showTextToastAt(AppUtils2.getString2(R.string.ake), 1);
        }
    }

    @Override
    public void handlePropClick() {
        FragmentManager fm = getRoomFragmentManager();
        if (fm == null)
            return;
        // Created once and reused, taking whatever adapter exists at the first click.
        if (mPropPanelFragment == null) {
            mPropPanelFragment = new PropPanelFragment();
            mPropPanelFragment.setAdapter(mPropPagersAdapter);
        }
        mPropPanelFragment.show(fm);
    }

    @Override
    public void handleThemeClick() {
        // Only the owner (myUid equal to mOwUid) can open the theme panel, and only if a
        // ThemeWearPanelView is registered.
        if (isIamRoomOwner()) {

            ThemeWearPanelView themeWearPanelView = this.mManager.get(ThemeWearPanelView.class);
            if (themeWearPanelView != null) {
                themeWearPanelView.showThemePanelFragment();
            }
        }
    }


    @Override
    public void handleLoveClick() {
        JaldeVikView jaldeVikView = this.mManager.get(JaldeVikView.class);
        boolean isLoveOpen = false;
        if (jaldeVikView != null) {
            isLoveOpen = jaldeVikView.isLoveTemplateOpen();
        }

        // Nothing happens without a JaldeVikView or during a PK stage. An open love template is
        // closed. Otherwise, a roulette game in progress blocks opening with a dialog, and when
        // none is running, template 1 is created.
        boolean inPkSession = BrateZaSessionManager.isPkStageJoinable() || BrateZaSessionManager.isPkStageRunning();
        if (jaldeVikView != null && !inPkSession) {
            if (!isLoveOpen) {
                GiftManager4 manager = ServiceLocator.getService(GiftManager4.class);
                // A missing GiftManager4 service counts as no roulette game.
                boolean isInRouletteGame = manager == null ? false : manager.isInRouletteGame();
                if (isInRouletteGame) {
                    CommonDialogV3.Builder builder = new CommonDialogV3.Builder();
                    builder.message = AppUtils2.getString2(R.string.a13);
                    builder.positiveText = AppUtils2.getString2(R.string.a12);
                    ((ActivityHost) mActivityServiceWrapper).showAlertDialog(builder);
                    return;
                }
                jaldeVikView.createTemplate(1);
            } else {
                jaldeVikView.closeTemplate();
            }
        }
    }

    @Override
    public void onViewCreated() {
        // Must run before handleMusicClick and the owner and admin checks, which read these
        // fields.
        myUid = ConfigUidCache.getInstance().getUid();
        this.jaldeVikManager = JaldeVikManager.getInstance();
        /* 注册eventBus */
        EventBus.getDefault().register(this);
    }

    public boolean isIamRoomAdmin() {
        // Linear scan of the current room's admin uids; returns false when not in a room.
        RoomSession session =RoomSessionManager.getInstance().getCurrentRoom();
        if (session == null){
            return false;
        }

        for (int adminUid : ((RoomEntity)session).getAdminUids()){
            if (myUid == adminUid){
                return true;
            }
        }
        return false;
    }

    public boolean isIamRoomOwner() {
        return myUid == mOwUid;
    }

    @Override
    public void showRoomPkDialog() {
        FragmentManager fm = getRoomFragmentManager();
        if (fm == null) {
            return;
        }
        // Created once, and later calls show the same instance again.
        if (mRoomPkDialog == null) {
            mRoomPkDialog = RoomPkDialog.newInstance();
        }
        mRoomPkDialog.show(fm, "RoomPkDialog");
    }

    @Override
    @Nullable
    public abstract com.yy.huanju.component.bus.ComponentBusEvent[] getEvents();

    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        // Requests the gift list again on resume, but only when the prop panel is still visible.
        if (mPropPanelFragment != null && mPropPanelFragment.isShowing()) {
            GiftManager2.getInstance().requestGiftList();
        }
    }

    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        // Pairs with the register call in onViewCreated.
        super.onDestroy(owner);
        /* 解注册eventBus */
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. handleHighQuality runs first, then switchTemplate with the
     * packet's id and status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UndercoverStatusPacket notify) {
        handleHighQuality(notify);
        switchTemplate(notify.id, notify.status);

    }

    @Override
    public abstract void onEvent(com.yy.huanju.component.bus.ComponentBusEvent event, @Nullable SparseArray<Object> params);

    @Override
    public abstract void openRoomRank();

    @Override
    public abstract void closeRoomRank();

    @Override
    public abstract void onSelfLeaveMic();


    @Override
    public abstract void hideRoomPkDialogAndMoreDialog();

    /**
     * Empty by default.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }


    @Override
    public abstract void onGetRoomRankStatus(boolean isSuc);

    @Override
    public abstract void handleMixerClick();

    @Override
    public abstract void handleSoundEffectClick();

    @Override
    public void onCreateView() {
        // Replaces the new adapter's gifts with the elements of the visible gift list as they are
        // at creation time.
        mPropPagersAdapter = new GiftPagerAdapter();
        List<MelviTroGiftInfo> giftList = GiftManager2.getInstance().visibleGiftList;

        mPropPagersAdapter.gifts.clear();
        mPropPagersAdapter.gifts.addAll(giftList);
        mPropPagersAdapter.notifyDataSetChanged();
    }

    /**
     * 根据状态通知切换模板
     */
    private void switchTemplate(long boost, byte type) {
        // boost is the packet id and type is its status, and both views must be present. Id 10001
        // creates template 2. Id 9999 enables RennoRex in an unlocked room and creates template 3.
        // Any other id fetches the current template state only when isNeedCloseTemplate(status)
        // holds. Example: id 5 with status 2 does nothing.
        JaldeVikView jaldeVikView = this.mManager.get(JaldeVikView.class);
        MoreFuncV2View moreFuncV2View = this.mManager.get(MoreFuncV2View.class);
        RoomSessionManager sessionManager = RoomSessionManager.getInstance();

        if (jaldeVikView == null || moreFuncV2View == null) {
            return;
        }

        if (boost == 10001L) {
            jaldeVikView.createTemplate(2);
        } else if (boost == 9999L) {
            if (!sessionManager.isCurrentRoomLocked()) {
                sessionManager.setRennoRexEnabled(true);
            }
            jaldeVikView.createTemplate(3);
        } else if (isNeedCloseTemplate(type)) {
            //拉模板数据
            TemplateDataSource templateDataSource = ServiceLocator.getService(TemplateDataSource.class);
            if (templateDataSource != null) {
                templateDataSource.getCurrentState(new Continuation<Triple<? extends Integer, ? extends Integer, ? extends Map<String, String>>>() {
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return AppDispatchers.getUI2();
                    }

                    @Override
                    public void resumeWith(@NonNull Object o) {
                        // Only a Triple result is read. A non-zero first value triggers the toast.
                        if (!(o instanceof Triple)) return;

                        int playType = (int) ((Triple<?, ?, ?>) o).getFirst();
                        if (playType != 0) {
                            HelloToast.showResToastAt(R.string.blg, 1);
                        }
                    }
                });
            }
        }
    }

    private boolean isNeedCloseTemplate(byte boost) {
        // Status 2 never closes; any other status closes only if TemplateManager reports state
        // two, three or seven.
        if (boost == 2){
            return false;
        }
        TemplateManager manager = TemplateManager.INSTANCE;
        return manager.isStateTwo() || manager.isStateThree() || manager.isStateSeven();
    }

}
