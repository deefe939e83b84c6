package app.ui.binding;

/**
 * Holds a profile row: an icon, a title, an action button, an avatar, a badge, a name and a
 * description. The root is typed only as a View.
 */
public final class UserProfileBinding2 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.view.View root;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;

	@androidx.annotation.NonNull
	public final android.widget.Button actionButton;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloAvatar avatarImage;

	@androidx.annotation.NonNull
	public final android.widget.ImageView badgeImage;

	@androidx.annotation.NonNull
	public final android.widget.TextView nameText;

	@androidx.annotation.NonNull
	public final android.widget.TextView descText;

	/**
	 * The two ImageView parameters, and the three TextView parameters that sit between other
	 * types, are matched by position, so their order decides which field each view lands in.
	 */
	public UserProfileBinding2(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.Button actionButton, @androidx.annotation.NonNull com.yy.huanju.image.HelloAvatar avatarImage, @androidx.annotation.NonNull android.widget.ImageView badgeImage, @androidx.annotation.NonNull android.widget.TextView nameText, @androidx.annotation.NonNull android.widget.TextView descText) {
		this.root = root;
		this.iconImage = iconImage;
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.avatarImage = avatarImage;
		this.badgeImage = badgeImage;
		this.nameText = nameText;
		this.descText = descText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
