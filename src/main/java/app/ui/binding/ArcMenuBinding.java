/*
 * Keeps six views of one layout as final public fields, so callers reach them without repeated
 * lookups; the caller finds the views, passes them to the constructor, and getRoot returns the top
 * view for the view-binding contract.
 */
package app.ui.binding;

public final class ArcMenuBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.view.View root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.floatchatroom.widget.ArcLayout arcLayout;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloAvatar avatarImage;

	@androidx.annotation.NonNull
	public final com.yy.huanju.widget.CircledRippleImageView rippleImage;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final android.widget.FrameLayout frameLayout;

	public ArcMenuBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull com.yy.huanju.floatchatroom.widget.ArcLayout arcLayout, @androidx.annotation.NonNull com.yy.huanju.image.HelloAvatar avatarImage, @androidx.annotation.NonNull com.yy.huanju.widget.CircledRippleImageView rippleImage, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.FrameLayout frameLayout, @androidx.annotation.NonNull android.widget.FrameLayout extraLayout) {
		this.root = root;
		this.arcLayout = arcLayout;
		this.avatarImage = avatarImage;
		this.rippleImage = rippleImage;
		this.iconImage = iconImage;
		this.frameLayout = frameLayout;
	}

	/**
	 * Returns the same root object given to the constructor, typed as a plain View.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
