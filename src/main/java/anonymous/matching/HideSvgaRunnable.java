/*
 * Stops the SVGA effect animation in the held matching fragment, then hides its effect view while
 * keeping the view's layout space.
 */
package anonymous.matching;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.opensource.svgaplayer.SVGAImageView;
import com.yy.huanju.torveVia.matching.MatchingFragment;

public final class HideSvgaRunnable implements Runnable {
    public final MatchingFragment fragment;

    public HideSvgaRunnable(MatchingFragment matchingFragment) {
        this.fragment = matchingFragment;
    }

    @Override
    public final void run() {
        MatchingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SVGAImageView svgaView = fragment.getBinding().effectView;
        // Passes the view's own clears-after-stop setting, so whether the last frame stays on
        // screen follows how the view is configured.
        svgaView.stopAnimation(svgaView.getClearsAfterStop());
        fragment.getBinding().effectView.setVisibility(View.INVISIBLE);
    }
}
