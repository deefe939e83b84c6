/*
 * Bundles the views of a ConstraintLayout-rooted screen: an image, two buttons, an option check
 * box and a web component. The constructor stores each argument in a public final field, and the
 * root can be reached through both rootView and rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.webcomponent.WebComponent;

/**
 * A view binding class.
 */
public final class ButtonCheckBoxWebBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final CheckBox optionCheckBox;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final WebComponent webComponent;
    /**
     * Same object as rootView: the constructor assigns both from its first argument, so either
     * name reaches the root layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by position, firstButton to primaryButton, checkBox to optionCheckBox and
     * secondButton to secondaryButton; swapping the two Button arguments compiles and swaps those
     * fields.
     */
    public ButtonCheckBoxWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull Button firstButton, @NonNull CheckBox checkBox, @NonNull Button secondButton, @NonNull WebComponent webComponent) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.primaryButton = firstButton;
        this.optionCheckBox = checkBox;
        this.secondaryButton = secondButton;
        this.webComponent = webComponent;
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
