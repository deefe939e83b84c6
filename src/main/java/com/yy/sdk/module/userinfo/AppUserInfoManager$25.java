/*
 * Callback for the request logged as getActiveUserInfo. On success it flattens the reply's
 * extra-info map into a list of UserExtraInfo for onActiveUserInfosReceived. Otherwise it reports
 * the code through onActiveUserError, and a timeout reports code 13 the same way.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;

import app.logging.Logger;
import app.userinfo.aidl.GetActiveUserInfoListener;
import app.buddy.remark.GetUserExtraInfoRes;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$25 extends RequestCallback<GetUserExtraInfoRes> {
    public final AppUserInfoManager manager;
    public final GetActiveUserInfoListener val$listener;

    public AppUserInfoManager$25(AppUserInfoManager appUserInfoManager, GetActiveUserInfoListener activeUserListener) {
        this.manager = appUserInfoManager;
        this.val$listener = activeUserListener;
    }

    @Override
    public void onTimeout() {
        try {
            if (this.val$listener != null) {
                this.val$listener.onActiveUserError(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        Logger.warn("lorlator-app", "AppUMgr:getActiveUserInfo timeout.");
    }

    @Override
    public void onResponse(GetUserExtraInfoRes getUserExtraInfoRes) {
        GetActiveUserInfoListener activeUserListener = this.val$listener;
        if (activeUserListener != null) {
            try {
                // This handler compares the reply's uid field with 200 and treats it as the result
                // code.
                int resCode = getUserExtraInfoRes.uid;
                if (resCode == 200) {
                    HashMap<Integer, UserExtraInfo> extraMap = getUserExtraInfoRes.extraMap;
                    ArrayList<UserExtraInfo> list;
                    // A null or empty map gives the listener a null list rather than an empty one.
                    // Otherwise values are added in key-set order; for example, keys 7 and 9 yield
                    // a two-element list.
                    if (extraMap != null && extraMap.size() > 0) {
                        list = new ArrayList<>();
                        for (Object key : extraMap.keySet()) {
                            list.add(extraMap.get(key));
                        }
                    } else {
                        list = null;
                    }
                    activeUserListener.onActiveUserInfosReceived(list);
                } else {
                    activeUserListener.onActiveUserError(resCode);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
