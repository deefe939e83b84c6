package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.compat.CompatEditText;

/**
 * Holds an input bar with an edit field, title, icon and divider.
 */
public final class InputBarBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final CompatEditText inputEdit;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;

    /**
     * The send button, the extra text view and the message text are required but not stored.
     */
    public InputBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSend, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull View divider, @NonNull CompatEditText inputEdit, @NonNull TextView textView, @NonNull TextView messageText) {
        this.rootView = rootView;
        // The iconImage argument is stored in the field named imageView.
        this.imageView = iconImage;
        this.titleText = titleText;
        this.divider = divider;
        this.inputEdit = inputEdit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
