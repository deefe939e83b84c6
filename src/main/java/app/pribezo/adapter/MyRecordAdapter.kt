/*
 * Lists the user's own recordings from getMyRecordListValue(), with one SpeedViewHolder per row. A
 * bind sets the icon and then subscribes the holder to the shared playProgressLD and to the
 * recording's status, name, playing flag, remaining play count and countdown. Each row thus keeps
 * itself current as those values change. The observer classes hold the holder, and the play-count
 * observer also gets the recording itself. Taps on the row and on its myRecordItemSend view go to
 * MyRecordClickListener and SettingClickListener, each carrying the row position.
 */
package app.pribezo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.DensityUtils
import app.ui.binding.ItemMyRecordBinding
import app.util.CommonUtils
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver1
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver21
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver22
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver23
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver24
import com.yy.huanju.pribezo.adapter.PribeZoMyRecordViewHolderInitObserver25
import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel
import dora.voice.changer.R

class MyRecordAdapter(@JvmField val viewModel: PribeZoPackageViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The count is whatever size getMyRecordListValue returns, and this method does no null
        // handling of its own.
        return viewModel.getMyRecordListValue().size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val speedHolder = holder as SpeedViewHolder
        val viewModel: PribeZoPackageViewModel = this.viewModel
        val info = viewModel.getMyRecordListValue()[position]
        // An empty recordingIconUrl is replaced by a fixed default image address, so every row
        // still shows an icon.
        val iconUrl = info.recordingIconUrl.ifEmpty {
            "https://cdn.example/1c2/2aNnzr.png"
        }
        speedHolder.binding.apply {
            icon.setImageUrl(iconUrl)
        }
        // Releases the previous recording's subscriptions on this recycled holder before the new
        // ones are added. In the reverse order, the new subscriptions would be dropped at once.
        speedHolder.disposables.disposeAndReset()
        CommonUtils.addDisposable(
            CommonUtils.observeDisposable(
                viewModel.playProgressLD,
                PribeZoMyRecordViewHolderInitObserver1(speedHolder)
            ),
            speedHolder.disposables
        )
        CommonUtils.addDisposable(
            CommonUtils.observeDisposable(
                info.recordingStatus,
                PribeZoMyRecordViewHolderInitObserver21(speedHolder)
            ),
            speedHolder.disposables
        )
        // The name is set by its observer rather than directly here, so later changes to
        // recordingNameLD also reach the row.
        CommonUtils.addDisposable(
            CommonUtils.observeDisposable(
                info.recordingNameLD,
                PribeZoMyRecordViewHolderInitObserver22(speedHolder)
            ),
            speedHolder.disposables
        )
        CommonUtils.addDisposable(
            CommonUtils.observeDisposable(
                info.isPlayingLD,
                PribeZoMyRecordViewHolderInitObserver23(speedHolder)
            ),
            speedHolder.disposables
        )
        // This is the only observer in this bind that is given the recording as well as the
        // holder.
        CommonUtils.addDisposable(
            CommonUtils.observeDisposable(
                info.playLeftTimesLD,
                PribeZoMyRecordViewHolderInitObserver24(info, speedHolder)
            ),
            speedHolder.disposables
        )
        // Observed through observeForeverLambda, yet kept in the same disposables so that the next
        // disposeAndReset ends it too.
        CommonUtils.addDisposable(
            info.countDownTimeLD.observeForeverLambda(PribeZoMyRecordViewHolderInitObserver25(speedHolder)),
            speedHolder.disposables
        )
        speedHolder.binding.root.setOnClickListener(
            MyRecordClickListener(
                this@MyRecordAdapter,
                position
            )
        )
        // myRecordItemSend gets its own listener, so a tap on it reaches SettingClickListener
        // rather than the row's MyRecordClickListener.
        speedHolder.binding.myRecordItemSend.setOnClickListener(
            SettingClickListener(
                this@MyRecordAdapter,
                position
            )
        )
        (speedHolder.binding.root.layoutParams as RecyclerView.LayoutParams).apply {
            // Adds 50 dp below the last row only, for example position 9 of 10 rows. Every other
            // position is set back to 0 because recycled views keep their old margins.
            if (position + 1 == itemCount) {
                bottomMargin = DensityUtils.dp2px(50)
            } else {
                bottomMargin = DensityUtils.dp2px(0)
            }
            speedHolder.binding.root.layoutParams = this
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored and every row uses one layout. It is inflated unattached because
        // RecyclerView attaches it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.a5q, parent, false)
        view.apply {
            val binding = ItemMyRecordBinding.bind(this)
            return SpeedViewHolder(binding)
        }
    }
}
