/*
 * Shows diversion banners one after another as dialogs on the screen that owns this component.
 * onCreate registers the component as an event observer, wires the banner queue's callback to the
 * dialog code and adds that queue to the shared ComplexQueue. onCreate then observes the view
 * model, and each emitted banner is appended to the queue before the queue is asked to show the
 * next one. Every resume schedules a banner fetch 3.5 s later, and onPause cancels it. Closing a
 * banner waits 500 ms before the queue advances. onDestroy undoes each registration.
 */
package com.yy.huanju.chatroom.diversionbanner

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.banner.BannerCloseListener
import app.banner.DiversionBannerQueue
import app.banner.proto.DiversionBannerNotify
import q.y.a.eventcenter.EventRegistry
import app.apm.util.AppUtils2
import com.yy.huanju.chatroom.ChatRoomStatReport
import q.y.a.eventcenter.EventCenter.addObserver
import com.yy.huanju.statistics.banner.BannerReport
import com.yy.huanju.widget.queue.ComplexQueue
import androidx.lifecycle.observe
import app.livestats.StatisManager
import app.core.MainThreadHandler
import sg.bigo.arch.mvvm.ViewComponent

class DiversionBannerComponent(owner: LifecycleOwner) : ViewComponent(owner), BannerCloseListener {

    companion object {
        private const val TAG = "DiversionBannerComponent"

        /**
         * The fetch waits this many milliseconds after resume, so a pause within 3.5 s skips that
         * fetch.
         */
        private const val DELAY_TIME = 3500L
    }

    private val queue: DiversionBannerQueue by lazy { DiversionBannerQueue() }
    /**
     * The `as` cast throws ClassCastException if the lifecycle owner is not a ViewModelStoreOwner.
     */
    private val viewModel: DiversionBannerViewModel by lazy {
        AppUtils2.getViewModel(lifecycleOwner as androidx.lifecycle.ViewModelStoreOwner, DiversionBannerViewModel::class.java)
    }

    /**
     * This is kept as one instance so that removeCallbacks in onPause matches the runnable posted
     * in onResume.
     */
    private val getBannerInfoRunnable = Runnable {
        viewModel.getBannerInfo()
    }

    override fun onCreate() {
        super.onCreate()
        addObserver(this)
        queue.bannerCallback = { showBannerDialog(it) }
        ComplexQueue.instance.addQueue(queue)
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        MainThreadHandler.MainHandler.postDelayed(getBannerInfoRunnable, DELAY_TIME)
    }

    override fun onPause() {
        super.onPause()
        MainThreadHandler.MainHandler.removeCallbacks(getBannerInfoRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback captures this component, so it is cleared before the queue leaves
        // ComplexQueue.
        queue.bannerCallback = null
        ComplexQueue.instance.removeQueue(queue)
        EventRegistry.observers.remove(this)
    }

    override fun onCloseBanner() {
        MainThreadHandler.MainHandler.postDelayed({
            queue.showing = false
            queue.showNextBanner()
        }, 500L)
    }

    private fun initViewModel() {
        // Banners are appended in arrival order, and duplicates are not filtered here.
        viewModel.diversionBanner.observe(lifecycleOwner) {
            queue.queue.add(it)
            queue.showNextBanner()
        }
    }

    private fun showBannerDialog(info: DiversionBannerNotify) {
        // With no activity or fragment manager nothing happens, and the banner is neither shown
        // nor reported.
        activity?.supportFragmentManager?.let { fm ->
            ChatRoomStatReport.ACTION_DIVERSION_BANNER_SHOW.reportDiversionBanner(info.bannerId)
            // A null cover or text becomes an empty string before it goes into the dialog
            // arguments.
            val roomCover = info.roomCover.orEmpty()
            val bannerText = info.bannerText.orEmpty()
            (fm.findFragmentByTag("DiversionBannerDialog") as? DiversionBannerDialog)?.dismiss()
            DiversionBannerDialog().apply {
                arguments = Bundle().apply {
                    putLong("key_banner_id", info.bannerId)
                    putLong("key_room_id", info.roomId)
                    putInt("key_room_heat", info.roomHeat)
                    putString("key_room_cover", roomCover)
                    putString("key_banner_text", bannerText)
                }
            }.show(fm, "DiversionBannerDialog")
            val report = BannerReport.BANNER_ACTION_1
            // The LinkedHashMap keeps its entries in insertion order, with the BANNER_ACTION_1
            // action code and a push_type of 2.
            val map = LinkedHashMap<String, String>()
            map["action"] = report.action.toString()
            map["push_type"] = 2.toString()
            val log = "send banner stat : $map"
            StatisManager.InstanceHolder.INSTANCE.reportEvent("0109004", map)
        }
    }
}
