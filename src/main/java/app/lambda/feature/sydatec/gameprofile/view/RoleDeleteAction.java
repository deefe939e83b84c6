/*
 * Kotlin no-argument callback that asks the role activity's presenter to delete the role captured
 * at construction.
 */
package app.lambda.feature.sydatec.gameprofile.view;

import com.draravik.feature.sydatec.gameprofile.view.GameProfileRoleActivity;
import com.yy.huanju.feature.sydatec.gameprofile.presenter.GameProfileRolePresenter;

import app.lordanor.GameOpResult;

public final class RoleDeleteAction implements kotlin.jvm.functions.Function0 {
	public final GameProfileRoleActivity activity;
	public final GameOpResult role;

	public RoleDeleteAction(GameProfileRoleActivity activity, GameOpResult role) {
		this.activity = activity;
		this.role = role;
	}

	@Override
	public final Object invoke() {
		// The presenter is looked up when invoked, not when built, so a null presenter at that
		// moment makes the call a no-op; invoke always returns null.
		Object presenter = this.activity.mPresenter;
		if(presenter != null) {
			((GameProfileRolePresenter)presenter).deleteRole(this.role);
		}
		return null;
	}
}
