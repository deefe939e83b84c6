/*
 * Horizontal scrolling row of sort labels with one highlighted entry and an optional expand
 * button. The constructor reads colors, background, the tab-line flag, text size and fade edges
 * from styled attributes, then sets up the recycler view, the fade decoration and the expand
 * button. setContentList builds a SortAdapter from those stored values, selects position 0 and
 * scrolls to the start. setSelect moves the highlight and rebinds every item, while getSelect and
 * getContentList read values back from the adapter. Events go to the OnEventListener set through
 * setOnEventListener.
 */
package com.yy.huanju.mainpage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yy.huanju.widget.recyclerview.CenterLinearLayoutManager;

import dora.voice.changer.R;

import java.util.List;

import app.apm.util.AppUtils2;
import app.core.DensityUtils;

import app.mainpage.listener.RoomSortFadeDecoration;
import app.mainpage.listener.SortViewItemClickListener;
import app.mainpage.listener.RoomSortClickListener;

public class MainPageRoomSortView extends FrameLayout {
    public SortAdapter adapter;
    public int backgroundResId;
    public ImageView expandButton;
    public RecyclerView recyclerView;
    /**
     * Defaults to false and is read in the constructor before any setter can run, so the expand
     * button starts hidden until setShowExpand(true) is called.
     */
    public boolean showExpand;
    public int selectedColor;
    public int normalColor;
    public boolean showTabLine;
    public int textSize;


    public OnEventListener eventListener;


    public MainPageRoomSortView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void setContentList(List<String> list) {
        // The adapter captures the style values as they are at this moment, so the constructor
        // must already have loaded them.
        this.adapter = new SortAdapter(list, this.selectedColor, this.normalColor, this.backgroundResId, this.showTabLine, this.textSize);
        this.adapter.selectedPosition = 0;
        this.adapter.setOnItemClickListener(new SortViewItemClickListener(this));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.scrollToPosition(0);
    }

    /**
     * Returns null before setContentList has run.
     */
    public List<String> getContentList() {
        if (adapter != null) {
            return this.adapter.getData();
        }
        return null;
    }

    /**
     * Returns 0 before setContentList has run, the same value as a real selection of the first
     * item.
     */
    public int getSelect() {
        if (adapter != null) {
            return this.adapter.selectedPosition;
        }
        return 0;
    }

    public void setOnEventListener(OnEventListener listener) {
        this.eventListener = listener;
    }

    /**
     * Requires setContentList to have run, because the adapter is used without a null check.
     * notifyDataSetChanged rebinds every item, so the old highlight clears and the new one shows.
     */
    public void setSelect(int position) {
        this.recyclerView.smoothScrollToPosition(position);
        this.adapter.selectedPosition = position;
        this.adapter.notifyDataSetChanged();
    }

    public void setShowExpand(boolean show) {
        this.showExpand = show;
        ImageView imageView = this.expandButton;
        // The null check covers calls made before the constructor has found the button.
        if (imageView != null) {
            imageView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


    public interface OnEventListener {
        void onExpandClick();

        void onSelect(int position);
    }

    public static class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Index of the highlighted item, compared in convert against each holder's adapter
         * position.
         */
        public int selectedPosition;
        public int selectedColor;
        public int normalColor;
        public int backgroundResId;
        public boolean showTabLine;
        public int textSize;

        public SortAdapter(@Nullable List<String> list, int selectedTextColor, int normalTextColor, int itemBackgroundResId, boolean showLine, int textSizeSp) {
            super(R.layout.vr, list);
            this.selectedColor = selectedTextColor;
            this.normalColor = normalTextColor;
            this.backgroundResId = itemBackgroundResId;
            this.showTabLine = showLine;
            this.textSize = textSizeSp;
        }

        @Override // com.chad.library.adapter.base.BaseQuickAdapter
        public void convert(BaseViewHolder baseViewHolder, String item) {
            TextView textView = (TextView) baseViewHolder.itemView.findViewById(androidx.media.R.id.text);
            textView.setText(item);
            // TextView.setTextSize(float) takes sp, which matches the sp value the constructor
            // stored.
            textView.setTextSize((float) this.textSize);
            // -1 is stored when no background attribute was given, and in that case the layout's
            // own background stays.
            if (this.backgroundResId != -1) {
                textView.setBackgroundResource(this.backgroundResId);
            }
            // The selected item gets the selected color, bold type and selected state. Every other
            // item is reset to normal, which matters because holders are reused.
            if (baseViewHolder.getAdapterPosition() == selectedPosition) {
                textView.setTextColor(this.selectedColor);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setSelected(true);
            } else {
                textView.setTextColor(this.normalColor);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setSelected(false);
            }
            View tabLine = baseViewHolder.itemView.findViewById(R.id.tabLine);
            // When showTabLine is false, the line keeps whatever visibility the layout gives it.
            if (this.showTabLine) {
                if (baseViewHolder.getAdapterPosition() == selectedPosition) {
                    tabLine.setVisibility(View.VISIBLE);
                } else {
                    tabLine.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public BaseViewHolder createBaseViewHolder(View view) {
            return super.createBaseViewHolder(view);
        }
    }


    public MainPageRoomSortView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        FrameLayout.inflate(context, R.layout.vq, this);
        // Attribute indices: 0 and 1 are the fade edges, 2 the selected color, 3 the tab line, 4
        // the background, 5 the text size and 6 the normal color. The defaults apply when an
        // attribute is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.yy.huanju.R.styleable.x);
        this.selectedColor = obtainStyledAttributes.getColor(2, AppUtils2.getColor2(R.color.m1));
        this.normalColor = obtainStyledAttributes.getColor(6, AppUtils2.getColor2(R.color.gm));
        this.backgroundResId = obtainStyledAttributes.getResourceId(4, -1);
        this.showTabLine = obtainStyledAttributes.getBoolean(3, false);
        // Example: a 42 px dimension with scaledDensity 3 becomes 42 / 3 + 0.5 = 14.5, which the
        // next line truncates to 14.
        this.textSize = (int) obtainStyledAttributes.getDimension(5, DensityUtils.spToPx(14.0f));
        // the text size is read in pixels and kept in sp
        this.textSize = (int) (this.textSize / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
        // -1 is stored when a fade edge attribute is absent and is passed to
        // RoomSortFadeDecoration as it is.
        int fadeEdgeLeft = (int) obtainStyledAttributes.getDimension(0, -1.0f);
        int fadeEdgeRight = (int) obtainStyledAttributes.getDimension(1, -1.0f);
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        obtainStyledAttributes.recycle();
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_expand_list_view);
        this.recyclerView.setLayoutManager(new CenterLinearLayoutManager(getContext(), 0, false));
        this.recyclerView.addItemDecoration(new RoomSortFadeDecoration(this, fadeEdgeLeft, fadeEdgeRight));
        this.expandButton = (ImageView) findViewById(R.id.iv_expand);
        this.expandButton.setVisibility(!this.showExpand ? View.GONE : View.VISIBLE);
        this.expandButton.setOnClickListener(new RoomSortClickListener(this));
    }
}
