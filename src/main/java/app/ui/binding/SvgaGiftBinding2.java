/*
 * Holds a RelativeLayout root with a divider view, a FrameLayout, a LinearLayout picture
 * container, three HelloImageViews and one SVGA player view. All of them are supplied through the
 * constructor and stored as public fields; no lookup happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * This class implements {@link ViewBinding}.
 */
@SuppressWarnings("unused")
public final class SvgaGiftBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final LinearLayout picContainer;

  @NonNull
  public final HelloImageView pingBackground;

  @NonNull
  public final HelloImageView staticHiCoinBottomPic;

  @NonNull
  public final HelloImageView staticHiCoinCoverPic;

  @NonNull
  public final BigoSvgaView xlSvgaView;

  /**
   * Argument order differs from field order: xlSvgaView comes second and fl1 comes fourth, after
   * picContainer, so callers must follow the parameter list, not the field list. Every argument
   * except none is stored under its own name.
   */
  public SvgaGiftBinding2(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull BigoSvgaView xlSvgaView, @NonNull LinearLayout picContainer,
      @NonNull FrameLayout fl1, @NonNull HelloImageView pingBackground,
      @NonNull HelloImageView staticHiCoinBottomPic,
      @NonNull HelloImageView staticHiCoinCoverPic) {
    this.rootView = rootView;
    this.divider = divider;
    this.fl1 = fl1;
    this.picContainer = picContainer;
    this.pingBackground = pingBackground;
    this.staticHiCoinBottomPic = staticHiCoinBottomPic;
    this.staticHiCoinCoverPic = staticHiCoinCoverPic;
    this.xlSvgaView = xlSvgaView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
