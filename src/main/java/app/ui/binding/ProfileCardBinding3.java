/*
 * Wraps a ConstraintLayout root with an avatar, an image and four text views. Each of these six
 * views is reachable under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

public final class ProfileCardBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final HelloImageView coverImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView ageText;
    /**
     * These fields are second names for the same views: hiContactHeadicon is avatar, ivIcon is
     * coverImage, tvIdentity is levelText, ivInRoom is nameText, tvName is ageText, and btnKickout
     * is titleText.
     */
    public final HelloAvatar hiContactHeadicon;
    public final TextView ivInRoom;
    public final TextView tvName;
    public final HelloImageView ivIcon;
    public final TextView tvIdentity;
    public final TextView btnKickout;

    /**
     * Arguments are stored in order as titleText, avatar, coverImage, nameText, levelText and
     * ageText, then again under the alias fields. Changing one assignment without its alias leaves
     * the two names pointing at different views.
     */
    public ProfileCardBinding3(@NonNull ConstraintLayout rootView,
            @NonNull TextView relationInfo,
            @NonNull HelloAvatar relationCard,
            @NonNull HelloImageView avatar2,
            @NonNull TextView card,
            @NonNull TextView badge,
            @NonNull TextView age) {
        this.rootView = rootView;
        this.titleText = relationInfo;
        this.avatar = relationCard;
        this.coverImage = avatar2;
        this.nameText = card;
        this.levelText = badge;
        this.ageText = age;
        this.hiContactHeadicon = relationCard;
        this.ivInRoom = card;
        this.tvName = age;
        this.ivIcon = avatar2;
        this.tvIdentity = badge;
        this.btnKickout = relationInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
