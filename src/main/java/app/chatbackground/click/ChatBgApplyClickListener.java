/*
 * Click listener that captures a binder and one list item when it is created. On click it posts
 * that item through the binder's view model as a selectBgEvent, so observers of that event receive
 * the exact item that was tapped.
 */
package app.chatbackground.click;

import android.view.View;

import app.chatbackground.model.ChatBgItemData;
import app.chatbackground.viewmodel.ChatBgViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChatBgApplyClickListener implements View.OnClickListener {
    public final ChatBgItemBinder binder;
    public final ChatBgItemData item;

    public ChatBgApplyClickListener(ChatBgItemBinder chatBgItemBinder, ChatBgItemData chatBgItemData) {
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
        // Throws NullPointerException when the binder has no view model, so no event is posted in
        // that case.
        Objects.requireNonNull(chatBgViewModel);
        Intrinsics.checkNotNullParameter(chatBgItemData, "chatBgItemData");
        chatBgViewModel.postEvent(chatBgViewModel.selectBgEvent, chatBgItemData);
    }
}
