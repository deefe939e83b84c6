/*
 * Keeps an icon, a divider view and a text label from a layout whose top view is a
 * ConstraintLayout. The caller finds the views, and the class hands the root back through getRoot.
 */
package app.ui.binding;

public final class IconDividerBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final android.view.View dividerView;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	/**
	 * Each argument goes to its matching field with no checks.
	 */
	public IconDividerBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull android.widget.TextView labelText) {
		this.root = root;
		this.iconImage = iconImage;
		this.dividerView = dividerView;
		this.labelText = labelText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
