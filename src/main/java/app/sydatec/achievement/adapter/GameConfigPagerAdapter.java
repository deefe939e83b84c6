/*
 * Serves one page of a shared GameConfig list to a grid, with a fixed page size of 8, so several
 * adapters over the same list can each show a different slice chosen by pageIndex. The grid passes
 * page-relative positions, and these become list indexes as pageIndex * pageSize + position.
 * getItem, getItemId and getView all use this mapping. selectedIndex is compared with the list
 * index to mark the chosen cell.
 */
package app.sydatec.achievement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.huanju.image.HelloImageView;

import dora.voice.changer.R;

import java.util.List;

import app.lordanor.GameConfig;

public class GameConfigPagerAdapter extends BaseAdapter {
    public Context context;
    public List<GameConfig> items;
    public int pageIndex;
    public int pageSize = 8;
    /**
     * Absolute list index of the chosen game. The constructor sets it to -1, which means no cell
     * is selected.
     */
    public int selectedIndex;

    public GameConfigPagerAdapter(Context context, List<GameConfig> list, int pageIndex) {
        this.context = context;
        this.items = list;
        this.pageIndex = pageIndex;
        this.selectedIndex = -1;
    }

    /**
     * Every page except the last is full, and the last holds the remainder. Example with 19 items:
     * for page 2, 19 <= 24, so the count is 19 - 16 = 3; for page 0, 19 > 8, so the count is 8.
     */
    public int getCount() {
        return this.items.size() <= (this.pageIndex + 1) * this.pageSize ? this.items.size() - (this.pageIndex * this.pageSize) : this.pageSize;
    }

    public Object getItem(int position) {
        return this.items.get((this.pageIndex * this.pageSize) + position);
    }

    public long getItemId(int position) {
        return (long) ((this.pageIndex * this.pageSize) + position);
    }

    public View getView(int indexInPage, View view, ViewGroup viewGroup) {
        ItemViewHolder itemViewHolder;
        // Rows are recycled. The holder stored as the view's tag saves the three findViewById
        // lookups when a row is reused.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.f8, viewGroup, false);
            itemViewHolder = new ItemViewHolder();
            itemViewHolder.image = (HelloImageView) view.findViewById(R.id.iv_image);
            itemViewHolder.nameText = (TextView) view.findViewById(R.id.tv_name);

            itemViewHolder.background = (LinearLayout) view.findViewById(R.id.ll_bg_view);
            view.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) view.getTag();
        }
        int page = this.pageIndex;
        int size = this.pageSize;
        int position = (page * size) + indexInPage;
        GameConfig gameConfig = this.items.get(position);
        itemViewHolder.image.setImageUrl(gameConfig.imageUrl);
        itemViewHolder.nameText.setText(gameConfig.gameName);
        // Both branches set the state because a recycled row may still carry the selection of the
        // item it showed before.
        if (position == this.selectedIndex) {
            itemViewHolder.background.setSelected(true);
        } else {

            itemViewHolder.background.setSelected(false);
        }
        return view;
    }

    public static class ItemViewHolder {
        public HelloImageView image;
        public TextView nameText;
        public LinearLayout background;
    }
}
