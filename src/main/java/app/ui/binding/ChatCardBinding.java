/*
 * Builds a typed holder for the chat card layout. inflate creates the layout, optionally adds it
 * to a parent, then hands the new view to bind. bind finds nine child views by ID in a fixed order
 * and stores them with the ConstraintLayout root. An absent child stops the search at the first
 * absent ID and surfaces as a NullPointerException naming that resource, so nothing is returned in
 * that case.
 */
package app.ui.binding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import dora.voice.changer.R;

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
	 * Copies the arguments into the final fields without checks, so every field reads back exactly
	 * the view passed in that position.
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

    /**
     * Passing parent with attachToRoot set to false lets the inflater build layout params for the
     * root from the parent's type, while the attach step is left to the code below.
     */
    @NonNull
    public static ChatCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_card_binding, parent, false);
        // When attachToParent is true, parent must be non-null despite its @Nullable marking,
        // because addView is called on it; the view is appended after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so an absent child throws only once the view already sits
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ChatCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before searching for it, so after a break id names the
        // failing view; with the order below, a layout lacking both avatar_image and frame_image
        // reports avatar_image.
        missingId: {
            id = R.id.title_text;
            android.widget.TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.image_left;
            android.widget.ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }
            id = R.id.image_right;
            android.widget.ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }
            id = R.id.avatar_image;
            com.yy.huanju.image.HelloImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }
            id = R.id.badge_image;
            android.widget.ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.divider_view;
            android.view.View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            id = R.id.name_text;
            android.widget.TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.overlay_view;
            android.view.View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            id = R.id.frame_image;
            com.yy.huanju.image.HelloImageView frameImage = ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }
            // All nine views were found; the root cast requires the inflated top view to be a
            // ConstraintLayout.
            return new ChatCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleText, imageLeft, imageRight, avatarImage, badgeImage, dividerView, nameText, overlayView, frameImage);
        }
        // getResourceName turns the numeric ID into its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
