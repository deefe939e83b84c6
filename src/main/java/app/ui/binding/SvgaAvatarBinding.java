/*
 * Binds a ConstraintLayout that groups several views around an avatar: an ImageView, an SVGA
 * player view, a HelloImageView, a HelloAvatar, a rotating view, an arrow image and two plain
 * views. bind looks up eight children in a fixed order and stops at the first one missing,
 * throwing a NullPointerException with its resource name. When all are found, bind casts the root
 * and builds the binding. The constructor copies each child into a field, several under names
 * different from their parameters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.opensource.svgaplayer.control.BigoSvgaView;
import com.yy.huanju.image.HelloAvatar;
import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.CustomRotateView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class SvgaAvatarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView pngPreview;

    @NonNull
    public final View placeholderView;

    @NonNull
    public final HelloAvatar myAvatar;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final CustomRotateView rotateView;

    @NonNull
    public final BigoSvgaView svgaPreview;

    @NonNull
    public final HelloImageView webpPreview;

    /**
     * Renames on the way in: frameImage goes to pngPreview, avatar to myAvatar, badgeImage to
     * arrow, svgaView to svgaPreview and photoImage to webpPreview. placeholderView, overlayView
     * and rotateView keep their names.
     */
    public SvgaAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView frameImage,
            @NonNull View placeholderView, @NonNull HelloAvatar avatar,
            @NonNull View overlayView, @NonNull ImageView badgeImage,
            @NonNull CustomRotateView rotateView, @NonNull BigoSvgaView svgaView,
            @NonNull HelloImageView photoImage) {
        this.root = rootView;
        this.pngPreview = frameImage;
        this.placeholderView = placeholderView;
        this.myAvatar = avatar;
        this.overlayView = overlayView;
        this.arrow = badgeImage;
        this.rotateView = rotateView;
        this.svgaPreview = svgaView;
        this.webpPreview = photoImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SvgaAvatarBinding bind(@NonNull View rootView) {
        // Lookup order is png_preview, placeholder_view, my_avatar, overlay_view, arrow,
        // rotate_view, svga_preview, webp_preview. If both arrow and webp_preview are absent, for
        // example, the exception names arrow because its break comes first.
        int id;
        missingId: {
            id = R.id.png_preview;
            ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            id = R.id.placeholder_view;
            // placeholder_view and overlay_view are fetched as plain View, so any widget under
            // those ids is accepted. The typed lookups fail with ClassCastException rather than
            // null if their id points at a different view type.
            View placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            id = R.id.my_avatar;
            HelloAvatar avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.rotate_view;
            CustomRotateView rotateView = ViewBindings.findChildViewById(rootView, id);
            if (rotateView == null) {
                break missingId;
            }
            id = R.id.svga_preview;
            BigoSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }
            id = R.id.webp_preview;
            HelloImageView photoImage = ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order exactly, which is also the lookup
            // order above.
            return new SvgaAvatarBinding((ConstraintLayout) rootView, frameImage, placeholderView, avatar, overlayView, badgeImage, rotateView, svgaView, photoImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
