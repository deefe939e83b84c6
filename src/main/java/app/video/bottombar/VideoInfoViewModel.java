/*
 * Holds the video info area's state as LiveData: account type, contact info, a phone string and
 * friend request status, plus publish channels for toast texts and playback progress, and plain
 * fields that the stats observers read when building their events.
 */
package app.video.bottombar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.livedata.BaseViewModel;
import app.livedata.PublishLiveData;

import com.yy.huanju.commonModel.entity.UserAccountTypeInfo;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.video.viewmodel.SendFriendReqStatus;

import sg.bigo.arch.mvvm.PublishData;

public final class VideoInfoViewModel extends BaseViewModel {
    public final LiveData<UserAccountTypeInfo> accountTypeInfo = new MutableLiveData<>();
    public final LiveData<SimpleContactStruct> contactInfo = new MutableLiveData<>();
    public final LiveData<String> friendPhone = new MutableLiveData<>();
    public final LiveData<SendFriendReqStatus> friendRequestStatus = new MutableLiveData<>();
    public boolean isLongVideo;
    public boolean isPlaying;
    public Long momentId;
    /**
     * Read by PlaybackStatsObserver and QualityReportObserver, which mask it to an unsigned value
     * for the to_uid field.
     */
    public int playerIndex;
    public final PublishData<CharSequence> toastMessage = new PublishLiveData<>();
    /** The position (ms) the video was left at, published when the page hands the video back. */
    public final PublishData<Long> videoProgress = new PublishLiveData<>();

    public final void notifyVideoProgress(long progress) {
        this.videoProgress.publish(progress);
    }

    public final SendFriendReqStatus getRequestStatus() {
        // An unset status reads as UNSENT, so callers get a non-null value even before any request
        // is made.
        SendFriendReqStatus value = this.friendRequestStatus.getValue();
        return value == null ? SendFriendReqStatus.UNSENT : value;
    }
}
