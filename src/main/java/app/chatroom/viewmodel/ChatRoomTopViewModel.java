/*
 * Holds the live data behind the chat room's top bar: room name, member count text, more-button
 * visibility, a red-star flag, loading, and speaker and mic state. init registers a room event
 * listener with the session manager and adds the model as an event observer on the main thread.
 * releaseResources undoes both, so the two calls must be paired. The listener updates single
 * fields as room events arrive, while updateViewFromRoom pulls a full snapshot from the current
 * room.
 */
package app.chatroom.viewmodel;

import android.os.Handler;

import androidx.annotation.CallSuper;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import q.y.a.t1.roommanage.RoomManageCallback;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.room.session.RoomNameCallback;
import app.room.session.RoomSessionManager;
import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;
import app.room.call.MediaStateListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.apm.util.AppUtils2;

public class ChatRoomTopViewModel extends BaseViewModel implements RoomManageCallback {
    /**
     * Plain field set from the room topic when a mute-changed event carries flag 8. No live data
     * publishes it.
     */
    public String announcement = "";
    public final SafeLiveData<String> announcementData = new SafeLiveData<>();
    public final SafeLiveData<Boolean> loadingData = new SafeLiveData<>();
    public final SafeLiveData<String> memberCountText = new SafeLiveData<>();
    public final SafeLiveData<Integer> moreBtnVisibility = new SafeLiveData<>();
    public final SafeLiveData<String> ownerNameData = new SafeLiveData<>();
    public final SafeLiveData<Boolean> redStarVisible = new SafeLiveData<>();
    public final SafeLiveData<String> roomNameData = new SafeLiveData<>();
    /**
     * Anonymous listener registered in init and removed in releaseResources. Each callback writes
     * into this model's live data.
     */
    public final MediaStateListener roomStateObserver = new RoomNameCallback() {
        @Override
        public void onTrackState(int i, int count) {
            // Counts under 10000 are shown as plain digits. Larger counts go through format biu
            // with the ten-thousands and the next thousands digit; for example, 23456 gives 2 and
            // 3.
            if (count < 10000) {
                ChatRoomTopViewModel.this.memberCountText.setValue(AppUtils2.getFormattedString(R.string.bj3, String.valueOf(count)));
            } else {
                ChatRoomTopViewModel.this.memberCountText.setValue(AppUtils2.getFormattedString(R.string.bj3, AppUtils2.getFormattedString(R.string.biu, Integer.valueOf(count / 10000), Integer.valueOf((count % 10000) / 1000))));
            }
        }

        @Override
        public void onNetworkChanged(boolean isGoodNet) {
            ChatRoomTopViewModel.this.redStarVisible.setValue(Boolean.valueOf(isGoodNet));
        }

        @Override
        public void onMuteChanged(int flags, boolean changed) {
            // When there is no current room, none of the flag updates apply.
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom == null) {
                return;
            }
            String fallback = "";
            // Flags are bit tests, so one event can update the name (1), the more button (2) and
            // the announcement (8) together. The rename toast is shown only when changed is true.
            if ((flags & 1) != 0) {
                SafeLiveData<String> roomNameData = ChatRoomTopViewModel.this.roomNameData;
                String name = ((RoomEntity) currentRoom).name;
                roomNameData.setValue(name == null ? "" : name);
                if (changed) {
                    HelloToast.showResToastDelayedDefault(R.string.ph, 1, 0L, 4);
                }
            }
            if ((flags & 2) != 0) {
                ChatRoomTopViewModel chatRoomTopViewModel = ChatRoomTopViewModel.this;
                boolean isOwner = chatRoomTopViewModel.isOwner = ((RoomEntity) currentRoom).isLocked;
                // 0 and 8 are View.VISIBLE and View.GONE.
                chatRoomTopViewModel.moreBtnVisibility.setValue(isOwner ? Integer.valueOf(0) : Integer.valueOf(8));
            }
            if ((flags & 8) != 0) {
                ChatRoomTopViewModel chatRoomTopViewModel = ChatRoomTopViewModel.this;
                String topic = ((RoomEntity) currentRoom).topic;
                chatRoomTopViewModel.announcement = topic != null ? topic : fallback;
            }
        }

        @Override
        public void onSubscribeChanged(boolean z, int i, int i2) {
            // Only event type 4 is handled. The speaker is marked off, mic state follows z, and
            // isOwner is cleared when z is true.
            if (i == 4) {
                ChatRoomTopViewModel.this.speakerEnabled.setValue(Boolean.FALSE);
                ChatRoomTopViewModel.this.micEnabled.setValue(Boolean.valueOf(z));
                if (z) {
                    ChatRoomTopViewModel.this.isOwner = false;
                }
            }
        }
    };
    /**
     * Field initializers run in order, so this field is still null while the listener above is
     * created. The callbacks only read it later, after construction has finished.
     */
    public final SafeLiveData<Boolean> speakerEnabled = new SafeLiveData<>();
    public final SafeLiveData<Boolean> micEnabled = new SafeLiveData<>();
    public String roomName = "";
    public boolean isOwner;

    @Override
    @CallSuper
    public void init() {
        // The listener is registered before the observer is added on the main thread, and
        // releaseResources removes both.
        RoomSessionManager.getInstance().addRoomEventListener(this.roomStateObserver);
        Handler handler = EventRegistry.mainHandler;
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    @CallSuper
    public void releaseResources() {
        RoomSessionManager.getInstance().removeRoomEventListener(this.roomStateObserver);
        // Observer removal is posted to the main handler, matching the main-thread add in init.
        EventRegistry.mainHandler.post(() -> EventRegistry.observers.remove(this));
    }

    @Override
    public void onDone() {
        // Callback from RoomManageCallback. It only sets loadingData to true.
        this.loadingData.setValue(Boolean.TRUE);
    }

    public final void updateViewFromRoom() {
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom == null) {
            Logger.warn("ChatRoomTopViewModel", "not in room now. ignore update view. something must be error.");
            return;
        }
        RoomEntity roomEntity = (RoomEntity) currentRoom;
        String name = roomEntity.name;
        if (name == null) {
            name = "";
        }
        this.roomName = name;
        // isOwner takes the entity's isLocked flag and drives moreBtnVisibility below.
        this.isOwner = roomEntity.isLocked;
        this.roomNameData.setValue(name);
        // Member count text uses moderatorCount with the same 10000 split as onTrackState; for
        // example, 15000 gives 1 and 5.
        int i = roomEntity.moderatorCount;
        if (i < 10000) {
            this.memberCountText.setValue(AppUtils2.getFormattedString(R.string.bj3, String.valueOf(i)));
        } else {
            this.memberCountText.setValue(AppUtils2.getFormattedString(R.string.bj3, AppUtils2.getFormattedString(R.string.biu, Integer.valueOf(i / 10000), Integer.valueOf((roomEntity.moderatorCount % 10000) / 1000))));
        }
        this.moreBtnVisibility.setValue(this.isOwner ? Integer.valueOf(0) : Integer.valueOf(8));
        boolean isHighQ = roomEntity.isHighQ;
        this.redStarVisible.setValue(Boolean.valueOf(isHighQ));
    }
}
