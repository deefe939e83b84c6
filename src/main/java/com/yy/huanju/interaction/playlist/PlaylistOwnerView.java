/*
 * Shows a playlist owner's avatar and a formatted name line. The three-argument constructor
 * inflates the layout, adds it as a child and looks up both child views, throwing if either is
 * absent, so binding is set before setData can run. setData then stores the user and fills in the
 * avatar URL and the name text.
 */
package com.yy.huanju.interaction.playlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.contactcard.UserInfo;
import app.ui.binding.AvatarTextBinding;

import app.apm.util.AppUtils2;

import androidx.viewbinding.ViewBindings;

import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

public final class PlaylistOwnerView extends ConstraintLayout {
    public UserInfo ownerInfo;
    public AvatarTextBinding binding;

    public PlaylistOwnerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * A null user clears ownerInfo but leaves the views showing whatever they showed before.
     */
    public final void setData(UserInfo userInfo) {
        this.ownerInfo = userInfo;
        if (userInfo != null) {
            AvatarTextBinding avatarTextBinding = this.binding;
            avatarTextBinding.avatar.setImageUrl(userInfo.headIcon);
            AvatarTextBinding avatarTextBinding2 = this.binding;
            avatarTextBinding2.nameText.setText(AppUtils2.getFormattedString(R.string.b_a, userInfo.nickname));
        }
    }

    public PlaylistOwnerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // inflated root that is passed to the binding.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wu, this, false);
        addView(view);
        // id of the first child view that could not be found
        int missingId = R.id.iv_avatar;
        HelloAvatar avatar = (HelloAvatar) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (avatar != null) {
            missingId = R.id.tv_playlist_of_user;
            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_playlist_of_user);
            if (nameText != null) {
                this.binding = new AvatarTextBinding((ConstraintLayout) view, avatar, nameText);
                return;
            }
        }
        // Reached when a lookup fails; missingId names the first view not found, e.g. the name
        // text id when the avatar was found but the text was not.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
