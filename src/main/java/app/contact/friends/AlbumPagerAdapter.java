/*
 * Pages an album's photos nine to a page, building one non-draggable photo grid per page. The page
 * count comes from the size of albumUrls, while each page's slice is cut from photos, so both
 * collections must hold the same number of entries for the slices to stay in range.
 * getItemPosition makes every data change rebuild all pages.
 */
package app.contact.friends;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.huanju.contact.AlbumParser$AlbumInfo;
import com.yy.huanju.widget.gridview.DragPhotoGridView;
import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import app.util.pair.TextTriple;

public class AlbumPagerAdapter extends PagerAdapter {
    public Context context;

    public SparseArray<AlbumParser$AlbumInfo.AlbumUrl> albumUrls = new SparseArray<>();

    public List<TextTriple> photos = new ArrayList<>();

    public AlbumPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // removeViewInLayout detaches the page without requesting a new layout pass.
        container.removeViewInLayout((View) object);
    }

    // One page per nine album entries.
    @Override
    public int getCount() {
        SparseArray<AlbumParser$AlbumInfo.AlbumUrl> sparseArray = this.albumUrls;
        int size = sparseArray == null ? 0 : sparseArray.size();
        // Rounds up, e.g. 10 entries give 1 full page plus a remainder of 1, so 2 pages; 0 entries
        // or a null array give 0 pages.
        int remainder = size % 9;
        int fullPages = size / 9;
        return remainder != 0 ? fullPages + 1 : fullPages;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        DragPhotoGridView dragPhotoGridView = (DragPhotoGridView) View.inflate(this.context, R.layout.t1, null);
        dragPhotoGridView.setOnItemClickListener(null);
        dragPhotoGridView.setOnDragListener((DynamicGridView.OnDragListener) null);
        // Item clicks and dragging are switched off, so each page only displays photos.
        dragPhotoGridView.setDragEnable(false);
        // Drop the leading placeholder resource entry before paging the photos.
        if (!this.photos.isEmpty() && this.photos.get(0).text1.equals("res://com.yy.huanju/2131231715")) {
            this.photos.remove(0);
        }
        viewGroup.addView(dragPhotoGridView);
        // Page p covers indices p*9 up to (p+1)*9, except the last page, which runs to the end of
        // the list. For example, with 20 photos there are 3 pages and page 2 covers indices 18 and
        // 19.
        int i = position == 0 ? 0 : position * 9;
        int size = position == getCount() + (-1) ? this.photos.size() : (position + 1) * 9;
        dragPhotoGridView.setStartPoint(i);
        dragPhotoGridView.setPhotos(this.photos.subList(i, size));
        dragPhotoGridView.setAllPhotos(this.photos);
        return dragPhotoGridView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no page keeps its position, so after
        // notifyDataSetChanged every page is destroyed and rebuilt from the current photos.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
