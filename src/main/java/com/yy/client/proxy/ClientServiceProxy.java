package com.yy.client.proxy;

import com.yy.client.service.IClientService;

import app.push.util.PushHelper;

/**
 * Hands out the client service: the push token is the one the push helper saved for its type.
 */
public final class ClientServiceProxy {
    private static final IClientService SERVICE = PushHelper::getSavedToken;

    private ClientServiceProxy() {
    }

    public static IClientService getService() {
        return SERVICE;
    }
}
