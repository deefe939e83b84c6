/*
 * Feeds one page of room-tag items to a grid: the page is a window of at most rowCount items into
 * data starting at pageIndex * rowCount, and positions are page-local throughout. getView inflates
 * or reuses an item view, offsets it by a column-dependent start margin, and marks the item whose
 * page position equals selectedIndex.
 */
package app.roomtag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.room.tag.model.PanelItem
import app.download2.DeviceUtils
import com.yy.huanju.image.HelloImageView
import dora.voice.changer.R
import app.apm.util.AppUtils2
import app.core.DensityUtils

class RoomTagAdapter(val context: Context, val data: List<PanelItem>, val columnCount: Int, val rowCount: Int, val pageIndex: Int) : BaseAdapter() {
    /**
     * Page-local position of the highlighted item; -1 highlights none.
     */
    var selectedIndex = -1
    val itemWidth = DeviceUtils.getScreenMinSide() / columnCount
    val itemSpacing = DensityUtils.dpToPx(11f)
    val iconMargin = AppUtils2.getDimension(R.dimen.mh).toInt()

    override fun getCount(): Int {
        // Example with 10 items and rowCount 8: page 0 has 8, page 1 has 10 - 8 = 2, and page 2
        // starts at 16, which is at least 10, so it has 0.
        if (pageIndex * rowCount >= data.size) {
            return 0
        } else {
            val countInThisRow = data.size - pageIndex * rowCount
            return if (countInThisRow <= rowCount) countInThisRow else rowCount
        }
    }

    override fun getItem(position: Int): PanelItem {
        // Maps the page-local position back to its index in data.
        return data[pageIndex * rowCount + position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        val isSelected: Boolean = position == selectedIndex
        val itemView = (convertView ?: LayoutInflater.from(context).inflate(R.layout.qq, parent, false).also { it.tag = ViewHolder(it) })
        with(itemView.tag as ViewHolder) {
            val params = rootView.layoutParams as? ViewGroup.MarginLayoutParams
            // With columnCount 4: position 0 (first column) gets itemSpacing, position 3 (last
            // column) gets itemWidth - iconMargin - itemSpacing, and positions 1 and 2 get
            // (itemWidth - iconMargin) / 2.
            params?.marginStart = if (position % columnCount == 0) {
                itemSpacing
            } else if ((position + 1) % columnCount == 0) {
                itemWidth - iconMargin - itemSpacing
            } else {
                (itemWidth - iconMargin) / 2
            }
            if (params != null) {
                rootView.layoutParams = params
            }
            icon.setImageUrl(item.iconUrl)
            selectBg.isSelected = isSelected
            tagName.text = item.name
        }
        return itemView
    }

    inner class ViewHolder(val itemView: View) {
        val rootView: View = itemView.findViewById(R.id.rootView)
        val icon: HelloImageView = itemView.findViewById(R.id.ivIcon)
        val selectBg: ImageView = itemView.findViewById(R.id.ivSelectBg)
        val tagName: TextView = itemView.findViewById(R.id.tvTagName)
    }
}
