/*
 * Links a view model's banner-visibility flag to a single-entry fake banner queue that is
 * registered with the shared ComplexQueue scheduler. When bannerVisible becomes true, tryShow
 * builds a timestamped AnonBannerParams, stores it as the queue's currentEntry and asks the queue
 * to show it, unless the queue's observer reports another queue is working. When bannerVisible or
 * AnonBannerManager.bannerVisibleData becomes false, the pending entry is cleared and any
 * displayed AnonymousBannerFragment is dismissed. The queue joins ComplexQueue in onCreate and
 * leaves it in onDestroy.
 */
package com.yy.huanju.torveVia.banner

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import anonymous.banner.AnonBannerCanceledListener
import anonymous.banner.AnonBannerManager
import anonymous.banner.AnonBannerParams
import app.mvvm.util.ViewModelUtils
import com.yy.huanju.widget.queue.ComplexQueue
import androidx.lifecycle.distinctUntilChanged
import lib.arch.mvvm.livedata.observeAlive
import app.logging.Logger
import sg.bigo.arch.mvvm.ViewComponent

private const val TAG = "anonymous_entry"

class AnonymousBannerComponent(owner: LifecycleOwner) : ViewComponent(owner) {

    private val queue: AnonymousBannerFakeQueue by lazy {
        AnonymousBannerFakeQueue(lifecycleOwner)
    }

    private val viewModel: AnonymousBannerDisplayViewModel? by lazy {
        ViewModelUtils.getViewModel(lifecycleOwner, AnonymousBannerDisplayViewModel::class.java)
    }

    init {
        // If the view model cannot be obtained, no observers are attached and the component never
        // shows or closes a banner.
        viewModel?.let { viewModel ->
            viewModel.bannerVisible.observeAlive(lifecycleOwner) { show ->
                if (show) {
                    tryShow()
                } else {
                    closeDialog()
                }
            }

            // distinctUntilChanged passes only changes, so a repeated false emission does not
            // trigger a second dismissal.
            AnonBannerManager.bannerVisibleData
                .distinctUntilChanged()
                .observeAlive(lifecycleOwner) { visible ->
                    if (!visible) {
                        closeDialog()
                    }
                }
        }
    }

    private fun closeDialog() {
        // Clearing the entry makes a later tryShowNext from the scheduler return false instead of
        // showing a banner that was closed.
        queue.currentEntry = null
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            (fragmentManager.findFragmentByTag(
                AnonymousBannerFragment::class.java.name
            ) as AnonymousBannerFragment?)?.dismiss()
        }
    }

    private val fragmentManager: FragmentManager?
        get() {
            // Prefers the host fragment's child manager over the activity's manager and yields
            // null when neither host exists; the dismiss lookup and the show call both use this
            // choice.
            return when {
                fragment != null -> {
                    fragment?.childFragmentManager
                }
                activity != null -> {
                    activity?.supportFragmentManager
                }
                else -> {
                    null
                }
            }
        }

    private fun tryShow() {
        val queue = queue
        val viewModel = viewModel
        val fragmentManager = fragmentManager
        // While a banner is exposed, the request is dropped entirely and no entry is stored.
        if (AnonBannerManager.bannerExposedData.value == true) {
            Logger.e(TAG, "show banner canceled for is showing banner")
            return
        }
        val canceledListener = AnonBannerCanceledListener(queue)
        val bannerParams = AnonBannerParams(viewModel, fragmentManager, canceledListener)
        bannerParams.lastShownTime = System.currentTimeMillis()
        // The entry is stored before the canWork check, so if the scheduler is busy it stays
        // pending and tryShowNext can show it later.
        queue.currentEntry = bannerParams
        val needValid =
            (queue.observer?.canWork(queue) ?: true)
        if (!needValid) {
            Logger.e(TAG, "show banner canceled for other queue is working")
            return
        }
        queue.showBannerIfValid()
    }

    override fun onCreate() {
        super.onCreate()
        ComplexQueue.instance.addQueue(queue)
    }

    override fun onDestroy() {
        super.onDestroy()
        ComplexQueue.instance.removeQueue(queue)
    }
}
