/*
 * Builds and drives the chat room's bottom bar. onCreateView inflates the bar layout, checks that
 * each required child exists, wraps the children in a binding and adds the bar as a bottom-aligned
 * layer; onViewCreated then looks up the buttons and wires their click handlers. Later state comes
 * from data-binding callbacks on the shared chat input view model, from bus events handled in
 * onEvent, and from role-change, first-recharge and video-resolution listener callbacks.
 * onCreateView must run before onViewCreated, because several init methods read bottomBinding, and
 * onDestroy undoes the observers and the pending tip reveal that the other methods set up.
 */
package com.yy.huanju.component.bottombar;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.bindphone.BindPhoneDialogStatReport;
import com.yy.huanju.bindphone.BindPhoneInAppManager;
import com.yy.huanju.bindphone.EBindPhoneScene;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.firstrecharge.FirstRechargeReport;
import com.yy.huanju.noble.impl.NobleLevelDataSource;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import kotlin.Pair;

import app.MeasureUtil;
import app.ui.binding.SvgaGiftBinding;
import app.livevideo.resolution.LiveVideoResolutionListener;
import app.chatroom.msg.ChatRoomManager;
import app.chatroom.im.RoomModeKt;
import app.timeline2.ChatInputViewModel;
import app.chatroom.callback.PositionHolder;
import app.login.session2.FirstRechargeListener;
import app.login.session2.LoginSession;
import app.download2.DeviceUtils;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.jaldevik.session.SessionState;
import app.activity.host.ActivityHost;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.aldevia.moreFunc.v2.MoreFuncV2View;
import app.chatroom.bottombar.listener.SpeakerSwitchClickListener;
import app.chatroom.bottombar.listener.MicSwitchClickListener;
import app.chatroom.bottombar.listener.MuteStatusHintRunnable;
import app.chatroom.bottombar.listener.ExpressionClickListener;
import app.chatroom.bottombar.listener.LandscapeDefinitionClickListener;
import app.chatroom.bottombar.listener.GiftPanelClickListener;
import app.chatroom.bottombar.listener.BottomBarMoreView;
import q.y.a.t1.role.RoomRole;
import q.y.a.t1.role.RoomRoleChangeListener;
import q.y.a.t1.role.RoomRoleProvider;
import app.pref.Preferences;
import app.config.uidcache.ConfigUidCache;
import q.y.a.eventcenter.EventCenter;
import q.y.a.theme.ThemeManager2;
import rennorex.model.RennoRexPlayer;
import app.logging.Logger;
import app.media.transfer.DynamicLayersHelper;
import app.util.CommonUtils;
import app.apm.util.AppUtils2;
import app.core.MainThreadHandler;
import service.component.ComponentHost;
import service.component.bus.Bus;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.room.call.JaldeVikSlot;
import app.service.ServiceLocator;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class BottomBarComponentV2 extends ChatRoomFragmentComponent implements BottomBarMoreView, FirstRechargeListener, RoomRoleChangeListener, LiveVideoResolutionListener {

    private static final String TAG = "BottomBarComponentV2";

    /**
     * Views found by id in onViewCreated; each can be null when the fragment layout lacks it, so
     * the init and update methods check the view before touching it.
     */
    private ImageView mIvMore;
    private TextView mShowEnterIm;
    private ImageView mIvEmotion;
    private ImageView mShowEnterImEmotion;
    private ImageView mMemMicrophoneImg;
    private ImageView mMemSpeakerImg;
    private LinearLayout mOpenMicTip;
    /**
     * Set only in onCreateView, after every required child was found; the init methods and the
     * BottomBarMoreView getters read it, so they depend on onCreateView having run first.
     */
    private SvgaGiftBinding bottomBinding;
    private View mMoreFuncRedStarView;
    private BigoSvgaView mGiftEntranceSvga;
    /**
     * Room owner uid from the constructor; isIamRoomOwner compares it with myUid.
     */
    private int mOwUid;
    /**
     * Read from the uid cache in onViewCreated, so it stays 0 until then.
     */
    private int myUid;
    /**
     * Singleton cached in onViewCreated; updateEmotionBtn reads its seat state and x reads its
     * seat array.
     */
    private JaldeVikManager jaldeVikManager;
    /**
     * Room id passed to the first-recharge icon stat in updateGiftEntrace.
     */
    public long mRoomId;
    /**
     * Root of the inflated bar, kept after it is added as a layer in onCreateView.
     */
    private View mBottomControllerWrapper;
    /**
     * Taken once from the holder at construction; onCreateView adds the bar through it.
     */
    private final DynamicLayersHelper mDynamicLayersHelper;


    public BottomBarComponentV2(ComponentHost host, int owUid, long roomId, DynamicLayersHelper.DynamicLayersHolder provider, PositionHolder positionHolder) {
        super(host, positionHolder);
        mOwUid = owUid;
        mRoomId = roomId;
        mDynamicLayersHelper = provider.getDynamicLayersHelper();
    }

    /**
     * The uid and seat manager are cached before the init calls, so handlers wired below see them.
     * initLandscapeModeDefinitionSelect and initBarrageBtn read bottomBinding and need
     * onCreateView to have finished.
     */
    @Override
    public void onViewCreated() {
        myUid = ConfigUidCache.getInstance().getUid();
        jaldeVikManager = JaldeVikManager.getInstance();
        initEnterImBtn();
        initVoicePanelBtn();
        initMoreBtn();
        initEmotionPanelBtn();
        initGiftAndLotteryBtn();
        initOpenMicTip();
        initLandscapeModeDefinitionSelect();
        initBarrageBtn();
        // Registration is undone in onDestroy.
        EventCenter.addObserver(this);
        // 检查首充状态
        checkFirstRechargeStatus();
        NobleLevelDataSource.getInstance().refreshConfig(false);
    }

    /**
     * When a login session is registered and isAnonymousRoom reports false, clears that session's
     * cache; it runs on view creation and again on every resume.
     */
    private void checkFirstRechargeStatus() {
        LoginSession loginSession = ServiceLocator.getService(LoginSession.class);
        if (loginSession != null && !loginSession.isAnonymousRoom()) {
            loginSession.clearCache();
        }
    }

    public void initOpenMicTip() {
        mOpenMicTip = findFragmentViewById(R.id.openMicTip);
    }

    /**
     * Only in mode two and only when the label view exists. The stored resolution mode 0 to 3
     * picks a label string, and any other value falls back to the same string as mode 2; for
     * example, a stored 7 shows R.string.akl. Later changes arrive through
     * liveVideoResolutionMode.
     */
    private void initLandscapeModeDefinitionSelect() {
        if (RoomModeKt.isModeTwo() && bottomBinding.countText != null) {
            String text;
            int definition = Preferences.sessionPrefs.liveVideoResolutionMode.get();
            switch (definition) {
                case 0:
                    text = AppUtils2.getString2(R.string.alm);
                    break;
                case 1:
                    text = AppUtils2.getString2(R.string.al7);
                    break;
                case 2:
                    text = AppUtils2.getString2(R.string.akl);
                    break;
                case 3:
                    text = AppUtils2.getString2(R.string.al3);
                    break;
                default:
                    text = AppUtils2.getString2(R.string.akl);
                    break;
            }
            bottomBinding.countText.setText(text);
            bottomBinding.countText.setOnClickListener(new LandscapeDefinitionClickListener(this));
        }
    }

    /**
     * In mode two the barrage toggle starts selected when the barrage preference is on; clicks go
     * to r, which flips the preference.
     */
    private void initBarrageBtn() {
        if (RoomModeKt.isModeTwo()) {
            if (bottomBinding.badgeImage != null) {
                bottomBinding.badgeImage.setSelected(SharePrefManager.isShowBarrage());
                bottomBinding.badgeImage.setOnClickListener(this::r);
            }
        }
    }

    /**
     * updateGiftEntrace runs before the null check on the animation view, so its stat can be sent
     * even when the view is missing. It receives the session's isAnonymousRoom result. The click
     * listener gets the session, which can be null here.
     */
    private void initGiftAndLotteryBtn() {
        mGiftEntranceSvga = findFragmentViewById(R.id.svga_gif_entrance);
        LoginSession loginSession = ServiceLocator.getService(LoginSession.class);
        if (loginSession != null) {
            updateGiftEntrace(loginSession.isAnonymousRoom());
        }
        if (mGiftEntranceSvga == null) {
            return;
        }
        mGiftEntranceSvga.setOnClickListener(new GiftPanelClickListener(this, loginSession));
    }

    private void initEmotionPanelBtn() {
        mIvEmotion = findFragmentViewById(R.id.btn_chatroom_emotion);
        if (mIvEmotion == null) {
            return;
        }
        mIvEmotion.setOnClickListener(new ExpressionClickListener(this));
    }


    /**
     * Both voice buttons must be present, or neither is wired. The speaker icon is refreshed
     * before the listeners are attached, and mic visibility is refreshed after.
     */
    private void initVoicePanelBtn() {
        mMemSpeakerImg = findFragmentViewById(R.id.img_chatroom_mem_sound);
        mMemMicrophoneImg = findFragmentViewById(R.id.img_chatroom_mem_mute);
        if (mMemSpeakerImg == null || mMemMicrophoneImg == null) {
            return;
        }
        updateSpeakerState();
        mMemSpeakerImg.setOnClickListener(new SpeakerSwitchClickListener(this));
        mMemMicrophoneImg.setOnClickListener(new MicSwitchClickListener(this));
        updateMicrophoneBtn();
    }

    /**
     * The red-star view is looked up even when the more button is missing, so
     * updateMoreRedStarVisibility can still reach it.
     */
    private void initMoreBtn() {
        mMoreFuncRedStarView = findFragmentViewById(R.id.iv_more_function_red_star);
        mIvMore = findFragmentViewById(R.id.btn_more_function);
        if (mIvMore == null) {
            return;
        }
        mIvMore.setOnClickListener(this::x);
    }

    /**
     * The input entry's text color reflects input visibility at init; chatOpenObserver keeps it in
     * step afterwards. The text opens the keyboard panel through t, and the icon beside it opens
     * the emotion panel through v.
     */
    private void initEnterImBtn() {
        mShowEnterIm = findFragmentViewById(R.id.btn_chatroom_open_im);
        mShowEnterImEmotion = findFragmentViewById(R.id.iv_chatroom_open_im_emotion);
        if (mShowEnterIm == null || mShowEnterImEmotion == null) {
            return;
        }
        if (ChatRoomManager.getInstance().crimCtrl.historyLoader.isInputVisible()) {
            mShowEnterIm.setTextColor( AppUtils2.getColor2(R.color.uw));
        } else {
            mShowEnterIm.setTextColor(AppUtils2.getColor2(R.color.cg));
        }
        mShowEnterIm.setOnClickListener(this::t);
        mShowEnterImEmotion.setOnClickListener(this::v);
        updateEnterImEmotionIv();
    }

    /**
     * The theme manager is stopped before the bar is built. The layout is inflated with no parent,
     * and its layout params are set further down.
     */
    @Override
    public void onCreateView() {
        ThemeManager2 themeManager2 = ServiceLocator.getService(ThemeManager2.class);
        if (themeManager2 != null) {
            themeManager2.stop();
        }
        View itemView = ((Activity) ((ActivityHost) mActivityServiceWrapper).getContext()).getLayoutInflater().inflate(R.layout.l7, null, false);
        int viewId;
        // Each lookup stores its id in viewId before the null check, so when a required child is
        // missing, viewId still holds that child's id for the exception below.
        viewId = R.id.barrageView;
        // barrageView and, further down, landscapeModeDefinitionSelect are not null-checked, so
        // the binding can hold null for them. The mode-two init code tests its views for null
        // before use.
        ImageView barrageView = ViewBindings.findChildViewById(itemView, viewId);
        viewId = R.id.barrageViewDebug;
        TextView badgeImageDebug = ViewBindings.findChildViewById(itemView, viewId);
        if (badgeImageDebug != null) {
            viewId = R.id.btn_chatroom_emotion;
            ImageView btnChatroomEmotion = ViewBindings.findChildViewById(itemView, viewId);
            if (btnChatroomEmotion != null) {
                viewId = R.id.btn_chatroom_open_im;
                TextView btnChatroomOpenIm = ViewBindings.findChildViewById(itemView, viewId);
                if (btnChatroomOpenIm != null) {
                    viewId = R.id.btn_more_function;
                    ImageView btnMoreFunction = ViewBindings.findChildViewById(itemView, viewId);
                    if (btnMoreFunction != null) {
                        viewId = R.id.chatroom_bottom_click_layout;
                        LinearLayout chatroomBottomClickLayout = ViewBindings.findChildViewById(itemView, viewId);
                        if (chatroomBottomClickLayout != null) {
                            // The root is cast to RelativeLayout and passed to the binding twice:
                            // as its root and as a second field.
                            RelativeLayout parentLayout = (RelativeLayout) itemView;
                            viewId = R.id.img_chatroom_mem_mute;
                            ImageView imgChatroomMemMute = ViewBindings.findChildViewById(itemView, viewId);
                            if (imgChatroomMemMute != null) {
                                viewId = R.id.img_chatroom_mem_sound;
                                ImageView imgChatroomMemSound = ViewBindings.findChildViewById(itemView, viewId);
                                if (imgChatroomMemSound != null) {
                                    viewId = R.id.iv_chatroom_open_im_emotion;
                                    ImageView icChatroomOpenImEmotion = ViewBindings.findChildViewById(itemView, viewId);
                                    if (icChatroomOpenImEmotion != null) {
                                        viewId = R.id.iv_more_function_red_star;
                                        View imgMoreRedStar = ViewBindings.findChildViewById(itemView, viewId);
                                        if (imgMoreRedStar != null) {
                                            viewId = R.id.landscape_mode_definition_select;
                                            TextView landscapeModeDefinitionSelect = ViewBindings.findChildViewById(itemView, viewId);
                                            viewId = R.id.openMicTip;
                                            LinearLayout openMicTip = ViewBindings.findChildViewById(itemView, viewId);
                                            if (openMicTip != null) {
                                                viewId = R.id.openMicTipText;
                                                TextView openMicTipText = ViewBindings.findChildViewById(itemView, viewId);
                                                if (openMicTipText != null) {
                                                    viewId = R.id.rl_chatroom_more;
                                                    RelativeLayout rlChatroomMore = ViewBindings.findChildViewById(itemView, viewId);
                                                    if (rlChatroomMore != null) {
                                                        viewId = R.id.svga_gif_entrance;
                                                        BigoSvgaView svgaGifEntrance = ViewBindings.findChildViewById(itemView, viewId);
                                                        if (svgaGifEntrance != null) {
                                                            bottomBinding = new SvgaGiftBinding(parentLayout, barrageView,
                                                                    badgeImageDebug, btnChatroomEmotion, btnChatroomOpenIm,
                                                                    btnMoreFunction, chatroomBottomClickLayout, parentLayout,
                                                                    imgChatroomMemMute, imgChatroomMemSound, icChatroomOpenImEmotion,
                                                                    imgMoreRedStar, landscapeModeDefinitionSelect, openMicTip,
                                                                    openMicTipText, rlChatroomMore, svgaGifEntrance);
                                                            // These callbacks fire on every later change to the
                                                            // panel state and input visibility; onDestroy
                                                            // removes the same two instances.
                                                            ChatInputViewModel chatInputViewModel = ChatRoomManager.getInstance().crimCtrl.historyLoader;
                                                            chatInputViewModel.panelState.addOnPropertyChangedCallback(chatBottomObserver);
                                                            chatInputViewModel.inputVisible.addOnPropertyChangedCallback(chatOpenObserver);

                                                            mBottomControllerWrapper = bottomBinding.root;
                                                            // Full width, content height and bottom gravity pin
                                                            // the bar to the bottom of the layer it is added to.
                                                            FrameLayout.LayoutParams
                                                                    layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                                                            layoutParams.gravity = Gravity.BOTTOM;
                                                            mBottomControllerWrapper.setLayoutParams(layoutParams);
                                                            mDynamicLayersHelper.addLayer(mBottomControllerWrapper, R.id.rl_chatroom_bottom, false);
                                                            // The return skips the exception, which is reached
                                                            // only when one of the nested checks finds a null
                                                            // child.
                                                            return;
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
            }
        }
        // getResourceName turns the stored id into its resource name for the message.
        String missingId = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    /**
     * Only in mode one, hides the bar container while the chat panel is shown. INVISIBLE keeps the
     * bar's space in the layout, so nothing above it shifts.
     */
    private final Observable.OnPropertyChangedCallback chatBottomObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (RoomModeKt.isModeOne()) {
                bottomBinding.container.setVisibility(ChatRoomManager.getInstance().crimCtrl.historyLoader.isPanelShown() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    };

    /**
     * Casting sender to ObservableBoolean holds because this callback is registered only on
     * inputVisible.
     */
    private final Observable.OnPropertyChangedCallback chatOpenObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (mShowEnterIm != null) {
                if (((ObservableBoolean) sender).get()) {
                    mShowEnterIm.setTextColor( AppUtils2.getColor2(R.color.uw));
                } else {
                    mShowEnterIm.setTextColor(AppUtils2.getColor2(R.color.cg));
                }
            }
        }
    };

    /**
     * Checks run in order and stop at the first failure. Hidden input shows a toast. A required
     * phone binding records the scene and opens the bind dialog on the host activity. Barrage
     * being off in mode two only shows a warning toast and still returns true.
     */
    private boolean isChatPreCheckPass() {
        if (!ChatRoomManager.getInstance().crimCtrl.historyLoader.isInputVisible()) {
            HelloToast.showResToastShort(R.string.pd);
            return false;
        }
        if (BindPhoneInAppManager.Holder.instance.isNeedBindPhone()) {
            BindPhoneDialogStatReport.markSceneValue(EBindPhoneScene.ROOM_CLICK_SEND_CHAT_BOARD);
            BindPhoneInAppManager.Holder.instance.showBindPhoneDialog((Activity) ((ActivityHost) mActivityServiceWrapper).getContext(), null);
            return false;
        }

        // 如果没开启弹幕弹出吐司弹幕没开启
        if (!SharePrefManager.isShowBarrage() && RoomModeKt.isModeTwo()) {
            HelloToast.showResToastShort(R.string.ako);
        }
        return true;
    }

    private boolean isIamRoomOwner() {
        return myUid == mOwUid;
    }

    /**
     * Opens the chat panel with state (true, 0); v sets (true, 1) instead, and otherwise the two
     * click paths are the same.
     */
    public void t(View view) {
        if (isChatPreCheckPass()) {
            ChatInputViewModel chatInputViewModel = ChatRoomManager.getInstance().crimCtrl.historyLoader;
            ChatInputViewModel.PanelStateValue panelStateValue = new ChatInputViewModel.PanelStateValue(true, 0);
            chatInputViewModel.panelState.set(panelStateValue);
        }
    }

    /**
     * The emotion button shows for the room owner or for a user holding a seat; everyone else gets
     * GONE.
     */
    @Override
    public void updateEmotionBtn() {
        boolean isShow = isIamRoomOwner() || jaldeVikManager.hasMySeat();
        if (isShow) {
            AppUtils2.setVisibilitySafe(mIvEmotion, View.VISIBLE);
            return;
        }
        AppUtils2.setVisibilitySafe(mIvEmotion, View.GONE);
    }

    public void v(View view) {
        if (isChatPreCheckPass()) {
            ChatInputViewModel chatInputViewModel = ChatRoomManager.getInstance().crimCtrl.historyLoader;
            ChatInputViewModel.PanelStateValue panelStateValue = new ChatInputViewModel.PanelStateValue(true, 1);
            chatInputViewModel.panelState.set(panelStateValue);
        }
    }

    /**
     * Runs MuteStatusHintRunnable as a background task; onStart calls this each time the component
     * starts.
     */
    private void hintMuteStatus() {
        AppExecutors executors = AppExecutors.getInstance();
        executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, MuteStatusHintRunnable.INSTANCE), null, null);
    }

    /**
     * Does nothing when no role provider is registered or the icon view is missing.
     */
    public void updateEnterImEmotionIv() {
        RoomRoleProvider provider = mManager.get(RoomRoleProvider.class);
        if (provider != null && mShowEnterImEmotion != null) {
            // The emotion shortcut beside the input entry shows only while on mic.
            if (provider.role().isOnMic()) {
                mShowEnterImEmotion.setVisibility(View.VISIBLE);
            } else {
                mShowEnterImEmotion.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports the click with the room tag info, or with null when no tag view is registered. Then,
     * if a MoreFuncV2View is registered, asks it to show its dialog.
     */
    public void x(View view) {
        RoomTagInfoView infoView = mManager.get(RoomTagInfoView.class);
        if (infoView != null) {
            ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL.reportClickToolItem(infoView.getRoomTagInfo());
        } else {
            ChatRoomStatReport.CLICK_ROOM_MORE_FUN_PANEL.reportClickToolItem(null);
        }
        for (int i = 0; i < jaldeVikManager.memberSeats.length; i++) {
        }
        MoreFuncV2View v2View = mManager.get(MoreFuncV2View.class);
        if (v2View != null) {
            v2View.showV2Dialog();
        }
    }

    /**
     * Part of BottomBarMoreView, so other components looked up through the registry can show or
     * hide the red dot.
     */
    @Override
    public void updateMoreRedStarVisibility(int visibility) {
        AppUtils2.setVisibilitySafe(mMoreFuncRedStarView, visibility);
    }

    /**
     * The create event refreshes the three role-dependent views together. Sound and mic events
     * each refresh only their own button. Events with no case here fall through without effect.
     */
    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> extra) {
        switch (event) {
            case EVENT_CHATROOMACTIVITY_ONYYCREATE:
                updateEmotionBtn();
                updateMicrophoneBtn();
                updateEnterImEmotionIv();
                break;
            case EVENT_UPDATE_MY_SOUND_STATE:
                updateSpeakerState();
                break;
            case EVENT_UPDATE_MY_MIC_STATE:
                updateMicrophoneState();
                break;
        }
    }

    /**
     * Returning false leaves the back key unconsumed.
     */
    @Override
    public boolean onKeycodeBack() {
        return false;
    }

    /**
     * Returning false leaves the touch to other handlers.
     */
    @Override
    public boolean onParentTouchDown(int x, int y) {
        return false;
    }

    /**
     * These getters return views from bottomBinding, so they need onCreateView to have run.
     */
    @Override
    public View getGiftInfo() {
        return bottomBinding.svgaView;
    }

    @Override
    public View getToolInfo() {
        return bottomBinding.bottomContainer;
    }

    @Override
    public View getMoreBtnView() {
        return bottomBinding.giftImage;
    }

    /**
     * Shows the given mode string as the label directly, in mode two only, replacing the text
     * chosen at init.
     */
    @Override
    public void liveVideoResolutionMode(@NonNull String mode) {
        if (RoomModeKt.isModeTwo() && bottomBinding.countText != null) {
            bottomBinding.countText.setText(mode);
        }
    }

    /**
     * Repeats the login-session check on every resume.
     */
    @Override
    public void onResume(LifecycleOwner owner) {
        super.onResume(owner);
        checkFirstRechargeStatus();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        super.onStart(owner);
        hintMuteStatus();
    }

    /**
     * Undoes the registrations made in onViewCreated and onCreateView. Removing mRunnable stops a
     * pending tip reveal from running after destruction.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        EventCenter.removeObserver(this);
        ChatInputViewModel chatInputViewModel = ChatRoomManager.getInstance().crimCtrl.historyLoader;
        chatInputViewModel.panelState.removeOnPropertyChangedCallback(chatBottomObserver);
        chatInputViewModel.inputVisible.removeOnPropertyChangedCallback(chatOpenObserver);
        MainThreadHandler.MainHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onFirstRechargeStatus(boolean status) {
        updateGiftEntrace(status);
    }

    /**
     * When the flag is false, an icon-show stat is sent with the room id, even if the animation
     * view is missing. The animation asset is set again on each call, and a parse failure is only
     * logged.
     */
    public void updateGiftEntrace(boolean hasFirstRecharged) {
        CommonUtils.logBool("updateGiftEntraceSvga() hasFirstRecharged = ", hasFirstRecharged, "BottomBarComponentV2");
        if (!hasFirstRecharged) {
            FirstRechargeReport.ICON_SHOW.new StatReport(mRoomId, 0, null, null,
                    null, 28).sendStat();
        }

        if (mGiftEntranceSvga == null) {
            return;
        }
        mGiftEntranceSvga.setAsset("gift_entrance_icon.svga", new app.config.AbstractLoadListener() {
            @Override
            public void onFailure(@Nullable String errMsg, Throwable throwable) {
                Logger.error(TAG, "svga parse error");
            }
        });
    }

    /**
     * Reacts only when the previous role value is 1; every other transition leaves the three views
     * as they are.
     */
    @Override
    public void onRoleChange(int oldRole, @NonNull RoomRole newRole) {
        if (oldRole == 1) {
            updateMicrophoneBtn();
            updateEmotionBtn();
            updateEnterImEmotionIv();
        }
    }

    /**
     * Does nothing when no role provider is registered or the mic button is missing.
     */
    private void updateMicrophoneBtn() {
        RoomRoleProvider provider = mManager.get(RoomRoleProvider.class);
        if (provider != null && mMemMicrophoneImg != null) {
            // Hidden only for a viewer (role bit 2); the owner and on-mic users keep the toggle.
            if ((provider.role().roleBits & 2) != 0) {
                mMemMicrophoneImg.setVisibility(View.GONE);
            } else {
                mMemMicrophoneImg.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Any pending mic tip is hidden first. A negative seat number means no seat: the mic shows b64
     * and ignores clicks. Otherwise the mic counts as enabled only when both the seat and the room
     * session allow it. The template check and then the player check can override the icon with
     * b64 or show the tip. Example: on seat 3 with the session mic off, enableMic is false and b65
     * is set; if the template is enabled and open, the tip shows the c2c text, and a prepared,
     * finished player then re-posts it with the bge text.
     */
    private void updateMicrophoneState() {
        if (mMemMicrophoneImg == null) {
            return;
        }
        //麦克风状态改变，隐藏提示
        showOpenMicTip(false, "");
        JaldeVikSlot mySlot = JaldeVikManager.getInstance().mySeat;
        if (mySlot.getNo() < 0) {
            mMemMicrophoneImg.setImageResource(R.drawable.b64);
            mMemMicrophoneImg.setClickable(false);
            return;
        }
        boolean enableMic = mySlot.isMicEnable() && RoomSessionManager.getInstance().isMicEnabled();
        mMemMicrophoneImg.setImageResource(enableMic ? R.drawable.b66 : R.drawable.b65);
        mMemMicrophoneImg.setClickable(true);
        if (SessionState.isTemplateEnabled()) {
            if (SessionState.open) {
                showOpenMicTip(!enableMic, AppUtils2.getString2(R.string.c2c));
            } else {
                mMemMicrophoneImg.setImageResource(R.drawable.b64);
            }
        }

        RennoRexPlayer player = ServiceLocator.getService(RennoRexPlayer.class);
        if (player != null && player.isPrepared()) {
            if (player.isFinished()) {
                showOpenMicTip(!enableMic, AppUtils2.getString2(R.string.bge));
            } else {
                mMemMicrophoneImg.setImageResource(R.drawable.b64);
            }
        }
    }

    /**
     * Any pending reveal is cancelled first, so only the latest call takes effect. Showing posts
     * the reveal after 500 ms instead of showing the tip at once, and an empty text keeps the
     * previous tip text; hiding sets INVISIBLE at once. Either way the tip is re-centered under
     * the mic button: with the button at x 300, width 60, and a measured tip width of 200,
     * leftMargin is 300 + 30 - 100 = 230.
     */
    private void showOpenMicTip(boolean show, String text) {
        MainThreadHandler.MainHandler.removeCallbacks(mRunnable);
        if (mOpenMicTip == null) {
            return;
        }
        if (show) {
            TextView tv = mOpenMicTip.findViewById(R.id.openMicTipText);
            if (!TextUtils.isEmpty(text)) {
                tv.setText(text);
            }
            MainThreadHandler.MainHandler.postDelayed(mRunnable, 500);
        } else {
            mOpenMicTip.setVisibility(View.INVISIBLE);
        }
        // 测量确定宽高
        int[] loc = new int[2];
        mMemMicrophoneImg.getLocationOnScreen(loc);
        Pair<Integer, Integer> intPair = MeasureUtil.measureView(mOpenMicTip, DeviceUtils.getScreenWidth(),
                DeviceUtils.getScreenHeight());
        final int parentWidth = mMemMicrophoneImg.getWidth();
        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) mOpenMicTip.getLayoutParams();
        mLayoutParams.leftMargin = loc[0] + parentWidth / 2 - intPair.getFirst() / 2;
        mOpenMicTip.setLayoutParams(mLayoutParams);
    }

    /**
     * 更新自己的扬声器状态
     */
    private void updateSpeakerState() {
        // A true flag selects b5a and false selects b5b; a missing speaker view skips the update.
        boolean remoteSoundMute = RoomSessionManager.getInstance().roomSpeakerEnabled;
        if (mMemSpeakerImg != null) {
            mMemSpeakerImg.setImageResource(remoteSoundMute ? R.drawable.b5a : R.drawable.b5b);
        }
    }

    /**
     * Shows the tip when the delayed post from showOpenMicTip fires; showOpenMicTip and onDestroy
     * cancel it.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            AppUtils2.setVisibilitySafe(mOpenMicTip, View.VISIBLE);
        }
    };

    /**
     * The toast follows the selection before the toggle. The inverse is written to the preference,
     * and the selection is then re-read from the preference instead of being flipped directly.
     * Example: when selected, R.string.akn shows, false is stored, and the view becomes
     * unselected. EVENT_ROOM_BARRAGE tells other components on the fragment bus.
     */
    public void r(View view) {
        if (bottomBinding.badgeImage.isSelected()) {
            HelloToast.showResToastShort(R.string.akn);

        } else {
            HelloToast.showResToastShort(R.string.akp);
        }
        CommonUtils.putBoolPrefApp("key_show_barrage", 0, "key_show_barrage", !bottomBinding.badgeImage.isSelected());
        bottomBinding.badgeImage.setSelected(SharePrefManager.isShowBarrage());
        Bus bus = getFragmentComponentBus();
        if (bus != null) {
            bus.post(ComponentBusEvent.EVENT_ROOM_BARRAGE, null);
        }
    }

    /**
     * The bus delivers these events to onEvent.
     */
    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[] {
                ComponentBusEvent.EVENT_EXIT_ROOM,
                ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE,
                ComponentBusEvent.EVENT_UPDATE_MY_MIC_STATE,
                ComponentBusEvent.EVENT_UPDATE_MY_SOUND_STATE
        };
    }

    /**
     * Registering under BottomBarMoreView lets other components find this bar through the lookup;
     * unregisterComponent removes the same key.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(BottomBarMoreView.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(BottomBarMoreView.class);
    }
}
