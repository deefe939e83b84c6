package base.voice.app.search;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a grid whose rows take as many items as fit (VariableColumnGridView): data holds the
 * items, getView makes the view of one. After data changes, the grid redraws on
 * dataObserver.notifyDataChanged(); the grid sets itself as dataObserver in setAdapter.
 */
public abstract class VariableColumnAdapter<T> {
    public List<T> data = new ArrayList<>();
    public DataObserver dataObserver;

    /** Told to rebuild its views from the adapter's data. */
    public interface DataObserver {
        void notifyDataChanged();
    }

    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(ViewGroup parent, int position);
}
