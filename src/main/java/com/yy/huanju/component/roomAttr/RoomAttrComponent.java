/*
 * Keeps a chat-room fragment in step with room attribute changes: the RoomAttrCallback registered
 * in onCreate turns room-session notifications into component-bus posts, window lock flags, stat
 * reports and a chat-line notice on tag change. The last known tag is cached in curRoomTag so
 * repeated updates with the same value are dropped, and initStatus replays the current tag and
 * lock state once at creation. The user-stream and audio listeners are attached only when the
 * activity's global-layout bus event arrives, and onDestroy detaches all three callbacks and the
 * event-center observer. Tag changes are also broadcast to RoomTagListener observers through a
 * proxy publisher, while secondary-tag and template changes recompute the game-card send widget.
 */
package com.yy.huanju.component.roomAttr;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;

import app.chatroom.msg.ChatRoomManager;
import app.chatroom.callback.PositionHolder;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;
import app.room.tag.listener.RoomTagListener;
import app.activity.host.ActivityHost;
import q.y.a.t1.dorvotor.TimelineView;
import app.client.core.component.roomattr.IRoomAttrComponent;
import app.flags2.FlagStore;
import q.y.a.eventcenter.EventRegistry;
import app.room.session.RoomAudioListener;
import app.client.core.room.session.RoomAttrCallback;
import app.room.session.RoomSessionManager;
import app.client.core.roominfo.model.util.RoomInfoHelper;
import app.jaldevik.template2.TemplateStateListener;
import app.stat2.ReportStat;
import app.navigation.page.PageNameRegistry;
import app.chat.item.RoomTopicHolder;
import kotlin.collections.MapsKt;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;
import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.jaldevik.TemplateManager;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import service.component.ComponentHost;
import service.component.bus.BusEvent;
import service.component.registry.ComponentRegistry;
import service.component.registry.Lookup;
import app.room.call.RoomSession;
import app.room.call.MediaUserListener;
import app.room.call.VideoStateListener;
import app.room.entity.RoomEntity;
import app.service.ServiceLocator;
import app.livestats.StatReporter;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 聊天室的房间属性
 */
public final class RoomAttrComponent extends ChatRoomFragmentComponent implements IRoomAttrComponent,
        RoomTagListener,
        TemplateStateListener {

    private static final String TAG = "RoomAttrComponent";

    public static final RoomAttrComponent.Companion Companion = new RoomAttrComponent.Companion(null);

    /**
     * Last room tag seen; null means none yet. onRoomTagUpdated compares against it both to skip
     * repeats and to decide whether a chat notice is due.
     */
    private Integer curRoomTag;

    /**
     * Host whose post bus carries the events emitted by the handle* methods.
     */
    private final ComponentHost<?> iHelper;

    /**
     * User-stream listener, attached in registerRoomAttrListener and removed in onDestroy.
     */
    private final MediaUserListener roomUserCallback;

    /**
     * Speaker and mic listener that forwards each change as a bus event, with the same attach and
     * detach points as roomUserCallback.
     */
    private final VideoStateListener devCallback;

    /**
     * Main room-event callback, registered in onCreate and also called directly by initStatus to
     * seed the cached tag.
     */
    private final RoomAttrCallback roomAttrCallback;

    public RoomAttrComponent(ComponentHost iHelper,
            PositionHolder activityServiceWrapper) {
        super(iHelper, activityServiceWrapper);
        this.iHelper = iHelper;
        roomUserCallback = new RoomUserCallback();
        devCallback = new RoomAudioListener() {
            @Override
            public void onSpeakerChanged(boolean on) {
                RoomAttrComponent.this.handleSoundStatusChange();
            }

            @Override
            public void onMicChanged(boolean on) {
                RoomAttrComponent.this.handleMicStatusChange();
            }
        };
        roomAttrCallback = new RoomAttrCallback() {
            @Override
            public void onRoomAttrChanged(int flags, boolean success) {
                // On a successful change with bit 0x80 set, the tag is re-read from the current
                // room entity instead of trusting the cache; no current room clears the cache to
                // null.
                if (success && (flags & 0x80) != 0) {
                    RoomAttrComponent component = RoomAttrComponent.this;
                    RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
                    component.curRoomTag = room != null ? Integer.valueOf(((RoomEntity) room).tag) : null;
                    RoomAttrComponent.this.handleRoomTagChange();
                    RoomAttrComponent.this.notifyRoomTagMayChanged();
                    RoomAttrComponent.this.handleRoomSecondTagChange();
                }
                // Bit 2 is checked whether or not the change succeeded, so the lock state is
                // refreshed even on failure.
                if ((flags & 2) != 0) {
                    RoomAttrComponent.this.checkIsRoomLocked();
                }
            }

            @Override
            public void onAudienceMicStatusChanged(int status, boolean changed) {
                RoomAttrComponent.this.handleAudienceMicStatus(status);
            }

            @Override
            public void onRoomTagUpdated(int roomTag) {
                // A notice is added only when a previous tag is known, differs from the new one,
                // and the user is not the owner; e.g. cached 3, update 5 from a guest adds a line
                // with the label of (byte) 5, with values above 127 wrapping negative in that
                // cast.
                if (RoomAttrComponent.this.curRoomTag != null) {
                    Integer integer = RoomAttrComponent.this.curRoomTag;
                    if (integer == null || integer.intValue() != roomTag) {
                        RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
                        if (!(room != null && ((RoomEntity) room).isOwner())) {
                            GroupChatPanel tagApi = ServiceLocator.get(GroupChatPanel.class);
                            String tagName = tagApi != null ? tagApi.formatLabel((byte) roomTag) : null;
                            // A missing label is formatted as an empty string so the message still
                            // renders.
                            String string = AppUtils2.getFormattedString(
                                    R.string.blq, new Object[]{tagName == null ? "" : tagName});
                            ChatRoomManager.getInstance().imCtrl
                                    .addRichMessage(new SpannableStringBuilder(string),
                                            new RoomTopicHolder.ExtraInfo(AppUtils2.getString(R.string.lh), false, null,
                                                    null, 14));
                        }
                    }
                }
                // Independent of the notice, the cache and the three tag events change only on a
                // real difference; a first update finds null, stores the tag and posts.
                Integer integer = RoomAttrComponent.this.curRoomTag;
                if (integer == null || integer.intValue() != roomTag) {
                    RoomAttrComponent.this.curRoomTag = roomTag;
                    RoomAttrComponent.this.handleRoomTagChange();
                    RoomAttrComponent.this.notifyRoomTagMayChanged();
                    RoomAttrComponent.this.handleRoomSecondTagChange();
                }
            }

            @Override
            public void onRoomPropertyChanged(boolean success, int type, int value) {
                if (!success) {
                    return;
                }
                // Type 7 takes the same re-read path as the 0x80 flag in onRoomAttrChanged.
                if (type == 7) {
                    RoomAttrComponent component = RoomAttrComponent.this;
                    RoomSession room = RoomSessionManager.getInstance().getCurrentRoom();
                    component.curRoomTag = room != null ? Integer.valueOf(((RoomEntity) room).tag) : null;
                    RoomAttrComponent.this.handleRoomTagChange();
                    RoomAttrComponent.this.notifyRoomTagMayChanged();
                    RoomAttrComponent.this.handleRoomSecondTagChange();
                }
            }

            @Override
            public void onVoiceEnableChanged(int type, boolean enabled) {
                // Only type 0 is reported; other voice types are ignored.
                if (type != 0) {
                    return;
                }
                RoomAttrComponent.this.handleRoomVoiceEnable(enabled);
            }
        };
    }

    /**
     * A room counts as locked only when it exists and its entity flag is set; owners also report
     * the state as "1" or "0" under "isLocked".
     */
    private final void checkIsRoomLocked() {
        boolean isLocked;
        RoomSession room = RoomInfoHelper.getRoom();
        if (room == null || !((RoomEntity) room).isLocked) {
            isLocked = false;
        } else {
            isLocked = true;
        }
        handleRoomLocked(isLocked);
        if (RoomInfoHelper.isRoomOwner()) {
            String lockedValue = String.valueOf(isLocked ? 1 : 0);
            ReportStat.report(2,
                    MapsKt.mapOf(new Pair<>("isLocked", lockedValue)));
        }
    }

    private final void handleAudienceMicStatus(int status) {
        ComponentBusEvent componentBusEvent = ComponentBusEvent.EVENT_AUDIENCE_MIC_STATUS_CHANGED;
        iHelper.getPostComponentBus().post(componentBusEvent, null);
    }

    private final void handleMicStatusChange() {
        iHelper.getPostComponentBus().post(
                ComponentBusEvent.EVENT_UPDATE_MY_MIC_STATE, null);
    }

    /**
     * Nothing happens without a chat-room activity. When the feature flag checked here is enabled,
     * a locked room is treated as unlocked, so the window flag is cleared.
     */
    private final void handleRoomLocked(boolean locked) {
        Activity activity = requireChatRoomActivity();
        if (activity != null) {
            if (locked) {
                locked = !FlagStore.instance.isFlagEnabled(49987);
            }
            // 8192 is FLAG_SECURE: blocks screenshots of a locked room
            if (locked) {
                activity.getWindow().addFlags(8192);
            } else {
                activity.getWindow().clearFlags(8192);
            }
        }
    }

    private final void handleRoomSecondTagChange() {
        iHelper.getPostComponentBus().post(
                ComponentBusEvent.EVENT_SECONDARY_ROOM_TAG_CHANGED, null);
    }

    private final void handleRoomTagChange() {
        iHelper.getPostComponentBus().post(ComponentBusEvent.EVENT_ROOM_TAG_CHANGED,
                null);
    }

    /**
     * Reports the voice switch with the activity's page id and "ON" or "OFF" as the state.
     */
    private final void handleRoomVoiceEnable(boolean enabled) {
        StatReporter reporter = StatReporter.Holder.instance;
        String pageId = ((ActivityHost) this.mActivityServiceWrapper).getActivity()
                .getPageId();
        String simpleName = ChatRoomActivity.class.getSimpleName();
        String switchState = enabled ? "ON" : "OFF";
        reporter.report("0103002",
                PageNameRegistry.buildReportParams(pageId, ChatRoomActivity.class, simpleName, switchState));
    }

    private final void handleSoundStatusChange() {
        iHelper.getPostComponentBus().post(
                ComponentBusEvent.EVENT_UPDATE_MY_SOUND_STATE, null);
    }

    /**
     * Delegates to initStatus, so observers start from the room's current tag and lock state.
     */
    private final void initObserver() {
        initStatus();
    }

    private final void notifyRoomTagMayChanged() {
        // Broadcast to every registered RoomTagListener through the event center's proxy publisher
        Map publishers = EventRegistry.publishers;
        // Publishers are created lazily, one per listener interface, and cached in the shared map
        // so later broadcasts reuse them.
        Publisher publisher = (Publisher) publishers.get(RoomTagListener.class);
        if (publisher == null) {
            publisher = new Publisher<>(RoomTagListener.class, EventRegistry.observers);
            publishers.put(RoomTagListener.class, publisher);
        }
        ((RoomTagListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(),
                new Class[]{publisher.eventClass}, publisher)).onFirstRoomTagChanged();
    }

    /**
     * Called only from onEvent on the global-layout event, so these listeners start after the
     * activity's first layout.
     */
    private final void registerRoomAttrListener() {
        RoomSessionManager.getInstance().addRoomCallback(
                roomUserCallback);
        RoomSessionManager.getInstance().addAudioListener(devCallback);
    }

    /**
     * The widget shows only when the timeline view exists, the secondary tag is neither 10001 nor
     * 9999, no template is active, and RoomInfoHelper allows it; e.g. secondary tag 9999 hides it
     * regardless of the rest.
     */
    private final void updateGameCardSendVisibleStatus() {
        TimelineView f1 = mManager.get(TimelineView.class);
        if (f1 != null) {
            GroupChatPanel tagApi = ServiceLocator.get(GroupChatPanel.class);
            boolean showGameCard = false;
            RoomTagInfo tagInfo = tagApi != null ? tagApi.getState() : null;
            // A null tag state fails both tag comparisons and so does not block the card.
            if (!((tagInfo != null && tagInfo.getSecondaryTagId() == 10001) || (tagInfo != null && tagInfo.getSecondaryTagId() == 9999))
                    && !TemplateManager.INSTANCE.isTemplateActive()) {
                showGameCard = RoomInfoHelper.canShowGameCard();
            }
            f1.updateGameCardSendWidget(showGameCard);
        }
    }

    /**
     * Turns the speaker on only when it is off; an enabled speaker is left alone.
     */
    @Override
    public void checkAndSwitchSound() {
        RoomSessionManager manager = RoomSessionManager.getInstance();
        if (!manager.roomSpeakerEnabled) {
            manager.setSpeakerEnabled(true);
        }
    }

    public final ComponentHost<?> getIHelper() {
        return this.iHelper;
    }

    /**
     * A missing tag is passed as 0. At creation curRoomTag is null, so this posts the tag events
     * but adds no chat notice, then applies the lock state.
     */
    public final void initStatus() {
        RoomAttrCallback callback = this.roomAttrCallback;
        Integer integer = RoomInfoHelper.getRoomTag();
        callback.onRoomTagUpdated(integer != null ? integer.intValue() : 0);
        checkIsRoomLocked();
    }

    /**
     * The callback is registered before initStatus, so changes arriving after the initial read are
     * still delivered.
     */
    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        super.onCreate(lifecycleOwner);
        RoomSessionManager.getInstance().addRoomEventListener(
                this.roomAttrCallback);
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        initObserver();
    }

    /**
     * Undoes onCreate and registerRoomAttrListener, and removes this component from the
     * event-center observers added by AddObserverAction.
     */
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        RoomSessionManager.getInstance().removeRoomEventListener(
                this.roomAttrCallback);
        RoomSessionManager.getInstance().removeRoomCallback(this.roomUserCallback);
        RoomSessionManager.getInstance().removeAudioListener(this.devCallback);
        EventRegistry.observers.remove(this);
    }

    /**
     * Left empty: this component broadcasts the event itself and reacts through onRoomTagChanged
     * instead.
     */
    @Override
    public void onFirstRoomTagChanged() {
    }

    /**
     * A tag state change recomputes the game-card widget and re-posts the secondary-tag event for
     * other components.
     */
    @Override
    public void onRoomTagChanged(RoomTagInfo tagInfo) {
        updateGameCardSendVisibleStatus();
        handleRoomSecondTagChange();
    }

    /**
     * Template activity is one input of the game-card decision, so it is recomputed once templates
     * settle.
     */
    @Override
    public void onUpdateTemplateStateFinished() {
        updateGameCardSendVisibleStatus();
    }

    /**
     * Registered under IRoomAttrComponent so other components can look it up by interface.
     */
    @Override
    public void registerComponent(Lookup registry) {
        ((ComponentRegistry) registry).register(IRoomAttrComponent.class,
                this);
    }

    @Override
    public void unregisterComponent(Lookup registry) {
        ((ComponentRegistry) registry).unregister(IRoomAttrComponent.class);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
    }

    /**
     * The only bus event this component subscribes to; onEvent handles it.
     */
    @Override
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[]{
                ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT};
    }

    /**
     * On global layout, releases the GroupChatPanel service if present, then attaches the
     * user-stream and audio listeners.
     */
    public void onEvent(ComponentBusEvent componentBusEvent, SparseArray<Object> sparseArray) {
        if (componentBusEvent == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ON_GLOBAL_LAYOUT) {
            GroupChatPanel tagApi = ServiceLocator.get(GroupChatPanel.class);
            if (tagApi != null) {
                tagApi.release();
            }
            registerRoomAttrListener();
        }
    }

    /**
     * Empty holder matching the static Companion field; the constructor ignores its marker
     * argument.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
