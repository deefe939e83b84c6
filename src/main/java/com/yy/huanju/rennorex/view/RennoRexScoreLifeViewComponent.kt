/*
 * Shows a floating score or life-loss label above a mic seat whenever the view model publishes a
 * RennoRexResult. onCreate observes the result LiveData, and each result's micNo is mapped to a
 * seat view. The matching label is created once, added to the root layout, then reused and moved
 * horizontally over that seat. playAnimation first cancels any previous AnimatorSet, then runs a
 * rise-and-fade set that ends by hiding the label. The viewModel lookup needs an attached
 * fragment.
 */
package com.yy.huanju.rennorex.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProviders
import app.apm.util.AppUtils2.getDimension as getDimension2
import app.apm.util.AppUtils2.getString as getFormattedString
import lib.arch.mvvm.livedata.observeAlive
import lib.arch.util.ext.setVisibilitySafe
import app.core.DensityUtils
import app.logging.ScreenUtils
import app.ui.binding.RennoRexSeatBinding
import app.ui.binding.TextRowBinding
import app.ui.binding.ViewTextBinding
import app.rennorex.model.RennoRexResult
import com.yy.huanju.rennorex.jaldevik.RennoRexViewModel
import com.yy.huanju.rennorex.utils.isRennoRexActive
import app.logging.Logger
import dora.voice.changer.R
import kotlin.LazyThreadSafetyMode
import sg.bigo.arch.mvvm.ViewComponent

/**
 * RennoRexScoreLifeViewComponent 显示唱歌时加分或减少生命值的动画效果
 */
@SuppressLint("ImoNotNull")
class RennoRexScoreLifeViewComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: RennoRexSeatBinding,
    private val inflater: LayoutInflater
) : ViewComponent(lifecycleOwner) {

    companion object {
        private const val TAG = "RennoRex-RennoRexScoreLifeViewComponent"
    }

    /**
     * Resolved on first use, and throws a NullPointerException if fragment is null at that point.
     */
    private val viewModel: RennoRexViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragment?.let {
            ViewModelProviders.of(it).get(RennoRexViewModel::class.java)
        }!!
    }

    /**
     * The last started set, kept so that the next result can cancel it before starting its own.
     */
    private var animSet: AnimatorSet? = null
    /**
     * Null until the first score result, then reused for every later one.
     */
    private var scoreBinding: ViewTextBinding? = null
    /**
     * Null until the first type 1 or 2 result that is not skipped, then reused.
     */
    private var lifeBinding: TextRowBinding? = null

    /**
     * micNo 0 maps to seat6 and 1 to 5 map to seat1 to seat5, so any other micNo has no seat.
     */
    private val micNo2Id by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            0 to binding.seat6,
            1 to binding.seat1,
            2 to binding.seat2,
            3 to binding.seat3,
            4 to binding.seat4,
            5 to binding.seat5
        )
    }

    private fun anchorToJaldeVikView(view: View?, jaldeVikView: View) {
        // Centers a view of width e9 over the seat, for example seat x 100, seat width 60 and e9
        // of 120 give x = 100 - (120 - 60) / 2 = 70. A null view is left untouched.
        view?.x = jaldeVikView.x - (getDimension2(R.dimen.e9) - jaldeVikView.width).div(2)
    }

    private fun handleRennoRexResultAnim(result: RennoRexResult) {
        val micNoView = micNo2Id[result.micNo]
        // Results for unknown seats are logged and dropped.
        if (null == micNoView) {
            Logger.warn(TAG, "illegal res.micNo = ${result.micNo}!")
            return
        }
        when (result.result) {
            0 -> {
                // let returns Unit here, so the elvis branch runs only when no score view exists
                // yet, creating it already anchored over this seat.
                scoreBinding?.let {
                    anchorToJaldeVikView(it.root, micNoView)
                } ?: initScoreView(micNoView)

                scoreBinding?.titleText?.text =
                    getFormattedString(R.string.bg9, result.score)
                playAnimation(scoreBinding?.root)
            }
            1,
            2 -> {

                // Life results are ignored while isRennoRexActive returns true.
                if (isRennoRexActive()) {
                    return
                }
                lifeBinding?.let {
                    anchorToJaldeVikView(lifeBinding?.root, micNoView)
                } ?: initLifeView(micNoView)
                lifeBinding?.mainPageThirdServiceTc?.text =
                    getFormattedString(R.string.bgm, result.reduceLife)
                // Returns without animating if the life view is still null.
                playAnimation(lifeBinding?.root ?: return)
            }
            else -> {
                Logger.warn(TAG, "cannot recognize this result = ${result.result} ")
            }
        }
    }

    /**
     * 首次需要时创建加分视图，之后的结果复用同一个视图
     */
    private fun initScoreView(micNoView: View) {
        // Inflated without a parent, and initAnimationView supplies its layout params when adding
        // it to rootView.
        ViewTextBinding.inflate(inflater, null, false)
            .apply {
                initAnimationView(root, micNoView)
                scoreBinding = this
            }
    }

    /**
     * 首次需要时创建减生命值视图，之后的结果复用同一个视图
     */
    private fun initLifeView(micNoView: View) {
        TextRowBinding.inflate(inflater, null, false)
            .apply {
                initAnimationView(root, micNoView)
                lifeBinding = this
            }
    }

    private fun initAnimationView(root: View, micNoView: View) {
        anchorToJaldeVikView(root, micNoView)
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Vertical position is fixed at 65dp above the bottom of mic_seat_container, and only
            // x follows the seat.
            bottomToBottom = R.id.mic_seat_container
            bottomMargin = ScreenUtils.dpToPx(65)
        }
        // Starts fully transparent, so it stays unseen until the fade-in runs.
        root.alpha = 0f
        root.setVisibilitySafe(View.VISIBLE)

        binding.rootView.addView(root, lp)
    }


    private fun playAnimation(view: View?) {
        if (null == view) {
            return
        }
        // Clears the GONE that AnimatorEndHider left after an earlier run.
        view.setVisibilitySafe(View.VISIBLE)

        // Over 1000 ms the label rises 14dp. It fades in during the first 200 ms and fades out
        // from 800 to 1000 ms.
        val anim1 = ObjectAnimator.ofFloat(
            view, "translationY", 0f,
            DensityUtils.dpToPx(-14f).toFloat()
        ).apply { duration = 1000 }
        val anim2 = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
            duration = 200
        }
        val anim3 = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
            duration = 200
            startDelay = 800
        }

        // Stops any earlier set before the new one starts.
        animSet?.cancel()
        AnimatorSet().apply {
            // When the set ends, the label is set to GONE until the next result.
            addListener(AnimatorEndHider(view))
            play(anim1).with(anim2).with(anim3)
            start()
        }.also {
            animSet = it
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Each observed result drives one label animation.
        viewModel.rennoRexResultLD.observeAlive(viewLifecycleOwner) {
            handleRennoRexResultAnim(it)
        }
    }
}
