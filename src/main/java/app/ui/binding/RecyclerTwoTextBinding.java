/*
 * Builds or wraps a ConstraintLayout holding a RecyclerView and two text views. Both inflate
 * overloads create the tree and pass it to bind. bind finds recycler_view, first_text and
 * second_text in that order and builds the binding once all three are present. Otherwise it throws
 * a NullPointerException naming the first absent ID. The resulting fields give direct access
 * without further findViewById calls.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * Root: ConstraintLayout
 * Children: first -> RecyclerView; second -> TextView; third -> TextView
 */
public final class RecyclerTwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public RecyclerTwoTextBinding(@NonNull final ConstraintLayout root,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final TextView firstText,
                                  @NonNull final TextView secondText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no parent layout params are applied and the root is returned detached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerTwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only to size the root's layout params; attaching is left to the addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_two_text_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerTwoTextBinding bind(@NonNull View rootView) {
        // Holds the ID most recently looked up, so that after a break it points at the missing
        // child.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.first_text;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = R.id.second_text;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new RecyclerTwoTextBinding((ConstraintLayout) rootView, recyclerView, firstText, secondText);
        }
        // For example, if recycler_view is absent, the first check breaks with id at
        // R.id.recycler_view and the message names that resource; later lookups are never
        // attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
