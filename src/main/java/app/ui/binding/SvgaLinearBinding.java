/*
 * Holds a ConstraintLayout root, an SVGA animation view and two LinearLayouts as final fields, and
 * returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;

public final class SvgaLinearBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final BigoSvgaView svgaView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    /**
     * topLayout is stored as leftLayout and bottomLayout as rightLayout, so a field's name does
     * not describe the argument it holds.
     */
    public SvgaLinearBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BigoSvgaView svgaView, @NonNull LinearLayout topLayout,
            @NonNull LinearLayout bottomLayout) {
        this.rootLayout = rootLayout;
        this.svgaView = svgaView;
        this.leftLayout = topLayout;
        this.rightLayout = bottomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
