/*
 * Holds the personal info screen state as live values and starts loading the signed-in user's
 * profile as soon as it is constructed; PersonalInfoPullCallback later fills contactInfoData.
 */
package q.y.a.h5.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.RennoRexUtils;
import app.callbacks.UserInfoPuller;
import app.livedata.BaseViewModel;
import app.livedata.Event;

import com.yy.huanju.contacts.ContactInfoStruct;

import kotlin.Metadata;

@Metadata
public final class PersonalInfoViewModel extends BaseViewModel {
    public final LiveData<Boolean> loadingData;
    public final LiveData<Boolean> followData;
    public final LiveData<ContactInfoStruct> contactInfoData;
    public final LiveData<Boolean> blockedData;
    public final LiveData<String> remarkData = new MutableLiveData();
    /**
     * Integer.MAX_VALUE until set; the constructor pulls using its own local uid and leaves this
     * field unchanged.
     */
    public int requestUid = Integer.MAX_VALUE;
    public final LiveData<EmptyState> resultData = new MutableLiveData();

    @Metadata
    public static final class EmptyState extends Event<Object> {
        /**
         * The event carries a null payload.
         */
        public EmptyState() {
            super(null);
        }
    }

    public PersonalInfoViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.loadingData = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.followData = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.contactInfoData = mutableLiveData3;
        MutableLiveData mutableLiveData4 = new MutableLiveData();
        this.blockedData = mutableLiveData4;
        int uid = RennoRexUtils.getMyUid();
        // The pull starts in the constructor, so every new instance requests the profile again.
        // The uid is read once and passed to the callback so it can find the matching entry.
        UserInfoPuller.getInstance().pull(uid, new PersonalInfoPullCallback(uid, this));
    }
}
