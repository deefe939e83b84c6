/*
 * Inflates and binds a list layout made of a refresh container, a recycler view and a text view
 * under a ConstraintLayout root. inflate does both steps at once: it inflates the layout without a
 * parent, then looks up the three children by ID in order. It throws a NullPointerException naming
 * the first ID it cannot find.
 */
package app.ui.binding;

public final class RefreshListBinding5 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

	@androidx.annotation.NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;

	@androidx.annotation.NonNull
	public final android.widget.TextView emptyLayout;

	public RefreshListBinding5(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.TextView emptyLayout) {
		this.root = root;
		this.refreshLayout = refreshLayout;
		this.recyclerView = recyclerView;
		this.emptyLayout = emptyLayout;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	@androidx.annotation.NonNull
	public static RefreshListBinding5 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
		// Because the parent is null, the root is attached nowhere and gets no layout params from
		// the layout; adding it to a container is up to the caller.
		android.view.View view = inflater.inflate(dora.voice.changer.R.layout.iq, null, false);
		int id;
		missingId: {
			// id is set to the same constant each lookup uses, so after a break it names the
			// absent view; for example, a missing rvRecyclerView means the tvEmptyLayout search
			// never runs.
			id = dora.voice.changer.R.id.refreshLayout;
			com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, dora.voice.changer.R.id.refreshLayout);
			if (refreshLayout == null) {
				break missingId;
			}
			id = dora.voice.changer.R.id.rvRecyclerView;
			androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, dora.voice.changer.R.id.rvRecyclerView);
			if (recyclerView == null) {
				break missingId;
			}
			id = dora.voice.changer.R.id.tvEmptyLayout;
			android.widget.TextView emptyLayout = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, dora.voice.changer.R.id.tvEmptyLayout);
			if (emptyLayout == null) {
				break missingId;
			}
			// All three children exist; the cast requires the inflated top view to be a
			// ConstraintLayout.
			return new RefreshListBinding5((androidx.constraintlayout.widget.ConstraintLayout) view, refreshLayout, recyclerView, emptyLayout);
		}
		String name = view.getResources().getResourceName(id);
		throw new java.lang.NullPointerException("Missing required view with ID: ".concat(name));
	}
}
