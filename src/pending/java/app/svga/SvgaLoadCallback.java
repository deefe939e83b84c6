/*
 * Parse callback that hands a decoded animation to an SVGAImageView by posting the work to the
 * view.
 */
package app.svga;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaLoadCallback implements SVGAParser.ParseCompletion {
   public final SVGAImageView view;

   public SvgaLoadCallback(SVGAImageView view) {
      this.view = view;
   }

   @Override
   public void onComplete(SVGAVideoEntity videoItem) {
      Intrinsics.checkParameterIsNotNull(videoItem, "videoItem");
      SVGAImageView view = this.view;
      // View.post queues the runnable on the view's UI thread, whichever thread delivers this
      // completion.
      view.post(new SvgaPostRunnable(view, videoItem));
   }

   @Override
   public void onError(Throwable e) {
   }
}
