package app.dynamicgrid.anim;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class DynamicGridAdapter extends BaseAdapter implements GridReorderCallback {

    public HashMap<Object, Integer> idMap = new HashMap<Object, Integer>();
    // The next stable id handed out to an item added to idMap.
    public int nextStableId = 0;
    public ArrayList<Object> items = new ArrayList<Object>();
    public int dragIndex = 0;
    public int columnCount;

    public DynamicGridAdapter(Context context, int columnCount) {
        super();
        this.columnCount = columnCount;
    }

    @Override
    public void moveItem(int oldPosition, int newPosition) {
        // Moves past the end are ignored; oldPosition must still be a valid index.
        if (newPosition < getCount()) {
            items.add(newPosition, items.remove(oldPosition));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getColumnCount() {
        return columnCount;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        // IDs come from idMap, so a position with no registered item returns -1.
        if (position < 0 || position >= idMap.size()) {
            return -1;
        }
        Object item = getItem(position);
        // Unboxing throws NullPointerException if the item at this position has no entry in
        // idMap.
        return idMap.get(item);
    }
}
