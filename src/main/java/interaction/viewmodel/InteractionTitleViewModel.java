package interaction.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

import kotlin.Metadata;

/**
 * Holds the title text for the interaction screen; it starts with no value.
 */
@Metadata
public final class InteractionTitleViewModel extends BaseViewModel {
    public final LiveData<String> title = new MutableLiveData();

    /**
     * Looks up the room owner and posts the avatar url as the title.
     */
    public final void getRoomOwnerUserInfo() {
        InteractionTitleViewModelKt.launchRoomOwnerInfo(this);
    }
}
