/*
 * Caches purchased car details by car id and fills misses from the server. The fetchRemote and
 * fetchBatchRemote overrides both send a CarByIdReq through requestCarsById. That request turns a
 * timeout or a non-200 code into an empty list, so callers get null or their array back unchanged.
 */
package com.yy.huanju.syvinex.car.model

import app.ipc.client.ProtoSourceHelper
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import app.avatarbox.loader.AvatarCache
import app.car.listener.CarStorage
import app.logging.Logger
import q.y.a.sparse.KeyedSparseArray
import app.gift.pcs.CarByIdAck
import app.gift.pcs.CarByIdReq
import sg.bigo.svcapi.RequestUICallback

class CarInfoUtil() : AvatarCache<CBPurchasedCarInfoV3>(), CarStorage {
    init {
        // 60 * 3 minutes gives cached cars a three-hour expiry.
        setExpireMinutes(60 * 3)
    }

    /**
     * Reads only the cache, never the network, so an id that is not stored yields null.
     */
    override fun getCarInfo(carId: Int): CBPurchasedCarInfoV3? = cache.get(carId)

    override fun setCarInfo(carId: Int, carInfoV3: CBPurchasedCarInfoV3) {
        this.put(carId, carInfoV3)
    }

    override fun loadCarInfos(
        carIds: MutableList<Int>,
        isLocalOnly: Boolean,
        callback: BatchCallback<CBPurchasedCarInfoV3>
    ) {
        val typeIds = carIds.toIntArray()
        if (isLocalOnly) {
            failBatch(typeIds, callback)
        } else {
            fetchBatch(typeIds, callback)
        }
    }

    override fun fetchRemote(
        typeId: Int,
        callBack: ItemCallback<CBPurchasedCarInfoV3>?
    ): Boolean {
        // Returns true at once and delivers the result later through the callback. The result is
        // null when no car comes back. Unlike the batch path, the car is not stored in the cache
        // here.
        requestCarsById(listOf(typeId)) { carList ->
            callBack?.onResult(carList.firstOrNull())
        }
        return true
    }

    override fun fetchBatchRemote(
        typeIds: IntArray?,
        inCacheInfos: KeyedSparseArray<CBPurchasedCarInfoV3>?,
        callBack: BatchCallback<CBPurchasedCarInfoV3>?
    ): Boolean {
        // With no ids there is nothing to request, so the caller gets back the array it passed in.
        if (typeIds == null) {
            callBack?.onBatchResult(inCacheInfos)
            return true
        }

        Logger.e("CarInfoUtil", "getInfosFromNet, uids: $typeIds")
        requestCarsById(typeIds.toList()) { carList ->
            carList.forEach { mallCarInfo ->
                inCacheInfos?.put(mallCarInfo.carId, mallCarInfo)
                // Each returned car goes into both the caller's array and the cache.
                put(mallCarInfo.carId, mallCarInfo)
            }
            callBack?.onBatchResult(inCacheInfos)
        }
        return true
    }

    private fun requestCarsById(
        uids: List<Int>,
        callback: (List<CBPurchasedCarInfoV3>) -> Unit
    ) {
        val req = CarByIdReq()
        req.appId = 18
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId
        req.typeIds = uids

        ProtoSourceHelper.getInstance()
            .send(req, object : RequestUICallback<CarByIdAck>() {

                override fun onUITimeout() {
                    Logger.e("CarInfoUtil", "get car by id tiem out.")
                    callback.invoke(emptyList())
                }

                override fun onUIResponse(getCarByIdAck: CarByIdAck) {
                    Logger.e("CarInfoUtil", "get car by id ack: $getCarByIdAck")
                    // Only resCode 200 yields cars, taken from the values of the ack's cars map.
                    if (getCarByIdAck.resCode == 200) {
                        callback.invoke(getCarByIdAck.cars.values.toList())
                    } else {
                        callback.invoke(emptyList())
                    }
                }
            }
            )
    }
}
