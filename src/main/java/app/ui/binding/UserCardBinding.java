/*
 * Inflates or binds the user_card layout and exposes its avatar, nameplate, image badges, nickname
 * and tv_king texts, VIP card and a RelativeLayout. inflate passes the root to bind. bind looks up
 * fourteen ids in a fixed order and throws naming the first one not found; it builds the binding
 * only when all fourteen are present. Constructor parameter names match neither the ids nor the
 * fields, so the assignments give each field's source by id.
 */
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
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * View binding for the user card.
 * Holds the avatar, nameplate, image decorations, name and id texts and the VIP card.
 */
public final class UserCardBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HelloImageView sniBigClient;

  /**
   * Filled from the guard_group_tag view, not from an id named after the field.
   */
  @NonNull
  public final SolriTixNameplateView solriTixTag;

  @NonNull
  public final HelloAvatar ivAvatar;

  @NonNull
  public final HelloImageView moeNewTag;

  @NonNull
  public final ImageView sniUserLeavel;

  @NonNull
  public final HelloImageView sniNobility;

  @NonNull
  public final HelloImageView userAccountTypeIcon;

  @NonNull
  public final HelloImageView ivCampaignMedal;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvKing;

  @NonNull
  public final HelloImageView activityTimelineMedal;

  @NonNull
  public final VipCardView vipCardView;
  /**
   * userInfoLayout is the RelativeLayout found under user_info_layout. It is the sixth view
   * argument to the constructor, although it is declared last among the fields.
   */
  @NonNull
  public final RelativeLayout userInfoLayout;

  /**
   * The parameters follow bind's lookup order exactly, so an added view needs the same position in
   * both. The parameter names do not match the ids: for example, headIcon receives iv_avatar and
   * userIdText receives tv_king.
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
    this.sniBigClient = bgImage;
    this.solriTixTag = solriTixNamePlate;
    this.ivAvatar = headIcon;
    // moeNewTag holds the moe_new_tag view, which arrives as headIconCircleCropFrame;
    // sniUserLeavel holds the sni_user_leavel ImageView.
    this.moeNewTag = headIconCircleCropFrame;
    this.sniUserLeavel = headIconSexImg;
    // sniNobility, userAccountTypeIcon and ivCampaignMedal take the sni_nobility,
    // user_account_type_icon and iv_campaign_medal views, which arrive as levelImageview,
    // levelLinear and liveIcon.
    this.sniNobility = levelImageview;
    this.userAccountTypeIcon = levelLinear;
    this.ivCampaignMedal = liveIcon;
    this.tvNickname = nameText;
    // tvKing holds the tv_king text, which arrives as userIdText; activityTimelineMedal holds
    // activity_timeline_medal, which arrives as userRoleIcon.
    this.tvKing = userIdText;
    this.activityTimelineMedal = userRoleIcon;
    this.vipCardView = vipCard;
    this.userInfoLayout = levelInfolayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the unattached layout root, which is then added by hand; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view and the thrown message
    // names it. When several views are absent, the one earliest in this order is named.
    missingId: {
      id = R.id.sni_big_client;
      HelloImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.guard_group_tag;
      SolriTixNameplateView solriTixNamePlate = ViewBindings.findChildViewById(rootView, id);
      if (solriTixNamePlate == null) {
        break missingId;
      }
      id = R.id.iv_avatar;
      HelloAvatar headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }
      id = R.id.moe_new_tag;
      HelloImageView headIconCircleCropFrame = ViewBindings.findChildViewById(rootView, id);
      if (headIconCircleCropFrame == null) {
        break missingId;
      }
      id = R.id.sni_user_leavel;
      ImageView headIconSexImg = ViewBindings.findChildViewById(rootView, id);
      if (headIconSexImg == null) {
        break missingId;
      }
      id = R.id.user_info_layout;
      RelativeLayout levelInfolayout = ViewBindings.findChildViewById(rootView, id);
      if (levelInfolayout == null) {
        break missingId;
      }
      id = R.id.sni_nobility;
      HelloImageView levelImageview = ViewBindings.findChildViewById(rootView, id);
      if (levelImageview == null) {
        break missingId;
      }
      id = R.id.user_account_type_icon;
      HelloImageView levelLinear = ViewBindings.findChildViewById(rootView, id);
      if (levelLinear == null) {
        break missingId;
      }
      id = R.id.iv_campaign_medal;
      HelloImageView liveIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveIcon == null) {
        break missingId;
      }
      // up_container is required here like every other id, so a layout without it fails to bind.
      id = R.id.up_container;
      FrameLayout upContainer = ViewBindings.findChildViewById(rootView, id);
      if (upContainer == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.tv_king;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }
      id = R.id.activity_timeline_medal;
      HelloImageView userRoleIcon = ViewBindings.findChildViewById(rootView, id);
      if (userRoleIcon == null) {
        break missingId;
      }
      // This id is camelCase, unlike the others, and must match the layout's id exactly.
      id = R.id.vipCardView;
      VipCardView vipCard = ViewBindings.findChildViewById(rootView, id);
      if (vipCard == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new UserCardBinding((ConstraintLayout) rootView, bgImage, solriTixNamePlate, headIcon, headIconCircleCropFrame, headIconSexImg, levelInfolayout, levelImageview, levelLinear, liveIcon, upContainer, nameText, userIdText, userRoleIcon, vipCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
