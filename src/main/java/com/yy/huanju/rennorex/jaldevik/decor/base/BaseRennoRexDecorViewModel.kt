/*
 * Base view model for this game's mic-seat decors. It listens for game data through
 * RennoRexDataListener. It offers a shared visibility LiveData and a check for whether this seat
 * takes part. It also gives the latest game info from a service-located player, and the seat's
 * current uid.
 */
package com.yy.huanju.rennorex.jaldevik.decor.base

import androidx.lifecycle.MutableLiveData
import rennorex.model.RennoRexPlayer
import rennorex.listener.RennoRexDataListener
import q.y.a.rennorex.proto.HelloRennoRexInfo
import com.yy.huanju.jaldevik.template.decorate.BaseRippleViewModel
import app.service.ServiceLocator

/**
 * 抢唱麦位小组件ViewModel基类
 */
abstract class BaseRennoRexDecorViewModel: BaseRippleViewModel(), RennoRexDataListener {
    open val TAG = "BaseRennoRexDecorViewModel"

    /**
     * The lookup runs on first use and throws IllegalStateException if no RennoRexPlayer is
     * registered.
     */
    private val rennoRexApi by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLocator.get(RennoRexPlayer::class.java) ?: throw IllegalStateException("fatal! cannot get RennoRexPlayer instance!")
    }

    /**
     * 小组件是否展示
     */
    val isDecorVisibleLD = MutableLiveData<Boolean>()

    /**
     * 判断该麦位是否属于抢唱信息中的麦位(主持麦位按1000计)
     * @param rennoRexInfo 抢唱信息
     * @return true表示该麦位在抢唱信息中
     */
    fun confirmGamer(rennoRexInfo: HelloRennoRexInfo): Boolean {
        val micIndex = micIndex
        // Seat 0 matches key 1000 and seat 3 matches key 3. Empty micInfos gives false.
        return rennoRexInfo.micInfos.any { it.key == if (micIndex == 0) 1000 else micIndex }
    }

    val latestRennoRexInfo: HelloRennoRexInfo get() = rennoRexApi.singInfo

    /**
     * Falls back to 0 when there is no current seat data.
     */
    val micUid: Int get() = currentJaldeVikData?.getUid()?:0

    /**
     * Does nothing by default; subclasses override it to react to game data.
     */
    override fun onRennoRexDataNotify(rennoRexInfo: HelloRennoRexInfo) {}
}
