/*
 * Hosts the chat room screen: onCreate inflates the layout, fixes the orientation from the root
 * view's tag, takes room and owner ids from the live session or from a saved entity, and then
 * builds one portrait or landscape set of components. After that the activity mostly relays. Gift
 * results, web pushes, automatic re-logins, link state, key presses, activity results and
 * controller callbacks are passed on through DimenUtils.callComponent or the component manager,
 * and a lookup there can return no component. Shared state lives in the RoomCtrlManager and
 * RoomSessionManager singletons, notably the chat input state, whose showInfo callback adds and
 * removes the bottom input layers. Listeners registered in onCreate and onYYCreate are removed in
 * onDestroy, and the entity saved in onSaveInstanceState is what onCreate and onStart use to
 * recover a room after the process is restored.
 */
package com.draravik.chatroom;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;

import com.draravik.gift.SendGiftActivity;
import com.tencent.mmkv.MMKVImportHelper;
import com.tencent.mmkv.MMKVSharedPreferences;
import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.at.AtEditText;
import com.yy.huanju.at.AtUserManager;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.debug.DebugPanelComponent;
import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.presenter.CRIMCtrl;
import com.yy.huanju.chatroom.screenmanage.RoomScreenManageFragment;
import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.chatroom.timeline.ChatRoomBottomChatView;
import com.yy.huanju.chatroom.timeline.ChatRoomTimeLineFragment;
import com.yy.huanju.chatroom.viewmodel.ChatRoomViewModel;
import com.yy.huanju.commonModel.bbst.ChatRoomNotifyLet;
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
import com.yy.huanju.component.gift.giftToast.GiftToastComponent;
import com.yy.huanju.component.gift.limitedGift.LimitGiftLandScapeComponent;
import com.yy.huanju.component.gift.limitedGift.LimitedGiftComponent;
import com.yy.huanju.component.gift.paintedgift.PaintedGiftComponent;
import com.yy.huanju.component.gift.preciousGift.PreciousGiftComponent;
import com.yy.huanju.component.guide.RoomGuideComponent;
import com.yy.huanju.component.happygame.HappyGameOpenComponent;
import com.yy.huanju.component.minimusicPlayer.MiniMusicComponent;
import com.yy.huanju.component.moreFunc.v2.MoreFuncComponentV2;
import com.yy.huanju.component.numeric.NumericComponent;
import com.yy.huanju.component.popMenu.PopMenuComponent;
import com.yy.huanju.component.rank.RoomRankComponent;
import com.yy.huanju.component.role.ChatRoomRoleComponent;
import com.yy.huanju.component.roomManage.RoomManageComponent;
import com.yy.huanju.component.share.ShareComponent;
import com.yy.huanju.component.soundeffect.view.FastSoundEffectComponent;
import com.yy.huanju.component.theme.ThemeComponent;
import com.yy.huanju.component.topNotice.TopNoticeComponent;
import com.yy.huanju.component.topbar.TopBarComponent;
import com.yy.huanju.component.topmenu.TopMenuComponent;
import com.yy.huanju.component.userenterNotify.UserEnterComponent;
import com.yy.huanju.component.votepk.WeldeNixComponent;
import com.yy.huanju.component.webinteractive.WebInteractiveComponent;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.emoji.action.EmojiPanel;
import com.yy.huanju.emoji.data.EmojiCenter;
import com.yy.huanju.emotion.EmotionComponent;
import com.yy.huanju.dorvotor.DorvoTorDataSource;
import com.yy.huanju.dorvotor.config.data.GameConfigDataManager;
import com.yy.huanju.gift.GiftManager;
import com.yy.huanju.gift.GiftReqHelper;
import com.yy.huanju.gift.model.SendGiftRequestModel;
import com.yy.huanju.solritix.component.ranking.TeamFightRankingComponent;
import com.yy.huanju.solritix.component.taskfinish.TaskFinishComponent;
import com.yy.huanju.solritix.component.taskinfo.TaskInfoComponent;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;
import com.yy.huanju.solritix.proto.SolriTixMemberYY;
import com.yy.huanju.solritix.room.dialog.join.SolriTixJoinOrInviteDialog;
import com.yy.huanju.dorviNia.component.LotteryComponent;
import com.yy.huanju.jaldevik.JaldeVikComponent;
import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingComponent;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.permission.PermissionReqStatisUtils;
import com.yy.huanju.rennorex.component.SingUserAttitudeComponent;
import com.yy.huanju.settings.hangingroom.HangingRoomSettingGuideUtil$nonMainStreamVendorBatteryWhitelistGuide$1;
import com.yy.huanju.undercover.component.UndercoverComponent;
import com.yy.huanju.widget.dialog.CommonDialogV3;
import com.yy.sdk.module.chatroom.RoomInfoEntity;
import com.yy.sdk.service.KeepForegroundService;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;

import lib.app.client.LinkdManager;
import lib.app.client.contact.FollowCache;
import lib.app.client.link.request.RequestCallback;
import lib.app.client.proto.ActivityRegistry;
import lib.app.client.proto.push.WebBroadcastPush;
import lib.app.client.res.gift.SendGiftResponse;
import lib.app.core.DimenUtils;
import lib.app.core.at.AtSpan;
import lib.app.core.at.data.AtBean;
import lib.app.core.cache.AvatarCacheHolder;
import lib.app.core.chatroom.ChatroomLayers;
import lib.app.core.chatroom.ChatroomMessage;
import lib.app.core.chatroom.ChatroomUserAdapter;
import lib.app.core.chatroom.TargetItem;
import lib.app.core.chatroom.api.IRoomInfoApi;
import lib.app.core.chatroom.boot.BootLastDrawListener;
import lib.app.core.chatroom.boot.ChatroomBootStat;
import lib.app.core.chatroom.member.MemberClickListener;
import lib.app.core.chatroom.member.TimelineNameListener;
import lib.app.core.chatroom.presenter.CloseLotteryTask;
import lib.app.core.chatroom.presenter.LocalMessageSender;
import lib.app.core.chatroom.presenter.RoomCtrlManager;
import lib.app.core.chatroom.result.ActivityResultDispatcher;
import lib.app.core.chatroom.service.refresh.RoomRefreshService;
import lib.app.core.chatroom.stat.FollowStatReporter;
import lib.app.core.chatroom.stat.PanelOpenFlag;
import lib.app.core.chatroom.timeline.ChatInputHost;
import lib.app.core.chatroom.timeline.ChatInputState;
import lib.app.core.chatroom.timeline.ChatPanelHost;
import lib.app.core.chatroom.timeline.ImeHideListener;
import lib.app.core.chatroom.timeline.MaskTouchListener;
import lib.app.core.compat.Compat;
import lib.app.core.compat.CompatFactory;
import lib.app.core.component.activity.web.RoomWebActivityApi;
import lib.app.core.component.giftboard.GiftBoardApi;
import lib.app.core.component.giftboard.GiftBoardHost;
import lib.app.core.component.giftfx.limited.LimitedGiftApi;
import lib.app.core.component.giftfx.painted.PaintedGiftApi;
import lib.app.core.component.linepk.LinePkApi;
import lib.app.core.component.linepk.panel.LinePkPanelApi;
import lib.app.core.component.roominfo.RoomInfoApi;
import lib.app.core.component.sendgift.SendGiftApi;
import lib.app.core.component.touch.TouchInterceptApi;
import lib.app.core.component.votepk.VotePkApi;
import lib.app.core.component.wear.WearSeatApi;
import lib.app.core.component.webinteractive.WebInteractiveApi;
import lib.app.core.config.ConfigCache;
import lib.app.core.databinding.ActivityChatroomBinding;
import lib.app.core.follow.FollowHelper;
import lib.app.core.geetest.GeeTestHost;
import lib.app.core.geetest.GeeTestPresenter;
import lib.app.core.giftsend.presenter.GiftSendPresenter;
import lib.app.core.giftsend.presenter.listener.SendGiftResultListener;
import lib.app.core.guard.room.GuardGroupState;
import lib.app.core.helper.view.ViewModelHelper;
import lib.app.core.lottery.panel.LotteryPanelApi;
import lib.app.core.micseat.MicSeatApi;
import lib.app.core.micseat.MicSeatHost;
import lib.app.core.module.DensityUtil;
import lib.app.core.module.userinfo.UserInfoFetcher;
import lib.app.core.module.userinfo.UserInfoManager;
import lib.app.core.pagestat.StatManager;
import lib.app.core.permission.PermissionHelper;
import lib.app.core.permreq.PermissionRequest;
import lib.app.core.permreq.request.PermissionCallback;
import lib.app.core.permreq.request.PermissionRequester;
import lib.app.core.pref.PrefCenter;
import app.navigation.page.PageNameRegistry;
import lib.app.core.result.UserInfoResult;
import lib.app.core.room.micseat.MicSeatManager;
import lib.app.core.room.session.MusicVolumeModel;
import lib.app.core.room.session.PendingAction;
import lib.app.core.room.session.RoomEntityModel;
import lib.app.core.room.session.RoomJoinCallbackAdapter;
import app.room.session.RoomSessionManager;
import lib.app.core.roomstat.session.RoomStayService;
import main.app.core.config.AppConfigUtil;
import lib.app.core.setting.ResourceUtil;
import lib.app.core.stat.GiftStatService;
import lib.app.core.trace.RoomTrace;
import app.logging.Logger;
import app.net.info.NetworkUtils2;
import lib.app.core.util.ScreenUtil;
import app.core.ToastUtil;
import app.web.WebPageLauncher;
import lib.app.core.widget.CustomToast;
import lib.app.core.widget.DebugInfoHelper;
import app.media.transfer.DynamicLayersHelper;
import lib.app.core.widget.KeyboardObserver;
import lib.app.core.widget.RoomUiCallbacks;
import lib.room.actions.ChatEventObserver;
import lib.room.actions.GiftEventObserver;
import lib.room.actions.GiftFailBoardAction;
import lib.room.actions.GiftFailResultAction;
import lib.room.actions.GiftSuccessResultAction;
import lib.room.actions.GiftSuccessUpdateAction;
import lib.room.actions.GlobalLayoutTask;
import lib.room.actions.HighQualityUpdateAction;
import lib.room.actions.LayoutSourceObserver;
import lib.room.actions.MatchCancelTask;
import lib.room.actions.MatchConfirmTask;
import lib.room.actions.MicEventObserver;
import lib.room.actions.OpenLotteryPanelAction;
import lib.room.actions.PermissionGrantedTask;
import lib.room.actions.PkMemberClickAction;
import lib.room.actions.RecoverRoomTask;
import lib.room.actions.RoomEventObserver;
import lib.room.actions.RoomInfoUpdateAction;
import lib.room.actions.TimelineMemberClickAction;
import lib.room.actions.WebPushActivityAction;
import lib.room.actions.WebPushInteractiveAction;

import common.CommonExt;
import common.util.text.log.StringBuilderUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppState;
import app.logging.ScreenUtils;
import platform.core.component.base.ComponentHelper;
import platform.core.component.base.bus.ComponentBus;
import platform.core.component.base.bus.ComponentBusImpl;
import platform.core.component.base.manager.ComponentManager;
import platform.core.room.api.MicSeatState;
import platform.core.room.api.RoomInfo2;
import platform.core.room.api.RoomJoinCallback;
import platform.core.room.api.stat.join.RoomJoinStat;
import platform.core.room.arch.viewmodel.ViewModelFactory;
import app.service.ServiceLocator;
import app.livestats.StatReporter;
import platform.core.svc.link.LinkdStateListener;

import sg.bigo.apm.plugins.boot.BootTagView;
import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.hello.room.impl.stat.PropertyStat;

/**
 * Room screen host. Builds a portrait or landscape component set once, from the orientation tagged
 * on the inflated root, and relays room, gift, chat and mic callbacks to those components through
 * the component manager.
 */
public class ChatroomActivity extends BaseActivity implements View.OnClickListener,
        LinkdStateListener, TimelineNameListener, MemberClickListener, GeeTestHost, ChatInputHost,
        RoomUiCallbacks.Host, RoomUiCallbacks.Listener, UserInfoManager.Callback, MicSeatHost, GiftBoardHost,
        DynamicLayersHelper.DynamicLayersHolder, RoomUiCallbacks.Owner, ChatPanelHost, RoomUiCallbacks.Observer {
    /**
     * Compared with mGetUserInfoStillFailedCount before that count is incremented. With a cap of
     * 5, the sixth failure in a row with code 13 or 33 schedules no retry. Only
     * onGetUserInfoCompleted resets the count and allows retries again.
     */
    private static final int GET_USERINFO_FAILED_MAX_RETRY_TIME = 5;
    private static final String TAG = "ChatroomActivity";
    /**
     * Filled in onCreate before buildComponent passes it to component constructors. It comes from
     * the live room when there is one and from the saved entity otherwise. It is also the room id
     * for gift fetches, follow reports and the gift list screen.
     */
    public long mRoomId;
    public IRoomInfoApi mIRoomInfoApi;
    /**
     * Owner uid, set together with mRoomId. Comparing it with ConfigCache's uid decides whether
     * the owner-only components are built, which stat page is marked on resume, whether the music
     * label is cleared on exit and which follow event is reported.
     */
    private int mOwUid;
    /**
     * Seat chosen for an invite. updateInviteeJaldeVik stores it, and it is read only when request
     * 4096 returns with RESULT_OK. A value outside 1 to 8 makes that result do nothing.
     */
    private int mInviteeJaldeVik;
    /**
     * Set to true only by exitRoom and never reset. Once the user has left, onPause no longer
     * starts the keep-alive service.
     */
    private boolean mIsfinish = false;
    /**
     * Counts failed user-info pulls with codes 13 or 33 that led to a retry. It is zeroed whenever
     * a fetch completes.
     */
    private int mGetUserInfoStillFailedCount = 0;
    /**
     * True while a delayed retry is pending. Failures that arrive during those 5 seconds neither
     * stack extra retries nor raise the count.
     */
    private boolean mIsRetryingGetUserInfo = false;
    /**
     * Tracks link state: true after state 0 and false after state 2. Other states leave it as it
     * was. Read through getNetErrorForJaldeVik.
     */
    private boolean mNetError;
    private ChatroomActivity.ProximityDialog mProximityDialog;
    /**
     * Built from the saved Bundle in onCreate. onYYCreate and onStart read its roomInfoEntity, so
     * both rely on onCreate having run first. A null entity is treated as nothing to restore.
     */
    private RoomEntityModel mRoomEntityModel;
    /**
     * User list adapter. It is refreshed with notifyDataSetChanged each time user info arrives
     * through the UserInfoManager callback.
     */
    private ChatroomUserAdapter mAdapter;
    /**
     * Created on first use by getGiftSendPresenter, with a null constructor argument.
     */
    private GiftSendPresenter mGiftSendPresenter;
    /**
     * Shared listener for gift sends. It is registered with GiftReqHelper in onCreate and removed
     * in onDestroy, so it never fires after the activity is gone.
     */
    private SendGiftResultListener mSendGiftResultListener = new SendGiftResultListener() {
        @Override
        public void onSendFail(SendGiftRequestModel model, int resCode, SendGiftResponse giftInfo) {
            // The parent handler runs first. The steps below add the stat, a possible GeeTest
            // check and the component updates on top of it.
            super.onSendFail(model, resCode, giftInfo);
            // The gift stat service is looked up on every result and is skipped when it is not
            // registered.
            GiftStatService giftReportService = ServiceLocator.get(GiftStatService.class);
            if (giftReportService != null) {
                giftReportService.onSendGiftResult(resCode);
            }
            // Result code 432 starts a GeeTest check with type 3 and the
            // "geetest_type_chatroom_gift" scene. The follow flow handles the same code the same
            // way.
            if (resCode == 432) {
                // 拉起极验
                GeeTestPresenter gtPresenter = getGtPresenter();
                // getGtPresenter may return null. In that case a 432 result only updates the board
                // and send components below.
                if (gtPresenter != null) {
                    gtPresenter.verify("", 3,
                            ConfigCache.getInstance().getMyUid(),
                            (byte) 0,
                            "geetest_type_chatroom_gift");
                }
            }
            // GiftFailBoardAction gets the raw result code, so the board component decides how
            // each failure code is shown.
            DimenUtils.callComponent(getComponent(), GiftBoardApi.class,
                    new GiftFailBoardAction(resCode));
            // Component calls that need the view model are skipped when it is null. The board
            // action above runs in either case.
            if (mViewModel != null) {
                DimenUtils.callComponent(getComponent(), SendGiftApi.class,
                        new GiftFailResultAction(model));
            }
        }

        @Override
        public void onSendSuccess(SendGiftRequestModel model, String errorMessage) {
            super.onSendSuccess(model, errorMessage);
            GiftStatService giftReportService = ServiceLocator.get(GiftStatService.class);
            if (giftReportService != null) {
                // -1 is the success code passed to the stat service. Failures pass the server
                // result code.
                giftReportService.onSendGiftResult(-1);
            }
            // On success the gift board is closed first. The send component gets its result and
            // update actions after that.
            DimenUtils.callComponent(getComponent(), GiftBoardApi.class,
                    GiftBoardApi::dismissGiftBoardFragment);
            if (mViewModel != null) {
                DimenUtils.callComponent(getComponent(), SendGiftApi.class,
                        new GiftSuccessResultAction(this, model));
                DimenUtils.callComponent(getComponent(), SendGiftApi.class,
                        new GiftSuccessUpdateAction(model));
            } else {
                // Without a view model the send components are not told of the success, and a
                // short toast is shown instead.
                ToastUtil.show(getString(R.string.bmw), Toast.LENGTH_SHORT);
            }
        }
    };

    /**
     * Main-looper handler created in onCreate. onYYCreate posts the novice guide's auto-dismiss to
     * it, and the one-shot layout listener posts GlobalLayoutTask to it, so it must be assigned
     * before either of them runs.
     */
    private Handler mHandler;

    /**
     * Public binding of the inflated root. The root's tag ("land" or anything else) decides the
     * orientation, and onCreate adjusts networkBar and chatroomTopbar through it.
     */
    public ActivityChatroomBinding mActivityChatroomBinding;
    /**
     * 动态布局管理工具类
     */
    private DynamicLayersHelper mDynamicLayersHelper;
    /**
     * Stays ORIENTATION_UNDEFINED until onCreate reads the root tag. isOrientationPortrait can
     * also fill it on demand. buildComponent, switchOrientation and the Back handling all read it
     * through that method.
     */
    private int currentOrientation = Configuration.ORIENTATION_UNDEFINED;

    /**
     * Preference key that holds the time of the last daily enter-room check, in milliseconds.
     */
    private static final String CLIENT_CHECK_MILLIS = "CLIENT_CHECK_MILLIS";
    /**
     * Name of both the MMKV store and the fallback SharedPreferences file used by
     * doDailyEnterRoomCheck.
     */
    private static final String REPORT_DEVICE_NUM_ENTER_ROOM = "enter_chatroom_report";

    /**
     * Assigned in onCreate before initObserver reads it. The gift listener checks it for null
     * before calling the send components.
     */
    public ChatRoomViewModel mViewModel;

    /**
     * Looked up by id in initTimeLineFragment and may stay null. Every use in this class checks it
     * for null first.
     */
    private ChatRoomTimeLineFragment mTimeLineFragment;
    /**
     * Created on the first welcomeTextClose and reused on later calls, so repeated opens show the
     * same fragment instance.
     */
    private RoomScreenManageFragment mRoomScreenManageFragment;

    /**
     * Created in onCreate before the showInfo callback is registered, because that callback
     * dereferences it without a null check.
     */
    private ChatRoomBottomChatView mChatRoomBottomChatView;

    /**
     * 底部输入栏展示状态变化时，展开或收起输入栏
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        // Registered on the input state's showInfo in onCreate and removed in onDestroy. Each
        // change reads the shown flag and the show type again from the shared CRIM controller
        // rather than from the sender. It then either builds and adds the input layers or hides
        // them and removes them.
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The shown flag and showInfo are read separately. showInfo only supplies the panel
            // type, so it can be null while input is shown.
            boolean isShown = RoomCtrlManager.getInstance().crimCtrl.inputState.isInputShown();
            ChatInputState.ShowInfo showInfo = RoomCtrlManager.getInstance().crimCtrl.inputState.showInfo.get();
            int showType;
            if (showInfo != null) {
                showType = showInfo.showType;
            } else {
                showType = 0;
            }
            if (isShown) {
                ChatRoomBottomChatView view = ChatroomActivity.this.mChatRoomBottomChatView;
                DynamicLayersHelper layersHelper = ChatroomActivity.this.mDynamicLayersHelper;
                // The input view is built lazily on first show and then reused. Later shows only
                // re-add it to the layers.
                if (view.chatInputView == null) {
                    // -1 for both sizes is MATCH_PARENT. The mask therefore covers the whole layer
                    // area and sends its touches to MaskTouchListener.
                    view.clickMask = new View(view.context);
                    view.clickMask.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    view.clickMask.setOnTouchListener(new MaskTouchListener(view));
                    // Inflated with no parent, so its layout params are set by hand further down.
                    view.chatInputView = LayoutInflater.from(view.context).inflate(R.layout.rt, null);
                    // The keyboard observer is attached only in immersive mode. onDestroy detaches
                    // it under the same condition, so both checks must stay in step.
                    if (DimenUtils.isImmersiveMode() && view.keyboardObserver != null) {
                        // The observer kept on the chat view is the one added here. onDestroy
                        // removes it from this view tree under the same immersive-mode check.
                        view.chatInputView.getViewTreeObserver().addOnGlobalLayoutListener(view.keyboardObserver);
                        KeyboardObserver keyboardObserver = view.keyboardObserver;
                        // The listener list is created on demand, so the first registration does
                        // not fail on a null list.
                        if (keyboardObserver.listeners == null) {
                            keyboardObserver.listeners = new ArrayList<>();
                        }
                        keyboardObserver.listeners.add(view);
                    }
                    view.panelButton = (ImageView) view.chatInputView.findViewById(R.id.chatroom_panel_btn);
                    view.panelButton.setOnClickListener(view);
                    view.editText = (AtEditText) view.chatInputView.findViewById(R.id.et_live_content);
                    view.editText.setOnClickListener(view);
                    ViewModelHelper.applyTypeface(view.editText);
                    view.editText.addTextChangedListener(view);
                    view.editText.setOnIMEHideListener(new ImeHideListener(view));
                    view.sendButton = (Button) view.chatInputView.findViewById(R.id.ib_live_send);
                    ViewModelHelper.applyTypeface(view.sendButton);
                    view.sendButton.setOnClickListener(view);
                    // MATCH_PARENT width, WRAP_CONTENT height and bottom gravity keep the input
                    // bar pinned to the bottom of its layer.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                    params.gravity = Gravity.BOTTOM;
                    view.chatInputView.setLayoutParams(params);
                    AtEditText targetView = view.editText;
                    ViewGroup container = (ViewGroup) view.chatInputView.findViewById(R.id.chatroom_emoji_panel);
                    // A new list is filled with the emoji center's package ids, so the panel gets
                    // its own list object rather than the center's.
                    ArrayList<String> packageIds = new ArrayList<>();
                    List<String> centerPackageIds = EmojiCenter.instance.getPackageIds();
                    packageIds.addAll(centerPackageIds);
                    // Casts the chat view's context to AppCompatActivity to reach the fragment
                    // manager. onCreate builds the chat view with getContext(), which returns this
                    // activity.
                    FragmentManager supportFragmentManager = ((AppCompatActivity) view.context).getSupportFragmentManager();
                    view.emojiPanel = new EmojiPanel(container, targetView, true, supportFragmentManager, packageIds, null);
                }
                // Each view is added under its own layer id with false as the flag. The hide
                // branch removes them by view reference, not by id.
                layersHelper.addLayer(view.clickMask, R.id.click_mask, false);
                layersHelper.addLayer(view.chatInputView, R.id.live_chat_bottom, false);
                // Restores the saved draft only when it differs from the current text, which
                // avoids a needless setText and text-change callback.
                if (!TextUtils.equals(view.draftText, view.editText.getText())) {
                    view.editText.setText(view.draftText);
                }
                // Runs after the draft is restored, so the send button state matches the restored
                // text.
                view.updateSendButton();
                // showType 0 opens the keyboard and 1 opens the emoji panel. Any other value is
                // logged and no panel is opened. A null showInfo counts as 0.
                if (showType != 0) {
                    if (showType != 1) {
                        StringBuilderUtils.logWithInt("current showType is invalid, showType is ", showType, "ChatRoomBottomChatView");
                    } else {
                        view.panelController.showEmojiPanel();
                    }
                } else {
                    view.panelController.showKeyboard();
                }
                // Text changes are observed only while input is shown. The hide branch removes
                // this same callback.
                RoomCtrlManager.getInstance().crimCtrl.inputState.textObservable
                        .addOnPropertyChangedCallback(view.propertyCallback);
            } else {
                ChatRoomBottomChatView view = ChatroomActivity.this.mChatRoomBottomChatView;
                DynamicLayersHelper layersHelper = ChatroomActivity.this.mDynamicLayersHelper;
                // Panels are hidden before the views are removed from the layers.
                view.panelController.hideAll();
                layersHelper.removeLayer(view.chatInputView);
                layersHelper.removeLayer(view.clickMask);
                RoomCtrlManager.getInstance().crimCtrl.inputState.textObservable.removeCallback(view.propertyCallback);
            }
            // The timeline fragment is told about shows and hides alike, after the layers have
            // changed.
            if (ChatroomActivity.this.mTimeLineFragment != null) {
                ChatroomActivity.this.mTimeLineFragment.setChatInputViewShown(isShown);
            }
        }
    };

    /**
     * Reacts only to automatic re-logins that succeed (resCode 0). It restores stay tracking, the
     * high-quality flag, limited gifts and vote PK state. Manual re-logins are ignored.
     */
    public RoomJoinCallback mRoomJoinCallback = new RoomJoinCallbackAdapter() {
        // Removed from the session's join callbacks in onDestroy.
        @Override
        public void onRoomReLogin(int resCode, long roomId, boolean auto, int stepUid) {
            Logger.info("ChatroomActivity",
                    "onRoomReLogin: resCode: " + resCode + " roomId: " + roomId + " auto: " + auto
                            + " stepUid: " + stepUid);
            if (!auto) {
                return;
            }
            // For an automatic re-login, any nonzero resCode is only logged above and otherwise
            // ignored.
            if (resCode == 0) {
                RoomStayService stayService = ServiceLocator.get(RoomStayService.class);
                if (stayService != null) {
                    stayService.onRelogin(ChatroomActivity.this.myUid, ChatroomActivity.this.mRoomId);
                }
                RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
                // When the session has no current room, the high-quality flag is sent as false.
                boolean isHighQuality = roomInfo != null && roomInfo.isHighQuality();
                DimenUtils.callComponent(getComponent(), RoomInfoApi.class,
                        new HighQualityUpdateAction(isHighQuality));
                // pullLimitedGift also fetches the room's gifts again and refreshes the mic seat
                // view, not only the limited gifts.
                pullLimitedGift();
                // The vote PK API may be missing from the manager, so it is checked for null
                // before regetWeldeNix.
                VotePkApi weldeNixApi = ((ComponentManager) getComponent()).get(VotePkApi.class);
                if (weldeNixApi != null) {
                    weldeNixApi.regetWeldeNix();
                }
            }
        }
    };

    /**
     * Web broadcast pushes go to both the room web activity and the web interactive components.
     */
    private PushUICallBack<WebBroadcastPush> mBroadcastWebPushHandler = new PushUICallBack<WebBroadcastPush>() {
        @Override
        public void onPushOnUIThread(WebBroadcastPush push) {
            // The same push object goes to both APIs, the room web activity component first.
            DimenUtils.callComponent(getComponent(), RoomWebActivityApi.class, new WebPushActivityAction(push));
            DimenUtils.callComponent(getComponent(), WebInteractiveApi.class, new WebPushInteractiveAction(push));
        }
    };

    /**
     * Posts the create event on the component bus, registers the timeline, history and CRIM
     * controllers, and sends any pending gang-up welcome message. It may also show the novice
     * guide, and it schedules room recovery when there is no live session but a saved entity
     * exists.
     */
    @Override
    public void onYYCreate() {
        super.onYYCreate();

        // Payload for the create event on the bus: key 1 holds myUid.
        SparseArray<Object> param = new SparseArray<>();
        param.put(1, myUid);
        ComponentBus postComponentBus = getPostComponentBus();
        ((ComponentBusImpl) postComponentBus).post(ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE, param);

        // Adds this instance to ActivityRegistry when the activity is created.
        ActivityRegistry.INSTANCE.register(this);
        // myUid is set on the timeline controller before that controller is registered below.
        RoomCtrlManager.getInstance().timelineCtrl.myUid = myUid;
        //聊天区域
        initTimeLineFragment();

        // The history, timeline and CRIM controllers are all registered with false here. onDestroy
        // unregisters them in the same order.
        RoomCtrlManager.getInstance().historyCtrl.register(this, false);
        RoomCtrlManager.getInstance().timelineCtrl.register(this, false);
        RoomCtrlManager.getInstance().crimCtrl.register(this, false);

        //如果之前匹配成功了，在成功进入房间后，把欢迎词发到公屏
        DorvoTorDataSource source = DorvoTorDataSource.getInstance();
        Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether");
        // needSend is cleared after one handling attempt, so the welcome message is sent at most
        // once per match. When there is no current room it stays set.
        if (null != source.bringTogetherInfo && source.bringTogetherInfo.needSend) {
            // The session is checked again here. The entity-based recovery at the end of this
            // method is a separate step.
            RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();

            if (null == roomInfo) {
                Logger.debug("DorvoTorDataSource", "sendMsgIfBringTogether not in room");
            } else {
                // In your own room a formatted text message is sent. In another room the stored
                // JSON message is rebuilt with nickname "n" and "s"=0 and added locally.
                if (roomInfo.isMyRoom()) {
                    Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether isMyRoom");
                    // Looks up the title resource for the stored game id, with 1 as the second
                    // argument. The result goes through ResourceUtil.getString into the format
                    // string.
                    int dorvoTorScore = GameConfigDataManager.getInstance()
                            .getGameTitleRes(source.bringTogetherInfo.gameId, 1);
                    String msg = String.format(AppState.getContext().getString(R.string.at5),
                            ResourceUtil.getString(dorvoTorScore));
                    // In the user's own room the text is sent to the room through the CRIM
                    // controller instead of being added only locally.
                    RoomCtrlManager.getInstance().crimCtrl.sendMessage(msg);
                } else if (!TextUtils.isEmpty(source.bringTogetherInfo.message)) {
                    Logger.info("DorvoTorDataSource", "sendMsgIfBringTogether is other room");
                    CRIMCtrl crimCtrl = RoomCtrlManager.getInstance().crimCtrl;
                    String message = source.bringTogetherInfo.message;
                    JSONObject object = null;
                    try {
                        object = new JSONObject(message);
                        object.put("n", PermissionHelper.getMyNickname());
                        object.put("s", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A JSON parse error leaves object null, and only a debug line is logged.
                    if (object == null) {
                        Logger.debug("CRIMCtrl", "add local match succ message fail, json message is null");
                    } else {
                        // The noble level comes from the batch cache for the local uid and travels
                        // with the message into LocalMessageSender.
                        UserNobleEntity nobleEntity = BatchUserNobleLevelUtil.getInstance()
                                .getCachedNoble(crimCtrl.getMyUid());
                        // The local message is built first. LocalMessageSender receives it
                        // together with the noble entity, and is handed to the user info fetch for
                        // the local uid, with false as the second argument.
                        ChatroomMessage localMessage = crimCtrl.buildMessage(object.toString(), null, 0);
                        UserInfoFetcher.getInstance().fetch(ConfigCache.getInstance().getMyUid(), false,
                                new LocalMessageSender(crimCtrl, localMessage, nobleEntity, 0));
                    }
                }
                source.bringTogetherInfo.needSend = false;
            }
        } else {
            Logger.info("DorvoTorDataSource", "dont need sendMsgIfBringTogether");
        }
        // Vote listening starts with the local uid, but only when the vote PK API is present.
        VotePkApi pkComponent =
                ((ComponentManager) getComponent())
                        .get(VotePkApi.class);
        if (pkComponent != null) {
            pkComponent.startVoteListen(myUid);
        }
        // 非房主且未展示过新手引导时，显示新手引导
        if (AppConfigUtil.noviceGuideEnabled && !isIamRoomOwner()) {
            Context applicationContext = getApplicationContext();
            MMKVSharedPreferences preferences = MMKVSharedPreferences.mmkvWithID("chatroom_info");
            // Reads from MMKV unless a transfer from the old SharedPreferences store is still
            // pending. The same choice is made before the write below, so both use the same store.
            SharedPreferences sharedPreferences = MMKVImportHelper.needToTransfer("chatroom_info")
                    && !StringBuilderUtils.transferPreferences("chatroom_info", 0, "chatroom_info", preferences)
                    ? applicationContext.getSharedPreferences("chatroom_info", 0) : preferences;
            // The default is false, so a missing key counts as the guide not yet having been
            // shown.
            boolean isFirstGetOnMic = sharedPreferences.getBoolean("novice_get_on_mic_flag", false);
            if (!isFirstGetOnMic) {
                // The guide view is created on demand and its layer added before the view is made
                // visible.
                initNoviceGuideView();
                mNoviceGuideView.setVisibility(View.VISIBLE);
                Context context = getContext();
                MMKVSharedPreferences editPreferences = MMKVSharedPreferences.mmkvWithID("chatroom_info");
                SharedPreferences.Editor editor = (MMKVImportHelper.needToTransfer("chatroom_info")
                        && !StringBuilderUtils.transferPreferences("chatroom_info", 0, "chatroom_info", editPreferences)
                        ? context.getSharedPreferences("chatroom_info", 0) : editPreferences).edit();
                // The flag is written as soon as the guide appears. The guide therefore shows at
                // most once for this store, even if it is dismissed before the 6 seconds are up.
                editor.putBoolean("novice_get_on_mic_flag", true);
                editor.apply();
                // uptimeMillis is used here to match the clock that userUpToJaldevik checks
                // against.
                mNoviceGuideViewStartTime = SystemClock.uptimeMillis();
                //6秒自动销毁
                mHandler.postDelayed(this::destroyNoviceGuideView, 6000L);
            }
        }

        RoomInfoEntity entity = mRoomEntityModel.roomInfoEntity;
        // No live session but a saved entity means the process was restored from saved state.
        // Recovery is posted so that it runs after onCreate finishes.
        if (RoomSessionManager.getInstance().getCurrentRoom() == null && entity != null) {
            mUIHandler.post(new RecoverRoomTask(entity));
        }
    }


    /**
     * Returns the MicSeatApi entry of the component manager. The callers in this class check it
     * for null before using it.
     */
    private MicSeatApi getJaldeVikComponent() {
        return ((ComponentManager) getComponent())
                .get(MicSeatApi.class);

    }

    /**
     * Returns false when the mic seat component is missing.
     */
    private boolean isIamOnMic() {
        return getJaldeVikComponent() != null && getJaldeVikComponent().isIamOnMic();
    }

    /**
     * Same guard as isIamOnMic: a missing mic seat component means false. It looks the component
     * up twice.
     */
    private boolean isIamRoomOwner() {
        if (getJaldeVikComponent() == null) {
            return false;
        }
        return getJaldeVikComponent().isIamRoomOwner();
    }

    /**
     * Reads the local seat number from the shared mic seat manager, not from a component.
     * onSaveInstanceState stores it as mySeatNo.
     */
    private int getMyJaldeVikNum() {
        return MicSeatManager.getInstance().getMyJaldeVikNum();
    }

    /**
     * The window's content frame. The one-shot layout listener is added to its tree observer and
     * removed from it.
     */
    private ViewGroup getContentFrame() {
        return (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * 当前设备是否竖屏
     *
     * @return true:竖屏；false:横屏
     */
    @Override
    public boolean isOrientationPortrait() {
        // Example: a tag of "land" caches LANDSCAPE and the method returns false. With no tag the
        // field stays undefined, so every call falls back to the base method and only refreshes
        // DimenUtils.orientation.
        if (currentOrientation == Configuration.ORIENTATION_UNDEFINED) {
            Object tag = mActivityChatroomBinding.root.getTag();
            if (tag != null) {
                currentOrientation = "land".equals(tag)
                        ? Configuration.ORIENTATION_LANDSCAPE
                        : Configuration.ORIENTATION_PORTRAIT;
                DimenUtils.orientation = currentOrientation;
            }

            if (currentOrientation == Configuration.ORIENTATION_UNDEFINED) {
                boolean result = super.isOrientationPortrait();
                DimenUtils.orientation = result
                        ? Configuration.ORIENTATION_PORTRAIT
                        : Configuration.ORIENTATION_LANDSCAPE;
                return result;
            }
        }

        // Only LANDSCAPE counts as landscape. PORTRAIT and any other stored value report portrait.
        boolean isPortrait = currentOrientation != Configuration.ORIENTATION_LANDSCAPE;
        StringBuilderUtils.logWithBoolean("isOrientationPortrait: ", isPortrait, "ChatroomActivity");
        return isPortrait;
    }

    /**
     * Components are chosen once at creation time. A rotation must recreate the activity to get
     * the other set.
     */
    private void buildComponent() {
        if (isOrientationPortrait()) {
            buildPortraitComponent();
        } else {
            buildLandscapeComponent();
        }
    }

    /**
     * Builds the mic seat, role and vote components first, then the gift set, the bars and the
     * panels. The owner-only pair depends on mOwUid already matching ConfigCache's uid at build
     * time, so mOwUid must be set before this runs.
     */
    private void buildPortraitComponent() {
        new JaldeVikComponent(mRoomId, mOwUid, this, this).attachLifeCycle();
        new ChatRoomRoleComponent(this, mRoomId, mOwUid).attachLifeCycle();
        new WeldeNixComponent(this, this).attachLifeCycle();
        new RoomRankComponent(this).attachLifeCycle();
        new CommonGiftComponent(this, mOwUid, this).attachLifeCycle();
        new FullScreenGiftComponent(this, mRoomId, this).attachLifeCycle();
        new PreciousGiftComponent(this, this).attachLifeCycle();
        new LimitedGiftComponent(this, this).attachLifeCycle();
        new TopNoticeComponent(this, this).attachLifeCycle();
        new GiftToastComponent(this).attachLifeCycle();
        new BottomBarComponentV2(this, mOwUid, mRoomId, this).attachLifeCycle();
        new EmotionComponent(this, mRoomId).attachLifeCycle();
        new FirstRechargeComponent(this).attachLifeCycle();

        new MoreFuncComponentV2(this, mOwUid, mRoomId).attachLifeCycle();
        new ThemeComponent(this, mOwUid, mRoomId).attachLifeCycle();
        new RoomGuideComponent(this).attachLifeCycle();
        // 开黑组件
        if (mOwUid == ConfigCache.getInstance().getMyUid()) {
            // Reached only when the current uid is the room owner, as is the game-open component
            // on the next line.
            new DorvoTorComponent(mOwUid, this, this).attachLifeCycle();
            new HappyGameOpenComponent(this).attachLifeCycle();
        }

        new RoomActivityComponent(this, this).attachLifeCycle();

        new PaintedGiftComponent(this, this).attachLifeCycle();

        new UserEnterComponent(this, mOwUid, this).attachLifeCycle();

        new MiniMusicComponent(this).attachLifeCycle();

        new TopBarComponent(this).attachLifeCycle();

        // 弹出菜单
        new PopMenuComponent(this, mRoomId, mOwUid).attachLifeCycle();

        // 顶部菜单
        new TopMenuComponent(this, mRoomId, mOwUid, this).attachLifeCycle();

        // 分享
        new ShareComponent(this).attachLifeCycle();

        new NumericComponent(mOwUid, mRoomId, this, this).attachLifeCycle();

        // 房间管理
        new RoomManageComponent(this, mRoomId).attachLifeCycle();

        //Web互动
        new WebInteractiveComponent(this, this).attachLifeCycle();
        //pk匹配
        new PkMatchingComponent(this, this).attachLifeCycle();

        // 抽奖信息
        new LotteryComponent(this, this).attachLifeCycle();
        //快捷音效
        new FastSoundEffectComponent(this, this).attachLifeCycle();

        new RoomComboComponent(this, this).attachLifeCycle();

        // 谁是卧底
        new UndercoverComponent(this, this).attachLifeCycle();
        // 队伍pk Ranking
        new TeamFightRankingComponent(this, this).attachLifeCycle();
        // 今日任务
        new TaskInfoComponent(this, this).attachLifeCycle();
        // 唱歌后态度
        new SingUserAttitudeComponent(this).attachLifeCycle();
        // 任务完成气泡
        new TaskFinishComponent(this).attachLifeCycle();

        new FirstRechargeGuideComponent(this).attachLifeCycle();
    }

    /**
     * The landscape set leaves out rank, theme, music, share, lottery and similar components, and
     * adds a barrage component. Code that looks up those APIs must handle null.
     */
    private void buildLandscapeComponent() {
        // Landscape uses the landscape variants of the common, limited and full-screen gift
        // components, and builds no owner-only components.
        new JaldeVikComponent(mRoomId, mOwUid, this, this).attachLifeCycle();
        //聊天的角色组件
        new ChatRoomRoleComponent(this, mRoomId, mOwUid).attachLifeCycle();
        new WeldeNixComponent(this, this).attachLifeCycle();
        new CommonGiftLandScapeComponent(this, mOwUid, this).attachLifeCycle();
        new PreciousGiftComponent(this, this).attachLifeCycle();
        //限定礼物
        new LimitGiftLandScapeComponent(this, this).attachLifeCycle();
        //房间公告
        new TopNoticeComponent(this, this).attachLifeCycle();
        // 送礼toast栏
        new GiftToastComponent(this).attachLifeCycle();
        // 底部栏
        new BottomBarComponentV2(this, mOwUid, mRoomId, this).attachLifeCycle();
        //表情
        new EmotionComponent(this, mRoomId).attachLifeCycle();
        //首充组件
        new FirstRechargeComponent(this).attachLifeCycle();
        new FirstRechargeGuideComponent(this).attachLifeCycle();
        // 更多功能
        new MoreFuncComponentV2(this, mOwUid, mRoomId).attachLifeCycle();
        new RoomGuideComponent(this).attachLifeCycle();
        // 活动组件
        new RoomActivityComponent(this, this).attachLifeCycle();
        // 进出房信息组件
        new UserEnterComponent(this, mOwUid, this).attachLifeCycle();

        new TopBarComponent(this).attachLifeCycle();

        // 弹出菜单
        new PopMenuComponent(this, mRoomId, mOwUid).attachLifeCycle();

        new BarrageComponent(this).attachLifeCycle();

        new RoomComboComponent(this, this).attachLifeCycle();

        //全屏礼物
        new FullScreenGiftLandScapeComponent(this, mRoomId, this).attachLifeCycle();

    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n", "ClickableViewAccessibility", "HandlerLeak"})
    public void onCreate(Bundle savedInstanceState) {
        // The log includes the object identity, so the create and destroy of one instance can be
        // paired in the logs.
        Logger.info("ChatroomActivity", "ChatroomActivity onCreate obj:" + this);

        // The 1x1 BootTagView is added before super.onCreate, so its first draw marks the end of
        // boot for the startup stat. Gravity 85 is BOTTOM|RIGHT.
        ChatroomBootStat bootStat = new ChatroomBootStat();
        // The start time is stored on the stat object that BootLastDrawListener receives.
        bootStat.startTime = SystemClock.elapsedRealtime();
        View decorView = getWindow().getDecorView();
        if (decorView instanceof FrameLayout) {
            FrameLayout decorLayout = (FrameLayout) decorView;
            BootTagView bootTagView = new BootTagView(this);
            bootTagView.setLastDrawListener(new BootLastDrawListener(bootStat));
            decorLayout.addView(bootTagView, new FrameLayout.LayoutParams(1, 1, 85));
        }

        // super.onCreate runs only after the boot tag view is attached to the decor.
        super.onCreate(savedInstanceState);
        // The room entity is restored from the saved Bundle, which carries "room_entity" written
        // in onSaveInstanceState.
        mRoomEntityModel = new RoomEntityModel(savedInstanceState);
        // The view model is assigned before initObserver, which reads mViewModel straight away.
        mViewModel = ViewModelFactory.get(this, ChatRoomViewModel.class);
        initObserver();

        System.currentTimeMillis();

        // Inflated without a parent and then bound, so the binding root becomes the content view.
        mActivityChatroomBinding = ActivityChatroomBinding
                .bind(getLayoutInflater().inflate(R.layout.ab, null, false));
        setContentView(mActivityChatroomBinding.root);
        // currentOrientation is set here from the root tag, before buildComponent reads it.
        currentOrientation = "land".equals(
                mActivityChatroomBinding.root.getTag())
                ? Configuration.ORIENTATION_LANDSCAPE
                : Configuration.ORIENTATION_PORTRAIT;
        // The resolved orientation is copied into the static DimenUtils.orientation, which
        // isOrientationPortrait also writes.
        DimenUtils.orientation = currentOrientation;

        // In translucent mode the top bar is pushed down by the status bar height so it is not
        // drawn under it.
        if (DimenUtils.isImmersiveMode()) {
            // In immersive mode the top bar margin is left unchanged.
            DebugInfoHelper.applyImmersive(this.getWindow());
        } else {
            DebugInfoHelper.applyTranslucent(this);
            FrameLayout.LayoutParams textCoverLayoutParams =
                    (FrameLayout.LayoutParams) mActivityChatroomBinding.chatroomTopbar.getLayoutParams();
            ScreenUtil.init();
            // ScreenUtil.init runs first, so statusBarHeight is filled in before it is read.
            textCoverLayoutParams.topMargin = ScreenUtil.statusBarHeight;
            mActivityChatroomBinding.chatroomTopbar.setLayoutParams(textCoverLayoutParams);
        }

        // Layers are ordered by ChatroomLayers.ORDER and placed relative to the layer_stub anchor.
        // Every overlay in this class goes through this helper: the input bar, the mask, the
        // banner, the volume indicator, the novice guide and the debug panel.
        mDynamicLayersHelper = new DynamicLayersHelper(ChatroomLayers.ORDER);
        mDynamicLayersHelper.setAnchorView(findViewById(R.id.layer_stub));

        // The network bar is set up without its main content child, then moved down by the status
        // bar height.
        mActivityChatroomBinding.networkBar.setShowMainContentChild(false);
        // 顶部栏占位
        ScreenUtil.init();
        mActivityChatroomBinding.networkBar.setTranslationY(ScreenUtil.statusBarHeight);

        // The hardware volume keys act on the voice-call stream. onKeyDown also takes over those
        // keys.
        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        // Swipe-back is turned off, and swipeBackPriority also returns false.
        setSwipeBackEnable(false);

        mAdapter = new ChatroomUserAdapter(this);

        // Paired with removeCallback in onDestroy. Until then, user info results reach
        // onGetUserInfoCompleted and onGetUserInfoFailed.
        UserInfoManager.getInstance().addCallback(this);

        // Assigned before onYYCreate and the layout listener can post to it.
        mHandler = new Handler(Looper.getMainLooper());

        // 防止屏幕熄灭
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // enterType is reset to 0 for every chatroom entry, for the join stat.
        RoomJoinStat.enterType = 0;

        // Runs after mDynamicLayersHelper exists, because the debug panel is given that helper.
        initDebugPanelComponent();
        // Input is forced hidden before the showInfo callback is registered, so a stale shown
        // state is not replayed.
        RoomCtrlManager.getInstance().crimCtrl.inputState.setInputShown(false);

        // Built with this activity as both context and host, and with the shared layers helper the
        // input callback adds its views to.
        mChatRoomBottomChatView = new ChatRoomBottomChatView(getContext(), this, mDynamicLayersHelper);
        // Registered after setInputShown(false) and removed in onDestroy.
        RoomCtrlManager.getInstance().crimCtrl.inputState.showInfo.addOnPropertyChangedCallback(callback);

        // Only writes the check timestamp when the day has changed. It reports nothing itself.
        doDailyEnterRoomCheck();

        RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
        // With no live room and no saved entity the screen cannot be built, so the activity
        // finishes before components are created.
        if (roomInfo == null) {
            RoomInfoEntity entity = mRoomEntityModel.roomInfoEntity;
            if (entity == null) {
                Logger.debug(
                        "ChatroomActivity",
                        "not in room now. something must be error.");
                finish();
                return;
            } else {
                Logger.info("ChatroomActivity",
                        "ChatroomActivity last state is abnormal,we try to recover it");

                // On the recovery path the ids come from the saved entity, so buildComponent below
                // still has a room and an owner.
                mRoomId = entity.roomId;
                mOwUid = entity.ownerUid;
                int selfId = entity.selfUid;
                // A saved selfUid of 0 is ignored. Otherwise it fills myUid only when myUid is
                // still 0, and it always restores ConfigCache's uid.
                if (selfId != 0) {
                    if (myUid == 0) {
                        myUid = selfId;
                    }
                    ConfigCache.getInstance().restoreMyUid(entity.selfUid);
                }
            }
        }
        // Ids from a live room win over any saved ones.
        if (roomInfo != null) {
            mRoomId = roomInfo.getRoomId();
            mOwUid = roomInfo.getOwnerUid();
        }
        // Components are built only after mRoomId and mOwUid are known, because their constructors
        // take these values.
        buildComponent();

        // One-shot listener. It removes itself on the first layout and then posts
        // GlobalLayoutTask, so the work runs after the view tree has been measured.
        getContentFrame().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getContentFrame().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        mHandler.post(new GlobalLayoutTask(this));
                    }
                }
        );

        //监听送礼回调
        GiftReqHelper.getInstance().addListener(mSendGiftResultListener);

        // Paired with removePushHandler in onDestroy.
        ChatRoomNotifyLet.getInstance().addPushHandler(mBroadcastWebPushHandler);

        // The room info API is optional. attach here pairs with detach at the start of onDestroy.
        mIRoomInfoApi = ServiceLocator.get(IRoomInfoApi.class);
        if (mIRoomInfoApi != null) {
            mIRoomInfoApi.attach();
        }
        Context c = getContext();
        // getContext returns this activity, so the check never skips the block in this class.
        if (null != c) {
            // The battery whitelist guide is shown only on non-mainstream vendors, and it runs on
            // the IO executor.
            Compat compat = CompatFactory.getCompat();
            boolean isCompat = compat.isMainStreamVendor();
            //电池白名单引导
            if (!isCompat) {
                AppExecutors executors = AppExecutors.getInstance();
                HangingRoomSettingGuideUtil$nonMainStreamVendorBatteryWhitelistGuide$1 guide =
                        new HangingRoomSettingGuideUtil$nonMainStreamVendorBatteryWhitelistGuide$1(c);
                // The guide is wrapped in a RunnableTask and run on the IO executor, with null for
                // the last two arguments.
                executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, guide), null, null);
            }
        }
    }

    /**
     * Must run after mViewModel is assigned. Saved music volume defaults to 0 when there is none.
     * layoutSource changes are deduplicated before the observer sees them.
     */
    private void initObserver() {
        ChatRoomViewModel viewModel = this.mViewModel;
        // The saved music volume is applied to the view model before start() is called.
        MusicVolumeModel volumeModel = viewModel.musicVolumeModel;
        Integer savedVolume = ViewModelHelper.getSavedMusicVolume();
        volumeModel.setVolume(savedVolume != null ? savedVolume.intValue() : 0);
        viewModel.start();
        // Every observer is tied to this activity's lifecycle. The tag observers ignore the value
        // they get and just run the matching handler.
        this.mViewModel.roomEvent.observe(this, new RoomEventObserver(this));
        this.mViewModel.roomTagEvent.observe(this, value -> onRoomTagChanged());
        this.mViewModel.secondTagEvent.observe(this, value -> onRoomSecondTagChanged());
        this.mViewModel.micEvent.observe(this, new MicEventObserver(this));
        this.mViewModel.chatEvent.observe(this, new ChatEventObserver(this));
        this.mViewModel.giftEvent.observe(this, new GiftEventObserver(this));
        // Example: layout sources A, A, B reach LayoutSourceObserver as A and then B.
        CommonExt.distinctUntilChanged(this.mViewModel.layoutSource).observe(this, new LayoutSourceObserver(this));
    }

    private void initTimeLineFragment() {
        // The timeline container is adjusted before the fragment's init runs.
        DimenUtils.adjustRoomView(findViewById(R.id.ll_fg_timeline));
        ChatRoomTimeLineFragment fragment = (ChatRoomTimeLineFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fg_timeline);
        mTimeLineFragment = fragment;
        if (fragment != null) {
            fragment.init();
        }
    }

    /**
     * The debug panel is attached only if it was opened within the last hour (3600000 ms).
     */
    private void initDebugPanelComponent() {
        // Example: a panel opened 30 minutes ago (1,800,000 ms) is attached, and one opened 2
        // hours ago (7,200,000 ms) is not. A stored time in the future gives a negative difference
        // and also attaches the panel.
        long openTime = PrefCenter.Debug.panelOpenTime.get();
        if (System.currentTimeMillis() - openTime <= 3600000L) {
            new DebugPanelComponent(this, mDynamicLayersHelper).attach();
        }
    }

    /**
     * Stores today's timestamp when the saved day-of-year differs from today's. Only DAY_OF_YEAR
     * is compared, so the same date in a different year counts as already checked. With no saved
     * value the stored 0 is the epoch, which usually differs.
     */
    public void doDailyEnterRoomCheck() {
        // Same MMKV-or-SharedPreferences choice as the novice guide: if the transfer fails, the
        // legacy file is used instead.
        MMKVSharedPreferences preferences = MMKVSharedPreferences.mmkvWithID(REPORT_DEVICE_NUM_ENTER_ROOM);
        SharedPreferences sharedPreferences = preferences;
        if (MMKVImportHelper.needToTransfer(REPORT_DEVICE_NUM_ENTER_ROOM)
                && !StringBuilderUtils.transferPreferences(REPORT_DEVICE_NUM_ENTER_ROOM, 0, REPORT_DEVICE_NUM_ENTER_ROOM, preferences)) {
            sharedPreferences = getSharedPreferences(REPORT_DEVICE_NUM_ENTER_ROOM, 0);
        }
        long lastCheckMillis = sharedPreferences.getLong(CLIENT_CHECK_MILLIS, 0L);
        Calendar lastCheck = Calendar.getInstance();
        lastCheck.setTimeInMillis(lastCheckMillis);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        // Example: saved day-of-year 100 and today 101 writes a new timestamp. Saved 101 and today
        // 101 writes nothing.
        if (lastCheck.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            // Written with StringBuilderUtils.putLong to whichever store was chosen above.
            StringBuilderUtils.putLong(sharedPreferences, CLIENT_CHECK_MILLIS, System.currentTimeMillis());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The foreground keep-alive service is only needed while the room is backgrounded, so it
        // is stopped on resume.
        RoomSessionManager.getInstance().session.setInBackground(false);
        KeepForegroundService.stop(this);

        if (mProximityDialog != null) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            throw null;
        }
        // This local myUid hides the field and is read again from ConfigCache on every resume.
        int myUid = ConfigCache.getInstance().getMyUid();

        // Records the RECORD_AUDIO state in the join stat on every resume.
        markMicGrandted();

        // Pending actions are consumed on each resume. The action is cleared at the end, but an
        // early return inside the switch leaves it set for the next resume.
        handlePendingAction();
        // One-shot flag: it is cleared right after the web page opens, so each time it is set
        // leads to one open.
        if (PanelOpenFlag.shouldOpen) {
            WebPageLauncher.open(this, 1.496, "https://h5-static.example/live/app-50962/index.html?from=panel", null, Boolean.TRUE, 8);
            PanelOpenFlag.shouldOpen = false;
        }
        // Page id T2002 marks the owner's view and T2003 marks a visitor's.
        if (myUid == mOwUid) {
            StatManager.getInstance().markPage("T2002");
        } else {
            StatManager.getInstance().markPage("T2003");
        }
    }

    private void markMicGrandted() {
        // 1 when the permission is granted, 0 otherwise, stored as a byte.
        int granted = PermissionHelper.hasPermission(this, "android.permission.RECORD_AUDIO") ? 1 : 0;
        RoomJoinStat.getInstance().session.info.permissionState = (byte) granted;
    }

    /**
     * A null pendingAction is treated as "". The line PK panel opens only when room PK is enabled
     * and the room tag is 0, and a toast is shown for any other tag.
     */
    private void handlePendingAction() {
        // Example: "openDorviNiaPanel" with a current room opens the lottery panel, and the action
        // is then reset to "". An unknown action string reaches the default branch and is also
        // reset.
        String action = RoomSessionManager.getInstance().pendingAction != null
                ? RoomSessionManager.getInstance().pendingAction.action
                : "";
        switch (action) {
            case "openLinePkPanel":
                RoomInfo2 roomInfo
                        = RoomSessionManager.getInstance().getCurrentRoom();
                if (roomInfo == null) {
                    return;
                }

                // When the room PK setting is off, the method returns and the action stays set.
                if (!app.settings.SettingsProvider.get(HelloAppConfigSettings.class)
                        .getRoomPkOpenConfiguration()) {
                    return;
                }

                Logger.info("ChatroomActivity", "handle open line pk panel action");
                if (roomInfo.getTag() == 0) {
                    DimenUtils.callComponent(getComponent(),
                            LinePkPanelApi.class,
                            LinePkApi::showRoomPkDialog);
                } else {
                    ToastUtil.show(R.string.c0n);
                }
                break;
            case "openDorviNiaPanel":
                roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
                if (roomInfo == null) {
                    return;
                }
                DimenUtils.callComponent(getComponent(), LotteryPanelApi.class,
                        OpenLotteryPanelAction.INSTANCE);
                break;
            default:
                break;
        }
        PendingAction pendingAction = RoomSessionManager.getInstance().pendingAction;
        if (pendingAction != null) {
            // The action is reset to "" rather than dropping the PendingAction object.
            pendingAction.action = "";
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        // mIsfinish is set by exitRoom. It stops the keep-alive service from starting while the
        // user is leaving.
        if (!mIsfinish && RoomSessionManager.getInstance().isInRoom()) {
            KeepForegroundService.start(this);
        }
        // The background flag is set whenever the user is in a room, even during exit. onResume
        // clears it.
        if (RoomSessionManager.getInstance().isInRoom()) {
            RoomSessionManager.getInstance().session.setInBackground(true);
        }

        // Input is hidden on pause so that it does not come back open on resume.
        RoomCtrlManager.getInstance().crimCtrl.inputState.setInputShown(false);
    }

    @Override
    public void finish() {
        // Vote info is restored on every finish path, including exitRoom.
        restoreVoteInfo();
        // restoreVoteInfo runs before super.finish, while the component manager can still be
        // queried.
        super.finish();
    }

    private void restoreVoteInfo() {
        // Checked for null because the vote PK API may be missing from the manager.
        VotePkApi weldeNixApi = ((ComponentManager) getComponent()).get(VotePkApi.class);
        if (weldeNixApi != null) {
            weldeNixApi.restoreVoteInfo();
        }
    }

    /**
     * Clears the entry trace and leaves the session before finish. It also closes the music picker
     * (request 8193) if it is open. The owner's music label is cleared.
     */
    public void exitRoom() {
        // The entry source and enter-from values are reset to empty strings before the session is
        // left.
        RoomTrace.enterSource = "";
        RoomTrace.setEnterFrom("");
        // Set before leaveRoom and finish, so the onPause that follows does not start the
        // keep-alive service.
        mIsfinish = true;
        RoomSessionManager.getInstance().leaveRoom();
        if (mAddingMusic) {
            finishActivity(8193);
        }
        // EVENT_EXIT_ROOM is posted with no payload after the session has been left.
        ComponentBus postComponentBus = getPostComponentBus();
        ((ComponentBusImpl) postComponentBus).post(ComponentBusEvent.EVENT_EXIT_ROOM, null);
        hideKeyboard();
        if (mOwUid == ConfigCache.getInstance().getMyUid()) {
            // When the owner exits, the stored music label selection is cleared by writing null.
            PrefCenter.Music.labelPref.put("key_music_label_selection", null);
        }
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mProximityDialog != null) {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            throw null;
        }

        // Property stats are flushed each time the screen stops.
        PropertyStat.flush();
    }

    /**
     * A room entity is saved only while in a room. mySeatNo and a chat status of 1 (enabled) or 2
     * (disabled) are stored for recovery in onCreate and onStart.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
        // Worked out even with no room, but used only when roomInfo is non-null.
        int roomChatStatus =
                RoomCtrlManager.getInstance().crimCtrl.isChatEnabled() ? 1 : 2;
        int myJaldeVikNum = getMyJaldeVikNum();
        if (roomInfo != null) {
            RoomInfoEntity entity = new RoomInfoEntity();
            entity.roomId = roomInfo.getRoomId();
            entity.sid = roomInfo.getSid();
            entity.ownerUid = roomInfo.getOwnerUid();
            entity.userCount = roomInfo.getUserCount();
            entity.timeStamp = roomInfo.getTimeStamp();
            entity.flag = roomInfo.getFlag();
            entity.isAlive = roomInfo.isAlive();
            entity.isKTV = roomInfo.isKtv();
            entity.isStereo = roomInfo.isStereo();
            entity.isHighQ = roomInfo.isHighQuality();
            entity.isLocked = roomInfo.isLocked();
            entity.isOwnerIn = roomInfo.isOwnerIn();
            entity.name = roomInfo.getName();
            entity.topic = roomInfo.getTopic();
            entity.password = roomInfo.getPassword();
            // The local seat number at save time. onStart uses mySeatNo >= 0 to decide on the mic
            // permission prompt when recovering.
            entity.mySeatNo = myJaldeVikNum;
            entity.roomChatStatus = (byte) roomChatStatus;
            // selfUid lets onCreate restore myUid and ConfigCache's uid when it recovers from this
            // entity.
            entity.selfUid = myUid;
            outState.putParcelable("room_entity", entity);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the global dispatcher before the local handling below.
        ActivityResultDispatcher.getInstance().dispatch(requestCode, resultCode, data);

        // 8193 is the music-add request started elsewhere. It only clears mAddingMusic.
        if (requestCode == 8193) {
            mAddingMusic = false;
            return;
        }

        // Request 256 refreshes mic seat user info, and owner info only when it changed. This runs
        // whatever the result code.
        if (requestCode == 256) {
            // Fills the mic seat user info from the cache through the mic seat API.
            DimenUtils.callComponent(getComponent(), MicSeatApi.class,
                    MicSeatApi::updateUserInfoFromCache);
            if (ViewModelHelper.isOwnerInfoChanged()) {
                DimenUtils.callComponent(getComponent(), RoomInfoApi.class,
                        RoomInfoApi::updateOwnerInfoFromCache);
            }
        }
        // Only RESULT_OK reaches the gift and invite branches. Other results stop after the 256
        // handling.
        if (resultCode == Activity.RESULT_OK) {
            // Request 22 returns from gift sending. The board is closed first, then the returned
            // extras are sent again through sendGift.
            if (22 == requestCode) {
                // 关闭礼物面板
                DimenUtils.callComponent(getComponent(), GiftBoardApi.class,
                        GiftBoardApi::dismissGiftBoardFragment);

                // A null Intent leaves extras null, and sendGift returns straight away on null
                // extras.
                Bundle extras = null;

                if (null != data) {
                    extras = data.getExtras();
                }
                sendGift(extras);
            } else if (4096 == requestCode) {
                if (data == null) {
                    return;
                }

                // A missing invitee_uid reads as 0 and is ignored.
                final int uid = data.getIntExtra("invitee_uid", 0);

                if (uid == 0) {
                    return;
                }

                // Only seats 1 to 8 are accepted for invites. An occupied seat first gets status
                // 7, then operation 8 places the invitee.
                if (mInviteeJaldeVik < 1 || mInviteeJaldeVik > 8) {
                    return;
                }

                // Two separate component calls: status 7 for an occupied seat is requested before
                // operation 8 with the invitee uid. The seat state comes from MicSeatManager, not
                // from the component.
                DimenUtils.callComponent(getComponent(), MicSeatApi.class,
                        jaldeVikCtrl -> {
                            MicSeatState jaldeVikState = MicSeatManager.getInstance().getSeat(
                                    mInviteeJaldeVik);
                            if (jaldeVikState != null && jaldeVikState.isOccupied()) {
                                jaldeVikCtrl.updateMicStatusBySeatNum(mInviteeJaldeVik,
                                        (short) 7);
                            }
                        });


                DimenUtils.callComponent(getComponent(), MicSeatApi.class,
                        jaldeVikCtrl ->
                                jaldeVikCtrl.jaldeVikOperate(mInviteeJaldeVik,
                                        8, uid));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Looked up through the component manager. With no web interactive component, Back goes
        // straight to the default handling.
        WebInteractiveApi backService =
                ((ComponentManager) getComponent())
                        .get(WebInteractiveApi.class);
        // The web interactive component gets the first chance to consume Back.
        if (backService != null) {
            if (backService.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
        // RESULT_OK is set after super.onBackPressed has already run.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is offered to the touch intercept component. If it consumes the event,
        // the rest of the gesture never reaches the views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are truncated to whole pixels before they are offered.
            TouchInterceptApi touchService = ((ComponentManager) getComponent()).get(TouchInterceptApi.class);
            if (touchService != null && touchService.onParentTouchDown((int) event.getX(), (int) event.getY())) {
                return true;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClickJoin() {
        // Reads the shared guard group state. Either info is null until it has been loaded.
        GuardGroupState solriTix = GuardGroupState.INSTANCE;
        SolriTixBaseInfoYY baseInfo = solriTix.baseInfo;
        SolriTixMemberYY memberInfo = solriTix.memberInfo;

        // The join dialog opens only when both infos are loaded and the user is not a member
        // (isMember 0).
        if (baseInfo != null && memberInfo != null && memberInfo.isMember() == 0) {
            // The pair of 1 and the base info's room id, and a 0, are passed as given to the
            // dialog factory.
            SolriTixJoinOrInviteDialog dialog = SolriTixJoinOrInviteDialog.newInstance(new Pair<>(1, baseInfo.getRoomId()), 0);
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Time line callback
     */
    @Override
    public void clickTimelineName(int uid, String roomKey) {
        // Name clicks are dropped once the activity is finishing, finished or no longer running.
        if (isFinishing() || isFinished() || !isRunning()) {
            return;
        }

        RoomCtrlManager.getInstance().timelineCtrl.onNameClick(uid, roomKey);
    }

    @Override
    public void exitRoomByUser() {
        // exitRoom runs first, so the report is sent after finish has been requested.
        exitRoom();
        // Report parameters are built from this page id and class, and then sent under event id
        // "0103032".
        HashMap<String, String> resultMap = PageNameRegistry
                .buildReportParams(getPageId(), ChatroomActivity.class, null, null);
        StatReporter.Holder.INSTANCE.report(
                "0103032", resultMap);
    }

    @Override
    public void welcomeTextClose() {
        // Creating it only once keeps one fragment instance for repeated opens.
        if (mRoomScreenManageFragment == null) {
            mRoomScreenManageFragment = new RoomScreenManageFragment();
        }
        mRoomScreenManageFragment.show(getSupportFragmentManager(), 0);
    }

    @Override
    public void makeToast(int resId) {
        ToastUtil.show(getText(resId), Toast.LENGTH_SHORT);
    }

    @Override
    public void makeToast(String string) {
        ToastUtil.show(string, Toast.LENGTH_SHORT);
    }

    @Override
    public void appendAtUserMsg(@NonNull String username, @NonNull int uid) {
        ChatRoomBottomChatView chatRoomBottomChatView = mChatRoomBottomChatView;
        // Nothing happens until the input view is built, because editText is only created on the
        // first input show.
        if (chatRoomBottomChatView != null && chatRoomBottomChatView.editText != null) {
            AtEditText editText = chatRoomBottomChatView.editText;
            // A second mention is rejected with a toast.
            if (editText.getAtTextList().size() > 0) {
                ToastUtil.show(R.string.dw);
            } else {
                AtSpan atSpan = new AtSpan(username);
                // Length of the current text, or 0 when getText returns null.
                int length;
                if (editText.getText() != null) {
                    length = editText.getText().length();
                } else {
                    length = 0;
                }
                // Example: existing text of 45 characters plus an @ text of 6 gives 51, over 50,
                // so the toast is shown. With 44 characters the total is exactly 50 and the
                // mention is added.
                String atText = atSpan.getText();
                // @内容加上已有内容不超过50个字符
                if (atText.length() + length <= 50) {
                    // With the cursor at the end the mention is appended. Otherwise it is inserted
                    // at the selection end. In both cases the AtBean records that start index, the
                    // @ text length, the uid and the spanned text.
                    if (editText.getSelectionEnd() == editText.length()) {
                        Spannable spannable = atSpan.toSpannable();
                        SpannableString string = SpannableString.valueOf(spannable);
                        // The AtSpan covers the whole string and is exclusive at both ends, so
                        // text typed right beside it does not join the span.
                        string.setSpan(atSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((SpannableStringBuilder) editText.getEditableText()).append(string);
                        AtBean atBean = new AtBean(length, atText.length(), uid, string.toString());
                        editText.atBeans.add(atBean);
                    } else {
                        int selectionEnd = editText.getSelectionEnd();
                        Spannable spannable = atSpan.toSpannable();
                        SpannableString string = SpannableString.valueOf(spannable);
                        string.setSpan(atSpan, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ((SpannableStringBuilder) editText.getEditableText())
                                .insert(selectionEnd, string);
                        AtBean atBean = new AtBean(selectionEnd, atText.length(), uid, string.toString());
                        editText.atBeans.add(atBean);
                    }
                } else {
                    ToastUtil.show(R.string.ajj);
                }
            }
        }
    }

    public boolean getNetErrorForJaldeVik() {
        // Read-only view of the link error state kept by onLinkdConnStat.
        return mNetError;
    }

    @Override
    public DynamicLayersHelper getDynamicLayersHelper() {
        // Exposes the shared layers helper to components through DynamicLayersHolder.
        return mDynamicLayersHelper;
    }

    @Override
    public void addTreasureBannerView(View view) {
        if (view == null) {
            return;
        }
        // Any previous banner with the same id is removed first, so at most one is shown.
        view.setLayoutParams(new ViewGroup.LayoutParams(DensityUtil.getScreenWidth(), -2));
        mDynamicLayersHelper.removeLayerById(R.id.treasure_box_grab_gift_banner);
        mDynamicLayersHelper.addLayer(view, R.id.treasure_box_grab_gift_banner, false);
        // The banner is first given full screen width and WRAP_CONTENT height. Its params are read
        // back after addLayer, and the top margin is applied only if they are MarginLayoutParams
        // at that point.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // With a translucent status bar the banner sits at status bar height plus 40dp.
            // Otherwise it sits at a fixed 50dp.
            if (DimenUtils.isStatusBarTranslucent()) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
                int offset = DensityUtil.dpToPx(40);
                params.topMargin = DebugInfoHelper.getStatusBarHeight(getContext()) + offset;
            } else {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtils.dpToPx(50.0F);
            }
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void memberClickPKmem(MemberClickListener.Member member) {
        // PK member clicks and timeline member clicks both go to the gift board, each wrapped in
        // its own action type.
        DimenUtils.callComponent(getComponent(), GiftBoardApi.class,
                new PkMemberClickAction(member));
    }

    @Override
    public void memberClickTimeline(MemberClickListener.Member member) {
        DimenUtils.callComponent(getComponent(), GiftBoardApi.class,
                new TimelineMemberClickAction(member));
    }

    @Override
    public void needGeeTestByCRIM() {
        // Sends type 10, byte 2 and the text scene. Byte 2 matches case 2 of onGeeTest3Success,
        // which resends the input message.
        if (!isFinished && !isFinishing()) {
            GeeTestPresenter gtPresenter = getGtPresenter();
            if (gtPresenter != null) {
                gtPresenter.verify("",
                        10,
                        ConfigCache.getInstance().getMyUid(),
                        (byte) 2,
                        "geetest_type_chatroom_text");
            }
        }
    }

    @Override
    public void needRealNameAuthByCRIM() {
        if (!isFinished && !isFinishing()) {
            // Shows only a toast. No other action is taken here.
            CustomToast.Holder.INSTANCE.show(getContext(), getContext().getString(R.string.b_0), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void currentSetWearSeat(int index) {
        // The seat index is passed on only when the wear seat API is present.
        WearSeatApi wearService =
                ((ComponentManager) getComponent())
                        .get(WearSeatApi.class);
        if (wearService != null) {
            wearService.setCurrentWearSeat(index);
        }
    }

    @Override
    public void userUpToJaldevik() {
        // The guide is dismissed early only within its 6-second display window.
        if (SystemClock.uptimeMillis() - mNoviceGuideViewStartTime < 6000L) {
            if (mNoviceGuideView != null && mNoviceGuideView.getVisibility() == View.VISIBLE) {
                destroyNoviceGuideView();
            }
        }
    }

    @Override
    public void updateInviteeJaldeVik(int jaldeVik) {
        // Only stored here. The request 4096 result reads it later.
        mInviteeJaldeVik = jaldeVik;
    }

    @Override
    public void updateUserMicNeedGeeForJaldeVik() {
        // Byte 3 matches case 3 of onGeeTest3Success, which retries the automatic seat grab.
        // Unlike the CRIM text check, this one is not skipped while finishing.
        GeeTestPresenter gtPresenter = getGtPresenter();
        if (gtPresenter != null) {
            gtPresenter.verify("",
                    3,
                    ConfigCache.getInstance().getMyUid(),
                    (byte) 3,
                    "geetest_type_chatroom_mic");
        }
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Link state 0 shows the network bar and 2 hides it. Other states leave both the bar and
        // mNetError unchanged.
        if (stat == 0) {
            mNetError = true;
            mActivityChatroomBinding.networkBar.showBar();
        } else if (stat == 2) {
            mNetError = false;
            mActivityChatroomBinding.networkBar.hideBar();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int res, byte[] cookie) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first volume-up press marks the session volume as adjusted.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Checked first, so setVolumeAdjusted(true) is called only once per session.
            RoomSessionManager sessionManager = RoomSessionManager.getInstance();
            if (!sessionManager.volumeAdjusted) {
                sessionManager.setVolumeAdjusted(true);
            }
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // -1 means the session did not handle the key, so the system does. 0 or more is
            // consumed, and a level above 0 shows the indicator.
            int result = RoomSessionManager.getInstance().session.adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
            if (result == -1) {
                return super.onKeyDown(keyCode, event);
            } else {
                if (result >= 0) {
                    showVolumeLevelView(result);
                }
                return true;
            }
        }

        // Back is consumed by the first handler that applies, in this order: touch intercept, open
        // input, painted gift view, float-window permission prompt, landscape to portrait.
        // Otherwise it falls through to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The Back lookups go through getComponentHelp().manager rather than getComponent.
            TouchInterceptApi touchService =
                    ((ComponentHelper) getComponentHelp())
                            .manager.get(TouchInterceptApi.class);
            if (touchService != null) {
                if (touchService.onKeycodeBack()) {
                    return true;
                }
            }
            // Closing the input only clears the shared shown flag, and the key press is consumed.
            if (RoomCtrlManager.getInstance().crimCtrl.inputState.isInputShown()) {
                RoomCtrlManager.getInstance().crimCtrl.inputState.setInputShown(false);
                return true;
            }
            //如果正在涂鸦界面
            PaintedGiftApi paintedService =
                    ((ComponentHelper) getComponentHelp()).manager.get(
                            PaintedGiftApi.class);
            if (paintedService != null) {
                if (paintedService.isPaintedViewShowing()) {
                    paintedService.dismissPaintedView(false);
                    return true;
                }
            }

            if (shouldShowFloatWindowPermission()) {
                showFloatWindowPermission(false);
                return true;
            }
            // 处理横屏,返回事件
            if (!isOrientationPortrait()) {
                // From landscape, Back asks for portrait through switchOrientation instead of
                // leaving.
                switchOrientation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLotteryCloseClick() {
        // lotteryClosed is set before CloseLotteryTask is posted to the controller's handler.
        CRIMCtrl crimCtrl = RoomCtrlManager.getInstance().crimCtrl;
        crimCtrl.lotteryClosed = true;
        crimCtrl.handler.post(new CloseLotteryTask(crimCtrl));
        StatReporter reporter = StatReporter.Holder.INSTANCE;
        long roomId = crimCtrl.getRoomId();
        // The report carries a single roomid entry, the controller's room id as a decimal string.
        HashMap<String, String> extras = new HashMap<>(1);
        extras.put("roomid", String.valueOf(roomId));
        reporter.report("0103063", extras);
    }

    @Override
    public void onMatchClick() {
        // Confirm runs MatchConfirmTask with this activity, and cancel runs the shared
        // MatchCancelTask.
        showAlert(
                R.string.bum,
                R.string.buk,
                R.string.b4n,
                R.string.gh,
                new MatchConfirmTask(this),
                MatchCancelTask.INSTANCE);
    }

    /**
     * Levels 1 to 3 have their own icons, and higher levels share one. A level of 0 or less
     * removes the indicator. Each show resets the 3-second hide timer.
     */
    private void showVolumeLevelView(int volumeLevel) {
        // Example: level 5 shows drawable ayt. Level 0 or -2 removes the indicator.
        if (volumeLevel > 0) {
            initVolumeLevelView();

            if (mVolumeAdjustRl.getVisibility() != View.VISIBLE) {
                mVolumeAdjustRl.setVisibility(View.VISIBLE);
            }

            if (volumeLevel == 1) {
                mIvVolumeLevel.setImageResource(R.drawable.ayu);
            } else if (volumeLevel == 2) {
                mIvVolumeLevel.setImageResource(R.drawable.ayv);
            } else if (volumeLevel == 3) {
                mIvVolumeLevel.setImageResource(R.drawable.ayw);
            } else {
                mIvVolumeLevel.setImageResource(R.drawable.ayt);
            }
            // The pending hide task is removed before it is posted again, so quick presses keep
            // pushing the 3-second timer back.
            mUIHandler.removeCallbacks(mHideVolumeAdjustBarTask);
            mUIHandler.postDelayed(mHideVolumeAdjustBarTask, 3000);
        } else {
            destroyVolumeLevelView();
        }
    }

    /**
     * Posted on mUIHandler. removeCallbacksAndMessages(null) in onDestroy drops it if it is still
     * pending.
     */
    private Runnable mHideVolumeAdjustBarTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug(TAG, "hide VolumeAdjustBar Task.");
            destroyVolumeLevelView();
        }
    };

    private FrameLayout mVolumeAdjustRl;
    private ImageView mIvVolumeLevel;
    /**
     * Cleared when request 8193 returns. exitRoom closes that request while the flag is true.
     */
    private boolean mAddingMusic = false;

    /**
     * 初始化音量调节指示气泡
     */
    private void initVolumeLevelView() {
        // The indicator view is built once and reused until destroyVolumeLevelView clears it.
        if (mVolumeAdjustRl == null) {
            mVolumeAdjustRl = new FrameLayout(getContext());

            mIvVolumeLevel = new ImageView(getContext());
            // Starts with the level-1 drawable until showVolumeLevelView sets the real level.
            mIvVolumeLevel.setImageDrawable(getResources().getDrawable(R.drawable.ayu));
            FrameLayout.LayoutParams childLayoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            childLayoutParams.gravity = Gravity.CENTER;
            mIvVolumeLevel.setLayoutParams(childLayoutParams);
            mVolumeAdjustRl.addView(mIvVolumeLevel);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            // Placed 224dp from the top and centered horizontally. It is added with true as the
            // flag, unlike the other layers in this class.
            layoutParams.setMargins(0, DensityUtil.dpToPx(224), 0, 0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            mVolumeAdjustRl.setLayoutParams(layoutParams);

            mDynamicLayersHelper.addLayer(mVolumeAdjustRl, R.id.rl_volume_adjust, true);
        }
    }

    /**
     * 销毁音量调节指示气泡
     */
    private void destroyVolumeLevelView() {
        // Both fields are nulled after removal, so the next show builds the indicator again.
        mDynamicLayersHelper.removeLayer(mVolumeAdjustRl);

        mVolumeAdjustRl = null;
        mIvVolumeLevel = null;
    }

    @Override
    public void onStart() {

        super.onStart();

        // Both the live room and the saved entity are read on each start. Either may be null.
        RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
        RoomInfoEntity currentRoom = mRoomEntityModel.roomInfoEntity;


        // With no live room and no saved entity there is nothing to show, so the user leaves the
        // room.
        if (roomInfo == null && currentRoom == null) {
            Logger.info("ChatroomActivity", "onStart: exitRoom");
            exitRoom();
            return;
        }

        // True means recovery from saved state. The return above makes sure currentRoom is
        // non-null in that case.
        boolean isGoodForStart = roomInfo == null;

        // The mic permission is requested for an owner who is on the mic, or when recovering a
        // saved state that had a seat (mySeatNo >= 0).
        if (roomInfo != null && roomInfo.isMyRoom() && RoomSessionManager.getInstance().isOnMic()
                || isGoodForStart && currentRoom.mySeatNo >= 0) {
            Context context = getContext();
            // Request code 1006 marks this mic permission prompt.
            PermissionRequest proxy = new PermissionRequest(context, 1006);

            proxy.callback = new PermissionCallback() {
                @Override
                public void onConfirm() {
                    // PermissionGrantedTask receives this callback object.
                    PermissionHelper.requestPermission(ChatroomActivity.this.getContext(), new PermissionGrantedTask(this));

                    PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    // Confirm reports sys_authority_action "0" and cancel reports "1". The type
                    // "1" and from "3" are the same in both.
                    StringBuilderUtils.putValue(utils, map, "action");
                    map.put("sys_authority_action", "0");
                    map.put("sys_authority_type", "1");
                    map.put("sys_authority_from_android", "3");
                    StatReporter.Holder.INSTANCE.report("0101000", map);
                }

                @Override
                public void onCancel(boolean tip) {
                    // Any cancel records the mic as denied. The stat is reported only when tip is
                    // false.
                    RoomSessionManager.getInstance().setMicDenied(true);

                    if (!tip) {
                        PermissionReqStatisUtils utils = PermissionReqStatisUtils.ACTION_PERMISSION_DIALOG_CLICK;
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        StringBuilderUtils.putValue(utils, map, "action");
                        map.put("sys_authority_action", "1");
                        map.put("sys_authority_type", "1");
                        map.put("sys_authority_from_android", "3");
                        StatReporter.Holder.INSTANCE.report("0101000", map);
                    }
                }
            };
            // The request, with its callback attached, is handed to the shared requester together
            // with this activity.
            PermissionRequester.INSTANCE.request(this, proxy);
        }


    }

    @Override
    public void onUserFollowClick(int toUid, long enter_timestamp) {

        // A follow of the owner uses event 0103154 with the stay time. Other users use 0103157
        // with no stay time.
        if (toUid == mOwUid) {
            // enter_timestamp is passed on so that reportFollowEvent adds the stay time.
            reportFollowEvent("0103154", "room_uid", mOwUid, enter_timestamp);

        } else {
            reportFollowEvent("0103157", "from_uid", toUid, 0);

        }

        // The follow stat is reported before this network check, so a click made offline is still
        // counted.
        if (!NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
            return;
        }

        // 2 means the user is already followed and the call unfollows; 1 means follow.
        final int isFollow =
                PermissionHelper.isFollowing(toUid) ? 2 : 1;
        RoomInfoApi tagInfoCtrl =
                ((ComponentManager) getComponent())
                        .get(RoomInfoApi.class);
        // Empty tag name when the room info API or its tag info is missing.
        String roomTag = (tagInfoCtrl != null && tagInfoCtrl.getRoomTagInfo() != null)
                ? tagInfoCtrl.getRoomTagInfo().getTagName()
                : "";

        FollowHelper.updateFollow(toUid,
                isFollow, 1, roomTag, new RequestCallback() {
                    @Override
                    public void onResult(int resCode) {
                        // Reported for every result. Success means resCode 200.
                        RoomRecommendBehaviorStatUtil.reportFollowUserEvent(
                                RoomSessionManager.getInstance().getRoomId(),
                                RoomSessionManager.getInstance().getOwnerUid(),
                                toUid,
                                resCode == 200);
                        switch (resCode) {
                            case 200: {

                                // Only a 200 result updates the follow cache, with the same
                                // isFollow value that was sent.
                                FollowCache.update(AppState.getContext(),
                                        toUid, isFollow);
                                // The success toast for the owner differs from the one for other
                                // users.
                                ToastUtil.show(toUid == mOwUid
                                        ? R.string.jj
                                        : R.string.oh
                                );
                                break;
                            }
                            case 420:
                                ToastUtil.show(R.string.gp);
                                break;
                            case 421:
                                ToastUtil.show(R.string.gn);
                                break;
                            case 422:
                                ToastUtil.show(R.string.gm);

                                break;
                            case 432:
                                // The 432 check runs only for follows (isFollow 1).
                                if (!isFinishedOrFinishing() && isFollow == 1) { //目前只开放加好友的情况
                                    startGeeTest("geetest_type_contact_follow");
                                }
                                break;
                            default:

                                break;
                        }
                    }

                    @Override
                    public void onTimeout(int timeOut) {
                        RoomRecommendBehaviorStatUtil.reportFollowUserEvent(
                                RoomSessionManager.getInstance().getRoomId(),
                                RoomSessionManager.getInstance().getOwnerUid(),
                                toUid,
                                false);
                        // The timeout value is formatted into the toast text.
                        String content = AppState.getContext()
                                .getString(R.string.a0a, Integer.valueOf(timeOut));
                        ToastUtil.show(content, Toast.LENGTH_SHORT);
                    }
                });

    }

    /**
     * 上报关注事件，enterTimestamp 不为 0 时附带停留时长
     */
    private void reportFollowEvent(@NonNull String event, @NonNull String primaryKey,
            int toUid, long enterTimestamp) {
        // Stays null when enterTimestamp is 0, so no stay time is sent.
        HashMap<String, String> map = null;
        // stayTime is elapsedRealtime minus enterTimestamp, rounded to seconds. For example 12600
        // ms gives 13. A timestamp of 0 sends no map.
        if (enterTimestamp != 0) {
            map = new HashMap<>(3);
            map.put("stay_time",
                    String.valueOf(Math.round(
                            (SystemClock.elapsedRealtime() - enterTimestamp) / 1000f))
            );
        }
        FollowStatReporter.report(event, primaryKey, mRoomId, toUid, map);
    }


    @Override
    public void onGetUserInfoCompleted(UserInfoResult<ContactInfoStruct> result) {
        // A completed fetch refreshes the list and resets the failure count.
        mAdapter.notifyDataSetChanged();
        mGetUserInfoStillFailedCount = 0;
    }

    @Override
    public void onGetUserInfoFailed(int resCode, int[] uids) {
        // Only codes 13 and 33 are retried, at most 5 times, 5 s apart, and one at a time. Any
        // success resets the count.
        if (resCode == 13
                || resCode == 33) {
            if (mGetUserInfoStillFailedCount < GET_USERINFO_FAILED_MAX_RETRY_TIME
                    && !mIsRetryingGetUserInfo) {
                mGetUserInfoStillFailedCount += 1;
                mIsRetryingGetUserInfo = true;
                // Runs 5000 ms later on mUIHandler. The retrying flag is cleared after the re-pull
                // has been started.
                mUIHandler.postDelayed(() -> {
                    startRepullMicUserInfo();
                    mIsRetryingGetUserInfo = false;
                }, 5000L);
            }
        }
    }

    /**
     * Forces a re-pull for every occupied seat. A uid of 0 means an empty seat.
     */
    private void startRepullMicUserInfo() {
        // Reads the shared seat array directly, not through a component.
        JaldeVikData[] micSeats = MicSeatManager.getInstance().micSeats;
        for (JaldeVikData data : micSeats) {
            int uid = data.getUid();
            if (uid != 0) {
                // true forces the pull for each occupied seat's uid.
                UserInfoManager.getInstance().pullUserInfo(uid, true);
            }
        }
    }

    public void onCallBackError(int resCode) {
        // The error code is formatted into the toast, and nothing is shown once the activity is
        // finishing.
        if (!isFinished() && !isFinishing()) {
            ToastUtil.show(
                    String.format(getString(R.string.og), resCode),
                    Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onDestroy() {
        // The room info API is detached first, before the rest of the teardown.
        if (mIRoomInfoApi != null) {
            mIRoomInfoApi.detach();
        }

        Logger.info("ChatroomActivity", "ChatroomActivity onDestroy obj:" + this);

        // After this, gift results no longer reach mSendGiftResultListener.
        GiftReqHelper.getInstance().removeListener(mSendGiftResultListener);

        Context context = AppState.getContext();
        MMKVSharedPreferences preferences = MMKVSharedPreferences.mmkvWithID("userinfo");
        final SharedPreferences.Editor editor = (MMKVImportHelper.needToTransfer("userinfo")
                && !StringBuilderUtils.transferPreferences("userinfo", 0, "userinfo", preferences)
                ? context.getSharedPreferences("userinfo", 0) : preferences).edit();
        // Writes is_first_enter_room as false on every destroy, using the same store choice as the
        // other preferences.
        editor.putBoolean("is_first_enter_room", false);
        editor.apply();
        RoomCtrlManager.getInstance().historyCtrl.unregister(this);

        RoomCtrlManager.getInstance().timelineCtrl.unregister(this);

        RoomCtrlManager.getInstance().crimCtrl.unregister(this);

        // The re-login callback is removed from the session.
        RoomSessionManager.getInstance().session.removeJoinCallback(mRoomJoinCallback);
        // Stops link state callbacks to onLinkdConnStat.
        LinkdManager.removeConnListener(this);
        // The showInfo callback is removed before super.onDestroy.
        RoomCtrlManager.getInstance().crimCtrl.inputState.showInfo.removeOnPropertyChangedCallback(callback);

        super.onDestroy();

        // The whole avatar cache is evicted after super.onDestroy.
        AvatarCacheHolder.getInstance().cache.evictAll();

        UserInfoManager.getInstance().removeCallback(this);

        // Pending UI tasks are dropped, including the volume hide task and retry tasks.
        mUIHandler.removeCallbacksAndMessages(null);
        ChatRoomBottomChatView chatRoomBottomChatView = mChatRoomBottomChatView;
        if (chatRoomBottomChatView != null) {
            // The chat view's own handler is cleared too, along with this activity's handler
            // above.
            chatRoomBottomChatView.handler.removeCallbacksAndMessages(null);
            // Undoes the immersive-only keyboard observer setup from the show callback, under the
            // same condition.
            if (DimenUtils.isImmersiveMode() && chatRoomBottomChatView.keyboardObserver != null) {
                View inputView = chatRoomBottomChatView.chatInputView;
                if (inputView != null) {
                    inputView.getViewTreeObserver().removeOnGlobalLayoutListener(chatRoomBottomChatView.keyboardObserver);
                }
                KeyboardObserver keyboardObserver = chatRoomBottomChatView.keyboardObserver;
                // The host reference is nulled and the listeners list cleared, so the chat view is
                // no longer reachable through the observer.
                keyboardObserver.host = null;
                List<KeyboardObserver.Listener> listeners = keyboardObserver.listeners;
                if (listeners != null) {
                    listeners.clear();
                }
            }
        }
        ChatRoomNotifyLet.getInstance().removePushHandler(mBroadcastWebPushHandler);
        ChatInputState inputState = RoomCtrlManager.getInstance().crimCtrl.inputState;
        // Shared input observables are cleared because the input state outlives this activity.
        inputState.textObservable.clear();
        // The draft observable is cleared along with the text observable.
        inputState.draftObservable.clear();

    }

    @Override
    public void onGeeTest3Success(byte needGeeToeType, String validate) {
        // The parent handler runs before the finishing check, so it runs even when this method
        // returns early.
        super.onGeeTest3Success(needGeeToeType, validate);
        if (isFinished || isFinishing()) {
            return;
        }
        Logger.info("ChatroomActivity",
                "onGeeTest3Success: action = " + needGeeToeType + " challengeId = "
                        + validate);
        // GeeTest type 2 resends the chat message and 3 retries the automatic seat grab. Gift (3)
        // and follow checks meet no extra action here.
        switch (needGeeToeType) {
            case 2:
                if (mChatRoomBottomChatView != null) {
                    mChatRoomBottomChatView.sendInputMessage(true);
                }
                break;
            case 3:
                DimenUtils.callComponent(getComponent(), MicSeatApi.class,
                        MicSeatApi::autoSeatGetByGeeTestSucc);
                break;
            default:
                break;
        }

    }

    /**
     * These target-view, message and scroll callbacks have empty bodies, so calls to them do
     * nothing on this screen.
     */
    @Override
    public void initTargetView() {
    }

    @Override
    public void appendTargetView(List<TargetItem> data) {
    }

    @Override
    @UiThread
    public void updateMsgInfo(ChatroomMessage msg, int newsCount) {
    }

    @Override
    public void clearTargetView() {
    }


    @Override
    public void refreshTargetView(List<TargetItem> list) {
    }

    @Override
    @UiThread
    public void updateBottomButton(String status, boolean enableClick) {
    }

    @Override
    @UiThread
    public void scrollToBottom() {
    }

    @Override
    @UiThread
    public void scrollToPosition(int postion) {
    }

    @Override
    public boolean swipeBackPriority() {
        // false is returned without any condition.
        return false;
    }

    @Override
    public void recycle() {
        // Only calls the parent.
        super.recycle();
    }

    @Override
    public void reportMusicPermissionToHive(boolean start, int micNum) {
        // Example of the unsigned owner id: -1 reports as 4294967295.
        HashMap<String, String> map = new HashMap<>();
        // The uid is masked to unsigned, so a negative int still reports as a positive number.
        map.put("ownerid", String.valueOf(mOwUid & 0xffffffffL));
        map.put("mic_num", String.valueOf(micNum));
        String eventId;
        // Start sends event 0103038 with starttime, and stop sends 0103039 with endtime, both in
        // milliseconds.
        if (start) {
            map.put("starttime", String.valueOf(System.currentTimeMillis()));
            eventId = "0103038";
        } else {
            map.put("endtime", String.valueOf(System.currentTimeMillis()));
            eventId = "0103039";
        }
        StatReporter.Holder.INSTANCE.report(eventId, map);
    }

    @Override
    public void forbidNoRechargeUserSendChat() {
        // The dialog texts come from resources through CommonExt. The dialog is built like the one
        // in sendChatBannedByOrder, but this path also calls reportForbidChat with 1.
        String title = CommonExt.getString(R.string.bgw);
        String message = CommonExt.getString(R.string.bh0);
        String positive = CommonExt.getString(R.string.bgv);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonDialogV3.Companion.create(title, message, 17, positive, null, true, null, null, false, null, false, null,
                null, null, false, null, false, null, false, null, true).show(supportFragmentManager);
        DimenUtils.reportForbidChat(1);
    }

    @Override
    public void sendChatBannedByOrder() {
        String title = CommonExt.getString(R.string.b5j);
        String message = CommonExt.getString(R.string.bmm);
        String positive = CommonExt.getString(R.string.b5i);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommonDialogV3.Companion.create(title, message, 17, positive, null, true, null, null, false, null, false, null,
                null, null, false, null, false, null, false, null, true).show(supportFragmentManager);
    }

    @Override
    public void sendChatRoomMsgResult(int resCode) {
        // Only 200 clears the input. Any other code keeps the typed text.
        if (resCode == 200) {
            AtEditText atEditText = this.mChatRoomBottomChatView.editText;
            if (atEditText != null && !atEditText.getAtTextList().isEmpty()) {
                // The @ report is sent only when the sent text contained mentions.
                ChatRoomStatReport.SEND_AT_PEOPLE_SUCCESS.reportSendAt(AtUserManager.atUsers, AtUserManager.atScene);
            }
            ChatRoomBottomChatView chatRoomBottomChatView = this.mChatRoomBottomChatView;
            // The draft is cleared so that reopening input does not restore the sent text.
            chatRoomBottomChatView.draftText = "";
            EditText editText = chatRoomBottomChatView.editText;
            if (editText != null) {
                // The text watcher is detached while clearing, so setText(null) sends no change
                // callback to the chat view.
                editText.removeTextChangedListener(chatRoomBottomChatView);
                chatRoomBottomChatView.editText.setText(null);
                chatRoomBottomChatView.editText.addTextChangedListener(chatRoomBottomChatView);
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // New activities are not started while this one is finishing.
        if (isFinishedOrFinishing()) {
            Logger.warn("ChatroomActivity", "startActivity: status error, is finish");
            return;
        }
        super.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Only layout_gift_notify is handled. Clicks on other views are ignored.
        if (view.getId() == R.id.layout_gift_notify) {
            Logger.info("ChatroomActivity",
                    "go to ChatroomGiftListActivity mRoomId:" + mRoomId + " mOwUid:" + mOwUid);
            Intent giftListActivity = new Intent(ChatroomActivity.this,
                    ChatroomGiftListActivity.class);
            giftListActivity.putExtra("room_id", mRoomId);
            giftListActivity.putExtra("room_name", getRoomName());
            giftListActivity.putExtra("owner_id", mOwUid);
            // The admin list is empty when there is no current room.
            ArrayList<Integer> admins = new ArrayList<>();
            RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
            if (roomInfo != null) {
                admins.addAll(roomInfo.getAdminUids());
            }
            giftListActivity.putIntegerArrayListExtra("admin_list", admins);

            startActivity(giftListActivity);
        }
    }

    private String getRoomName() {
        RoomInfo2 roomInfo =
                RoomSessionManager.getInstance().getCurrentRoom();
        return roomInfo != null
                ? roomInfo.getName()
                : "";
    }

    private void onRoomTagChanged() {
        // Three room views are adjusted before EVENT_ROOM_TAG_CHANGED is posted on the bus.
        DimenUtils.adjustRoomView(findViewById(R.id.mic_template));
        DimenUtils.adjustRoomView(findViewById(R.id.chat_room_mini_music_player));
        DimenUtils.adjustRoomView(findViewById(R.id.ll_fg_timeline));
        ComponentBus postComponentBus = getPostComponentBus();
        ((ComponentBusImpl) postComponentBus).post(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED, null);
    }

    private void onRoomSecondTagChanged() {
        // The timeline fragment updates first, if it exists, and the bus event follows.
        ChatRoomTimeLineFragment timeLineFragment = this.mTimeLineFragment;
        if (timeLineFragment != null) {
            timeLineFragment.updateSecondTag();
        }
        ComponentBus postComponentBus = getPostComponentBus();
        ((ComponentBusImpl) postComponentBus).post(ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED, null);
    }

    private void pullLimitedGift() {
        // The limited gift API is optional. The gift fetch and the mic seat update below run in
        // either case.
        LimitedGiftApi limitedGiftApi = ((ComponentManager) getComponent()).get(LimitedGiftApi.class);
        if (limitedGiftApi != null) {
            limitedGiftApi.pullLimitedGiftInfo();
        }
        // Fetches gifts for mRoomId through the shared GiftManager.
        GiftManager.instance.fetchRoomGifts(mRoomId);
        DimenUtils.callComponent(getComponent(), MicSeatApi.class, MicSeatApi::updateView);
    }

    /**
     * With no current room it only logs and returns. Otherwise it runs gifts, the room info
     * update, the room info view, the mic seats and then the refresh service, in that order.
     */
    public final void updateView() {
        RoomInfo2 roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomInfo == null) {
            Logger.debug("ChatroomActivity", "not in room now. ignore update view. something must be error.");
            return;
        }
        pullLimitedGift();
        DimenUtils.callComponent(getComponent(), RoomInfoApi.class, new RoomInfoUpdateAction(roomInfo));
        DimenUtils.callComponent(getComponent(), RoomInfoApi.class, RoomInfoApi::updateView);
        DimenUtils.callComponent(getComponent(), MicSeatApi.class, MicSeatApi::updateView);
        RoomRefreshService refreshService = ServiceLocator.get(RoomRefreshService.class);
        if (refreshService != null) {
            refreshService.refresh(true, null);
        }
    }

    public final void markSendGiftToRoomOwner(SendGiftRequestModel model) {
        int sendToUid = model.getSendToUid();
        List<Integer> toUids = model.getToUids();
        // Marks a gift to the owner, whether sent directly or included in a multi-target list.
        if (mOwUid == sendToUid || toUids != null && !toUids.isEmpty() && toUids.contains(mOwUid)) {
            // Example: sendToUid 0 with toUids [5, owner] sets the flag. An empty list with
            // another sendToUid leaves it unchanged. It is never cleared here.
            RoomSessionManager.getInstance().sentGiftToOwner = true;
        }
    }

    private void sendGift(Bundle extras) {
        if (null == extras) {
            return;
        }

        // Missing keys default to false, 0 and null, and any of those ends the method below.
        boolean retureValue = extras.getBoolean("backToSendGiftReq", false);

        int giftCount = extras.getInt("returnNums", 0);

        final SendGiftRequestModel model =
                (SendGiftRequestModel) extras.getParcelable(
                        "sendGiftReqModel");

        // The request is sent again only when the gift screen asked for it, with a nonzero count
        // and a model.
        if (!retureValue || giftCount == 0 || null == model) {
            Logger.info(TAG,
                    " backToSendGiftReq : " + retureValue + " === giftCount : "
                            + giftCount + " === model : "
                            + model);
            return;
        }

        getGiftSendPresenter();
        // The resend uses the same listener that onCreate registered.
        GiftReqHelper.getInstance().sendGift(model, mSendGiftResultListener);

        // Example: three target uids give scope 1. One target or a null list gives scope 2.
        if (model.getGiftInfo() != null) {
            // More than one target counts as scope 1 (to all); otherwise scope 2 (to owner).
            int giftScope =
                    model.getToUids() != null && model.getToUids().size() > 1 ? 1 : 2;
            reportSendGift(giftScope, giftCount,
                    model.getGiftInfo().mName);
        }
    }


    private void reportSendGift(int giftScope, int giftCount, String giftName) {
        HashMap<String, String> resultMap = PageNameRegistry
                .buildReportParams(getPageId(), SendGiftActivity.class, null, null);
        // Scope 2 maps to "GiftShop_to_Owner" and 1 to "Gift_Shop_To_ALL". Other scopes add no
        // pre_page_name.
        switch (giftScope) {
            case 2:
                resultMap.put("pre_page_name",
                        "GiftShop_to_Owner");
                break;
            case 1:
                resultMap.put("pre_page_name",
                        "Gift_Shop_To_ALL");
                break;
            default:
                break;
        }
        resultMap.put("gift_name", giftName);
        resultMap.put("gift_count", String.valueOf(giftCount));
        StatReporter.Holder.INSTANCE.report(
                "0100104", resultMap);
    }

    @Override
    public void hideRoomKeyboard() {
        hideKeyboard();
        RoomCtrlManager.getInstance().crimCtrl.inputState.setInputShown(false);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void switchOrientation() {
        // The current orientation is read through isOrientationPortrait, and the opposite one is
        // requested.
        if (isOrientationPortrait()) {
            // Landscape follows the sensor, so both landscape sides work. Portrait is fixed.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Created on first use and reused after that.
     */
    private GiftSendPresenter getGiftSendPresenter() {
        if (mGiftSendPresenter == null) {
            mGiftSendPresenter = new GiftSendPresenter(null);
        }
        return mGiftSendPresenter;
    }

    private static final long sixSeconds = 6000L;
    /**
     * The guide view. It is null whenever the guide is not on screen.
     */
    private View mNoviceGuideView;
    /**
     * Uptime in milliseconds at which the guide was shown. userUpToJaldevik reads it.
     */
    private long mNoviceGuideViewStartTime;

    private void initNoviceGuideView() {
        if (mNoviceGuideView == null) {
            // 120dp wide, gravity right, with a 385dp top margin and a 5dp right margin.
            mNoviceGuideView = LayoutInflater.from(getContext()).inflate(R.layout.ve, null);
            final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    DensityUtil.dpToPx(120),
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams
                    .setMargins(0, DensityUtil.dpToPx(385), DensityUtil.dpToPx(5),
                            0);
            layoutParams.gravity = Gravity.RIGHT;
            mNoviceGuideView.setLayoutParams(layoutParams);

            mDynamicLayersHelper.addLayer(mNoviceGuideView, R.id.novice_guide_layout, false);
        }
    }

    private void destroyNoviceGuideView() {
        // The field is nulled after removal so that initNoviceGuideView can build the guide again.
        mDynamicLayersHelper.removeLayer(mNoviceGuideView);
        mNoviceGuideView = null;
    }

    public static class ProximityDialog extends Dialog {
        protected ProximityDialog() {
            super(null);
        }
    }
}
