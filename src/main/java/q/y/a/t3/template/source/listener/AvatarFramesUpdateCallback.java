/*
 * Behaves exactly like AvatarFramesReloadCallback: each batch of custom avatar box info goes whole
 * to the view model's updateAvatarFrames.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import q.y.a.sparse.KeyedSparseArray;
import app.avatarbox.loader.AvatarCache;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;

public final class AvatarFramesUpdateCallback implements AvatarCache.BatchCallback<CustomAvatarBoxInfo> {
    public final BaseJaldeVikChatTemplateViewModel viewModel;

    public AvatarFramesUpdateCallback(BaseJaldeVikChatTemplateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBatchResult(KeyedSparseArray<CustomAvatarBoxInfo> keyedSparseArray) {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = this.viewModel;
        // Fails fast with a NullPointerException on a null view model, before the update.
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplateViewModel, "this$0");
        // Forwards the batch unchanged; a null batch is not filtered out at this point.
        baseJaldeVikChatTemplateViewModel.updateAvatarFrames(keyedSparseArray);
    }
}
