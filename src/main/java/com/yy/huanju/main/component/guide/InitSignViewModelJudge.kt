/*
 * Decides whether a sign-related step may go ahead, from the week sign config and the guide
 * component's current activity.
 */
package com.yy.huanju.main.component.guide

import androidx.fragment.app.FragmentActivity
import app.pelverix.repo.model.WeekSignConfig
import com.draravik.MainActivity
import com.yy.huanju.commonView.BaseActivity

/** Passes only for a sign status of 0 while MainActivity is still alive. */
class InitSignViewModelJudge(
	val signConfig: WeekSignConfig?,
	val component: MainGuideComponent
) : () -> Boolean {
	override fun invoke(): Boolean {
		val config = signConfig
		var result = true
		if (config != null && config.signInStatus.toInt() == 0) {
			val activity: FragmentActivity = component.getActivity()
			val mainActivity: BaseActivity<*>? = if (activity is MainActivity) activity else null
			// A host that is not a MainActivity counts the same as a finished or finishing one,
			// and a null config also gives false.
			if (!(mainActivity != null && !mainActivity.isFinishedOrFinishing())) {
				result = false
			}
		} else {
			result = false
		}
		return result
	}
}
