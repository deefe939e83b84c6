/*
 * Holds three text views under a ConstraintLayout root and gives each a second field name:
 * titleText and firstText, subtitleText and secondText, and detailText and thirdText each refer to
 * the same view.
 */
package app.ui.binding;

public final class ThreeTextBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout root;

	@androidx.annotation.NonNull
	public final android.widget.TextView titleText;

	@androidx.annotation.NonNull
	public final android.widget.TextView subtitleText;

	@androidx.annotation.NonNull
	public final android.widget.TextView detailText;
	/** The same three views under the names the relation list reads. */
	public final android.widget.TextView firstText;
	public final android.widget.TextView secondText;
	public final android.widget.TextView thirdText;

	/**
	 * The alias fields are copied from the same arguments as the main fields, so both names of a
	 * pair always point at one view, and text set through either name shows in the same place.
	 */
	public ThreeTextBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull android.widget.TextView subtitleText, @androidx.annotation.NonNull android.widget.TextView detailText) {
		this.root = root;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.detailText = detailText;
		this.firstText = titleText;
		this.secondText = subtitleText;
		this.thirdText = detailText;
	}

	@Override
	@androidx.annotation.NonNull
	public android.view.View getRoot() {
		return root;
	}
}
