/*
 * Shows the collected packages held in the view model's collectPackageListLD as a scrolling list,
 * one row per entry. onCreateViewHolder inflates each row and wraps its MarqueeBinding in an
 * EffectViewHolder. onBindViewHolder then fills in the entry's ixriLioName, a formatted voice
 * count and the cover, dims rows whose status is not 1, and attaches a PackageTipClickListener
 * that carries the row position. The row count is read straight from the LiveData value, so
 * whoever changes that value must also notify the adapter.
 */
package app.pribezo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.DensityUtils
import app.ui.binding.MarqueeBinding
import app.util.CommonUtils
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel
import dora.voice.changer.R

/**
 * 收藏包
 */
class CollectPackageAdapter(val viewModel: PribeZoPackageViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list value counts as zero rows, and onBindViewHolder uses the same empty-list
        // fallback.
        return viewModel.collectPackageListLD.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val effectHolder = holder as EffectViewHolder
        val packageInfo = (viewModel.collectPackageListLD.value ?: emptyList())[position]
        packageInfo.let {
            effectHolder.binding.apply {
                secondMarquee.text = it.ixriLioName
                firstMarquee.text = CommonUtils.getFormattedString(R.string.cbg, it.voiceNumber)
                // Only status 1 counts as unlocked. Such rows hide the divider and enable both
                // marquees, and any other status shows the divider and disables them.
                val isUnLocked = it.status == 1
                divider.visibility = if (isUnLocked) View.GONE else View.VISIBLE
                secondMarquee.isEnabled = isUnLocked
                firstMarquee.isEnabled = isUnLocked
                avatarImage.setImageUrl(it.coverUrl)
            }
        }
        // Releases whatever this recycled holder still held from an earlier binding before it is
        // set up again.
        effectHolder.disposables.disposeAndReset()
        effectHolder.binding.apply {
            root.setOnClickListener(PackageTipClickListener(this@CollectPackageAdapter, position))
            (root.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the last row gets a 50 dp bottom margin. For example, with 4 rows, position
                // 3 gets 50 dp and positions 0 to 2 get 0. The else branch is needed because
                // recycled rows keep their old layout params.
                if (position + 1 == itemCount) {
                    bottomMargin = DensityUtils.dp2px(50)
                } else {
                    bottomMargin = DensityUtils.dp2px(0)
                }
                root.layoutParams = this
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.a5i, parent, false)
        view.apply {
            val binding = MarqueeBinding.bind(view)
            return EffectViewHolder(binding)
        }
    }
}
