/*
 * Inflates and binds an overlay holding a close icon and an SVGA animation view on a
 * ConstraintLayout root. inflate passes the new tree to bind, which requires both children and
 * throws, naming the first missing one. The binding then exposes the root and the animation view,
 * each under two field names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;

public final class SvgaOverlayBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BigoSvgaView svgaView;

    /** The same views under the names the slide guide reads: the whole overlay and the animation. */
    public final ConstraintLayout bg;
    public final BigoSvgaView svga;

    /**
     * icClose is required by bind but given no field.
     */
    public SvgaOverlayBinding(@NonNull ConstraintLayout root, @NonNull ImageView icClose,
            @NonNull BigoSvgaView svgaView) {
        this.root = root;
        this.svgaView = svgaView;
        this.bg = root;
        this.svga = svgaView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SvgaOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the overlay root itself is returned; attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.svga_overlay_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SvgaOverlayBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the throw can name it.
        int id;
        missingId: {
            id = R.id.ic_close;
            ImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }
            id = R.id.svga_view;
            BigoSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
            return new SvgaOverlayBinding((ConstraintLayout) rootView, icClose, svgaView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // With both children missing, only ic_close is named, as it is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
