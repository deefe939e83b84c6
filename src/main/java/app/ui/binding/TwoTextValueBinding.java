/*
 * Holds a ConstraintLayout root and two text views, a title and a value, as final fields, and
 * returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextValueBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    /**
     * The ImageView between the two texts is accepted but not stored. firstText becomes titleText
     * and secondText becomes valueText.
     */
    public TwoTextValueBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView firstText, @NonNull ImageView unusedIcon, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.titleText = firstText;
        this.valueText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
