/*
 * Holds the views of a ConstraintLayout-rooted layout with a text view, an inner ConstraintLayout,
 * a plain view and a RecyclerView. The constructor assigns the fields from its arguments, and
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A view binding class.
 */
public final class RecyclerTextBinding2 implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    /**
     * A ConstraintLayout separate from rootView, set from the constructor's third argument.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final View view;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional, and three of them share the TextView type; the first TextView
     * becomes the textView field.
     */
    public RecyclerTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView textView, @NonNull ConstraintLayout layout, @NonNull TextView secondTextView, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull TextView thirdTextView) {
        this.rootView = rootView;
        this.textView = textView;
        this.layout = layout;
        this.view = view;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
