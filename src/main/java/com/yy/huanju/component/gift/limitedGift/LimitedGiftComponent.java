/*
 * Plays the celebration shown when a limited gift completes in a chat room. A task queued on
 * FullScreenGiftView rechecks the current room when it runs and fills the progress view. If the
 * host is not running, it swaps the progress view for a countdown view showing the gift image.
 * Otherwise it fades the progress view, flies five stars along curves from the progress ball to
 * the room owner's avatar, and shows a critical-screen dialog. Each outcome is reported back
 * through onAnimSuccess or onAnimFail. A matching gift from GiftManager2 is queued separately as
 * its own entity.
 */
package com.yy.huanju.component.gift.limitedGift;

import android.content.DialogInterface;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yy.huanju.chatroom.view.CombineInterpolator;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftCountDownView;
import com.yy.huanju.component.gift.limitedGift.view.LimitedGiftProgressView;
import com.yy.huanju.component.gift.limitedGift.view.PathAnimatorContainer;
import com.yy.huanju.daoju.MelviTroGiftEntity;
import com.yy.sdk.module.prop.MelviTroGiftInfo;

import dora.voice.changer.R;

import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import app.gift.fullscreen.FullScreenGiftView;
import app.gift.fullscreen2.FullScreenAnimTask;
import app.gift.limited.dialog.LimitedGiftCriticalScreenDialog;
import app.gift.limited.notify.LimitedGiftNotification;
import app.logging.Logger;
import app.jaldevik.JaldeVikView;
import app.gift.GiftManager2;
import app.room.session.RoomSessionManager;
import app.media.transfer.DynamicLayersHelper;
import service.component.ComponentHost;
import app.room.entity.RoomEntity;

public class LimitedGiftComponent extends BaseLimitGiftComponent {
    private static final String TAG = "LimitedGiftComponent";
    /**
     * Holds the five star image views in one dynamic layer; null until initStarAnimView builds it
     * and again after destroyStarAnimView.
     */
    private PathAnimatorContainer mPathAnimatorContainer;
    private ImageView mStar1;
    private ImageView mStar2;
    private ImageView mStar3;
    private ImageView mStar4;
    private ImageView mStar5;
    /**
     * Built anew on each star flight, shown when the fifth star lands; its dismissal reports
     * success for the queued task.
     */
    public LimitedGiftCriticalScreenDialog mLimitedGiftCriticalDialog;

    public LimitedGiftComponent(ComponentHost mHost, DynamicLayersHelper.DynamicLayersHolder dynamicInterface, PositionHolder positionHolder) {
        super(mHost, dynamicInterface, positionHolder);
    }

    @Override
    public void onLimitGiftFullScreenEffect(final LimitedGiftNotification notification) {
        // Without the full-screen view nothing is queued, neither the animation task nor the gift
        // entity.
        FullScreenGiftView manager2 = this.mManager.get(FullScreenGiftView.class);
        if (manager2 == null) {
            return;
        }
        // execute runs later, when FullScreenGiftView reaches this task, so room and view state
        // are read at that time rather than when the notification arrived.
        FullScreenAnimTask task = new FullScreenAnimTask(11, notification) {
            @Override
            public void execute() {
                // The user may have left or switched rooms while the task waited; it then fails
                // with code 1 so the queue can move on.
                if (RoomSessionManager.getInstance().getCurrentRoom() == null || ((RoomEntity) RoomSessionManager.getInstance().getCurrentRoom()).roomId != notification.roomId) {
                    Logger.logError(LimitedGiftComponent.TAG, "onLimitedGiftSuccess: room id error");
                    manager2.onAnimFail(1);
                    return;
                }
                // Asks for the progress view to be created; the null check below stays because
                // creation may still leave no view.
                if (LimitedGiftComponent.this.mLimitedGiftProgressView == null) {
                    LimitedGiftComponent limitedGiftComponent = LimitedGiftComponent.this;
                    limitedGiftComponent.checkLimitedGiftProgressView(true);
                }
                LimitedGiftProgressView limitedGiftProgressView = LimitedGiftComponent.this.mLimitedGiftProgressView;
                if (limitedGiftProgressView != null) {
                    // Shows the progress as full before it is swapped or faded out.
                    limitedGiftProgressView.setRiverPercents(1.0f);
                }
                // When the host is not running, nothing is animated: the progress view is replaced
                // by the countdown view and success is reported at once.
                if (!((ActivityHost) LimitedGiftComponent.this.mActivityServiceWrapper).isRunning()) {
                    LimitedGiftComponent limitedGiftComponent2 = LimitedGiftComponent.this;
                    limitedGiftComponent2.checkLimitedGiftProgressView(false);
                    LimitedGiftComponent limitedGiftComponent3 = LimitedGiftComponent.this;
                    limitedGiftComponent3.checkLimitedGiftCountDownView(true);
                    LimitedGiftCountDownView limitedGiftCountDownView = LimitedGiftComponent.this.mLimitedGiftCountDownView;
                    if (limitedGiftCountDownView != null) {
                        limitedGiftCountDownView.setLimitedGiftView(notification.imgUrl);
                    }
                    manager2.onAnimSuccess();
                } else {
                    // Success for this branch is reported later, from the star flight or the
                    // dialog.
                    LimitedGiftComponent.this.limitedGiftProgressDismiss(notification);
                }
            }
        };
        // Set before handing the task over so FullScreenGiftView sees the flag when it handles the
        // task.
        task.fromLimitedGift = true;
        manager2.limitedGiftSuccess(notification, task);
        // Queued right away, whatever the task's later outcome.
        queueMelviTroGift(notification, manager2);
    }

    private void queueMelviTroGift(LimitedGiftNotification notification, FullScreenGiftView manager2) {
        // Null means the gift is not in GiftManager2's list, and no entity is queued.
        MelviTroGiftInfo melviTroGiftInfo = GiftManager2.getInstance().findGiftById(notification.giftId);
        if (melviTroGiftInfo == null) {
            Logger.logInfo(TAG, "queueMelviTroGift: not yuan bao gift");
            return;
        }
        Logger.logInfo(TAG, "queueMelviTroGift: queue yuan bao gift");
        // Copies the notification's candy and bomb lists, order id, animation timestamps and extra
        // info map into the entity.
        MelviTroGiftEntity entity = new MelviTroGiftEntity();
        entity.setMelviTroGiftInfo(melviTroGiftInfo);
        entity.setCandyInfoList(notification.candyInfo);
        entity.setBombInfoList(notification.bombInfo);
        entity.setOrderId(notification.orderId);
        entity.setAnimationTss(notification.animationTss);
        entity.setTypeExtraInfoMap(notification.typeExtraInfoMap);
        manager2.onMelviTroGiftRev(entity);
    }

    private void limitedGiftProgressDismiss(final LimitedGiftNotification notification) {
        // The loaded animation's duration is overridden to 1000 ms with linear timing. Fill-after
        // keeps the last frame, so the view does not snap back before it is removed.
        Animation animation = AnimationUtils.loadAnimation(((ActivityHost) this.mActivityServiceWrapper).getContext(), R.anim.al);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The progress view is removed before the stars start, so getStartCenterPos no
                // longer finds it in the container and falls back to the countdown view or the
                // default ball position.
                LimitedGiftComponent.this.dismissInfoBox();
                LimitedGiftComponent.this.removeProgressView();
                LimitedGiftComponent.this.startStarAnimation(notification);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // With no progress view the listener would never fire, so the task fails with code 3 to
        // release the queue.
        if (this.mLimitedGiftProgressView != null) {
            this.mLimitedGiftProgressView.startAnimation(animation);
            return;
        }
        FullScreenGiftView manager2 = this.mManager.get(FullScreenGiftView.class);
        if (manager2 != null) {
            manager2.onAnimFail(3);
        }
    }

    private void initStarAnimView() {
        // The guard means repeated calls reuse the same layer until destroyStarAnimView clears it.
        if (this.mPathAnimatorContainer == null) {
            this.mPathAnimatorContainer = new PathAnimatorContainer(((ActivityHost) this.mActivityServiceWrapper).getContext(), null);
            this.mStar1 = new ImageView(((ActivityHost) this.mActivityServiceWrapper).getContext());
            this.mStar1.setImageResource(R.drawable.bgt);
            // Minus two is WRAP_CONTENT and minus one is MATCH_PARENT. The container fills its
            // layer so star coordinates are relative to it.
            this.mPathAnimatorContainer.addView(this.mStar1, new FrameLayout.LayoutParams(-2, -2));
            this.mStar2 = new ImageView(((ActivityHost) this.mActivityServiceWrapper).getContext());
            this.mStar2.setImageResource(R.drawable.bgu);
            this.mPathAnimatorContainer.addView(this.mStar2, new FrameLayout.LayoutParams(-2, -2));
            this.mStar3 = new ImageView(((ActivityHost) this.mActivityServiceWrapper).getContext());
            this.mStar3.setImageResource(R.drawable.bgv);
            this.mPathAnimatorContainer.addView(this.mStar3, new FrameLayout.LayoutParams(-2, -2));
            this.mStar4 = new ImageView(((ActivityHost) this.mActivityServiceWrapper).getContext());
            this.mStar4.setImageResource(R.drawable.bgw);
            this.mPathAnimatorContainer.addView(this.mStar4, new FrameLayout.LayoutParams(-2, -2));
            this.mStar5 = new ImageView(((ActivityHost) this.mActivityServiceWrapper).getContext());
            this.mStar5.setImageResource(R.drawable.bgx);
            this.mPathAnimatorContainer.addView(this.mStar5, new FrameLayout.LayoutParams(-2, -2));
            this.mPathAnimatorContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            this.mDynamicLayersHelper.addLayer(this.mPathAnimatorContainer, R.id.star_path_container, false);
        }
    }

    public final void destroyStarAnimView() {
        // Dropping every reference lets the next initStarAnimView build fresh views and a fresh
        // layer.
        this.mDynamicLayersHelper.removeLayer(this.mPathAnimatorContainer);
        this.mPathAnimatorContainer = null;
        this.mStar1 = null;
        this.mStar2 = null;
        this.mStar3 = null;
        this.mStar4 = null;
        this.mStar5 = null;
    }

    private void startStarAnimation(LimitedGiftNotification notification) {
        View roomOwnerView = getRoomOwnerAvatarView();
        // Without an owner view the star flight is skipped and the queued task ends with success.
        if (roomOwnerView == null) {
            Logger.logDebug(TAG, "targetView should not be null here!");
            FullScreenGiftView fullScreenGiftView = this.mManager.get(FullScreenGiftView.class);
            if (fullScreenGiftView != null) {
                fullScreenGiftView.onAnimSuccess();
            }
            return;
        }
        initStarAnimView();
        final String giftName = notification.vgiftName;
        final String iconUrl = notification.imgUrl;
        // Positions come in window coordinates; subtracting the progress container's window origin
        // makes them local. Example: start (900, 1500) with origin (0, 200) gives (900, 1300). The
        // minus-zero offsets change nothing.
        int[] rootPos = getLocationInWindow(this.mmLimitedGiftProgressViewContainer);
        int[] start = getStartCenterPos();
        int[] mid = getCenterOfViewLocationInWindow(this.mmLimitedGiftProgressViewContainer);
        int[] end = getCenterOfViewLocationInWindow(roomOwnerView);
        int startX = (start[0] - rootPos[0]) - 0;
        int startY = (start[1] - rootPos[1]) - 0;
        int midX = (mid[0] - rootPos[0]) - 0;
        int midY = (mid[1] - rootPos[1]) - 0;
        int endX = (end[0] - rootPos[0]) - 0;
        int endY = (end[1] - rootPos[1]) - 0;
        this.mPathAnimatorContainer.setVisibility(View.VISIBLE);
        this.mStar1.setVisibility(View.VISIBLE);
        this.mStar2.setVisibility(View.VISIBLE);
        this.mStar3.setVisibility(View.VISIBLE);
        this.mStar4.setVisibility(View.VISIBLE);
        this.mStar5.setVisibility(View.VISIBLE);
        DisplayMetrics metrics = new DisplayMetrics();
        ((ActivityHost) this.mActivityServiceWrapper).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // All stars share start, end and 5000 ms and differ only in the control point. With mid
        // (540, 900), the second star bends through (340, 700), the third through (540, 900) and
        // the fourth through (740, 1100).
        this.mPathAnimatorContainer.startQuadAnimation(this.mStar1, new PointF(startX, startY), new PointF(0.0f, metrics.heightPixels / 2), new PointF(endX, endY), 5000, new CombineInterpolator());
        this.mPathAnimatorContainer.startQuadAnimation(this.mStar2, new PointF(startX, startY), new PointF(midX - 200, midY - 200), new PointF(endX, endY), 5000, new CombineInterpolator());
        this.mPathAnimatorContainer.startQuadAnimation(this.mStar3, new PointF(startX, startY), new PointF(midX, midY), new PointF(endX, endY), 5000, new CombineInterpolator());
        this.mPathAnimatorContainer.startQuadAnimation(this.mStar4, new PointF(startX, startY), new PointF(midX + 200, midY + 200), new PointF(endX, endY), 5000, new CombineInterpolator());
        // Created before the fifth star starts so its end listener can show it.
        this.mLimitedGiftCriticalDialog = new LimitedGiftCriticalScreenDialog((ActivityHost) this.mActivityServiceWrapper, giftName, iconUrl);
        PathAnimatorContainer pathAnimatorContainer = this.mPathAnimatorContainer;
        ImageView imageView = this.mStar5;
        PointF pointF = new PointF(startX, startY);
        PointF pointF2 = new PointF(metrics.widthPixels + 30, metrics.heightPixels / 2);
        PointF pointF3 = new PointF(endX, endY);
        CombineInterpolator combineInterpolator = new CombineInterpolator();
        // Only the fifth star has an end listener. The others run the same 5000 ms, so the layer
        // is destroyed about when all have landed.
        PathAnimatorContainer.AnimationEndListener animationEndListener = new PathAnimatorContainer.AnimationEndListener() {
            @Override
            public void onPathAnimationEnd() {
                LimitedGiftComponent.this.mLimitedGiftCriticalDialog.setGiftInfo(giftName, iconUrl);
                LimitedGiftComponent.this.mLimitedGiftCriticalDialog.show();
                LimitedGiftComponent.this.destroyStarAnimView();
            }
        };
        // Builds the same quadratic form as startQuadAnimation, from the start through the control
        // point to the avatar center.
        Path path = new Path();
        path.moveTo(pointF.x, pointF.y);
        path.quadTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y);
        // The listener is set on the container before the animation starts so its end callback
        // reaches it.
        pathAnimatorContainer.listener = animationEndListener;
        pathAnimatorContainer.startPathAnimation(imageView, path, 5000, combineInterpolator);
        // Looked up now and captured; if it is missing, dismissing the dialog only logs and no
        // success is reported.
        final FullScreenGiftView manager2 = this.mManager.get(FullScreenGiftView.class);
        this.mLimitedGiftCriticalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (manager2 == null) {
                    Logger.logError(LimitedGiftComponent.TAG, "onDismiss: full gift component null");
                } else {
                    manager2.onAnimSuccess();
                }
            }
        });
    }

    /**
     * The start point is the progress view's center if it is still in the container, else the
     * countdown view's center, else the default ball center. Example: width 1080, right margin 30
     * and ball width 100 give 1080 − 30 − 50 = 1000. A null container gives (0, 0).
     */
    private int[] getStartCenterPos() {
        if (isViewInContainer(this.mLimitedGiftProgressView, this.mmLimitedGiftProgressViewContainer)) {
            return getCenterOfViewLocationInWindow(this.mLimitedGiftProgressView);
        }
        if (isViewInContainer(this.mLimitedGiftCountDownView, this.mmLimitedGiftProgressViewContainer)) {
            return getCenterOfViewLocationInWindow(this.mLimitedGiftCountDownView);
        }
        int[] res = new int[2];
        FrameLayout frameLayout = this.mmLimitedGiftProgressViewContainer;
        int x = 0;
        if (frameLayout == null) {
            res[0] = 0;
        } else {
            res[0] = (frameLayout.getMeasuredWidth() - this.mRightMargin) - (DEFAULT_BALL_WIDTH / 2);
        }
        FrameLayout frameLayout2 = this.mmLimitedGiftProgressViewContainer;
        if (frameLayout2 != null) {
            // The value stored in x is the y coordinate.
            x = (frameLayout2.getMeasuredHeight() - this.mBottomMargin) - (DEFAULT_BALL_HEIGHT / 2);
        }
        res[1] = x;
        return res;
    }

    /**
     * The view must be non-null. The top-left from getLocationInWindow is shifted by half the size
     * and truncated: left 100 and width 51 give 125.5, stored as 125.
     */
    private int[] getCenterOfViewLocationInWindow(View view) {
        int[] res = new int[2];
        view.getLocationInWindow(res);
        res[0] = (int) (view.getWidth() / 2.0f + res[0]);
        res[1] = (int) (view.getHeight() / 2.0f + res[1]);
        return res;
    }

    /**
     * Returns the top-left corner only, used as the origin for local coordinates.
     */
    private int[] getLocationInWindow(View view) {
        int[] res = new int[2];
        view.getLocationInWindow(res);
        return res;
    }

    /**
     * Null when JaldeVikView is not registered or it has no owner avatar view.
     */
    @Nullable
    private View getRoomOwnerAvatarView() {
        JaldeVikView ms_wrapper = this.mManager.get(JaldeVikView.class);
        if (ms_wrapper == null) {
            return null;
        }
        return ms_wrapper.getRoomOwnerAvatarView();
    }
}
