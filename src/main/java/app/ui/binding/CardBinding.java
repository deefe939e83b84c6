/*
 * Wraps a ConstraintLayout root, one image view and an inner ConstraintLayout, and is built only
 * through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivVoiceSwitch;
    @NonNull
    public final ConstraintLayout contentLayout;

    public CardBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull ConstraintLayout contentLayout
    ) {
        this.rootView = rootView;
        // Callers see the image view passed as iconImage only under the name ivVoiceSwitch.
        this.ivVoiceSwitch = iconImage;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
