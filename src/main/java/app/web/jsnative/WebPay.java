/*
 * Handles "webPay" from the page and holds the shared helpers that its pay callbacks use
 * afterwards. Type 0 fills a charge info object from the request and pays through the pay manager,
 * and a WxPayResultCallback receives the result. Type 1 requests an order for the given url
 * through the wallet manager, using an AliPayCallback that wraps a WebPayCallback; any other type
 * only shows a toast. The result handlers call back into onPaySuccess, scheduleOrderCheck,
 * showRechargeFailDialog and getResultMessageId. Between them these map status strings to
 * messages, update login state and preferences, and limit how often the failure dialog appears.
 */
package app.web.jsnative;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.manager.wallet.WalletManager;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.wallet.dialog.RechargeFailDialog;
import com.yy.huanju.widget.dialog.SafeDialogFragment;
import com.yy.sdk.module.gift.WXChargeInfo;

import dora.voice.changer.R;

import org.json.JSONObject;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

import app.core.AppState;
import app.download2.DateUtils2;
import app.jsbridge.EventListener;
import app.logging.Logger;
import app.login.session2.LoginSession;
import app.pay.WxPayManager;
import app.pref.MusicLabelPref;
import app.pref.Preferences;
import app.service.ServiceLocator;
import app.util.CommonUtils;
import app.webview.bridge.WebHost;

import solrilin.AppUtils;

import app.settings.SettingsProvider;
import hello.client.app.wallet.PayCostReportTask;

final public class WebPay extends JsNativeMethodBase {
    /**
     * Fetched on the first type-0 payment and reused by this handler instance after that.
     */
    public WxPayManager wxPayManager;
    /**
     * Request type for the url-based order flow; it is also the only pay type for which
     * showRechargeFailDialog can show anything.
     */
    public final int webPayType = 1;

    @Override
    public String getMethodName() {
        return "webPay";
    }

    public WebPay(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        // optInt returns 0 for a missing "type", which selects the charge-info branch below.
        final int payType = p0.optInt("type");
        final int payAmountCents = p0.optInt("amountCents");
        Activity topActivity = AppState.getTopActivity();
        // Stays null when the top activity is missing or is not a BaseActivity, and is still
        // passed on to both flows.
        BaseActivity baseActivity = null;
        if (topActivity instanceof BaseActivity) {
            baseActivity = (BaseActivity) topActivity;
        }
        if(payType == 0) {
            WXChargeInfo wxChargeInfo = new WXChargeInfo();
            wxChargeInfo.appId = p0.optString("appId");
            wxChargeInfo.partnerId = p0.optString("partnerId");
            wxChargeInfo.prepayId = p0.optString("prepayId");
            wxChargeInfo.packageValue = p0.optString("packageValue");
            wxChargeInfo.nonceStr = p0.optString("nonceStr");
            wxChargeInfo.timeStamp = p0.optString("timeStamp");
            wxChargeInfo.sign =p0.optString("sign");
            if (wxPayManager == null) {
                wxPayManager = WxPayManager.getInstance();
            }
            // Wraps the page callback; WxPayResultCallback reaches the page through it on both
            // success and failure.
            final RecordFinishCallback payCallbackProxy = new RecordFinishCallback(this, callback);

            WxPayManager manager = wxPayManager;
            if (manager != null) {
                manager.pay(wxChargeInfo, new WxPayResultCallback(this, payCallbackProxy, payAmountCents, baseActivity));
            }
        }else if (payType == webPayType){
            String url = p0.optString("url");
            WalletManager.Holder.instance.requestOrder(baseActivity, url, new AliPayCallback(this, baseActivity, payAmountCents, new WebPayCallback(this, callback)));
        }else{
            HelloToast.showToast(R.string.b87);
        }
    }

    /**
     * Maps a status string to a string resource. A null or empty status gives -1 after logging,
     * and "6001", "4000", "8000", "6002" and "9000" each map to their own message. Any other
     * status gives 0. For example, "8000" returns R.string.b84.
     */
    public final int getResultMessageId(String status) {
        if (TextUtils.isEmpty(status)) {
            Logger.e("JSNativeWebPay", "status is null");
            return -1;
        } else if ("6001".equals(status)) {
            return R.string.b82;
        } else {
            if ("4000".equals(status)) {
                return R.string.b83;
            }
            if ("8000".equals(status)) {
                return R.string.b84;
            }
            if ("6002".equals(status)) {
                return R.string.b85;
            }
            return "9000".equals(status) ? R.string.b86 : 0;
        }
    }

    /**
     * Completes the pay callback first, then picks the toast. With no session or an anonymous-room
     * session it shows the "9000" message; otherwise it shows a different message and enables
     * login on the session. In every case the user_recharged preference is then set to true.
     */
    public final void onPaySuccess(PayCallback callback){
        callback.onComplete();
        LoginSession session = ServiceLocator.get(LoginSession.class);
        if (session == null || session.isAnonymousRoom()) {
            HelloToast.showToast(getResultMessageId("9000"), 1, 200L);
        } else {
            HelloToast.showToast(R.string.bzv, 1, 200L);
            session.setLoginEnabled(true);
        }
        CommonUtils.putBoolPrefApp("app_status", 0, "user_recharged", true);
    }

    public final void scheduleOrderCheck(final  int payAmountCents) {
        // The cost report task for this amount is queued on a background executor only when
        // AppUtils.isBackupDomainSet() is true; otherwise nothing is scheduled.
        if (AppUtils.isBackupDomainSet()) {
            AppExecutors executors = AppExecutors.getInstance();
            executors.execute(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, new PayCostReportTask(payAmountCents)), null, null);
        }
    }

    // Shown only for web pay above the configured amount, at most the configured number of times and once a day.
    public final void showRechargeFailDialog(BaseActivity<?> activity, int payType, int payAmountCents) {
        if (payType != webPayType || payAmountCents < SettingsProvider.get(HelloAppConfigSettings.class).getShowRechargeFailDialogAmountCents()) {
            return;
        }

        MusicLabelPref rechargeFailDialogShowCount = Preferences.UserPrefHolder.instance;
        int rechargeFailDialogShowTimes = rechargeFailDialogShowCount.rechargeFailDialogShowTimes.get();
        long rechargeFailDialogShowTime = rechargeFailDialogShowCount.rechargeFailDialogShowTime.get();

        int rechargeFailDialogMaxShowTimes = SettingsProvider.get(HelloAppConfigSettings.class).getShowRechargeFailDialogMaxTimes();
        // Example: with a maximum of 3 and 2 showings, the last one recorded yesterday, this check
        // passes. The count then becomes 3, so later calls return here.
        if (rechargeFailDialogShowTimes >= rechargeFailDialogMaxShowTimes || DateUtils2.isSameDay(rechargeFailDialogShowTime)) {
            return;
        }

        // The time and count are saved before the dialog is created, even when activity is null
        // and nothing ends up displayed.
        rechargeFailDialogShowCount.rechargeFailDialogShowTime.set(System.currentTimeMillis());
        rechargeFailDialogShowCount.rechargeFailDialogShowTimes.set(rechargeFailDialogShowTimes + 1);

        SafeDialogFragment dialogFragment = new RechargeFailDialog();
        if (activity != null) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            dialogFragment.show(supportFragmentManager, "RechargeFailDialog");
        }
    }

    /**
     * Completion hook for a successful payment; onPaySuccess calls it before any toast or
     * preference change.
     */
    public interface PayCallback {
        void onComplete();
    }
}
