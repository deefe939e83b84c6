/*
 * Inflates or binds voice_room_binding, a ConstraintLayout with images, a Group, two SVGA player
 * views, a RecyclerView, two Space views, texts and two included layouts. inflate builds the tree
 * detached and passes it to bind, which looks up sixteen ids in a fixed order. For each included
 * layout, bind passes the found view to ImageTextBinding2.bind or ImageTextBinding3.bind, so each
 * gets its own nested binding. Any missing id ends in a NullPointerException naming it, and the
 * constructor keeps eleven of the views as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class VoiceRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgHeader;

  @NonNull
  public final Group gpSpecificResult;

  @NonNull
  public final ImageTextBinding2 includeDefaultResult;

  @NonNull
  public final ImageTextBinding3 includeSpecificResult;

  @NonNull
  public final HelloImageView ivLeftCoin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final BigoSvgaView lightSvga;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final BigoSvgaView starSvga;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvRecords;

  /**
   * Mapping is by position: avatar goes to bgHeader, group to gpSpecificResult, includedTopAnchor
   * to includeDefaultResult, includedVoiceBottomBar to includeSpecificResult, ivProductEntry to
   * ivLeftCoin, ivYoung to ivTitle, normalGiftSvga to lightSvga, remindList to rvWinners,
   * specialGiftSvga to starSvga, tvNiceCount to tvIKnow and tvUnreadTips to tvRecords. adBanner,
   * ivProductEntryTag, both Spaces and tvTips are required but not stored.
   */
  public VoiceRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adBanner,
      @NonNull ImageView avatar, @NonNull Group group,
      @NonNull ImageTextBinding2 includedTopAnchor,
      @NonNull ImageTextBinding3 includedVoiceBottomBar, @NonNull HelloImageView ivProductEntry,
      @NonNull ImageView ivProductEntryTag, @NonNull ImageView ivYoung,
      @NonNull BigoSvgaView normalGiftSvga, @NonNull RecyclerView remindList,
      @NonNull Space space, @NonNull Space space2, @NonNull BigoSvgaView specialGiftSvga,
      @NonNull TextView tvNiceCount, @NonNull TextView tvUnreadTips, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bgHeader = avatar;
    this.gpSpecificResult = group;
    this.includeDefaultResult = includedTopAnchor;
    this.includeSpecificResult = includedVoiceBottomBar;
    this.ivLeftCoin = ivProductEntry;
    this.ivTitle = ivYoung;
    this.lightSvga = normalGiftSvga;
    this.rvWinners = remindList;
    this.starSvga = specialGiftSvga;
    this.tvIKnow = tvNiceCount;
    this.tvRecords = tvUnreadTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true, the root is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.voice_room_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomBinding bind(@NonNull View rootView) {
    // id is set before every lookup so that the throw below can name the view that failed; the
    // checks stop at the first null.
    int id;
    missingId: {
      id = R.id.ad_banner;
      ImageView adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }
      id = R.id.bg_header;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      id = R.id.gp_specific_result;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.include_default_result;
      View includedTopAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (includedTopAnchorView == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before any later lookup, so an
      // exception from it surfaces before, say, a missing tv_tips could be detected.
      ImageTextBinding2 includedTopAnchor = ImageTextBinding2.bind(includedTopAnchorView);
      id = R.id.include_specific_result;
      View includedVoiceBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (includedVoiceBottomBarView == null) {
        break missingId;
      }
      ImageTextBinding3 includedVoiceBottomBar = ImageTextBinding3.bind(includedVoiceBottomBarView);
      id = R.id.iv_left_coin;
      HelloImageView ivProductEntry = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEntry == null) {
        break missingId;
      }
      id = R.id.iv_product_entry_tag;
      ImageView ivProductEntryTag = ViewBindings.findChildViewById(rootView, id);
      if (ivProductEntryTag == null) {
        break missingId;
      }
      id = R.id.iv_title;
      ImageView ivYoung = ViewBindings.findChildViewById(rootView, id);
      if (ivYoung == null) {
        break missingId;
      }
      id = R.id.light_svga;
      BigoSvgaView normalGiftSvga = ViewBindings.findChildViewById(rootView, id);
      if (normalGiftSvga == null) {
        break missingId;
      }
      id = R.id.rv_winners;
      RecyclerView remindList = ViewBindings.findChildViewById(rootView, id);
      if (remindList == null) {
        break missingId;
      }
      // Both Space views must exist for bind to succeed, even though the binding drops them after
      // construction.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }
      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }
      id = R.id.star_svga;
      BigoSvgaView specialGiftSvga = ViewBindings.findChildViewById(rootView, id);
      if (specialGiftSvga == null) {
        break missingId;
      }
      id = R.id.tv_iknow;
      TextView tvNiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNiceCount == null) {
        break missingId;
      }
      id = R.id.tv_records;
      TextView tvUnreadTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadTips == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException
      // at this point.
      return new VoiceRoomBinding((ConstraintLayout) rootView, adBanner, avatar, group, includedTopAnchor, includedVoiceBottomBar, ivProductEntry, ivProductEntryTag, ivYoung, normalGiftSvga, remindList, space, space2, specialGiftSvga, tvNiceCount, tvUnreadTips, tvTips);
    }
    // This line is reached only via break. getResourceName converts id to its resource name for
    // the message; for example, it names iv_title when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
