/*
 * Builds and publishes the winner list for a lottery result. It fetches contact info for all uids
 * in one batch call, then turns each uid, in order, into a LotteryWinnerBean, and posts the list
 * through winnersData.
 */
package com.yy.huanju.dorviNia.resultdialog.viewmodel

import app.relation.api.ContactInfoRepository
import app.logging.Logger
import q.y.a.o3.i.viewmodel.LotteryWinnersViewModel
import com.yy.huanju.dorviNia.resultdialog.model.LotteryWinnerBean
import app.lifecycle.viewmodel.SafeLiveData
import app.service.ServiceLocator

/**
 * 加载中奖用户数据
 * @param uids List<Int>
 * @param prize String?
 */
suspend fun LotteryWinnersViewModel.loadWinners(uids: List<Int>, prize: String?) {
    Logger.e("LotteryResultViewModel", "loadWinners, uids.size=${uids.size}")
    val winners = mutableListOf<LotteryWinnerBean>()
    // An empty uid list publishes an empty list right away and skips the contact lookup.
    if (uids.isEmpty()) {
        (winnersData as SafeLiveData<List<LotteryWinnerBean>>).value = winners
        return
    }
    val uidArray = uids.toIntArray()
    val infoMap = ServiceLocator.get(ContactInfoRepository::class.java)?.fetchContactInfo(uidArray)
    for (id in uidArray) {
        // If there is no info for a uid, or no repository, the bean still gets added with an empty
        // avatar and name, so the list always has one entry per uid.
        val info = infoMap?.get(id)
        winners.add(LotteryWinnerBean(info?.headIconUrl.orEmpty(), info?.name.orEmpty(), prize.orEmpty()))
    }
    (winnersData as SafeLiveData<List<LotteryWinnerBean>>).value = winners
}
