/*
 * Picks the empty-seat icon for CP battle avatars: index 0 gets R.drawable.abb and every other
 * index gets R.drawable.aiy.
 */
package com.yy.huanju.ralvolor.viewmodel;

import com.yy.huanju.jaldevik.template.chat.decoration.avatar.AvatarViewModel;

import dora.voice.changer.R;

/**
 * 情侣大战头像配置类
 */
public final class RalvolorAvatarViewModel extends AvatarViewModel {
    @Override
    public int getEmptyIconResId(int i) {
        return i == 0 ? R.drawable.abb : R.drawable.aiy;
    }
}
