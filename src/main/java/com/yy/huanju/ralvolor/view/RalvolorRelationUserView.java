/*
 * Custom ConstraintLayout showing one related user in the CP battle: avatar, name, gender icon and
 * an optional relation text. The constructor inflates the layout and binds four required children.
 * setUserInfo fills the view from a contact record that may be null. setRelationBean fills it from
 * a relation record and also shows or hides the bottom text. The gender drawables are the same
 * j0/iz/j1 ids used by the team seat view and the avatar border view model.
 */
package com.yy.huanju.ralvolor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.AvatarRowBinding2;

import com.yy.huanju.contacts.SimpleContactStruct;
import com.yy.huanju.ralvolor.model.RelationBean;
import com.yy.huanju.image.HelloAvatar;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

/**
 * CP大战关系用户简介View
 */
public final class RalvolorRelationUserView extends ConstraintLayout {
    public final AvatarRowBinding2 binding;

    public final void setUserInfo(SimpleContactStruct simpleContactStruct) {
        int gender;
        int genderIconRes;
        // A null contact is tolerated: it yields gender 0, an empty name and a null avatar URL, so
        // the fallback gender icon is shown.
        if (simpleContactStruct != null) {
            gender = simpleContactStruct.gender;
        } else {
            gender = 0;
        }
        TextView textView = this.binding.topText;
        String nickName;
        if (simpleContactStruct == null || (nickName = simpleContactStruct.nickname) == null) {
            nickName = "";
        }
        // setUserInfo never touches bottomText, so its visibility and text stay as the last
        // setRelationBean call left them.
        textView.setText(nickName);
        this.binding.avatarView.setImageUrl(simpleContactStruct != null ? simpleContactStruct.headiconUrl : null);
        ImageView iconView = this.binding.iconView;
        // Genders 1 and 2 each have an icon; any other value falls back to j1.
        if (gender == 1) {
            genderIconRes = R.drawable.j0;
        } else if (gender == 2) {
            genderIconRes = R.drawable.iz;
        } else {
            genderIconRes = R.drawable.j1;
        }
        iconView.setImageDrawable(AppUtils2.getDrawable2(genderIconRes));
    }

    /**
     * relationBean is dereferenced immediately, so it must be non-null. getText() must also be
     * non-null for the length check below.
     */
    public final void setRelationBean(RelationBean relationBean) {
        int genderIconRes;
        int textEmpty;
        this.binding.topText.setText(relationBean.getNickName());
        this.binding.avatarView.setImageUrl(relationBean.getAvatar());
        ImageView imageView = this.binding.iconView;
        int gender = relationBean.getGender();
        if (gender == 1) {
            genderIconRes = R.drawable.j0;
        } else if (gender == 2) {
            genderIconRes = R.drawable.iz;
        } else {
            genderIconRes = R.drawable.j1;
        }
        imageView.setImageDrawable(AppUtils2.getDrawable2(genderIconRes));
        // Empty relation text hides bottomText with GONE (8), so it takes no space. Otherwise the
        // view is made VISIBLE (0) before the text is set.
        if (relationBean.getText().length() == 0) {
            textEmpty = 1;
        } else {
            textEmpty = 0;
        }
        if (textEmpty != 0) {
            AppUtils2.setVisibilitySafe(this.binding.bottomText, 8);
            return;
        }
        AppUtils2.setVisibilitySafe(this.binding.bottomText, 0);
        this.binding.bottomText.setText(relationBean.getText());
    }

    public RalvolorRelationUserView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RalvolorRelationUserView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.tf, this);
        // Each lookup first records the id it is about to search for, so the thrown
        // NullPointerException names the first child missing from the inflated layout.
        int missingId = R.id.avatar;
        HelloAvatar avatar = (HelloAvatar) ViewBindings.findChildViewById(this, R.id.avatar);
        if (avatar != null) {
            missingId = R.id.avatarDecor;
            ImageView avatarDecor = (ImageView) ViewBindings.findChildViewById(this, R.id.avatarDecor);
            if (avatarDecor != null) {
                missingId = R.id.userName;
                TextView userName = (TextView) ViewBindings.findChildViewById(this, R.id.userName);
                if (userName != null) {
                    missingId = R.id.userRelation;
                    TextView userRelation = (TextView) ViewBindings.findChildViewById(this, R.id.userRelation);
                    if (userRelation != null) {
                        this.binding = new AvatarRowBinding2(this, avatar, avatarDecor, userName, userRelation);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
