/*
 * Chooses the placeholder icon for an empty seat: seat indexes 0 and 1000 get drawable abb, and
 * every other seat gets ab_.
 */
package com.yy.huanju.jaldevik.template.brateza.decoration;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;

import dora.voice.changer.R;

public final class BrateZaAvatarViewModel extends AvatarViewModel {
    @Override // com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel
    public int getEmptyIconResId(int seatIndex) {
        if (seatIndex == 0 || seatIndex == 1000) {
            return R.drawable.abb;
        }
        return R.drawable.ab_;
    }
}
