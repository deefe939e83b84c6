/*
 * Drives the name, occupied flag and gender shown under a CP battle seat through three LiveData
 * fields. onSeatUpdate sets them from the seat and from cached user info. The profile callbacks
 * then refine name and gender, but only while the seat returned by getMMicInfo is occupied.
 */
package com.yy.huanju.ralvolor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import q.y.a.t3.template.source.listener.UserProfileView;
import app.room.session.RoomSessionManager;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * CP大战麦位名字展示样式配置类
 */
public final class RalvolorMicNameViewModel extends BaseMicNameViewModel implements UserProfileView {
    private final MutableLiveData<String> micNameLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> micOccupiedLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> genderLiveData = new MutableLiveData<>();

    public final MutableLiveData<Integer> getGenderLiveData() {
        return this.genderLiveData;
    }

    public final MutableLiveData<String> getMicNameLiveData() {
        return this.micNameLiveData;
    }

    public final MutableLiveData<Boolean> getMicOccupiedLiveData() {
        return this.micOccupiedLiveData;
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
    }

    @Override
    public void onGetUserGender(int gender) {
        boolean isOccupied;
        JaldeVikData mMicInfo = getMMicInfo();
        if (mMicInfo != null && mMicInfo.isOccupied()) {
            isOccupied = true;
        } else {
            isOccupied = false;
        }
        // Gender callbacks for an empty or unknown seat are dropped, so they cannot overwrite the
        // reset done in onSeatUpdate.
        if (isOccupied) {
            this.genderLiveData.setValue(Integer.valueOf(gender));
        }
    }

    @Override
    public void onNickNameUpdate(String nickName) {
        boolean isOccupied;
        JaldeVikData mMicInfo = getMMicInfo();
        if (mMicInfo != null && mMicInfo.isOccupied()) {
            isOccupied = true;
        } else {
            isOccupied = false;
        }
        // The same occupancy guard applies to nicknames, so a late nickname for a user who has
        // left does not reappear on an empty seat.
        if (isOccupied) {
            this.micNameLiveData.setValue(nickName);
        }
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        boolean isSameUser;
        // The base class handles the seat first, before getMMicInfo is read below for the
        // same-user check.
        super.onSeatUpdate(micInfo);
        this.micOccupiedLiveData.setValue(Boolean.valueOf(micInfo.isOccupied()));
        if (micInfo.isOccupied()) {
            SimpleContactStruct userInfo = MicUserInfoCacheHelper.getCachedUserInfo(micInfo.getUid());
            // A cache miss posts neither name nor gender, leaving the previous values in place.
            if (userInfo != null) {
                JaldeVikData mMicInfo = getMMicInfo();
                if (mMicInfo != null && mMicInfo.getUid() == micInfo.getUid()) {
                    isSameUser = true;
                } else {
                    isSameUser = false;
                }
                if (isSameUser) {
                    this.micNameLiveData.setValue(userInfo.nickname);
                    this.genderLiveData.setValue(Integer.valueOf(userInfo.gender));
                    return;
                }
                return;
            }
            return;
        }
        // An empty seat resets gender to 0 and then picks a name, which is either empty or a
        // placeholder.
        this.genderLiveData.setValue(0);
        MutableLiveData<String> mutableLiveData = this.micNameLiveData;
        int uid = micInfo.getUid();
        String micName = "";
        // The placeholder string wp is used only when the seat's uid differs from the current
        // user's uid and the seat number is non-negative. For example, seat number 3 with uid 0
        // while the user is 12345 shows wp, but a negative seat number leaves the name empty.
        if (RoomSessionManager.getInstance().getSelfUid() != uid && micInfo.getNo() >= 0) {
            micName = AppUtils2.getString2(R.string.wp);
        }
        mutableLiveData.setValue(micName);
    }
}
