package app.ui.binding;

/**
 * Holds a card whose root is a ConstraintLayout, with text, image, avatar, badge, divider, overlay
 * and frame views. Every field is final, so callers can cache them for as long as the layout
 * lives.
 */
public final class ChatCardBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;

	@androidx.annotation.NonNull
	public final android.widget.ImageView imageLeft;

	@androidx.annotation.NonNull
	public final android.widget.ImageView imageRight;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView avatarImage;

	@androidx.annotation.NonNull
	public final android.widget.ImageView badgeImage;

	@androidx.annotation.NonNull
	public final android.view.View dividerView;

	@androidx.annotation.NonNull
	public final android.widget.TextView nameText;

	@androidx.annotation.NonNull
	public final android.view.View overlayView;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView frameImage;

	/**
	 * Every argument is marked non-null and stored as given. Callers must pass the views in this
	 * order, because several neighbouring parameters share a type and a swap would still compile.
	 */
	public ChatCardBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.ImageView imageLeft, @androidx.annotation.NonNull android.widget.ImageView imageRight, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView avatarImage, @androidx.annotation.NonNull android.widget.ImageView badgeImage, @androidx.annotation.NonNull android.view.View dividerView, @androidx.annotation.NonNull android.widget.TextView nameText, @androidx.annotation.NonNull android.view.View overlayView, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView frameImage) {
		this.root = root;
		this.titleText = titleText;
		this.imageLeft = imageLeft;
		this.imageRight = imageRight;
		this.avatarImage = avatarImage;
		this.badgeImage = badgeImage;
		this.dividerView = dividerView;
		this.nameText = nameText;
		this.overlayView = overlayView;
		this.frameImage = frameImage;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
