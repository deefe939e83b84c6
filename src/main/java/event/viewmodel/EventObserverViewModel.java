/*
 * View model that registers itself as an event observer in init and removes itself in
 * releaseResources. It exposes toast, enabled-state and music library list data for the UI.
 */
package event.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import q.y.a.eventcenter.EventRegistry;
import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.BaseViewModel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import bigo.HroomPlayMethodBrpc.HroomPlaymethodBrpc$MusicLibInfo;

import com.yy.huanju.event.AddObserverAction;
import com.yy.huanju.rennorex.proto.MusicLibInfoSelectBean;

import java.util.List;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class EventObserverViewModel extends BaseViewModel {

    public HroomPlaymethodBrpc$MusicLibInfo musicLibInfo;

    public final PublishData<CharSequence> toastData = new PublishLiveData<>();

    /**
     * Declared as read-only LiveData although the instance is a MutableLiveData; writing needs a
     * cast.
     */
    public final LiveData<Boolean> isEnabled = new MutableLiveData<>();

    public final LiveData<List<MusicLibInfoSelectBean>> musicLibList = new MutableLiveData<>();

    @Override
    public void init() {
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        // Registration is wrapped in an AddObserverAction and handed to the registry to run on the
        // main thread.
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override
    public void releaseResources() {
        Intrinsics.checkNotNullParameter(this, "observer");
        // Removal is posted to the main thread as well, so it runs after the posted add in init.
        EventRegistry.mainHandler.post(() -> EventRegistry.observers.remove(this));
    }

}
