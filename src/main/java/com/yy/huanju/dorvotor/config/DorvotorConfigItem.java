/*
 * One option row with a title, an optional multi-choice subtitle and a TagFlowLayout of tappable
 * option tags. bind builds a TagAdapter over the option strings and pre-selects the positions of
 * the given selected strings. It also caps how many tags may be picked. Every select or deselect
 * recolors the tag and forwards its position to OnTagSelectListener. initViews runs in every
 * constructor, so bind and getSelectedPosition can use the child views right away.
 */
package com.yy.huanju.dorvotor.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.huanju.widget.flowlayout.FlowLayout;
import com.yy.huanju.widget.flowlayout.TagFlowLayout;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.apm.util.AppUtils2;
import app.download2.DeviceUtils;
import app.tagflow.adapter.TagAdapter;

public class DorvotorConfigItem extends LinearLayout {
    public TextView titleView;
    public TextView subTitleView;
    public TagFlowLayout flowLayout;
    /**
     * Read when each tag callback fires, so it may be set before or after bind.
     */
    public OnTagSelectListener listener;

    public DorvotorConfigItem(Context context) {
        super(context);
        initViews();
    }

    public DorvotorConfigItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public DorvotorConfigItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Does nothing if options or title is null. itemType == 0 gives fixed 30dp square tags, any other
     * value gives wrap-width tags.
     */
    public void bind(boolean multiSelect, List<String> options, List<String> selectedOptions, String title, int itemType) {
        if (options != null && title != null) {
            if (multiSelect) {
                subTitleView.setVisibility(VISIBLE);
                subTitleView.setText(R.string.dorvotor_config_multi_choice);
            } else {
                subTitleView.setVisibility(GONE);
            }
            // The anonymous adapter captures itemType and the flow layout, so every created tag
            // uses the style chosen at bind time.
            TagAdapter<String> adapter = new TagAdapter<String>(options) {
                @Override
                public View createView(FlowLayout parent, int position, String text) {
                    // Inflated with flowLayout as parent but not attached; the flow layout adds
                    // the view, and the layout params set below replace those from the XML.
                    TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dorvotor_config_tag,
                            flowLayout, false);
                    textView.setText(text);
                    if (itemType == 0) {
                        // Fixed 30dp square tag with 6dp side margins and 8dp below.
                        MarginLayoutParams layoutParams = new MarginLayoutParams(DeviceUtils.dpToPx(30F), DeviceUtils.dpToPx(30F));
                        layoutParams.leftMargin = DeviceUtils.dpToPx(6F);
                        layoutParams.rightMargin = DeviceUtils.dpToPx(6F);
                        layoutParams.bottomMargin = DeviceUtils.dpToPx(8F);
                        textView.setLayoutParams(layoutParams);
                    } else {
                        // Height stays 30dp while width follows the text, at least 45dp, with 15dp
                        // side padding.
                        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DeviceUtils.dpToPx(30F));
                        layoutParams.leftMargin = DeviceUtils.dpToPx(6F);
                        layoutParams.rightMargin = DeviceUtils.dpToPx(6F);
                        layoutParams.bottomMargin = DeviceUtils.dpToPx(8F);
                        textView.setLayoutParams(layoutParams);
                        textView.setMinWidth(DeviceUtils.dpToPx(45F));
                        textView.setPadding(DeviceUtils.dpToPx(15F), 0, DeviceUtils.dpToPx(15F), 0);
                    }
                    return textView;
                }

                @Override
                public void onSelected(int position, View view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.dorvotor_config_tag_selected));
                    }
                    if (DorvotorConfigItem.this.listener != null) {
                        DorvotorConfigItem.this.listener.onTagSelected(position);
                    }
                }

                @Override
                public void onUnselected(int position, View view) {
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.dorvotor_config_tag_unselected));
                    }
                    if (DorvotorConfigItem.this.listener != null) {
                        DorvotorConfigItem.this.listener.onTagDeselected(position);
                    }
                }
            };
            // Duplicates collapse in the set. Example: options [A, B, C] and selected [C, X, C]
            // give positions {2}.
            if (!AppUtils2.isCollectionEmpty(selectedOptions)) {
                // 已选项转换为下标，忽略不在选项中的值
                List<Integer> selects = new ArrayList<>();
                for (String option : selectedOptions) {
                    int index = options.indexOf(option);
                    if (index >= 0) {
                        selects.add(index);
                    }
                }
                adapter.setSelectedPositions(new HashSet<>(selects));
            }
            // Single choice allows one tag, multi choice allows all. Example: five options in
            // multi mode give a cap of 5.
            flowLayout.setMaxSelectCount(multiSelect ? options.size() : 1);
            flowLayout.setAdapter(adapter);
            titleView.setText(title);
        }
    }

    /**
     * Inflates the row layout into this view and caches its three children; called from each
     * constructor.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.layout_dorvotor_config_item, this);
        titleView = findViewById(R.id.tv_title);
        subTitleView = findViewById(R.id.tv_sub_title);
        flowLayout = findViewById(R.id.fl_list);
    }

    /**
     * Returns the first position from the flow layout's selected collection, or -1 when nothing is
     * picked. In multi choice, which position comes first depends on that collection's order.
     */
    public int getSelectedPosition() {
        if (flowLayout == null || flowLayout.getSelectedList() == null || flowLayout.getSelectedList().size() <= 0) {
            return -1;
        }
        return (Integer) flowLayout.getSelectedList().iterator().next();
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTagSelectListener {
        void onTagSelected(int position);

        void onTagDeselected(int position);
    }
}
