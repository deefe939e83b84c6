/*
 * Supplies themes to a grid picker. refreshThemes loads the list from the ThemeManager2 service,
 * puts a blank ThemeConfig at position 0 as the default entry, and redraws. Each ThemeViewHolder
 * sizes its cell to a third of the screen's shorter side less margins, then binds either that
 * default entry or a real theme, highlights the entry matching the manager's state, and attaches a
 * click listener. Both services are looked up through ServiceLocator on every call, and each use
 * checks for null first.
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

import com.facebook.imagepipeline.common.ResizeOptions;
import com.yy.huanju.image.HelloImageView;
import com.yy.sdk.module.theme.ThemeConfig;

import dora.voice.changer.R;

import java.util.ArrayList;
import java.util.List;

import q.y.a.theme.ThemeManager2;
import q.y.a.theme.ThemeViewRenderer;
import app.download2.DeviceUtils;
import app.service.ServiceLocator;

public class ThemeAdapter extends RecyclerView.Adapter {
    public ArrayList<ThemeConfig> themes;
    public Context context;

    public ThemeAdapter(Context context) {
        this.themes = new ArrayList<>();
        this.context = context;
    }

    /**
     * The list is cleared first, so with no manager the grid ends up empty. Otherwise position 0
     * is the inserted blank config and real themes start at position 1.
     */
    public void refreshThemes() {
        themes.clear();
        ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
        if (manager != null) {
            List<ThemeConfig> list = manager.getThemes();
            list.add(0, new ThemeConfig());
            themes.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ThemeConfig theme = themes.get(position);
        ((ThemeViewHolder) holder).bindData(theme, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.m9, parent, false));
    }

    /**
     * True only when a manager exists and reports a theme count of 0; false when the manager is
     * missing.
     */
    public final boolean isDefaultTheme() {
        ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
        return manager != null && manager.getThemeCount() == 0;
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        /** The adapter this holder belongs to. */
        public ThemeAdapter getOuter() {
            return ThemeAdapter.this;
        }

        public View container;
        public HelloImageView image;
        public TextView nameText;
        public View tipsView;
        public int itemWidth;
        public int itemHeight;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.theme_container);
            image = (HelloImageView) itemView.findViewById(R.id.theme_image);
            nameText = (TextView) itemView.findViewById(R.id.theme_name);
            tipsView = itemView.findViewById(R.id.theme_dyna_tips);
            // The cast needs the RecyclerView to use a StaggeredGridLayoutManager, or it throws
            // ClassCastException.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) container.getLayoutParams();
            // Example: shorter side 1080 px at density 3 gives 18 dp = 54 and 12 dp = 36, so (1080
            // - 108 - 72) / 3 = 300 px. Height uses the same formula, so cells are square.
            itemWidth = (DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(18) * 2 - DeviceUtils.systemDpToPx(12) * 2) / 3;
            itemHeight = (DeviceUtils.getScreenMinSide() - DeviceUtils.systemDpToPx(18) * 2 - DeviceUtils.systemDpToPx(12) * 2) / 3;
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            container.setLayoutParams(layoutParams);
        }

        public void bindData(final ThemeConfig theme, int position) {
            // 第一项为默认主题，需要单独处理
            ThemeViewRenderer viewRender = ServiceLocator.get(ThemeViewRenderer.class);
            // Holders are recycled, so every branch sets the tips view, the name and the
            // background explicitly; skipping the reset to 0 would leave an old highlight on
            // another cell.
            if (position == 0) {
                if (viewRender != null) {
                    viewRender.bindView(image, null);
                }
                tipsView.setVisibility(View.GONE);
                nameText.setText(nameText.getContext().getString(R.string.bi5));

                if (isDefaultTheme()) {
                    container.setBackgroundResource(R.drawable.bfr);
                } else {
                    container.setBackgroundResource(0);
                }
                container.setOnClickListener(new ThemeReportClickListener(ThemeViewHolder.this));
            } else {
                // 动态主题显示一个提醒标志
                if (viewRender != null && viewRender.isVideoTheme(theme)) {
                    tipsView.setVisibility(View.VISIBLE);
                } else {
                    tipsView.setVisibility(View.GONE);
                }
                // Limits image decoding to the cell's pixel size.
                ResizeOptions options = new ResizeOptions(itemWidth, itemHeight);
                if (viewRender != null) {
                    viewRender.loadThemeView(theme, theme.bgImageIndex, "jpg", image, null,  true, options);
                }
                nameText.setText(theme.cnName);

                ThemeManager2 manager = ServiceLocator.get(ThemeManager2.class);
                // A theme is highlighted when its themeId equals the manager's getThemeCount().
                // With no manager there is no highlight, and the click listener receives a null
                // manager.
                if (manager != null && theme.themeId == manager.getThemeCount()) {
                    container.setBackgroundResource(R.drawable.bfr);
                } else {
                    container.setBackgroundResource(0);
                }
                container.setOnClickListener(new ThemeApplyClickListener(ThemeViewHolder.this, manager, theme));
            }
        }
    }
}
