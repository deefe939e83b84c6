/*
 * Supplies the gender-based border drawable for a CP battle seat avatar through genderBorderResLD.
 * onSeatUpdate records the current seat. It then sets the border from cached user info, or the
 * neutral border for an empty seat. onGetUserGender updates the border later, but only while the
 * recorded seat is occupied.
 */
package com.yy.huanju.ralvolor.viewmodel;

import androidx.lifecycle.MutableLiveData;

import q.y.a.t3.template.source.listener.JaldeVikUpdateView;
import q.y.a.t3.template.source.listener.UserProfileView;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

/**
 * CP大战头像框展示配置类
 */
public final class RalvolorAvatarBorderViewModel extends BaseDecorateViewModel implements JaldeVikUpdateView, UserProfileView {
    /**
     * Last seat passed to onSeatUpdate. It is null until the first call, and until then gender
     * callbacks are ignored.
     */
    private JaldeVikData mMicInfo;
    private final MutableLiveData<Integer> genderBorderResLD = new MutableLiveData<>();

    public final MutableLiveData<Integer> getGenderBorderResLD() {
        return this.genderBorderResLD;
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
    }

    @Override
    public void onGetUserGender(int gender) {
        boolean isOccupied;
        JaldeVikData jaldeVikData = this.mMicInfo;
        if (jaldeVikData != null && jaldeVikData.isOccupied()) {
            isOccupied = true;
        } else {
            isOccupied = false;
        }
        if (isOccupied) {
            // Gender 1 gives j0, gender 2 gives iz and anything else gives j1, the same icons the
            // CP battle views use.
            this.genderBorderResLD.setValue(Integer.valueOf(gender != 1 ? gender != 2 ? R.drawable.j1 : R.drawable.iz : R.drawable.j0));
        }
    }

    @Override
    public void onNickNameUpdate(String nickName) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData micInfo) {
        this.mMicInfo = micInfo;
        if (micInfo.isOccupied()) {
            SimpleContactStruct userInfo = MicUserInfoCacheHelper.getCachedUserInfo(micInfo.getUid());
            // On a cache miss nothing is posted, and the border keeps its previous value.
            if (userInfo != null) {
                JaldeVikData jaldeVikData = this.mMicInfo;
                if (jaldeVikData != null && jaldeVikData.getUid() == micInfo.getUid()) {
                    MutableLiveData<Integer> mutableLiveData = this.genderBorderResLD;
                    int gender = userInfo.gender;
                    mutableLiveData.setValue(Integer.valueOf(gender != 1 ? gender != 2 ? R.drawable.j1 : R.drawable.iz : R.drawable.j0));
                    return;
                }
                return;
            }
            return;
        }
        // An empty seat always shows the j1 border, whoever sat there before. LiveData setValue
        // must run on the main thread, as must the other writes here.
        this.genderBorderResLD.setValue(Integer.valueOf((int) R.drawable.j1));
    }

    @Override
    public void showMicDisable(boolean disable) {
    }
}
