/*
 * On each config update, fetches the activity configs for id 133 from the
 * CommonActivityConfigManager singleton and stores the list in the view model's activity-config
 * LiveData through updateValue.
 */
package q.y.a.voicechanger.ui;

import app.config3.CommonActivityConfigManager;

import com.yy.huanju.voicechanger.viewmodel.VoiceChangerViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VoiceChangerRefreshCallback implements CommonActivityConfigManager.ConfigUpdateListener {
    public final VoiceChangerViewModel viewModel;

    public VoiceChangerRefreshCallback(VoiceChangerViewModel voiceChangerViewModel) {
        this.viewModel = voiceChangerViewModel;
    }

    @Override // app.config3.CommonActivityConfigManager.ConfigUpdateListener
    public final void onConfigUpdated() {
        VoiceChangerViewModel voiceChangerViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(voiceChangerViewModel, "this$0");
        // The list is fetched anew on each callback and replaces the previous value whole.
        List list = CommonActivityConfigManager.getInstance().getActivityConfigs(133);
        voiceChangerViewModel.updateValue(voiceChangerViewModel.getActivityConfigData(), list);
    }
}
