package app.ui.binding;

/**
 * Holds a MaxHeightRecyclerView under a ConstraintLayout root.
 */
public final class RecyclerBinding2 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView recyclerView;

	/**
	 * The list view is stored as given. Its adapter and layout manager are set elsewhere.
	 */
	public RecyclerBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView recyclerView) {
		this.root = root;
		this.recyclerView = recyclerView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
