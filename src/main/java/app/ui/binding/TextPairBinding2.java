/*
 * Keeps a TextView that is itself the root, together with a second TextView.
 */
package app.ui.binding;

public final class TextPairBinding2 implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final android.widget.TextView root;

	@androidx.annotation.NonNull
	public final android.widget.TextView labelText;

	/**
	 * Stores both as passed; getRoot returns the first, which is typed TextView but handed out as
	 * View.
	 */
	public TextPairBinding2(@androidx.annotation.NonNull android.widget.TextView root, @androidx.annotation.NonNull android.widget.TextView labelText) {
		this.root = root;
		this.labelText = labelText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
