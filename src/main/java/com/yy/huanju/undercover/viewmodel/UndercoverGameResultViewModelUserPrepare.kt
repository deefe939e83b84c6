/*
 * Fetches the vote count for the current room and the given prepare op through the data source
 * from ServiceLocator. For op 0 it reports a stat event and then emits the data into the view
 * model's countDownData.
 */
package com.yy.huanju.undercover.viewmodel

import app.dorvotor.match.DorvoTorStatReport
import app.room.session.RoomSessionManager
import app.jaldevik.session.SessionState
import app.undercover.listener.UndercoverDataSource
import app.service.ServiceLocator

/**
 * 提交准备操作，prepareOp 为 0 时上报统计并更新结果
 */

internal suspend fun userPrepare(prepareOp: Int, viewModel: UndercoverGameResultViewModel) {
    val data = ServiceLocator.get(UndercoverDataSource::class.java)
        ?.fetchVoteCount(
            RoomSessionManager.getInstance().getRoomId(),
            prepareOp
        )
    // A missing data source or a null result ends the call here, so nothing is reported or
    // emitted.
    data ?: return

    if (prepareOp == 0) {
        val report = DorvoTorStatReport(70, null)
        report.roomId = RoomSessionManager.getInstance().getRoomId()
        // The seat count from SessionState is sent in the report's undercoverMode field.
        report.undercoverMode = SessionState.getSeatCount()
        report.report()
        viewModel.emit(viewModel.countDownData, data)
    }
}
