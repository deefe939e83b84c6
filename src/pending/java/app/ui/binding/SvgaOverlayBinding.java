package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;

/**
 * Holds an SVGA player inside a ConstraintLayout.
 */
public final class SvgaOverlayBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BigoSvgaView svgaView;

    /**
     * icClose is accepted but not stored, so only the root and svgaView are reachable here.
     */
    public SvgaOverlayBinding(@NonNull ConstraintLayout root, @NonNull ImageView icClose,
            @NonNull BigoSvgaView svgaView) {
        this.root = root;
        this.svgaView = svgaView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
