/*
 * Closes the partner search screen by finishing the SydaTecSearchActivity given at construction
 * whenever the bound view is clicked.
 */
package app.lambda.feature.sydatec.gfsearch.view;

import android.view.View;

import com.draravik.feature.sydatec.gfsearch.view.SydaTecSearchActivity;

public final class GameSearchCloseListener implements View.OnClickListener {
	public final SydaTecSearchActivity activity;

	public GameSearchCloseListener(SydaTecSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
