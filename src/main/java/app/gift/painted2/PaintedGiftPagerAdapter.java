/*
 * Splits a flat item list into ViewPager pages, each a grid RecyclerView of four items backed by
 * its own PaintedGiftGridViewAdapter. Pages are built on demand in instantiateItem from a slice of
 * items and recorded by position in pageAdapters. Each page gets the current selected item and
 * click listener when it is created.
 */
package app.gift.painted2;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.huanju.component.gift.paintedgift.view.CommonSimpleAdapter;
import com.yy.huanju.component.gift.paintedgift.view.PaintedGiftGridViewAdapter;

import app.core.AppState;
import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

public class PaintedGiftPagerAdapter<T> extends PagerAdapter {
   public List<T> items = new ArrayList();
   public final int firstPage = 1;
   public final int columns = 4;
   public final int pageSize;
   public SparseArray<CommonSimpleAdapter> pageAdapters;
   public T selectedItem;
   public BaseQuickAdapter.OnItemClickListener itemClickListener;

   public PaintedGiftPagerAdapter() {
      // One row of columns, so pageSize equals columns, which is 4.
      this.pageSize = this.columns * 1;
      this.pageAdapters = new SparseArray();
   }

   public void destroyItem(ViewGroup container, int position, Object object) {
      // removeViewInLayout drops the page view without requesting a new layout pass.
      container.removeViewInLayout(((View)object));
   }

   public int getCount() {
      // Rounds up: 9 items give ceil(9 / 4) = 3 pages, with the last page holding one item, and an
      // empty list gives 0 pages.
      return (int)Math.ceil(((double)(1f * ((float)this.items.size()) / this.pageSize)));
   }

   public Object instantiateItem(ViewGroup container, int position) {
      PaintedGiftGridViewAdapter pageAdapter = new PaintedGiftGridViewAdapter();
      List list = new ArrayList();
      int lowerIndex = position * this.pageSize;
      // Clamped to the list size so the last page can be partial; for position 2 with 9 items, the
      // slice is index 8 only.
      int upIndex = Math.min(lowerIndex + this.pageSize, this.items.size());
      for(int i = lowerIndex; i < upIndex; ++i) {
         list.add(this.items.get(i));
      }

      pageAdapter.setNewData(list);
      pageAdapter.selectedItem = this.selectedItem;
      pageAdapter.notifyDataSetChanged();
      // Selection and listener are copied only at page creation here.
      if(this.itemClickListener != null) {
         pageAdapter.setOnItemClickListener(this.itemClickListener);
      }

      // put replaces any adapter already stored for this position.
      this.pageAdapters.put(position, pageAdapter);
      RecyclerView rv = ((RecyclerView)View.inflate(container.getContext(), R.layout.ct, null));
      rv.setLayoutManager(new GridLayoutManager(AppState.getContext(), this.columns));
      rv.setAdapter(pageAdapter);
      container.addView(((View)rv));
      return rv;
   }

   public int getItemPosition(Object object) {
      // Returning -1, PagerAdapter's POSITION_UNCHANGED, tells the pager to keep existing pages on
      // notifyDataSetChanged.
      return -1;
   }

   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }
}
