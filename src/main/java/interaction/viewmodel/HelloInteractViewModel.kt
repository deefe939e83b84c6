package interaction.viewmodel

import app.helper.getRoomInteractWelcomeTip
import app.pref.Preferences
import app.room.session.RoomSessionManager
import com.yy.huanju.interaction.service.InteractionRepository
import com.yy.huanju.interaction.service.fetchInteractionData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs the welcome tip pull in the model's scope; HelloInteractViewModel.pullInteractionWelcomeTip calls it. */
fun launchWelcomeTipPull(model: HelloInteractViewModel) {
    model.scope.launch { model.pullWelcomeTip() }
}

/** Pulls the room's interaction list in the model's scope; HelloInteractViewModel's constructor calls it. */
fun launchInteractionPull(model: HelloInteractViewModel) {
    model.scope.launch { fetchInteractionData() }
}

    /**
     * 互动引导气泡拉取
     */
    private suspend fun HelloInteractViewModel.pullWelcomeTip() {
        // Waits four seconds before pulling the tip; if the coroutine is cancelled during the
        // wait, nothing is requested.
        delay(4000)

        if (!InteractionRepository.isInteractionAvailable()) {
            return
        }

        val roomId = RoomSessionManager.getInstance().currentRoomId
        val result = getRoomInteractWelcomeTip(roomId)
        // A null result or any non-zero resCode leaves the preference and the event untouched.
        if (result != null && result.resCode == 0) {
            // Only nextGet equal to 1 stores true; any other value stores false.
            Preferences.sessionPrefs.pullInteractionWelcomeTip.set(result.nextGet == 1)
            publish(welcomeTipEvent, result)
        }
    }
