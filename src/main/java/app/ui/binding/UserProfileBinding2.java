/*
 * Wraps a player item layout with a plain View root and seven children: an icon, a title, a
 * button, an avatar, a badge and two texts. bind looks up each child by ID in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent ID. A set of getters then returns some of the same views under other names, so
 * one view can be reached two ways.
 */
package app.ui.binding;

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
	 * Stores the views as given; root is kept as a plain View, so any top view type works and bind
	 * needs no cast.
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

	/** Binds the views of R.layout.a4c inflated into rootView. */
	@androidx.annotation.NonNull
	public static UserProfileBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
		int id;
		// id is assigned before each lookup, so a break leaves it naming the absent view; if
		// gamer_item_avatar is absent, for example, the badge, already-send and desc lookups never
		// run.
		missingId: {
			id = dora.voice.changer.R.id.gamer_item_icon;
			android.widget.ImageView iconImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_title;
			android.widget.TextView titleText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_add_friend;
			android.widget.Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_avatar;
			com.yy.huanju.image.HelloAvatar avatarImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_badge;
			android.widget.ImageView badgeImage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (badgeImage == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_already_send;
			// nameText holds the view found under gamer_item_already_send.
			android.widget.TextView nameText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (nameText == null) break missingId;
			id = dora.voice.changer.R.id.gamer_item_desc;
			android.widget.TextView descText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
			if (descText == null) break missingId;
			// rootView is passed without a cast, so, unlike the ConstraintLayout bindings, no
			// ClassCastException can arise here.
			return new UserProfileBinding2(rootView, iconImage, titleText, actionButton, avatarImage, badgeImage, nameText, descText);
		}
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
	}

	/** The names the undercover player card (GamerInfoUpdater) uses for these views. */
	@androidx.annotation.NonNull
	public com.yy.huanju.image.HelloAvatar getIvAvatar() {
		// Returns avatarImage, the view found under gamer_item_avatar.
		return avatarImage;
	}

	@androidx.annotation.NonNull
	public android.widget.TextView getTvGamerNickname() {
		// Returns titleText, the view found under gamer_item_title.
		return titleText;
	}

	/** The seat number badge shown when the player is not beating back. */
	@androidx.annotation.NonNull
	public android.widget.ImageView getIvMicNo() {
		// Returns badgeImage, the view found under gamer_item_badge.
		return badgeImage;
	}

	/** The beat-back label and its seat badge. */
	@androidx.annotation.NonNull
	public android.widget.TextView getBeatBackTag() {
		// Returns descText, the view found under gamer_item_desc.
		return descText;
	}

	/**
	 * Returns iconImage, the view found under gamer_item_icon, so getBeatBackMic and the iconImage
	 * field give the same view.
	 */
	@androidx.annotation.NonNull
	public android.widget.ImageView getBeatBackMic() {
		return iconImage;
	}
}
