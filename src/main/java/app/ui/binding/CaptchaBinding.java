/*
 * Pairs a ConstraintLayout root with the captcha view found inside it. bind looks up that one
 * child by ID and either builds the binding or throws a NullPointerException naming the absent
 * resource.
 */
package app.ui.binding;
import androidx.annotation.NonNull;
import android.view.View;
import dora.voice.changer.R;
import androidx.viewbinding.ViewBindings;

public final class CaptchaBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.dx.mobile.captcha.DXCaptchaViewV5 captchaView;

	public CaptchaBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.dx.mobile.captcha.DXCaptchaViewV5 captchaView) {
		this.root = root;
		this.captchaView = captchaView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}

	@NonNull
	public static CaptchaBinding bind(@NonNull View rootView) {
		int id;
		// The block is left by break only when the lookup fails, so the code after it runs only
		// when the captcha view is absent.
		missingId: {
			id = R.id.captcha_view;
			com.dx.mobile.captcha.DXCaptchaViewV5 captchaView = ViewBindings.findChildViewById(rootView, id);
			if (captchaView == null) {
				break missingId;
			}
			// The root is cast to ConstraintLayout, so a layout with another top type fails here
			// with a ClassCastException.
			return new CaptchaBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, captchaView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
