/*
 * Builds the base mic seat view: it inflates a layout supplied by the subclass, reads the seat
 * index from XML attributes, and sizes itself from one avatar size computed once for all seats.
 * Construction runs initView, which inflates the layout, anchors mLayoutHelper and then subscribes
 * to the seat view model's signals. Each signal's first true value adds one decoration layer
 * through addSeatDecorate and then unsubscribes. Nothing is observed or added unless the context
 * is a ChatRoomActivity hosting a fragment in R.id.mic_template. postUpdate merges repeated
 * refresh requests into one pending main-thread task, which is dropped when that fragment is
 * destroyed.
 */
package com.yy.huanju.jaldevik.template.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.apm.util.AppUtils2
import app.chatroom.gift.GiftIdLists
import app.core.MainThreadHandler
import app.download2.DeviceUtils
import app.lifecycle.binding.addObserverSafely
import app.logging.Logger
import app.media.transfer.DynamicLayersHelper
import com.draravik.chatroom.newRoom.activity.ChatRoomActivity
import com.yy.huanju.R.styleable
import com.yy.huanju.jaldevik.template.chat.decoration.bosom.NorleViaEffectDecor
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.FacePacketDecor
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.GifEmotionDecor
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.SvgaEmotionDecor
import com.yy.huanju.jaldevik.template.chat.decoration.emotion.WebpEmotionDecor
import com.yy.huanju.jaldevik.template.chat.decoration.gift.LuckyBagView
import com.yy.huanju.jaldevik.template.chat.decoration.gift.SvgaGiftView
import com.yy.huanju.jaldevik.template.chat.decoration.weldenix.WeldeNixDecor
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import q.y.a.t3.template.source.listener.JaldeVikView
import q.y.a.t3.template.source.listener.SeatLayoutHost
import q.y.a.t3.template.source.listener.SeatViewRefreshTask

abstract class BaseSeatView<T : JaldeVikView> : ConstraintLayout {

    companion object {
        @JvmField
        val minAvatarSize = DeviceUtils.dpToPx(45f)
        @JvmField
        val maxAvatarSize = DeviceUtils.dpToPx(80f)
        @JvmField
        val maxAvatarSizeLarge = DeviceUtils.dpToPx(55f)
        @JvmField
        val jaldeVikAvatarSizeLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE) {
            val width = DeviceUtils.getScreenMinSide()
            val percent = width * .14666666f
            // Narrow screens reported by isOppoNarrowScreen cap the size at 55dp instead of 80dp.
            val finalMaxAvatarSize = if (DeviceUtils.isOppoNarrowScreen()) maxAvatarSizeLarge
            else maxAvatarSize
            // Example at density 3 with a shorter side of 1080px: 1080 × 0.14666666 ≈ 158.4, which
            // becomes 158. That lies between 135 (45dp) and 240 (80dp), so 158 is kept. A 720px
            // side gives 105, which is raised to 135.
            val finalAvatarSize = percent.toInt().coerceIn(minAvatarSize, finalMaxAvatarSize)
            Logger.e("BaseSeatView", "init mic seat avatar, screen width = ${DeviceUtils.getScreenMinSide()}, screen height = ${DeviceUtils.getScreenHeight()}, density = ${AppUtils2.getDisplayMetrics2().density}, final avatar size = $finalAvatarSize")
            finalAvatarSize
        }

        @JvmStatic
        fun getJaldeVikAvatarSize(): Int = jaldeVikAvatarSizeLazy.value
    }

    /**
     * Layout resource inflated into this view during construction. It is read before the
     * subclass's own property initializers have run, so the override must not depend on them.
     */
    abstract val layout: Int

    open val clickView: View
        get() = this

    abstract val seatDecorate: T

    /** The seat's decorate API (seatDecorate) as the listener type the caller names, or null when it is not one. */
    inline fun <reified D> getDecor(): D? = seatDecorate as? D

    /** The seat's avatar view (R.id.mic_avatar, the view the decorations are laid out against); null before it is added. */
    val micAvatarView: View?
        @JvmName("micAvatarView") get() = findViewById(R.id.mic_avatar)

    /** The seat's API (seatDecorate), under the name the templates call. */
    fun getSeatApi(): T = seatDecorate

    /**
     * Both constructors need attrs, since initView reads the seat index from them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    /**
     * Comes from attribute 0 of styleable BaseSeatView and defaults to 0.
     */
    var mSeatIndex = 0

    /**
     * Holds the decoration layers, anchored in initView to R.id.jaldeVikParent; addSeatDecorate
     * adds to it.
     */
    var mLayoutHelper = DynamicLayersHelper(GiftIdLists.emptyIdsThird)

    /**
     * With the 158px avatar this gives 158 × 1.92 = 303.36, so 303px, or 284px on narrow screens
     * with the 1.8 factor.
     */
    open fun computeSeatHeight() =
        (getSeatAvatarSize() * if (DeviceUtils.isOppoNarrowScreen()) 1.8f else 1.92F).toInt()

    /**
     * Created on first access. If no view lifecycle owner is found during construction,
     * observeSeatViewModel returns before touching this, so creation waits until later.
     */
    val mSeatViewModel: BaseSeatViewModel by lazy { createSeatViewModel() }

    // Posted to the main thread by postUpdate(), removed when the attached fragment is destroyed
    protected val updateRunnable: Runnable = SeatViewRefreshTask(this)

    open fun postUpdate() {
        // Removing the pending runnable before posting means several calls before the main thread
        // runs leave a single refresh.
        MainThreadHandler.handler.removeCallbacks(updateRunnable)
        MainThreadHandler.handler.post(updateRunnable)
    }


    /**
     * Runs from the constructors after the property initializers, so mLayoutHelper already exists
     * and the index read here is not reset by mSeatIndex = 0.
     */
    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The layout must contain R.id.jaldeVikParent, which anchors the decoration layers.
        inflate(context, layout, this)
        mLayoutHelper.setAnchorView(findViewById<View>(R.id.jaldeVikParent))
        // also hands back the TypedArray itself, so recycle() runs on it after the index is read.
        context.obtainStyledAttributes(attrs, styleable.BaseSeatView, defStyleAttr, 0).also {
            mSeatIndex = it.getInteger(0, 0) // index: Int
        }.recycle()
        // Observing comes last because LiveData can deliver an already-set value during observe();
        // that would add layers at once, which needs the inflated anchor.
        observeSeatViewModel(context, attrs, defStyleAttr)
    }

    abstract fun createSeatViewModel(): BaseSeatViewModel

    val attachFragment: Fragment?
        get() {
            // Returns null if the context is not a ChatRoomActivity, if it has no current room
            // fragment, or if no fragment sits in R.id.mic_template.
            return (context as? ChatRoomActivity)?.curChatRoomFragment?.childFragmentManager?.findFragmentById(R.id.mic_template)
        }

    val lifecycle: Lifecycle?
        get() = attachFragment?.lifecycle

    val viewLifecycleOwner: LifecycleOwner?
        get() = attachFragment?.viewLifecycleOwner

    /**
     * Every observer works the same way. Null and false are ignored, a non-Boolean value throws
     * ClassCastException, and the first true runs the action once.
     */
    open fun observeSeatViewModel(context: Context, attrs: AttributeSet?, defStyleAttr: Int?) {
        val lifecycleOwner = viewLifecycleOwner ?: return
        mSeatViewModel.seatUpdatedSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    onSeatShown()
                    // Unsubscribing inside onChanged keeps later true values from adding duplicate
                    // layers or repeating the callback.
                    mSeatViewModel.seatUpdatedSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.karaokePlayingSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    onSeatReady()
                    mSeatViewModel.karaokePlayingSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.facePacketShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(FacePacketDecor(this@BaseSeatView.context))
                    mSeatViewModel.facePacketShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.luckyBagShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    // This goes through an overridable method, so subclasses can supply a
                    // different lucky bag layer.
                    addLuckyBagDecorate()
                    mSeatViewModel.luckyBagShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.gifEmotionShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(GifEmotionDecor(this@BaseSeatView.context))
                    mSeatViewModel.gifEmotionShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.svgaEmotionShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(SvgaEmotionDecor(this@BaseSeatView.context))
                    mSeatViewModel.svgaEmotionShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.webpEmotionShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(WebpEmotionDecor(this@BaseSeatView.context))
                    mSeatViewModel.webpEmotionShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.bosomEffectShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(NorleViaEffectDecor(this@BaseSeatView.context))
                    mSeatViewModel.bosomEffectShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.weldeNixShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(WeldeNixDecor(this@BaseSeatView.context))
                    mSeatViewModel.weldeNixShownSignal.removeObserver(this)
                }
            }
        })

        mSeatViewModel.svgaGiftShownSignal.observe(lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(arg: Any?) {
                val shown = (arg as Boolean?) == true
                if (shown) {
                    addSeatDecorate(SvgaGiftView(this@BaseSeatView.context))
                    mSeatViewModel.svgaGiftShownSignal.removeObserver(this)
                }
            }
        })

        // Registered on the fragment's lifecycle rather than its view's. Destroying the fragment
        // drops any refresh still queued by postUpdate.
        lifecycle?.addObserverSafely(object : LifecycleObserver {
            @Suppress("UNUSED")
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onEvent() {
                MainThreadHandler.handler.removeCallbacks(updateRunnable)
            }
        })
    }


    open fun addLuckyBagDecorate() {
        addSeatDecorate(LuckyBagView(context))
    }

    fun addSeatDecorate(seatDecorate: SeatLayoutHost) {
        // Without the mic template fragment the decoration is silently not added.
        attachFragment ?: return
        val view: View = seatDecorate.getView()
        (seatDecorate as BaseDecorateView<*>).size = getSeatAvatarSize()
        view.layoutParams = seatDecorate.createLayoutParams()
        // With an index of 0 the view keeps its own id. Any other index doubles as the view id and
        // as the layer index.
        if (seatDecorate.getSeatIndex() != 0) {
            view.id = seatDecorate.getSeatIndex()
        }
        mLayoutHelper.addLayer(view, seatDecorate.getSeatIndex(), false)
        seatDecorate.init()
    }

    open fun onSeatShown() {}

    open fun onSeatReady() {}

    open fun onReset() {}

    /**
     * The height from super is replaced by computeSeatHeight. The width measured by super is kept.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = computeSeatHeight()
        // WRAP_CONTENT is -2, so a subclass can return it to keep the height measured by
        // ConstraintLayout.
        if (height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(measuredWidth, height)
        }
    }

    /**
     * Looks up the avatar view on every call, with no caching.
     */
    fun getMicAvatarView(): View? = this.findViewById(R.id.mic_avatar)

    /**
     * This value feeds both computeSeatHeight and each decoration's size, so overriding it
     * rescales both.
     */
    open fun getSeatAvatarSize(): Int =
        jaldeVikAvatarSizeLazy.value
}
