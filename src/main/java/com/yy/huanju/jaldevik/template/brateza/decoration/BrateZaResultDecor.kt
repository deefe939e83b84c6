package com.yy.huanju.jaldevik.template.brateza.decoration

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.apm.util.AppUtils2
import com.yy.huanju.jaldevik.template.decorate.base.BaseDecorateView
import dora.voice.changer.R

/**
 * PK result medal on an owner seat: shown with the medal of the result (win, lose or draw) and
 * hidden when the result is cleared, at the spot the flying medal of the result animation ends.
 */
class BrateZaResultDecor(context: Context) : BaseDecorateView<BrateZaResultViewModel>() {

    private val medalView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        ImageView(context).apply { visibility = View.GONE }
    }

    override fun getView(): View = medalView

    override fun getSeatIndex(): Int = R.id.mic_brateza_result

    override fun createViewModel(): BrateZaResultViewModel = BrateZaResultViewModel()

    override fun createLayoutParams(): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(
            AppUtils2.getDimension2(R.dimen.mg).toInt(),
            AppUtils2.getDimension2(R.dimen.mf).toInt()
        ).apply {
            startToStart = R.id.mic_avatar
            endToEnd = R.id.mic_avatar
            topToTop = R.id.mic_avatar
        }

    override fun initView() {
        val owner = viewLifecycleOwner ?: return
        viewModel.resultResLD.observe(owner) {
            medalView.setImageResource(it)
            medalView.visibility = View.VISIBLE
        }
        viewModel.hideResultLD.observe(owner) {
            medalView.visibility = View.GONE
        }
    }
}
