package app.picker;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies item views by index, with an empty view for padding slots outside the data.
 */
public interface WheelAdapter {
    // get item view
     View getItemView(int index, View convertView, ViewGroup parent);

    // get item count
    int getItemsCount();

    // get empty item view
     View getEmptyItemView(View convertView, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
