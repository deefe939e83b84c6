/*
 * Turns a batch level-info reply into a list for the remote listener. Each map entry's
 * UserLevelInfo gets its uid from the map key and, when openLevels holds a value for that uid, its
 * is_open_lv from there. It is then appended in the map's iteration order and the whole list is
 * delivered in one onUserLevelInfosReceived call. A timeout reports code 13 through onErrorCode.
 */
package com.yy.sdk.module.userinfo;

import android.os.RemoteException;

import com.yy.sdk.protocol.userinfo.UserLevelInfo;

import java.util.ArrayList;
import java.util.Map;

import app.logging.Logger;
import app.userinfo.aidl.BatchGetUserLevelInfoListener;
import app.buddy.remark.BatchGetUserLevelInfoRes;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$12 extends RequestCallback<BatchGetUserLevelInfoRes> {
    public final AppUserInfoManager manager;
    public final BatchGetUserLevelInfoListener val$listener;

    public AppUserInfoManager$12(AppUserInfoManager appUserInfoManager, BatchGetUserLevelInfoListener userLevelListener) {
        this.manager = appUserInfoManager;
        this.val$listener = userLevelListener;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:batchGetUserLevelInfos timeout.");
        try {
            if (this.val$listener != null) {
                this.val$listener.onErrorCode(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResponse(BatchGetUserLevelInfoRes batchGetUserLevelInfoRes) {
        BatchGetUserLevelInfoListener userLevelListener = this.val$listener;
        if (userLevelListener != null) {
            try {
                ArrayList<UserLevelInfo> list = new ArrayList<>();
                // The UserLevelInfo objects from the reply are changed in place, not copied. For
                // example, entry 1001 with openLevels holding 1 for 1001 yields uid 1001 and
                // is_open_lv 1. With no openLevels value, is_open_lv keeps what the reply carried.
                for (Map.Entry<Integer, UserLevelInfo> entry : batchGetUserLevelInfoRes.levelInfos.entrySet()) {
                    int intValue = entry.getKey().intValue();
                    UserLevelInfo value = entry.getValue();
                    value.uid = intValue;
                    Byte openLevel = batchGetUserLevelInfoRes.openLevels.get(intValue);
                    if (openLevel != null) {
                        value.is_open_lv = openLevel;
                    }
                    list.add(value);
                }
                userLevelListener.onUserLevelInfosReceived(list);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
