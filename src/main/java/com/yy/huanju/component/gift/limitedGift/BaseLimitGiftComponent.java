/*
 * Shows a floating limited-gift ball in a chat room and switches it between a progress ball
 * (diamonds still accumulating) and a countdown ball (event triggered), both inside one float
 * container that is created on first use. Room state arrives through onGetLimitedGiftInfoSuccess,
 * which picks the ball by roomStatus; the listener callbacks onLimitedGiftShow,
 * onLimitedGiftNearEnd and onLimitedGiftSuccess update the same fields. One CountDownTimer2 drives
 * a seconds count that the ball and the info box both read; when the count runs out, star
 * animations play and a delayed remover takes the ball away. mOctopusState records which ball was
 * added last and decides how the info box is placed and filled, while subclasses supply the
 * full-screen effect shown on success.
 */
package com.yy.huanju.component.gift.limitedGift;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.component.gift.limitedGift.model.LimitedGiftController;
import com.yy.huanju.component.gift.limitedGift.presenter.LimitedGiftPresenter;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftInfoBoxView;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftProgressView;
import com.yy.huanju.component.gift.limitedGift.view.OctopusState;
import com.yy.huanju.floatview.FloatViewContainer;
import com.yy.huanju.gift.GiftManager;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import service.plugin.Plugin;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.gift.limited.CountDownViewRemover;
import app.gift.limited.GiftBoardClickListener;
import app.gift.limited.InfoBoxDismissListener;
import app.gift.limited.LimitedGiftContract;
import app.gift.limited.LimitedGiftProgressCallback;
import app.gift.limited.listener.LimitedGiftListener;
import app.gift.limited.notify.LimitedGiftNotification;
import app.gift.limited.dialog.HideCountDownViewAListener;
import app.gift.limited.dialog.HideCountDownViewBListener;
import app.gift.limited.dialog.HideCountDownViewHListener;
import app.gift.limited.dialog.HideCountDownViewIListener;
import app.gift.limited.dialog.HideCountDownViewJListener;
import app.gift.limited.dialog.LimitedGiftInfoListener;
import app.activity.host.ActivityHost;
import app.logging.ScreenUtils;
import app.room.session.RoomSessionManager;
import app.download2.DeviceUtils;
import app.media.transfer.CountDownTimer2;
import app.media.transfer.DynamicLayersHelper;
import app.gift.pcs.GetRoomGiftDiamondAck;

/**
 * Base for the limited-gift component: it is registered as LimitedGiftContract, listens to the
 * gift store, and leaves only onLimitGiftFullScreenEffect to subclasses.
 */
public abstract class BaseLimitGiftComponent extends ChatRoomFragmentComponent implements LimitedGiftContract, LimitedGiftListener, LimitedGiftInfoListener {

    private static final String TAG = "LimitedGiftComponent";

    /**
     * These defaults only seed the margin fields, and the constructor replaces both before any
     * layout params are built.
     */
    private static final int DEFAULT_RIGHT_MARGIN = DeviceUtils.systemDpToPx(25);
    private static final int DEFAULT_BOTTOM_MARGIN = DeviceUtils.systemDpToPx(104);
    /**
     * Both ball dimensions size the shared layout params and also feed the bottom-margin
     * calculation in the constructor.
     */
    public static final int DEFAULT_BALL_WIDTH = DeviceUtils.systemDpToPx(70);
    public static final int DEFAULT_BALL_HEIGHT = DeviceUtils.systemDpToPx(70);

    public LimitedGiftCountDownView mLimitedGiftCountDownView;
    public LimitedGiftProgressView mLimitedGiftProgressView;
    /**
     * The progress ball and the countdown ball are both added to this container;
     * initOctopusContainer is the only place it is assigned.
     */
    public FrameLayout mmLimitedGiftProgressViewContainer;
    private LimitedGiftInfoBoxView mLimitedGiftInfoBox;
    public DynamicLayersHelper mDynamicLayersHelper;

    /**
     * checkAndInitLayoutParam copies these margins into mFl only when mFl is null, so a change
     * here shows up only after mFl has been reset.
     */
    public int mRightMargin = DEFAULT_RIGHT_MARGIN, mBottomMargin = DEFAULT_BOTTOM_MARGIN;

    /**
     * This is set to ACCUMULATIVE when a progress ball is added and to TRIGGERED when a countdown
     * ball is added; showInfoBox and updateCountDown branch on it.
     */
    private OctopusState mOctopusState = OctopusState.OCTOPUS_ACCUMULATIVE_STATE;
    /**
     * When false, timer ticks still update the info box but draw no digits on the ball; it is
     * cleared when the count finishes.
     */
    private boolean mIsOctopusCountDown = false;
    private CountDownTimer2 mCountDownTimer;
    /**
     * Seconds left; the tick listener reads it and then decrements it, so it must be set before
     * the timer starts.
     */
    private long mCountDown;
    private int mCurrentDiamondNum, mLimitedDiamondNum;
    /**
     * Static handler on the main looper, shared by every instance; it posts the delayed ball
     * remover.
     */
    private static Handler sUIHandler = new Handler(Looper.getMainLooper());

    /**
     * One params object is shared by whichever ball is added; setting it to null on hide makes the
     * next add rebuild it with the current margins.
     */
    private FrameLayout.LayoutParams mFl;

    public BaseLimitGiftComponent(ComponentHost<?> componentHost, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
        // The presenter gets this component as its view, and pullLimitedGiftInfo casts it back to
        // LimitedGiftPresenter.
        mPresenter = new LimitedGiftPresenter(this);
        mDynamicLayersHelper = dynamicLayersHelperProvider.getDynamicLayersHelper();
        mRightMargin = DeviceUtils.systemDpToPx(8);
        // For example, with infoTv 120px, sendGiftBtn 150px and a 210px ball: (120 + 300 - 210) /
        // 2 = 105, plus the navigation bar height.
        float infoTv = AppUtils2.getDimension2(R.dimen.be);
        float sendGiftBtn = AppUtils2.getDimension2(R.dimen.bf);
        // 让悬浮球在该区域内垂直居中
        mBottomMargin = ((int) (infoTv + sendGiftBtn * 2) - BaseLimitGiftComponent.DEFAULT_BALL_HEIGHT) / 2
                + ScreenUtils.getNavBarHeight();
    }


    /**
     * Stores the counts, then builds a fresh progress ball on every call, because
     * checkLimitedGiftProgressView(true) removes the old one and inflates a new one.
     */
    @Override
    public void onLimitedGiftShow(int currentDiamondNum, int limitedDiamondNum) {
        mCurrentDiamondNum = currentDiamondNum;
        mLimitedDiamondNum = limitedDiamondNum;
        checkLimitedGiftProgressView(true);
        if (mLimitedGiftProgressView != null) {
            // The percent uses the same zero guard as onGetLimitedGiftInfoSuccess.
            // With limitedDiamondNum 0, the percent is 0 instead of Infinity or NaN.
            mLimitedGiftProgressView.setRiverPercents(
                    mLimitedDiamondNum == 0 ? 0 : (float) mCurrentDiamondNum / mLimitedDiamondNum);
            // The text is refreshed only while the box is on screen and the state is accumulative;
            // the state was set just above unless the activity had finished.
            if (isShowInfoBox() && mOctopusState == OctopusState.OCTOPUS_ACCUMULATIVE_STATE) {
                mLimitedGiftInfoBox.updateInfoBoxText(mOctopusState, mCurrentDiamondNum,
                        mLimitedDiamondNum, null);
            }
        }
    }

    /**
     * The flag is set before the timer starts so that the first tick already draws digits; an
     * existing progress ball is not removed here.
     */
    @Override
    public void onLimitedGiftNearEnd(long countDown, String imgUrl) {
        mIsOctopusCountDown = true;
        checkLimitedGiftCountDownView(true);
        startCountDownTimer(countDown);
        if (mLimitedGiftCountDownView != null) {
            mLimitedGiftCountDownView.setLimitedGiftView(imgUrl);
        }
    }

    /**
     * Called from onLimitedGiftSuccess after the timer has been restarted with the notification's
     * TTL.
     */
    public abstract void onLimitGiftFullScreenEffect(LimitedGiftNotification limitedGiftNotification);

    @Override
    public void onLimitedGiftSuccess(LimitedGiftNotification notification) {
        // The timer restarts with countdownTtl as seconds before the subclass effect runs, so the
        // effect's new ball receives the next tick.
        startCountDownTimer(notification.countdownTtl);
        onLimitGiftFullScreenEffect(notification);
        // Looked up by type in the component manager; nothing is forwarded when no such component
        // is registered.
        q.y.a.t1.toppush.LimitedGiftListener effectComponent = mManager.get(q.y.a.t1.toppush.LimitedGiftListener.class);
        if (effectComponent != null) {
            effectComponent.onLimitedGiftSuccess(notification.fromUid, notification.vgiftName, notification.imgUrl);
        }
    }

    /**
     * Left empty because the balls are built on demand when state arrives, not at view creation.
     */
    @Override
    public void onCreateView() {

    }

    @Override
    public void onViewCreated() {
        // Paired with the removal in onDestroy; without that, the store would keep calling a
        // destroyed component.
        LimitedGiftController.InstanceHolder.sInstance.giftStore.listeners.add(this);
    }

    /**
     * Registering under the contract type lets other components find this one through the
     * registry.
     */
    @Override
    public void registerComponent(@NonNull Lookup componentHelp) {
        ((ComponentRegistry) componentHelp).register(
                LimitedGiftContract.class, this);
    }

    @Override
    public void unregisterComponent(@NonNull Lookup componentHelp) {
        ((ComponentRegistry) componentHelp).unregister(
                LimitedGiftContract.class);
    }

    @Override
    public void onGetLimitedGiftInfoSuccess(GetRoomGiftDiamondAck giftInfo) {
        // The box is closed first so that it never shows text from the state being replaced.
        dismissInfoBox();
        switch (giftInfo.roomStatus) {
            // Status 0 leaves both balls and all counts as they are.
            case 0:
                break;
            case 1://累积态，更新进度条
                checkLimitedGiftCountDownView(false);
                // The progress ball appears only once diamondNum reaches displayDiamondNum: with
                // 300 and 500 it is removed but the counts are still stored, and with 300 of 1000
                // the percent is 0.3.
                checkLimitedGiftProgressView(giftInfo.diamondNum >= giftInfo.displayDiamondNum);
                float riverPercents =
                        giftInfo.limitedDiamondNum == 0 ? 0 : (float) giftInfo.diamondNum / (float) giftInfo.limitedDiamondNum;
                if (mLimitedGiftProgressView != null) {
                    mLimitedGiftProgressView.setRiverPercents(riverPercents);
                }
                mCurrentDiamondNum = giftInfo.diamondNum;
                mLimitedDiamondNum = giftInfo.limitedDiamondNum;
                break;
            case 2://触发态，显示倒计时球
                checkLimitedGiftProgressView(false);
                // The countdown ball is added and the progress ball removed; the image is set even
                // when no time remains.
                checkLimitedGiftCountDownView(true);
                if (mLimitedGiftCountDownView != null) {
                    mLimitedGiftCountDownView.setLimitedGiftView(giftInfo.imgUrl);
                }
                // Both values are taken as seconds: an end of 1000 and a now of 940 give 60, and a
                // result of 0 or less starts no timer.
                long countDown = giftInfo.eventEndTime - giftInfo.nowTime;
                if (countDown > 0) {
                        // With any other switch value the flag keeps whatever it held before, so
                        // digits may or may not be drawn.
                        if (giftInfo.displayTimeSwitch == 1) {
                            mIsOctopusCountDown = true;
                        }
                    startCountDownTimer(countDown);
                }
                break;
            // Any unknown status hides both balls.
            default:
                checkLimitedGiftProgressView(false);
                checkLimitedGiftCountDownView(false);
                break;
        }
    }

    @Nullable
    @Override
    public ComponentBusEvent[] getEvents() {
        // These are the only two events onEvent acts on.
        return new ComponentBusEvent[]{
                ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT,
                ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS};
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> arg) {
        // After a global layout pass or a room login, the room's limited-gift state is fetched
        // again.
        if (event == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT
                || event == ComponentBusEvent.EVENT_LOGIN_ROOM_SUCCESS) {
            pullLimitedGiftInfo();
        }
    }

    /**
     * Nothing is sent outside a room or without a presenter; otherwise two requests go out, one
     * through the presenter using the session's roomId and one through GiftManager using the
     * current room id.
     */
    public void pullLimitedGiftInfo() {
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession != null) {
            Plugin mPresenter = this.mPresenter;
            if (mPresenter != null) {
                ((LimitedGiftPresenter) mPresenter).pullLimitedGiftInfo(
                        ((RoomEntity) roomSession).roomId);
                GiftManager.INSTANCE.pullLimitedGiftForRoom(RoomSessionManager.getInstance().getCurrentRoomId());
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    public void checkLimitedGiftProgressView(boolean isExist) {
        // Returning early avoids inflating into the context of a finished activity.
        if (((ActivityHost) mActivityServiceWrapper).isActivityFinished()) {
            return;
        }

        // Removing the old view before inflating keeps at most one progress ball in the container.
        if (isViewInContainer(mLimitedGiftProgressView,
                mmLimitedGiftProgressViewContainer)) {
            mmLimitedGiftProgressViewContainer.removeView(mLimitedGiftProgressView);
        }
        if (isExist) {
            initOctopusContainer();

            // A new view is inflated on every call, so listeners and drag state are attached again
            // each time.
            mLimitedGiftProgressView = (LimitedGiftProgressView) View.inflate(
                    ((ActivityHost) mActivityServiceWrapper).getContext(), R.layout.v7, null);
            checkAndInitLayoutParam();
            mLimitedGiftProgressView.setOnEventListener(new LimitedGiftProgressCallback(this));
            mmLimitedGiftProgressViewContainer.addView(mLimitedGiftProgressView, mFl);
            mLimitedGiftProgressView.setDrag(true);
            mOctopusState = OctopusState.OCTOPUS_ACCUMULATIVE_STATE;
        } else {
            // Hiding only detaches the view: the field keeps the detached instance, so later null
            // checks still pass, while mFl is reset for the next add.
            if (mFl != null) {
                mFl = null;
            }
        }
    }

    /**
     * Unlike the hide path of checkLimitedGiftProgressView, this also nulls the field, so
     * showInfoBox then treats the accumulative ball as absent.
     */
    public void removeProgressView() {
        mmLimitedGiftProgressViewContainer.removeView(mLimitedGiftProgressView);
        mLimitedGiftProgressView = null;
    }

    @SuppressLint("RtlHardcoded")
    public void checkLimitedGiftCountDownView(boolean isExist) {
        if (((ActivityHost) mActivityServiceWrapper).isActivityFinished()) {
            return;
        }

        if (isViewInContainer(mLimitedGiftCountDownView,
                mmLimitedGiftProgressViewContainer)) {
            mmLimitedGiftProgressViewContainer.removeView(mLimitedGiftCountDownView);
        }
        if (isExist) {
            initOctopusContainer();

            mLimitedGiftCountDownView = (LimitedGiftCountDownView) View.inflate(
                    ((ActivityHost) mActivityServiceWrapper).getContext(), R.layout.v4, null);
            checkAndInitLayoutParam();
            mLimitedGiftCountDownView.setOnEventListener(
                    new LimitedGiftProgressCallback(this));
            mmLimitedGiftProgressViewContainer.addView(mLimitedGiftCountDownView, mFl);
            mLimitedGiftCountDownView.setDrag(true);
            mOctopusState = OctopusState.OCTOPUS_TRIGGERED_STATE;
        } else {
            if (mFl != null) {
                mFl = null;
            }
        }
    }

    private void initOctopusContainer() {
        if (mmLimitedGiftProgressViewContainer == null) {
            // Built once as a full-size (-1, -1) layer under the top inset and attached beneath
            // the chat room frame.
            mmLimitedGiftProgressViewContainer =
                    new FloatViewContainer(((ActivityHost) mActivityServiceWrapper).getContext(), null);
            FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(-1, -1);
            ScreenUtils.ensureInit();
            fl.topMargin = ScreenUtils.topInset;
            mmLimitedGiftProgressViewContainer.setLayoutParams(fl);
            mDynamicLayersHelper.addLayer(mmLimitedGiftProgressViewContainer,
                    R.id.fl_chat_room_activity, false);
        }
    }

    private void initCountDownTimer() {
        // The timer runs mCountDown * 1000 ms with a 1000 ms tick.
        mCountDownTimer = new CountDownTimer2(mCountDown * 1000, 1000);
        mCountDownTimer.listener = new CountDownTimer2.TickListener() {
            @Override
            public void onTick(int millisUntilFinished) {
                // Each tick draws the current value and then lowers it, so starting from 3 the
                // first tick shows 3 and leaves 2.
                updateCountDown(mCountDown);
                mCountDown--;
            }

            @Override
            public void onFinish() {
                // The break animation runs only once the count has reached 0 or below. A finish
                // that arrives while mCountDown is still above 0 does nothing.
                if (mCountDown <= 0) {
                    mIsOctopusCountDown = false;
                    dismissInfoBox();
                    // The digits are hidden and five stars are shown, each with its own animation.
                    if (mLimitedGiftCountDownView != null) {
                        mLimitedGiftCountDownView.countDownContainer.setVisibility(View.GONE);
                        mLimitedGiftCountDownView.bigStar1.setVisibility(View.VISIBLE);
                        mLimitedGiftCountDownView.bigStar2.setVisibility(View.VISIBLE);
                        mLimitedGiftCountDownView.bigStar3.setVisibility(View.VISIBLE);
                        mLimitedGiftCountDownView.bigStar4.setVisibility(View.VISIBLE);
                        mLimitedGiftCountDownView.bigStar5.setVisibility(View.VISIBLE);
                        // Each animation is loaded once and cached on the view, but its listener
                        // is set again on every finish.
                        if (mLimitedGiftCountDownView.bigStar1Animation == null) {
                            mLimitedGiftCountDownView.bigStar1Animation = AnimationUtils.loadAnimation(mLimitedGiftCountDownView.getContext(),
                                    R.anim.ag);
                        }
                        if (mLimitedGiftCountDownView.bigStar2Animation == null) {
                            mLimitedGiftCountDownView.bigStar2Animation = AnimationUtils.loadAnimation(mLimitedGiftCountDownView.getContext(),
                                    R.anim.ah);
                        }
                        if (mLimitedGiftCountDownView.bigStar3Animation == null) {
                            mLimitedGiftCountDownView.bigStar3Animation = AnimationUtils.loadAnimation(mLimitedGiftCountDownView.getContext(),
                                    R.anim.ai);
                        }
                        if (mLimitedGiftCountDownView.bigStar4Animation == null) {
                            mLimitedGiftCountDownView.bigStar4Animation = AnimationUtils.loadAnimation(mLimitedGiftCountDownView.getContext(),
                                    R.anim.aj);
                        }
                        if (mLimitedGiftCountDownView.bigStar5Animation == null) {
                            mLimitedGiftCountDownView.bigStar5Animation = AnimationUtils.loadAnimation(mLimitedGiftCountDownView.getContext(),
                                    R.anim.ak);
                        }
                        mLimitedGiftCountDownView.bigStar1Animation.setAnimationListener(new HideCountDownViewAListener(mLimitedGiftCountDownView));
                        mLimitedGiftCountDownView.bigStar2Animation.setAnimationListener(new HideCountDownViewBListener(mLimitedGiftCountDownView));
                        mLimitedGiftCountDownView.bigStar3Animation.setAnimationListener(new HideCountDownViewHListener(mLimitedGiftCountDownView));
                        mLimitedGiftCountDownView.bigStar4Animation.setAnimationListener(new HideCountDownViewIListener(mLimitedGiftCountDownView));
                        mLimitedGiftCountDownView.bigStar5Animation.setAnimationListener(new HideCountDownViewJListener(mLimitedGiftCountDownView));
                        mLimitedGiftCountDownView.bigStar1.startAnimation(
                                mLimitedGiftCountDownView.bigStar1Animation);
                        mLimitedGiftCountDownView.bigStar2.startAnimation(
                                mLimitedGiftCountDownView.bigStar2Animation);
                        mLimitedGiftCountDownView.bigStar3.startAnimation(
                                mLimitedGiftCountDownView.bigStar3Animation);
                        mLimitedGiftCountDownView.bigStar4.startAnimation(
                                mLimitedGiftCountDownView.bigStar4Animation);
                        mLimitedGiftCountDownView.bigStar5.startAnimation(
                                mLimitedGiftCountDownView.bigStar5Animation);
                        // After 1500 ms the remover receives a CountDownListener that holds this
                        // component.
                        sUIHandler.postDelayed(new CountDownViewRemover
                                (new CountDownListener(BaseLimitGiftComponent.this)), 1500);
                    }
                    // The timer is cancelled explicitly once the count has been handled.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                }
            }
        };
    }

    private void startCountDownTimer(long countDown) {
        // mCountDown must be set before start because the listener reads it; a running timer is
        // restarted from the new value.
        mCountDown = countDown;
        if (mCountDownTimer == null) {
            initCountDownTimer();
            mCountDownTimer.start();
        } else {
            mCountDownTimer.setMillisInFuture((int) countDown * 1000);
            mCountDownTimer.start();
        }
    }

    private void updateCountDown(long second) {
        // The ball shows digits only while the flag is set; the box shows them only in the
        // triggered state.
        if (mLimitedGiftCountDownView != null && mIsOctopusCountDown) {
            mLimitedGiftCountDownView.setCountDown(second);
        }
        if (isShowInfoBox() && mOctopusState == OctopusState.OCTOPUS_TRIGGERED_STATE) {
            mLimitedGiftInfoBox.updateInfoBoxText(mOctopusState, null,
                    null, second);
        }
    }

    private void checkAndInitLayoutParam() {
        // The params are built once, as a ball-sized square pinned to the bottom end with the
        // stored margins, and are kept until a hide resets them.
        if (mFl == null) {
            mFl = new FrameLayout.LayoutParams(DEFAULT_BALL_WIDTH,
                    DEFAULT_BALL_HEIGHT);
            mFl.gravity = Gravity.END | Gravity.BOTTOM;
            mFl.bottomMargin = mBottomMargin;
            mFl.rightMargin = mRightMargin;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Unregisters from the store and stops the timer so that no further ticks reach the views.
        LimitedGiftController.InstanceHolder.sInstance.giftStore.listeners.remove(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void initInfoBox() {
        // A click on the background closes the box, and a click on the send-gift text is handled
        // by GiftBoardClickListener.
        mLimitedGiftInfoBox = new LimitedGiftInfoBoxView(((ActivityHost) mActivityServiceWrapper)
                .getContext(), null, 0);
        View infoBoxBg = mLimitedGiftInfoBox.getInfoBoxBg();
        TextView infoBoxSendGiftTv = mLimitedGiftInfoBox.getInfoBoxSendGiftTv();
        if (infoBoxBg != null) {
            infoBoxBg.setOnClickListener(new InfoBoxDismissListener(this));
        }
        if (infoBoxSendGiftTv != null) {
            infoBoxSendGiftTv.setOnClickListener(new GiftBoardClickListener(this));
        }
    }

    private void showInfoBox() {
        // Nothing is shown when the ball for the current state is missing, because the box is
        // positioned relative to that ball.
        if (!((mOctopusState == OctopusState.OCTOPUS_ACCUMULATIVE_STATE
                && mLimitedGiftProgressView == null)
                || (mOctopusState == OctopusState.OCTOPUS_TRIGGERED_STATE
                && mLimitedGiftCountDownView == null))) {
            if (mLimitedGiftInfoBox == null) {
                initInfoBox();
            }
            switch (mOctopusState) {
                case OCTOPUS_ACCUMULATIVE_STATE:
                    mLimitedGiftInfoBox.setLocationByOctopus(mLimitedGiftProgressView);
                    break;
                case OCTOPUS_TRIGGERED_STATE:
                    mLimitedGiftInfoBox.setLocationByOctopus(mLimitedGiftCountDownView);
                    break;
                default:
                    break;
            }
            // The accumulative look shows the image without padding; the triggered look shows its
            // own background and image with an 8dp top padding.
            switch (mOctopusState) {
                case OCTOPUS_ACCUMULATIVE_STATE:
                    if (mLimitedGiftInfoBox.accumulativeImageView != null) {
                        mLimitedGiftInfoBox.accumulativeImageView.setImageUrl("https://cdn.example/ktv/1c1/2FrPKM.png");
                        mLimitedGiftInfoBox.accumulativeImageView.setVisibility(View.VISIBLE);
                    }
                    if (mLimitedGiftInfoBox.triggeredBgView != null) {
                        mLimitedGiftInfoBox.triggeredBgView.setVisibility(View.GONE);
                    }
                    if (mLimitedGiftInfoBox.triggeredImageView != null) {
                        mLimitedGiftInfoBox.triggeredImageView.setVisibility(View.GONE);
                    }
                    if (mLimitedGiftInfoBox.contentLayout != null) {
                        mLimitedGiftInfoBox.contentLayout.setPadding(0, 0, 0, 0);
                    }
                    break;
                case OCTOPUS_TRIGGERED_STATE:
                    if (mLimitedGiftInfoBox.accumulativeImageView != null) {
                        mLimitedGiftInfoBox.accumulativeImageView.setVisibility(View.GONE);
                    }
                    if (mLimitedGiftInfoBox.triggeredBgView != null) {
                        mLimitedGiftInfoBox.triggeredBgView.setVisibility(View.VISIBLE);
                    }
                    if (mLimitedGiftInfoBox.triggeredImageView != null) {
                        mLimitedGiftInfoBox.triggeredImageView.setVisibility(View.VISIBLE);
                    }
                    if (mLimitedGiftInfoBox.contentLayout != null) {
                        mLimitedGiftInfoBox.contentLayout.setPadding(0, ScreenUtils.dpToPx(8), 0, 0);
                    }
                    break;
                default:
                    break;
            }
            // All three values are passed, so the text is complete whichever state is active.
            mLimitedGiftInfoBox.updateInfoBoxText(mOctopusState, mCurrentDiamondNum,
                    mLimitedDiamondNum, mCountDown);
            // The box is added as a layer only when it is absent, so repeated clicks just
            // reposition it and refresh its text.
            if (!isShowInfoBox()) {
                mDynamicLayersHelper.addLayer(mLimitedGiftInfoBox,
                        R.id.limited_gift_info_box, false);
            }
        }
    }

    public void dismissInfoBox() {
        // Removal goes by layer id and only happens when the box is present.
        if (isShowInfoBox()) {
            mDynamicLayersHelper.removeLayerById(R.id.limited_gift_info_box);
        }
    }

    private boolean isShowInfoBox() {
        // The box counts as shown only when it has been created and is currently a layer.
        return mLimitedGiftInfoBox != null && mDynamicLayersHelper.containsView(mLimitedGiftInfoBox);
    }

    /**
     * Static entry point that opens the info box for the given component.
     */
    public static void onLimitedGiftViewClick(BaseLimitGiftComponent component) {
        component.showInfoBox();
    }

    /**
     * Returns false rather than failing when either argument is null.
     */
    public boolean isViewInContainer(View view, ViewGroup container) {
        if (view == null || container == null) {
            return false;
        }
        return container.indexOfChild(view) != -1;
    }

    /** The countdown's owner as CountDownViewRemover reads it: this$0 is the component whose ball it removes. */
    public static final class CountDownListener {
        public final BaseLimitGiftComponent this$0;

        public CountDownListener(BaseLimitGiftComponent component) {
            this.this$0 = component;
        }
    }
}
