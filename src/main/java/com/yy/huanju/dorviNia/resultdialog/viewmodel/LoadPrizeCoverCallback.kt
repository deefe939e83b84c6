package com.yy.huanju.dorviNia.resultdialog.viewmodel

import q.y.a.o3.i.viewmodel.LotteryWinnersViewModel
import app.lottery.repository.DorviNiaRepository
import app.service.ServiceLocator

/**
 * 回调
 * @property viewModel LotteryWinnersViewModel
 */
class LoadPrizeCoverCallback(private val viewModel: LotteryWinnersViewModel) : (String) -> Unit {
    /**
     * Every cover string passed in is forwarded unchanged into messageData, so observers of
     * messageData receive the prize cover.
     */
    override fun invoke(cover: String) {
        viewModel.messageData.value = cover
    }
}

/** Asks the lottery repository for the prize cover; it arrives in messageData. */
fun LotteryWinnersViewModel.loadPrizeCover(prizeType: Byte, prizeId: Long) {
    ServiceLocator.get(DorviNiaRepository::class.java)?.getPrizeCover(prizeType, prizeId, true, LoadPrizeCoverCallback(this))
}
