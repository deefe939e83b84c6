/*
 * Keeps one text label and its ConstraintLayout root, with getRoot returning the root.
 */
package app.ui.binding;

public final class LabelBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	/**
	 * Both views are stored as passed, with no checks.
	 */
	public LabelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView labelText) {
		this.root = root;
		this.labelText = labelText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
