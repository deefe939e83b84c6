/*
 * Shows a single personal-recommendation toggle and a back icon. Which stored value drives the
 * toggle depends on the newPrivacy preference. When it is true, a local preference is read and
 * written directly. Otherwise the closed flag in SettingSwitchManager is read, and the change goes
 * through the view model's switch. Both paths end in resultData, where true flips the toggle and
 * shows one toast, and false shows another.
 */
package com.draravik.settings

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.yy.huanju.commonView.WhiteStatusBarActivity
import com.yy.huanju.settings.viewmodel.RecommendSwitchViewModel
import com.yy.huanju.util.HelloToast
import dora.voice.changer.R
import sg.bigo.hello.framework.context.AppContext
import app.ui.binding.ImageTwoTextBinding
import app.pref.Preferences
import app.settings.switches.SettingSwitchManager
import app.crash.core.MiscUtils
import service.plugin.Plugin
import extensions.observeNonNull

class RecommendSwitchActivity : WhiteStatusBarActivity<Plugin>() {

    var mViewModel: RecommendSwitchViewModel? = null
    var mBinding: ImageTwoTextBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is kept in a field so the result observer can reach titleText later.
        mBinding = ImageTwoTextBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // view models may only be created on the main thread when the check is enabled
        if (Thread.currentThread() != Looper.getMainLooper().thread && AppContext.isDebug) {
            throw RuntimeException("getModel must call in mainThread")
        }
        ViewModelProvider(this).get(RecommendSwitchViewModel::class.java).let {
            MiscUtils.ensureStarted(it)
            mViewModel = it
            mBinding?.apply {
                iconImage?.setOnClickListener {
                    finish()
                }
                Preferences.environment.newPrivacy.get().let { newPrivacy ->
                    titleText?.isSelected = if (newPrivacy) {
                        Preferences.appStatus.recommendSwitch.get()
                    } else {
                        SettingSwitchManager.personalRecommendClosed
                    }
                    titleText?.setOnClickListener { v ->
                        mViewModel?.apply {
                            // Under the new mode, the opposite of the current selection is stored
                            // and true is posted, so the observer flips the view to match.
                            // Otherwise the current state is passed to switch, and the view model
                            // posts the outcome.
                            val newStatus = v.isSelected
                            if (newPrivacy) {
                                Preferences.appStatus.recommendSwitch.set(newStatus.not())
                                resultData.value = true
                            } else {
                                switch(newStatus)
                            }
                        }
                    }
                }
            }
            // Selection changes only here, after a result, so a false result leaves the toggle as
            // it was.
            mViewModel?.resultData?.observeNonNull(this) {
                if (it) {
                    mBinding?.apply {
                        titleText?.isSelected = !titleText.isSelected
                    }
                    HelloToast.showResToastDelayedDefault(R.string.bnd)
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.bmg)
                }
            }
        }
    }
}
