/*
 * Coordinates avatar frame requests to the avatar box service and fans the results out to
 * registered listeners. The three list queries (setEnabledState, updateState, isReady) each guard
 * themselves with a loading flag and start a 25-second timer before calling the service. Every
 * service call passes a callback wrapped in AvatarFrameCallbackAdapter. When the service is
 * missing or throws RemoteException, code 9 is posted to that same callback on the main thread
 * instead. Listeners sit in one shared concurrent queue, leave it when their lifecycle handle is
 * cancelled, and are picked by interface type when results arrive, while the nested callbacks turn
 * purchase and use replies into toasts.
 */
package app.avatarbox.task

import android.app.Activity
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.avatar.AvatarResultAdapter
import app.avatarbox.listener.AvatarBoxView
import app.avatarbox.listener.AvatarListener
import app.avatarbox.listener.AvatarOpListener
import app.avatarbox.listener.MyAvatarListListener
import app.avatarbox.listener.PurchasableAvatarListener
import app.callbacks.AvatarFrameCallbackAdapter
import app.callbacks.MainThreadDispatcher
import app.callbacks.RennoRexUtils
import app.config.uidcache.ConfigUidCache
import app.download2.ServerTimeUtils
import app.lifecycle.binding.Cancellable
import app.lifecycle.binding.bindLifecycle as bindTo
import app.logging.Logger
import app.login.YYGlobals
import app.login.dispatch.ProtoHelper
import app.jaldevik.helper.JaldeVikManager
import app.pref.Preferences
import app.room.entity.RoomEntity
import app.room.session.RoomSessionManager
import com.draravik.syvinex.base.SyviNexActivity
import com.yy.huanju.commonModel.cache.BatchCustomAvatarBoxUtil
import com.yy.huanju.syvinex.avatar.view.AvatarBoxOpEvent
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.visitor.VisitorStateManager
import com.yy.sdk.module.avatarbox.AvatarFrameInfo
import com.yy.sdk.module.avatarbox.MallAvatarFrameST
import dora.voice.changer.R
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

class AvatarManager : AvatarBoxView {
    /**
     * Last version handed to updateVersion; it is set even when that version matches the stored
     * preference.
     */
    private var cachedVersion: Int? = null
    /**
     * Page index for updateState: reset to 0 on refresh, otherwise advanced by one before each
     * request.
     */
    private var pageNo = 0
    /**
     * Set when setEnabledState starts a request and cleared by either of its result callbacks, so
     * a second call while one is pending returns at once.
     */
    @JvmField
    var isLoadingPurchasable = false
    /**
     * Guards updateState; while true, updateState logs and returns false without sending a
     * request.
     */
    @JvmField
    var isLoadingAvatars = false
    /**
     * Guards isReady; set before pulling the user's own frame list and cleared in both pull
     * callbacks.
     */
    @JvmField
    var isLoadingMyAvatars = false

    @JvmField
    val avatarFrames = ArrayList<MallAvatarFrameST>()
    @JvmField
    val listeners = ConcurrentLinkedQueue<AvatarListener>()

    override fun bindLifecycle(
        lifecycle: Lifecycle,
        listener: AvatarListener,
    ) {
        // The listener is added to the shared queue first; the ListenerHandle bound to the
        // lifecycle removes this same instance when cancelled.
        listeners.add(listener)
        ListenerHandle(listener).bindTo(lifecycle)
    }

    override fun setEnabledState(refresh: Boolean) {
        // Returns without querying when the visitor switch for this key is on.
        if (VisitorStateManager.isEnabled("pullABPurchasableVersion")) {
            return
        }
        if (isLoadingPurchasable) {
            return
        }
        isLoadingPurchasable = true

        // The timer runs ResetPurchasableLoadingTask unless a result arrives first; both callbacks
        // dispose it.
        val d = io.reactivex.Completable.timer(25L, TimeUnit.SECONDS).subscribe(ResetPurchasableLoadingTask(this))
        val cb =
            object : AvatarResultAdapter() {
                override fun onResult(
                    result: Int,
                    version: Int,
                ) {
                    isLoadingPurchasable = false
                    d.dispose()
                    // On result 200 the version is stored and, when refresh is true, the first
                    // page is requested through updateState(true); any other result only notifies
                    // purchasable listeners with an empty list, and only when refresh is true.
                    if (200 == result) {
                        updateVersion(version)
                        if (refresh) {
                            updateState(true)
                        }
                    } else if (refresh) {
                        notifyPurchasableList(this@AvatarManager)
                    }
                }

                override fun onResultCode(resCode: Int) {
                    isLoadingPurchasable = false
                    d.dispose()
                    if (refresh) {
                        notifyPurchasableList(this@AvatarManager)
                    }
                }
            }

        val manager = YYGlobals.getAvatarBoxService()
        if (manager == null) {
            Logger.warn("GiftLet", "mgr is null")
            // Without the service, the callback gets code 9 on the main thread, the same path as a
            // RemoteException, so the flag and timer are still handled by the callback.
            MainThreadDispatcher.postCode(cb, 9)
        } else {
            try {
                manager.queryMallFrames(AvatarFrameCallbackAdapter(cb))
            } catch (e: android.os.RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.postCode(cb, 9)
            }
        }
    }

    /**
     * Returns false only when a request is already running; otherwise it returns true even if the
     * service is missing, because failures are reported through the callback.
     */
    override fun updateState(refresh: Boolean): Boolean {
        if (isLoadingAvatars) {
            Logger.warn("AvatarManager", "ignore pullABPurchasableAvatarList")
            return false
        }

        isLoadingAvatars = true
        // Example: after pages 0 and 1, a non-refresh call asks for page 2 and a refresh call asks
        // for page 0.
        if (refresh) {
            pageNo = 0
        } else {
            pageNo++
        }
        // The page is copied so the timeout task and AvatarListCallback keep the number that was
        // requested, even if pageNo changes later.
        val page = pageNo
        val d = io.reactivex.Completable.timer(25L, TimeUnit.SECONDS).subscribe(ResetFlagTask(this, page))
        val callback = AvatarListCallback(this, d, page)
        val manager = YYGlobals.getAvatarBoxService()
        if (manager == null) {
            Logger.warn("GiftLet", "mgr is null")
            MainThreadDispatcher.postCode(callback, 9)
        } else {
            try {
                manager.queryUsingFrame(AvatarFrameCallbackAdapter(callback), page)
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.postCode(callback, 9)
            }
        }

        return true
    }

    override fun attachActivity(activity: Activity) {
        val bundle = Bundle()
        bundle.putInt("key_activity_type", 1)
        bundle.putInt("key_tab_index", 1)
        SyviNexActivity.startActivity(activity, bundle)
    }

    /**
     * Returns true when a pull is running or has just been started, and false only when
     * RennoRexUtils.myUid() is 0, in which case nothing is requested.
     */
    override fun isReady(): Boolean {
        if (isLoadingMyAvatars) return true

        if (RennoRexUtils.myUid() != 0) {
            isLoadingMyAvatars = true
            val d =
                io.reactivex.Completable.timer(
                    25L,
                    TimeUnit.SECONDS,
                ).subscribe(
                    ResetMyAvatarsLoadingTask(this),
                )
            ProtoHelper.pullAvatarList(false, false, 0L, object : AvatarResultAdapter() {
                override fun onAvatarFrames(
                    result: Int,
                    serverTime: Int,
                    frames: List<AvatarFrameInfo>?,
                ) {
                    "pullMyAvatarList success, size: ${frames?.size}"
                    isLoadingMyAvatars = false
                    d.dispose()
                    // Listeners receive the frames whatever the result; only result 200 updates
                    // the server time, multiplied by 1000 (1700 becomes 1700000).
                    if (200 == result) {
                        ServerTimeUtils.setServerTime(serverTime.toLong() * 1000)
                    }
                    listeners.filterListeners(MyAvatarListListener::class.java).forEach {
                        it.onGetMyAvatarList(frames)
                    }
                }

                // On an error code, listeners get null in place of a list.
                override fun onResultCode(resCode: Int) {
                    isLoadingMyAvatars = false
                    d.dispose()
                    listeners.filterListeners(MyAvatarListListener::class.java).forEach {
                        it.onGetMyAvatarList(null)
                    }
                }
            })
            return true
        }

        return false
    }

    override fun requestBuy(
        frameId: Int,
        use: Boolean,
        callback: ((Int) -> Unit)?,
    ) {
        var r: RoomEntity? = RoomSessionManager.getInstance().getCurrentRoom()

        // The room id is sent only when a room is active and the current user is on a seat, and
        // only when use is true; a call with use false always sends 0.
        val roomId =
            if (r != null && JaldeVikManager.getInstance().isUidOnSeat(RennoRexUtils.myUid())) {
                r.roomId
            } else {
                0L
            }
        // ResultCallback gets use as its showToast flag, so error-code toasts appear only for use
        // requests.
        val callbackAdapter =
            ResultCallback(
                callback,
                use,
            )
        val manager = YYGlobals.getAvatarBoxService()
        if (manager == null) {
            Logger.warn("GiftLet", "mgr is null")
            MainThreadDispatcher.postCode(callbackAdapter, 9)
        } else {
            try {
                manager.setAvatarFrame(
                    frameId,
                    use,
                    if (use) roomId else 0L,
                    AvatarFrameCallbackAdapter(
                        callbackAdapter,
                    ),
                )
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.postCode(callbackAdapter, 9)
            }
        }
    }

    override fun requestUse(
        toUid: Int,
        frameId: Int,
        type: Byte,
        callback: ((Int) -> Unit)?,
    ) {
        val ownUid = ConfigUidCache.getInstance().uid
        // a zero target means the current user
        val callerUid = if (toUid != 0) toUid else ownUid
        // The service is queried for callerUid, but BuyCallback keeps the raw toUid, so a call
        // with toUid 0 notifies AvatarOpListeners with 0.
        val buyCallback =
            BuyCallback(
                ownUid,
                this,
                type,
                callback,
                toUid,
            )
        val manager = YYGlobals.getAvatarBoxService()
        if (manager == null) {
            Logger.warn("GiftLet", "mgr is null")
            MainThreadDispatcher.postCode(buyCallback, 9)
        } else {
            try {
                manager.queryFrameList(
                    callerUid,
                    frameId,
                    AvatarFrameCallbackAdapter(
                        buyCallback,
                    ),
                )
            } catch (e: RemoteException) {
                e.printStackTrace()
                MainThreadDispatcher.postCode(buyCallback, 9)
            }
        }
    }

    /**
     * Builds a new list of the listeners that are instances of clazz; the cast cannot fail after
     * the isInstance filter, and walking the concurrent queue tolerates adds and removes during
     * the walk.
     */
    fun <T : AvatarListener> ConcurrentLinkedQueue<AvatarListener>.filterListeners(clazz: Class<T>): List<T> =
        filter { clazz.isInstance(it) }
            .map { it as T }

    /**
     * Stores the version in memory and in preferences; the "new" flag is only ever set here, never
     * cleared.
     */
    fun updateVersion(version: Int) {
        cachedVersion = version
        val oldVersion = Preferences.appStatus.moreFunctionAvatarBoxVersion.get()
        // An equal version leaves the preferences untouched.
        if (oldVersion == version) return
        Preferences.appStatus.moreFunctionAvatarBoxVersion.set(version)
        // versions are compared as unsigned values
        if (version.toUInt() > oldVersion.toUInt()) {
            // Example: old 5 and new -1 gives 4294967295 > 5, so the flag is set; old -1 and new 5
            // stores 5 without setting it.
            Preferences.appStatus.moreFunctionAvatarBoxNew.set(true)
        }
    }

    /**
     * Turns the reply to setAvatarFrame into toasts and passes the result code on to the caller's
     * callback.
     */
    class ResultCallback(
        private val callback: ((Int) -> Unit)?,
        private val showToast: Boolean,
    ) : AvatarResultAdapter() {
        override fun onUpdate(
            resCode: Int,
            latestVersion: Int,
            isBroadcasted: Boolean,
        ) {
            // Toasts appear only when isBroadcasted is true. On 200, latestVersion 0 picks one
            // message and any other value another. On failure, 501 and 502 have their own messages
            // and every other code gets a general one. The callback runs afterwards in all cases.
            if (resCode == 200) {
                if (isBroadcasted) {
                    if (latestVersion == 0) {
                        HelloToast.showResToastDelayedDefault(R.string.byn, Toast.LENGTH_SHORT)
                    } else {
                        HelloToast.showResToastDelayedDefault(R.string.byi, Toast.LENGTH_SHORT)
                    }
                }
            } else if (isBroadcasted) {
                HelloToast.showResToastDelayedDefault(
                    when (resCode) {
                        501 -> R.string.byk
                        502 -> R.string.byj
                        else -> R.string.byh
                    },
                    Toast.LENGTH_LONG,
                )
            }
            callback?.invoke(resCode)
        }

        /**
         * On this error-code path the callback runs before the toast, which shows only when
         * showToast was set.
         */
        override fun onResultCode(resCode: Int) {
            callback?.invoke(resCode)
            if (showToast) {
                HelloToast.showResToastDelayedDefault(R.string.byh, Toast.LENGTH_LONG)
            }
        }
    }

    /**
     * Handles the frame query reply from requestUse; onFailure receives every result, including
     * 200.
     */
    class BuyCallback(
        private val ownUid: Int,
        private val manager: AvatarManager,
        private val type: Byte,
        private val callback: ((Int) -> Unit)?,
        private val targetUid: Int,
    ) : AvatarResultAdapter() {
        override fun onFailure(
            r: Int,
            uid: Int,
            avatarId: Int,
            msg: String?,
        ) {
            when (r) {
                200 -> {
                    // Only when the returned uid equals the caller's own does the wallet refresh
                    // and the first message show; otherwise the second message shows.
                    if (uid == ownUid) {
                        WalletManager.Holder.instance.pullMoneyInfos(true)
                        HelloToast.showResToastDelayedDefault(R.string.byf, Toast.LENGTH_LONG)
                    } else {
                        HelloToast.showResToastDelayedDefault(R.string.byg, Toast.LENGTH_LONG)
                    }
                    // AvatarOpListeners get targetUid, the uid passed to requestUse, not the uid
                    // from the reply.
                    manager.run { listeners.filterListeners(AvatarOpListener::class.java) }
                        .forEach { it.onOpResult(targetUid) }
                    if (uid == ownUid) {
                        // The EventBus event is posted only if some registered listener implements
                        // MyAvatarListListener.
                        if (manager.listeners.any {
                                it is MyAvatarListListener
                            }
                        ) {
                            org.greenrobot.eventbus.EventBus
                                .getDefault()
                                .post(AvatarBoxOpEvent(AvatarBoxOpEvent.OP_AVATAR.AVATAR_BOX_BUY, avatarId))
                        }
                        // The batch call for the own uid happens only when that uid is non-zero
                        // and a room is active.
                        if (ownUid != 0) {
                            val currentRoom = RoomSessionManager.getInstance().getCurrentRoom()

                            if (currentRoom != null) {
                                BatchCustomAvatarBoxUtil.getInstance().failBatch(intArrayOf(ownUid), PullDoneCallback(this, ownUid))
                            }
                        }
                    }
                }

                10009 -> {
                    // Code 10009 picks its message by type (1 or anything else); showToast prefers
                    // the server text when it is not empty.
                    manager.showToast(
                        if (type.toInt() == 1) R.string.ix else R.string.iy,
                        msg,
                    )
                }

                else -> {
                    manager.showToast(R.string.bye, msg)
                }
            }
            // The caller's callback runs last in every branch.
            callback?.invoke(r)
        }

        override fun onResultCode(resCode: Int) {
            // On this error-code path the callback is invoked first, and the general failure toast
            // is always shown.
            callback?.invoke(resCode)
            HelloToast.showResToastDelayedDefault(R.string.bye, Toast.LENGTH_LONG)
        }
    }

    /**
     * An inner class, so cancel can reach the manager's listeners queue; bindLifecycle creates one
     * handle per registration.
     */
    private inner class ListenerHandle(
        private val avatarListener: AvatarListener,
    ) : Cancellable {
        override fun cancel() {
            "removeAvatarListener: $avatarListener"
            listeners.remove(avatarListener)
        }
    }

    companion object {
        private fun AvatarManager.showToast(
            resId: Int,
            msg: String? = null,
        ) {
            // Shows msg as text when it is non-empty, otherwise the given string resource.
            val hasMsg = !TextUtils.isEmpty(msg)
            if (hasMsg) {
                HelloToast.showTextToastDelayedDefault(msg!!, Toast.LENGTH_LONG)
            } else {
                HelloToast.showResToastDelayedDefault(resId, Toast.LENGTH_LONG)
            }
        }

        // Also called from the Java AvatarListCallback (AvatarManager.notifyPurchasableList(manager)).
        @JvmStatic
        fun notifyPurchasableList(manager: AvatarManager) {
            // Sends every PurchasableAvatarListener an empty list with the flag true;
            // setEnabledState uses this on its failure paths.
            manager.run {
                listeners
                    .filterListeners(PurchasableAvatarListener::class.java)
                    .forEach { it.onABPurchasableAvatarList(emptyList(), true) }
            }
        }
    }
}
