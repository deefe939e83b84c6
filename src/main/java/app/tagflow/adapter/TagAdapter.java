package app.tagflow.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.yy.huanju.widget.flowlayout.FlowLayout;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    public List<T> items;
    public OnDataChangedListener listener;

    @Deprecated
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter(List<T> items) {
        this.items = items;
    }

    public TagAdapter() {
    }

    public int getCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Returns a copy, so changes to the result never reach the adapter.
     */
    public List<T> getItems() {
        if (items == null) {
            return new ArrayList<>();
        } else {
            return new ArrayList<>(items);
        }
    }

    public void setItems(@NonNull List<T> items) {
        // Replacing the items clears the layout's selection, since old positions may not match the
        // new list.
        this.items = items;
        if (listener != null) {
            // The listener is assumed to be a TagFlowLayout; any other implementation fails the
            // cast.
            TagFlowLayout tagFlowLayout = (TagFlowLayout) listener;
            tagFlowLayout.selectedSet.clear();
            tagFlowLayout.renderViews();
        }
    }

    /**
     * 请不要调用此方法
     */
    @Deprecated
    public void setSelectedPositions(Set<Integer> positions) {
        // A null or empty set simply clears the selection.
        selectedPositions.clear();
        if (positions != null && positions.size() > 0) {
            selectedPositions.addAll(positions);
        }
        if (listener != null) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) listener;
            tagFlowLayout.selectedSet.clear();
            tagFlowLayout.renderViews();
        }
    }

    /**
     * 请不要调用此方法
     */
    @Deprecated
    public void setSelectedPositionArray(int... positions) {
        HashSet<Integer> set = new HashSet<>();
        for (int position : positions) {
            set.add(position);
        }
        setSelectedPositions(set);
    }

    public abstract View createView(FlowLayout parent, int position, T t);

    public void onBindView(int position, View view) {

    }

    public void onDataInvalidated() {

    }

    public void onItemSelected(int position, View view) {

    }

    public interface OnDataChangedListener {
    }
}
