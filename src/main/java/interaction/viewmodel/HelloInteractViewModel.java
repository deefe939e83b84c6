/*
 * Keeps interaction state for a room screen: whether the welcome tip may show, an event carrying a
 * pulled tip, and a refresh signal. The constructor seeds tip visibility from the repository,
 * registers this object as an event observer on the main thread, registers the interaction push
 * and starts the list pull; onCleared removes the observer and unregisters the same push. Each
 * callback re-reads interaction availability into welcomeTipVisible.
 */
package interaction.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import q.y.a.eventcenter.EventRegistry;
import app.ipc.client.ProtoSourceHelper;
import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.login.dispatch.ProtoHelper;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import bigo.HelloInteractItem.HelloInteract$GetRoomInteractWelcomeTipRes;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.interaction.service.InteractionRepository;

import interaction.callback.InteractionCallback;

import java.util.List;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class HelloInteractViewModel extends BaseViewModel implements InteractionCallback {
    public final LiveData<Boolean> welcomeTipVisible;
    public final PublishData<HelloInteract$GetRoomInteractWelcomeTipRes> welcomeTipEvent;
    public final PublishData<Unit> refreshEvent;

    public HelloInteractViewModel() {
        LiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        this.welcomeTipVisible = mutableLiveData;
        this.welcomeTipEvent = new PublishLiveData();
        this.refreshEvent = new PublishLiveData();

        // Seeded synchronously so observers have a value before the pull started below completes.
        emit(mutableLiveData, InteractionRepository.INSTANCE.isInteractionAvailable());
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler mainHandler = EventRegistry.mainHandler;
        // Registration is done on the main thread, and removal in onCleared is too, so the
        // registry's observer list is only changed there.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
        // the room's interaction pushes, and the pull of its list that makes interactions available
        ProtoSourceHelper.getInstance().registerPush(InteractionRepository.INSTANCE.getInteractionNotify());
        HelloInteractViewModelKt.launchInteractionPull(this);
    }

    /**
     * Both refresh callbacks do the same thing: re-read availability from the repository and emit
     * it.
     */
    @Override // interaction.callback.InteractionCallback
    public void refreshTipState() {
        emit(this.welcomeTipVisible, InteractionRepository.INSTANCE.isInteractionAvailable());
    }

    @Override
    public void refreshListState() {
        emit(this.welcomeTipVisible, InteractionRepository.INSTANCE.isInteractionAvailable());
    }

    /**
     * The refresh event goes out only when ProtoHelper reports enabled; visibility is re-read
     * either way.
     */
    @Override
    public void onItemsRemoved(List<Integer> removeTypeList) {
        Intrinsics.checkNotNullParameter(removeTypeList, "removeTypeList");

        if (ProtoHelper.isEnabled()) {
            publish(this.refreshEvent, Unit.INSTANCE);
        }
        emit(this.welcomeTipVisible, InteractionRepository.INSTANCE.isInteractionAvailable());
    }

    /**
     * Pulls the interaction welcome tip after a short wait and publishes it through welcomeTipEvent.
     */
    public final void pullInteractionWelcomeTip() {
        HelloInteractViewModelKt.launchWelcomeTipPull(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Intrinsics.checkNotNullParameter(this, "observer");
        EventRegistry.mainHandler.post(() -> EventRegistry.observers.remove(this));
        // Unregisters the same notify object registered in the constructor, so pushes stop
        // reaching a cleared model.
        ProtoSourceHelper.getInstance().unRegisterPush(InteractionRepository.INSTANCE.getInteractionNotify());
    }
}
