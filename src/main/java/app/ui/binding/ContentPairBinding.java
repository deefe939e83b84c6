/*
 * Holds an outer ConstraintLayout root and a second ConstraintLayout inside it; getRoot returns
 * the outer one.
 */
package app.ui.binding;

public final class ContentPairBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

	/**
	 * Both layouts are stored as given, so swapping the arguments swaps which layout getRoot
	 * returns.
	 */
	public ContentPairBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
		this.root = root;
		this.contentLayout = contentLayout;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
