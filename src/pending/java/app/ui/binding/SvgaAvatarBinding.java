package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.CustomRotateView;

/**
 * Holds the views of an animated avatar layout. Every field is final and assigned once in the
 * constructor, so a binding always refers to the same view instances for its whole life.
 */
public final class SvgaAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView frameImage;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final HelloAvatar avatar;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final CustomRotateView rotateView;

    @NonNull
    public final BigoSvgaView svgaView;

    @NonNull
    public final HelloImageView photoImage;

    /**
     * Parameters are stored as given, with no lookup or null check; callers must pass views from
     * the same inflated layout.
     */
    public SvgaAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frameImage,
            @NonNull View placeholderView, @NonNull HelloAvatar avatar,
            @NonNull View overlayView, @NonNull ImageView badgeImage,
            @NonNull CustomRotateView rotateView, @NonNull BigoSvgaView svgaView,
            @NonNull HelloImageView photoImage) {
        this.root = rootView;
        this.frameImage = frameImage;
        this.placeholderView = placeholderView;
        this.avatar = avatar;
        this.overlayView = overlayView;
        this.badgeImage = badgeImage;
        this.rotateView = rotateView;
        this.svgaView = svgaView;
        this.photoImage = photoImage;
    }

    /**
     * Returns the layout root typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
