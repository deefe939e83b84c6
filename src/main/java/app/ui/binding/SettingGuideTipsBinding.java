/*
 * Binds a layout whose ConstraintLayout root must contain the guide-tips image view. bind checks
 * for that image by ID and throws a NullPointerException naming the ID if it is absent; otherwise
 * it builds the binding.
 */
package app.ui.binding;

public final class SettingGuideTipsBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	public SettingGuideTipsBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView ivSettingGuideTips) {
		this.root = root;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	@androidx.annotation.NonNull
	public static SettingGuideTipsBinding bind(@androidx.annotation.NonNull android.view.View view) {
		android.widget.ImageView ivSettingGuideTips = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, dora.voice.changer.R.id.ivSettingGuideTips);
		// With a single lookup, no labeled block is needed; the error path builds its message from
		// the same ID right away.
		if (ivSettingGuideTips == null) {
			String name = view.getResources().getResourceName(dora.voice.changer.R.id.ivSettingGuideTips);
			throw new java.lang.NullPointerException("Missing required view with ID: ".concat(name));
		}
		// The image exists; the root cast needs a ConstraintLayout top view.
		return new SettingGuideTipsBinding((androidx.constraintlayout.widget.ConstraintLayout) view, ivSettingGuideTips);
	}
}
