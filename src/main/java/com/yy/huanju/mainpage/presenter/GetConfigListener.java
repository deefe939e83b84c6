/*
 * Empty config listener: its fetch-success and fetch-failure callbacks both do nothing when
 * invoked.
 */
package com.yy.huanju.mainpage.presenter;

import kotlin.Metadata;

import app.config3.AppCfgFetcher;

@Metadata
public final class GetConfigListener implements AppCfgFetcher.ConfigListener {
    @Override
    public void onGetConfigFail() {
    }

    @Override
    public void onGetConfigSuccess() {
    }
}
