/*
 * Shows a pull-to-refresh list of purchased cars under a header view of car-board activities, and
 * plays a car preview (GIF, SVGA or video) over the list when asked. A refresh asks both the
 * header's view model and the presenter to reload, and the spinner stops only after both the
 * activity callback and the car-list callback have arrived. The adapter holds mCarList itself, so
 * new results are copied into that same list and then the adapter is notified. The three preview
 * views and the gray layer are shared; a preview starts only when all three preview views are
 * GONE, so a second request is dropped while one is showing. Views and the header are built in
 * onViewCreated, which must run before any refresh touches mCarBoardActivityView.
 */
package com.yy.huanju.syvinex.car.view

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import app.animation.tasks.PlayerCallback
import app.avatar.shop.decor.CarBoardActivityListener
import app.avatar.shop.decor.CarBoardView
import q.y.a.eventcenter.EventCenter
import app.navigation.page.PageNameRegistry
import q.y.a.roomstat.ViewPageTracker
import app.logging.ScreenUtils
import app.ui.gift.DividerItemDecoration2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.draravik.commonView.FragmentContainerActivity
import dora.voice.changer.R
import com.yy.huanju.animation.player.VideoAnimationPlayer
import com.yy.huanju.animation.video.VideoGiftView
import com.yy.huanju.syvinex.base.BaseSyviNexPagerFragment
import com.yy.huanju.syvinex.car.presenter.CarBoardOnlinePresenter
import com.yy.huanju.syvinex.car.viewmodel.refreshActListWithNoCdn2
import com.yy.huanju.gift.GiftBoardFragment
import com.yy.huanju.widget.CarShowGiftView
import com.yy.huanju.widget.CarShowSvgaView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import app.apm.util.AppUtils2 as AppUtils
import app.livestats.StatisManager

class CarBoardOnLineFragment : BaseSyviNexPagerFragment(), CarBoardView, CarBoardActivityListener {
    private var mCarBoardOnLineAdapter: CarBoardOnLineAdapter? = null
    /**
     * This and the next flag are set by the first callback of each kind and never cleared here, so
     * once both have arrived, either later callback alone finishes the refresh.
     */
    private var mGetCarBoardOnLineSuccess = false
    private var mGetCarBoardActivitySuccess = false
    private lateinit var mCarBoardActivityView: CarBoardActivityView

    private val mCarBoadOnlinePresneter = CarBoardOnlinePresenter(this, lifecycle)

    /**
     * Passed by reference to the adapter, so it must be changed in place and never reassigned.
     */
    private val mCarList = mutableListOf<CBPurchasedCarInfoV3>()

    /**
     * Called when the SVGA preview stops; it hides only the gray layer.
     */
    private val mCarShowStopCallback = CarShowSvgaView.CarShowAniCallback {
        requireView().findViewById<View>(R.id.car_show_gray_layer)?.visibility = View.GONE
    }

    companion object {
        const val KEY_SEND_TO_UID = "key_send_to_uid"
        const val KEY_SEND_TO_NAME = "key_send_to_name"
        private const val TAG = "CarBoardOnLineFragment"
    }

    /**
     * Returns true only if each preview view is found and GONE; a view missing from the layout
     * gives null, which is not GONE, so previews then never start.
     */
    private fun checkAllCarShowGone(): Boolean {
        val CarShowNotGif =
            requireView().findViewById<CarShowGiftView>(R.id.gif_car_show)?.visibility == View.GONE

        if (!CarShowNotGif) return false

        val CarShowNotSvga =
            requireView().findViewById<CarShowSvgaView>(R.id.car_show_sgva_view)?.visibility == View.GONE

        if (!CarShowNotSvga) return false

        val carShowNotVideo =
            requireView().findViewById<VideoGiftView>(R.id.car_show_video_view)?.visibility == View.GONE

        return carShowNotVideo
    }

    private fun setContainerTitle() {
        val activity = this.activity
        if (activity is FragmentContainerActivity) {
            // A missing name is formatted into the title as an empty string.
            val sendToName = arguments?.getString(KEY_SEND_TO_NAME) ?: ""
            activity.setTopBarRightOptStatus(false)
            activity.title =
                AppUtils.getFormattedString(dora.voice.changer.R.string.j2, sendToName)
        }
    }

    private fun setGiveUid(uid: Int) {
        // getInt yields 0 when the key is absent, so a missing uid never reaches the presenter.
        if (uid == 0) {
            return
        }

        mCarBoadOnlinePresneter.setGiveUid(uid)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter was built in onViewCreated, which runs before this callback.
        mCarBoardOnLineAdapter?.notifyDataSetChanged()
        setContainerTitle()
        setGiveUid(arguments?.getInt(KEY_SEND_TO_UID) ?: 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Frees the SVGA view, and the adapter is dropped so the next onViewCreated builds a new
        // one.
        requireView().findViewById<CarShowSvgaView>(R.id.car_show_sgva_view)?.release()
        mCarBoardOnLineAdapter = null
    }

    private fun tryCarGifLocally(simpleUrl: String?, carId: Int) {
        // The GIF path does not show the gray layer, unlike the SVGA and video paths.
        if (checkAllCarShowGone()) {
            requireView().findViewById<CarShowGiftView>(R.id.gif_car_show)?.visibility = View.VISIBLE
            requireView().findViewById<CarShowGiftView>(R.id.gif_car_show)
                ?.initView(context)
            requireView().findViewById<CarShowGiftView>(R.id.gif_car_show)?.resetGiftData(
                simpleUrl,
                carId
            )
        }
    }

    private fun tryCarSVGALocally(simpleUrl: String?, dynaicAnimationBanner: String?) {
        if (checkAllCarShowGone()) {
            requireView().findViewById<View>(R.id.car_show_gray_layer)?.visibility = View.VISIBLE
            requireView().findViewById<CarShowSvgaView>(R.id.car_show_sgva_view)?.visibility =
                View.VISIBLE
            requireView().findViewById<CarShowSvgaView>(R.id.car_show_sgva_view)
                ?.playSvga(simpleUrl)
        }
    }

    private fun tryCarVideoLocally(simpleUrl: String?, unZipDirPath: String?) {
        if (checkAllCarShowGone()) {
            requireView().findViewById<View>(R.id.car_show_gray_layer)?.visibility = View.VISIBLE
            val videoView = requireView().findViewById<VideoGiftView>(R.id.car_show_video_view)
            // A new player is made per preview; its callbacks hide the video view and gray layer
            // on error or completion, which lets checkAllCarShowGone pass again.
            val videoPlayer = VideoAnimationPlayer(videoView, null)
            videoPlayer.setCallback(object : PlayerCallback {
                override fun onError() {
                    requireView().findViewById<VideoGiftView>(R.id.car_show_video_view)?.visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.car_show_gray_layer)?.visibility =
                        View.GONE
                }

                override fun onComplete() {
                    requireView().findViewById<VideoGiftView>(R.id.car_show_video_view)?.visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.car_show_gray_layer)?.visibility =
                        View.GONE
                }

                // On cancel the video view is left visible, so no new preview can start until it
                // is hidden.
                override fun onCancel() {
                    requireView().findViewById<VideoGiftView>(R.id.car_show_video_view)?.visibility =
                        View.VISIBLE
                }
            })
            videoPlayer.mVideoView.setLooping(false)
            // Must run before screenWidth is read for the player width.
            ScreenUtils.init()
            videoPlayer.width = ScreenUtils.screenWidth
            videoPlayer.height = -1
            // A null unzip path is passed on as an empty string.
            videoPlayer.playAnimation(simpleUrl, unZipDirPath.orEmpty())
        }
    }

    override fun onGetCarBoardActivitySuccess() {
        mGetCarBoardActivitySuccess = true
        if (mGetCarBoardOnLineSuccess) {
            requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.finishRefresh()
        }
    }

    override fun onCBPurchasedCarList(list: List<CBPurchasedCarInfoV3>?) {
        mGetCarBoardOnLineSuccess = true
        // The spinner stops whatever the list holds, even for null or empty results.
        if (mGetCarBoardActivitySuccess) {
            requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.finishRefresh()
        }
        // A null or empty list keeps the previous cars on screen; a non-empty one replaces the
        // whole list.
        list?.let {
            if (it.isEmpty()) {
                return
            }
            mCarList.clear()
            mCarList.addAll(it)
            mCarBoardOnLineAdapter?.notifyDataSetChanged()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // If the header has no view model yet, only the car list reloads and the activity flag
        // stays as it was.
        mCarBoardActivityView.viewModel?.refreshActListWithNoCdn2()
        mCarBoadOnlinePresneter.loadCarList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventCenter.addObserverWithLifecycle(lifecycle, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.run {
            setEnableRefresh(true)
            setEnableLoadMore(false)
        }
        // activity!! and context!! below throw if the fragment is not attached.
        mCarBoardOnLineAdapter = CarBoardOnLineAdapter(
            activity!!,
            lifecycle,
            this,
            mCarBoadOnlinePresneter,
            dora.voice.changer.R.layout.lz,
            mCarList
        )
        val context = this.context!!
        mCarBoardActivityView =
            CarBoardActivityView(context, this)
        // The header is added before the adapter is set on the RecyclerView, so it appears in the
        // first layout.
        mCarBoardOnLineAdapter?.run {
            addHeaderView(mCarBoardActivityView)
        }
        requireView().findViewById<RecyclerView>(R.id.syviNexListRv)?.run {
            adapter = mCarBoardOnLineAdapter
            addItemDecoration(
                DividerItemDecoration2(
                    this.context,
                    dora.voice.changer.R.drawable.uu,
                    false
                ).apply { ignoreHeader = true }
            )
        }

        // The overlay views live in this stub; without inflating it, the lookups below and in the
        // preview methods return null.
        requireView().findViewById<ViewStub>(R.id.carShowAnimVs)?.run { inflate() }

        // Consume touches so the car show overlays block the list underneath.
        requireView().findViewById<CarShowGiftView>(R.id.gif_car_show)?.setOnTouchListener { _, _ -> true }

        requireView().findViewById<View>(R.id.car_show_gray_layer)?.setOnTouchListener { _, _ -> true }

        // Without this callback the gray layer would stay visible after an SVGA preview.
        requireView().findViewById<CarShowSvgaView>(R.id.car_show_sgva_view)
            ?.setCarShowAniCallback(mCarShowStopCallback)
    }

    /**
     * Scrolls to the top so the refresh header is in view, then starts the layout's refresh.
     */
    override fun scrollToRefresh() {
        requireView().findViewById<RecyclerView>(R.id.syviNexListRv)?.smoothScrollToPosition(0)
        requireView().findViewById<SmartRefreshLayout>(R.id.syviNexSrl)?.autoRefresh()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Reported each time the page becomes visible, not only the first time.
        if (isVisibleToUser) {
            StatisManager.instance.reportEvent(
                "0100043", PageNameRegistry.buildReportParams(
                    pageId,
                    GiftBoardFragment::class.java,
                    CarBoardOnLineFragment::class.java.simpleName, null
                )
            )
            ViewPageTracker.getInstance().markViewPage("T3006")
        }
    }

    /**
     * Load-more is turned off in onViewCreated, so nothing happens here.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun tryCarGif(gifUrl: String, carId: Int) {
        tryCarGifLocally(gifUrl, carId)
    }

    override fun tryCarSVGA(svgaUrl: String, dynaicAnimationBanner: String) {
        tryCarSVGALocally(svgaUrl, dynaicAnimationBanner)
    }

    /**
     * gifUrl is passed as the video source and url as the unzip directory path.
     */
    override fun tryCarVideo(gifUrl: String?, url: String) {
        tryCarVideoLocally(gifUrl, url)
    }
}
