/*
 * Picks the speaking-ripple colour for a seat from the speaker's noble level and gender, and
 * publishes the colour resource id. The noble level arrives with setSpeaking, and the gender comes
 * from profile callbacks or from the mic user cache on seat updates. Both are kept in fields, so
 * each update recolours using the latest value of the other.
 */
package com.yy.huanju.rennorex.jaldevik.decor;

import androidx.lifecycle.MutableLiveData;

import com.yy.huanju.chatroom.model.JaldeVikData;
import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.jaldevik.template.chat.decoration.voice.SpeakingRippleViewModel;
import com.yy.huanju.jaldevik.utils.MicUserInfoCacheHelper;

import dora.voice.changer.R;

import q.y.a.t3.template.source.listener.UserProfileView;

public final class RennoRexRippleViewModel extends SpeakingRippleViewModel implements UserProfileView {
    /**
     * Both fields start at 0, which selects the default colour until real values arrive.
     */
    private int micGender;
    private int micNoble;
    private final MutableLiveData<Integer> rippleResIdLD = new MutableLiveData<>();

    private final void updateRippleColor() {
        MutableLiveData<Integer> mutableLiveData = this.rippleResIdLD;
        int noble = this.micNoble;
        // Noble levels 400, 500, 600 and 700 take priority. Any other level falls to gender 1 or
        // 2, and then to the default colour. For example, noble 500 with gender 2 gives the
        // noble-500 colour, and noble 0 with gender 2 gives the gender-2 colour.
        mutableLiveData.setValue(noble == 400 ? Integer.valueOf(R.color.ripple_noble_400) : noble == 500 ? Integer.valueOf(R.color.ripple_noble_500) : noble == 600 ? Integer.valueOf(R.color.ripple_noble_600) : noble == 700 ? Integer.valueOf(R.color.ripple_noble_700) : this.micGender == 1 ? Integer.valueOf(R.color.ripple_gender_1) : this.micGender == 2 ? Integer.valueOf(R.color.ripple_gender_2) : Integer.valueOf(R.color.ripple_default));
    }

    public final MutableLiveData<Integer> getRippleResIdLD() {
        return this.rippleResIdLD;
    }

    @Override
    public void onGetUserGender(int gender) {
        this.micGender = gender;
        updateRippleColor();
    }

    @Override
    public void onNickNameUpdate(String nickName) {
    }

    @Override
    public void setSpeaking(boolean speaking, int noble) {
        super.setSpeaking(speaking, noble);
        this.micNoble = noble;
        updateRippleColor();
    }

    @Override
    public void onAvatarUpdate(String avatarUrl) {
    }

    @Override
    public void onSeatUpdate(JaldeVikData jaldeVikData) {
        super.onSeatUpdate(jaldeVikData);
        // Only occupied seats refresh the gender, and a cache miss sets it to 0. An empty seat
        // keeps the previous gender in the field.
        if (jaldeVikData.isOccupied()) {
            MicUserInfoCacheHelper micUserInfoCacheHelper = MicUserInfoCacheHelper.INSTANCE;
            SimpleContactStruct cachedUserInfo = MicUserInfoCacheHelper.getCachedUserInfo(jaldeVikData.getUid());
            onGetUserGender(cachedUserInfo == null ? 0 : cachedUserInfo.gender);
        }
    }
}
