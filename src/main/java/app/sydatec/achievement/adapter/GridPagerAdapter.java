/*
 * Pages a ViewPager through a fixed list of prebuilt grid views, one grid per page. Each grid is
 * added to and removed from the pager container as the pager asks.
 */
package app.sydatec.achievement.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.yy.huanju.widget.gridview.OptimizeGridView;

import java.util.List;

public class GridPagerAdapter extends PagerAdapter {
    public List<OptimizeGridView> gridViews;

    public GridPagerAdapter(@NonNull List<OptimizeGridView> list) {
        this.gridViews = list;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Positions outside the list are ignored instead of throwing.
        if (position >= 0 && position < this.gridViews.size()) {
            container.removeView(this.gridViews.get(position));
        }
    }

    @Override
    public int getCount() {
        return this.gridViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    /**
     * The grid view itself is returned as the page key, so isViewFromObject can match pages by
     * identity.
     */
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(this.gridViews.get(position));
        return this.gridViews.get(position);
    }
}
