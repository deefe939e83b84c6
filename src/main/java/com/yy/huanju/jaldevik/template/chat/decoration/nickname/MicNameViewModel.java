/*
 * Keeps the name label of one mic seat in LiveData, along with the seat's occupied state and the
 * occupant's gender. onSeatUpdate passes the seat to the base class first. It then shows a cached
 * nickname for an occupied seat, or a seat-number label for an empty one. onNickNameUpdate fills
 * in the name later, when a profile reply arrives, but only while the seat from getMMicInfo is
 * occupied.
 */
package com.yy.huanju.jaldevik.template.chat.decoration.nickname;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;
import app.lifecycle.viewmodel.SafeLiveData;

import app.room.session.RoomSessionManager;
import q.y.a.t3.template.source.listener.UserProfileView;

public final class MicNameViewModel extends BaseMicNameViewModel implements UserProfileView {
    /**
     * Written only by onGetUserGender, which boxes the int as given with no mapping.
     */
    private final MutableLiveData<Integer> genderLiveData = new MutableLiveData<>();
    private final SafeLiveData<String> micNameLiveData = new SafeLiveData<>();
    private final SafeLiveData<Boolean> micOccupiedLiveData = new SafeLiveData<>();

    public final MutableLiveData<Integer> getGenderLiveData() {
        return this.genderLiveData;
    }

    public final SafeLiveData<String> getMicNameLiveData() {
        return this.micNameLiveData;
    }

    public final SafeLiveData<Boolean> getMicOccupiedLiveData() {
        return this.micOccupiedLiveData;
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
    }

    @Override
    public void onGetUserGender(int gender) {
        this.genderLiveData.setValue(Integer.valueOf(gender));
    }

    @Override
    public void onNickNameUpdate(String nickName) {
        // Names that arrive while the seat from getMMicInfo is null or unoccupied are dropped, so
        // a late profile reply cannot label a vacated seat.
        JaldeVikData mMicInfo = getMMicInfo();
        boolean occupied = false;
        if (mMicInfo != null) {
            if (mMicInfo.isOccupied()) {
                occupied = true;
            }
        }
        if (occupied) {
            this.micNameLiveData.setValue(nickName);
        }
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        super.onSeatUpdate(micInfo);
        this.micOccupiedLiveData.setValue(Boolean.valueOf(micInfo.isOccupied()));
        boolean isOwnerSeat = false;
        if (micInfo.isOccupied()) {
            MicUserInfoCacheHelper instance = MicUserInfoCacheHelper.INSTANCE;
            // Only a cache hit sets the name here. On a miss the label is left unchanged by this
            // update.
            SimpleContactStruct cachedUserInfo = MicUserInfoCacheHelper.getCachedUserInfo(micInfo.getUid());
            if (cachedUserInfo != null) {
                JaldeVikData mMicInfo = getMMicInfo();
                boolean isSameSeat = false;
                // The cached name is shown only if the seat from getMMicInfo has the same uid. For
                // example, an update for uid 1001 while the stored seat holds uid 1002 leaves the
                // label unchanged.
                if (mMicInfo != null && mMicInfo.getUid() == micInfo.getUid()) {
                    isSameSeat = true;
                }
                if (isSameSeat) {
                    this.micNameLiveData.setValue(cachedUserInfo.nickname);
                    return;
                }
                return;
            }
            return;
        }
        // For an empty seat, a negative seat number also yields an empty label. For example, seat
        // number 3 gets the R.string.od text formatted with 3, while number -1 gets an empty
        // string.
        SafeLiveData<String> safeLiveData = this.micNameLiveData;
        if (RoomSessionManager.getInstance().getOwnerUid() == micInfo.getUid()) {
            isOwnerSeat = true;
        }
        // Empty seats show their number, except the owner's seat
        safeLiveData.setValue((isOwnerSeat || micInfo.getNo() < 0) ? "" : AppUtils2.getFormattedString(R.string.od, Integer.valueOf(micInfo.getNo())));
    }
}
