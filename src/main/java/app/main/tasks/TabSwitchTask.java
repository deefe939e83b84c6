/*
 * Deferred game action on a main page fragment: when run, it switches to the given game tab or, if
 * no tab is given, runs the game action with its argument.
 */
package app.main.tasks;

import android.text.TextUtils;

import com.yy.huanju.mainpage.MainPageFragment;

public final class TabSwitchTask implements Runnable {

	public final MainPageFragment fragment;
	public final String tab, action, actionArg;

	public TabSwitchTask(MainPageFragment fragment, String tab, String action, String actionArg) {
		this.fragment = fragment;
		this.tab = tab;
		this.action = action;
		this.actionArg = actionArg;
	}

	@Override
	public final void run() {
		// A null or detached fragment means no-op; a non-empty tab takes priority and the action
		// is then ignored.
		if (fragment != null && !fragment.isDetached()) {
			if (!TextUtils.isEmpty(tab)) {
				fragment.handleGameTabSwitch(tab);
			}
			else if (!TextUtils.isEmpty(action)) {
				fragment.handleGameAction(action, actionArg);
			}
		}
	}
}
