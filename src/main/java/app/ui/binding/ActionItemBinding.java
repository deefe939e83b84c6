/*
 * Holds typed references to the views of one list item: a ConstraintLayout root, a title text, an
 * icon image, an action button and left and right text views. Callers build it straight through
 * the constructor, and getRoot returns the root for adding to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.huanju.image.HelloImageView;
import com.yy.huanju.widget.ImageTextButton;

public final class ActionItemBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final HelloImageView iconImage;

    @NonNull
    public final ImageTextButton actionButton;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    public ActionItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText,
            @NonNull HelloImageView iconImage,
            @NonNull ImageTextButton actionButton,
            @NonNull TextView leftText,
            @NonNull TextView rightText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
