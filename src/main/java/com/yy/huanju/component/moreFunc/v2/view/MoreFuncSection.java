/*
 * Groups function cells under a title in a horizontally scrolling row with a divider line, and
 * filters which cells show by a role value. Callers add cells with addItem and register the cell
 * ids each role may see with putRoleItems, then call setRole. setRole reads roleItems, so a role
 * must be registered before it is selected, or the whole section is hidden.
 */
package com.yy.huanju.component.moreFunc.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScrollTabBarBinding;

import dora.voice.changer.R;

import app.apm.util.AppUtils2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MoreFuncSection extends LinearLayout {
    public final ScrollTabBarBinding binding;
    /**
     * Holds the last role passed to setRole on the main thread, and starts at 2.
     */
    public int role;
    /**
     * Maps a role to the view ids of the cells shown for it.
     */
    public final Map<Integer, List<Integer>> roleItems;
    public Map<Integer, View> views = new LinkedHashMap<>();

    public MoreFuncSection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final void addItem(MoreFuncItem item) {
        this.binding.llSectionItems.addView(item);
    }

    /**
     * Searches this section's whole view tree. It yields null when no view has the id, and the
     * cast fails if the matching view is not a MoreFuncItem.
     */
    public final MoreFuncItem findItem(int id) {
        return (MoreFuncItem) findViewById(id);
    }

    /**
     * Every role in the list is mapped to the same itemIds list object. A role registered again is
     * overwritten, not merged.
     */
    public final void putRoleItems(List<Integer> role, List<Integer> itemIds) {
        Iterator<Integer> it = role.iterator();
        while (it.hasNext()) {
            this.roleItems.put(Integer.valueOf(it.next().intValue()), itemIds);
        }
    }

    public final void setBottomLineVisibility(int visibility) {
        AppUtils2.setVisibilitySafe(this.binding.viewSectionLine, visibility);
    }

    // Shows only the items registered for the given role; hides the section if none are.
    public final void setRole(int role) {
        // Off the main thread the call does nothing, not even storing the role.
        if (AppUtils2.isMainThread()) {
            this.role = role;
            if (this.roleItems.containsKey(Integer.valueOf(role))) {
                AppUtils2.setVisibilitySafe(this, 0);
                int childCount = this.binding.llSectionItems.getChildCount();
                List<Integer> list = this.roleItems.get(Integer.valueOf(this.role));
                List<Integer> list2 = list;
                // Example: with roleItems {1: [A, B]} and cells A, B and C, setRole(1) shows A and
                // B and sets C to GONE, while setRole(3) hides the whole section. Matching uses
                // each child's id, which the cells fix through getId().
                for (int i = 0; i < childCount; i++) {
                    View childAt = this.binding.llSectionItems.getChildAt(i);
                    if (list2.contains(Integer.valueOf(childAt.getId()))) {
                        AppUtils2.setVisibilitySafe(childAt, 0);
                    } else {
                        AppUtils2.setVisibilitySafe(childAt, 8);
                    }
                }
                return;
            }
            AppUtils2.setVisibilitySafe(this, 8);
        }
    }

    public final void setTitle(String title) {
        this.binding.tvSectionTitle.setText(title);
    }

    public MoreFuncSection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.w5, this, false);
        addView(view);
        // Same lookup chain as in MoreFuncItem: missingId tracks the view being sought, so the
        // exception names the first absent one.
        int missingId = R.id.ll_section_items;
        LinearLayout llSectionItems = ViewBindings.findChildViewById(view, R.id.ll_section_items);
        if (llSectionItems != null) {
            missingId = R.id.scroll_section_items;
            HorizontalScrollView scrollSectionItems = ViewBindings.findChildViewById(view, R.id.scroll_section_items);
            if (scrollSectionItems != null) {
                missingId = R.id.tv_section_title;
                TextView tvSectionTitle = ViewBindings.findChildViewById(view, R.id.tv_section_title);
                if (tvSectionTitle != null) {
                    missingId = R.id.view_section_line;
                    View viewSectionLine = ViewBindings.findChildViewById(view, R.id.view_section_line);
                    if (viewSectionLine != null) {
                        this.binding = new ScrollTabBarBinding((LinearLayout) view, llSectionItems, scrollSectionItems, tvSectionTitle, viewSectionLine);
                        this.roleItems = new LinkedHashMap<>();
                        // Role 2 is the default until setRole succeeds on the main thread.
                        this.role = 2;
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
