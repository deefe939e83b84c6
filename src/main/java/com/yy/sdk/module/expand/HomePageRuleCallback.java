/*
 * Turns the reply to a home-page rule request into HomePageRuleListener calls. resCode 200 passes
 * the reply's information, ruleMsg and lastUpdateTime to onHomePageRule, any other code goes to
 * onResult unchanged, and a timeout goes to onResult as 13.
 */
package com.yy.sdk.module.expand;

import android.os.RemoteException;

import app.chatroom.expand.HomePageRuleListener;
import app.homepage.HomePageRuleRes;

import sg.bigo.svcapi.RequestCallback;

public class HomePageRuleCallback extends RequestCallback<HomePageRuleRes> {
    private final HomePageRuleListener listener;
    private final ExpandManager expandManager;

    public HomePageRuleCallback(ExpandManager expandManager, HomePageRuleListener listener) {
        this.expandManager = expandManager;
        this.listener = listener;
    }

    @Override
    public void onTimeout() {
        try {
            // Both paths check the listener for null first, so passing null to getHomePageRuleInfo
            // just discards the outcome.
            if (this.listener != null) {
                this.listener.onResult(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(HomePageRuleRes homePageRuleRes) {
        if (this.listener != null) {
            int currentResCode = homePageRuleRes.resCode;
            if (currentResCode == 200) {
                try {
                    this.listener.onHomePageRule(homePageRuleRes.information, homePageRuleRes.ruleMsg, homePageRuleRes.lastUpdateTime);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            } else {
                // For example, a reply with resCode 500 reaches onResult(500), and its rule fields
                // are not read.
                try {
                    this.listener.onResult(currentResCode);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
