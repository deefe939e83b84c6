/*
 * Shows a single highlight moment in a large card and lets the user toggle its visibility, share
 * it, or save it as an image. onCreate reads the moment from the arguments, and onViewCreated then
 * binds the card, wires the three bottom buttons and observes the view model. A visibility tap
 * goes to the view model, and the confirmed value comes back through visibleLiveData, which
 * restyles the button and publishes the change. Share and save both pass a permission request,
 * switch the card to capture mode and post a SaveHighlightImageTask that receives this fragment.
 */
package com.yy.huanju.highlightmoment.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.AppUtils
import app.config.uidcache.ConfigUidCache
import app.ui.binding.HighlightMomentLargeBinding
import app.callbacks.RennoRexUtils
import q.y.a.eventcenter.EventCenter
import q.y.a.eventcenter.EventRegistry
import com.yy.huanju.highlightmoment.detail.HighlightMomentDetailViewModel
import highlight.moment.share.HighlightShareTask as SaveHighlightImageTask
import highlight.moment.listener.HighlightCallback
import app.logging.Logger as LogUtils
import app.permission.prompt.PermissionRequest
import app.permission.prompt.PermissionsManager
import app.share.contacts.ShareDispatcher
import app.share.contacts.ShareManager
import app.media.transfer.GalleryFileUtils

import app.core.AppState
import app.core.DensityUtils
import app.apm.util.AppUtils2

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.contact.report.ContactStatReport
import com.yy.huanju.highlightmoment.model.HighlightMomentInfo
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.SharePictureDialogV2

import dora.voice.changer.R

import kotlinx.coroutines.launch

import sg.bigo.hello.framework.coroutines.appScope
import sg.bigo.kt.coroutine.AppDispatchers

class HighlightMomentDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: HighlightMomentLargeBinding

    /**
     * Stays null when the arguments lack the moment or parsing fails, and every action then does
     * nothing because each use goes through a null-safe let.
     */
    @JvmField
    var highlightMomentInfo: HighlightMomentInfo? = null

    private val viewModel by lazy {
        ViewModelProviders.of(this).get(HighlightMomentDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A parcel read failure is caught and printed, leaving the fragment to open with an empty
        // card.
        arguments?.let {
            try {
                highlightMomentInfo = it.getParcelable<HighlightMomentInfo>(PARAM_INFO)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Clears any share image left by an earlier detail screen before a new one can be written
        // under the same name.
        deleteShareImage()
        "onCreate -> highlightMomentInfo:$highlightMomentInfo"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root is not
        // attached to the container here.
        binding = HighlightMomentLargeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
    }

    private fun initView() {
        binding.setVisibleText.setCompoundDrawables(null, getTopDrawable(R.drawable.aoy), null, null)
        binding.shareText.setCompoundDrawables(null, getTopDrawable(R.drawable.aov), null, null)
        binding.saveToPhotoAlbumText.setCompoundDrawables(null, getTopDrawable(R.drawable.aot), null, null)
        // The owner check compares the receiver's uid (toUserInfo), while the stat reports below
        // compare highlightInfo.uid instead.
        highlightMomentInfo?.let { info ->
            binding.detailCard.bindData(info)
            // Only the receiver of the highlight moment may change its visibility
            if (info.toUserInfo?.uid == ConfigUidCache.getInstance().uid) {
                binding.setVisibleText.visibility = View.VISIBLE
            } else {
                binding.setVisibleText.visibility = View.GONE
            }
            updateVisible(info.highlightInfo.isVisible)
        }
        // A tap anywhere on the root finishes the host activity, closing the detail screen.
        binding.root.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initListener() {
        binding.setVisibleText.setOnClickListener {
            highlightMomentInfo?.let { info ->
                val visible = if (info.highlightInfo.isVisible == VISIBLE_ME) VISIBLE_ALL else VISIBLE_ME
                // The local info is not changed here; it is updated only once the view model posts
                // the new value to visibleLiveData.
                viewModel.setHighlightVisible(info.highlightInfo.highlightId, visible)
                // The stat label describes the requested state, for example moving from 0 to 1
                // reports "show".
                reportBottomClick(if (visible == VISIBLE_ALL) "show" else "hide")
            }
        }
        binding.shareText.setOnClickListener {
            saveImage(true)
            reportBottomClick("share")
        }
        binding.saveToPhotoAlbumText.setOnClickListener {
            saveImage(false)
            reportBottomClick("save")
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed even if the
        // fragment lives on.
        viewModel.visibleLiveData.observe(viewLifecycleOwner, Observer {
            updateVisible(it)
            highlightMomentInfo?.let { info ->
                val highlightInfo = info.highlightInfo.apply {
                    isVisible = it
                }
                EventCenter.publish(HighlightCallback::class.java).onHighlight(highlightInfo)
            }
        })
    }

    private fun updateVisible(visible: Int) {
        // Only 0 gets the hidden-style icon and text, and every other value is styled as visible
        // to all.
        if (visible == VISIBLE_ME) {
            binding.setVisibleText.setCompoundDrawables(null, getTopDrawable(R.drawable.aoz), null, null)
            binding.setVisibleText.text = AppUtils2.getString(R.string.agq)
        } else {
            binding.setVisibleText.setCompoundDrawables(null, getTopDrawable(R.drawable.aoy), null, null)
            binding.setVisibleText.text = AppUtils2.getString(R.string.agp)
        }
    }

    /**
     * The explicit 36dp square bounds are required because setCompoundDrawables draws a drawable
     * at its set bounds, and a drawable with empty bounds would not show.
     */
    private fun getTopDrawable(@DrawableRes resId: Int): Drawable {
        val drawable = AppUtils2.getDrawable(resId)
        val size = 36f
        drawable.setBounds(0, 0, DensityUtils.dpToPx(size), DensityUtils.dpToPx(size))
        return drawable
    }

    private fun saveImage(isShare: Boolean) {
        val callback = object : PermissionsManager.PermissionCallback {
            override fun onGranted() {
                RennoRexUtils.showPhoneStateDialog(context)
            }

            // The result flag is not consulted here, and nothing happens once the fragment is
            // detached from its activity.
            override fun onFinish(result: Boolean) {
                val activity = activity ?: return
                // Capture mode is set first, and the task is queued 100 ms later on the card,
                // giving the mode change time to lay out and draw before the image is taken.
                binding.detailCard.setCaptureMode(isShare)
                binding.detailCard.postDelayed(
                    SaveHighlightImageTask(this@HighlightMomentDetailFragment, isShare, activity),
                    100L
                )
            }
        }
        val permissionRequest = PermissionRequest(context, 1005)
        permissionRequest.callback = callback
        // The request is issued on whatever activity is on top, not necessarily this fragment's
        // host.
        PermissionsManager.InstanceHolder.instance.request(AppState.getTopActivity(), permissionRequest)
    }

    /**
     * Public so the share task can open the picker with the saved file; it returns silently when
     * the fragment has no fragment manager.
     */
    fun showShareDialog(imagePath: String?) {
        val fragmentManager = fragmentManager ?: return
        SharePictureDialogV2.newInstance().apply {
            setTitle(AppUtils2.getString(R.string.ah5))
            setOnClickShareItem { shareType ->
                val activity = activity
                // Sharing only proceeds from a BaseActivity that is not finishing; otherwise the
                // tap is ignored.
                if (activity is BaseActivity<*> && !activity.isFinishedOrFinishing()) {
                    val shareContent = ShareManager.ShareContent()
                    shareContent.localImagePath = imagePath
                    shareContent.thumbnail = BitmapFactory.decodeFile(imagePath)
                    val shareDispatcher = AppUtils.getShareDispatcher(shareType, shareContent)
                    // The same error string serves both the failure tip and the not-installed tip,
                    // for example shareType "2" gives R.string.pu.
                    val errorTipRes = when (shareType) {
                        "1" -> R.string.pv
                        "2" -> R.string.pu
                        "4" -> R.string.pq
                        else -> R.string.pr
                    }
                    ShareManager.getInstance().share(activity, "2", shareDispatcher, object : ShareDispatcher.ShareListener {
                        override fun onShareCancel() {
                            HelloToast.showToast(R.string.bs8, 0)
                        }

                        override fun onShareError() {
                            AppUtils.showShareErrorTip(AppUtils2.getString(errorTipRes))
                        }

                        // Only a successful share is reported, while cancel and error only show
                        // feedback.
                        override fun onShareSuccess() {
                            HelloToast.showToast(R.string.bsk, 0)
                            reportShare(shareType)
                        }

                        override fun onUninstall() {
                            AppUtils.showAppNotInstalledTip(AppUtils2.getString(errorTipRes))
                        }
                    })
                }
            }
            show(fragmentManager, "")
        }
    }

    private fun reportShare(shareType: String) {
        highlightMomentInfo?.let { info ->
            val shareChannel = when (shareType) {
                "1" -> "moment"
                "2" -> "wehcat"
                "4" -> "qq"
                else -> "qqzone"
            }
            // The first value is 1 when the current user owns the highlight and 0 otherwise, and
            // the same rule is used by the other two reports.
            ContactStatReport.ACTION_HIGHLIGHT_MOMENT_SHARE_SUCCESS.StatParams(
                if (info.highlightInfo.uid == ConfigUidCache.getInstance().uid) 1 else 0,
                null, null, shareChannel, null, null, null, null, 0
            ).report()
        }
    }

    private fun reportBottomClick(clickType: String) {
        highlightMomentInfo?.let { info ->
            ContactStatReport.ACTION_HIGHLIGHT_MOMENT_DETAIL_BOTTOM_CLICK.StatParams(
                if (info.highlightInfo.uid == ConfigUidCache.getInstance().uid) 1 else 0,
                null, clickType, null, null, null, null, null, 0
            ).report()
        }
    }

    /**
     * Exposure is reported on every resume, so returning from the share picker counts again.
     */
    override fun onResume() {
        super.onResume()
        highlightMomentInfo?.let { info ->
            ContactStatReport.ACTION_HIGHLIGHT_MOMENT_DETAIL_EXPOSURE.StatParams(
                if (info.highlightInfo.uid == ConfigUidCache.getInstance().uid) 1 else 0
            ).report()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Deleting again on destroy means the share file only exists while a detail screen is
        // alive.
        deleteShareImage()
    }

    private fun deleteShareImage() {
        activity?.let {
            // Runs in the app-wide scope on the IO dispatcher, so the deletion can finish after
            // this fragment is gone; it does nothing when there is no activity.
            appScope.launch(AppDispatchers.IO) {
                try {
                    GalleryFileUtils.deleteImageFromGallery(it, SHARE_FILE_NAME)
                } catch (e: Exception) {
                    LogUtils.e(TAG, "deleteShareImage -> e:${e.stackTrace}")
                }
            }
        }
    }

    /**
     * Must run after layout, since a zero card width or height makes createBitmap throw.
     */
    fun getHighlightMomentViewBitmap(): Bitmap {
        val detailCard = binding.detailCard
        val bitmap = Bitmap.createBitmap(detailCard.width, detailCard.height, Bitmap.Config.ARGB_8888)
        detailCard.draw(Canvas(bitmap))
        // The background is 30dp taller than the card content with a 3:4 width, for example
        // rootHeight 1000px at density 3 gives 1090 by 817.5, and a 700px card is drawn at left
        // 58.75.
        val bgHeight = detailCard.rootHeight + DensityUtils.dpToPx(30f)
        val bgWidth = bgHeight * 0.75
        val left = ((bgWidth - detailCard.width) / 2.0).toFloat()
        val srcBitmap = BitmapFactory.decodeResource(AppUtils2.getResources(), R.drawable.bcl)
        val scaleX = bgWidth / srcBitmap.width.toFloat()
        val scaleY = bgHeight.toFloat() / srcBitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleX.toFloat(), scaleY)
        // Canvas needs a mutable bitmap, so the scaled background is copied as mutable ARGB_8888
        // before the card is drawn onto it.
        val bgBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        Canvas(bgBitmap).drawBitmap(bitmap, left, DensityUtils.dpToPx(15f).toFloat(), Paint())
        // Both intermediate bitmaps are recycled after drawing, and only the composed bitmap
        // returned to the caller remains usable.
        if (!srcBitmap.isRecycled) {
            srcBitmap.recycle()
        }
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        return bgBitmap
    }

    companion object {
        const val PARAM_INFO = "highlightMomentInfo"
        private const val PREFIX_SAVE = "save_"
        /**
         * The one fixed gallery name used by both cleanup calls, so each share overwrites and
         * later removes the same image.
         */
        private const val SHARE_FILE_NAME = "highlight_share_6eb9f402212baf28876e6f13c160dc8e"
        private const val TAG = "HighlightMomentDetailFragment"
        /**
         * Values held in highlightInfo.isVisible, where 1 is visible to everyone and 0 is visible
         * only to the owner.
         */
        private const val VISIBLE_ALL = 1
        private const val VISIBLE_ME = 0

        /**
         * The bundle is expected to carry the HighlightMomentInfo parcelable under PARAM_INFO.
         */
        @JvmStatic
        fun newInstance(params: Bundle): HighlightMomentDetailFragment {
            val fragment = HighlightMomentDetailFragment()
            fragment.arguments = params
            return fragment
        }
    }
}
