/*
 * Shows the recent emoji packages held in viewModel.recentEmojis as selectable icons. Each bound
 * holder observes selectedEmoji and marks itself selected when the package ids match. A click on
 * an unselected package stores the previous selectedEmoji value in clickEmojiData and the clicked
 * package in selectedEmojiData. It then reports a click event and a show event.
 */
package app.emoji.panel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.emoji.viewmodel.RecentEmojiViewModel
import app.emotion.util.ChatUtil
import app.livestats.StatisManager
import q.y.a.h2.model.EmojiPackage
import com.yy.huanju.emoji.EmojiReporter
import dora.voice.changer.R
import java.util.LinkedHashMap

/**
 * 表情包适配器
 */
internal class EmojiPanelAdapter(val viewModel: RecentEmojiViewModel) : RecyclerView.Adapter<EmojiPanelAdapter.EmojiViewHolder>() {

    /**
     * A null list counts as empty, so no binding happens.
     */
    override fun getItemCount(): Int {
        return viewModel.recentEmojis.value?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        return EmojiViewHolder(layoutInflater.inflate(R.layout.gm, parent, false))
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {

        // The !! relies on the list being non-null whenever getItemCount gave a positive count.
        val item = viewModel.recentEmojis.value!![position]
        holder.pkg = item

        //填充内容
        val imageView = holder.itemView as ImageView
        imageView.setImageDrawable(item.icon)
        // Removing first keeps at most one registration per holder. observeForever is not tied to
        // a lifecycle and delivers the current value at once, so the highlight refreshes on bind.
        viewModel.selectedEmoji.removeObserver(holder)
        viewModel.selectedEmoji.observeForever(holder)
    }

    /**
     * Detached holders stop receiving selection updates until they are bound again.
     */
    override fun onViewDetachedFromWindow(holder: EmojiViewHolder) {
        viewModel.selectedEmoji.removeObserver(holder)
    }

    // 上报表情面板操作事件
    private fun reportEmojiAction(reporter: EmojiReporter, source: String?, stickerType: String) {
        // LinkedHashMap keeps insertion order: action, then source if present, then sticker_type.
        val map = LinkedHashMap<String, String>()
        map["action"] = reporter.action.toString()
        // A null source is omitted rather than sent as an empty value.
        if (source != null) {
            map["source"] = source
        }
        map["sticker_type"] = stickerType
        StatisManager.Holder.instance.reportEvent("0100170", map)
    }

    internal inner class EmojiViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), Observer<EmojiPackage>,
        View.OnClickListener {
        /**
         * This is assigned in onBindViewHolder before observing starts, so onChanged can read it.
         */
        lateinit var pkg: EmojiPackage

        init {
            itemView.setOnClickListener(this)
        }

        override fun onChanged(selected: EmojiPackage) {
            itemView.isSelected = (selected.pkgId == pkg.pkgId)
        }

        override fun onClick(v: View) {

            // Clicking the package already selected does nothing; !! requires selectedEmojiData to
            // hold a value before any click.
            if (pkg.pkgId == viewModel.selectedEmojiData.value!!.pkgId) {
                return
            }

            //使用livedata保存点击后选中的表情
            viewModel.clickEmojiData.value = viewModel.selectedEmoji.value
            viewModel.selectedEmojiData.value = pkg
            // Each click sends two events, a click and then a show, with the same source and
            // sticker type.
            reportEmojiAction(
                EmojiReporter.ACTION_EMOJI_PANEL_CLICK,
                viewModel.searchKeyword,
                ChatUtil.getPkgTypeName(pkg)
            )
            reportEmojiAction(
                EmojiReporter.ACTION_EMOJI_PANEL_SHOW,
                viewModel.searchKeyword,
                ChatUtil.getPkgTypeName(pkg)
            )
        }
    }
}
