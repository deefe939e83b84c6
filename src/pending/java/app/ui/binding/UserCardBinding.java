package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.solritix.view.SolriTixNameplateView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.person.view.VipCardView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for the user card.
 * Holds the avatar, nameplate, image decorations, name and id texts and the VIP card.
 */
public final class UserCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HelloImageView bgImage;

  @NonNull
  public final SolriTixNameplateView nameplateView;

  @NonNull
  public final HelloAvatar avatarImage;

  @NonNull
  public final HelloImageView frameImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HelloImageView rankImage;

  @NonNull
  public final HelloImageView badgeImage;

  @NonNull
  public final HelloImageView medalImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final HelloImageView decorImage;

  @NonNull
  public final VipCardView vipCard;

  /**
   * levelInfolayout and upContainer are accepted but not stored. Many arguments share the
   * HelloImageView type, so their position decides which field each one fills.
   */
  public UserCardBinding(@NonNull ConstraintLayout root,
                          @NonNull HelloImageView bgImage,
                          @NonNull SolriTixNameplateView solriTixNamePlate,
                          @NonNull HelloAvatar headIcon,
                          @NonNull HelloImageView headIconCircleCropFrame,
                          @NonNull ImageView headIconSexImg,
                          @NonNull RelativeLayout levelInfolayout,
                          @NonNull HelloImageView levelImageview,
                          @NonNull HelloImageView levelLinear,
                          @NonNull HelloImageView liveIcon,
                          @NonNull FrameLayout upContainer,
                          @NonNull TextView nameText,
                          @NonNull TextView userIdText,
                          @NonNull HelloImageView userRoleIcon,
                          @NonNull VipCardView vipCard) {
    this.root = root;
    this.bgImage = bgImage;
    this.nameplateView = solriTixNamePlate;
    // The fields are named differently from the parameters. headIcon becomes avatarImage,
    // headIconCircleCropFrame becomes frameImage and headIconSexImg becomes iconImage.
    this.avatarImage = headIcon;
    this.frameImage = headIconCircleCropFrame;
    this.iconImage = headIconSexImg;
    // levelImageview becomes rankImage, levelLinear becomes badgeImage and liveIcon becomes
    // medalImage.
    this.rankImage = levelImageview;
    this.badgeImage = levelLinear;
    this.medalImage = liveIcon;
    this.nameText = nameText;
    // userIdText fills idText and userRoleIcon fills decorImage.
    this.idText = userIdText;
    this.decorImage = userRoleIcon;
    this.vipCard = vipCard;
  }

  /**
   * Returns the root ConstraintLayout given to the constructor.
   */
  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
