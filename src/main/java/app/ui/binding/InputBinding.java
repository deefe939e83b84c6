/*
 * Holds an input area, a text field, three image-text buttons, a button container and a footer
 * under a ConstraintLayout root. It also offers getters that return those same views under a
 * second set of names. The constructor takes thirteen views and stores eight of them; icon, title
 * and the three labels are not kept. No lookup happens here, so every view must be found by the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.widget.ImageTextButton;
import com.yy.huanju.widget.compat.CompatEditText;

import androidx.viewbinding.ViewBinding;

public final class InputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout inputLayout;

    @NonNull
    public final ImageTextButton sendButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final CompatEditText inputText;

    @NonNull
    public final ImageTextButton cancelButton;

    @NonNull
    public final ImageTextButton confirmButton;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Positional order matters here. sendButton, cancelButton and confirmButton share the
     * ImageTextButton type, so swapping two of them still compiles but rewires both the fields and
     * the getters built on them.
     */
    public InputBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout inputLayout,
                         @NonNull ImageTextButton sendButton,
                         @NonNull LinearLayout buttonContainer, @NonNull CompatEditText inputText,
                         @NonNull ImageView icon, @NonNull ImageTextButton cancelButton,
                         @NonNull TextView title, @NonNull ImageTextButton confirmButton,
                         @NonNull ConstraintLayout footerLayout, @NonNull TextView label1,
                         @NonNull TextView label2, @NonNull TextView label3) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.sendButton = sendButton;
        this.buttonContainer = buttonContainer;
        this.inputText = inputText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The room-lock password panel's names for these views. */
    public ImageTextButton getLockModeButton() { return sendButton; }
    /**
     * getLockSwitch returns the inputLayout container, not a separate switch widget.
     */
    public ConstraintLayout getLockSwitch() { return inputLayout; }
    public ImageTextButton getCopyButton() { return cancelButton; }
    /**
     * getTitleView returns confirmButton, an ImageTextButton, and not the title TextView argument,
     * which is not stored.
     */
    public ImageTextButton getTitleView() { return confirmButton; }
    public ConstraintLayout getShowLayout() { return footerLayout; }
    /**
     * Each getter returns a stored field directly with no lookup, so it reflects whatever the
     * constructor was given.
     */
    public LinearLayout getEditLayout() { return buttonContainer; }
}
