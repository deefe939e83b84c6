/*
 * Holds an SVGA animation view and an overlay layout inside a ConstraintLayout root, and is built
 * only through its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;

public final class SvgaBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BigoSvgaView svgaView;

    @NonNull
    public final ConstraintLayout overlayLayout;

    /**
     * All three arguments are kept; layoutAboveNavigation is exposed as overlayLayout.
     */
    public SvgaBinding(@NonNull ConstraintLayout root, @NonNull BigoSvgaView svgaView,
            @NonNull ConstraintLayout layoutAboveNavigation) {
        this.root = root;
        this.svgaView = svgaView;
        this.overlayLayout = layoutAboveNavigation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
