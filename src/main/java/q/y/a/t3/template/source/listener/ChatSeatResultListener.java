/*
 * Takes a batch avatar box result, picks the entry for one uid captured at construction, and
 * applies it to seat frame 0 of the chat template view model.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import app.jaldevik.avatarbox.CustomAvatarBoxInfo;
import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;

public final class ChatSeatResultListener implements AvatarCache.BatchCallback<CustomAvatarBoxInfo> {
    public final BaseJaldeVikChatTemplateViewModel viewModel;
    public final int uid;

    public ChatSeatResultListener(BaseJaldeVikChatTemplateViewModel viewModel, int uid) {
        this.viewModel = viewModel;
        this.uid = uid;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray<CustomAvatarBoxInfo> keyedSparseArray) {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = this.viewModel;
        int uid = this.uid;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplateViewModel, "this$0");
        if (keyedSparseArray != null) {
            // The batch-request flag is cleared only when a batch actually arrived. A null batch
            // leaves both the flag and the seat frame untouched.
            baseJaldeVikChatTemplateViewModel.useBatchAvatarRequest = false;
            // The seat index is fixed at 0. Whatever get returns for the captured uid, including
            // the case where the batch has no entry for it, is passed on as is.
            baseJaldeVikChatTemplateViewModel.updateSeatFrame(0, keyedSparseArray.get(uid));
        }
    }
}
