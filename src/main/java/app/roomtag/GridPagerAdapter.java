package app.roomtag;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.huanju.widget.gridview.OptimizeGridView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pages are fixed views supplied by the caller; each page object is the view itself, so adding and
 * removing must use the same list entry.
 */
public final class GridPagerAdapter extends PagerAdapter {
    public final List<OptimizeGridView> views;

    public GridPagerAdapter(List<? extends OptimizeGridView> list) {
        this.views = (List<OptimizeGridView>) list;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Out-of-range positions are ignored, so a list that shrank before teardown does not throw
        // here.
        if (i >= 0 && i < this.views.size()) {
            viewGroup.removeView(this.views.get(i));
        }
    }

    @Override
    public int getCount() {
        return this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        OptimizeGridView optimizeGridView = this.views.get(i);
        viewGroup.addView(optimizeGridView);
        return optimizeGridView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // Matches because instantiateItem returns the view as its key object.
        return Intrinsics.areEqual(view, obj);
    }
}
