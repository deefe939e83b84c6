/*
 * Holds a LinearLayout root and two LinearLayout children, and exposes those two a second time
 * under row names, so gamerGroupBottomRow is the same object as leftLayout, and gamerGroupTopRow
 * the same as rightLayout.
 */
package app.ui.binding;

public final class LinearTripleBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.widget.LinearLayout root;

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout leftLayout;

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout rightLayout;

	/** The two rows under the names the undercover gamer group reads: left is the bottom row. */
	public final android.widget.LinearLayout gamerGroupBottomRow;
	public final android.widget.LinearLayout gamerGroupTopRow;

	/**
	 * The aliases are filled from the same arguments as leftLayout and rightLayout, so any change
	 * made through either name lands on the same view.
	 */
	public LinearTripleBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.LinearLayout leftLayout, @androidx.annotation.NonNull android.widget.LinearLayout rightLayout) {
		this.root = root;
		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.gamerGroupBottomRow = leftLayout;
		this.gamerGroupTopRow = rightLayout;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
