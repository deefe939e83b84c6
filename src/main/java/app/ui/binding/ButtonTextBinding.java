/*
 * Holds direct references to the views of one layout with a ConstraintLayout root, exposing two
 * text views and a button as final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView textTwo;

    /**
     * Seven views are accepted but only four are stored: subtitleText, unusedTitle and
     * unusedSubtitle are dropped, and bonusText becomes textTwo.
     */
    public ButtonTextBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull Button button,
            @NonNull TextView bonusText, @NonNull TextView unusedTitle,
            @NonNull TextView unusedSubtitle) {
        this.rootLayout = rootLayout;
        this.textOne = titleText;
        this.button = button;
        this.textTwo = bonusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
