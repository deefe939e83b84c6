package app.voicechanger.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on a share channel to the view model's event report, using the bound position.
 */
public final class ShareChannelClickListener implements View.OnClickListener {

    public final ShareChannelAdapter adapter;

    public final int position;

    public ShareChannelClickListener(ShareChannelAdapter shareChannelAdapter, int i) {
        this.adapter = shareChannelAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ShareChannelAdapter shareChannelAdapter = this.adapter;
        int i = this.position;
        // The adapter must not be null here.
        Intrinsics.checkNotNullParameter(shareChannelAdapter, "this$0");
        shareChannelAdapter.viewModel.reportEvent(i);
    }
}
