/*
 * Wraps a layout holding one recycler view under a ConstraintLayout root. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it, then
 * calls bind to find the recycler view or throw a NullPointerException naming its ID.
 */
package app.ui.binding;
import androidx.annotation.NonNull;
import android.view.View;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class RecyclerBinding2 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView recyclerView;

	public RecyclerBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView recyclerView) {
		this.root = root;
		this.recyclerView = recyclerView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	/**
	 * With a null parent, the inflater has nothing to build layout params from, so the root
	 * carries none from the layout until it is added to a container.
	 */
	@NonNull
	public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RecyclerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.recycler_binding2, parent, false);
		if (attachToParent) {
			// attachToParent true requires a non-null parent, because addView is called on it.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static RecyclerBinding2 bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.recycler_view;
			com.yy.huanju.widget.recyclerview.MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}
			// The recycler view was found; the root must be a ConstraintLayout for this cast to
			// succeed.
			return new RecyclerBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
