/*
 * Shows the package view model's tab list as rows, each with the tab's icon, title and item count
 * and a click listener that carries its position. Both the row count and each bind read the
 * current value of tabListLD and fall back to an empty list when it is null, so no rows appear
 * until the LiveData holds a list.
 */
package app.pribezo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TitleBadgeBinding;
import drabelor.window.HomePageItemInfo;

import com.yy.huanju.pribezo.viewmodel.PribeZoPackageViewModel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PackageAdapter extends RecyclerView.Adapter {

    public final PribeZoPackageViewModel viewModel;

    public PackageAdapter(PribeZoPackageViewModel pribeZoPackageViewModel) {
        this.viewModel = pribeZoPackageViewModel;
    }

    @Override
    public int getItemCount() {
        List list;
        // A null value, before anything is posted, counts as zero rows.
        List value = this.viewModel.tabListLD.getValue();
        if (value == null) {
            list = EmptyList.INSTANCE;
        } else {
            list = value;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PackageViewHolder packageViewHolder = (PackageViewHolder) viewHolder;
        List value = this.viewModel.tabListLD.getValue();
        if (value == null) {
            value = EmptyList.INSTANCE;
        }
        // The index is valid only while this list matches the one getItemCount measured.
        HomePageItemInfo homePageItemInfo = (HomePageItemInfo) value.get(position);
        TitleBadgeBinding titleBadgeBinding = packageViewHolder.binding;
        titleBadgeBinding.packageHomePageItemIcon.setImageDrawable(homePageItemInfo.icon);
        titleBadgeBinding.packageHomePageItemTitle.setText(homePageItemInfo.title);
        // The count is an int and is turned into text for display, e.g. 7 shows as 7.
        titleBadgeBinding.packageHomePageItemCount.setText(String.valueOf(homePageItemInfo.count));
        // A new listener is set on every bind so a recycled row clicks with its current position.
        packageViewHolder.binding.root.setOnClickListener(new PackageItemClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching, since RecyclerView adds it to the parent itself.
        TitleBadgeBinding inflate = TitleBadgeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PackageViewHolder(inflate);
    }
}
