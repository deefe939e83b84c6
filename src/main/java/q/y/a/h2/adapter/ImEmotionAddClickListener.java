/*
 * Click handler for the manage tile. When the network is available it posts TRUE to the view
 * model's toastEvent; when it is not, the click does nothing.
 */
package q.y.a.h2.adapter;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emoji.viewmodel.ImEmotionViewModel;

import app.core.AppState;

import app.net.info.NetworkUtils2;
@Metadata
public final class ImEmotionAddClickListener implements View.OnClickListener {
    public final ImCustomizeEmotionAdapterDelegate adapterDelegate;

    public ImEmotionAddClickListener(ImCustomizeEmotionAdapterDelegate imCustomizeEmotionAdapterDelegate) {
        this.adapterDelegate = imCustomizeEmotionAdapterDelegate;
    }

    public final void onClick(View view) {
        if (NetworkUtils2.isNetworkAvailable(AppState.getContext())) {
            // The view argument is only null-checked; the event itself carries no view data.
            Intrinsics.checkNotNullExpressionValue(view, "it");
            ImEmotionViewModel imEmotionViewModel = this.adapterDelegate.viewModel;
            imEmotionViewModel.postEvent(imEmotionViewModel.toastEvent, Boolean.TRUE);
        }
    }
}
