/*
 * Avatar view model whose only change to its base class is the placeholder drawable: index 0 gets
 * one drawable and every other index gets the second.
 */
package com.yy.huanju.voicelive.jaldevik.decor;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;

import dora.voice.changer.R;

public final class VoiceLiveAvatarViewModel extends AvatarViewModel {
    @Override // com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel
    public int getEmptyIconResId(int i) {
        return i == 0 ? R.drawable.abb : R.drawable.ab_;
    }
}
