/*
 * Shows the wearable items of the current theme in a grid. refreshWear takes the current theme
 * from ThemeManager2 and derives the slot range from it; if the manager is absent it keeps the
 * theme it already has. Each WearViewHolder loads its slot's preview and name, and marks the slot
 * matching selectedIndex. Clicks go through ThemeWearClickListener, and WearCallback reports the
 * picked slot.
 */
package app.chatroom.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.theme.ThemeConfig;

import dora.voice.changer.R;

import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;
import app.download2.DeviceUtils;
import app.service.ServiceLocator;

public class WearAdapter extends RecyclerView.Adapter {
    public ThemeConfig wearTheme;
    /**
     * Inclusive range: startIndex is wearIndexStart + 1 and endIndex is wearIndexEnd. Example:
     * start 0 and end 5 give indices 1 to 5, so getItemCount returns 5.
     */
    public int startIndex;
    public int endIndex;
    public WearCallback listener;
    /**
     * Adapter position of the highlighted slot; -1 highlights none.
     */
    public int selectedIndex = -1;
    public Context context;

    public WearAdapter(Context context) {
        this.context = context;
    }

    public void refreshWear() {
        ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
        if (manager != null) {
            ThemeConfig current = manager.getCurrentTheme();
            // A null current theme returns before any change, keeping the previous range and list.
            if (current == null) {
                return;
            }
            wearTheme = current;
        }
        if (wearTheme == null) {
            return;
        }
        startIndex = wearTheme.wearIndexStart + 1;
        endIndex = wearTheme.wearIndexEnd;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return endIndex - startIndex + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((WearViewHolder) holder).bindData(wearTheme, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WearViewHolder(LayoutInflater.from(context).inflate(R.layout.m_, parent, false));
    }

    public class WearViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to. */
        public WearAdapter getOuter() {
            return WearAdapter.this;
        }

        public View container;
        public HelloImageView image;
        public TextView label;

        public WearViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.wear_container);
            image = (HelloImageView) itemView.findViewById(R.id.wear_img);
            label = (TextView) itemView.findViewById(R.id.wear_tv);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
            // Example: shorter side 1080 px at density 3, 13 dp = 39, so (1080 - 78) / 5 = 200 px
            // per cell, five per row.
            layoutParams.width = (DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(13) * 2) / 5;
            container.setLayoutParams(layoutParams);
        }

        public void bindData(final ThemeConfig theme, final int position) {
            ThemeViewRenderer themeViewRenderer = ServiceLocator.get(ThemeViewRenderer.class);
            if (themeViewRenderer != null) {
                // 挂件图片的索引从 10000 开始
                themeViewRenderer.loadThemePreview(theme, theme.wearIndexStart + 1 + position + 10000, "png", image, null, false);
            }
            // Names are indexed from 1, so wearNames must hold more than position + 1 entries.
            String name = theme.wearNames.get(position + 1);
            label.setText(name);
            // The background is always set, because a recycled holder could otherwise keep another
            // slot's highlight.
            if (position == selectedIndex) {
                container.setBackgroundResource(R.drawable.bfu);
            } else {
                container.setBackgroundResource(0);
            }
            container.setOnClickListener(new ThemeWearClickListener(this, position));
        }
    }

    public interface WearCallback {
        /** A wear slot was picked; index is the theme's wear index (wearIndexStart + slot, slots one-based). */
        void onClickIndex(int index);
    }
}
