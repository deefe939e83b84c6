/*
 * Keeps a live-data nickname for one mic seat, filled from seat updates and nickname callbacks.
 * Avatar and gender callbacks are ignored.
 */
package com.yy.huanju.jaldevik.template.brateza.decoration;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import app.lifecycle.viewmodel.SafeLiveData;

import q.y.a.t3.template.source.listener.UserProfileView;
import q.y.a.t3.template.source.listener.VipCardView2;

public final class BrateZaNameViewModel extends BaseMicNameViewModel implements UserProfileView, VipCardView2 {
    private final SafeLiveData<String> micNameLiveData = new SafeLiveData<>();

    public final SafeLiveData<String> getMicNameLiveData() {
        return this.micNameLiveData;
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
    }

    @Override
    public void onGetUserGender(int gender) {
    }

    @Override
    public void onNickNameUpdate(String nickName) {
        // A nickname is published only while the seat info held by the base class is non-null and
        // occupied. Otherwise the update is dropped.
        JaldeVikData mMicInfo = getMMicInfo();
        boolean occupied = false;
        if (mMicInfo != null && mMicInfo.isOccupied()) {
            occupied = true;
        }
        if (occupied) {
            this.micNameLiveData.setValue(nickName);
        }
    }

    @Override // com.yy.huanju.jaldevik.template.decorate.base.BaseMicNameViewModel
    public void onSeatUpdate(JaldeVikData micInfo) {
        super.onSeatUpdate(micInfo);
        // An empty seat clears the name to an empty string, not null.
        if (!micInfo.isOccupied()) {
            this.micNameLiveData.setValue("");
            return;
        }
        // Only a cached contact is used. On a cache miss the previous name stays until
        // onNickNameUpdate delivers one. The uid check skips the write if the held seat belongs to
        // another user.
        SimpleContactStruct contact = MicUserInfoCacheHelper.getCachedUserInfo(micInfo.getUid());
        if (contact != null) {
            JaldeVikData mMicInfo = getMMicInfo();
            if (mMicInfo != null && mMicInfo.getUid() == micInfo.getUid()) {
                this.micNameLiveData.setValue(contact.nickname);
            }
        }
    }
}
