/*
 * Finishes the game profile activity given at construction whenever the bound view is clicked,
 * holding a strong reference to it meanwhile.
 */
package app.lambda.feature.sydatec.gameprofile.view;

import android.view.View;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileActivity;

public final class GameProfileCloseListener implements View.OnClickListener {
	public final GameProfileActivity activity;

	public GameProfileCloseListener(GameProfileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
