/*
 * Toggles one manage item's selection and keeps the view model in step. A click flips the item's
 * flag and icon. It then uses the view model's loading value as an any-selected flag: set to TRUE
 * when something becomes selected, and cleared only when a scan of emotionList finds no selected
 * ImEmotionManageItem left. Finally it recounts the selected items and posts the total to
 * selectedCount.
 */
package q.y.a.h2.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.item.ImEmotionManageItem;
import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;
import com.yy.huanju.widget.recyclerview.BaseItemData;

import dora.voice.changer.R;

import java.util.Iterator;
import java.util.List;

import app.ui.binding.ImageAvatarRowBinding;

public final class ImEmotionManageClickListener implements View.OnClickListener {
    public final ImEmotionManageItem item;
    public final ImageAvatarRowBinding binding;
    public final ImEmotionManageAdapterDelegate adapterDelegate;

    public ImEmotionManageClickListener(ImEmotionManageItem imEmotionManageItem, ImageAvatarRowBinding imageAvatarRowBinding, ImEmotionManageAdapterDelegate imEmotionManageAdapterDelegate) {
        this.item = imEmotionManageItem;
        this.binding = imageAvatarRowBinding;
        this.adapterDelegate = imEmotionManageAdapterDelegate;
    }

    public final void onClick(View view) {
        boolean noneFound;
        int selectedCount;
        ImEmotionManageItem imEmotionManageItem = this.item;
        ImageAvatarRowBinding imageAvatarRowBinding = this.binding;
        ImEmotionManageAdapterDelegate imEmotionManageAdapterDelegate = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(imEmotionManageItem, "$item");
        Intrinsics.checkNotNullParameter(imageAvatarRowBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(imEmotionManageAdapterDelegate, "this$0");
        // The flag is flipped before the scans below, so they see the new state whenever this item
        // is the same object held in emotionList.
        imEmotionManageItem.setSelected(!imEmotionManageItem.isSelected());
        imageAvatarRowBinding.iconView.setImageResource(imEmotionManageItem.isSelected() ? R.drawable.b85 : R.drawable.b84);
        ImEmotionViewModel imEmotionViewModel = imEmotionManageAdapterDelegate.viewModel;
        if (imEmotionManageItem.isSelected()) {
            // The update is skipped when loading is already TRUE, so repeated selections post no
            // redundant value.
            if (!Intrinsics.areEqual(imEmotionViewModel.loading.getValue(), Boolean.TRUE)) {
                imEmotionViewModel.updateValue(imEmotionViewModel.loading, Boolean.TRUE);
            }
        } else if (Intrinsics.areEqual(imEmotionViewModel.loading.getValue(), Boolean.TRUE)) {
            List<BaseItemData> emotions = imEmotionViewModel.emotionList.getValue();
            // This defaults to true, so a null list also clears loading.
            boolean noneSelected = true;
            if (emotions != null) {
                Iterator<BaseItemData> it = emotions.iterator();
                noneFound = true;
                while (true) {
                    if (it.hasNext()) {
                        BaseItemData next = it.next();
                        // Entries of other types are ignored. The loop never stops early; it only
                        // records that a selected entry was seen.
                        if ((next instanceof ImEmotionManageItem) && ((ImEmotionManageItem) next).isSelected()) {
                            noneFound = false;
                        }
                    } else {
                        noneSelected = noneFound;
                        break;
                    }
                }
            }
            if (noneSelected) {
                imEmotionViewModel.updateValue(imEmotionViewModel.loading, Boolean.FALSE);
            }
        }
        // The count is rebuilt from scratch on every click rather than adjusted by one. For
        // example, with three items of which two are selected, deselecting one leaves loading TRUE
        // and posts 1.
        List<BaseItemData> emotions = imEmotionViewModel.emotionList.getValue();
        if (emotions != null) {
            Iterator<BaseItemData> it = emotions.iterator();
            selectedCount = 0;
            while (it.hasNext()) {
                BaseItemData entry = it.next();
                if ((entry instanceof ImEmotionManageItem) && ((ImEmotionManageItem) entry).isSelected()) {
                    selectedCount++;
                }
            }
        } else {
            // A null list posts a count of 0.
            selectedCount = 0;
        }
        imEmotionViewModel.updateValue(imEmotionViewModel.selectedCount, Integer.valueOf(selectedCount));
    }
}
