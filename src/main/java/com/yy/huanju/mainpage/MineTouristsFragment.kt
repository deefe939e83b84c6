/*
 * Shows a page whose view is inflated and bound by hand in onCreateView, then wired in
 * onViewCreated. Two views open the custom-service page, one starts the settings screen in a
 * container activity and reports a click, and one runs a visitor-mode login check for the host
 * activity. The binding field is set in onCreateView and read in onViewCreated, so the view must
 * be created before any listener is attached; the fragment lifecycle calls them in that order.
 */
package com.yy.huanju.mainpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.IconLabelBinding2
import app.login.dispatch.ProtoHelper
import app.media.transfer.NavigationHelper
import app.media.transfer.StatusBarUtils
import app.visitor.trigger.VisitorModeSupport
import app.visitor.trigger.VisitorTriggerSource
import com.draravik.commonView.FragmentContainerActivity
import com.yy.huanju.commonView.BaseFragment
import dora.voice.changer.R

class MineTouristsFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: IconLabelBinding2

    private fun navToCustomServicePage() {
        NavigationHelper.openCustomServicePage(this.context, null, 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // init view
        var rootView: View = inflater.inflate(R.layout.j3, null, false);
        // Local helper that looks up a child by id and throws with the resource name when it is
        // absent, so a layout lacking any of the five views fails here rather than at first use.
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        var mineAppIcon: ImageView = findRequiredView(R.id.mine_app_icon);
        var mineLoginNow: TextView = findRequiredView(R.id.mine_login_now);
        var mineOnlineServiceIcon: ImageView = findRequiredView(R.id.mine_online_service_icon);
        var mineOnlineServiceText: TextView = findRequiredView(R.id.mine_online_service_text);
        var mineSettingEntrance: ImageView = findRequiredView(R.id.mine_setting_entrance);
        // The cast requires the inflated layout's root to be a ConstraintLayout; any other root
        // type throws ClassCastException at this point.
        binding = IconLabelBinding2(rootView as androidx.constraintlayout.widget.ConstraintLayout,
                mineAppIcon, mineLoginNow, mineOnlineServiceIcon, mineOnlineServiceText, mineSettingEntrance);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on binding.root, which exists because onCreateView has already returned it.
        StatusBarUtils.addStatusBarPaddingForActivity(binding.root, this.activity)
        binding.icon.setOnClickListener {
            navToCustomServicePage()
        }
        binding.label.setOnClickListener {
            navToCustomServicePage()
        }
        binding.badge.setOnClickListener {
            FragmentContainerActivity.startAction(
                this.activity,
                FragmentContainerActivity.FragmentEnum.SETTINGS
            )
            // The click is reported with the fixed code "8", after the settings screen has been
            // started.
            ProtoHelper.reportMineClick("8", null)
        }
        binding.titleText.setOnClickListener {
            // activity?.let skips the login check entirely when the fragment has no host activity.
            activity?.let {
                VisitorModeSupport.withLoginCheck(it, VisitorTriggerSource.ClickMineTabLoginButtonTrigger.INSTANCE) {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
