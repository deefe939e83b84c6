/*
 * Wraps a layout whose top view is a ConstraintLayout holding an avatar, an image and three text
 * views. bind looks up each child by ID in a fixed order and builds the binding only when every
 * one is present. The first absent ID ends the lookups and is reported by resource name in a
 * NullPointerException.
 */
package app.ui.binding;

public final class AvatarInfoBinding3 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloAvatar avatarImage;

	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;

	@androidx.annotation.NonNull
	public final com.yy.huanju.image.HelloImageView imageView;

	@androidx.annotation.NonNull
	public final android.widget.TextView subtitleText;

	@androidx.annotation.NonNull
	public final android.widget.TextView detailText;

	/**
	 * Stores the views exactly as passed, with no lookup or check, so a caller that skips bind
	 * must supply every view itself.
	 */
	public AvatarInfoBinding3(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.yy.huanju.image.HelloAvatar avatarImage, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull com.yy.huanju.image.HelloImageView imageView, @androidx.annotation.NonNull android.widget.TextView subtitleText, @androidx.annotation.NonNull android.widget.TextView detailText) {
		this.root = root;
		this.avatarImage = avatarImage;
		this.titleText = titleText;
		this.imageView = imageView;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	/**
	 * Binds one past bosom friend of the memory list (layout lp).
	 */
	@androidx.annotation.NonNull
	public static AvatarInfoBinding3 bind(@androidx.annotation.NonNull android.view.View rootView) {
		int id;
		// The labeled block lets any failed lookup jump straight to the throw below while id still
		// holds the ID that failed; for example, if titleText is absent, the message names
		// titleText's resource and imageView is never searched.
		missingId: {
			id = dora.voice.changer.R.id.avatarImage;
			com.yy.huanju.image.HelloAvatar avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) break missingId;
			id = dora.voice.changer.R.id.titleText;
			android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) break missingId;
			id = dora.voice.changer.R.id.imageView;
			com.yy.huanju.image.HelloImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) break missingId;
			id = dora.voice.changer.R.id.subtitleText;
			android.widget.TextView subtitleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) break missingId;
			id = dora.voice.changer.R.id.detailText;
			android.widget.TextView detailText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (detailText == null) break missingId;
			// The cast assumes the layout's top view is a ConstraintLayout; any other type gives a
			// ClassCastException rather than the absent-view error.
			return new AvatarInfoBinding3((androidx.constraintlayout.widget.ConstraintLayout) rootView, avatarImage, titleText, imageView, subtitleText, detailText);
		}
		// Reached only after a break, so id is always the ID of the view that could not be found.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}
}
