/*
 * Portrait implementation: each gift is drawn on a SendGiftAnimationView layer that is created on
 * demand and removed once the result is reported. showGiftAnimation resolves the sender and every
 * receiver to a view through the JaldeVikView component, keeping receivers that resolve to the top
 * bar apart from the rest. addAnimatorGiftView installs a finish listener that picks the follow-up
 * effect, and addAnimationChildView turns window coordinates into icon positions relative to the
 * chat-room frame. onCommonAnimResult posts layer removal and task completion. onCreateView must
 * run before any gift, since it finds mTopBar and mRlChatRoomView.
 */
package com.yy.huanju.component.gift.commonGift;

import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.yy.huanju.component.gift.GiftPushController;
import com.yy.huanju.widget.SendGiftAnimationView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.chatroom.gift.ChatroomGiftModel;
import app.chatroom.callback.PositionHolder;
import q.y.a.t1.gift.consumer.CommonAnimListener;
import app.activity.host.ActivityHost;
import app.logging.Logger;
import app.jaldevik.JaldeVikView;
import app.media.transfer.DynamicLayersHelper;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.lifecycle.LifecycleHolder;

public class CommonGiftComponent extends BaseCommonGiftComponent implements CommonAnimListener, LifecycleHolder, GiftPushController.CommonGiftListener {

    private static final String TAG = "CommonGiftComponent";

    /**
     * Found in onCreateView; receiver views equal to it go to the top list, and getAniView returns
     * null while it is unset.
     */
    private View mTopBar;
    private FrameLayout mRlChatRoomView;

    /**
     * Null between gifts; initSendGiftAnimationView creates it and destroySendGiftAnimationView
     * clears it.
     */
    private SendGiftAnimationView mSendGiftAnimationView;

    public CommonGiftComponent(ComponentHost componentHost, int owneruid, DynamicLayersHelper.DynamicLayersHolder
            dynamicLayersHelperProvider, PositionHolder positionHolder) {
        super(componentHost, owneruid, dynamicLayersHelperProvider, positionHolder);
    }

    @Override
    public void onCreateView() {
        this.mRlChatRoomView = (FrameLayout) findFragmentViewById(R.id.rl_chat_room_activity);
        this.mTopBar = findFragmentViewById(R.id.chatroom_topbar);
    }

    @Override
    public void showGiftAnimation(@NonNull ChatroomGiftModel model) {
        int toUidsNum = model.toUids.size();
        final ArrayList<View> topViewList = new ArrayList<>();
        final ArrayList<View> viewList = new ArrayList<>();
        final ArrayList<Pair<Integer, Float>> luckyBagMarginList = new ArrayList<>();
        // Seat list with negative seats removed; it feeds only the middle effect and need not
        // match the view lists in length.
        List<Integer> toSeatIndexList = getToSeatIndexList(model);

        for (int index = 0; index < toUidsNum; index++) {
            int toUid = model.toUids.get(index);
            int toSeatIndex = this.jaldeVikManager.getSeatNoByUid(toUid);
            // A null view skips the receiver entirely, so luckyBagMarginList gets one entry per
            // found view, in receiver order across both view lists.
            View toView = getAniView(toUid == this.mOwUid, toSeatIndex, model.giftType);
            if (toView == null) {
                continue;
            }
            //如果麦位View是topbar
            if (toView == this.mTopBar) {
                topViewList.add(toView);
            } else {
                viewList.add(toView);
            }
            //如果是福袋，每个麦位需要上移多少
            luckyBagMarginList.add(getLuckyBagMarginTop(toSeatIndex));
        }

        int fromSeatIndex = this.jaldeVikManager.getSeatNoByUid(model.fromUid);
        View fromView = getAniView(model.fromUid == this.mOwUid, fromSeatIndex, model.giftType);
        String url = model.imageUrl;
        addAnimatorGiftView(fromView, topViewList, viewList, toSeatIndexList, url, model, luckyBagMarginList);
    }

    private void addAnimatorGiftView(View view, List<View> topViewList, List<View> viewList, List<Integer> toSeatIndexList, String url, ChatroomGiftModel model, List<Pair<Integer, Float>> luckyBagMarginList) {
        // A null URL or no resolved receiver view fails the task with code 1 at once, before any
        // layer is created.
        if (url == null || (viewList.isEmpty() && topViewList.isEmpty())) {
            Logger.warn(TAG, "addAnimatorGiftView: param error");
            this.mCommonGiftQueue.taskQueue.onTaskFail(1);
            return;
        }
        if (this.mSendGiftAnimationView == null) {
            initSendGiftAnimationView();
        }
        //是否全屏礼物（带特效礼物）
        boolean isFullScreenGift = model.isFullScreenGift() && !viewList.isEmpty();
        //普通礼物
        this.mSendGiftAnimationView.setOnAnimationListener(new SendGiftAnimationView.OnAnimationListener() {
            @Override
            public void onAnimationFinished(int giftType) {
                // The face packet is shown in addition to whichever branch follows; the
                // middle-effect and lucky-bag branches do not call onCommonAnimResult here.
                if (CommonGiftComponent.this.isInteractiveGift(model.giftType)) {
                    CommonGiftComponent.this.showInteractiveGiftAnimation(model, url);
                }
                //中型礼物效果
                if (isFullScreenGift) {
                    CommonGiftComponent.this.showMiddleGiftEffect(toSeatIndexList, model.aniUrl);
                } else {//福袋
                    if (model.giftType == 6) {
                        CommonGiftComponent.this.showLuckyBag(model);
                    } else {
                        // This giftType is the listener's parameter, not model.giftType: 1 reports
                        // 200 and any other value reports 5.
                        if (giftType == 1) {//普通礼物
                            CommonGiftComponent.this.onCommonAnimResult(model.giftType, 200);
                        } else {
                            CommonGiftComponent.this.onCommonAnimResult(model.giftType, 5);
                        }
                    }
                }
            }
        });
        addAnimationChildView(view, viewList, topViewList, url, model.giftType, luckyBagMarginList);
    }

    private int[] getCenterOfViewLocationInWindow(View currentView) {
        int[] result = new int[2];
        //相对于顶部窗口位置
        currentView.getLocationInWindow(result);
        // Adds half the size to the window position and truncates; a view at (100, 200) sized
        // 80x40 gives (140, 220).
        result[0] = (int) (result[0] + currentView.getWidth() / 2.0f);
        result[1] = (int) (result[1] + currentView.getHeight() / 2.0f);
        return result;
    }

    private void destroySendGiftAnimationView() {
        // Nulling the field makes the next gift build a fresh layer in addAnimatorGiftView.
        this.mDynamicLayersHelper.removeLayer(this.mSendGiftAnimationView);
        this.mSendGiftAnimationView = null;
    }

    private int[] getLocationInWindow(View currentView) {
        int[] result = new int[2];
        currentView.getLocationInWindow(result);
        return result;
    }

    private void addAnimationChildView(View view, List<View> viewList, List<View> topViewList, String url, int giftType, List<Pair<Integer, Float>> luckyBagMarginList) {
        // Half this size is subtracted from every centre below so each point is the icon's
        // top-left corner.
        int geftIconSize = AppUtils2.getResources().getDimensionPixelSize(R.dimen.bi);
        FrameLayout frameLayout = this.mRlChatRoomView;
        if (frameLayout == null) {
            Logger.error(TAG, "addAnimationChildView: mRlChatRoomView is null");
            // Without the frame no positions can be computed, so the view is told the animation
            // finished instead of starting one.
            this.mSendGiftAnimationView.notifyAnimationFinished();
            return;
        }

        int[] startLocation = getLocationInWindow(frameLayout);
        int[] startPosition = getCenterOfViewLocationInWindow(view);
        int[] childPosition = getCenterOfViewLocationInWindow(this.mRlChatRoomView);
        // Offsets are relative to the frame's top-left; frame at (0, 100), sender centre (140,
        // 220) and icon 60 give startX 110 and startY 90, while the end point is the frame's own
        // centre.
        int startX = ((startPosition[0] - startLocation[0]) - (geftIconSize / 2));
        int startY = ((startPosition[1] - startLocation[1]) - (geftIconSize / 2));
        int endX = ((childPosition[0] - startLocation[0]) - (geftIconSize / 2));
        int endY = ((childPosition[1] - startLocation[1]) - (geftIconSize / 2));
        List<int[]> viewPositionList = new ArrayList<>();
        for (int i = 0; i < viewList.size(); i++) {
            int[] position = getCenterOfViewLocationInWindow(viewList.get(i));
            position[0] = (position[0] - startLocation[0]) - (geftIconSize / 2);
            position[1] = (position[1] - startLocation[1]) - (geftIconSize / 2);
            viewPositionList.add(position);
        }
        List<int[]> topLocationList = new ArrayList<>();
        int[] topPosition = null;
        // The position is computed from the first top view only and the same array is added once
        // per top-bar receiver.
        for (int j = 0; j < topViewList.size(); j++) {
            if (topPosition == null) {
                topPosition = getCenterOfViewLocationInWindow(topViewList.get(j));
                topPosition[0] = (topPosition[0] - startLocation[0]) - (geftIconSize / 2);
                topPosition[1] = (topPosition[1] - startLocation[1]) - (geftIconSize / 2);
            }
            topLocationList.add(topPosition);
        }

        this.mSendGiftAnimationView.startGiftAnimation(url, startX, startY, endX, endY, viewList, viewPositionList, topLocationList, luckyBagMarginList, giftType);
    }

    /**
     * @param currentUserId 是否为房主
     * @param seatIndex     麦位下标
     * @param giftType      礼物类型：普通，交互
     * @return: View
     */
    private View getAniView(boolean currentUserId, int seatIndex, int giftType) {
        // Returns null when the seat component or the top bar is missing; showGiftAnimation then
        // skips that receiver.
        JaldeVikView jaldeVikView = this.mManager.get(JaldeVikView.class);
        if (jaldeVikView != null && mTopBar != null) {
            return jaldeVikView.getAniView(currentUserId, seatIndex, giftType, mTopBar);
        }
        return null;
    }

    private Pair<Integer, Float> getLuckyBagMarginTop(int seatIndex) {
        JaldeVikView jaldeVikView = this.mManager.get(JaldeVikView.class);
        if (jaldeVikView != null) {
            return jaldeVikView.getLuckyBagViewParams(seatIndex);
        }
        // Fallback when the seat component is missing: first value 0, second 1.4.
        return new Pair<>(0, 1.4f);
    }

    private void initSendGiftAnimationView() {
        this.mSendGiftAnimationView = new SendGiftAnimationView(((ActivityHost) this.mActivityServiceWrapper).getContext());
        // Both dimensions are -1, ViewGroup.LayoutParams.MATCH_PARENT, so the layer covers its
        // parent; it is added under R.id.common_gift.
        this.mSendGiftAnimationView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.mDynamicLayersHelper.addLayer(this.mSendGiftAnimationView, R.id.common_gift, false);
    }

    @Override
    public void onCommonAnimResult(int giftType, int resultCode) {
        // Acts only while an animation view exists; removal and the queue update are posted to it,
        // so they run after the current callback returns.
        FrameLayout frameLayout = this.mSendGiftAnimationView;
        if (frameLayout != null) {
            frameLayout.post(new Runnable() {
                @Override
                public void run() {
                    CommonGiftComponent.this.destroySendGiftAnimationView();
                    // 200 completes the task as a success; every other code is passed on to
                    // onTaskFail.
                    if (resultCode == 200) {
                        CommonGiftComponent.this.mCommonGiftQueue.taskQueue.onTaskSuccess();
                    } else {
                        CommonGiftComponent.this.mCommonGiftQueue.taskQueue.onTaskFail(resultCode);
                    }
                }
            });
        }
    }
}
