/*
 * Click listener that moves the selection mark in the background list to the clicked item. It
 * reads the view model's selectedItem, sets the previous item's isSelectedLD to false and the
 * clicked item's to true, then records the clicked item as selectedItem. When selection only
 * changes through this path, at most one flag is true at a time.
 */
package app.chatbackground.click;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.chatbackground.model.ChatBgItemData;
import app.chatbackground.viewmodel.ChatBgViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBgItemClickListener implements View.OnClickListener {
    public final ChatBgItemBinder binder;
    public final ChatBgItemData item;

    public ChatBgItemClickListener(ChatBgItemBinder chatBgItemBinder, ChatBgItemData chatBgItemData) {
        this.binder = chatBgItemBinder;
        this.item = chatBgItemData;
    }

    @Override
    public final void onClick(View view) {
        ChatBgItemBinder chatBgItemBinder = this.binder;
        ChatBgItemData chatBgItemData = this.item;
        Intrinsics.checkNotNullParameter(chatBgItemBinder, "this$0");
        Intrinsics.checkNotNullParameter(chatBgItemData, "$item");
        ChatBgViewModel chatBgViewModel = chatBgItemBinder.viewModel;
        Objects.requireNonNull(chatBgViewModel);
        Intrinsics.checkNotNullParameter(chatBgItemData, "chatBgItemData");
        ChatBgItemData chatBgItemData2 = chatBgViewModel.selectedItem;
        // Items are matched by bgId, not by equals. Clicking the item that is already selected, or
        // any item with the same bgId, changes nothing.
        if (!(chatBgItemData2 != null && chatBgItemData2.bgId == chatBgItemData.bgId)) {
            // On the first click selectedItem is null, so there is no earlier flag to clear.
            if (chatBgItemData2 != null) {
                LiveData<Boolean> selectedLD = chatBgItemData2.isSelectedLD;
                if (selectedLD != null) {
                    chatBgViewModel.setLiveValue(selectedLD, Boolean.FALSE);
                }
            }
            chatBgViewModel.setLiveValue(chatBgItemData.isSelectedLD, Boolean.TRUE);
            chatBgViewModel.selectedItem = chatBgItemData;
        }
    }
}
