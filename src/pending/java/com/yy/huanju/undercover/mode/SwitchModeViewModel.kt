package com.yy.huanju.undercover.mode

import undercover.mode.UnderCoverModeBean

/**
 * Publishes the result code, or null when the switch call returns no response, for observers of
 * modeIndexEvent.
 */
suspend fun confirmSwitchMode(viewModel: SwitchModeViewModel, targetMode:UnderCoverModeBean){
    val res = UnderCoverModeFixer.switchModeSuspend(targetMode.mode)
    viewModel.publish(viewModel.modeIndexEvent,
        res?.rescode
    )
}
