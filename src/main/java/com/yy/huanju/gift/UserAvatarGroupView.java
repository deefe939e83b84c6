/*
 * Holds the settings for a group of avatar views in a FrameLayout: the list of avatars, item and
 * avatar sizes, offset, border and placeholder drawable. All of them are public fields, and the
 * only behaviour is a setter for the placeholder.
 */
package com.yy.huanju.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class UserAvatarGroupView extends FrameLayout {
    public List<HelloAvatar> avatars = new ArrayList<>();
    public float itemWidth;
    public float itemHeight;
    /**
     * Starts at -1, before any valid list index.
     */
    public int currentIndex = -1;
    public int maxAvatarCount;
    @DrawableRes
    public int avatarPlaceholder = R.drawable.bgc;
    /** Left shift of each further avatar, avatar side and border, all in px (border color ARGB). */
    public int itemOffset;
    public int avatarSize;
    public int borderColor;
    public float borderWidth;

    public UserAvatarGroupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarPlaceholder(int avatarPlaceholder) {
        this.avatarPlaceholder = avatarPlaceholder;
    }
}
