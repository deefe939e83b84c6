/*
 * Custom ConstraintLayout for a user seated in a successfully formed CP team, showing an avatar, a
 * gender icon and a nested RalvolorMicNameView. updateMicUser is the single entry point. It pushes
 * the seat number, nickname, gender and avatar URL into both this view and the nested name view,
 * so one call updates both from the same contact.
 */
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
        // Delegates with defStyleAttr 0.
        this(context, attributeSet, 0);
    }

    public RalvolorTeamSuccessUserView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The layout must contain a RalvolorMicNameView with id micNameView, which itself needs its
        // own four children.
        LayoutInflater.from(context).inflate(R.layout.th, this);
        // missingId tracks the child currently being looked up, so the exception reports which id
        // the layout lacks. Any missing child aborts construction.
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

    public final void updateMicUser(int micIndex, SimpleContactStruct simpleContactStruct) {
        String nickname;
        int gender;
        int genderIconRes;
        // A null contact becomes gender 0, an empty name and a null avatar URL, so an empty seat
        // still shows its number with the fallback icon and color.
        if (simpleContactStruct != null) {
            gender = simpleContactStruct.gender;
        } else {
            gender = 0;
        }
        this.binding.micNameView.setMicIndex(micIndex);
        RalvolorMicNameView ralvolorMicNameView = this.binding.micNameView;
        if (simpleContactStruct != null) {
            nickname = simpleContactStruct.nickname;
        } else {
            nickname = null;
        }
        if (nickname == null) {
            nickname = "";
        }
        ralvolorMicNameView.setName(nickname);
        // setGender on the nested view changes both its icon and the tint of the seat number set
        // just above.
        this.binding.micNameView.setGender(gender);
        this.binding.avatarImage.setImageUrl(simpleContactStruct != null ? simpleContactStruct.headiconUrl : null);
        // The view's own gender icon uses the same 1/2/other mapping as RalvolorRelationUserView;
        // e.g. gender 2 gives R.drawable.iz.
        ImageView iconImage = this.binding.iconImage;
        if (gender == 1) {
            genderIconRes = R.drawable.j0;
        } else if (gender == 2) {
            genderIconRes = R.drawable.iz;
        } else {
            genderIconRes = R.drawable.j1;
        }
        iconImage.setImageDrawable(AppUtils2.getDrawable2(genderIconRes));
    }
}
