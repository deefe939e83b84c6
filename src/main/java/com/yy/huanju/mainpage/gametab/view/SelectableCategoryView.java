package com.yy.huanju.mainpage.gametab.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One category of the game tab's selection panel: a title above a grid of options. With
 * multiSelect set, picking an option replaces the earlier pick (the panel applies it at once);
 * otherwise each option toggles on its own. A HeadSectionList puts an extra first option that
 * stands for "none of the others".
 */
public final class SelectableCategoryView extends LinearLayout {
    public boolean multiSelect;
    public SelectionListener listener;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    public SelectableCategoryView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public interface SelectionListener {
        void onItemSelected(int index);

        void onItemDeselected(int index);

        void onClearAll();
    }

    /** The items with the head section in front, at index 0. */
    public static final class HeadSectionList<T> extends AbstractList<T> {
        public final T head;
        public final List<T> items;

        public HeadSectionList(T head, List<T> items, DefaultConstructorMarker marker) {
            this.head = head;
            this.items = items;
        }

        @Override
        public T get(int index) {
            return index == 0 ? head : items.get(index - 1);
        }

        @Override
        public int size() {
            return items.size() + 1;
        }
    }

    /** Turns adapter positions of a HeadSectionList back into item indexes; the head clears all. */
    public final class HeadSectionListener implements SelectionListener {
        public final SelectionListener delegate;

        public HeadSectionListener(SelectionListener delegate, DefaultConstructorMarker marker) {
            this.delegate = delegate;
        }

        @Override
        public void onItemSelected(int index) {
            if (index == 0) {
                delegate.onClearAll();
            } else {
                delegate.onItemSelected(index - 1);
            }
        }

        @Override
        public void onItemDeselected(int index) {
            if (index > 0) {
                delegate.onItemDeselected(index - 1);
            }
        }

        @Override
        public void onClearAll() {
            delegate.onClearAll();
        }
    }

    public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<String> items;
        public final Set<Integer> selected = new HashSet<>();

        public CategoryAdapter(List<String> items, List<String> defSelections, DefaultConstructorMarker marker) {
            this.items = items;
            for (int i = 0; i < items.size(); i++) {
                if (defSelections.contains(items.get(i))) {
                    selected.add(i);
                }
            }
        }

        private boolean hasHead() {
            return items instanceof HeadSectionList;
        }

        /** Clears every pick, telling the listener about each one. */
        public void deselectAll() {
            List<Integer> old = new ArrayList<>(selected);
            selected.clear();
            notifyDataSetChanged();
            if (listener != null) {
                for (int index : old) {
                    listener.onItemDeselected(index);
                }
            }
        }

        /** The head option is picked exactly when no other option is. */
        public void updateHeaderSelection() {
            if (!hasHead()) {
                return;
            }
            boolean othersPicked = false;
            for (int index : selected) {
                if (index != 0) {
                    othersPicked = true;
                }
            }
            if (othersPicked) {
                selected.remove(0);
            } else {
                selected.add(0);
            }
            notifyItemChanged(0);
        }

        private void onClick(int position) {
            if (multiSelect || (hasHead() && position == 0)) {
                if (selected.size() == 1 && selected.contains(position)) {
                    return;
                }
                selected.clear();
                selected.add(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            } else if (selected.remove(position)) {
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onItemDeselected(position);
                }
                updateHeaderSelection();
            } else {
                selected.add(position);
                notifyItemChanged(position);
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                updateHeaderSelection();
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(items.get(position));
            textView.setSelected(selected.contains(position));
            textView.setOnClickListener((View v) -> onClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
