/*
 * Lists the voices inside a package from packageDetailListLD, one ToneViewHolder per entry,
 * showing each entry's voiceContent in valueText. Each bind drops the holder's old subscriptions
 * and then observes the shared playProgressLD and the entry's voiceStatusLD, isPlayingLD and
 * countDownTimeLD. Observer classes that hold the holder update the row in place. The root layout
 * and nameText get separate click listeners built from the adapter and the position, and the last
 * row gets extra bottom space.
 */
package app.pribezo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.DensityUtils
import app.ui.binding.ThreeTextImageBinding
import app.util.CommonUtils
import com.yy.huanju.pribezo.adapter.PribeZoPackageDetailViewHolderInitObserver1
import com.yy.huanju.pribezo.adapter.PribeZoPackageDetailViewHolderInitObserver21
import com.yy.huanju.pribezo.adapter.PribeZoPackageDetailViewHolderInitObserver22
import com.yy.huanju.pribezo.adapter.PribeZoPackageDetailViewHolderInitObserver23
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel
import dora.voice.changer.R

/**
 * 变声包
 */
class PackageDetailAdapter(@JvmField val viewModel: PribeZoPackageViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list value means zero rows, matching the empty-list fallback in onBindViewHolder.
        return viewModel.packageDetailListLD.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val toneHolder = holder as ToneViewHolder
        val viewModel: PribeZoPackageViewModel = this.viewModel
        val info = (viewModel.packageDetailListLD.value ?: emptyList())[position]
        toneHolder.apply {
            binding.valueText.text = info.voiceContent
            // Must come before the subscriptions below. Otherwise a recycled holder would keep
            // reacting to the previous entry's LiveData, and clearing afterwards would remove the
            // new subscriptions too.
            disposables.disposeAndReset()
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    viewModel.playProgressLD,
                    PribeZoPackageDetailViewHolderInitObserver1(this)
                ),
                disposables
            )
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    info.voiceStatusLD,
                    PribeZoPackageDetailViewHolderInitObserver21(this)
                ),
                disposables
            )
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    info.isPlayingLD,
                    PribeZoPackageDetailViewHolderInitObserver22(this)
                ),
                disposables
            )
            // The countdown uses observeForeverLambda, but its handle joins the same disposables
            // so the next bind releases it along with the others.
            CommonUtils.addDisposable(
                info.countDownTimeLD.observeForeverLambda(PribeZoPackageDetailViewHolderInitObserver23(this)),
                disposables
            )
            binding.rootLayout.setOnClickListener(
                PackageDetailClickListener(
                    this@PackageDetailAdapter,
                    position
                )
            )
            // A tap on nameText is handled by OptionClickListener, and taps elsewhere on the row
            // reach PackageDetailClickListener.
            binding.nameText.setOnClickListener(
                OptionClickListener(
                    this@PackageDetailAdapter,
                    position
                )
            )
            (binding.rootLayout.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the last row gets a 50 dp bottom margin. For example, with 3 rows, position
                // 2 gets 50 dp and positions 0 and 1 get 0. The else branch clears a margin left
                // from a previous binding.
                if (position + 1 == itemCount) {
                    bottomMargin = DensityUtils.dp2px(50)
                } else {
                    bottomMargin = DensityUtils.dp2px(0)
                }
                binding.rootLayout.layoutParams = this
            }
        }
    }

    /**
     * viewType is ignored, so one layout serves every row. It is inflated unattached because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.a5m, parent, false)
        view.apply {
            val binding = ThreeTextImageBinding.bind(view)
            return ToneViewHolder(binding)
        }
    }
}
