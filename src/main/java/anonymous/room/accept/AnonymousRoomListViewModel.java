/*
 * View model that mirrors the room-screen message list and a loading flag into live data for the
 * UI. init registers it as an event observer and fills the list from RoomScreenPresenter.items,
 * and releaseResources unregisters it. Item updates replace the list, load start and finish post
 * true and false, and the room-event callbacks do nothing.
 */
package anonymous.room.accept;

import android.os.Handler;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import java.util.List;
import java.util.Map;

import app.torvevia.roomscreen.RoomScreenPresenter;
import app.torvevia.room.listener.AnonymousRoomListener;
import app.torvevia.room.listener.ItemListListener;
import q.y.a.eventcenter.EventRegistry;

import app.lifecycle.viewmodel.BaseViewModel;
import app.lifecycle.viewmodel.SafeLiveData;

@Metadata
public final class AnonymousRoomListViewModel extends BaseViewModel implements ItemListListener, AnonymousRoomListener {
    public final SafeLiveData<List<BaseItemData>> messageListLiveData = new SafeLiveData<>();
    public final SafeLiveData<Boolean> stateLiveData = new SafeLiveData<>();

    @Override
    public void onAllIdentifyPublished(int value, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
    }

    @Override
    public void onApplyAddFriend() {
    }

    @Override
    public void onCountDownTips(int seconds) {
    }

    @Override
    public void onDiceReset() {
    }

    @Override
    public void onEnterAnonymousRoom() {
    }

    @Override
    public void onInvitedOtherToPublishIdentify() {
    }

    @Override
    public void onInvitedToPublishIdentify() {
    }

    @Override
    public void onMyIdentifyPublished() {
    }

    @Override
    public void onOtherApplyAddFriend(int uid) {
    }

    @Override
    public void onOtherBecomeFriend() {
    }

    @Override
    public void onOtherIdentifyPublished() {
    }

    @Override
    public void onQuitAnonymousRoom() {
    }

    @Override
    public void onReceivedPlayDice(Map<Integer, Integer> result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public void onTimeLimitUpdate(int timeLimit) {
    }

    @Override
    public void notifyTimeConnectedChanged() {
    }

    @Override
    public void onItemsUpdated(List<? extends BaseItemData> messageList) {
        Intrinsics.checkNotNullParameter(messageList, "messageList");
        // The unchecked cast changes only the declared element type. The same list reference is
        // handed to setValue.
        this.messageListLiveData.setValue((List<BaseItemData>) messageList);
    }

    @Override
    public void init() {
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        // Registration is posted to the main thread through AddObserverAction, while
        // releaseResources removes the observer directly on the calling thread.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        RoomScreenPresenter presenter = RoomScreenPresenter.INSTANCE;
        // Seeds the list with the presenter's current items, so existing messages show before the
        // first onItemsUpdated arrives.
        this.messageListLiveData.setValue(RoomScreenPresenter.items);
    }

    @Override
    public void releaseResources() {
        Intrinsics.checkNotNullParameter(this, "observer");
        EventRegistry.observers.remove(this);
    }

    @Override
    public void onLoadStart() {
        // Load start and finish use postValue, while list updates use setValue.
        this.stateLiveData.postValue(Boolean.TRUE);
    }

    @Override
    public void onLoadFinish() {
        this.stateLiveData.postValue(Boolean.FALSE);
    }
}
