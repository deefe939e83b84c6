/*
 * Holds a ConstraintLayout root and eleven child views: five HelloImageViews, two HelloAvatars,
 * three TextViews and an ImageTextButton. They are passed straight into the constructor, and each
 * is stored under its own parameter name. No inflation or lookup happens here, so the view tree
 * must be built and searched elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class UserProfileBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HelloImageView bg;

  @NonNull
  public final HelloImageView bg2;

  @NonNull
  public final HelloAvatar header;

  @NonNull
  public final HelloImageView helloId;

  @NonNull
  public final TextView mNickName;

  @NonNull
  public final ImageTextButton mPersonalFriendBtn;

  @NonNull
  public final HelloAvatar mSmallHeader;

  @NonNull
  public final HelloImageView mSmallHeaderBg;

  @NonNull
  public final TextView userInfoTips;

  @NonNull
  public final TextView userProfileBtnSchedule;

  @NonNull
  public final HelloImageView viewById;

  /**
   * Because there is no bind method, matching views to parameters by position is the caller's job.
   * Counting the root as first, header is fourth and mSmallHeader eighth, and both take a
   * HelloAvatar.
   */
  public UserProfileBinding3(@NonNull ConstraintLayout rootView, @NonNull HelloImageView bg,
      @NonNull HelloImageView bg2, @NonNull HelloAvatar header, @NonNull HelloImageView helloId,
      @NonNull TextView mNickName, @NonNull ImageTextButton mPersonalFriendBtn,
      @NonNull HelloAvatar mSmallHeader, @NonNull HelloImageView mSmallHeaderBg,
      @NonNull TextView userInfoTips, @NonNull TextView userProfileBtnSchedule,
      @NonNull HelloImageView viewById) {
    this.rootView = rootView;
    this.bg = bg;
    this.bg2 = bg2;
    this.header = header;
    this.helloId = helloId;
    this.mNickName = mNickName;
    this.mPersonalFriendBtn = mPersonalFriendBtn;
    this.mSmallHeader = mSmallHeader;
    this.mSmallHeaderBg = mSmallHeaderBg;
    this.userInfoTips = userInfoTips;
    this.userProfileBtnSchedule = userProfileBtnSchedule;
    this.viewById = viewById;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
