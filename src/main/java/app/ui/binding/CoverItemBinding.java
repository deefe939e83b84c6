/*
 * Binds a layout on a ConstraintLayout root. bind finds six required children by id, fails on the
 * first one that is absent, and passes them to the constructor; callers then use the public fields
 * directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.image.HelloImageView;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class CoverItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ConstraintLayout root;
    @NonNull
    public final HelloImageView bgImage;
    @NonNull
    public final ImageView coverIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final HelloImageView tagImage;
    @NonNull
    public final TextView descText;

    public CoverItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull HelloImageView bgImage,
        @NonNull ImageView censorIcon,
        @NonNull ImageView coverIcon,
        @NonNull TextView titleText,
        @NonNull HelloImageView tagImage,
        @NonNull TextView descText
    ) {
        this.rootView = rootView;
        // Same object as rootView, so getRoot() and root return the same view.
        this.root = rootView;
        this.bgImage = bgImage;
        this.coverIcon = coverIcon;
        this.titleText = titleText;
        this.tagImage = tagImage;
        this.descText = descText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order bg_image, censor_icon, cover_icon, title_text, tag_image,
     * desc_text. id is overwritten before each one, so a break reports the first absent view even
     * if later ones are missing too. censor_icon must exist for bind to succeed.
     */
    @NonNull
    public static CoverItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_image;
            HelloImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }
            id = R.id.censor_icon;
            ImageView censorIcon = ViewBindings.findChildViewById(rootView, id);
            if (censorIcon == null) {
                break missingId;
            }
            id = R.id.cover_icon;
            ImageView coverIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverIcon == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.tag_image;
            HelloImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }
            id = R.id.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root. Any other root class fails with
            // ClassCastException after all the lookups have passed.
            return new CoverItemBinding((ConstraintLayout) rootView, bgImage, censorIcon, coverIcon, titleText, tagImage, descText);
        }
        // getResourceName converts the failing int id into a readable package:id/name string for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
