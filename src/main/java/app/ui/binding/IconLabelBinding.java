/*
 * Pairs an icon image and a text label with their ConstraintLayout root; callers supply the views,
 * and getRoot returns the root.
 */
package app.ui.binding;

public final class IconLabelBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	/**
	 * No lookups or checks run here; the views are kept exactly as passed.
	 */
	public IconLabelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.TextView labelText) {
		this.root = root;
		this.iconImage = iconImage;
		this.labelText = labelText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
