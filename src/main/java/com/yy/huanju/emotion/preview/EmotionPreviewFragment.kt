/*
 * Shows a small popup dialog that previews one emotion above a tapped grid cell. The caller runs
 * popUp first, which stores the window offsets and the arrow margin in fields; initView reads the
 * margin and initWindow, in onStart, reads the offsets. onViewCreated picks a preview path from
 * the emotion's type. SVGA and WEBP URLs go through titleLiveData and subtitleLiveData, while the
 * other types load a drawable through ChatUtil. The view model's loading flag swaps a spinner for
 * the avatar until the listeners clear it.
 */
package com.yy.huanju.emotion.preview

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import com.yy.huanju.emotion.protocol.HelloEmotionInfo
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.yy.huanju.widget.dialog.SafeDialogFragment
import dora.voice.changer.R
import app.util.CommonUtils
import app.callbacks.RennoRexUtils
import app.emotion.util.ChatUtil
import app.chatroom.im.RoomModeKt.isModeTwo
import app.ui.binding.SvgaAvatarBinding
import emotion.preview.model.EmotionDrawableLoadListener
import emotion.preview.model.EmotionPreviewViewModel
import emotion.preview.model.PreviewDrawableListener
import app.logging.Logger
import app.media.transfer.StatusBarUtils
import app.apm.util.AppUtils2
import app.logging.ScreenUtils
class EmotionPreviewFragment : SafeDialogFragment() {

    companion object {
        const val TAG: String = "EmotionPreviewFragment"
        private const val KEY_EMOTION_INFO = "key_emotion_info"
        /**
         * These sizes are read once, when the class loads. Every instance shares them.
         */
        private val WINDOW_WIDTH: Int = AppUtils2.getDimension2(R.dimen.em).toInt()
        private val WINDOW_HEIGHT: Int = AppUtils2.getDimension2(R.dimen.eo).toInt()
        private val ARROW_HALF_WIDTH: Int = (AppUtils2.getDimension2(R.dimen.el) / 2).toInt()
        /**
         * This is the arrow's start margin that centres the arrow at half the width of the en
         * dimension.
         */
        private val MIDDLE_COLUMN_MARGIN: Int = (AppUtils2.getDimension2(R.dimen.en) / 2).toInt() - ARROW_HALF_WIDTH

        /** A preview of one emotion; onViewCreated reads it back from the arguments. */
        fun newInstance(emotionInfo: HelloEmotionInfo?): EmotionPreviewFragment = EmotionPreviewFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_EMOTION_INFO, emotionInfo) }
        }
    }

    private lateinit var binding: SvgaAvatarBinding
    private var arrowMarginStart = 0
    private var windowOffsetX = 0
    private var windowOffsetY = 0

    internal val viewModel by lazy { AppUtils2.getViewModel(this, EmotionPreviewViewModel::class.java) }

    // The anchor sits in a five-column grid; first and last columns shift the arrow towards the anchor's centre.
    private fun calArrowMarginStart(index: Int, anchor: View): Int {
        // The column is the index modulo 5, so index 7 lands in column 2 and gets the middle
        // margin. For example, with ARROW_HALF_WIDTH 10, MIDDLE_COLUMN_MARGIN 40 and an anchor 60
        // wide, column 0 gives 30 - 10 = 20 outside mode two, and column 4 gives 80 - 30 + 10 =
        // 60.
        return when (index % 5) {
            0 -> {
                if (isModeTwo()) MIDDLE_COLUMN_MARGIN else anchor.width / 2 - ARROW_HALF_WIDTH
            }

            4 -> MIDDLE_COLUMN_MARGIN * 2 - anchor.width / 2 + ARROW_HALF_WIDTH

            else -> MIDDLE_COLUMN_MARGIN
        }
    }

    private fun initView() {
        binding.myAvatar.setImageUrl(RennoRexUtils.getRemoteSummary())
        (binding.arrow.layoutParams as ConstraintLayout.LayoutParams).marginStart = arrowMarginStart
    }

    private fun initWindow() {
        dialog?.window?.apply {
            val lp = attributes
            lp.width = WINDOW_WIDTH
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.x = windowOffsetX
            lp.y = windowOffsetY
            // TOP or START gravity makes x and y absolute offsets from the screen's top-left. This
            // matches the screen coordinates popUp computed.
            lp.gravity = Gravity.TOP or Gravity.START
            if (isModeTwo()) {
                StatusBarUtils.setImmersiveMode(this)
            }
            // An IllegalArgumentException from applying the attributes is only printed, so the
            // dialog still shows.
            try {
                attributes = lp
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    private fun registerObserver() {
        // True shows the rotating spinner in place of the avatar; false reverses it and stops the
        // rotation.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.rotateView.visibility = View.VISIBLE
                binding.myAvatar.visibility = View.GONE
                binding.rotateView.startRotation()
            } else {
                binding.rotateView.stopRotation()
                binding.myAvatar.visibility = View.VISIBLE
                binding.rotateView.visibility = View.GONE
            }
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            // Each preview observer hides the other two preview views, so the last emission
            // decides which one is visible.
            setUnNeedViewGone(binding.webpPreview, binding.pngPreview, )
            binding.svgaPreview.apply {
                visibility = View.VISIBLE

                // Loading is cleared by SvgaPlayListener, but only on success.
                viewModel.setLoading(true)
                setUrl(it, callback = SvgaPlayListener(this@EmotionPreviewFragment))
            }
        }
        viewModel.subtitleLiveData.observe(viewLifecycleOwner) {
            setUnNeedViewGone(binding.svgaPreview, binding.pngPreview, )
            binding.webpPreview.apply {
                visibility = View.VISIBLE

                viewModel.setLoading(true)
                // The listener is attached before the URL is set, so WebpControllerListener can
                // clear loading once the final image is set.
                setOuterControllerListener(WebpControllerListener(this@EmotionPreviewFragment))
                setImageUrl(it)
            }
        }
        viewModel.drawableLiveData.observe(viewLifecycleOwner) {
            setUnNeedViewGone(binding.svgaPreview, binding.webpPreview, )
            binding.pngPreview.apply {
                visibility = View.VISIBLE
                setImageDrawable(it)
                (drawable as? AnimationDrawable)?.start()
            }
        }
        viewModel.cachedDrawableLiveData.observe(viewLifecycleOwner) {
            // This swaps the drawable without touching visibility or loading state.
            binding.pngPreview.setImageDrawable(it)
        }
    }

    private fun setUnNeedViewGone(vararg view: View) {
        view.forEach { it.visibility = View.GONE }
    }

    override fun getNeedStartFocus(): Boolean {
        return !isModeTwo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.g0)
        // The emotion argument is copied into the view model, where onViewCreated and the
        // listeners read it.
        viewModel.emotionInfo = arguments?.getParcelable(KEY_EMOTION_INFO)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layoutInflater.inflate(R.layout.hw, container, false).also {
            binding = SvgaAvatarBinding.bind(it)
            dialog?.window?.let { w ->
                CommonUtils.setWindowColor(Color.TRANSPARENT, w)
            }
            // Touching outside the popup dismisses it.
            dialog?.setCanceledOnTouchOutside(true)
            return binding.root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Rotation is stopped here as well, because the loading observer stops it only when
        // loading turns false.
        binding.rotateView.stopRotation()
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerObserver()
        viewModel.apply {
            val url = emotionInfo?.resourceUrl
            // A null or empty resourceUrl is logged, and nothing loads. An unmatched type also
            // loads nothing.
            if (url.isNullOrEmpty()) {
                Logger.error("EmotionPreviewViewModel", "invalid resourceUrl = $url")
                return
            }
            when (emotionInfo?.type?.toInt()) {
                3 -> {
                    emitLiveData(titleLiveData, url)
                }

                5 -> {
                    emitLiveData(subtitleLiveData, url)
                }

                1 -> {
                    viewModel.setLoading(true)
                    ChatUtil.postEmotionInfo(emotionInfo, PreviewDrawableListener(viewModel))
                }

                2 -> {
                    emotionInfo?.let {
                        viewModel.setLoading(true)
                        // Type 2 also passes resultIndexStart to its listener.
                        ChatUtil.postEmotionInfo(it, EmotionDrawableLoadListener(it,
                            it.resultIndexStart.toInt(),
                            viewModel))
                    }
                }
            }
        }
    }

    fun popUp(
        anchorView: View,
        index: Int,
        offsetX: Int = 0,
        offsetY: Int = ScreenUtils.dpToPx(-15),
        fragmentManager: FragmentManager
    ) {
        val position = IntArray(2) { 0 }
        anchorView.getLocationOnScreen(position)
        // This centres the window horizontally over the anchor. For example, an anchor at x 300
        // that is 60 wide, with WINDOW_WIDTH 200, gives 300 - 100 + 30 = 230.
        windowOffsetX = position[0] - WINDOW_WIDTH / 2 + anchorView.width / 2 + offsetX
        // The window's bottom is placed at the anchor's top, then moved by offsetY. The default of
        // -15dp lifts it further.
        windowOffsetY = position[1] - WINDOW_HEIGHT + offsetY
        arrowMarginStart = calArrowMarginStart(index, anchorView)
        show(fragmentManager, TAG)
    }
}
