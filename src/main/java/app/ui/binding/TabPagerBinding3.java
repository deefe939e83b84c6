/*
 * Wraps a TouchLisFrameLayout root holding two TextViews, a refresh ImageView, an avatar
 * ImageView, a CompatViewPager and a PagerSlidingTabStrip. All of them are handed in through the
 * constructor, since the class does no lookup of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.huanju.widget.PagerSlidingTabStrip;
import com.yy.huanju.widget.TouchLisFrameLayout;
import com.yy.huanju.widget.compat.CompatViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final TouchLisFrameLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ImageView vpAvatar;

  @NonNull
  public final CompatViewPager vpPolygonShape;

  @NonNull
  public final PagerSlidingTabStrip vpTab;

  /**
   * llHeadLineNewsContainer and llPreview are required but not stored. llPreview has the same type
   * as the root but is a separate argument, so the caller passes the root and that child
   * independently.
   */
  public TabPagerBinding3(@NonNull TouchLisFrameLayout rootView, @NonNull TextView tvCancel,
      @NonNull ImageView ivRefresh, @NonNull TextView tvNext,
      @NonNull LinearLayout llHeadLineNewsContainer, @NonNull TouchLisFrameLayout llPreview,
      @NonNull ImageView vpAvatar, @NonNull CompatViewPager vpPolygonShape,
      @NonNull PagerSlidingTabStrip vpTab) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.ivRefresh = ivRefresh;
    this.tvNext = tvNext;
    this.vpAvatar = vpAvatar;
    this.vpPolygonShape = vpPolygonShape;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
