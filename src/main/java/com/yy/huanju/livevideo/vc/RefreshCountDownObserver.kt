/*
 * Function object that copies each countdown value it receives into the view model's countdown
 * data.
 */
package com.yy.huanju.livevideo.vc

import q.y.a.k3.publish.PublishStreamAddressViewModel

class RefreshCountDownObserver(private val viewModel: PublishStreamAddressViewModel) : (Long) -> Unit {
    /**
     * 倒计时更新数据
     */
    override fun invoke(it: Long) {
        viewModel.countdownData.value = it
    }
}
