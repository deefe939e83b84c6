/*
 * Runs on the view's thread to install a decoded video item. It copies the view's antialias
 * setting onto the item, sets the item on the view, and copies the view's scale type into the
 * container returned by SVGAImageView.a when that container exists. The animation starts only when
 * the view's i field is true.
 */
package app.svga;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaPostRunnable implements Runnable {
   public final SVGAImageView view;
   public final SVGAVideoEntity videoItem;

   public SvgaPostRunnable(SVGAImageView view, SVGAVideoEntity videoItem) {
      this.view = view;
      this.videoItem = videoItem;
   }

   @Override
   public final void run() {
      SVGAVideoEntity videoItem = this.videoItem;
      videoItem.setAntiAlias(this.view.getAntiAlias());
      this.view.setVideoItem(videoItem);
      SVGAImageView view = this.view;
      SvgaContainer container = SVGAImageView.a(view);
      // With no container, the scale-type copy is skipped and the rest still runs.
      if (container != null) {
         ImageView.ScaleType scaleType = view.getScaleType();
         Intrinsics.checkExpressionValueIsNotNull(scaleType, "scaleType");
         Intrinsics.checkParameterIsNotNull(scaleType, "<set-?>");
         container.scaleType = scaleType;
      }

      if (view.i) {
         view.startAnimation();
      }

   }
}
