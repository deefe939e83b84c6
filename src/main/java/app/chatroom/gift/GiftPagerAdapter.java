/*
 * Splits a gift list into pages of a four-column grid for a ViewPager, and gives each page its own
 * GiftItemAdapter over a slice of up to four gifts. Selection is shared across pages: selectedView
 * and selectedGift track one chosen cell, and itemClickListener is told of each change. The gifts
 * list must be filled before pages are built, because getCount derives the page count from its
 * size.
 */
package app.chatroom.gift;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.yy.sdk.module.prop.MelviTroGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {
    public MelviTroGiftInfo selectedGift;
    public View selectedView;
    public AdapterView.OnItemClickListener itemClickListener;
    public List<MelviTroGiftInfo> gifts = new ArrayList<>();

    // Each page shows up to four gifts.
    private List<MelviTroGiftInfo> getProps(int i) {
        // Example with 10 gifts: page 0 holds 0–4 and page 1 holds 4–8. Page 2 starts at 8, its
        // candidate end of 12 passes the size, so it ends at 10 and holds two gifts.
        int start = i * 4;
        int candidateEnd = start + 4;
        int end;
        if (candidateEnd >= this.gifts.size()) {
            end = this.gifts.size();
        } else {
            end = candidateEnd;
        }
        // subList is a view over gifts; GiftItemAdapter copies it, so later changes to gifts leave
        // an existing page unchanged.
        return this.gifts.subList(start, end);
    }

    private int getPropsSize() {
        return this.gifts.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeViewInLayout((View) object);
    }

    @Override
    public int getCount() {
        // Rounds up: 10 gifts give ceil(2.5) = 3 pages, and an empty list gives 0.
        return (int) Math.ceil((getPropsSize() * 1.0f) / 4.0f);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        GridView gridView = new GridView(viewGroup.getContext());
        gridView.setNumColumns(4);
        // A transparent selector hides the grid's default highlight, leaving setSelected on the
        // cell to mark the choice.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setAdapter(new GiftItemAdapter(getProps(position)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Clicking the selected gift again clears the selection.
                if (GiftPagerAdapter.this.selectedView != null) {
                    // The previous selection may sit on another page. The listener is called with
                    // selectedGift already null, so switching cells notifies it twice: first for
                    // the clear, then for the new pick.
                    GiftPagerAdapter.this.selectedView.setSelected(false);
                    GiftPagerAdapter.this.selectedGift = null;
                    if (GiftPagerAdapter.this.itemClickListener != null) {
                        GiftPagerAdapter.this.itemClickListener.onItemClick(adapterView, view, position, id);
                    }
                    if (GiftPagerAdapter.this.selectedView == view) {
                        GiftPagerAdapter.this.selectedView = null;
                        return;
                    }
                    GiftPagerAdapter.this.selectedView = null;
                }
                GiftPagerAdapter.this.selectedView = view;
                // The gift is read from the clicked page's own adapter, so position is relative to
                // that page.
                GiftPagerAdapter.this.selectedGift = (MelviTroGiftInfo) adapterView.getAdapter().getItem(position);
                GiftPagerAdapter.this.selectedView.setSelected(true);
                if (GiftPagerAdapter.this.itemClickListener != null) {
                    GiftPagerAdapter.this.itemClickListener.onItemClick(adapterView, view, position, id);
                }
            }
        });
        // The grid is added to the container and returned as the page key, which isViewFromObject
        // compares by identity.
        viewGroup.addView(gridView);
        return gridView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Forces every page to be recreated when the data set changes.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
