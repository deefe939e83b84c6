/*
 * Base adapter for a tag flow layout: it holds the tag items, builds each tag's view and receives
 * selection callbacks. Once listener is set, it is treated as a TagFlowLayout. Replacing the items
 * or the preset selected positions clears that layout's own selection and re-renders it. The
 * default getView throws.
 */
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
    /**
     * May be null; getCount and getItems then behave as if the list were empty.
     */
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
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        if (items == null) {
            return new ArrayList<>();
        } else {
            // Returns a copy, so changes to the result do not alter the adapter's items.
            return new ArrayList<>(items);
        }
    }

    public void setItems(@NonNull List<T> items) {
        this.items = items;
        if (listener != null) {
            // The cast throws ClassCastException if the listener is any other
            // OnDataChangedListener.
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
        selectedPositions.clear();
        // A null or empty set leaves no positions preselected.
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
        // Duplicates collapse in the set: positions 1, 1, 3 select {1, 3}.
        for (int position : positions) {
            set.add(position);
        }
        setSelectedPositions(set);
    }

    /**
     * Builds the view of one tag. Subclasses override either this or getView, the name the other
     * adapters use.
     */
    public View createView(FlowLayout parent, int position, T t) {
        return getView(parent, position, t);
    }

    public View getView(FlowLayout parent, int position, T t) {
        throw new UnsupportedOperationException("override createView or getView");
    }

    public void onBindView(int position, View view) {

    }

    public void onDataInvalidated() {

    }

    public void onItemSelected(int position, View view) {
        onSelected(position, view);
    }

    /** A tag became selected. */
    public void onSelected(int position, View view) {
    }

    /** A tag stopped being selected. */
    public void unSelected(int position, View view) {
        onUnselected(position, view);
    }

    public void onUnselected(int position, View view) {
    }

    /** A tap would select more tags than the layout's limit allows. */
    public void onSelectOverLimit() {
    }

    /** The positions selected when the layout next builds the tags. */
    public void setSelectedList(Set<Integer> positions) {
        // Delegates to the deprecated setSelectedPositions, so it has the same clear-and-re-render
        // effect.
        setSelectedPositions(positions);
    }

    public interface OnDataChangedListener {
    }
}
