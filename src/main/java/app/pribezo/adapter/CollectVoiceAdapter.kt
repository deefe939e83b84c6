/*
 * Lists the collected voices from collectVoiceListLD, one ChangerViewHolder per entry, showing
 * each entry's voiceContent. Each bind subscribes the holder to the shared playProgressLD and to
 * the entry's own voiceStatusLD, isPlayingLD and countDownTimeLD. The row therefore redraws itself
 * as those values change without the adapter being notified, and the observer classes receive the
 * holder and do the drawing. Taps on the row and on its collectVoiceItem go to separate listeners
 * built from the adapter and the position.
 */
package app.pribezo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.DensityUtils
import app.ui.binding.BarrierBinding
import app.util.CommonUtils
import com.yy.huanju.pribezo.adapter.CollectVoiceSendObserver
import com.yy.huanju.pribezo.adapter.CollectVoiceIconObserver
import com.yy.huanju.pribezo.adapter.CollectVoiceSelectedObserver
import com.yy.huanju.pribezo.adapter.CollectVoiceDelayTextObserver
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel
import dora.voice.changer.R

class CollectVoiceAdapter(@JvmField val viewModel: PribeZoPackageViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list value means zero rows.
        return viewModel.collectVoiceListLD.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val changerHolder = holder as ChangerViewHolder
        val viewModel: PribeZoPackageViewModel = this.viewModel
        val info = (viewModel.collectVoiceListLD.value ?: emptyList())[position]
        changerHolder.apply {
            binding.textTwo.text = info.voiceContent
            // Must run before the subscriptions below. A recycled holder still observes the
            // previous entry's LiveData, so dropping those first stops old values from drawing
            // over this row. Running it afterwards would drop the new subscriptions as well.
            disposables.disposeAndReset()
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    viewModel.playProgressLD,
                    CollectVoiceSendObserver(this)
                ),
                disposables
            )
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    info.voiceStatusLD,
                    CollectVoiceIconObserver(this)
                ),
                disposables
            )
            CommonUtils.addDisposable(
                CommonUtils.observeDisposable(
                    info.isPlayingLD,
                    CollectVoiceSelectedObserver(this)
                ),
                disposables
            )
            // countDownTimeLD is observed through observeForeverLambda rather than
            // observeDisposable. Its handle still goes into the same disposables, so the next bind
            // releases it too.
            CommonUtils.addDisposable(
                info.countDownTimeLD.observeForeverLambda(CollectVoiceDelayTextObserver(this)),
                disposables
            )
            binding.rootView.setOnClickListener(CollectVoiceClickListener(this@CollectVoiceAdapter, position))
            // collectVoiceItem has its own listener, so a tap on it is handled by
            // ModeClickListener instead of the row's CollectVoiceClickListener.
            binding.collectVoiceItem.setOnClickListener(ModeClickListener(this@CollectVoiceAdapter, position))
            (binding.rootView.layoutParams as RecyclerView.LayoutParams).apply {
                // Only the last row gets 50 dp of bottom space. Every other position is reset to
                // 0, because a recycled row may still carry 50 dp from being last before.
                if (position + 1 == itemCount) {
                    bottomMargin = DensityUtils.dp2px(50)
                } else {
                    bottomMargin = DensityUtils.dp2px(0)
                }
                binding.rootView.layoutParams = this
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout. The view is inflated unattached
     * because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.a5k, parent, false)
        view.apply {
            val binding = BarrierBinding.bind(view)
            return ChangerViewHolder(binding)
        }
    }
}
