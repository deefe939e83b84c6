/*
 * Wraps a card layout that holds one required text label. inflate creates the ConstraintLayout
 * root and passes it to bind, which finds label_text or throws a NullPointerException naming that
 * ID.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;

public final class LabelCardBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	public LabelCardBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView labelText) {
		this.root = root;
		this.labelText = labelText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

    /**
     * The inflater receives parent for layout params but does not attach; the view is added to
     * parent afterwards only when attachToParent is true, in which case parent must be non-null.
     */
    @NonNull
    public static LabelCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.label_card_binding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.label_text;
            android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // The label was found; the cast requires the layout's top view to be a
            // ConstraintLayout, otherwise a ClassCastException is raised.
            return new LabelCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
