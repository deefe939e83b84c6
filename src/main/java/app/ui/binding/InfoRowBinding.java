package app.ui.binding;

/**
 * Holds a row made of an icon, a label, three divider views, a LinearLayout and an info text, all
 * under a ConstraintLayout root.
 */
public final class InfoRowBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final android.view.View firstDivider;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	@androidx.annotation.NonNull
	public final android.view.View secondDivider;

	@androidx.annotation.NonNull
	public final android.view.View thirdDivider;

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout contentLayout;

	@androidx.annotation.NonNull
	public final android.widget.TextView infoText;

	/**
	 * The three divider parameters are plain Views that sit between other parameters. Keep this
	 * order when calling, because a swap still compiles.
	 */
	public InfoRowBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.view.View firstDivider, @androidx.annotation.NonNull android.widget.TextView labelText, @androidx.annotation.NonNull android.view.View secondDivider, @androidx.annotation.NonNull android.view.View thirdDivider, @androidx.annotation.NonNull android.widget.LinearLayout contentLayout, @androidx.annotation.NonNull android.widget.TextView infoText) {
		this.root = root;
		this.iconImage = iconImage;
		this.firstDivider = firstDivider;
		this.labelText = labelText;
		this.secondDivider = secondDivider;
		this.thirdDivider = thirdDivider;
		this.contentLayout = contentLayout;
		this.infoText = infoText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
