/*
 * Binds a list of ChannelItem objects to tab cells built from one layout, each showing the channel
 * name and an edit icon. The editMode flag is shared by two paths: setEditMode changes the icons
 * of cells already on screen at once, and convert reads the flag for cells bound later.
 */
package com.yy.huanju.morewonderful.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import dora.voice.changer.R;

import java.util.List;

import app.wonderful.sort.TabSortHost;
import app.download2.StringUtils;

public class AllTabsAdapter extends BaseQuickAdapter implements TabSortHost {
    public boolean editMode = false;

    public AllTabsAdapter(@Nullable List list) {
        super(R.layout.lf, list);
    }

    // Shows or hides the edit icon on every visible tab.
    public void setEditMode(RecyclerView recyclerView, boolean enabled) {
        int childCount = recyclerView.getChildCount();
        // 0 and 8 are View.VISIBLE and View.GONE.
        int visibility = enabled ? 0 : 8;
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            ImageView imageView = (ImageView) childAt.findViewById(R.id.iv_edit);
            if (imageView != null) {
                imageView.setVisibility(visibility);
            }
        }
        // Storing the flag lets convert give cells that are bound or recycled later the same icon
        // state as those just changed.
        this.editMode = enabled;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ChannelItem channelItem = (ChannelItem) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_name);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_edit);
        // A null name shows as empty text.
        textView.setText(StringUtils.emptyIfNull(channelItem.name));
        // In edit mode the icon is made visible and given its drawable; otherwise it is only
        // hidden, keeping whatever image it had.
        if (this.editMode) {
            imageView.setVisibility(0);
            imageView.setImageResource(R.drawable.b4_);
            return;
        }
        imageView.setVisibility(8);
    }
}
