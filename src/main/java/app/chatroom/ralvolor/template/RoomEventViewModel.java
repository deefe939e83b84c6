/*
 * Holds two observable values and no logic: a title string in a SafeLiveData and a Boolean
 * visibility flag sent through a PublishLiveData.
 */
package app.chatroom.ralvolor.template;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;
import app.lifecycle.viewmodel.SafeLiveData;

import kotlin.Metadata;

@Metadata
public final class RoomEventViewModel extends BaseViewModel {
    public final SafeLiveData<String> titleData = new SafeLiveData<>();
    public final PublishLiveData<Boolean> visibilityData = new PublishLiveData<>();
}
