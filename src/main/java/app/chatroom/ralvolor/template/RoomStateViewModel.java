/*
 * Holds a loading flag in a SafeLiveData and sends toast text through a PublishLiveData; it has no
 * logic of its own, and other code sets and observes both.
 */
package app.chatroom.ralvolor.template;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;

import sg.bigo.arch.mvvm.PublishData;

@Metadata
public final class RoomStateViewModel extends BaseViewModel {
    public final SafeLiveData<Boolean> loadingData = new SafeLiveData<>();
    public final PublishData<CharSequence> toastMessage = new PublishLiveData<>();
}
