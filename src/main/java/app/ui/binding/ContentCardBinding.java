/*
 * Wraps the content card layout: a ConstraintLayout root with text, image and overlay views found
 * by ID. inflate creates the view from the layout resource and passes it to bind. bind checks nine
 * IDs in order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;
import androidx.annotation.NonNull;
import android.view.View;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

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
	 * Stores each argument in its field with no checks; bind reaches this only after every lookup
	 * has succeeded.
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

	/**
	 * The inflater gets parent but attachToRoot false, so the root's layout params come from the
	 * parent's type while adding the view stays under this method's own control.
	 */
	@NonNull
	public static ContentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.content_card_binding, parent, false);
		// parent must be non-null whenever attachToParent is true, since addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ContentCardBinding bind(@NonNull View rootView) {
		int id;
		// id is set before each lookup, so a failed lookup leaves the absent ID for the message;
		// for instance, if count_text is absent, the time_text and overlay_view lookups are
		// skipped and count_text is reported.
		missingId: {
			id = R.id.title_text;
			android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}
			id = R.id.subtitle_text;
			android.widget.TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
			if (subtitleText == null) {
				break missingId;
			}
			id = R.id.avatar_image;
			com.yy.huanju.image.HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
			if (avatarImage == null) {
				break missingId;
			}
			id = R.id.other_image;
			android.widget.ImageView otherImage = ViewBindings.findChildViewById(rootView, id);
			if (otherImage == null) {
				break missingId;
			}
			id = R.id.icon_image;
			android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}
			id = R.id.cover_image;
			com.yy.huanju.image.HelloImageView coverImage = ViewBindings.findChildViewById(rootView, id);
			if (coverImage == null) {
				break missingId;
			}
			id = R.id.count_text;
			android.widget.TextView countText = ViewBindings.findChildViewById(rootView, id);
			if (countText == null) {
				break missingId;
			}
			id = R.id.time_text;
			android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
			if (timeText == null) {
				break missingId;
			}
			id = R.id.overlay_view;
			android.view.View overlayView = ViewBindings.findChildViewById(rootView, id);
			if (overlayView == null) {
				break missingId;
			}
			// Every lookup succeeded; the cast requires the top view to be a ConstraintLayout.
			return new ContentCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText, subtitleText, avatarImage, otherImage, iconImage, coverImage, countText, timeText, overlayView);
		}
		// Runs only after a break, turning id into its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
