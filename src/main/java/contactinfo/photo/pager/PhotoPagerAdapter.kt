/*
 * Splits an album into pages of nine, each page a freshly inflated DragPhotoGridView given its
 * slice of photos, the whole list and its start offset. The page count comes from albumUrls while
 * the slices come from photos, so photos must be long enough for every page or subList throws.
 */
package contactinfo.photo.pager

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.PagerAdapter
import app.util.pair.TextTriple
import com.yy.huanju.widget.gridview.DragPhotoGridView
import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView
import dora.voice.changer.R
import com.yy.huanju.contact.`AlbumParser$AlbumInfo` as AlbumInfo

class PhotoPagerAdapter(
    val context: Context,
    val dragEnable: Boolean) : PagerAdapter() {

    var photos: List<TextTriple> = ArrayList()
    // 相册urls，和photos不一样
    val albumUrls: SparseArray<AlbumInfo.AlbumUrl> = SparseArray()
    var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Reporting every page as changed makes the pager rebuild all pages on notifyDataSetChanged
     * instead of reusing them.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Rounds up: 20 URLs give 20/9 = 2 full pages plus 1 for the remaining 2, so 3; zero URLs give
     * no pages.
     */
    override fun getCount(): Int = albumUrls.size().let { it / 9 + if (it % 9 == 0) 0 else 1 }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeViewInLayout(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val gridView = android.view.View.inflate(context, R.layout.t1, null) as DragPhotoGridView
        gridView.onItemClickListener = itemClickListener
        gridView.setOnDragListener(null as DynamicGridView.OnDragListener?)
        gridView.setDragEnable(dragEnable)
        gridView.setIsFirstPage(false)
        container.addView(gridView)
        val startPoint = if (position == 0) 0 else position * 9
        // 计算每项的数据
        val dataToShow = if (position == count - 1) {
            photos.subList(startPoint, photos.size)
        } else {
            photos.subList(startPoint, (position + 1) * 9)
        }
        gridView.setStartPoint(startPoint)
        gridView.setPhotos(dataToShow)
        gridView.setAllPhotos(photos)
        return gridView
    }
}
