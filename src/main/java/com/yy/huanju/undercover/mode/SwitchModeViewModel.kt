package com.yy.huanju.undercover.mode

import undercover.mode.UnderCoverModeBean
import undercover.mode.UnderCoverModeViewModel as SwitchModeViewModel
import kotlinx.coroutines.launch

/**
 * Publishes the result code, or null when the switch call returns no response, for observers of
 * modeIndexEvent.
 */
suspend fun confirmSwitchMode(viewModel: SwitchModeViewModel, targetMode:UnderCoverModeBean){
    val res = UnderCoverModeFixer.switchModeSuspend(targetMode.mode)
    viewModel.publish(viewModel.publishEvent,
        res?.rescode
    )
}

/** The dialog's confirm button: switches to the selected mode; nothing happens while none is selected. */
fun SwitchModeViewModel.confirmSwitchMode() {
    val targetMode = selectedMode.value ?: return
    scope.launch { confirmSwitchMode(this@confirmSwitchMode, targetMode) }
}
