/*
 * Pages a fixed list of grid views in a ViewPager. instantiateItem adds the grid at a position to
 * the container and returns that same grid as the page key. destroyItem removes it again, and
 * isViewFromObject matches a page by equality with that key.
 */
package app.roomtag;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.huanju.widget.gridview.OptimizeGridView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GridPagerAdapter extends PagerAdapter {
    public final List<OptimizeGridView> views;

    public GridPagerAdapter(List<? extends OptimizeGridView> list) {
        this.views = (List<OptimizeGridView>) list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // An out-of-range position is ignored rather than indexing past the end of the list.
        if (position >= 0 && position < this.views.size()) {
            container.removeView(this.views.get(position));
        }
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        OptimizeGridView optimizeGridView = this.views.get(position);
        container.addView(optimizeGridView);
        return optimizeGridView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return Intrinsics.areEqual(view, obj);
    }
}
