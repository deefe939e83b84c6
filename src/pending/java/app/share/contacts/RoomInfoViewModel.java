package app.share.contacts;

import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;

/**
 * Holds the room and its extra info as one pair so observers get both in a single update.
 */
public final class RoomInfoViewModel extends BaseViewModel {
    // 需要展示的更新的信息
    public final MutableLiveData<MultiRoomInfo> roomInfos = new MutableLiveData<>();
}
