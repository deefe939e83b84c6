/*
 * Forwards audio-focus changes to a BaseVoiceChangerViewModel, calling onPrepared for status 1 or
 * 2 and ignoring every other status and the string argument.
 */
package q.y.a.voicechanger.ui;

import app.client.main.AudioFocusManager;

import com.yy.huanju.voicechanger.viewmodel.BaseVoiceChangerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChangerListener implements AudioFocusManager.FocusListener {
    public final BaseVoiceChangerViewModel viewModel;

    public VoiceChangerListener(BaseVoiceChangerViewModel baseVoiceChangerViewModel) {
        this.viewModel = baseVoiceChangerViewModel;
    }

    @Override // app.client.main.AudioFocusManager.FocusListener
    public final void onFocusChanged(int status, String str) {
        BaseVoiceChangerViewModel baseVoiceChangerViewModel = this.viewModel;
        // This fails at once if the listener was built with a null view model.
        Intrinsics.checkNotNullParameter(baseVoiceChangerViewModel, "this$0");
        if (status == 1 || status == 2) {
            baseVoiceChangerViewModel.onPrepared();
        }
    }
}
