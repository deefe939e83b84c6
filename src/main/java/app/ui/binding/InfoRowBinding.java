/*
 * Binds a row layout whose top view is a ConstraintLayout and keeps seven of its children in
 * fields. inflate creates the row and passes it to bind, which looks up the children by ID in
 * order. The constructor then maps each child onto a field whose name differs from its ID, so
 * callers must follow that mapping. An absent child ends the lookup and throws a
 * NullPointerException naming the first absent ID.
 */
package app.ui.binding;
import androidx.annotation.NonNull;
import android.view.View;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

public final class InfoRowBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.ImageView videoCommentMoreFunctionArrow;

	@androidx.annotation.NonNull
	public final android.view.View videoCommentMoreFunctionDivider;

	@androidx.annotation.NonNull
	public final android.widget.TextView videoCommentMoreFunctionDelete;

	@androidx.annotation.NonNull
	public final android.view.View videoCommentMoreFunctionBtnMask;

	@androidx.annotation.NonNull
	public final android.view.View videoCommentMoreFunctionMask;

	@androidx.annotation.NonNull
	public final android.widget.LinearLayout videoCommentMoreFunctionOption;

	@androidx.annotation.NonNull
	public final android.widget.TextView videoCommentMoreFunctionReport;

	/**
	 * The mapping by position is: iconImage to videoCommentMoreFunctionArrow, firstDivider to
	 * videoCommentMoreFunctionDivider, labelText to videoCommentMoreFunctionDelete, secondDivider
	 * to videoCommentMoreFunctionBtnMask, thirdDivider to videoCommentMoreFunctionMask,
	 * contentLayout to videoCommentMoreFunctionOption, and infoText to
	 * videoCommentMoreFunctionReport.
	 */
	public InfoRowBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.ImageView iconImage, @androidx.annotation.NonNull android.view.View firstDivider, @androidx.annotation.NonNull android.widget.TextView labelText, @androidx.annotation.NonNull android.view.View secondDivider, @androidx.annotation.NonNull android.view.View thirdDivider, @androidx.annotation.NonNull android.widget.LinearLayout contentLayout, @androidx.annotation.NonNull android.widget.TextView infoText) {
		this.root = root;
		this.videoCommentMoreFunctionArrow = iconImage;
		this.videoCommentMoreFunctionDivider = firstDivider;
		this.videoCommentMoreFunctionDelete = labelText;
		this.videoCommentMoreFunctionBtnMask = secondDivider;
		this.videoCommentMoreFunctionMask = thirdDivider;
		this.videoCommentMoreFunctionOption = contentLayout;
		this.videoCommentMoreFunctionReport = infoText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	/**
	 * The inflater is given parent but told not to attach, so layout params come from the parent's
	 * type; attaching happens below, and then only when attachToParent is true and parent is
	 * non-null.
	 */
	@NonNull
	public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.info_row_binding, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static InfoRowBinding bind(@NonNull View rootView) {
		int id;
		// id is assigned before each lookup, so after a break it still names the failing view; if
		// second_divider is absent, for example, third_divider, content_layout and info_text are
		// never searched.
		missingId: {
			id = R.id.icon_image;
			android.widget.ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
			if (iconImage == null) {
				break missingId;
			}
			id = R.id.first_divider;
			android.view.View firstDivider = ViewBindings.findChildViewById(rootView, id);
			if (firstDivider == null) {
				break missingId;
			}
			id = R.id.label_text;
			android.widget.TextView labelText = ViewBindings.findChildViewById(rootView, id);
			if (labelText == null) {
				break missingId;
			}
			id = R.id.second_divider;
			android.view.View secondDivider = ViewBindings.findChildViewById(rootView, id);
			if (secondDivider == null) {
				break missingId;
			}
			id = R.id.third_divider;
			android.view.View thirdDivider = ViewBindings.findChildViewById(rootView, id);
			if (thirdDivider == null) {
				break missingId;
			}
			id = R.id.content_layout;
			android.widget.LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}
			id = R.id.info_text;
			android.widget.TextView infoText = ViewBindings.findChildViewById(rootView, id);
			if (infoText == null) {
				break missingId;
			}
			// All seven children exist; the root cast requires a ConstraintLayout top view.
			return new InfoRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, iconImage, firstDivider, labelText, secondDivider, thirdDivider, contentLayout, infoText);
		}
		// Resolves the failing numeric ID into a readable resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
