/*
 * Applies a single custom avatar box result to whichever seat the view model's own uid occupies
 * when the result arrives.
 */
package q.y.a.t3.template.source.listener;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.base.BaseJaldeVikChatTemplateViewModel;

import app.jaldevik.helper.JaldeVikManager;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;
import app.avatarbox.loader.AvatarCache;

public final class MySeatAvatarBoxCallback implements AvatarCache.ItemCallback<CustomAvatarBoxInfo> {
    public final BaseJaldeVikChatTemplateViewModel viewModel;

    public MySeatAvatarBoxCallback(BaseJaldeVikChatTemplateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(CustomAvatarBoxInfo result) {
        BaseJaldeVikChatTemplateViewModel baseJaldeVikChatTemplateViewModel = this.viewModel;
        CustomAvatarBoxInfo customAvatarBoxInfo = result;
        Intrinsics.checkNotNullParameter(baseJaldeVikChatTemplateViewModel, "this$0");
        // A null result is ignored, so no seat lookup is made.
        if (customAvatarBoxInfo != null) {
            // The seat is looked up at result time, not at request time, so it reflects where the
            // user sits now.
            int seatNo = JaldeVikManager.getInstance().findSeatNoByUid(baseJaldeVikChatTemplateViewModel.myUid);
            // -1 is treated as no seat, and then no frame is updated. For example, a result while
            // the user sits on seat 3 updates frame 3.
            if (seatNo != -1) {
                baseJaldeVikChatTemplateViewModel.updateSeatFrame(seatNo, customAvatarBoxInfo);
            }
        }
    }
}
