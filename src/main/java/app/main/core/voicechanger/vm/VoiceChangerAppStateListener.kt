package app.main.core.voicechanger.vm

import app.main.core.AppStateManager
import com.yy.huanju.voicechanger.viewmodel.BaseVoiceChangerViewModel

/** Cancels the voice changer recording when the app goes to the background. */
class VoiceChangerAppStateListener(private val viewModel: BaseVoiceChangerViewModel) :
    AppStateManager.AppStateListener {

    override fun onAppStateChanged(isForeground: Boolean) {
        if (!isForeground) {
            viewModel.onRecordCancel()
        }
    }
}
