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

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class VoiceRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageTextBinding2 includedTopAnchor;

  @NonNull
  public final ImageTextBinding3 includedVoiceBottomBar;

  @NonNull
  public final HelloImageView ivProductEntry;

  @NonNull
  public final ImageView ivYoung;

  @NonNull
  public final BigoSvgaView normalGiftSvga;

  @NonNull
  public final RecyclerView remindList;

  @NonNull
  public final BigoSvgaView specialGiftSvga;

  @NonNull
  public final TextView tvNiceCount;

  @NonNull
  public final TextView tvUnreadTips;

  /**
   * Of the seventeen arguments, adBanner, ivProductEntryTag, both Space views and tvTips are
   * accepted and then dropped. Every other view is kept in a final field, which makes this
   * binding's set of views fixed for its lifetime.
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
    this.avatar = avatar;
    this.group = group;
    // The two included layouts are kept as nested bindings rather than as root views. Their
    // children are reached through those bindings' own fields.
    this.includedTopAnchor = includedTopAnchor;
    this.includedVoiceBottomBar = includedVoiceBottomBar;
    this.ivProductEntry = ivProductEntry;
    this.ivYoung = ivYoung;
    this.normalGiftSvga = normalGiftSvga;
    this.remindList = remindList;
    this.specialGiftSvga = specialGiftSvga;
    this.tvNiceCount = tvNiceCount;
    this.tvUnreadTips = tvUnreadTips;
  }

  /**
   * Returns the ConstraintLayout given as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
