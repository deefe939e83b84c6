package com.yy.huanju.ralvolor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.JaldeVikBinding;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * 成功组队用户View(麦位上的麦位信息)
 */
public final class RalvolorTeamSuccessUserView extends ConstraintLayout {
    public final JaldeVikBinding binding;

    public RalvolorTeamSuccessUserView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RalvolorTeamSuccessUserView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout must contain a RalvolorMicNameView with id micNameView, which itself needs its
        // own four children.
        LayoutInflater.from(context).inflate(R.layout.th, this);
        int missingId = R.id.avatar;
        HelloAvatar avatar = (HelloAvatar) ViewBindings.findChildViewById(this, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.avatarDecor;
            ImageView avatarDecor = (ImageView) ViewBindings.findChildViewById(this, R.id.avatarDecor);
            if (avatarDecor != null) {
                missingId = R.id.micNameView;
                RalvolorMicNameView micNameView = (RalvolorMicNameView) ViewBindings.findChildViewById(this, R.id.micNameView);
                if (micNameView != null) {
                    this.binding = new JaldeVikBinding(this, avatar, avatarDecor, micNameView);
                    return;
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first argument is the seat number shown in the name view. A null contact resets the name
     * to empty, clears the avatar and uses the fallback gender styles.
     */
    public final void updateMicUser(int i, SimpleContactStruct simpleContactStruct) {
        String str;
        int i2;
        int i3;
        if (simpleContactStruct != null) {
            i2 = simpleContactStruct.gender;
        } else {
            i2 = 0;
        }
        // The seat number is set even when the contact is null, so an empty seat still shows its
        // index.
        this.binding.micNameView.setMicIndex(i);
        RalvolorMicNameView ralvolorMicNameView = this.binding.micNameView;
        if (simpleContactStruct != null) {
            str = simpleContactStruct.nickname;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        ralvolorMicNameView.setName(str);
        this.binding.micNameView.setGender(i2);
        this.binding.avatarImage.setImageUrl(simpleContactStruct != null ? simpleContactStruct.headiconUrl : null);
        ImageView imageView2 = this.binding.iconImage;
        if (i2 == 1) {
            i3 = R.drawable.j0;
        } else if (i2 == 2) {
            i3 = R.drawable.iz;
        } else {
            i3 = R.drawable.j1;
        }
        imageView2.setImageDrawable(AppUtils2.getDrawable2(i3));
    }
}
