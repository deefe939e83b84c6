/*
 * Keeps the car listener registry and the last purchased car list, and sends car requests through
 * two routes. Buying, state queries, purchase checks and the purchased list go through the gift
 * manager. Activity status and the activity car list go out as protocol requests. Listeners added
 * by bindLifecycle sit in one concurrent queue until their ListenerCanceller is cancelled, and
 * each reply picks one listener subtype through filterListeners. dismissDialog sends carVersion
 * and, on success, replaces carVersion and carList, which a later 201 failure replays.
 */
package com.yy.huanju.syvinex.car.model

import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import androidx.lifecycle.Lifecycle
import com.draravik.syvinex.base.SyviNexActivity
import com.yy.huanju.syvinex.car.view.CarBoardOnLineFragment
import com.yy.huanju.kotlinex.ensureSendCoroutine
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.statistics.ProtocolResDataStatReport
import com.yy.huanju.util.HelloToast
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.sdk.module.gift.CBPurchasedCarInfoV3
import app.gift.ui.GiftPushCallbackStub
import app.config.uidcache.ConfigUidCache
import app.car.listener.CarActivityPresenter
import app.car.listener.CarBaseListener
import app.car.listener.CarEventListener
import app.car.listener.CarListListener
import app.car.listener.CarRefreshListener
import app.car.listener.CarStorage
import app.car.listener.model.CarActivityResult
import app.car.preload.PreloadCarRunnable
import app.car.proto.GetActivityCarDetailRes
import app.car.proto.GetActivityCarListReq
import app.car.proto.GetActivityCarListRes
import app.car.proto.GetCarActivityStatusReq
import app.logging.Logger
import app.callbacks.GiftCallbackHandler
import app.callbacks.MainThreadDispatcher
import app.callbacks.RennoRexUtils
import app.download2.ServerTimeUtils
import app.login.YYGlobals
import app.gift.ranking.GiftManager2 as IGiftManager
import dora.voice.changer.R
import app.lifecycle.binding.Cancellable
import app.lifecycle.binding.bindLifecycle as addObserverSafely
import app.ipc.client.ProtoSourceHelper
import app.service.ServiceLocator
import java.util.concurrent.ConcurrentLinkedQueue
import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType
import sg.bigo.svcapi.RequestUICallback

class CarManager : CarActivityPresenter {

    /**
     * Sent with the next purchased-list request and replaced by the contents of each non-null
     * reply.
     */
    var carVersion: String = ""

    /**
     * Last purchased cars received. It is replayed to CarListListener when the list request fails
     * with 201.
     */
    var carList = listOf<CBPurchasedCarInfoV3>()

    /**
     * A concurrent queue lets replies iterate while listeners are added or removed. Duplicates are
     * not checked, so a listener bound twice is notified twice.
     */
    val listeners = ConcurrentLinkedQueue<CarBaseListener>()

    override fun showPurchaseDialog(activity: Activity, requestCode: Int) {
        val bundle = Bundle()
        // The request code reaches the started activity under key_req_code.
        bundle.putInt("key_req_code", requestCode)
        SyviNexActivity.startActivity(activity, bundle)
    }

    override fun sendBuyRequest(
            carId: Int,
            cirType: Int,
            duration: Int,
            couponid: Int,
            callback: ((Int) -> Unit)?,
    ) {
        val uid = ConfigUidCache.getInstance().uid
        // A nonzero carId is sent as the target uid, and 0 falls back to the current user's uid.
        val targetUid = if (carId != 0) carId else uid
        val buyCallback = BuyCarCallback(
                uid = uid,
                manager = this,
                callback = callback,
                carId = carId
        )
        // The same BuyCarCallback gets replies through GiftCallbackHandler and failure code 9 from
        // withGiftManager.
        withGiftManager(buyCallback) { buyCar(targetUid, cirType, duration, couponid, GiftCallbackHandler(buyCallback)) }
    }

    override fun queryCarState(uid: Int, callback: ((Int) -> Unit)?) {
        val stub = object : GiftPushCallbackStub() {
            override fun onStart(result: Int) {
                // Only 200 reloads the current user's car status through showCar and resets
                // CarEventListener pages. Every code is forwarded to the callback afterwards.
                if (result == 200) {
                    HelloToast.showResToastDelayedDefault(R.string.bz8, 1)
                    showCar(ConfigUidCache.getInstance().uid)
                    listeners.filterListeners<CarEventListener>().forEach {
                        it.onCarPageReset()
                    }
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.bz7, 1)
                }
                callback?.invoke(result)
            }

            override fun onFailure(errorCode: Int) {
                HelloToast.showResToastDelayedDefault(R.string.bz7, 1)
                callback?.invoke(errorCode)
            }
        }

        withGiftManager(stub) { queryShiningStatus(uid, GiftCallbackHandler(stub)) }
    }

    override fun queryPurchaseState(reqId: Int, callback: ((Int) -> Unit)?) {
        // The stub is built first so that withGiftManager reports failures to the same object
        // passed to checkPurchaseResult. Inside also, the name callback refers to the stub, not
        // the parameter.
        object : GiftPushCallbackStub() {
            override fun onProgress(result: Int, reqId: Int, data: String?) {
                // Success here arrives through onProgress. It refreshes through showCar with
                // RennoRexUtils.getMyUid() and then calls every CarRefreshListener.
                if (result == 200) {
                    HelloToast.showResToastDelayedDefault(R.string.bza, 0)
                    showCar(RennoRexUtils.getMyUid())
                    listeners.filterListeners<CarRefreshListener>().forEach {
                        it.onCarPageRefresh()
                    }
                } else {
                    HelloToast.showResToastDelayedDefault(R.string.bz_, 1)
                }
                callback?.invoke(result)
            }

            override fun onFailure(errorCode: Int) {
                callback?.invoke(errorCode)
                HelloToast.showResToastDelayedDefault(R.string.bz_, 1)
            }
        }.also { callback ->
            withGiftManager(callback) { checkPurchaseResult(reqId, GiftCallbackHandler(callback)) }
        }
    }

    override fun startCarPreview(activity: Activity) {
        SyviNexActivity.startActivity(activity)
    }

    override fun showCar(uid: Int) {
        // The uid goes into activityId, and each CarListListener receives the reply tagged with
        // that same uid.
        ProtoSourceHelper.getInstance().send(GetCarActivityStatusReq().apply {
            this.activityId = uid
        }, object : RequestUICallback<GetActivityCarDetailRes>() {
            override fun onUIResponse(data: GetActivityCarDetailRes?) {
                val list = data?.carList
                listeners.filterListeners<CarListListener>().forEach {
                    it.onGetGarageCarList(uid, list ?: listOf(), data?.timestamp ?: 0L)
                }
            }

            // A timeout is reported in the same shape as a null reply: an empty list with
            // timestamp 0.
            override fun onUITimeout() {
                listeners.filterListeners<CarListListener>().forEach {
                    it.onGetGarageCarList(uid, listOf(), 0L)
                }
            }
        })
    }

    override suspend fun getCarActivityResult(reqSource: Int, type: Int): CarActivityResult {
        // reqSource is sent as the page and type as the page size.
        val res: GetActivityCarListRes? = ProtoSourceHelper.getInstance().ensureSendCoroutine(GetActivityCarListReq().apply {
            page = reqSource
            pageSize = type
        })

        // Only page 0 is reported to stats. A missing response reports size 0 and code -1, for
        // example (0, -1), while the method still returns an empty result with 408.
        if (reqSource == 0) {
            ProtocolResDataStatReport.CAR_BOARD_ONLINE_RARE_ACTIVITY_CAR_LIST.StatParams(
                    res?.carList?.size ?: 0,
                    res?.resCode ?: -1
            ).report()
        }

        Logger.info(TAG, res.toString())
        // A null response becomes an empty list with code 408; otherwise the list and resCode are
        // passed on as received.
        return res?.let { csc ->
            CarActivityResult(csc.carList, csc.resCode)
        } ?: CarActivityResult(listOf(), 408)
    }

    /** Drops every registered car listener. */
    override fun release() {
        listeners.clear()
    }

    /** Asks the purchase state of carId; the result reaches the refresh listeners. */
    override fun checkPurchase(carId: Int) {
        queryPurchaseState(carId, null)
    }

    override fun dismissDialog() {
        // Read before the request, so the request carries the version from the last successful
        // reply.
        val version = carVersion
        object : GiftPushCallbackStub() {
            override fun onPurchasedCars(uid: Int, contents: String, expireDuration: Int, activityContent: String?, carInfos: Array<CBPurchasedCarInfoV3>?) {
                ProtocolResDataStatReport.CAR_BOARD_ONLINE_LIST.StatParams(
                        carInfos?.size ?: 0,
                        uid
                ).report()
                // A null array sends listeners an empty list but leaves carVersion and carList
                // untouched.
                if (carInfos == null) {
                    listeners.filterListeners<CarListListener>().forEach {
                        it.onCBPurchasedCarList(listOf())
                    }
                    return
                }
                // expireDuration is taken as seconds and widened to Long before multiplying, so
                // 1700000000 becomes 1700000000000 without Int overflow.
                ServerTimeUtils.setServerTime(expireDuration.toLong() * 1000)
                carVersion = contents
                carList = carInfos.toList()
                // Each car is stored by carId in CarStorage when that service is registered.
                carList.forEach {
                    ServiceLocator.get(CarStorage::class.java)?.setCarInfo(it.carId, it)
                }
                WalletManager.Holder.instance.pullMoneyInfos(true)
                listeners.filterListeners<CarListListener>().forEach {
                    it.onCBPurchasedCarList(carList)
                }
                // After the listeners are notified, each car gets its own IO task running
                // PreloadCarRunnable.
                carList.forEach {
                    val executors = AppExecutors.getInstance()
                    executors.execute(TaskType.IO, AppExecutors.RunnableTask(executors, PreloadCarRunnable(it, this@CarManager)), null, null)
                }
            }

            override fun onFailure(reason: Int) {
                when (reason) {
                    // 201 replays the cached carList. Any other reason records a zero-size stat
                    // with the reason and sends an empty list.
                    201 -> {
                        Logger.info(TAG, "listener: ${listeners.filterListeners<CarListListener>()}")
                        listeners.filterListeners<CarListListener>().forEach {
                            it.onCBPurchasedCarList(carList)
                        }
                    }
                    else -> {
                        ProtocolResDataStatReport.CAR_BOARD_ONLINE_LIST.StatParams(
                                0,
                                reason
                        ).report()
                        listeners.filterListeners<CarListListener>().forEach {
                            it.onCBPurchasedCarList(listOf())
                        }
                    }
                }
            }
        }.also { callback ->
            val visitorModule = "getCBPurchasedCarList"
            // When the visitor module getCBPurchasedCarList is enabled, no request is sent and no
            // listener is notified.
            if (!VisitorStateManager.isEnabled(visitorModule)) {
                withGiftManager(callback) { getCbPurchasedCarList(version, GiftCallbackHandler(callback)) }
            }
        }
    }

    /**
     * Returns the simple class name of CarBoardOnLineFragment.
     */
    override fun getCarName(): String = CarBoardOnLineFragment::class.java.simpleName

    override fun bindLifecycle(lifecycle: Lifecycle, carListener: CarBaseListener?) {
        // A null listener is ignored. Otherwise it is queued, and a ListenerCanceller bound to the
        // lifecycle removes it again through cancel.
        carListener?.also {
            listeners.add(it)
            ListenerCanceller(it).addObserverSafely(lifecycle)
        }
    }

    // Runs the request on the gift manager; failure code 9 goes to the callback when the manager is missing or the call fails.
    private inline fun withGiftManager(callback: GiftPushCallbackStub, request: IGiftManager.() -> Unit) {
        val manager = YYGlobals.getGiftManager()
        if (manager == null) {
            Logger.warn("GiftLet", "mgr is null ")
            MainThreadDispatcher.notifyFailure(callback, 9)
        } else {
            try {
                // Only RemoteException is caught, and any other exception from the request reaches
                // the caller.
                manager.request()
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.notifyFailure(callback, 9)
            }
        }
    }

    /**
     * Inner so that cancel can remove its one listener from this manager's queue.
     */
    inner class ListenerCanceller(val carListener: CarBaseListener) : Cancellable {
        override fun cancel() {
            Logger.info(TAG, "removeCarListener: $carListener")
            carListener?.also {
                listeners.remove(it)
            }
        }
    }

    companion object {
        /**
         * SvgaParseErrorLogger also logs under this tag.
         */
        internal const val TAG = "CarManager"

        // Registered listeners that are of type T.
        internal inline fun <reified T> ConcurrentLinkedQueue<CarBaseListener>.filterListeners() =
            filter { it is T }.map { it as T }
    }
}
