/*
 * Inflates and binds a constraint-layout row that holds a report text and a plain view. inflate
 * creates the row from its layout, optionally adds it to a parent and then passes it to bind. bind
 * looks up both children by id and fails with a NullPointerException naming the first id it cannot
 * find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View view;

    public ConstraintRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvWhyReport, @NonNull View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConstraintRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached, with parent only supplying layout params, and
        // attaching happens below. Because of that, attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.constraint_row_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintRowBinding bind(@NonNull View rootView) {
        int id;
        // id records the last id tried, so when a lookup breaks out of this block the error below
        // names exactly that id; for example, it names R.id.view when the text is found but the
        // view is not.
        missingId: {
            id = R.id.tv_why_report;
            TextView tvWhyReport = ViewBindings.findChildViewById(rootView, id);
            if (tvWhyReport == null) {
                break missingId;
            }
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            return new ConstraintRowBinding((ConstraintLayout) rootView, tvWhyReport, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
