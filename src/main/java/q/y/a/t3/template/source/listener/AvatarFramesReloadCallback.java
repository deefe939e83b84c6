/*
 * Adapts an avatar-cache batch result to the chat template view model: each batch of custom avatar
 * box info is passed whole to updateAvatarFrames, with no filtering by uid.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

public final class AvatarFramesReloadCallback implements AvatarCache.BatchCallback<CustomAvatarBoxInfo> {
    public final BaseJaldeVikChatTemplateViewModel viewModel;

    public AvatarFramesReloadCallback(BaseJaldeVikChatTemplateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray<CustomAvatarBoxInfo> keyedSparseArray) {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = this.viewModel;
        // Throws a NullPointerException if this callback was built with a null view model, before
        // any update runs.
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplateViewModel, "this$0");
        // The batch is forwarded exactly as received, including a null batch; no null check is
        // made here.
        baseJaldeVikChatTemplateViewModel.updateAvatarFrames(keyedSparseArray);
    }
}
