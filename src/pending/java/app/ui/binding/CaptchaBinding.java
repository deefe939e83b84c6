package app.ui.binding;

/**
 * Holds a DXCaptchaViewV5 under a ConstraintLayout root.
 */
public final class CaptchaBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final com.dx.mobile.captcha.DXCaptchaViewV5 captchaView;

	/**
	 * The captcha view is stored without any setup. Configuring it is up to the caller.
	 */
	public CaptchaBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.dx.mobile.captcha.DXCaptchaViewV5 captchaView) {
		this.root = root;
		this.captchaView = captchaView;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
