/*
 * Turns config-related calls into requests sent through a shared ConnectionService and routes each
 * reply back to the caller's listener. Every public request method follows the same path: build a
 * request object, stamp it with requestSender.getState() as its sequence id, fill fields from the
 * arguments and, for some requests, from the AppConfig, then register a RequestCallback. A timeout
 * reports the integer 13 to the listener, and a response goes to a matching deal method that sends
 * either the payload or the response code. Null listeners are allowed everywhere, and a
 * RemoteException from a listener is printed rather than thrown.
 */
package com.yy.sdk.module.serverconfig;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import app.core.AppVersion2;
import app.core3.ConnectionService;

import com.yy.sdk.config2.AppConfig;

import app.serverconfig.IServerConfigManager;

import app.config.pcs.PullAppCommonConfigReq;
import app.config.pcs.PullAppCommonConfigRes;
import app.config.pcs.PullAppConfigReq;
import app.config.pcs.PullAppConfigRes;
import app.config.pcs.PullAppModuleEntryReq;
import app.config.pcs.PullAppModuleEntryRes;
import app.config.pcs.PullBackupDomainReq;
import app.config.pcs.PullBackupDomainRes;
import app.config.pcs.PullConfigMapReq;
import app.config.pcs.PullTopConfigReq;

import app.notification2.AppConfigCallback;
import app.notification2.IListResultListener;
import app.notification2.IServerConfigResultListener;

import app.client.sdk.util.FileUtils;

import sg.bigo.svcapi.RequestCallback;

public class ServerConfigManager extends IServerConfigManager.ServerConfigManagerStub {
    /**
     * Success code only for the module-entry reply; the other replies in this class compare
     * against 200 instead.
     */
    public static final int defaultCode = 0;
    public Context context;
    /**
     * Sends every request and supplies each request's sequence id through getState().
     */
    public ConnectionService requestSender;
    /**
     * Source of the uid and appId sent with the module-entry and app-config requests.
     */
    public AppConfig sdkInfo;

    public ServerConfigManager(Context context, AppConfig appConfig, ConnectionService requestSender) {
        this.context = context;
        this.sdkInfo = appConfig;
        this.requestSender = requestSender;
    }

    @Override
    public void fetchConfigs(int role, int flag, List configList, @Nullable final IServerConfigResultListener listener) throws RemoteException {
        // The role argument goes into the request's version field and flag into its mode field;
        // ids in configList are appended to itemIds, and a null list sends whatever itemIds
        // already holds.
        PullTopConfigReq pcs = new PullTopConfigReq();
        pcs.version = role;
        pcs.mode = flag;
        if (configList != null) {
            pcs.itemIds.addAll(configList);
        }
        pcs.seqId = requestSender.getState();
        // The reply is typed as PullConfigMapReq and handed to dealPullTopConfigReq, while a
        // timeout skips the deal method and reports 13 directly.
        requestSender.sendCallback(pcs,  new RequestCallback<PullConfigMapReq>() {
            @Override
            public void onTimeout() {
                try {
                    // The listener is @Nullable here, so a timeout on a call without a listener is
                    // dropped silently.
                    if (listener != null) {
                        listener.onIntResult(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PullConfigMapReq res) {
                dealPullTopConfigReq(res, listener);
            }
        });
    }

    @Override
    public void queryConfig(List modulelist, String userData, final IServerConfigResultListener listener) throws RemoteException {
        PullAppModuleEntryReq pcs = new PullAppModuleEntryReq();
        pcs.seqId = requestSender.getState();
        pcs.uid = sdkInfo.getUid();
        pcs.appId = sdkInfo.getAppId();
        // clientVer is the app version code as a decimal string, e.g. version code 1203 is sent as
        // "1203".
        pcs.clientVer = String.valueOf(AppVersion2.getVersionCode());
        // A null modulelist keeps the request's own default modules value instead of overwriting
        // it with null.
        if (modulelist != null) {
            pcs.modules = modulelist;
        }
        // userData is passed through unchanged, null included.
        pcs.externalData = userData;
        requestSender.sendCallback(pcs,  new RequestCallback<PullAppModuleEntryRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onIntResult(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PullAppModuleEntryRes res) {
                dealPullAppModuleEntryRes(res, listener);
            }
        });
    }

    @Override
    public void requestList(String curDomain, final IListResultListener listener) throws RemoteException {
        PullBackupDomainReq pcs = new PullBackupDomainReq();
        pcs.seqId = requestSender.getState();
        // curDomain goes into failDomainName; the reply's backupDomains list is delivered by
        // dealProcessBackupDomainRes.
        pcs.failDomainName = curDomain;
        requestSender.sendCallback(pcs,  new RequestCallback<PullBackupDomainRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onIntResult(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PullBackupDomainRes res) {
                dealProcessBackupDomainRes(res, listener);
            }
        });
    }



    /**
     * Here success is resCode 0 (defaultCode): modulesOpen is delivered through onMapResult, and
     * any other code, 200 included, goes to onIntResult.
     */
    public void dealPullAppModuleEntryRes(PullAppModuleEntryRes res, IServerConfigResultListener listener) {
        if (listener == null) {
            return;
        }

        if (res.resCode == defaultCode) {
            try {
                listener.onMapResult(res.modulesOpen);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                listener.onIntResult(res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the reply's appId field as the status: 200 delivers configMap through onMapResult, and
     * any other value, e.g. 0, is passed to onIntResult as the code.
     */
    public void dealPullTopConfigReq(PullConfigMapReq res, IServerConfigResultListener listener) {
        if (listener == null) {
            return;
        }

        // One try covers both branches because each ends in a single listener call.
        try {
            if (res.appId == 200) {
                listener.onMapResult(res.configMap);
            } else {
                listener.onIntResult(res.appId);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateConfigs(List modulelist, final AppConfigCallback listener) throws RemoteException {
        PullAppConfigReq pcs = new PullAppConfigReq();
        pcs.seqId = requestSender.getState();
        pcs.uid = sdkInfo.getUid();
        pcs.appId = sdkInfo.getAppId();
        pcs.clientVer = String.valueOf(AppVersion2.getVersionCode());
        // As in queryConfig, a null list leaves configItems at the request's default.
        if (modulelist != null) {
            pcs.configItems = modulelist;
        }
        // The channel is always the shared FileUtils.sStrDefualt constant, never a caller value.
        pcs.channel = FileUtils.sStrDefualt;
        requestSender.sendCallback(pcs,  new RequestCallback<PullAppConfigRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onIntResult(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PullAppConfigRes res) {
                dealPullAppConfigRes(res, listener);
            }
        });
    }

    /**
     * Success is resCode 200 here: configContent is delivered as a string, and any other code,
     * e.g. 0 or 500, is passed to onIntResult.
     */
    public void dealPullAppConfigRes(PullAppConfigRes res, AppConfigCallback listener) {
        if (listener == null) {
            return;
        }

        if (res.resCode == 200) {
            try {
                listener.onStringResult(res.configContent);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                listener.onIntResult(res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void applyConfigs(List types, Map extras, final AppConfigCallback listener) throws RemoteException {
        PullAppCommonConfigReq pcs = new PullAppCommonConfigReq();
        pcs.seqId = requestSender.getState();
        // types and extras are stored as given with no null check, unlike the list arguments of
        // the other request methods.
        pcs.configTypes = types;
        pcs.extra = extras;

        requestSender.sendCallback(pcs,  new RequestCallback<PullAppCommonConfigRes>() {
            @Override
            public void onTimeout() {
                try {
                    if (listener != null) {
                        listener.onIntResult(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(PullAppCommonConfigRes res) {
                dealPullAppCommonConfigRes(res, listener);
            }
        });
    }


    /**
     * Same 200-means-success rule and string delivery as dealPullAppConfigRes, applied to the
     * common-config reply.
     */
    public void dealPullAppCommonConfigRes(PullAppCommonConfigRes res, AppConfigCallback listener) {
        if (listener == null) {
            return;
        }

        if (res.resCode == 200) {
            try {
                listener.onStringResult(res.configContent);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                listener.onIntResult(res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On resCode 200 the backupDomains list is delivered through onListResult; otherwise only the
     * code reaches the listener.
     */
    public void dealProcessBackupDomainRes(PullBackupDomainRes res, IListResultListener listener) {
        if (listener == null) {
            return;
        }

        if (res.resCode == 200) {
            try {
                listener.onListResult(res.backupDomains);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            try {
                listener.onIntResult(res.resCode);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

}
