/*
 * Hosts one chat room screen: it inflates and checks the room layout, works out which room and
 * owner it shows, and attaches a portrait or landscape set of feature components that all receive
 * this fragment as their host. In onViewCreated the steps run in order: fitImmersion,
 * initRoomEntity, initLayersHelper, buildComponent, initGuide, initListener. The components read
 * mRoomId, mOwUid and mDynamicLayersHelper, so those fields are filled before buildComponent. When
 * no room session is current, the fragment falls back to the RoomInfoEntity held by
 * RoomEntityHolder from the restored bundle. onSaveInstanceState writes such an entity, onStart
 * uses it to exit or to ask for the microphone, and onYYCreate posts an EnterRoomRunnable for it.
 * onResume replays one pending entry action and one stored deep link, then clears each so they run
 * once.
 */
package com.yy.huanju.chatroom.newRoom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.ChatroomNetworkBar;
import com.yy.huanju.chatroom.debug.DebugPanelComponent;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.component.activitycomponent.RoomActivityComponent;
import com.yy.huanju.component.barrage.BarrageComponent;
import com.yy.huanju.component.bottombar.BottomBarComponentV2;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.combo.RoomComboComponent;
import com.yy.huanju.component.firstRecharge.FirstRechargeComponent;
import com.yy.huanju.component.firstRecharge.FirstRechargeGuideComponent;
import com.yy.huanju.component.dorvotor.DorvoTorComponent;
import com.yy.huanju.component.gift.commonGift.CommonGiftComponent;
import com.yy.huanju.component.gift.commonGift.CommonGiftLandScapeComponent;
import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent;
import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftLandScapeComponent;
import com.yy.huanju.component.gift.giftSend.GiftSendComponent;
import com.yy.huanju.component.gift.giftToast.AutoScreenGiftRecyclerView;
import com.yy.huanju.component.gift.giftToast.GiftToastComponent;
import com.yy.huanju.component.gift.limitedGift.LimitGiftLandScapeComponent;
import com.yy.huanju.component.gift.limitedGift.LimitedGiftComponent;
import com.yy.huanju.component.gift.paintedgift.PaintedGiftComponent;
import com.yy.huanju.component.gift.preciousGift.PreciousGiftComponent;
import com.yy.huanju.component.guide.RoomGuideComponent;
import com.yy.huanju.component.happygame.HappyGameOpenComponent;
import com.yy.huanju.component.minimusicPlayer.MiniMusicComponent;
import com.yy.huanju.component.moreFunc.v2.MoreFuncComponentV2;
import com.yy.huanju.component.networkbar.NetworkBarComponent;
import com.yy.huanju.component.numeric.NumericComponent;
import com.yy.huanju.component.popMenu.PopMenuComponent;
import com.yy.huanju.component.rank.RoomRankComponent;
import com.yy.huanju.component.role.ChatRoomRoleComponent;
import com.yy.huanju.component.roomAttr.RoomAttrComponent;
import com.yy.huanju.component.roomExit.RoomExitComponent;
import com.yy.huanju.component.roomInfo.RoomInfoComponent;
import com.yy.huanju.component.roomManage.RoomManageComponent;
import com.yy.huanju.component.share.ShareComponent;
import com.yy.huanju.component.soundeffect.view.FastSoundEffectComponent;
import com.yy.huanju.component.theme.ThemeComponent;
import com.yy.huanju.component.timeline.TimelineComponent;
import com.yy.huanju.component.topNotice.TopNoticeComponent;
import com.yy.huanju.component.topbar.TopBarComponent;
import com.yy.huanju.component.topmenu.TopMenuComponent;
import com.yy.huanju.component.userenterNotify.UserEnterComponent;
import com.yy.huanju.component.volumeAdjust.VolumeAdjustComponent;
import com.yy.huanju.component.weldenix.WeldeNixComponent;
import com.yy.huanju.component.webinteractive.WebInteractiveComponent;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.ralvolor.component.RalvolorChooseRelationViewComponent;
import com.yy.huanju.ralvolor.component.RalvolorProcessViewComponent;
import com.yy.huanju.emotion.EmotionComponent;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.solritix.component.ranking.TeamFightRankingComponent;
import com.yy.huanju.solritix.component.taskfinish.TaskFinishComponent;
import com.yy.huanju.solritix.component.taskinfo.TaskInfoComponent;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.interaction.component.view.InteractionComponent;
import com.yy.huanju.livevideo.widget.BarrageViewV2;
import com.yy.huanju.dorviNia.component.LotteryComponent;
import com.yy.huanju.jaldevik.JaldeVikComponent;
import com.yy.huanju.jaldevik.SubDyBgViewComponent;
import com.yy.huanju.chatroom.diversionbanner.DiversionBannerComponent;
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaViewComponent;
import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingComponent;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.open.view.VipComponent;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.rennorex.component.SingUserAttitudeComponent;
import com.yy.huanju.undercover.component.UndercoverComponent;
import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfoEntity;

import dora.voice.changer.R;

import java.util.LinkedHashMap;

import app.core.AppState;
import app.core.DensityUtils;
import app.core.MainThreadHandler;
import app.room.call.RoomEventListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.pkstat.RoomStatManager;
import app.livestats.StatisManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.chatroom.gift.TextChatReq;
import app.chatroom.gift.GiftIdLists;
import q.y.a.room.draw.RoomDrawListener;
import q.y.a.room.draw.RoomDrawStat;
import app.chatroom.im.RoomFlags;
import app.chatroom.im.RoomModeKt;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.msg.NobleInfoCallback;
import app.chatroom.callback.PositionHolder;
import app.chatroom.lifecycle.EnterRoomRunnable;
import app.chatroom.lifecycle.ExitRoomRunnable;
import app.chatroom.lifecycle.GlobalLayoutRunnable;
import app.chatroom.lifecycle.RegisterGiftBoardRunnable;
import app.chatroom.lifecycle.ShowGiftBoardConsumer;
import app.chatroom.lifecycle.ShowDorviNiaConsumer;
import app.download2.DeviceUtils;
import app.avatarbox.loader.UserLevelCache;
import app.compat.guide.BatteryWhitelistHelper;
import app.calvavia.CalvaViaView;
import q.y.a.t1.exit.RoomExitContract;
import app.popmenu.listener.RoomMemberCallbackView;
import app.aldevia.moreFunc.MoreFuncView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.config.uidcache.ConfigUidCache;
import app.ui.binding.BarrageOverlayBinding;
import deeplink.DeepLinkRouter;
import app.dorvotor.info.DorvoTorInfo;
import app.settings.hangingroom.BatteryWhitelistGuideTask;
import app.image.loader.BitmapCache;
import app.lottery.result.DorviNiaDialogView;
import app.permission.prompt.PermissionRequest;
import app.permission.prompt.PermissionsManager;
import app.pref.Preferences;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomEntityHolder;
import app.room.session.RoomSessionManager;
import q.y.a.roomstat.ViewPageTracker;
import app.logging.Logger;
import app.logging.ScreenUtils;
import app.media.transfer.DynamicLayersHelper;
import app.apm.util.AppUtils2;
import app.media.transfer.StatusBarUtils;
import app.main.common.json.JsonUtils;
import app.util.CommonUtils;
import app.settings.SettingsProvider;

import sg.bigo.apm.plugins.boot.BootTagView;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.stat.PropertyStat;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class ChatRoomFragment extends ChatRoomBaseFragment implements DynamicLayersHelper.DynamicLayersHolder, PositionHolder {
    private static final String TAG = "ChatRoomFragment";
    /**
     * Binding built in onCreateView from the looked-up views; it is null before that, and
     * fitImmersion, initLayersHelper and initListener all read it, so they must run after
     * onCreateView.
     */
    private BarrageOverlayBinding mActivityChatroomBinding;
    /**
     * Created in initLayersHelper during onViewCreated; addBannerView returns false while it is
     * still null, and the debug panel receives it in buildComponent.
     */
    private DynamicLayersHelper mDynamicLayersHelper;
    public int mInviteeJaldeVik;
    /**
     * Owner uid of the shown room, from the current session or the saved entity; it is compared
     * with the local uid to pick owner-only components and the page tag in onResume.
     */
    private int mOwUid;
    private RoomEntityHolder mRoomEntityModel;
    /**
     * Room id from the same source as mOwUid; stays 0 when initRoomEntity finds neither a session
     * nor a saved entity.
     */
    public long mRoomId;
    /**
     * Read from the "position" argument in onAttach and returned through
     * PositionHolder.getPosition; it also appears in the onViewCreated log.
     */
    public int position;
    /**
     * Reacts only to automatic path changes that succeeded (resCode 0) by posting
     * EVENT_LOGIN_ROOM_SUCCESS on the post component bus; manual changes and failures are logged
     * and dropped. onDestroyView unregisters it from RoomSessionManager.
     */
    public final RoomEventListener mRoomJoinCallback = new RoomCreateCallback() {
        @Override
        public final void onPathChanged(int resCode, long roomId, boolean isAuto, PathFrom from, PathTo to, int stepUid) {
            Logger.info(ChatRoomFragment.TAG, "onRoomReLogin: resCode: " + resCode + " roomId: " + roomId + " auto: " + isAuto + " stepUid: " + stepUid);
            // A path change the user started is ignored even if it succeeded.
            if (!isAuto) {
                return;
            }
            // Any non-zero result code counts as failure, so no event is posted.
            if (resCode != 0) {
                return;
            }
            ChatRoomFragment.this.getPostComponentBus().post(ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS, null);
        }
    };

    public static final int DEFAULT_VALUE = 0;


    /**
     * Portrait components are used when RoomModeKt.isModeOne() holds, otherwise landscape. The
     * debug panel is attached last and is handed mDynamicLayersHelper, which initLayersHelper has
     * already created.
     */
    private void buildComponent() {
        if (RoomModeKt.isModeOne()) {
            buildPortraitComponent();
        } else {
            buildLandscapeComponent();
        }
        initDebugPanelComponent();
    }

    /**
     * Landscape set: the gift views use their landscape variants (common, limited and full-screen
     * gift). It leaves out the portrait-only features such as rank, theme, share, lottery and the
     * owner-only game components. Each component gets this fragment in one or more constructor
     * roles, and attachLifeCycle binds it to the fragment lifecycle.
     */
    private void buildLandscapeComponent() {
        new JaldeVikComponent(this.mRoomId, this.mOwUid, this, this, this).attachLifeCycle();
        new ChatRoomRoleComponent(this, this.mRoomId, this.mOwUid, this).attachLifeCycle();
        new WeldeNixComponent(this, this, this).attachLifeCycle();
        new CommonGiftLandScapeComponent(this, this.mOwUid, this, this).attachLifeCycle();
        new PreciousGiftComponent(this, this, this).attachLifeCycle();
        new LimitGiftLandScapeComponent(this, this, this).attachLifeCycle();
        new TopNoticeComponent(this, this, this).attachLifeCycle();
        new GiftToastComponent(this, this).attachLifeCycle();
        new BottomBarComponentV2(this, this.mOwUid, this.mRoomId, this, this).attachLifeCycle();
        new EmotionComponent(this, this, this.mRoomId).attachLifeCycle();
        new FirstRechargeComponent(this, this).attachLifeCycle();
        new FirstRechargeGuideComponent(this, this).attachLifeCycle();
        new MoreFuncComponentV2(this, this.mOwUid, this.mRoomId, this).attachLifeCycle();
        new RoomGuideComponent(this, this).attachLifeCycle();
        new RoomActivityComponent(this, this, this).attachLifeCycle();
        new UserEnterComponent(this, this, this.mOwUid, this).attachLifeCycle();
        new TopBarComponent(this, this).attachLifeCycle();
        new PopMenuComponent(this, this, this.mRoomId, this.mOwUid).attachLifeCycle();
        new BarrageComponent(this, this).attachLifeCycle();
        new RoomComboComponent(this, this, this).attachLifeCycle();
        new FullScreenGiftLandScapeComponent(this, this.mRoomId, this, this).attachLifeCycle();
        new VolumeAdjustComponent(this, this, this).attachLifeCycle();
        new RoomInfoComponent(this, this).attachLifeCycle();
        new RoomAttrComponent(this, this).attachLifeCycle();
        new GiftSendComponent(this, this).attachLifeCycle();
        new NetworkBarComponent(this, this).attachLifeCycle();
        new TimelineComponent(this, this, this, this.mRoomId, this.mOwUid).attachLifeCycle();
        new RoomExitComponent(this, this, this.mOwUid).attachLifeCycle();
    }

    /**
     * Portrait set, built in the order listed. Most components are tied in through
     * attachLifeCycle. The two Ralvolor components and the diversion banner use attach() instead.
     */
    private void buildPortraitComponent() {
        new SubDyBgViewComponent(this, this).attachLifeCycle();
        new JaldeVikComponent(this.mRoomId, this.mOwUid, this, this, this).attachLifeCycle();
        new ChatRoomRoleComponent(this, this.mRoomId, this.mOwUid, this).attachLifeCycle();
        new WeldeNixComponent(this, this, this).attachLifeCycle();
        new RoomRankComponent(this, this).attachLifeCycle();
        new CommonGiftComponent(this, this.mOwUid, this, this).attachLifeCycle();
        new FullScreenGiftComponent(this, this.mRoomId, this, this).attachLifeCycle();
        new PreciousGiftComponent(this, this, this).attachLifeCycle();
        new LimitedGiftComponent(this, this, this).attachLifeCycle();
        new TopNoticeComponent(this, this, this).attachLifeCycle();
        new GiftToastComponent(this, this).attachLifeCycle();
        new BottomBarComponentV2(this, this.mOwUid, this.mRoomId, this, this).attachLifeCycle();
        new EmotionComponent(this, this, this.mRoomId).attachLifeCycle();
        new FirstRechargeComponent(this, this).attachLifeCycle();
        new MoreFuncComponentV2(this, this.mOwUid, this.mRoomId, this).attachLifeCycle();
        new ThemeComponent(this, this, this.mOwUid, this.mRoomId).attachLifeCycle();
        new RoomGuideComponent(this, this).attachLifeCycle();
        // DorvoTorComponent and HappyGameOpenComponent are added only when the room owner is the
        // local uid held by ConfigUidCache, so visitors never get them.
        if (this.mOwUid == ConfigUidCache.getInstance().getUid()) {
            new DorvoTorComponent(this.mOwUid, this, this, this).attachLifeCycle();
            new HappyGameOpenComponent(this, this).attachLifeCycle();
        }
        new RalvolorProcessViewComponent(this, this).attach();
        new RalvolorChooseRelationViewComponent(this, this).attach();
        new RoomActivityComponent(this, this, this).attachLifeCycle();
        new PaintedGiftComponent(this, this, this).attachLifeCycle();
        new UserEnterComponent(this, this, this.mOwUid, this).attachLifeCycle();
        new MiniMusicComponent(this, this, this).attachLifeCycle();
        new TopBarComponent(this, this).attachLifeCycle();
        new PopMenuComponent(this, this, this.mRoomId, this.mOwUid).attachLifeCycle();
        new TopMenuComponent(this, this, this.mRoomId, this.mOwUid).attachLifeCycle();
        new ShareComponent(this, this).attachLifeCycle();
        new NumericComponent(this.mOwUid, this.mRoomId, this, this, this).attachLifeCycle();
        new RoomManageComponent(this, this, this.mRoomId).attachLifeCycle();
        new WebInteractiveComponent(this, this, this).attachLifeCycle();
        new PkMatchingComponent(this, this, this).attachLifeCycle();
        new LotteryComponent(this, this, this).attachLifeCycle();
        new FastSoundEffectComponent(this, this, this).attachLifeCycle();
        new RoomComboComponent(this, this, this).attachLifeCycle();
        new UndercoverComponent(this, this, this).attachLifeCycle();
        new TeamFightRankingComponent(this, this, this).attachLifeCycle();
        new TaskInfoComponent(this, this, this).attachLifeCycle();
        new SingUserAttitudeComponent(this, this).attachLifeCycle();
        new VipComponent(this, this, this).attachLifeCycle();
        new TaskFinishComponent(this, this).attachLifeCycle();
        new FirstRechargeGuideComponent(this, this).attachLifeCycle();
        new VolumeAdjustComponent(this, this, this).attachLifeCycle();
        new RoomInfoComponent(this, this).attachLifeCycle();
        new RoomAttrComponent(this, this).attachLifeCycle();
        new GiftSendComponent(this, this).attachLifeCycle();
        new NetworkBarComponent(this, this).attachLifeCycle();
        new TimelineComponent(this, this, this, this.mRoomId, this.mOwUid).attachLifeCycle();
        new RoomExitComponent(this, this, this.mOwUid).attachLifeCycle();
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession == null || ((RoomEntity) roomSession).tag == 1) {
        }
        // The components from here on are added whatever state the current session has.
        new NorleViaViewComponent(this, this).attachLifeCycle();
        new InteractionComponent(this, this, this).attachLifeCycle();
        new DiversionBannerComponent(this).attach();
    }

    /**
     * Mode two goes fully immersive and changes no margins. Other modes make the status bar
     * transparent and push chatroomParent down by the status bar height so content does not sit
     * under it. The layout params are cast to FrameLayout.LayoutParams, so chatroomParent must
     * stay a direct child of a FrameLayout.
     */
    private void fitImmersion() {
        if (RoomModeKt.isModeTwo()) {
            StatusBarUtils.setImmersiveMode(requireActivity().getWindow());
        } else {
            StatusBarUtils.setTransparentStatusBar(requireActivity());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.mActivityChatroomBinding.chatroomParent.getLayoutParams();
            // Refreshes the cached screen metrics before statusBarHeight is read, so the margin
            // uses the current value.
            ScreenUtils.refresh();
            layoutParams.topMargin = ScreenUtils.statusBarHeight;
            this.mActivityChatroomBinding.chatroomParent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Runs each time the fragment resumes. A null pending entry info is mapped to "" so it falls
     * into the empty default branch.
     */
    private void handlePendingAction() {
        EnterRoomInfo enterInfo = RoomSessionManager.getInstance().pendingEnterInfo;
        String action = ((enterInfo != null) ? enterInfo.action : "");
        // "openGiftBoard" opens the gift board. "openLinePkPanel" shows the room PK dialog only
        // for a session whose tag is 0 and only when the PK setting is on; any other tag shows a
        // toast. "openDorviNiaPanel" shows the lottery dialog only when a session exists.
        switch (action) {
            case "openGiftBoard" -> openGiftBoard();
            case "openLinePkPanel" -> {
                RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
                if (roomSession == null) {
                    // This early return, and the ones below, leave the action uncleared, so the
                    // same action is tried again on the next onResume.
                    return;
                }
                if (!SettingsProvider.get(HelloAppConfigSettings.class).getRoomPkOpenConfiguration()) {
                    return;
                }
                Logger.info(TAG, "handle open line pk panel action");
                if (((RoomEntity) roomSession).tag == 0) {
                    AppUtils.applyToComponent(getComponent(), MoreFuncV2View.class, MoreFuncView::showRoomPkDialog);
                } else {
                    HelloToast.showToast(R.string.c4b);
                }
            }
            case "openDorviNiaPanel" -> {
                if (RoomSessionManager.getInstance().getCurrentRoom() == null) {
                    return;
                }
                AppUtils.applyToComponent(getComponent(), DorviNiaDialogView.class, ShowDorviNiaConsumer.INSTANCE);
            }
            default -> {
            }
        }
        // The pending info is read again rather than reusing enterInfo; its action is set to "" so
        // a later resume does not replay it.
        EnterRoomInfo enterInfo2 = RoomSessionManager.getInstance().pendingEnterInfo;
        if (enterInfo2 != null) {
            enterInfo2.action = "";
        }
    }

    private void initDebugPanelComponent() {
        // Example: a timestamp stored 30 minutes ago gives 1,800,000 ms, which is within
        // 3,600,000, so the panel attaches. A timestamp 61 minutes old does not. A timestamp in
        // the future gives a negative difference and also attaches.
        long timeStamp = Preferences.ContactInfoPrefHolder.debugPref.getTimestamp();
        // The debug panel is only shown within an hour after the stored timestamp.
        if (System.currentTimeMillis() - timeStamp <= 3600000L) {
            new DebugPanelComponent(this, this.mDynamicLayersHelper).attach();
        }
    }

    /**
     * Does nothing when the host activity is gone. Otherwise, when the battery whitelist guide has
     * not yet been shown, it runs BatteryWhitelistGuideTask on the IO task pool instead of the
     * main thread.
     */
    private void initGuide() {
        BaseActivity baseActivity = getContext();
        if (baseActivity == null) {
            return;
        }
        if (!BatteryWhitelistHelper.getInstance().isGuideShown()) {
            AppExecutors executors = AppExecutors.getInstance();
            TaskType iOTask = TaskType.IO;
            BatteryWhitelistGuideTask hangingRoomGuideTask = new BatteryWhitelistGuideTask(baseActivity);
            executors.execute(iOTask, new AppExecutors.RunnableTask(executors, hangingRoomGuideTask), null, null);
        }
    }

    /**
     * The layers helper is anchored on the layer_stub ViewStub from the binding.
     * GiftIdLists.emptyIdsFirst is passed to its constructor.
     */
    private void initLayersHelper() {
        this.mDynamicLayersHelper = new DynamicLayersHelper(GiftIdLists.emptyIdsFirst);
        this.mDynamicLayersHelper.setAnchorView(this.mActivityChatroomBinding.layerStub);
    }

    /**
     * Waits for the first layout pass of the barrage view, then posts GlobalLayoutRunnable to the
     * main handler so its work runs after that pass finishes.
     */
    private void initListener() {
        this.mActivityChatroomBinding.barrageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so GlobalLayoutRunnable is posted
                // only once per view creation.
                ChatRoomFragment.this.mActivityChatroomBinding.barrageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                GlobalLayoutRunnable globalLayoutRunnable = new GlobalLayoutRunnable(ChatRoomFragment.this);
                MainThreadHandler.MainHandler.post(globalLayoutRunnable);
            }
        });
    }

    /**
     * The live session always wins: when one exists, room id and owner come from it. Without a
     * session, the saved RoomInfoEntity gives room id, owner and self uid. With neither, the
     * activity is finished.
     */
    private void initRoomEntity(Bundle bundle) {
        this.mRoomEntityModel = new RoomEntityHolder(bundle);
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession == null) {
            RoomInfoEntity roomInfoEntity = this.mRoomEntityModel.roomEntity;
            if (roomInfoEntity != null) {
                Logger.info("ChatRoomFragment", "ChatRoomActivity last state is abnormal,we try to recover it");
                this.mRoomId = roomInfoEntity.roomId;
                this.mOwUid = roomInfoEntity.ownerUid;
                // The self uid is restored only when it is non-zero and the host is a
                // ChatRoomActivity; the activity's uid is overwritten only if it is still 0.
                if (roomInfoEntity.selfUid != 0 && (requireActivity() instanceof ChatRoomActivity)) {
                    ChatRoomActivity chatRoomActivity = (ChatRoomActivity) requireActivity();
                    if (chatRoomActivity.getMyUid() == 0) {
                        chatRoomActivity.setMyUid(roomInfoEntity.selfUid);
                    }
                    ConfigUidCache uidCache = ConfigUidCache.getInstance();
                    int selfUid = roomInfoEntity.selfUid;
                    // restoredUid is written while holding the ConfigUidCache monitor. The log
                    // masks the signed int to an unsigned value, so a uid of -1 prints as
                    // 4294967295.
                    synchronized (uidCache) {
                        Logger.info("ConfigCache", "restoreMyUid myUid " + (selfUid & 0xffffffffL));
                        if (selfUid != 0) {
                            uidCache.restoredUid = selfUid;
                        }
                    }
                }
            } else {
                Logger.warn("ChatRoomFragment", "not in room now. something must be error.");
                // finish() only schedules the close; onViewCreated goes on to build components
                // with mRoomId and mOwUid still at 0.
                requireActivity().finish();
            }
        }
        if (roomSession != null) {
            this.mRoomId = ((RoomEntity) roomSession).roomId;
            this.mOwUid = ((RoomEntity) roomSession).ownerUid;
        }
    }

    /**
     * Records on every resume whether RECORD_AUDIO is held, as 1 or 0, in the current room stat's
     * permissionState byte.
     */
    private void markMicGrandted() {
        int permissionState = RennoRexUtils.hasPermissions(requireContext(), "android.permission.RECORD_AUDIO") ? 1 : 0;
        RoomStatManager.getInstance().currentStat.roomStat.permissionState = (byte) permissionState;
    }

    /**
     * Needs a current session. When JaldeVikManager has no seat data yet, the opening is handed to
     * RegisterGiftBoardRunnable after a 500 ms delay. Otherwise the gift board is shown at once
     * through the RoomMemberCallbackView component.
     */
    private void openGiftBoard() {
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession == null) {
            return;
        }
        if (JaldeVikManager.getInstance().getSeatDataList().isEmpty()) {
            RegisterGiftBoardRunnable registerGiftBoardRunnable = new RegisterGiftBoardRunnable(this, roomSession);
            MainThreadHandler.MainHandler.postDelayed(registerGiftBoardRunnable, 500L);
        } else {
            AppUtils.applyToComponent(getComponent(), RoomMemberCallbackView.class, new ShowGiftBoardConsumer(roomSession));
        }
    }

    /**
     * Returns false and does nothing when the view is null or the layers helper is not yet built.
     * The view is sized to the screen's shorter side by wrap-content height.
     */
    public boolean addBannerView(final View view) {
        if (view != null && mDynamicLayersHelper != null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(DeviceUtils.getScreenMinSide(), ViewGroup.LayoutParams.WRAP_CONTENT));
            // Removes any layer already using the banner id first, so at most one banner holds
            // that id at a time.
            mDynamicLayersHelper.removeLayerById(R.id.treasure_box_grab_gift_banner);
            mDynamicLayersHelper.addLayer(view, R.id.treasure_box_grab_gift_banner, false);
            // The params are read back after addLayer. The plain ViewGroup.LayoutParams set above
            // is not a MarginLayoutParams, so the top margin applies only if addLayer has replaced
            // them with a margin type.
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // Mode one puts the banner 40 dp plus the status bar height from the top; other
                // modes use a flat 50 dp.
                if (RoomModeKt.isModeOne()) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DeviceUtils.systemDpToPx(40) + StatusBarUtils.getStatusBarHeight(this.requireContext());
                } else {
                    ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = DensityUtils.dpToPx(50.0f);
                }
                view.setLayoutParams(layoutParams);
            }
            return true;
        }
        return false;
    }

    @Override
    public DynamicLayersHelper getDynamicLayersHelper() {
        return this.mDynamicLayersHelper;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() must be non-null here. A missing "position" key reads as 0 through
        // Bundle.getInt.
        this.position = getArguments().getInt("position");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        View rootView = inflater.inflate(R.layout.ab, null, false);
        BarrageViewV2 barrageViewV2 = (BarrageViewV2) ViewBindings.findChildViewById(rootView, R.id.barrageView);
        // Id of the first required view that is missing, reported in the exception below.
        int missingId = R.id.chat_room_rank_vs;
        // Each required view is looked up right after missingId is set to its id. The first null
        // one falls out of the nested ifs to the throw at the end, naming that id.
        ViewStub rankVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_rank_vs);
        if (rankVs != null) {
            // Lookups like this one, with no null check, are optional; they go into the binding as
            // found and may be null.
            ViewStub subDynaBgVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_sub_dyna_bg_vs);
            missingId = R.id.chat_room_theme_bg;
            HelloImageView themeBg = (HelloImageView) ViewBindings.findChildViewById(rootView, R.id.chat_room_theme_bg);
            if (themeBg != null) {
                missingId = R.id.chat_room_theme_dyna_bg_vs;
                ViewStub themeDynaBgVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_theme_dyna_bg_vs);
                if (themeDynaBgVs != null) {
                    ViewStub livestreamTaskFinishVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_voice_live_task_finish_stub);
                    ViewStub teamBattleRankingVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_voice_live_team_battle_ranking);
                    ViewStub chatRoomVoiceLiveTodayTask = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.chat_room_voice_live_today_task);
                    missingId = R.id.chatroom_parent;
                    ConstraintLayout chatroomParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.chatroom_parent);
                    if (chatroomParent != null) {
                        missingId = R.id.chatroom_topbar;
                        FrameLayout chatroomTopbar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.chatroom_topbar);
                        if (chatroomTopbar != null) {
                            View glSubDynaCenter = ViewBindings.findChildViewById(rootView, R.id.gl_sub_dyna_center);
                            missingId = R.id.happy_game_open_vs;
                            ViewStub happyGameOpenVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.happy_game_open_vs);
                            if (happyGameOpenVs != null) {
                                missingId = R.id.layer_stub;
                                ViewStub layerStub = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.layer_stub);
                                if (layerStub != null) {
                                    ViewStub layoutNorleViaVs = (ViewStub) ViewBindings.findChildViewById(rootView, R.id.layout_bosom_friend_vs);
                                    missingId = R.id.layout_gift_notify;
                                    AutoScreenGiftRecyclerView autoScreenGiftRecyclerView = (AutoScreenGiftRecyclerView) ViewBindings.findChildViewById(rootView,
                                            R.id.layout_gift_notify);
                                    if (autoScreenGiftRecyclerView != null) {
                                        missingId = R.id.ll_fg_timeline;
                                        LinearLayout llFgTimeline = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_fg_timeline);
                                        if (llFgTimeline != null) {
                                            missingId = R.id.mic_template;
                                            FrameLayout micTemplate = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.mic_template);
                                            if (micTemplate != null) {
                                                missingId = R.id.network_bar;
                                                ChatroomNetworkBar chatroomNetworkBar = (ChatroomNetworkBar) ViewBindings.findChildViewById(rootView,
                                                        R.id.network_bar);
                                                if (chatroomNetworkBar != null) {
                                                    ViewStub singUserAttitudeMessageVs = (ViewStub) ViewBindings.findChildViewById(rootView,
                                                            R.id.sing_user_attitude_message_vs);
                                                    // rootView is passed twice, as the binding root and
                                                    // again in a later slot.
                                                    this.mActivityChatroomBinding = new BarrageOverlayBinding(rootView, barrageViewV2, rankVs, subDynaBgVs, themeBg, themeDynaBgVs,
                                                            livestreamTaskFinishVs, teamBattleRankingVs, chatRoomVoiceLiveTodayTask, chatroomParent, chatroomTopbar, glSubDynaCenter, happyGameOpenVs, layerStub,
                                                            layoutNorleViaVs, autoScreenGiftRecyclerView, llFgTimeline, micTemplate, chatroomNetworkBar, rootView, singUserAttitudeMessageVs);
                                                    return rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The thrown message carries the full resource name of the first missing view, in the form
        // package:id/name.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        // Clears the "is_first_enter_room" flag in the "userinfo" preferences before the base
        // teardown runs.
        CommonUtils.putBoolPrefApp("userinfo", 0, "is_first_enter_room", false);
        super.onDestroy();
        // Empties the whole shared bitmap memory cache, not only this room's images.
        BitmapCache.getInstance().memoryCache.evictAll();
        // A null token removes every pending callback and message, so an EnterRoomRunnable posted
        // by onYYCreate that has not yet run is dropped.
        mUIHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops automatic re-login events from reaching a fragment whose views are gone.
        RoomSessionManager.getInstance().removeRoomStateListener(this.mRoomJoinCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mic permission state is recorded before the pending action runs, and both happen on
        // every resume.
        markMicGrandted();
        handlePendingAction();
        FragmentActivity fragmentActivity = requireActivity();
        // The stored deep link is dispatched only while RoomFlags.enabled is set; the flag is
        // cleared right after, so it fires on one resume only.
        if (RoomFlags.enabled) {
            if (fragmentActivity != null) {
                // Reads the "dora_deep_link" field from the stored deep-link JSON. optString gives
                // "" when the key is absent.
                String scheme = JsonUtils.toJsonObjectSafe(Preferences.appStatus.deepLink.getValue()).optString("dora_deep_link");
                DeepLinkRouter.dispatch(fragmentActivity, scheme == null ? "" : scheme, null);
            }
            RoomFlags.enabled = false;
        }
        // The page tag depends on whether the remote uid equals the room owner: "T2002" when they
        // match, "T2003" otherwise.
        ViewPageTracker.getInstance().markViewPage(RennoRexUtils.getRemoteUid() == this.mOwUid ? "T2002" : "T2003");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The snapshot is written only while a session is current; without one the bundle gets no
        // "room_entity".
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        // Chat state is stored as 1 while history is still loading, else 2.
        int chatState = ChatRoomManager.getInstance().crimCtrl.isHistoryLoading() ? 1 : 2;
        int mySeatNo = JaldeVikManager.getInstance().getMySeatNo();
        int myUid = RennoRexUtils.getRemoteUid();
        if (roomSession != null) {
            RoomInfoEntity entity = new RoomInfoEntity();
            RoomEntity roomEntity = (RoomEntity) roomSession;
            entity.roomId = roomEntity.getRoomId();
            entity.sid = roomEntity.getSid();
            entity.ownerUid = roomEntity.getOwnerUid();
            entity.userCount = roomEntity.getUserCount();
            entity.timeStamp = roomEntity.getTimeStamp();
            entity.flag = roomEntity.getFlag();
            entity.isAlive = roomEntity.isAlive();
            entity.isKTV = roomEntity.isKTV();
            entity.isStereo = roomEntity.isStereo();
            entity.isHighQ = roomEntity.isHighQ();
            entity.isLocked = roomEntity.isLocked();
            entity.isOwnerIn = roomEntity.isOwnerIn();
            entity.name = roomEntity.getName();
            entity.topic = roomEntity.getTopic();
            entity.password = roomEntity.getPassword();
            entity.mySeatNo = mySeatNo;
            entity.roomChatStatus = (byte) chatState;
            entity.selfUid = myUid;
            // Stored under "room_entity", together with the seat number and self uid taken at save
            // time.
            bundle.putParcelable("room_entity", entity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        // Null when onViewCreated returned before initRoomEntity, for example when CalvaViaView
        // was missing; onStart then does nothing.
        if (this.mRoomEntityModel == null) {
            return;
        }
        RoomInfoEntity roomInfoEntity = this.mRoomEntityModel.roomEntity;
        // With neither a session nor a saved entity there is no room to show, so the exit
        // component is asked to leave the room.
        if (roomSession == null && roomInfoEntity == null) {
            Logger.info("ChatRoomFragment", "onStart: exitRoom");
            if (getComponent() != null) {
                RoomExitContract roomExitContract = getComponent().get(RoomExitContract.class);
                if (roomExitContract != null) {
                    roomExitContract.exitRoom();
                }
            }
            return;
        }
        // Because the both-null case has returned above, roomInfoEntity is non-null whenever
        // notInRoom is true.
        boolean notInRoom = roomSession == null;
        // && binds tighter than ||. The mic request runs for a session the user owns with the mic
        // enabled, or for a restore with no session where the saved seat number is 0 or more.
        if (roomSession != null && ((RoomEntity) roomSession).isSelfOwner() && RoomSessionManager.getInstance().isMicEnabled()
                || notInRoom && roomInfoEntity.mySeatNo >= 0) {
            BaseActivity context = getContext();
            PermissionRequest request = new PermissionRequest(context, 1006);
            request.callback = new PermissionsManager.PermissionCallback() {
                @Override
                public void onGranted() {
                    // After the grant, the audio permission check runs with ExitRoomRunnable
                    // attached.
                    RennoRexUtils.checkAudioPermissions(ChatRoomFragment.this.getContext(), new ExitRoomRunnable(ChatRoomFragment.this));
                    PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    String fromAndroid = null;
                    String authorityAction;
                    // The literal mask 8 shares no bit with 1, 2 or 4, so all three fields get
                    // values: action "0", type "1" and from_android "3".
                    if ((8 & 1) != 0) {
                        authorityAction = null;
                    } else {
                        authorityAction = "0";
                    }
                    String authorityType;
                    if ((8 & 2) != 0) {
                        authorityType = null;
                    } else {
                        authorityType = "1";
                    }
                    if ((8 & 4) == 0) {
                        fromAndroid = "3";
                    }
                    // A LinkedHashMap keeps the keys in insertion order for the logged and
                    // reported map.
                    LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
                    CommonUtils.putActionString(permissionReqStatisUtils, infoMap, "action");
                    if (authorityAction != null) {
                        infoMap.put("sys_authority_action", authorityAction);
                    }
                    if (authorityType != null) {
                        infoMap.put("sys_authority_type", authorityType);
                    }
                    if (fromAndroid != null) {
                        infoMap.put("sys_authority_from_android", fromAndroid);
                    }
                    CommonUtils.concatMap("send permission dialog click stat infoMap:", infoMap);
                    StatisManager.instance.reportEvent("0101000", infoMap);
                }

                @Override
                public void onFinish(boolean isGranted) {
                    // The mic is marked enabled whether or not permission was granted; only the
                    // denied case is reported below.
                    RoomSessionManager.getInstance().setMicEnabled(true);
                    if (!isGranted) {
                        PermissionReqStatisUtils permissionReqStatisUtils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                        String fromAndroid = null;
                        String authorityType = "1";
                        String authorityAction;
                        // 1 & 8 is 0, so a denial reports action "1", with type "1" and
                        // from_android "3" as in the grant case.
                        if ((1 & 8) != 0) {
                            authorityAction = null;
                        } else {
                            authorityAction = "1";
                        }
                        if ((8 & 2) != 0) {
                            authorityType = null;
                        }
                        if ((8 & 4) == 0) {
                            fromAndroid = "3";
                        }
                        LinkedHashMap<String, String> infoMap = new LinkedHashMap<>();
                        CommonUtils.putActionString(permissionReqStatisUtils, infoMap, "action");
                        if (authorityAction != null) {
                            infoMap.put("sys_authority_action", authorityAction);
                        }
                        if (authorityType != null) {
                            infoMap.put("sys_authority_type", authorityType);
                        }
                        if (fromAndroid != null) {
                            infoMap.put("sys_authority_from_android", fromAndroid);
                        }
                        CommonUtils.concatMap("send permission dialog click stat infoMap:", infoMap);
                        StatisManager.instance.reportEvent("0101000", infoMap);
                    }
                }
            };
            PermissionsManager.InstanceHolder.instance.request(requireActivity(), request);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Flushes the collected property counts each time the fragment stops.
        PropertyStat.reportCounts();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // createTime uses elapsedRealtime, so the stat is not affected by wall-clock changes.
        RoomDrawStat roomDrawStat = new RoomDrawStat();
        roomDrawStat.createTime = SystemClock.elapsedRealtime();
        FragmentActivity activity = getActivity();
        View rootContainer = getView();
        // The 1x1 BootTagView is added only when the root is a FrameLayout. Gravity 85 is
        // Gravity.BOTTOM | Gravity.RIGHT, and its draw listener gets the stat whose createTime was
        // just set.
        if (activity != null && rootContainer instanceof FrameLayout) {
            FrameLayout container = (FrameLayout) rootContainer;
            BootTagView tagView = new BootTagView(activity);
            tagView.setLastDrawListener(new RoomDrawListener(roomDrawStat));
            container.addView(tagView, new FrameLayout.LayoutParams(1, 1, 85));
        }
        CalvaViaView iRoomContentComponent = getActivityComponent().get(CalvaViaView.class);
        Logger.info("ChatRoomFragment",
                CommonUtils.newStringBuilder("ChatRoomFragment").append(position).append(" onViewCreated() iRoomContentComponent = ")
                        .append(iRoomContentComponent).toString());
        // Without the room content component nothing below runs. No components are built,
        // mRoomEntityModel stays null, and onStart and onYYCreate then skip their room logic.
        if (iRoomContentComponent == null) {
            return;
        }
        // fitImmersion needs the binding. initRoomEntity must come before buildComponent because
        // components copy mRoomId and mOwUid, and initLayersHelper must come before it because the
        // debug panel takes the helper.
        fitImmersion();
        initRoomEntity(savedInstanceState);
        initLayersHelper();
        buildComponent();
        initGuide();
        initListener();
    }

    @Override
    public void onYYCreate() {
        super.onYYCreate();
        // The bus may be null here, so the ON_YY_CREATE event is posted only when it exists.
        if (getPostComponentBus() != null) {
            getPostComponentBus().post(ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE, null);
        }
        // Posts the pending gang-up match message into the room, once.
        DorvoTorDataSource dataSource = DorvoTorDataSource.getInstance();
        Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether");
        DorvoTorInfo dorvoTorInfo = dataSource.dorvoTorInfo;
        // Only a DorvoTorInfo flagged isRandom triggers a message. With no current session it is
        // only logged, and isRandom stays set for a later call.
        if (dorvoTorInfo != null && dorvoTorInfo.isRandom) {
            RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomSession == null) {
                Logger.warn("DorvoTorDataSource", "sendMsgIfBringTogether not in room");
            } else {
                // In the user's own room, a local system message is built from the atg string and
                // the game name looked up by gameTypeId.
                if (((RoomEntity) roomSession).isSelfOwner()) {
                    Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether isMyRoom");
                    String gameName = GameConfigDataManager.getInstance().getGameName(dataSource.dorvoTorInfo.gameTypeId);
                    String message = solrilin.AppUtils.formatString(AppState.getContext().getString(R.string.atg), gameName);
                    ChatRoomManager.getInstance().crimCtrl.addSystemMessage(message, 0, 2);
                } else if (!TextUtils.isEmpty(dataSource.dorvoTorInfo.extraInfo)) {
                    Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether is other room");
                    CRIMCtrl crimCtrl = ChatRoomManager.getInstance().crimCtrl;
                    String matchMessage = dataSource.dorvoTorInfo.extraInfo;
                    JSONObject jsonObject = null;
                    // If parsing throws, jsonObject stays null and the warning path runs. If only
                    // a put throws, the parsed object is still sent.
                    try {
                        jsonObject = JsonUtils.toJsonObject(matchMessage);
                        // The copy sent is stamped with the local user's name under "n" and with 0
                        // under "s".
                        jsonObject.put("n", RennoRexUtils.getMyName());
                        jsonObject.put("s", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        Logger.warn("CRIMCtrl", "add local match succ message fail, json message is null");
                    } else {
                        UserNobleEntity nobleEntity = BatchUserNobleLevelUtil.getInstance().getCached(crimCtrl.getMyUid());
                        // The send request is built now, but NobleInfoCallback completes the send
                        // only once the cached user level for the local uid is loaded.
                        TextChatReq chatMessage = crimCtrl.createSendRequest(jsonObject.toString(), null, 0);
                        UserLevelCache.getInstance().loadCached(ConfigUidCache.getInstance().getUid(), false,
                                new NobleInfoCallback(crimCtrl, chatMessage, nobleEntity, 0));
                    }
                }
                // Cleared after either branch, so the match message is added at most once per
                // DorvoTorInfo.
                dataSource.dorvoTorInfo.isRandom = false;
            }
        } else {
            Logger.info("DorvoTorDataSource", "dont need sendMsgIfBringTogether");
        }
        RoomInfoEntity roomInfoEntity = this.mRoomEntityModel == null ? null : this.mRoomEntityModel.roomEntity;
        // With no current session but a saved entity, room entry is posted to mUIHandler instead
        // of run inline; onDestroy clears that handler.
        if (RoomSessionManager.getInstance().getCurrentRoom() == null && roomInfoEntity != null) {
            mUIHandler.post(new EnterRoomRunnable(roomInfoEntity));
        }
    }

    /**
     * Only stores the value in the public mInviteeJaldeVik field; nothing in this class reads it
     * back.
     */
    public void updateInviteeJaldeVik(int inviteeJaldeVik) {
        this.mInviteeJaldeVik = inviteeJaldeVik;
    }
}
