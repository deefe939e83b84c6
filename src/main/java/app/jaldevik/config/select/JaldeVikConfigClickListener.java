/*
 * Handles a tap on one config row by rewriting the view model's list so that the tapped config
 * becomes the selected one. It reaches the view model through the adapter's viewModel field. It
 * reads the current list from configItems and writes the rebuilt list back through updateLiveData.
 */
package app.jaldevik.config.select;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.config.JaldeVikNumConfig;
import com.yy.huanju.jaldevik.config.select.JaldeVikConfigViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class JaldeVikConfigClickListener implements View.OnClickListener {
    public final JaldeVikConfigAdapter adapter;
    public final JaldeVikConfigBean item;

    public JaldeVikConfigClickListener(JaldeVikConfigAdapter jaldeVikConfigAdapter, JaldeVikConfigBean jaldeVikConfigBean) {
        this.adapter = jaldeVikConfigAdapter;
        this.item = jaldeVikConfigBean;
    }

    @Override
    public final void onClick(View view) {
        JaldeVikConfigAdapter adapter = this.adapter;
        JaldeVikConfigBean jaldeVikConfigBean = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(jaldeVikConfigBean, "$item");
        JaldeVikConfigViewModel jaldeVikConfigViewModel = adapter.viewModel;
        JaldeVikNumConfig jaldeVikNumConfig = jaldeVikConfigBean.config;
        Objects.requireNonNull(jaldeVikConfigViewModel);
        Intrinsics.checkNotNullParameter(jaldeVikNumConfig, "newConfig");
        // When the LiveData holds no list yet, the tap does nothing.
        List<JaldeVikConfigBean> value = (List<JaldeVikConfigBean>) jaldeVikConfigViewModel.configItems.getValue();
        if (value != null) {
            // Rebuild the list so that only the clicked config is marked as selected
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(value, 10));
            // Each bean is recreated rather than changed in place, and selection is decided by
            // config equality, so every entry equal to the tapped config becomes selected; for
            // example, [A, B, C] with B tapped becomes [A off, B on, C off].
            for (JaldeVikConfigBean otherBean : value) {
                JaldeVikNumConfig otherConfig = otherBean.config;
                arrayList.add(new JaldeVikConfigBean(otherConfig, Intrinsics.areEqual(jaldeVikNumConfig, otherConfig)));
            }
            // The rebuilt list replaces the old value, so observers of configItems receive a new
            // list instance holding new beans.
            jaldeVikConfigViewModel.updateLiveData(jaldeVikConfigViewModel.configItems, arrayList);
        }
    }
}
