/*
 * Binds recording rows. Each bind fills the icon, voice box width, duration text and creation date
 * and time, then swaps the holder's LiveData subscriptions and click listeners for those of the
 * new item. onCreateViewHolder inflates the row and sets up a horizontal share channel list,
 * giving both that list's adapter and the holder the binder's view model. One item decoration
 * instance is shared by the share lists of all rows.
 */
package app.voicechanger.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apm.util.AppUtils2.addTo
import app.apm.util.AppUtils2.getFormattedString
import app.apm.util.AppUtils2.observeDisposable
import app.ui.binding.RecordingItemBinding
import q.y.a.voicechanger.ui.ReportableViewModel
import com.yy.huanju.voicechanger.data.RecordingItemData
import com.yy.huanju.voicechanger.utils.calcWaveWidth
import com.yy.huanju.voicechanger.utils.formatDate
import com.yy.huanju.voicechanger.utils.msToSeconds
import com.yy.huanju.voicechanger.view.RecordingTextObserver as RecordingNameObserver
import com.yy.huanju.voicechanger.view.RecordingVoiceBoxObserver as RecordingPlayingObserver
import com.yy.huanju.voicechanger.view.RecordingStatusObserver
import com.yy.huanju.voicechanger.view.RecordingSendToObserver as ShareChannelObserver
import com.yy.huanju.voicechanger.viewmodel.MyRecordingViewModel
import com.yy.huanju.widget.recyclerview.LinearSpaceItemDecoration
import dora.voice.changer.R
import com.drakeet.multitype.ItemViewBinder

class MyRecordingItemBinder(private val viewModel: MyRecordingViewModel) :
    ItemViewBinder<RecordingItemData, RecordingViewHolder>() {

    /**
     * A single instance is reused for every row this binder creates, not one per row.
     */
    private val itemDecoration : LinearSpaceItemDecoration = LinearSpaceItemDecoration(0, ReportableViewModel.DEFAULT_PADDING,  0, 0)

    override fun onBindViewHolder(holder: RecordingViewHolder, item: RecordingItemData) {
        with(holder) {
            //图标
            binding.recordingItemIcon.setImageUrl(item.recordingIconUrl)
            //录音时长
            val recordingSecs = item.recordingDuration.msToSeconds()
            // Assigning layoutParams back, rather than only changing its width, makes the view
            // request a new layout at the width for this duration.
            binding.recordingItemVoiceBox.layoutParams = binding.recordingItemVoiceBox.layoutParams.apply {
                width = recordingSecs.calcWaveWidth()
            }
            binding.recordingItemVoiceBox.text = getFormattedString(R.string.azt, recordingSecs)
            //创建时间
            binding.recordingItemTimeYmd.text = (item.createAt * 1000).formatDate("yyyy.MM.dd")
            binding.recordingItemTimeHms.text = (item.createAt * 1000).formatDate("HH:mm:ss")
            // Recycled holders still carry the previous item's subscriptions, and without this
            // reset the old item's LiveData would keep updating this row.
            observers.disposeAndReset()
            //监听录音状态
            addTo(observeDisposable(item.recordingStatus, RecordingStatusObserver(holder)), observers)
            //监听录音名字
            addTo(observeDisposable(item.recordingNameLD, RecordingNameObserver(holder)), observers)
            //监听播放状态
            addTo(observeDisposable(item.isPlayingLD, RecordingPlayingObserver(holder)), observers)
            //监听快速分享开关
            addTo(observeDisposable(item.isShowShareChannelLD, ShareChannelObserver(holder)), observers)
            // Listeners are replaced on every bind so each captures the item now shown rather than
            // a recycled one.
            with(binding) {
                recordingItemVoiceBox.setOnClickListener(RecordingPlayClickListener(holder, item))
                recordingItemMoreFunction.setOnClickListener(RecordingSelectListener(holder, item))
                root.setOnClickListener(RecordingStatClickListener(holder, item))
            }
        }
    }

    override fun onCreateViewHolder(
        container: LayoutInflater,
        parent: ViewGroup,
    ): RecordingViewHolder {
        val view = container.inflate(R.layout.a0t, parent, false)
        val binding = RecordingItemBinding.bind(view)
        //快速分享列表
        with(binding.shareChannelList) {
            adapter = ShareChannelAdapter(viewModel)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.HORIZONTAL
            }
            // Removing first means the decoration is applied at most once, even if the list
            // already had it.
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        // The holder gets the same view model as the share channel adapter.
        return RecordingViewHolder(binding, viewModel)
    }
}
