/*
 * Handles the asynchronous reply to a token request and turns a successful reply into an in-app
 * web page. When the result code is 200 it extends the base URL given to the constructor with an
 * openid from helloId, the token, and, if level is non-empty, a Base64-encoded JSON params value.
 * It then opens that URL with the stored context and feedback type. Any other code shows a short
 * toast, and a timeout only logs a warning.
 */
package com.yy.huanju.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.util.CommonUtils;
import app.buddy.remark.BigCustomerInfo;
import app.logging.Logger;
import app.media.transfer.NavigationHelper;
import app.notch.proto.GetIMCCTokenRes;
import app.web.WebPageLauncher;

import com.yy.huanju.util.GsonUtils;
import com.yy.huanju.util.HelloToast;

import dora.voice.changer.R;

import java.util.HashMap;

import sg.bigo.svcapi.RequestUICallback;

public class ImccTokenCallback extends RequestUICallback<GetIMCCTokenRes> {
    public final Context context;
    public final String imUrl;
    public final String level;
    public final int feedbackType;
    public final BigCustomerInfo bigCustomerInfo;

    public ImccTokenCallback(String imUrl, String level, BigCustomerInfo bigCustomerInfo, Context context, int feedbackType) {
        this.imUrl = imUrl;
        this.level = level;
        this.bigCustomerInfo = bigCustomerInfo;
        this.context = context;
        this.feedbackType = feedbackType;
    }

    @Override
    public void onUIResponse(GetIMCCTokenRes res) {
        Logger.info(NavigationHelper.TAG, CommonUtils.newBuilderStr("getImccToken() onUIResponse: ").append(res.toString()).toString());
        if (res.resCode == 200) {
            // Every parameter is joined with "&", so imUrl must already carry a query string. The
            // order of the query is openid, then token, then params.
            String url = imUrl;
            String openId = String.valueOf(res.helloId);
            if (!TextUtils.isEmpty(openId)) {
                url = CommonUtils.concatThree(url, "&openid=", openId);
            }
            String token = res.token;
            if (!TextUtils.isEmpty(token)) {
                url = CommonUtils.concatThree(url, "&token=", token);
            }
            if (!TextUtils.isEmpty(level)) {
                HashMap<String, String> paramsMap = new HashMap<>();
                // bigCustomerInfo is read only on this branch, so it must be non-null whenever
                // level is non-empty.
                paramsMap.put("userHeadPic", bigCustomerInfo.medalImage);
                paramsMap.put("imUserNick", "");
                // NO_WRAP keeps the Base64 text on one line, so no line break is put into the URL.
                url = url + "&params=" + Base64.encodeToString(GsonUtils.toJson(paramsMap).getBytes(), Base64.NO_WRAP);
            }
            // This logs the base imUrl, not the final URL that holds the token.
            CommonUtils.logEStrs("navToCustomServicePage url: ", imUrl, NavigationHelper.TAG);
            WebPageLauncher.openWebPage(this.context, url, "", true, true, 790036, R.drawable.b7_, 4, feedbackType);
            return;
        }
        HelloToast.showResToastShort(R.string.rk);
    }

    @Override
    public void onUITimeout() {
        Logger.warn(NavigationHelper.TAG, "getImccToken() onUITimeout");
    }
}
