/*
 * Wraps a ConstraintLayout root with no child views; getRoot returns it as a plain View.
 */
package app.ui.binding;

public final class SimpleRootBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	/**
	 * Stores the root as passed, without a check.
	 */
	public SimpleRootBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root) {
		this.root = root;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
