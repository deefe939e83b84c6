package com.yy.huanju.livevideo.vc

import kotlinx.coroutines.launch
import q.y.a.k3.publish.PublishStreamAddressViewModel
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 刷新推流地址、推流Key: the answer lands in addressData, a refusal in messageData
 * (RefreshKeyCoroutine).
 */
fun PublishStreamAddressViewModel.refreshKey() {
    scope().launch {
        RefreshKeyCoroutine(this@refreshKey).refreshKey()
    }
}

/**
 * 开始倒计时: countdownData counts 60 down to 0, once a second (RefreshCountDownTick), on the main
 * thread; the subscription is kept so onCleared stops it.
 */
fun PublishStreamAddressViewModel.startRefreshCountDown() {
    val observer = RefreshCountDownObserver(this)
    subscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
        .take(61)
        .map { RefreshCountDownTick(it) }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { observer(it) }
}
