package q.y.a.voicechanger.ui;

import app.StatusNotifier;

import com.yy.huanju.voicechanger.viewmodel.BaseVoiceChangerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChangerListener implements StatusNotifier.StatusListener {
    public final BaseVoiceChangerViewModel viewModel;

    public VoiceChangerListener(BaseVoiceChangerViewModel baseVoiceChangerViewModel) {
        this.viewModel = baseVoiceChangerViewModel;
    }

    @Override // app.StatusNotifier.StatusListener
    public final void onStatusChanged(int i, String str) {
        // The view model is checked for null on every status change, not at construction.
        BaseVoiceChangerViewModel baseVoiceChangerViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(baseVoiceChangerViewModel, "this$0");
        // Only statuses 1 and 2 mark the view model prepared; every other status, whatever the
        // string, is ignored.
        if (i == 1 || i == 2) {
            baseVoiceChangerViewModel.onPrepared();
        }
    }
}
