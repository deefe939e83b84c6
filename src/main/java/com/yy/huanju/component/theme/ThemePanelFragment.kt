package com.yy.huanju.component.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.chatroom.gift.ThemeAdapter
import app.login.dispatch.ProtoHelper
import app.logging.Logger
import q.y.a.theme.ThemeManager2
import app.theme.wear.ThemeNewSignStore
import com.yy.huanju.R
import com.yy.huanju.commonView.NoDimBottomWrapDialogFragment
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.rennorex.utils.isRennoRexInfinite
import com.yy.huanju.sharepreference.SharePrefManager
import kotlinx.android.synthetic.main.ke.*
import app.apm.util.AppUtils2
import app.service.ServiceLocator

class ThemePanelFragment : NoDimBottomWrapDialogFragment() {

    /**
     * Null when no activity-scoped store can be obtained; every use goes through ?. so the panel
     * still works without new-sign tracking.
     */
    private val viewModel: ThemeNewSignStore? by lazy { AppUtils2.getViewModel(requireActivity(), ThemeNewSignStore::class.java) }

    private var mThemeAdapter: ThemeAdapter? = null
    private var mSyviNexClickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ke, container, false)
    }

    /**
     * The adapter and listener arrive only through setAdapterAndClickListener and are not saved in
     * the bundle, so a fragment restored by the system has none and closes itself before any view
     * setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (mThemeAdapter == null) {
            Logger.log(TAG, "ThemePanelFragment mThemeAdapter data recover error")
            dismiss()
            return
        }
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        chatroom_bottom_theme_recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        chatroom_bottom_theme_recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        if (mThemeAdapter != null) {
            chatroom_bottom_theme_recyclerView.adapter = mThemeAdapter
        }
        mThemeAdapter?.refreshThemes()
        // Posted so the scroll runs after the adapter change has been queued on the list, not
        // during view creation.
        chatroom_bottom_theme_recyclerView.post { updateStatus() }
        refreshSaveThemeButton()
        saveTheme.setOnClickListener(mSyviNexClickListener)
        // The spinner stays until hideLoadingView is called from outside once the first theme
        // download finishes.
        if (!SharePrefManager.isFirstDownloadThemeCompleted()) {
            showLoadingView()
        }
    }

    private fun shouldDisableDressMic(): Boolean {
        // Any one of these room states disables the dress button; the checks are only read, never
        // changed here.
        return if (BrateZaSessionManager.isPkStageRunning() || ProtoHelper.isDressMicRestricted() || isRennoRexInfinite) {
            true
        } else if (TemplateManager.isStateFour()) {
            true
        } else TemplateManager.isStateSeven()
    }

    fun refreshSaveThemeButton() {
        // Can be called from outside while the panel is not attached, when the synthetic view
        // lookups would have no view.
        if (!isAdded || isDetached) {
            return
        }
        val tm = ServiceLocator.getService(ThemeManager2::class.java)
        if (tm?.isReady == true) {
            saveTheme.visibility = View.VISIBLE
        } else {
            saveTheme.visibility = View.GONE
        }
        // Enabled state and text colour come from the same check, so a disabled button always
        // shows the g3 colour.
        saveTheme.isEnabled = !shouldDisableDressMic()
        saveTheme.setTextColor(
            AppUtils2.getColor2(
                if (shouldDisableDressMic()) {
                    R.color.g3
                } else {
                    R.color.gp
                }
            )
        )
    }

    fun setAdapterAndClickListener(adapter: ThemeAdapter, clickListener: View.OnClickListener) {
        mThemeAdapter = adapter
        mSyviNexClickListener = clickListener
    }

    fun hideLoadingView() {
        // Can be called from outside before the view exists or after it is destroyed, when the
        // synthetic lookup has no view to search.
        if (view == null) {
            return
        }
        loadingView?.visibility = View.GONE
        loadingView?.stopRotation()
    }

    private fun showLoadingView() {
        loadingView.visibility = View.VISIBLE
        loadingView.startRotation()
    }

    private fun updateStatus() {
        val adapter = mThemeAdapter?: return
        val themes = adapter.themes?: emptySet()
        // Read before saveNewSignRead below, so the scroll target still reflects themes that were
        // unread when the panel opened.
        val newSignRead = SharePrefManager.getThemeNewSignRead()
        viewModel?.run {
            updateLiveData(newSignLive, false)
        }
        viewModel?.saveNewSignRead(themes)
        // Keeps the last unread new theme's index; with themes A(new), B, C(new) it ends at 2.
        val newPos = if (themes.isNotEmpty()) {
            var lastNewPos = 0
            themes.forEachIndexed { index, theme ->
                if (theme.isNewSign && !newSignRead.contains(theme.themeId.toString())) {
                    lastNewPos = index
                }
            }
            lastNewPos
        } else {
            0
        }
        // Index 0 needs no scroll, so a new theme only at the top falls through to the used-theme
        // position.
        if (newPos > 0) {
            // 让开新皮肤的位置
            chatroom_bottom_theme_recyclerView.also { it.scrollToPosition(newPos) }
            return
        }

        // 没有新皮肤，归正到已使用位置
        chatroom_bottom_theme_recyclerView.apply {
            var pos = 0
            if (!adapter.isDefaultTheme()) {
                // Compared against each themeId as it stands; with no match, or no service, the
                // list scrolls to the top.
                val themeId = ServiceLocator.getService(ThemeManager2::class.java)?.themeCount
                for ((index, theme) in themes.withIndex()) {
                    if (theme.themeId == themeId) {
                        pos = index
                        break
                    }
                }
            }
            scrollToPosition(pos)
        }
    }

    fun show(manager: FragmentManager) {
        (manager.findFragmentByTag(TAG) as? ThemePanelFragment)?.dismissAllowingStateLoss()
        super.show(manager, TAG)
    }

    override fun dismiss() {
        super.dismiss()
        // Closing the panel marks every listed theme's new sign as read, even ones not scrolled
        // into view.
        viewModel?.saveNewSignRead(mThemeAdapter?.themes?: emptyList())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ThemePanelFragment"
    }
}
