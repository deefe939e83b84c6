/*
 * Inflates or binds the svga_cover_binding layout, a ConstraintLayout holding a HelloImageView, a
 * top_banner layout and an SVGA view. inflate hands the new root to bind. bind requires
 * iv_social_entry, top_banner and svga_social_entry in that order and throws naming the first
 * absent id. Each of the two exposed child views has two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Represents SVGA cover item layout binding.
 * Contains an image and an SVGA animation view.
 */
public final class SvgaCoverBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HelloImageView bgImage;

  @NonNull
  public final BigoSvgaView svgaView;
  /**
   * ivSocialEntry is the same HelloImageView as bgImage, and svgaSocialEntry is the same SVGA view
   * as svgaView; the constructor sets each pair from the same argument.
   */
  public final HelloImageView ivSocialEntry;
  public final BigoSvgaView svgaSocialEntry;

  /**
   * The image arrives as defaultCover and the SVGA view as svgaImage, in the order bind finds
   * them.
   */
  public SvgaCoverBinding(@NonNull ConstraintLayout rootView,
                           @NonNull HelloImageView defaultCover,
                           @NonNull ConstraintLayout topBanner,
                           @NonNull BigoSvgaView svgaImage) {
    this.root = rootView;
    this.bgImage = defaultCover;
    this.svgaView = svgaImage;
    this.ivSocialEntry = defaultCover;
    this.svgaSocialEntry = svgaImage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

    @NonNull
    public static SvgaCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the unattached layout root; parent must be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.svga_cover_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SvgaCoverBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failed lookup, so the message names that view.
        missingId: {
            id = R.id.iv_social_entry;
            HelloImageView defaultCover = ViewBindings.findChildViewById(rootView, id);
            if (defaultCover == null) {
                break missingId;
            }
            id = R.id.top_banner;
            ConstraintLayout topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }
            id = R.id.svga_social_entry;
            BigoSvgaView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new SvgaCoverBinding((ConstraintLayout) rootView, defaultCover, topBanner, svgaImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
