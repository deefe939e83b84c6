/*
 * A web page fragment that hosts the ktv bind and pay page and turns its ktv-scheme navigations
 * into payment calls. onCreateView adds a URL handler and loads the page from the intent's ktv_url
 * extra. The handler sends matching URLs to handleKtv, which reads the query parameters and calls
 * the presenter set by setPresenter. The presenter reports back through the KtvView methods, which
 * show or hide progress on the host activity, load a pay page, or pass pay results into the page
 * through payCallback.
 */
package com.yy.huanju.ktv.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.emotion.util.ChatUtil;
import app.ktv.presenter.KtvPayPresenter;
import app.ktv.view.KtvView;
import app.logging.Logger;
import app.webview.client.ClientCallbackHandler;

import com.tencent.smtt.sdk.WebView;
import com.yy.huanju.commonView.BaseActivity;
import com.yy.huanju.promo.WebFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class KtvBindFragment extends WebFragment implements KtvView {
    private static final String TAG = "KtvFragment";
    private KtvPayPresenter mPresenter;

    /**
     * Converts each query value with a default of 0 when it is absent. The pay path then uses the
     * list-style pay calls and the renewpay path uses the single-order calls; any other ktv path
     * does nothing.
     */
    private void handleKtv(String url) {
        try {
            HashMap hashMap = new HashMap();
            ChatUtil.parseUriQueryParams(hashMap, Uri.parse(url));
            ArrayList coupons = new ArrayList();
            String typeStr = (String) hashMap.get("type");
            String rechargeIdStr = (String) hashMap.get("rechargeId");
            String couponIdStr = (String) hashMap.get("couponId");
            String kuidStr = (String) hashMap.get("kuid");
            String priceStr = (String) hashMap.get("price");
            String ktvToken = (String) hashMap.get("ktvtoken");
            String redPacketId = (String) hashMap.get("redPacketId");
            // If any numeric field fails to parse, the exception is caught below and no pay call
            // is made.
            int payType = !TextUtils.isEmpty(typeStr) ? Integer.parseInt(typeStr) : 0;
            int rechargeId;
            boolean needPay;
            // needPay is true only when rechargeId is given; e.g. rechargeId=12 gives true and 12,
            // while no rechargeId gives false and 0.
            if (!TextUtils.isEmpty(rechargeIdStr)) {
                rechargeId = Integer.parseInt(rechargeIdStr);
                needPay = true;
            } else {
                needPay = false;
                rechargeId = 0;
            }
            if (!TextUtils.isEmpty(couponIdStr)) {
                coupons.clear();
                // couponId=3,7 becomes the list [3, 7]; an empty or absent value leaves the list
                // empty.
                coupons.addAll(Arrays.asList(couponIdStr.split(",")));
            }
            int kuid = !TextUtils.isEmpty(kuidStr) ? Long.valueOf(kuidStr).intValue() : 0;
            int price = TextUtils.isEmpty(priceStr) ? 0 : Integer.parseInt(priceStr);
            String payInfo = "needPay = " + needPay + ", payType = " + payType + ", rechargeId = " + rechargeId + ", vecCoupons = " + coupons + ", kuid = " + kuid + " ,price = " + price + ", token = " + ktvToken;
            if (url.startsWith("dorah://ktv/pay")) {
                // Type 2 calls payAlipayByList with the activity; type 1 and every other value,
                // including the default 0, call payWechatByList.
                if (payType == 1) {
                    this.mPresenter.payWechatByList(needPay, kuid, payType, rechargeId, coupons);
                } else if (payType == 2) {
                    this.mPresenter.payAlipayByList(getActivity(), kuid, needPay, payType, rechargeId, coupons);
                } else {
                    this.mPresenter.payWechatByList(needPay, kuid, payType, rechargeId, coupons);
                }
            } else if (!url.startsWith("dorah://ktv/renewpay")) {
            } else {
                if (payType == 1) {
                    this.mPresenter.payWechat(payType, rechargeId, kuid, price, ktvToken, redPacketId);
                } else if (payType == 2) {
                    this.mPresenter.payAlipay(getActivity(), payType, rechargeId, kuid, price, ktvToken, redPacketId);
                } else {
                    this.mPresenter.payWechat(payType, rechargeId, kuid, price, ktvToken, redPacketId);
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "handleKtv error", e);
        }
    }

    @Override
    public void hideProgress() {
        FragmentActivity activity = getActivity();
        // Skipped when the host is not a BaseActivity or the fragment is detached; showProgress
        // applies the same check.
        if (!(activity instanceof BaseActivity) || isDetached()) {
            return;
        }
        ((BaseActivity) activity).hideProgress();
    }

    @Override
    public void onBindKtvFail(int errorCode) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // With no intent, no URL handler is added and no page is loaded.
        Intent intent = getContext().getIntent();
        if (intent != null) {
            addClientCallbackHandlers(new ClientCallbackHandler() {
                @Override
                public boolean shouldOverrideUrl(WebView webView, String url) {
                    Logger.d(KtvBindFragment.TAG, "shouldOverrideUrlLoading: " + url);
                    // Returning true tells the web view the URL was handled, so ktv-scheme links
                    // are never loaded as pages; other URLs return false and load normally.
                    if (!url.startsWith("dorah://ktv")) {
                        return false;
                    }
                    KtvBindFragment.this.handleKtv(url);
                    return true;
                }
            });
            loadUrlWithoutToken(intent.getStringExtra("ktv_url"));
        }
        return onCreateView;
    }

    public void onDissmiss() {
        Activity activity = getActivity();
        // Does nothing when there is no activity, when it is already finishing, or when the
        // fragment is detached.
        if (activity == null || activity.isFinishing() || isDetached()) {
            return;
        }
        activity.finish();
    }

    @Override
    public void onPayCallBack(int payType, int result) {
        payCallback(payType, result);
    }

    public void setPresenter(KtvPayPresenter ktvPayPresenter) {
        this.mPresenter = ktvPayPresenter;
    }

    @Override
    public void showPay(String href) {
        loadUrlWithoutToken(href);
    }

    @Override
    public void showProgress(int msgId) {
        FragmentActivity activity = getActivity();
        if (!(activity instanceof BaseActivity) || isDetached()) {
            return;
        }
        ((BaseActivity) activity).showProgress(msgId);
    }
}
