/*
 * Exposes a ConstraintLayout root and two text views of a text row; with no bind or inflate,
 * callers build it from views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextPairBinding3 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView secondText;

    /**
     * Arguments are positional, and titleText and secondText sit among other TextView parameters,
     * so a swapped argument fills the wrong field without a compile error.
     */
    public TextPairBinding3(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bodyLayout, @NonNull TextView firstText, @NonNull TextView titleText, @NonNull TextView secondText, @NonNull TextView timeText, @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
