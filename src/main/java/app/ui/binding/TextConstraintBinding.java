/*
 * Holds a ConstraintLayout root and one TextView exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextConstraintBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;
    public final TextView tvTitle;

    /**
     * example1Tv is assigned to both textView and tvTitle, so the two fields always refer to the
     * same view.
     */
    public TextConstraintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView example1Tv) {
        this.rootView = rootView;
        this.textView = example1Tv;
        this.tvTitle = example1Tv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
