/*
 * Inflates and binds a progress row for a save operation: tip text, progress bar, a plain view,
 * tip icon and a cancel text in a constraint layout. inflate always creates the row unattached,
 * attaches it when asked and hands it to bind. bind finds each child by id and throws an exception
 * naming the first one that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class ProgressItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView voiceSaveTipsText;

    @NonNull
    public final ProgressBar voiceSaveProgress;

    @NonNull
    public final View view;

    @NonNull
    public final ImageView voiceSaveTipsIcon;

    @NonNull
    public final TextView voiceSaveCancel;

    public ProgressItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull View view, @NonNull ImageView imageView, @NonNull TextView tvNoRealName) {
        this.rootView = rootView;
        // Fields take parameters by position: voiceSaveTipsText is the text_view child,
        // voiceSaveProgress the progress_bar, voiceSaveTipsIcon the image_view and voiceSaveCancel
        // the tv_no_real_name text.
        this.voiceSaveTipsText = textView;
        this.voiceSaveProgress = progressBar;
        this.view = view;
        this.voiceSaveTipsIcon = imageView;
        this.voiceSaveCancel = tvNoRealName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so inflate returns the new row and not the parent. parent
        // still supplies layout params, and attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.progress_item_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run text, progress bar, view, image, then cancel text. id always holds the one
        // being tried, so if image_view is missing the message names image_view.
        missingId: {
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.tv_no_real_name;
            TextView tvNoRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRealName == null) {
                break missingId;
            }
            // The cast needs the inflated root to be a ConstraintLayout; a root of another type
            // throws ClassCastException here.
            return new ProgressItemBinding((ConstraintLayout) rootView, textView, progressBar, view, imageView, tvNoRealName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
