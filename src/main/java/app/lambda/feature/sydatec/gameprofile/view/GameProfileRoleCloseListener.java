/*
 * Closes the role screen on click by calling finish on the GameProfileRoleActivity passed in at
 * construction, which this listener keeps referenced.
 */
package app.lambda.feature.sydatec.gameprofile.view;

import android.view.View;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileRoleActivity;

public final class GameProfileRoleCloseListener implements View.OnClickListener {
	public final GameProfileRoleActivity activity;

	public GameProfileRoleCloseListener(GameProfileRoleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.finish();
	}
}
