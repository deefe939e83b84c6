/*
 * Deferred action on a main page fragment: when run, it either switches to the given amusement tab
 * or performs the given amusement action with its flag.
 */
package app.main.tasks;

import android.text.TextUtils;

import com.yy.huanju.mainpage.MainPageFragment;

public final class AmusementTabTask implements Runnable {

	public final MainPageFragment fragment;
	public final String tab, action;
	public final boolean actionFlag;

	public AmusementTabTask(MainPageFragment fragment, String tab, String action, boolean actionFlag) {
		this.fragment = fragment;
		this.tab = tab;
		this.action = action;
		this.actionFlag = actionFlag;
	}

	@Override
	public final void run() {
		// A null or detached fragment means nothing happens; a non-empty tab wins, so when both
		// tab and action are set only the tab switch runs.
		if (fragment != null && !fragment.isDetached()) {
			if (!TextUtils.isEmpty(tab)) {
				fragment.handleAmusementTabSwitch(tab);
			}
			else if (!TextUtils.isEmpty(action)) {
				fragment.handleAmusementAction(action, actionFlag);
			}
		}
	}
}
