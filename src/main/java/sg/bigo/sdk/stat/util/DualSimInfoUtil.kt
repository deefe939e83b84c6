/*
 * Keeps a snapshot of the device's active SIM subscriptions in simInfoList, one SimInfo per
 * subscription. init stores the context, scheduler and InfoProvider. initSimInfo needs all three
 * and InfoProvider's permission; it registers a subscription-change listener on the main thread
 * and fires it once right away. Each change rebuilds the list through the scheduler under a lock
 * on this object, at most once per ten minutes, and swaps in the new list whole along with
 * lastUpdatedTs.
 */
package sg.bigo.sdk.stat.util

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.stat.core.log.LogHelper
import app.AppUtils
import app.guard.device.TelephonyGuard
import sg.bigo.sdk.stat.Scheduler
import sg.bigo.sdk.stat.config.InfoProvider

@SuppressLint("StaticFieldLeak")
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
object DualSimInfoUtil {
    /**
     * Set by init; initSimInfo does nothing until context, scheduler and provider are all present.
     */
    private var appContext: Context? = null
    private var infoProvider: InfoProvider? = null
    private var scheduler: Scheduler? = null

    /**
     * Replaced as a whole on each refresh and never changed in place, so a list a reader already
     * holds stays complete.
     */
    @JvmField
    var simInfoList: List<SimInfo> = ArrayList()

    /**
     * Time in ms of the last successful rebuild. 0 means none yet, so the ten-minute skip does not
     * apply.
     */
    @Volatile
    var lastUpdatedTs = 0L

    /**
     * Set true before the main-thread post, and set false if registering the listener throws.
     */
    @Volatile
    private var initialized = false

    fun init(appContext: Context, scheduler: Scheduler, infoProvider: InfoProvider) {
        this.appContext = appContext
        this.scheduler = scheduler
        this.infoProvider = infoProvider

        initSimInfo()
    }

    fun initSimInfo() {
        if (appContext == null || scheduler == null) {
            return
        }
        // When InfoProvider.canGetPrivacyInfo returns false, nothing is registered and initialized
        // stays as it was.
        val infoProvider = infoProvider ?: return
        if (!infoProvider.canGetPrivacyInfo()) {
            return
        }

        initialized = true
        // Registration runs on the main looper, while the rebuild itself runs through
        // scheduler.execute.
        Handler(Looper.getMainLooper()).post {
            try {
                val applicationContext = appContext!!.applicationContext
                val onSubscriptionsChangedListener = object : SubscriptionManager.OnSubscriptionsChangedListener() {
                    override fun onSubscriptionsChanged() {
                        scheduler!!.execute {
                            try {
                                // The lock keeps two change callbacks from rebuilding at the same
                                // time.
                                synchronized(DualSimInfoUtil) {
                                    // Throttle of 600000 ms, i.e. ten minutes. After an update at
                                    // 12:00, a change at 12:05 is skipped and one at 12:11
                                    // rebuilds; skipped changes are not queued for later.
                                    if (lastUpdatedTs > 0 && System.currentTimeMillis() - lastUpdatedTs < 600000L) {
                                        LogHelper.debug {
                                            "No need subscriptions change, lastUpdatedTs: $lastUpdatedTs"
                                        }
                                        return@execute
                                    }
                                    val subscriptionManager =
                                        applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
                                    val subscriptionInfoList = if (subscriptionManager != null) {
                                        // Without READ_PHONE_STATE the list is empty, which ends
                                        // the rebuild below.
                                        if (ContextCompat.checkSelfPermission(
                                                applicationContext,
                                                Manifest.permission.READ_PHONE_STATE
                                            ) != PackageManager.PERMISSION_GRANTED
                                        ) {
                                            emptyList()
                                        } else {
                                            AppUtils.getActiveSubscriptionInfoList(
                                                subscriptionManager
                                            )
                                        }
                                    } else {
                                        emptyList()
                                    }
                                    // An empty result leaves the previous list and lastUpdatedTs
                                    // untouched, so the next change tries again.
                                    if (subscriptionInfoList.isEmpty()) {
                                        return@execute
                                    }
                                    val tempSimInfoList = ArrayList<SimInfo>()
                                    val telephonyManager =
                                        applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                                    subscriptionInfoList.forEach { subscriptionInfo ->
                                        val simInfo = SimInfo()
                                        simInfo.slotIndex = subscriptionInfo.simSlotIndex
                                        // From Q on, the string forms are preferred, falling back
                                        // to the int values when null. For example, MCC 310 and
                                        // MNC 260 give "310260".
                                        simInfo.mccMnc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            "${subscriptionInfo.mccString ?: subscriptionInfo.mcc}${subscriptionInfo.mncString ?: subscriptionInfo.mnc}"
                                        } else {
                                            "${subscriptionInfo.mcc}${subscriptionInfo.mnc}"
                                        }
                                        // createForSubscriptionId needs API 24, so on older
                                        // devices simState stays -1 and deviceId and
                                        // networkOperator stay null.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                            val tm = telephonyManager?.createForSubscriptionId(
                                                subscriptionInfo.subscriptionId
                                            )
                                            if (tm != null) {
                                                simInfo.simState =
                                                    tm.simState
                                                simInfo.deviceId =
                                                    TelephonyGuard.getDeviceId(tm)
                                                simInfo.networkOperator = tm.networkOperator
                                            }
                                        }
                                        tempSimInfoList.add(simInfo)
                                    }
                                    simInfoList =
                                        tempSimInfoList // reassign variable instead of "clear"
                                    lastUpdatedTs = System.currentTimeMillis()
                                    LogHelper.debug {
                                        "Update subscriptions changed, lastUpdatedTs: $lastUpdatedTs"
                                    }
                                }
                            } catch (e: Throwable) {
                                LogHelper.logThrowable(e)
                            }
                        }
                    }
                }

                val subscriptionManager =
                    applicationContext.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
                if (subscriptionManager != null) {
                    subscriptionManager.addOnSubscriptionsChangedListener(onSubscriptionsChangedListener)
                    // Called once directly as well, so a rebuild starts right after registering.
                    onSubscriptionsChangedListener.onSubscriptionsChanged()
                }
                initialized = true
            } catch (e: Throwable) {
                LogHelper.warn {
                    "DualSimInfoUtil init addOnSubscriptionsChangedListener Error: $e"
                }
                // A failure while registering clears initialized, though the stored context,
                // scheduler and provider stay set.
                initialized = false
            }
        }
    }

    /**
     * Data for one subscription. simState -1 and null strings mean no per-subscription
     * TelephonyManager was available.
     */
    class SimInfo {
        var slotIndex: Int = 0
        var mccMnc: String? = null
        var deviceId: String? = null
        /** MCC+MNC of the network the SIM is registered on (API 24+), e.g. "310260". */
        var networkOperator: String? = null
        var simState = -1
    }
}
