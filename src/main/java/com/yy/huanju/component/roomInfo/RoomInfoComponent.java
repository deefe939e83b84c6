package com.yy.huanju.component.roomInfo;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.yy.huanju.chatroom.newRoom.fragment.ChatRoomFragmentComponent;
import com.yy.huanju.component.bus.ComponentBusEvent;

import app.AppUtils;
import app.chatroom.callback.PositionHolder;
import app.core.MainThreadHandler;
import app.room.share.ShareRoomView;
import app.roominfo.CheckShareEntranceTask;
import app.roominfo.ShowShareDialogConsumer;
import kotlin.Unit;
import service.component.ComponentHost;
import service.component.registry.Lookup;

/**
 * Room info component of a room page. Once the page is created it checks, for the room owner, the
 * daily share entrance: a share message (type 135) in the room timeline whose title opens the
 * room share dialog. It offers no interface of its own to other components.
 */
public class RoomInfoComponent extends ChatRoomFragmentComponent {
    /** The pending share entrance check; removed with the component so it never runs after it. */
    private Runnable mCheckShareEntranceTask;

    public RoomInfoComponent(@NonNull ComponentHost componentHost, PositionHolder positionHolder) {
        super(componentHost, positionHolder);
    }

    @Override
    public void onCreateView() {
    }

    @Override
    public void onViewCreated() {
    }

    @Override
    public void registerComponent(@NonNull Lookup lookup) {
    }

    @Override
    public void unregisterComponent(@NonNull Lookup lookup) {
    }

    @Override
    @Nullable
    public ComponentBusEvent[] getEvents() {
        return new ComponentBusEvent[]{ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE};
    }

    public void onEvent(ComponentBusEvent componentBusEvent, @Nullable SparseArray<Object> sparseArray) {
        if (componentBusEvent == ComponentBusEvent.EVENT_CHATROOMACTIVITY_ONYYCREATE) {
            checkSendShareToChatRoomTimeline();
        }
    }

    /**
     * Posted rather than run at once, so the timeline component has taken its ONYYCREATE (it starts
     * listening to the room messages there) before the share message is added. The task itself
     * checks the owner and the once-a-day flag.
     */
    private void checkSendShareToChatRoomTimeline() {
        if (mCheckShareEntranceTask != null) {
            MainThreadHandler.removeCallbacks(mCheckShareEntranceTask);
        }
        mCheckShareEntranceTask = new CheckShareEntranceTask(this);
        MainThreadHandler.getMainHandler().post(mCheckShareEntranceTask);
    }

    /**
     * Tap on the title of the owner's share message: opens the room share dialog of the
     * ShareRoomView component (share path 1).
     */
    public final Unit showShareDialog() {
        AppUtils.applyToComponent(this.mManager, ShareRoomView.class, ShowShareDialogConsumer.instance);
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        super.onDestroy(lifecycleOwner);
        if (mCheckShareEntranceTask != null) {
            MainThreadHandler.removeCallbacks(mCheckShareEntranceTask);
            mCheckShareEntranceTask = null;
        }
    }
}
