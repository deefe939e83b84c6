/*
 * Holds an avatar, an icon image and a name view together with a root typed as a plain View, so
 * any view type can serve as the root.
 */
package app.ui.binding;

public final class JaldeVikBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.view.View root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloAvatar avatarImage;

	@androidx.annotation.NonNull
	public final android.widget.ImageView iconImage;

	@androidx.annotation.NonNull
	public final com.yy.huanju.ralvolor.view.RalvolorMicNameView micNameView;

	/**
	 * Stores the four views as given; no lookup or check happens here.
	 */
	public JaldeVikBinding(@androidx.annotation.NonNull android.view.View root, @androidx.annotation.NonNull com.yy.huanju.image.HelloAvatar avatarImage, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull com.yy.huanju.ralvolor.view.RalvolorMicNameView micNameView) {
		this.root = root;
		this.avatarImage = avatarImage;
		this.iconImage = iconImage;
		this.micNameView = micNameView;
	}

	/**
	 * Returns the root unchanged.
	 */
	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
