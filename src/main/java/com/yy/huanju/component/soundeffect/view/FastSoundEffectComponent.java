/*
 * Owns the floating quick sound-effect panel in a chat room. On view creation it subscribes to the
 * mic manager's listener list and to the event center, and on destroy it unsubscribes from both.
 * The panel is shown on view creation only if the user owns the room or holds a seat and the
 * session's fastSoundEffectOpened flag is set; leaving the mic clears the flag and removes the
 * panel. Showing and removing the panel announce the new float status to FloatStatusListener
 * observers, while edit and play callbacks refresh the panel's text and highlight. The component
 * registers itself in the lookup as the FastSoundEffectCallback.
 */
package com.yy.huanju.component.soundeffect.view;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.event.Publisher;

import dora.voice.changer.R;

import app.chatroom.callback.PositionHolder;
import app.activity.host.ActivityHost;
import app.soundeffect.listener.FastSoundEffectCallback;
import app.soundeffect.listener.FloatStatusListener;
import app.soundeffect.listener.SoundEffectEditListener;
import app.soundeffect.listener.SoundEffectPlayListener;
import app.soundeffect.model.SoundEffectItem;
import q.y.a.eventcenter.EventCenter;
import q.y.a.eventcenter.EventRegistry;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import app.media.transfer.DynamicLayersHelper;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.sdk.room.call.service.controller.mic.result.JaldeVikOperateRes;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

@Metadata
public final class FastSoundEffectComponent extends ChatRoomFragmentComponent implements FastSoundEffectCallback, JaldeVikManager.JaldeVikListener, SoundEffectEditListener, SoundEffectPlayListener {
    /**
     * Null while no panel exists; showFastSoundEffectView checks it so it never builds a second
     * panel over the first.
     */
    private FastSoundEffectView mFastSoundEffectView;
    private final DynamicLayersHelper mDynamicLayersHelper;
    /**
     * The singleton is captured once at construction, so onCreateView and onDestroy add and remove
     * the listener on the same instance.
     */
    private final JaldeVikManager jaldeVikManager;

    public FastSoundEffectComponent(ComponentHost<?> componentHost, PositionHolder positionHolder, DynamicLayersHelper.DynamicLayersHolder dynamicLayersHolder) {
        super(componentHost, positionHolder);
        Intrinsics.checkNotNullParameter(componentHost, "help");
        Intrinsics.checkNotNullParameter(dynamicLayersHolder, "dynamicLayersHelper");
        DynamicLayersHelper dynamicLayersHelper = dynamicLayersHolder.getDynamicLayersHelper();
        Intrinsics.checkNotNullExpressionValue(dynamicLayersHelper, "dynamicLayersHelper.dynamicLayersHelper");
        this.mDynamicLayersHelper = dynamicLayersHelper;
        this.jaldeVikManager = JaldeVikManager.getInstance();
    }

    @Override
    public void onCreateView() {
        // Paired with removeListener in onDestroy; without that, the manager would keep calling a
        // destroyed component.
        this.jaldeVikManager.listeners.addListener(this);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        Handler mainHandler = EventRegistry.mainHandler;
        // registers this component as an event observer bound to the lifecycle
        EventCenter.addObserverWithLifecycle(lifecycle, this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        // Undoes both subscriptions made in onCreateView.
        this.jaldeVikManager.listeners.removeListener(this);
        EventRegistry.observers.remove(this);
    }

    /**
     * Of the mic callbacks here, only onSelfLeaveMic does anything; this one and the others are
     * empty.
     */
    @Override
    public void onMemJaldeVikStatusChange(List<Integer> list) {
    }

    @Override
    public void onMemSpeakChange(int seatIndex, boolean isSpeaking, int volume) {
    }

    @Override
    public void onMicNobleLevelChange() {
    }

    @Override
    public void onJaldeVikInvited(int seatIndex) {
    }

    @Override
    public void onJaldeVikKickNotify(int seatIndex) {
    }

    @Override
    public void onJaldeVikOperateRes(int index, int seatState, int type, @NonNull JaldeVikOperateRes operateResult) {
    }

    @Override
    public void onMicVipCardChange() {
    }

    @Override
    public void onMicsRefresh() {
    }

    @Override
    public void onMyJaldeVikLocked() {
    }

    @Override
    public void onMyMusicEnableChange(boolean enabled) {
    }

    @Override
    public void onOwnerJaldeVikStatusChange() {
    }

    @Override
    public void onOwnerSpeakChange(boolean flag, int volume) {
    }

    @Override
    public void onPKOwnerSpeakChange(boolean isSpeaking, int volume) {
    }

    @Override
    public void onPkOwnerJaldeVikStatusChange() {
    }

    public void onPkOwnerNobleLevelChange() {
    }

    @Override
    public void onPkOwnerVipCardChange() {
    }

    @Override
    public void onSelfLeaveMic() {
        // Clearing the flag before removing the panel means a later onViewCreated will not reopen
        // it until something sets the flag again.
        RoomSessionManager.getInstance().fastSoundEffectOpened = false;
        removeFastSoundEffectView();
    }

    @Override
    public void onViewCreated() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        boolean isSelfOwner = currentRoom != null && ((RoomEntity) currentRoom).isSelfOwner();
        // Both parts are required; for example, a room owner whose flag is false gets no panel,
        // and neither does a user with the flag set but no seat.
        if ((isSelfOwner || JaldeVikManager.getInstance().hasMySeat()) && RoomSessionManager.getInstance().fastSoundEffectOpened) {
            showFastSoundEffectView();
        }
    }

    @Override
    public void registerComponent(Lookup lookup) {
        // Registered under the interface type, so other components fetch this instance by
        // FastSoundEffectCallback.class; unregisterComponent removes the same key.
        Intrinsics.checkNotNullParameter(lookup, "componentManager");
        ((ComponentRegistry) lookup).register(FastSoundEffectCallback.class, this);
    }

    @Override
    public void removeFastSoundEffectView() {
        // Removes the container layer that FastSoundEffectView's constructor added under this id.
        this.mDynamicLayersHelper.removeLayerById(R.id.fast_sound_effect_view);
        this.mFastSoundEffectView = null;
        // Looks up the Publisher for FloatStatusListener, creating it and caching it in the shared
        // map on first use. The proxy hands the onFastSoundFloatStatusChanged call to that
        // Publisher, which was built with the shared observer registry.
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(FloatStatusListener.class);
        if (publisher == null) {
            publisher = new Publisher<>(FloatStatusListener.class, EventRegistry.observers);
            publishers.put(FloatStatusListener.class, publisher);
        }
        ((FloatStatusListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onFastSoundFloatStatusChanged(false);
    }

    @Override
    public void showFastSoundEffectView() {
        // A second call while a panel exists does nothing and sends no float-status event.
        if (this.mFastSoundEffectView != null) {
            return;
        }
        Context context = ((ActivityHost) this.mActivityServiceWrapper).getContext();
        Intrinsics.checkNotNullExpressionValue(context, "mActivityServiceWrapper.context");
        // The view's constructor adds itself to the dynamic layers, so building it is enough to
        // put it on screen.
        FastSoundEffectView fastSoundEffectView = new FastSoundEffectView(context, this.mDynamicLayersHelper, this.mManager);
        this.mFastSoundEffectView = fastSoundEffectView;
        Map publishers = EventRegistry.publishers;
        // Uses the same lookup-or-create publisher step as removeFastSoundEffectView, but
        // announces true.
        Publisher publisher = (Publisher) publishers.get(FloatStatusListener.class);
        if (publisher == null) {
            publisher = new Publisher<>(FloatStatusListener.class, EventRegistry.observers);
            publishers.put(FloatStatusListener.class, publisher);
        }
        ((FloatStatusListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onFastSoundFloatStatusChanged(true);
    }

    @Override
    public void soundEffectEditDone(List<SoundEffectItem> soundEffectList) {
        Intrinsics.checkNotNullParameter(soundEffectList, "soundEffectList");
        FastSoundEffectView fastSoundEffectView = this.mFastSoundEffectView;
        if (fastSoundEffectView != null) {
            Intrinsics.checkNotNullParameter(soundEffectList, "soundEffectList");
            // Replaces the panel's list outright. refreshHighlight then updates the names and
            // colors, but only when the new list has at least three entries.
            fastSoundEffectView.soundEffectList = soundEffectList;
            fastSoundEffectView.refreshHighlight();
        }
    }

    @Override
    public void soundEffectStart(SoundEffectItem entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        FastSoundEffectView fastSoundEffectView = this.mFastSoundEffectView;
        if (fastSoundEffectView != null) {
            // Start and stop both just re-read the playing name from SoundEffectManager through
            // refreshHighlight, so the entity argument is not used beyond its null check.
            fastSoundEffectView.refreshHighlight();
        }
    }

    @Override
    public void soundEffectStop(SoundEffectItem entity) {
        Intrinsics.checkNotNullParameter(entity, "entity");
        FastSoundEffectView fastSoundEffectView = this.mFastSoundEffectView;
        if (fastSoundEffectView != null) {
            fastSoundEffectView.refreshHighlight();
        }
    }

    @Override
    public void unregisterComponent(Lookup lookup) {
        Intrinsics.checkNotNullParameter(lookup, "componentManager");
        ((ComponentRegistry) lookup).unregister(FastSoundEffectCallback.class);
    }

    @Override
    public ComponentBusEvent[] getEvents() {
        // Subscribes to no component bus events, and onEvent has an empty body.
        return new ComponentBusEvent[0];
    }

    public void onEvent(ComponentBusEvent componentBusEvent, SparseArray<Object> sparseArray) {
    }

    @Override
    public void onAnonymousMemSpeakChanged(int seatIndex, boolean isSpeaking) {
    }
}
