/*
 * Binds a ConstraintLayout-rooted item layout. inflate builds it from solri_tix_item_binding, and
 * bind finds seven children by id in order. bind exits the labelled block at the first null, so
 * the NullPointerException names that id. The constructor then stores the root and the views
 * exposed as fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yy.huanju.solritix.view.ColorChangeTextView;
import com.yy.huanju.image.HelloImageView;

public final class SolriTixItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final HelloImageView avatarImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    /**
     * A ColorChangeTextView from color_text; bind's implicit cast requires the view under that id
     * to be of this type, otherwise ClassCastException is thrown instead of the missing-view
     * message.
     */
    @NonNull
    public final ColorChangeTextView colorText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * Parameters follow bind's lookup order, with the Barrier second; no null checks are made
     * here.
     */
    public SolriTixItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier footerBarrier, @NonNull HelloImageView avatarImage, @NonNull ProgressBar progressBar, @NonNull TextView titleText, @NonNull ColorChangeTextView colorText, @NonNull TextView subtitleText, @NonNull TextView countText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.colorText = colorText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is used only for layout params during inflation; the root joins it through
     * addView, only when attachToParent is true, and then bind checks the children.
     */
    @NonNull
    public static SolriTixItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.solri_tix_item_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolriTixItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The Barrier from footer_barrier is checked first, so a layout lacking it fails
            // before any other child is examined; avatar_image, progress_bar, title_text,
            // color_text, subtitle_text and count_text follow.
            id = R.id.footer_barrier;
            Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
            if (footerBarrier == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.color_text;
            ColorChangeTextView colorText = ViewBindings.findChildViewById(rootView, id);
            if (colorText == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            // Only now is the root cast to ConstraintLayout, after all seven children were found.
            return new SolriTixItemBinding((ConstraintLayout) rootView, footerBarrier, avatarImage, progressBar, titleText, colorText, subtitleText, countText);
        }
        // id still holds the failed lookup's id. If progress_bar is missing, id was set to
        // R.id.progress_bar and the message names it, while title_text and the ids after it are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
