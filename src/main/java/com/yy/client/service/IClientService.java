package com.yy.client.service;

import android.os.RemoteException;

/**
 * The client service's calls the app's pages make: the push token saved for a push type.
 */
public interface IClientService {
    String getPushToken(int type) throws RemoteException;
}
