/*
 * A more-functions panel entry that switches the room to template 4 when tapped, after checking
 * the room's state. A click either offers to close the template, if it is already in state four,
 * or picks one reason the switch is blocked and writes it as a title into the view model. The
 * title observer set up in init turns that title into a dialog, or switches directly when the
 * title is empty. A true value in the view model's visibility data dismisses the hosting panel
 * fragment.
 */
package com.yy.huanju.component.moreFunc.v2.view.center

import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.yy.huanju.component.moreFunc.v2.viewmodel.LiveVideoItemViewModel as RoomEventViewModel
import app.config2.H5Urls
import app.login.dispatch.ProtoHelper
import app.jaldevik.helper.JaldeVikManager
import app.jaldevik.JaldeVikView
import app.numeric.service.VelteNorPresenter
import app.weldenix.manager.WeldeNixManager
import app.web.WebPageLauncher
import com.yy.huanju.component.moreFunc.v2.view.MoreFuncItem
import com.yy.huanju.jaldevik.TemplateManager
import com.yy.huanju.jaldevik.template.brateza.manager.BrateZaSessionManager
import com.yy.huanju.sharepreference.SharePrefManager
import com.yy.huanju.webcomponent.HelloWebInitParams
import com.yy.huanju.widget.dialog.CommonDialogV3
import dora.voice.changer.R
import app.core.AppState
import app.apm.util.AppUtils2 as ResourceUtils
import app.service.ServiceLocator
import sg.bigo.core.base.BaseActivity

/**
 * Takes the panel fragment and the hosting activity, and passes showBadge on to MoreFuncItem.
 */
class LiveVideoItem(
    val fragment: DialogFragment,
    val baseActivity: BaseActivity<*, *>,
    showBadge: Boolean = false
) : MoreFuncItem(baseActivity, null, 0, showBadge) {

    /**
     * Scoped to the panel fragment, so any code using the same fragment shares this instance. NONE
     * means no locking, so the first access must come from one thread; the init block below makes
     * that access.
     */
    private val mLiveVideoItemViewModel: RoomEventViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProviders.of(fragment).get(RoomEventViewModel::class.java)
    }

    init {
        // AndroidX throws if the fragment's view does not exist yet, so the item must be built
        // once the panel's view is in place.
        val lifecycleOwner = fragment.viewLifecycleOwner
        // Only true dismisses the panel; false is ignored.
        mLiveVideoItemViewModel.visibilityData.observeLambda(lifecycleOwner) { itemVisibility ->
            if (itemVisibility) {
                fragment.dismissAllowingStateLoss()
            }
        }

        val name = ResourceUtils.getString(R.string.al9)
        val icon = ResourceUtils.getDrawable(R.drawable.ags)
        binding.tvText.text = name
        binding.ivIcon.background = icon
        // onClickListener is a getter that builds a fresh listener on each read; it is read once
        // here.
        binding.root.setOnClickListener(onClickListener)
        // Compares the title against resource strings, so each title the click handler writes must
        // match one of these branches exactly. Anything unmatched falls to the else branch.
        mLiveVideoItemViewModel.titleData.observeWithLifecycle(fragment.viewLifecycleOwner) { title ->
            when (title) {
                // Written when the template manager is in state two or three, or a role change is
                // in progress. The dialog only informs and has no confirm action.
                ResourceUtils.getString(R.string.aks) -> {
                    val subTitle = ResourceUtils.getString(R.string.aky)
                    val activity: FragmentActivity? = baseActivity as? FragmentActivity
                    CommonDialogV3.newInstance(
                        null, title, Gravity.CENTER, subTitle, null, true, null, null, false, null, false,
                        null, null, null, false, null, false, null, false, null, true
                    ).show(activity?.supportFragmentManager)
                }
                // Written when the real-name auth status is not 3. Confirming opens the live-video
                // web page instead of switching.
                ResourceUtils.getString(R.string.akt) -> {
                    val subTitle = ResourceUtils.getString(R.string.al2)
                    val enterBtn = ResourceUtils.getString(R.string.a0i)
                    val onEnter: () -> Unit = {
                        WebPageLauncher.openWebPage(
                            baseActivity,
                            HelloWebInitParams(HelloWebInitParams.Builder(H5Urls.LIVE_VIDEO_URL, "").apply {
                                this.hideExitBtn = true
                                this.followWebTitle = true
                                this.canTransition = true
                                this.pageId = 2
                                this.showMoreBtn = false
                            })
                        )
                    }
                    val activity: FragmentActivity? = baseActivity as? FragmentActivity
                    CommonDialogV3.newInstance(
                        null, title, Gravity.CENTER, subTitle, onEnter, true, enterBtn, null, false, null, false,
                        null, null, null, false, null, false, null, false, null, true
                    ).show(activity?.supportFragmentManager)
                }
                // Written when auth status is 3 but the minor status is not 1. The dialog only
                // informs.
                ResourceUtils.getString(R.string.aku) -> {
                    val subTitle = ResourceUtils.getString(R.string.aky)
                    val activity: FragmentActivity? = baseActivity as? FragmentActivity
                    CommonDialogV3.newInstance(
                        null, title, Gravity.CENTER, subTitle, null, true, null, null, false, null, false,
                        null, null, null, false, null, false, null, false, null, true
                    ).show(activity?.supportFragmentManager)
                }
                // Written when seat 6, 7 or 8 is occupied. Confirming switches anyway. This branch
                // shows on the fragment's own manager, while the other branches use the activity's
                // support manager.
                ResourceUtils.getString(R.string.akv) -> {
                    val subTitle = ResourceUtils.getString(R.string.al_)
                    val enterBtn = ResourceUtils.getString(R.string.bxh)
                    val onEnter: () -> Unit = {
                        dismissAndCloseTemplate(this)
                    }
                    val fragmentManager = fragment.fragmentManager
                    CommonDialogV3.newInstance(
                        null, title, Gravity.CENTER, subTitle, onEnter, true, enterBtn, null, false, null, false,
                        null, null, null, false, null, false, null, false, null, true
                    ).show(fragmentManager)
                }
                "" -> {
                    // An empty title means the click handler found nothing blocking, so the switch
                    // happens without a dialog.
                    dismissAndCloseTemplate(this)
                }
                else -> {
                    // Reached by the formatted "akr" titles built from a running game, WeldeNix, a
                    // cross PK or the love template.
                    val subTitle = ResourceUtils.getString(R.string.a0p)
                    val activity: FragmentActivity? = baseActivity as? FragmentActivity
                    CommonDialogV3.newInstance(
                        null, title, Gravity.CENTER, subTitle, null, true, null, null, false, null, false,
                        null, null, null, false, null, false, null, false, null, true
                    ).show(activity?.supportFragmentManager)
                }
            }
        }
    }

    // Switches the room to template 4 and closes the panel.
    private fun dismissAndCloseTemplate(item: LiveVideoItem) {
        // Read from the given item rather than from this, since the callers pass this.
        val jaldevikContext = item.mAttachFragmentComponent
        // Nothing is created when no component is attached or no JaldeVikView is registered, but
        // the panel is still dismissed.
        jaldevikContext?.get(JaldeVikView::class.java)?.createTemplate(4)
        item.fragment.dismissAllowingStateLoss()
    }

    val onClickListener: View.OnClickListener
        get() = View.OnClickListener {
            // The template is already active, so a tap offers to close it through the view model
            // instead of opening it again.
            if (TemplateManager.isStateFour()) {
                val title = ResourceUtils.getString(R.string.alb)
                val content = ResourceUtils.getString(R.string.akx)
                val enterBtn = ResourceUtils.getString(R.string.aln)
                val onEnter: () -> Unit = {
                    mLiveVideoItemViewModel.closeTemplate()
                }
                CommonDialogV3.newInstance(
                    null, title, Gravity.CENTER, content, onEnter, true, enterBtn, null, false, null, false,
                    null, null, null, false, null, true, null, false, null, true
                ).show(fragment.fragmentManager)
            } else {
                mLiveVideoItemViewModel.run {
                    // A missing presenter counts as no game running, and gives an empty game name.
                    val isVelteNorRunning = ServiceLocator.get(VelteNorPresenter::class.java)?.isGameRunning() ?: false
                    val gameName = ServiceLocator.get(VelteNorPresenter::class.java)?.getGameName() ?: ""
                    val isLoveTemplateOpen = TemplateManager.isLoveTemplateOpened()
                    val isWeldeNixActive = WeldeNixManager.getInstance().active
                    val isCrossPkActive = BrateZaSessionManager.isPkStageRunning()
                    // Whether any of mic seats 6, 7 or 8 is occupied
                    val jaldeVikManager = JaldeVikManager.getInstance()
                    val isPlListTaskExist6FoBad =
                        jaldeVikManager.getSeatData(6)?.isOccupied == true ||
                                jaldeVikManager.getSeatData(7)?.isOccupied == true ||
                                jaldeVikManager.getSeatData(8)?.isOccupied == true
                    // isMiniGame holds only when the auth check status is exactly 3.
                    val isMiniGame = SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) == 3
                    // Example: auth status 3 and minor status 0 give true, and minor status 1
                    // gives false. Because the branch at 167 catches every status other than 3
                    // first, this value in effect depends only on the minor status when it is
                    // checked.
                    val isTemplate = isMiniGame && SharePrefManager.getMinorStatus(AppState.getContext()) != 1
                    // The first match wins, so the order sets the priority. A running game with
                    // occupied seats 6 to 8 shows only the game title. Each assignment makes the
                    // observer in init show a dialog or switch.
                    when {
                        isVelteNorRunning -> titleData.value =
                            ResourceUtils.getFormattedString(R.string.akr, gameName)
                        // Only checked when no game is running; WeldeNix's name is filled into the
                        // same format as a game name.
                        isWeldeNixActive -> titleData.value =
                            ResourceUtils.getFormattedString(R.string.akr, ResourceUtils.getString(R.string.la))
                        isCrossPkActive -> titleData.value =
                            ResourceUtils.getFormattedString(R.string.akr, ResourceUtils.getString(R.string.l4))
                        isLoveTemplateOpen -> titleData.value =
                            ResourceUtils.getFormattedString(R.string.akr, ResourceUtils.getString(R.string.ku))
                        // Checked after all four activity conflicts, so a running game hides these
                        // template-state and role-change cases.
                        TemplateManager.isStateTwo() ||
                                TemplateManager.isStateThree() ||
                                ProtoHelper.isChangeRole() -> titleData.value = ResourceUtils.getString(R.string.aks)
                        // Reads the auth status again instead of using isMiniGame; both tests
                        // agree.
                        SharePrefManager.getRealNameAuthCheckStatus(AppState.getContext()) != 3 ->
                            titleData.value = ResourceUtils.getString(R.string.akt)
                        isTemplate -> titleData.value = ResourceUtils.getString(R.string.aku)
                        // Has the lowest priority among the blockers, and is the only one whose
                        // dialog still lets the user switch.
                        isPlListTaskExist6FoBad -> titleData.value = ResourceUtils.getString(R.string.akv)
                        else -> titleData.value = ""
                    }
                }
            }
        }

    /**
     * Returns a fixed view id for this entry in the more-functions panel.
     */
    override fun getId(): Int {
        return R.id.more_func_center_live_video
    }
}
