package app.ui.binding;

/**
 * Holds a content card: a title, a subtitle, an avatar, an icon, a cover image, a count, a time
 * and an overlay, all under one ConstraintLayout.
 */
public final class ContentCardBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;

	@androidx.annotation.NonNull
	public final android.widget.TextView subtitleText;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarImage;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView coverImage;

	@androidx.annotation.NonNull
	public final android.widget.TextView countText;

	@androidx.annotation.NonNull
	public final android.widget.TextView timeText;

	@androidx.annotation.NonNull
	public final android.view.View overlayView;

	/**
	 * Arguments are matched by position. The two ImageView parameters and the two HelloImageView
	 * parameters share types, so passing them in the wrong order still compiles but binds the
	 * wrong view.
	 */
	public ContentCardBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.TextView subtitleText, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarImage, @androidx.annotation.NonNull android.widget.ImageView otherImage, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView coverImage, @androidx.annotation.NonNull android.widget.TextView countText, @androidx.annotation.NonNull android.widget.TextView timeText, @androidx.annotation.NonNull android.view.View overlayView) {
		this.root = root;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.coverImage = coverImage;
		this.countText = countText;
		this.timeText = timeText;
		this.overlayView = overlayView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
