/*
 * Builds one VIP card tile for a grid: it sizes itself from the screen width and column count,
 * fills its images and text from a VipCardData, and switches the selection and hide overlays.
 * bindVipItem is the main entry. It calls setItemSize, places each child as a fraction of
 * itemWidth and itemHeight, calls setData, and for a two-column grid picks an overlay state from
 * computeSelectState. refreshSelectState re-applies only the overlay state, without any layout.
 * Every fraction reads itemWidth and itemHeight, so those must be set by setItemSize before the
 * layout code runs.
 */
package com.yy.huanju;

import app.download2.DateUtils2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.person.model.VipCardVM;

import dora.voice.changer.R;

import app.AppUtils;
import app.logging.ScreenUtils;
import app.ui.binding.VipItemBinding;
import app.media.transfer.ViewLayoutUtils;
import q.y.a.m4.vipcard.model.VipCardData;
import app.apm.util.AppUtils2;
import app.core.DensityUtils;
import app.drawable.DrawableLoader;


/**
 * A ConstraintLayout that holds the inflated tile as its only child and repositions that child's
 * views on each bind.
 */
@Metadata
public final class VipItemView extends ConstraintLayout {
  /**
   * Tile width in pixels, set only by setItemSize; it stays 0 until that runs.
   */
  public int itemWidth;

  /**
   * Tile height in pixels, derived from itemWidth in setItemSize.
   */
  public int itemHeight;

  /**
   * Read once in the constructor, so a later change in screen width is not seen by setItemSize.
   */
  public final int screenWidth;

  /**
   * Holds the tile's child views; every method here reaches its views through it.
   */
  public VipItemBinding binding;

  public VipItemView(Context context, AttributeSet attrs) {
    // The null check comes after the delegation because Java requires this(...) to be the first
    // statement.
    this(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public VipItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    // The tile is inflated without a parent and then attached with addView, so its root gets
    // layout params only when setItemSize sets them.
    VipItemBinding viewBinding = VipItemBinding.inflate(LayoutInflater.from(context));
    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(LayoutInflater.from(context))");
    this.binding = viewBinding;
    addView(viewBinding.getRoot());
    this.screenWidth = DensityUtils.getAppScreenWidth();
  }

  /**
   * Returns a code from 1 to 5. When isSelf is false the result is always 4. When isSelf is true,
   * the three other flags choose 1 through 5 in order of priority. Both callers pass the hiding
   * flag as the first argument, for example (true, true, false, false) gives 3.
   */
  public final int computeSelectState(boolean isVip, boolean isSelf, boolean shown, boolean selected) {
    int state;
    if (isSelf) {
      if (isVip && shown && selected) {
        state = 1;
      } else if (isVip && shown) {
        state = 2;
      } else if (isVip) {
        state = 3;
      } else if (shown) {
        state = 4;
      } else {
        state = 5;
      }
    } else {
      state = 4;
    }

    return state;
  }

  // Bits 2 and 4 of defaultMask make isHiding and isSelf default to true.
  public static void refreshSelectState(VipItemView view, VipCardData info, boolean isHiding, boolean isSelf, int defaultMask) {
    // With defaultMask 6, both flags become true whatever the caller passed.
    boolean hiding = (defaultMask & 2) != 0 ? true : isHiding;
    boolean selfCard = (defaultMask & 4) != 0 ? true : isSelf;
    Intrinsics.checkNotNullParameter(info, "info");
    int state = view.computeSelectState(hiding, selfCard, info.shown, info.selected);
    // Code 1 shows the checked state, code 2 the unchecked state, and code 4 clears every overlay.
    // Codes 3 and 5 leave the views as they are.
    switch(state) {
    case 1:
      view.showSelected();
      break;
    case 2:
      view.showUnselected();
      break;
    case 3:
    case 5:
      break;
    default:
      view.hideSelectState();
    }
  }

  /**
   * Fills the avatar, background and room name, and applies nameColor to the five text views.
   */
  private final void setData(VipCardData info) {
    this.binding.avatarVip.setImageUrl(info.headiconUrl);
    this.binding.bgVipItem.setImageURL(info.bgUrl);
    this.binding.tvRoomName.setText(info.roomName);
    this.binding.tvRoomName.setTextColor(AppUtils.parseColor(info.nameColor));
    this.binding.tvRoomNameRight.setTextColor(AppUtils.parseColor(info.nameColor));
    this.binding.tvRoomNameLeft.setTextColor(AppUtils.parseColor(info.nameColor));
    this.binding.tvEndTs.setTextColor(AppUtils.parseColor(info.nameColor));
    this.binding.tvVipGetChannel.setTextColor(AppUtils.parseColor(info.nameColor));
    // Integer.MAX_VALUE is checked first, so that end time gets a fixed string instead of a
    // formatted date.
    if (info.endTs == Integer.MAX_VALUE) {
      this.binding.tvEndTs.setText(AppUtils2.getString2(R.string.c72));
    } else {
      // endTs is in seconds. It is widened to long before multiplying by 1000 because, for
      // example, 1,700,000,000 × 1000 overflows int.
      String endTsString = DateUtils2.formatTime((long) info.endTs * (long) 1000, "yyyy.MM.dd");
      this.binding.tvEndTs.setText(AppUtils2.getFormattedString(R.string.vq, endTsString));
    }

  }

  /**
   * Returns the last flag set by showSelected (true) or showUnselected (false); hideSelectState
   * leaves it unchanged.
   */
  public final boolean getSelectedIsSelected() {
    return this.binding.selectedImg.isSelected();
  }

  /**
   * Splits the screen width, minus a gap given in dp, across spanSize columns with integer
   * division. If dpToPx returned 135 on a 1080-pixel screen with spanSize 2, the width is 472 and
   * the height is (int)(472 / 0.72) = 655. A spanSize of 0 throws ArithmeticException.
   */
  public final void setItemSize(int spanSize, float space) {
    this.itemWidth = (this.screenWidth - ScreenUtils.dpToPx(space)) / spanSize;
    this.itemHeight = (int)(this.itemWidth / 0.72D);
    // LayoutParams here resolves to ConstraintLayout.LayoutParams, which is inherited by this
    // class.
    LayoutParams params = new LayoutParams(this.itemWidth, this.itemHeight);
    this.binding.getRoot().setLayoutParams(params);
  }

  /**
   * The button this listener goes on is made visible only by state 5 in bindVipItem.
   */
  public final void setCancelHideOnClickListener(OnClickListener l) {
    Intrinsics.checkNotNullParameter(l, "l");
    this.binding.btnCancelHide.setOnClickListener(l);
  }

  /**
   * Shows the checked mark and the selection background, and hides the three hide-related views.
   */
  public final void showSelected() {
    View view = this.binding.selectedImg;
    Intrinsics.checkNotNullExpressionValue(view, "binding.selectedImg");
    view.setVisibility(View.VISIBLE);
    this.binding.selectedImg.setSelected(true);
    view = this.binding.bgVipSelect;
    Intrinsics.checkNotNullExpressionValue(view, "binding.bgVipSelect");
    view.setVisibility(View.VISIBLE);
    // Loads the selection drawable; the background is then cleared.
    DrawableLoader.loadDrawable(R.drawable.p9);
    this.binding.bgVipSelect.setBackground(null);
    view = this.binding.itbOnlyVisibleToMyself;
    Intrinsics.checkNotNullExpressionValue(view, "binding.itbOnlyVisibleToMyself");
    view.setVisibility(View.GONE);
    view = this.binding.btnCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelHide");
    view.setVisibility(View.GONE);
    view = this.binding.layoutCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutCancelHide");
    view.setVisibility(View.GONE);
  }

  /**
   * Shows the mark unchecked, and hides the selection background and the hide-related views.
   */
  public final void showUnselected() {
    View view = this.binding.selectedImg;
    Intrinsics.checkNotNullExpressionValue(view, "binding.selectedImg");
    view.setVisibility(View.VISIBLE);
    this.binding.selectedImg.setSelected(false);
    view = this.binding.bgVipSelect;
    Intrinsics.checkNotNullExpressionValue(view, "binding.bgVipSelect");
    view.setVisibility(View.GONE);
    view = this.binding.itbOnlyVisibleToMyself;
    Intrinsics.checkNotNullExpressionValue(view, "binding.itbOnlyVisibleToMyself");
    view.setVisibility(View.GONE);
    view = this.binding.btnCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelHide");
    view.setVisibility(View.GONE);
    view = this.binding.layoutCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutCancelHide");
    view.setVisibility(View.GONE);
  }

  /**
   * Hides all five overlay views; the mark's selected flag is left as it was.
   */
  public final void hideSelectState() {
    View view = this.binding.selectedImg;
    Intrinsics.checkNotNullExpressionValue(view, "binding.selectedImg");
    view.setVisibility(View.GONE);
    view = this.binding.bgVipSelect;
    Intrinsics.checkNotNullExpressionValue(view, "binding.bgVipSelect");
    view.setVisibility(View.GONE);
    view = this.binding.itbOnlyVisibleToMyself;
    Intrinsics.checkNotNullExpressionValue(view, "binding.itbOnlyVisibleToMyself");
    view.setVisibility(View.GONE);
    view = this.binding.btnCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelHide");
    view.setVisibility(View.GONE);
    view = this.binding.layoutCancelHide;
    Intrinsics.checkNotNullExpressionValue(view, "binding.layoutCancelHide");
    view.setVisibility(View.GONE);
  }

  /**
   * Only spanCount 1 or 2 resizes the tile. Any other value keeps the earlier itemWidth and
   * itemHeight, which are 0 on a first bind, so every size derived below would be 0.
   */
  public final void bindVipItem(int spanCount, VipCardData info, VipCardVM viewModel) {
    Intrinsics.checkNotNullParameter(info, "info");
    Intrinsics.checkNotNullParameter(viewModel, "vm");
    switch(spanCount) {
    case 1:
      this.setItemSize(4, 54.5F);
      break;
    case 2:
      this.setItemSize(2, 45.0F);
    }

    ImageView avatarView = this.binding.avatarVip;
    Intrinsics.checkNotNullExpressionValue(avatarView, "binding.avatarVip");
    // The avatar is a square 0.297 of the width, with start and end margins of 0.3515 each, which
    // add up to the full width (0.297 + 2 × 0.3515 = 1.0). A constraint value of 0 means the
    // parent.
    int avatarSize = (int)((double)this.itemWidth * 0.297D);
    LayoutParams params = new LayoutParams(avatarSize, avatarSize);
    params.topToTop = 0;
    params.startToStart = 0;
    params.endToEnd = 0;
    params.topMargin = (int)((double)this.itemHeight * 0.105D);
    params.setMarginStart((int)((double)this.itemWidth * 0.3515D));
    ViewLayoutUtils.setMarginEnd(params, (int)((double)this.itemWidth * 0.3515D));
    avatarView.setLayoutParams(params);
    TextView textView = this.binding.tvRoomName;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRoomName");
    // -2 is WRAP_CONTENT; the name is centred horizontally and capped at 64% of the tile width.
    params = new LayoutParams(-2, -2);
    params.topToTop = 0;
    params.startToStart = 0;
    params.endToEnd = 0;
    params.topMargin = (int)((double)this.itemHeight * 0.358D);
    textView.setLayoutParams(params);
    textView.setMaxWidth((int)((double)this.itemWidth * 0.64D));
    textView = this.binding.tvEndTs;
    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvEndTs");
    params = new LayoutParams(-2, -2);
    params.bottomToBottom = 0;
    params.startToStart = 0;
    params.endToEnd = 0;
    params.bottomMargin = (int)((double)this.itemHeight * 0.122D);
    textView.setLayoutParams(params);
    // The end date and the channel text show only in the two-column grid.
    boolean showBottomTips = spanCount == 2;
    textView.setVisibility(showBottomTips ? View.VISIBLE : View.GONE);
    View channelView = this.binding.tvVipGetChannel;
    Intrinsics.checkNotNullExpressionValue(channelView, "binding.tvVipGetChannel");
    channelView.setVisibility(showBottomTips ? View.VISIBLE : View.GONE);
    // TextView.setTextSize(float) takes sp. The end-date text keeps the size set by its layout
    // file.
    switch(spanCount) {
    case 1:
      float textSize = 6.0F;
      this.binding.tvRoomName.setTextSize(textSize);
      this.binding.tvRoomNameLeft.setTextSize(textSize);
      this.binding.tvRoomNameRight.setTextSize(textSize);
      break;
    case 2:
      float largeTextSize = 12.0F;
      this.binding.tvRoomName.setTextSize(largeTextSize);
      this.binding.tvRoomNameLeft.setTextSize(largeTextSize);
      this.binding.tvRoomNameRight.setTextSize(largeTextSize);
    }

    ImageView cancelHideLayout = this.binding.layoutCancelHide;
    Intrinsics.checkNotNullExpressionValue(cancelHideLayout, "binding.layoutCancelHide");
    // -1 is MATCH_PARENT, so this overlay spans the width and covers the bottom 65.5% of the tile.
    params = new LayoutParams(-1, (int)((double)this.itemHeight * 0.655D));
    params.bottomToBottom = 0;
    cancelHideLayout.setLayoutParams(params);
    TextView cancelHideButton = this.binding.btnCancelHide;
    Intrinsics.checkNotNullExpressionValue(cancelHideButton, "binding.btnCancelHide");
    params = new LayoutParams(-2, -2);
    params.bottomToBottom = 0;
    params.endToEnd = 0;
    params.startToStart = 0;
    params.bottomMargin = (int)((double)this.itemHeight * 0.0437D);
    cancelHideButton.setLayoutParams(params);
    TextView onlyVisibleButton = this.binding.itbOnlyVisibleToMyself;
    Intrinsics.checkNotNullExpressionValue(onlyVisibleButton, "binding.itbOnlyVisibleToMyself");
    params = new LayoutParams(-2, -2);
    params.bottomToBottom = 0;
    params.endToEnd = 0;
    params.startToStart = 0;
    params.bottomMargin = (int)((double)this.itemHeight * 0.33D);
    onlyVisibleButton.setLayoutParams(params);
    ImageView selectedImageView = this.binding.selectedImg;
    Intrinsics.checkNotNullExpressionValue(selectedImageView, "binding.selectedImg");
    // The checked mark is a square 0.096 of the height, inset from the top-end corner by 0.72 of
    // its size. For a height of 655 this gives a 62-pixel square with a 45-pixel margin.
    double selectedSize = (double)this.itemHeight * 0.096D;
    int selectedImg = (int)selectedSize;
    int margin = (int)(selectedSize * 0.72D);
    params = new LayoutParams(selectedImg, selectedImg);
    params.topToTop = 0;
    params.endToEnd = 0;
    params.topMargin = margin;
    ViewLayoutUtils.setMarginEnd(params, margin);
    selectedImageView.setLayoutParams(params);
    // Called after all layout params are set, so data and sizes apply together.
    this.setData(info);
    // In the one-column grid the overlays are not touched, so they keep whatever visibility they
    // had before.
    if (spanCount == 2) {
      // A LiveData value that is null or false counts as not hiding.
      int state = computeSelectState(Intrinsics.areEqual(viewModel.isHiding.getValue(), Boolean.TRUE), viewModel.isSelfCard(), info.shown, info.selected);
      switch(state) {
      // In this method, code 1 maps to showUnselected and code 2 maps to showSelected.
      case 1:
        this.showUnselected();
        break;
      case 2:
        this.showSelected();
        break;
      // Shows the hidden-state background and the "only visible to myself" label, but not the
      // cancel controls.
      case 3: {
        View view = this.binding.selectedImg;
        Intrinsics.checkNotNullExpressionValue(view, "binding.selectedImg");
        view.setVisibility(View.GONE);
        view = this.binding.bgVipSelect;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bgVipSelect");
        view.setVisibility(View.VISIBLE);
        // Loads the hidden-state drawable; the background is then cleared.
        DrawableLoader.loadDrawable(R.drawable.p8);
        this.binding.bgVipSelect.setBackground(null);
        view = this.binding.itbOnlyVisibleToMyself;
        Intrinsics.checkNotNullExpressionValue(view, "binding.itbOnlyVisibleToMyself");
        view.setVisibility(View.VISIBLE);
        view = this.binding.btnCancelHide;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelHide");
        view.setVisibility(View.GONE);
        view = this.binding.layoutCancelHide;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutCancelHide");
        view.setVisibility(View.GONE);
        break;
      }
      case 4:
        this.hideSelectState();
        break;
      // Shows the label together with the cancel-hide button and its backdrop, and hides the mark
      // and the selection background.
      case 5: {
        View view = this.binding.selectedImg;
        Intrinsics.checkNotNullExpressionValue(view, "binding.selectedImg");
        view.setVisibility(View.GONE);
        view = this.binding.bgVipSelect;
        Intrinsics.checkNotNullExpressionValue(view, "binding.bgVipSelect");
        view.setVisibility(View.GONE);
        view = this.binding.itbOnlyVisibleToMyself;
        Intrinsics.checkNotNullExpressionValue(view, "binding.itbOnlyVisibleToMyself");
        view.setVisibility(View.VISIBLE);
        view = this.binding.btnCancelHide;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnCancelHide");
        view.setVisibility(View.VISIBLE);
        view = this.binding.layoutCancelHide;
        Intrinsics.checkNotNullExpressionValue(view, "binding.layoutCancelHide");
        view.setVisibility(View.VISIBLE);
        break;
      }
      // computeSelectState returns only 1 to 5, so this branch runs only if that range changes.
      default:
        this.hideSelectState();
      }
    }

  }
}
