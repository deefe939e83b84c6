/*
 * Builds and runs the queue of onboarding guides shown over the chat room fragment, and answers
 * other components' requests about it. `onCreateView` creates an `ActivityGuideManager` whose
 * `initGuides` picks guides from the current room session (video call or not) and how new the user
 * is. It then adds `attachGuideView` to the manager's filter list and starts the manager against
 * the host activity. Other components find this object through its `GuideManager` registration.
 * They use it to push guides to the front or back of the queue, add or remove filters, and ask
 * whether a guide class is showing or queued. `attachGuideView` maps each guide type to an anchor
 * view, either in this fragment or in sibling components looked up through `mManager`. Destroying
 * the component destroys the manager.
 */
package com.yy.huanju.component.guide;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.guide.NewUserGuideRoomIntroduction;
import com.yy.huanju.guide.SlideGuideView;
import com.yy.huanju.widget.windows.ImeDetector;

import dora.voice.changer.R;

import app.ReviewerVipGuide;
import app.RenewGuide;
import app.OwnerVipGuide;
import app.chatroom.callback.PositionHolder;
import app.chatroom.im.RoomModeKt;
import app.chatroom.bottombar.listener.BottomBarMoreView;
import app.chatroom.guide.GuideManager;
import app.chatroom.viewmodel.RoomTagInfoView;
import app.config.uidcache.ConfigUidCache;
import emotion.preview.overlay.EmotionPreviewOverlay;
import emotion.preview.overlay.EmotionExpiryRemindTip;
import app.guide.ContentTwoGuide;
import app.guide.DefaultGuide;
import app.guide.FirstChargeFirstGuide;
import app.guide.FirstChargeSecondGuide;
import app.guide.JaldeVikGuide;
import app.guide.RoomIdGuide;
import app.guide2.ActivityGuideManager;
import app.guide2.GuideManager.GuideFilter; import app.guide2.GuideManager.QueueEntry;
import app.guide2.GuideView;
import app.jaldevik.JaldeVikView;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.helper.AppHelper;
import q.y.a.ime.ImeObservable;
import app.room.call.RoomSession;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

public class RoomGuideComponent extends ChatRoomFragmentComponent implements GuideManager {

    /**
     * Stays null until `onCreateView` finds a current room. Every queue and filter method checks
     * it first, so those calls do nothing before that point or in a session with no room.
     */
    private ActivityGuideManager mGuideViewGroupController = null;

    public RoomGuideComponent(@NonNull ComponentHost componentHost, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
    }

    /**
     * Each of these anchor lookups returns null when the sibling component is not registered in
     * `mManager`, and that null is passed straight on to `attach` as the anchor.
     */
    private View getGiftEntranceView() {
        BottomBarMoreView bottomBarMoreView = (BottomBarMoreView) mManager.get(BottomBarMoreView.class);
        return bottomBarMoreView != null ? bottomBarMoreView.getGiftInfo() : null;
    }

    private View getMicContainerIncludeOwner() {
        JaldeVikView seatView = (JaldeVikView) mManager.get(JaldeVikView.class);
        return seatView != null ? seatView.getMicContainerIncludeOwner() : null;
    }

    private View getMicMemberContainer() {
        JaldeVikView seatView = (JaldeVikView) mManager.get(JaldeVikView.class);
        return seatView != null ? seatView.getMicMemberContainer() : null;
    }

    private View getOwnerJaldeVikView() {
        JaldeVikView seatView = (JaldeVikView) mManager.get(JaldeVikView.class);
        return seatView != null ? seatView.getOwnerJaldeVikView() : null;
    }

    private View getOwnerSettingView() {
        RoomTagInfoView tagInfoView = (RoomTagInfoView) mManager.get(RoomTagInfoView.class);
        return tagInfoView != null ? tagInfoView.getOwnerSettingView() : null;
    }

    private View getToolEntranceView() {
        BottomBarMoreView bottomBarMoreView = (BottomBarMoreView) mManager.get(BottomBarMoreView.class);
        return bottomBarMoreView != null ? bottomBarMoreView.getToolInfo() : null;
    }

    private View getToolView() {
        BottomBarMoreView bottomBarMoreView = (BottomBarMoreView) mManager.get(BottomBarMoreView.class);
        return bottomBarMoreView != null ? bottomBarMoreView.getMoreBtnView() : null;
    }

    /**
     * Puts the guide at the head of the manager's queue with the given delay, so it goes ahead of
     * guides already waiting.
     */
    @Override
    public void addGuide2Queue(@NonNull GuideView guideView, long delay) {
        if (mGuideViewGroupController != null) {
            mGuideViewGroupController.enqueueFirst(guideView, delay);
            // Nothing is showing: dispatch the next guide right away
            if (mGuideViewGroupController.currentEntry == null && mGuideViewGroupController.timer != null) {
                mGuideViewGroupController.timer.schedule(0L);
            }
        }
    }

    /**
     * Same as `addGuide2Queue`, except the guide joins the end of the queue and waits behind
     * everything already queued.
     */
    @Override
    public void addGuide2QueueTail(@NonNull GuideView guideView, long delay) {
        if (mGuideViewGroupController != null) {
            mGuideViewGroupController.enqueue(guideView, delay);
            // Nothing is showing: dispatch the next guide right away
            if (mGuideViewGroupController.currentEntry == null && mGuideViewGroupController.timer != null) {
                mGuideViewGroupController.timer.schedule(0L);
            }
        }
    }

    /**
     * Keeps the manager's filter list free of duplicates. The `contains` check means adding the
     * same listener twice leaves a single entry.
     */
    @Override
    public void addGuideOnAttachListener(GuideFilter listener) {
        if (mGuideViewGroupController != null && !mGuideViewGroupController.filters.contains(listener)) {
            mGuideViewGroupController.filters.add(listener);
        }
    }

    /**
     * Compares canonical class names rather than using `instanceof`, so a subclass of `clz` does
     * not match. The current entry is checked first and then each queued entry. For example, with
     * `SlideGuideView` showing and `clz` equal to `SlideGuideView`, it returns true without
     * scanning the queue.
     */
    @Override
    public boolean isGuideShowingOrWaiting(Class clz) {
        if (mGuideViewGroupController != null) {
            QueueEntry entry = mGuideViewGroupController.currentEntry;
            if (entry == null || entry.guideView == null || !entry.guideView.getClass().getCanonicalName().equals(clz.getCanonicalName())) {
                for (QueueEntry queue : mGuideViewGroupController.queue) {
                    if (queue.guideView.getClass().getCanonicalName().equals(clz.getCanonicalName())) {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated() {

    }

    /**
     * With no current room it returns before creating a controller, and every `GuideManager` call
     * on this component then stays a no-op for its lifetime.
     */
    @Override
    public void onCreateView() {
        RoomSession sessionHolder = RoomSessionManager.getInstance().getCurrentRoom();
        if (sessionHolder == null) {
            return;
        }
        ActivityGuideManager controller = new ActivityGuideManager() {
            @Override
            public void initGuides() {
                // The slide guide is queued for every room, and the video-call overlays follow it
                // only when the session is a video call. The room introduction is queued with a
                // 2000 delay, and only for users registered within a week while
                // `RoomModeKt.isModeTwo()` is false.
                enqueue(new SlideGuideView(), 0);
                if (sessionHolder.isVideoCall()) {
                    enqueue(new EmotionPreviewOverlay(), 0);
                }
                if (sessionHolder.isVideoCall()) {
                    enqueue(new EmotionExpiryRemindTip(), 0);
                }
                if (AppHelper.isRegisteredWithinWeek() && !RoomModeKt.isModeTwo()) {
                    enqueue(new NewUserGuideRoomIntroduction(), 2000);
                }

                // A new user gets only one seat-related guide, chosen by call type: JaldeVikGuide
                // for a voice room and ContentTwoGuide for a video call.
                boolean isNewUser = AppHelper.isNewUser2();
                if (isNewUser && !sessionHolder.isVideoCall()) {
                    enqueue(new JaldeVikGuide(), 0);
                }
                if (isNewUser && sessionHolder.isVideoCall()) {
                    enqueue(new ContentTwoGuide(), 0);
                }
            }

            @Override
            public ImeObservable createStateProvider(AppCompatActivity appCompatActivity) {
                // Gives the manager an `ImeDetector` built on the activity as its source of
                // keyboard state.
                return new ImeDetector(appCompatActivity, null);
            }
        };
        mGuideViewGroupController = controller;
        // Registers this component's own anchoring method in the same filter list that
        // `addGuideOnAttachListener` extends, and it is in place before `start` is called.
        GuideFilter filter = this::attachGuideView;
        if (!controller.filters.contains(filter)) {
            controller.filters.add(filter);
        }
        // The context is cast to `Activity`, so the host context must be an activity. The value
        // 1000 is passed to `start` unchanged.
        mGuideViewGroupController.start((Activity) mActivityServiceWrapper.getContext(), 1000);
    }

    /**
     * Returns the result of `attach` for the first matching guide type, or false for types with no
     * mapping. Several guides share an anchor: the slide guide and room introduction use the root
     * room layout, both VIP renewal guides use the more button, and both emotion guides use the
     * emotion button.
     */
    public boolean attachGuideView(GuideView guideView) {
        if (guideView instanceof JaldeVikGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getMicMemberContainer(), null);
        } else if (guideView instanceof ContentTwoGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.img_chatroom_mem_mute), null);
        } else if (guideView instanceof NewUserGuideRoomIntroduction) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.rl_chat_room_activity), null);
        } else if (guideView instanceof RoomIdGuide) {
            // For `RoomIdGuide`, walks the member seats and anchors to the nickname view of the
            // first seat whose uid is nonzero and not the local user. That uid is turned back into
            // a seat number to find the view. For example, seats holding uid 0, the local uid,
            // then 42 anchor to seat 42's nickname. With no such seat or no seat component, it
            // falls through to false.
            JaldeVikView jaldeVikView = mManager.get(JaldeVikView.class);
            if (jaldeVikView != null) {
                // Point at the nickname of the first other user on a seat
                for (JaldeVikData micData : JaldeVikManager.getInstance().memberSeats) {
                    if (micData != null && micData.getUid() != 0 && micData.getUid() != ConfigUidCache.getInstance().getUid()) {
                        return guideView.attach((Activity) mActivityServiceWrapper.getContext(),
                                jaldeVikView.getNicknameViewByIndex(JaldeVikManager.getInstance().getSeatNoByUid(micData.getUid())),
                                null);
                    }
                }
            }
        } else if (guideView instanceof DefaultGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.svga_gif_entrance), null);
        } else if (guideView instanceof ReviewerVipGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getToolView(), null);
        } else if (guideView instanceof RenewGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getToolView(), null);
        } else if (guideView instanceof OwnerVipGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getOwnerSettingView(), null);
        } else if (guideView instanceof FirstChargeFirstGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getGiftEntranceView(), null);
        } else if (guideView instanceof FirstChargeSecondGuide) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), getToolEntranceView(), null);
        } else if (guideView instanceof SlideGuideView) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.rl_chat_room_activity), null);
        } else if (guideView instanceof EmotionPreviewOverlay) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.btn_chatroom_emotion), null);
        } else if (guideView instanceof EmotionExpiryRemindTip) {
            return guideView.attach((Activity) mActivityServiceWrapper.getContext(), findFragmentViewById(R.id.btn_chatroom_emotion), null);
        }
        return false;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Runs the base teardown before destroying the guide manager, and the manager is destroyed
        // only if `onCreateView` created one.
        super.onDestroy(owner);
        if (mGuideViewGroupController != null) {
            mGuideViewGroupController.destroy();
        }
    }

    /**
     * Registering under `GuideManager` makes this instance the one other components receive for
     * that interface until `unregisterComponent` removes it.
     */
    @Override
    public void registerComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).register(GuideManager.class, this);
    }

    @Override
    public void removeGuideOnAttachListener(GuideFilter listener) {
        if (mGuideViewGroupController != null && mGuideViewGroupController.filters.contains(listener)) {
            mGuideViewGroupController.filters.remove(listener);
        }
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
        ((ComponentRegistry) lookup).unregister(GuideManager.class);
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        // Subscribes to no bus events, which is why `onEvent` is empty.
        return new ComponentBusEvent[0];
    }

    public void onEvent(ComponentBusEvent event, @Nullable SparseArray<Object> args) {
    }

}
