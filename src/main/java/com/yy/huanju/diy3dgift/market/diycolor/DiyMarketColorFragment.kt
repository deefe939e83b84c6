/*
 * Lets the user pick a gift color with a seek bar. Each position becomes a hue, is stored in the
 * shared selection state, is flagged as modified and is sent to the 3D display view model for the
 * selected gift. The fragment also moves the bar to the view model's avatar index and sends it
 * back to the start when a reset event arrives.
 */
package com.yy.huanju.diy3dgift.market.diycolor

import android.graphics.Color
import android.view.LayoutInflater
import com.yy.huanju.diy3dgift.market.base.BaseDiyMarketSubFragment
import com.yy.huanju.diy3dgift.widget.ExpandableSeekBar
import extensions.observeNonNull as observeLiveData
import main.app.core.databinding.FragmentDiyColorBinding
import com.yy.huanju.diy3dgift.market.DiyGiftSelectionState as DiyGiftColorState

class DiyMarketColorFragment : BaseDiyMarketSubFragment<FragmentDiyColorBinding>() {

    companion object Creator {

        const val TAG = "DiyMarketColorFragment"

    }

    override fun onViewBinding(inflater: LayoutInflater): FragmentDiyColorBinding {
        return FragmentDiyColorBinding.inflate(inflater)
    }

    override fun initView() {
        binding.colorSeekBar.apply {
            setOnSeekChangeListener(object : ExpandableSeekBar.OnSeekChangeListener {
                override fun onSeekChanged(i: Int) {
                    // 进度（0~100）换算为色相（0~360），饱和度与明度固定
                    val color = Color.HSVToColor(floatArrayOf((i * 360 / 100).toFloat(), 0.8f, 1.0f))
                    val rgb = intArrayOf(Color.red(color), Color.green(color), Color.blue(color))
                    // State is written before publishing, so the display update below reads the
                    // newly stored colorRgb.
                    DiyGiftColorState.skinEnabled = true
                    DiyGiftColorState.avatarIndex = i
                    DiyGiftColorState.colorRgb = rgb
                    viewModel.colorModified.publish(true)
                    diy3dDisplayVm.updateGiftColorRgb(
                        viewModel.getSelectedGiftId(),
                        DiyGiftColorState.colorRgb
                    )
                }
            })
        }
    }

    override fun observeData() {
        // Restores the bar position from the view model's index.
        viewModel.avatarIndex.observeLiveData(viewLifecycleOwner) {
            binding.colorSeekBar.setNowColorIndex(it)
        }
        viewModel.colorModified.observeEvent(viewLifecycleOwner) { modified ->
            // 颜色被重置时，进度条回到起点
            if (!modified) {
                binding.colorSeekBar.apply {
                    setNowColorIndex(0)
                    // The seeker view is also placed at the left edge directly.
                    seekerView.x = 0f
                }
            }
        }
    }
}
