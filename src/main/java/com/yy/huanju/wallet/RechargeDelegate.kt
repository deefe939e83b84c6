/*
 * Runs in-app recharges through Alipay or WeChat Pay for the wrapped activity. A request method
 * shows progress, sets isRechargeInProgress and asks WalletManager for an order. The order
 * callback then takes one of four paths: a refresh ack counts as success, resCode 501 opens the
 * recharge-disabled dialog, a missing payment payload fails, and anything else launches the
 * payment SDK with a callback holding this delegate. Each path that finishes without launching a
 * payment clears isRechargeInProgress. Pay-cost statistics are sent only while reportEnabled is
 * set.
 */
package com.yy.huanju.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.yy.huanju.commonView.BaseActivity
import com.yy.huanju.config.HelloAppConfig
import com.yy.huanju.manager.wallet.WalletManager
import com.yy.huanju.util.HelloToast
import com.yy.huanju.widget.dialog.CommonDialogV3
import com.yy.sdk.module.gift.PromotionInfo
import com.yy.sdk.module.gift.PromotionType

import dora.voice.changer.R

import app.callbacks.RennoRexUtils
import app.media.transfer.WebJsUtils
import app.logging.Logger
import app.login.session2.LoginSession
import hello.client.app.wallet.AliPayCallback
import hello.client.app.wallet.CountDownTimer2
import hello.client.app.wallet.EnterRoomInfo
import hello.client.app.wallet.PayCostReportTask
import hello.client.app.wallet.RechargeResult
import hello.client.app.wallet.WxPayCallback
import app.pay.WxPayManager as LinkdStateListener
import app.main.client.pay.RechargeListener
import com.draravik.commonView.FragmentContainerActivity
import app.gift.pcs.RechargeOrderV2Ack
import app.gift.pcs.WxRechargeOrderAck
import solrilin.AppUtils
import app.web.WebPageLauncher

import app.core.AppState
import app.core.AppVersion2 as PackageUtils
import app.service.ServiceLocator
import app.apm.util.AppUtils2 as ResourceUtils
import app.livestats.StatisManager

import sg.bigo.core.task.AppExecutors
import sg.bigo.core.task.TaskType

import java.io.UnsupportedEncodingException
import java.util.HashMap

/**
 * The constructor activity is used for progress dialogs, validity checks, preferences and
 * launching payments, so order callbacks check isActivityValid before touching its UI.
 */
class RechargeDelegate(val activity: BaseActivity<*>) {
    private val tag = "RechargeDelegate"

    /**
     * Stays null until the first WeChat payment is launched, then the same instance is reused for
     * later payments.
     */
    private var rechargeService: LinkdStateListener? = null
    /**
     * Gates the 0103161 and 0103162 stat events. It is false by default, so nothing is reported
     * until a caller sets it.
     */
    var reportEnabled = false
    /**
     * Fallback for openAliPayApplet when the configured applet URI is blank.
     */
    private val defaultAliPayAppletUri: String =
        "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/index/index"
    /**
     * When an order ack carries this resCode, both request flows show the disabled dialog instead
     * of paying.
     */
    private val specialErrorCode: Int =
        501 // 服务返回的错误码，某些情况需要做特殊处理

    /**
     * Set when a request starts and cleared on every path that ends the flow here; only this class
     * can write it.
     */
    var isRechargeInProgress = false
        private set

    /**
     * @return 充值结果文字 Id，结果为空时返回 -1，未知结果返回 0
     */
    private fun getPayResultMessageId(resultStatus: String?): Int {
        // A null or empty status gives -1, and an unlisted status such as "1234" gives 0, so only
        // positive results are resource ids. In this class the only caller passes "9000", which
        // gives R.string.b86.
        return when {
            TextUtils.isEmpty(resultStatus) -> -1
            "6001" == resultStatus -> R.string.b82
            "4000" == resultStatus -> R.string.b83
            "8000" == resultStatus -> R.string.b84
            "6002" == resultStatus -> R.string.b85
            "9000" == resultStatus -> R.string.b86
            else -> 0
        }
    }

    /**
     * Sends Disabled to the callback first, then picks the dialog text and stat fields by
     * failType. Types 1 and 3 get a left button and the guardian link. user_identity is 1 for
     * types 1 and 3, and is_daily is 1 for types 1 and 2. Any other failType uses fixed text and
     * an empty map.
     */
    private fun handleOrderFailOfDisable(
        callback: CountDownTimer2?,
        failType: Int,
        amount: Int,
        message: String?,
    ) {
        callback?.onRechargeResult(RechargeResult.Disabled)
        // The capacity matches the three keys put by cases 1 to 4; for other failTypes the map
        // stays empty but is still reported.
        var offlineParams = HashMap<String, String>(3)
        val title = ResourceUtils.getString2(R.string.bc5)
        var content: String
        var leftBtnText: String? = null
        when (failType) {
            3 -> {
                // A non-null server message replaces the default text; the same holds in cases 1,
                // 4 and 2.
                content = message ?: ResourceUtils.getString2(R.string.bc1)
                leftBtnText = ResourceUtils.getString2(R.string.bc4)

                offlineParams.put("user_identity", "1")
                offlineParams.put("is_daily", "0")
                // amount is divided as an Int, so 5000 gives "50" and 199 gives "1"; any fraction
                // is dropped.
                offlineParams.put("money_num", (amount / 100).toString()) //充值额度；元
            }
            1 -> {
                content = message ?: ResourceUtils.getString2(R.string.bc1)
                leftBtnText = ResourceUtils.getString2(R.string.bc4)

                offlineParams.put("user_identity", "1")
                offlineParams.put("is_daily", "1")
                offlineParams.put("money_num", (amount / 100).toString()) //充值额度；元
            }
            4 -> {
                content = message ?: ResourceUtils.getString2(R.string.bc1)

                offlineParams.put("user_identity", "0")
                offlineParams.put("is_daily", "0")
                offlineParams.put("money_num", (amount / 100).toString()) //充值额度；元
            }
            2 -> {
                content = message ?: ResourceUtils.getString2(R.string.bc1)

                offlineParams.put("user_identity", "0")
                offlineParams.put("is_daily", "1")
                offlineParams.put("money_num", (amount / 100).toString()) //充值额度；元
            }
            else -> {
                // Unknown failTypes ignore the server message entirely.
                content = ResourceUtils.getString2(R.string.bc2)
            }
        }
        val rightBtnText = ResourceUtils.getString2(R.string.bc3)
        // leftBtnText is passed through and stays null unless failType is 1 or 3.
        val dialogV3 = CommonDialogV3.newInstance(
            title, content,
            Gravity.CENTER, rightBtnText, null, true,
            null, null, false, null,
            false, null, leftBtnText, null,
            false, null, true, null, true,
            null, true
        )
        if (failType == 1 || failType == 3) {
            // The link looks up the top activity when clicked, not when the dialog is built.
            dialogV3.setOnLink {
                WebPageLauncher.openWebPage(
                    AppState.getTopActivity(),
                    "https://web.example/guardian/index.html", "", true
                )
            }
        }
        // If the top activity is not a FragmentActivity, neither the dialog nor the 0100157 event
        // happens, though the callback has already received Disabled.
        if (AppState.getTopActivity() is FragmentActivity) {
            val topActivity = AppState.getTopActivity() as? FragmentActivity
            dialogV3.show(topActivity?.supportFragmentManager)
            StatisManager.InstanceHolder.instance.reportEvent(
                "0100157",
                offlineParams as Map<String, String>?
            )
        }
    }

    /**
     * Reached from either order flow when the ack says isRefresh. It passes the promotion info and
     * the id-to-amount map to the callback, clears the progress flag, asks WalletManager to pull
     * recharge infos again and shows toast c00.
     */
    fun onRechargeSuccess(
        rechargeCallback: PromotionInfo,
        rechargeId2AmountMap: HashMap<Int, Int>,
        callback: CountDownTimer2?,
    ) {
        callback?.onRechargeResult(RechargeResult.Success(rechargeCallback, rechargeId2AmountMap))
        isRechargeInProgress = false
        WalletManager.Holder.instance.pullRechargeInfos()
        HelloToast.showResToastDelayedDefault(R.string.c00, 1, 0L, 4)
    }

    /**
     * Ends the payment on the callback and clears the flag. A null session or an anonymous room
     * gets the message for status "9000"; otherwise it shows bzv and turns login back on. In every
     * case it writes user_recharged = true.
     */
    fun onAliPayRechargeFail(callback: CountDownTimer2?) {
        callback?.onPayFinished()
        isRechargeInProgress = false
        val loginSession = ServiceLocator.get(LoginSession::class.java)
        if (loginSession == null || loginSession.isAnonymousRoom()) {
            HelloToast.showResToastDelayed(
                    getPayResultMessageId("9000"), 1, 200)
        } else {
            HelloToast.showResToastDelayed(
                    R.string.bzv, 1, 200)
            loginSession.setLoginEnabled(true)
        }
        // apply() writes the preference asynchronously, so a read right after may race the disk
        // write but sees the in-memory value.
        activity.getSharedPreferences("app_status", Context.MODE_PRIVATE).edit()
            .putBoolean("user_recharged", true)
            .apply()
    }

    /**
     * Order callbacks can arrive after the activity has closed, so progress is hidden only on a
     * live activity.
     */
    fun hideProgressIfActive() {
        if (isActivityValid()) {
            activity.hideProgress()
        }
    }

    private fun isActivityValid(): Boolean {
        // Both finish checks must be false for the activity to count as valid; each check is
        // logged at error level.
        val isActivityValid = !activity.isFinishedOrFinishing && !activity.isFinished
        Logger.e(tag, "isActivityValid = $isActivityValid")
        return isActivityValid
    }

    /**
     * Called with the item's cent amount just after onPayStart in both flows.
     */
    fun reportPayCostStart(amount: Int) {
        if (reportEnabled) {
            StatisManager.InstanceHolder.instance.reportEvent(
                "0103161",
                hashMapOf("pay_cost" to amount.toString())
            )
        }
    }

    /**
     * The background PayCostReportTask depends only on the backup-domain setting, not on
     * reportEnabled; the stat event depends only on reportEnabled.
     */
    fun reportPayCostEnd(amount: Int) {
        if (AppUtils.isBackupDomainSet()) {
            val executors = AppExecutors.get()
            executors.submit(
                TaskType.BACKGROUND,
                AppExecutors.RunnableTask(executors, PayCostReportTask(amount)),
                null,
                null
            )
        }

        if (reportEnabled) {
            StatisManager.InstanceHolder.instance.reportEvent(
                    "0103162",
                    hashMapOf("pay_cost" to amount.toString())
            )
        }
    }

    /**
     * Builds the applet URI from config or the fallback, then hands it to WebJsUtils.getAuthToken
     * inside EnterRoomInfo with this delegate and the onLoginState lambda, which opens the
     * finished Uri.
     */
    fun openAliPayApplet(activity: Activity) {
        // Checks that some activity can handle ACTION_VIEW for the Uri first, because
        // startActivity without a handler throws ActivityNotFoundException. If no handler exists,
        // it shows toast bvc instead.
        val onLoginState: (Uri) -> Unit = {
            var iSAliPayInstalled =
                    PackageUtils.getPackageManager().queryIntentActivities(Intent(Intent.ACTION_VIEW, it), 0)
                            .isNotEmpty()
            if (!iSAliPayInstalled) {
                HelloToast.showTextToastDelayedDefault(
                    ResourceUtils.getString2(R.string.bvc), 0, 0L, 6
                )
            } else {
                activity.startActivity(Intent(Intent.ACTION_VIEW, it))
            }
        }
        // ifBlank treats an empty or whitespace-only config value like a missing one.
        val scheme = Uri.parse(
            HelloAppConfig.INSTANCE.getAlipayAppletUri().ifBlank { defaultAliPayAppletUri }
        ).buildUpon()
        WebJsUtils.getAuthToken(
                "https://gateway.example",
        EnterRoomInfo(onLoginState, this, scheme)
        )
    }

    /**
     * Appends a single "query" parameter whose value is itself a query string, so its & and = get
     * percent-encoded. With token "abc" the raw value is myId=<account>&from=4&token=abc; a null
     * or empty token drops the token part. The builder is mutated, so a second call appends a
     * second "query".
     */
    fun buildAliPayQueryUri(builder: Uri.Builder, token: String?): Uri {
        return try {
            if (TextUtils.isEmpty(token)) builder.appendQueryParameter(
                    "query", "myId=" + RennoRexUtils.getAccountInfo() + "&from=4"
            ).build() else builder.appendQueryParameter(
                    "query",
            "myId=" + RennoRexUtils.getAccountInfo() + "&from=4&token=" + token
            ).build()
        } catch (e: UnsupportedEncodingException) {
            // On this exception the builder is returned as it was, without the query parameter.
            e.printStackTrace()
            builder.build()
        }
    }

    /**
     * 请求支付宝充值订单
     * @param rechargeId 充值 Id
     */
    fun requestAliPayRecharge(rechargeId: Int, callback: CountDownTimer2?) {
        Logger.e(tag, "requestAliPayRecharge: rechargeId = $rechargeId")
        if (isActivityValid()) {
            activity.showProgress(R.string.alv)
        }

        // Set before the order request goes out; the terminal branches below, or
        // onRechargeSuccess, reset it.
        isRechargeInProgress = true

        val walletManager = WalletManager.Holder.instance
        val orderCallback = object : WalletManager.AlipayOrderCallback {

            /**
             * 订单失败
             */
            override fun onFailed() {
                // The order request itself failed. The code hides progress, reports Failed, shows
                // toast bzz and clears the flag.
                Logger.e(tag, "handleAliAoderV2Fail()")
                hideProgressIfActive()
                callback?.onRechargeResult(RechargeResult.Failed)
                HelloToast.showResToastDelayedDefault(
                    R.string.bzz, 1, 0L, 4
                )
                isRechargeInProgress = false
            }

            override fun onOrderSuccess(
                promotionInfo: PromotionInfo,
                rechargeInfo: PromotionType?,
                res: RechargeOrderV2Ack
            ) {
                Logger.e(
                    tag,
                    "handleAliOrderV2Return() orderId = " + res.orderId + "  rechargeInfo = " + res.rechargeInfo + "  rechargeChannel = " + res.rechargeChannel + "  orderCallback = " + res.url
                )
                hideProgressIfActive()

                // The order of checks decides the branch: an ack with isRefresh false, resCode 501
                // and a non-empty url still gets the disabled dialog, and isRefresh wins over
                // everything else.
                if (res.isRefresh) {
                    onRechargeSuccess(promotionInfo, res.mapRechargeId2Melvitro, callback)
                } else if (res.resCode == specialErrorCode) {
                    handleOrderFailOfDisable(
                        callback,
                        res.status,
                        res.rechargeLimit,
                        res.information
                    )
                    isRechargeInProgress = false
                } else if (TextUtils.isEmpty(res.url)) {
                    callback?.onRechargeResult(RechargeResult.Failed)
                    isRechargeInProgress = false
                    HelloToast.showResToastDelayedDefault(
                        R.string.bzz, 1, 0L, 4
                    )
                } else {
                    // The callback hears onPayStart before the cost report and the payment launch;
                    // cost is reported only when the ack carries rechargeInfo.
                    callback?.onPayStart()
                    res.rechargeInfo?.let {
                        reportPayCostStart(it.mAmountCents)
                    }
                    // If the activity is finishing here, no payment starts, so the progress flag
                    // is cleared and callback.onPayFinished follows the onPayStart already fired.
                    if (isActivityValid()) {
                        // The flag is left set here. AliPayCallback receives this delegate, the
                        // caller's callback and the ack.
                        walletManager.requestOrder(activity, res.url,
                                AliPayCallback(
                                        this@RechargeDelegate,
                                        callback,
                                        res
                                ))
                    } else {
                        isRechargeInProgress = false
                        callback?.onPayFinished()
                    }
                }
            }
        }

        walletManager.requestOrderV2(rechargeId, orderCallback)
    }

    /**
     * 请求微信充值订单
     * @param rechargeId 充值 Id
     */
    fun requestWxRecharge(rechargeId: Int, callback: CountDownTimer2?) {
        // Mirrors requestAliPayRecharge, with three differences: a missing wxChargeInfo takes the
        // place of an empty url, cost comes from rechargeInfo.diamond, and payment goes through
        // rechargeService.
        if (isActivityValid()) {
            activity.showProgress(R.string.alv)
        }

        isRechargeInProgress = true

        val walletManager = WalletManager.Holder.instance
        val orderCallback = object : WalletManager.WxOrderCallback {

            /**
             * 订单失败
             */
            override fun onFailed() {
                hideProgressIfActive()
                callback?.onRechargeResult(RechargeResult.Failed)
                HelloToast.showResToastDelayedDefault(
                    R.string.bzz, 1, 0L, 4
                )
                isRechargeInProgress = false
            }

            override fun onOrderSuccess(
                promotionInfo: PromotionInfo,
                rechargeInfo: PromotionType,
                res: WxRechargeOrderAck
            ) {
                val log = "handleWxOrderReturn() $res"
                hideProgressIfActive()

                // The same branch order as the Alipay flow: isRefresh first, then resCode 501,
                // then the payload check.
                if (res.isRefresh) {
                    onRechargeSuccess(
                        promotionInfo,
                        res.rechargeId2Melvitro,
                        callback
                    )
                } else if (res.resCode == specialErrorCode) {
                    handleOrderFailOfDisable(
                        callback,
                        res.status,
                        res.rechargeLimit,
                        res.information
                    )
                    isRechargeInProgress = false
                } else if (res.wxChargeInfo == null) {
                    callback?.onRechargeResult(RechargeResult.Failed)
                    isRechargeInProgress = false
                    HelloToast.showResToastDelayedDefault(
                        R.string.bzz, 1, 0L, 4
                    )
                } else {
                    callback?.onPayStart()
                    rechargeInfo.diamond?.let {
                        reportPayCostStart(it.mAmountCents)
                    }

                    // Created lazily on the first payment that reaches this point, then reused.
                    if (rechargeService == null) {
                        rechargeService = LinkdStateListener.getInstance()
                    }
                    if (isActivityValid()) {
                        // The flag stays set while WxPayCallback, holding this delegate, the
                        // callback and rechargeInfo, awaits the payment result.
                        rechargeService?.pay(
                            res.wxChargeInfo,
                            WxPayCallback(
                                this@RechargeDelegate,
                                callback,
                                rechargeInfo
                            )
                        )
                    } else {
                        isRechargeInProgress = false
                        callback?.onPayFinished()
                    }
                }
            }
        }

        // All later work happens in orderCallback, on whatever thread WalletManager calls it from.
        walletManager.requestWxOrder(rechargeId, orderCallback)
    }

    /** Recharges the option rechargeId through Alipay; listener hears the order and the payment. */
    fun recharge(rechargeId: Int, listener: RechargeListener) =
        requestAliPayRecharge(rechargeId, object : CountDownTimer2, RechargeListener by listener {})

    /** Recharges the option rechargeId through WeChat Pay; listener hears the order and the payment. */
    fun rechargeDirect(rechargeId: Int, listener: RechargeListener) =
        requestWxRecharge(rechargeId, object : CountDownTimer2, RechargeListener by listener {})

    /**
     * Uses the activity passed in, not the constructor's, and reads no delegate state.
     */
    fun openRechargePage(activity: Activity) =
        FragmentContainerActivity.startAction(activity, FragmentContainerActivity.FragmentEnum.RECHARGE)

}
