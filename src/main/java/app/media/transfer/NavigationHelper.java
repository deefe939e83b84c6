/*
 * Static entry points that open app screens: a Flutter nearby page with a usage report, a
 * customer-service web chat, a menu info web page configured in preferences, and a fragment host.
 * The customer-service flow is the involved one: it picks one of seven chat addresses from the
 * customer's level, then either opens it directly or, for a logged-in non-tourist user with a
 * connection, sends a token request and passes the page details to ImccTokenCallback.
 */
package app.media.transfer;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.draravik.commonView.FragmentContainerActivity;
import com.yy.huanju.config.HelloAppConfig;
import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.HelloToast;
import com.yy.huanju.utils.ImccTokenCallback;
import com.yy.huanju.webcomponent.HelloWebInitParams;
import com.yy.sdk.util.NetWorkStateCache;

import dora.voice.changer.R;

import java.util.HashMap;

import app.AppUtils;
import app.buddy.remark.BigCustomerInfo;
import app.bridge.FlutterRouter;
import app.callbacks.RennoRexUtils;
import app.core.AppState;
import app.ipc.client.ProtoSourceHelper;
import app.notch.proto.GetIMCCToken;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.pref.TouristChecker;
import app.util.CommonUtils;
import app.web.WebPageLauncher;

public class NavigationHelper {
    public static final String TAG = NavigationHelper.class.getSimpleName();

    public static void openNearbyFlutterPage() {
        // The page always opens, and the event is reported every time with type set to flutter.
        FlutterRouter.openPage("flutter://page/nearby_v2", null);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "flutter");
        StatisManager.InstanceHolder.instance.reportEvent("0310057", hashMap);
    }

    /**
     * A config flag chooses between the token-based flow and the older flow, which puts the
     * account id and an encoded parameter block straight into the address.
     */
    public static void openCustomServicePage(Context context, BigCustomerInfo bigCustomerInfo, int requestCode) {
        String url;
        String medal;
        String str = "";
        if (HelloAppConfig.INSTANCE.getIMCCNewEnable()) {
            // Only a customer whose isBigClient is nonzero supplies a level; everyone else gets
            // the empty string, which matches none of the six level names and falls to the seventh
            // address.
            if (bigCustomerInfo != null && bigCustomerInfo.isBigClient != 0) {
                medal = bigCustomerInfo.level;
            } else {
                medal = str;
            }
            if ("黑金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_1";
            } else if ("蓝金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_2";
            } else if ("绿金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_3";
            } else if ("紫金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_4";
            } else if ("白金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_5";
            } else if ("灰金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_6";
            } else {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_NEW_HT_ID_7";
            }

            // Users who are not logged in, and tourists, skip the token request and open the
            // chosen address as is, with the same page options as the older flow.
            if (!app.threading.SdkHelper.isLoggedIn()) {
                CommonUtils.logEStrs("navToCustomServicePage url: ", url, TAG);
                WebPageLauncher.openWebPage(context, url, "", true, true, 790036, R.drawable.b7_, 4, requestCode);
                return;
            } else if (TouristChecker.isTourist()) {
                CommonUtils.logEStrs("navToCustomServicePage url: ", url, TAG);
                WebPageLauncher.openWebPage(context, url, "", true, true, 790036, R.drawable.b7_, 4, requestCode);
                return;
            }

            //1.判断有无网络
            boolean isConnected = NetWorkStateCache.InstanceHolder.INSTANCE.isConnected();
            // Without a connection the token request is not attempted; a toast is shown and
            // nothing opens.
            if (!isConnected) {
                //2.无网络提示异常
                HelloToast.showTextToastAt(AppState.getContext().getString(R.string.b15), 0);
                return;
            }

            //3.获取token
            GetIMCCToken tMCCToken = new GetIMCCToken();
            tMCCToken.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            Logger.info(TAG, "getImccToken() " + tMCCToken);
            // The page is opened later, if at all, by ImccTokenCallback, which receives the
            // address, level, customer info, context and request code.
            ProtoSourceHelper.getInstance().send(tMCCToken,
                    new ImccTokenCallback(url, medal, bigCustomerInfo, context, requestCode));
        } else {
            if (bigCustomerInfo != null && bigCustomerInfo.isBigClient != 0) {
                medal = bigCustomerInfo.level;
            } else {
                medal = str;
            }

            if ("黑金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_1";
            } else if ("蓝金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_2";
            } else if ("绿金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_3";
            } else if ("紫金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_4";
            } else if ("白金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_5";
            } else if ("灰金".equals(medal)) {
                url = "https://uchat.im-cc.com/webchat_new/static/moblie/index.html?ht=IMCC_HT_ID_6";
            } else {
                url = "https://uchat.im-cc.com/webchat_new/static/html/index.html?ht=IMCC_HT_ID_7";
            }

            // An empty or null account id leaves the address without the openid parameter.
            String openid = RennoRexUtils.getAccountInfo();
            if (!TextUtils.isEmpty(openid)) {
                url = CommonUtils.concatThree(url, "&openid=", openid);
            }

            // A non-empty medal implies bigCustomerInfo was non-null with isBigClient set, so
            // reading medalImage here cannot hit a null customer.
            if (!TextUtils.isEmpty(medal)) {
                HashMap<String, String> para = new HashMap<>();
                para.put("userHeadPic", bigCustomerInfo.medalImage);
                para.put("imUserNick", "");
                // The JSON map holding the medal image and an empty nickname is Base64 encoded
                // with NO_WRAP so no line breaks end up inside the address.
                String paramUrl = Base64.encodeToString(GsonUtils.toJson(para).getBytes(), Base64.NO_WRAP);
                url = url + "&params=" + paramUrl;
            }

            CommonUtils.logEStrs("navToCustomServicePage url: ", url, TAG);
            WebPageLauncher.openWebPage(context, url, "", true, true, 790036, R.drawable.b7_, 4, requestCode);
        }
    }


    public static void openMenuExpandInfo(Activity activity) {
        if (activity == null) {
            return;
        }

        // Both values come from the same preferences file and default to empty strings, so a page
        // is still opened when nothing was stored.
        final String url = AppUtils.getSharedPreferences(activity.getApplicationContext(),
                "newui_menu_expand_info", Context.MODE_PRIVATE)
                .getString("newui_menu_expand_info_link_url", "");

        final String title = AppUtils.getSharedPreferences(activity.getApplicationContext(),
                "newui_menu_expand_info", Context.MODE_PRIVATE)
                .getString("newui_menu_expand_info_name", "");

        HelloWebInitParams.Builder builder = new HelloWebInitParams.Builder(url, title);
        builder.followWebTitle = true;
        builder.topBarBackIconId = R.drawable.b7_;
        builder.showTopProgressBar = true;
        builder.hideExitBtn = false;
        builder.reportFakeUri = 132;
        builder.hasFakeUri = true;
        builder.loadUriWithToken = true;
        WebPageLauncher.openWebPage(activity, builder);
    }


    public static void openFragment(Activity activity, FragmentContainerActivity.FragmentEnum fragmentEnum) {
        // A null activity or fragment type makes this a no-op rather than an error.
        if (activity == null || fragmentEnum == null) {
            return;
        }
        FragmentContainerActivity.startAction(activity, fragmentEnum, null);
    }
}
