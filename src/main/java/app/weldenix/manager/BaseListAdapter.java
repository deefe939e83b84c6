/*
 * List adapter base that holds rows in a list and leaves view creation to subclasses. Every change
 * method updates the list and then calls notifyDataSetChanged so the bound list view redraws.
 * Out-of-range reads return null instead of throwing.
 */
package app.weldenix.manager;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    public Context context;
    public List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // items is public and can be set to null from outside; a null list counts as zero rows.
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public T getItem(int position) {
        // For 3 rows, positions 0 to 2 return a row, while -1 or 3 return null.
        if (items != null && position < items.size() && position >= 0) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change when rows are removed.
        return position;
    }

    /** Appends the rows and redraws. */
    public void addDatas(List<T> datas) {
        if (datas != null) {
            items.addAll(datas);
        }
        // Runs even when datas is null, so a null call still redraws.
        notifyDataSetChanged();
    }

    /** Drops every row and redraws. */
    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Drops the row at position (ignored when out of range) and redraws. */
    public void removeItem(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }
}
