/*
 * Chat-room component that acts as the room's emotion panel view. It registers itself in the
 * component registry under EmotionPanelView, controls whether emotions may be sent, and opens the
 * emotion panel fragment. On the room activity's create event from the component bus, it asks the
 * emotion package manager to fetch package info with the stored emotion setting. setReceiveEnable
 * switches sending on or off. When it is given an emotion, it also schedules a main-thread task
 * that turns sending back on after the emotion's total play time. onDestroy cancels that task.
 */
package com.yy.huanju.emotion;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.chatroom.callback.PositionHolder;
import app.emotion.panel.EmotionPanelView;
import app.pref.Preferences;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.emotion.protocol.HelloEmotionInfo;
import com.yy.huanju.emotion.service.EmotionPackageManager;

import app.core.MainThreadHandler;
import service.component.ComponentHost;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;

@Metadata
public final class EmotionComponent extends ChatRoomFragmentComponent implements EmotionPanelView {
    public static final Companion Companion = new Companion(null);
    private static final String TAG = "EmotionComponent";
    /**
     * Holds the latest scheduled re-enable task so that onDestroy can cancel it.
     */
    private Runnable autoRecoverTask;
    private boolean canSendEmotion;
    /**
     * Stored and exposed through the getter and setter; nothing in this class reads it.
     */
    private long mRoomId;

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }
    }

    public EmotionComponent(ComponentHost<?> help, PositionHolder positionHolder, long mRoomId) {
        super(help, positionHolder);
        Intrinsics.checkNotNullParameter(help, "help");
        this.mRoomId = mRoomId;
        // Sending is allowed until setReceiveEnable turns it off.
        this.canSendEmotion = true;
    }

    @Override // app.emotion.panel.EmotionPanelView
    public boolean canSendEmotion() {
        return this.canSendEmotion;
    }

    public final long getMRoomId() {
        return this.mRoomId;
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Cancels a pending re-enable so it cannot run after the component is destroyed.
        Runnable it = this.autoRecoverTask;
        MainThreadHandler.handler.removeCallbacks(it);
    }

    @Override
    public void onEvent(ComponentBusEvent event, SparseArray<Object> sparseArray) {
        // This is the only event the component subscribes to, through getEvents.
        if (event == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE) {
            EmotionPackageManager.instance.fetchEmotionPackageInfo(false, Preferences.environment.emotionSetting.getValue(), false);
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        super.onStop(owner);
    }

    /**
     * Registering under the interface type lets other components look this one up as
     * EmotionPanelView.
     */
    @Override
    public void registerComponent(Lookup componentManager) {
        Intrinsics.checkNotNullParameter(componentManager, "componentManager");
        ((ComponentRegistry) componentManager).register(EmotionPanelView.class, this);
    }

    public final void setMRoomId(long mRoomId) {
        this.mRoomId = mRoomId;
    }

    @Override // app.emotion.panel.EmotionPanelView
    public void setReceiveEnable(boolean enable, HelloEmotionInfo helloEmo) {
        CommonUtils.logEBool("[emotion_send] switch emotion enable : ", enable, TAG);
        this.canSendEmotion = enable;
        // Without an emotion, the switch takes effect with no automatic recovery.
        if (helloEmo != null) {
            // re-enable sending once the emotion has finished playing
            this.autoRecoverTask = () -> setReceiveEnable(true, null);
            // Example: a 3000 ms emotion turns sending off now and back on 3000 ms later.
            long totalPlayTime = helloEmo.getTotalPlayTimeInMilliSecond();
            CommonUtils.logELong("emotion duration = ", totalPlayTime, TAG);
            Runnable it = this.autoRecoverTask;
            MainThreadHandler.handler.removeCallbacks(it);
            Runnable it2 = this.autoRecoverTask;
            // The task calls setReceiveEnable(true, null), which turns sending back on and, with
            // no emotion, schedules nothing further.
            MainThreadHandler.handler.postDelayed(it2, totalPlayTime);
        }
    }

    @Override // app.emotion.panel.EmotionPanelView
    public void showEmotionPanelFragment() {
        FragmentManager it = getRoomFragmentManager();
        // Skipped when no room fragment manager is available.
        if (it != null) {
            EmotionPanelFragment.Companion.show(0, it);
        }
    }

    @Override
    public void unregisterComponent(Lookup componentManager) {
        Intrinsics.checkNotNullParameter(componentManager, "componentManager");
        ((ComponentRegistry) componentManager).unregister(EmotionPanelView.class);
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // Returns only the activity create event that onEvent handles.
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE};
    }

    @Override
    public void onViewCreated() {
    }
}
