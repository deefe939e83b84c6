/*
 * Holds a visibility flag and a numeric template state, both recomputed each time a template-state
 * update finishes. The constructor adds this instance to the event registry as an observer, and
 * onCleared posts its removal. Each update reads the room's secondary tag from the group chat
 * panel and the template manager's flags, picks a state from 0 to 3, and emits the matching
 * visibility.
 */
package app.chatroom.guidehost.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import q.y.a.eventcenter.EventRegistry;
import app.groupchat.pcs.panel.GroupChatPanel;
import app.room.tag.model.RoomTagInfo;
import app.livedata.BaseViewModel;
import app.login.dispatch.ProtoHelper;
import app.jaldevik.template2.TemplateStateListener;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.jaldevik.TemplateManager;

import app.service.ServiceLocator;

@Metadata
public final class TemplateStateViewModel extends BaseViewModel
    implements TemplateStateListener {

    public final LiveData<Boolean> visibleLiveData;

    public TemplateStateViewModel() {
        visibleLiveData = new MutableLiveData();
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        // Registers this instance as an event observer through runOnMainThread; onCleared below
        // removes it.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Intrinsics.checkNotNullParameter(this, "observer");
        // The removal is posted to mainHandler rather than done inline, so it runs after onCleared
        // has returned.
        EventRegistry.mainHandler.post(() -> EventRegistry.observers.remove(this));
    }

    @Override
    public void onUpdateTemplateStateFinished() {
        Boolean visible;

        if (ProtoHelper.isEnabled()) {
            GroupChatPanel groupChatPanel = ServiceLocator.get(GroupChatPanel.class);
            RoomTagInfo roomTagInfo = groupChatPanel == null ? null : groupChatPanel.peekState();
            Long tagId = roomTagInfo == null ? null : Long.valueOf(roomTagInfo.getSecondaryTagId());
            // Example: tag 10001 with isStateTwo false gives state 2 and visible true. A missing
            // panel or tag info leaves tagId null, so neither match holds.
            boolean isRoomTagMatchFirstTemplate =
                tagId != null && tagId.longValue() == 10001;
            boolean isRoomTagMatchSecondTemplate =
                tagId != null && tagId.longValue() == 9999;

            TemplateManager manager = TemplateManager.INSTANCE;
            // Checked first, so an opened love template forces state 1 and hidden even when a tag
            // matches.
            if (manager.isLoveTemplateOpened()) {
                templateState = 1;
                visible = false;
            } else if (isRoomTagMatchFirstTemplate && !manager.isStateTwo()) {
                templateState = 2;
                visible = true;
            } else if (isRoomTagMatchSecondTemplate && !manager.isStateThree()) {
                templateState = 3;
                visible = true;
            } else {
                templateState = 0;
                visible = false;
            }
            // When ProtoHelper is disabled nothing is emitted and templateState keeps its previous
            // value.
            emit(visibleLiveData, visible);
        }
    }

    /**
     * Last state picked by onUpdateTemplateStateFinished, starting at 0.
     */
    public int templateState;
}
