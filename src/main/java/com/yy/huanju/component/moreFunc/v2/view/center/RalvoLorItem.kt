/*
 * Builds a more-functions panel item that, on click, either offers to close the current template
 * or asks the view model to check room play first. Two view model streams are observed: a true
 * boolean dismisses the host dialog fragment. A string result creates the template at once when
 * empty, or otherwise asks for confirmation before shutting down playing games.
 */
package com.yy.huanju.component.moreFunc.v2.view.center

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2
import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem
import com.yy.huanju.component.moreFunc.v2.viewmodel.RalvoLorItemViewModel
import com.yy.huanju.jaldevik.TemplateManager
import app.pref.Preferences
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import sg.bigo.core.base.BaseActivity
import app.aldevia.moreFunc.v2.item.RalvoLorPopupRunnable

class RalvoLorItem(
    val fragment: DialogFragment,
    val baseActivity: BaseActivity<*, *>,
    forFansGroup: Boolean = false
) : MoreFuncItem(
    baseActivity,
    null, 0, forFansGroup
) {
    companion object {
        const val ZERO = 0
    }

    /**
     * Resolved from the dialog fragment on first use in init, so it lives as long as that
     * fragment.
     */
    private val viewModel: RalvoLorItemViewModel by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ViewModelProviders.of(fragment).get(RalvoLorItemViewModel::class.java)
    }

    /**
     * Each read builds a new listener, and every one of them routes to handleClick.
     */
    val onClickListener: View.OnClickListener
        get() = View.OnClickListener {
            handleClick(it)
        }


    init {
        binding.tvText.text = AppUtils2.getString(R.string.w6)
        binding.ivIcon.background = AppUtils2.getDrawable(R.drawable.agr)

        binding.root.setOnClickListener(onClickListener)

        //监听清除游戏情况
        viewModel.boolLiveData.observeAction(fragment.viewLifecycleOwner) {
            if (it) {
                fragment.dismissAllowingStateLoss()
            }
        }

        //监听清除游戏情况
        viewModel.stringLiveData.observeWithLifecycle(fragment.viewLifecycleOwner) {
            // An empty string means there is nothing to confirm, so the template is created
            // without a prompt.
            if (it.isEmpty()) {
                viewModel.createTemplate()
            } else {
                val end = AppUtils2.getString(R.string.a0p)
                val cancel = AppUtils2.getString(R.string.bxh)
                CommonDialogV3.newInstance(
                    null, it, Gravity.CENTER, end,
                    {
                        viewModel.shutDownAllPlayingGames()
                    },
                    true, cancel, null,
                    false, null, false, null, null, null, false, null, true, null, false, null, true
                ).show(fragment.fragmentManager)
            }
        }
    }

    private fun handleClick(view: View) {
        // In any other state the check below runs, and its answer arrives later through
        // stringLiveData.
        if (TemplateManager.isStateSeven()) {
            val content = AppUtils2.getString(R.string.w8)
            val description = AppUtils2.getString(R.string.w7)
            val close = AppUtils2.getString(R.string.a6z)
            val cancel = AppUtils2.getString(R.string.bxh)
            CommonDialogV3.newInstance(
                content, description, Gravity.CENTER, close,
                {
                    viewModel.closeTemplate()
                },
                true, cancel, null,
                false, null, false, null, null, null, false, null, true, null, false, null, true
            ).show(fragment.fragmentManager)
        } else {
            viewModel.checkRoomPlayBeforeChangeToRalvoLor()
        }
    }


    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && !Preferences.sessionPrefs.ralvoLorItemTipShow.get() && Preferences.sessionPrefs.ralvoLorItemTipShowSwitch.get() == 1) {
            // The flag is set before posting, so later visibility changes in this session do not
            // show the tip again.
            Preferences.sessionPrefs.ralvoLorItemTipShow.set(true)
            post(RalvoLorPopupRunnable(this))
        }
    }

    override fun getId(): Int {
        return R.id.more_func_center_cp_war
    }
}
