/*
 * Holds a ConstraintLayout root and sixteen of its views under numbered generic names: eight
 * TextViews, five HelloImageViews, two ImageViews and one plain View. All are set once by the
 * constructor. There is no lookup method, so the caller must supply every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;

public final class ProfileBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final HelloImageView avatarOne;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final HelloImageView avatarTwo;

    @NonNull
    public final HelloImageView avatarThree;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final HelloImageView avatarFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final HelloImageView avatarFive;

    @NonNull
    public final TextView textSeven;

    /**
     * Twenty arguments arrive here, many of the same type side by side, so only their order
     * decides which field gets which view.
     */
    public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView editProfileText,
                           @NonNull ImageView decorationActionView, @NonNull ImageView decorationVipLevelView,
                           @NonNull View vEditProfileLine, @NonNull ImageView layoutSolriTixIcon,
                           @NonNull HelloImageView layoutSolriTixAvatar1, @NonNull TextView layoutSolriTixCharm1Text,
                           @NonNull HelloImageView layoutSolriTixAvatar2, @NonNull HelloImageView layoutSolriTixAvatar3,
                           @NonNull TextView layoutSolriTixCharm2Text, @NonNull TextView layoutSolriTixCharm3Text,
                           @NonNull TextView layoutSolriTixNameText,
                           @NonNull ConstraintLayout layoutNewGoodNum, @NonNull HelloImageView layoutNewGoodAvatar1,
                           @NonNull TextView layoutNewGoodNum1Text,
                           @NonNull TextView layoutNewGoodNum3Text, @NonNull HelloImageView layoutNewGoodAvatar2,
                           @NonNull TextView layoutNewGoodNum2Text, @NonNull Space space) {
        this.rootView = rootView;
        this.textView = editProfileText;
        // imageView takes decorationActionView; imageView2 later takes layoutSolriTixIcon,
        // skipping decorationVipLevelView.
        this.imageView = decorationActionView;
        this.divider = vEditProfileLine;
        this.imageView2 = layoutSolriTixIcon;
        this.avatarOne = layoutSolriTixAvatar1;
        this.textOne = layoutSolriTixCharm1Text;
        this.avatarTwo = layoutSolriTixAvatar2;
        this.avatarThree = layoutSolriTixAvatar3;
        // textTwo and textThree take the Charm2 and Charm3 texts, and textFour takes
        // layoutSolriTixNameText.
        this.textTwo = layoutSolriTixCharm2Text;
        this.textThree = layoutSolriTixCharm3Text;
        this.textFour = layoutSolriTixNameText;
        // The field numbering does not follow the argument names: textSix holds
        // layoutNewGoodNum3Text and textSeven holds layoutNewGoodNum2Text, while avatarFour and
        // avatarFive hold layoutNewGoodAvatar1 and layoutNewGoodAvatar2.
        this.avatarFour = layoutNewGoodAvatar1;
        this.textFive = layoutNewGoodNum1Text;
        this.textSix = layoutNewGoodNum3Text;
        this.avatarFive = layoutNewGoodAvatar2;
        this.textSeven = layoutNewGoodNum2Text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
