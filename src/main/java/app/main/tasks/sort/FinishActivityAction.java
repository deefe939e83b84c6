/*
 * Kotlin no-argument function that finishes the given activity when invoked and returns null as
 * its result.
 */
package app.main.tasks.sort;

import com.draravik.morewonderful.sort.AllTabsActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {

	public final AllTabsActivity activity;

	public FinishActivityAction(AllTabsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		activity.finish();
		return null;
	}
}
