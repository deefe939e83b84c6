/*
 * Handles the buddy-list reply for fetchBuddyList. When autoUpdateDb was requested, each buddy in
 * the uid-keyed map becomes a ContactStruct and a ContactInfoStruct through SdkHelper. The
 * contacts are added and the infos saved with the flag false, all before the notifier is told. The
 * notifier then receives the full map through sendUserInfosUpdated. A timeout calls
 * sendUserInfoRemoved(13) instead.
 */
package com.yy.sdk.module.userinfo;

import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.contacts.ContactStruct;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.AppUtils;
import app.contact.db.ContactInfoDao;
import app.logging.Logger;
import app.threading.SdkHelper;
import app.userinfo.aidl.AppUserInfoNotifier;
import app.proto.friend.AppGetBuddyRes;
import app.contact.storage.ContactStorage;
import app.contact.storage.IStorage;
import app.contact.storage.ServiceLocator;

import sg.bigo.svcapi.RequestCallback;

public class AppUserInfoManager$7 extends RequestCallback<AppGetBuddyRes> {
    public final AppUserInfoManager manager;
    /**
     * Set by the caller: false skips every storage write and only forwards the map to the
     * notifier.
     */
    public final boolean val$autoUpdateDb;
    public final AppUserInfoNotifier val$tempListener;

    public AppUserInfoManager$7(AppUserInfoManager appUserInfoManager, boolean autoUpdateDb, AppUserInfoNotifier userListHolder) {
        this.manager = appUserInfoManager;
        this.val$autoUpdateDb = autoUpdateDb;
        this.val$tempListener = userListHolder;
    }

    @Override
    public void onTimeout() {
        Logger.warn("lorlator-app", "AppUMgr:fetchBuddyList timeout.");
        AppUserInfoNotifier userListHolder = this.val$tempListener;
        if (userListHolder != null) {
            userListHolder.sendUserInfoRemoved(13);
        }
    }

    @Override
    public void onResponse(AppGetBuddyRes appGetBuddyRes) {
        AppUserInfoManager appUserInfoManager = this.manager;
        boolean autoUpdateDb = this.val$autoUpdateDb;
        AppUserInfoNotifier userListHolder = this.val$tempListener;
        Logger.warn("lorlator-app", "handleGetBuddyRes:" + appGetBuddyRes.seqId + "," + appGetBuddyRes.buddyInfos);
        if (autoUpdateDb) {
            // The IStorage from ServiceLocator is cast to ContactStorage for its context, so this
            // path requires that implementation.
            IStorage storage = ServiceLocator.getInstance(appUserInfoManager.context);
            HashMap<Integer, AppUserInfoMap> hashMap = appGetBuddyRes.buddyInfos;
            ContactStorage contactStorage = (ContactStorage) storage;
            ArrayList<ContactStruct> arrayList = new ArrayList<>();
            ArrayList<ContactInfoStruct> arrayList2 = new ArrayList<>();
            // Both lists are filled in the same order, one entry per uid. An empty map still makes
            // both write calls, each with an empty list.
            for (Map.Entry<Integer, AppUserInfoMap> entry : hashMap.entrySet()) {
                int intValue = entry.getKey().intValue();
                AppUserInfoMap value = entry.getValue();
                arrayList.add(SdkHelper.buildContact(intValue, value));
                arrayList2.add(SdkHelper.contactInfoFromUserInfo(intValue, value));
            }
            AppUtils.addContacts(contactStorage.context, arrayList);
            ContactInfoDao.saveContactInfos(contactStorage.context, arrayList2, false);
        }
        // The notifier gets the raw reply map whether or not the database was updated.
        if (userListHolder != null) {
            userListHolder.sendUserInfosUpdated(appGetBuddyRes.buddyInfos);
        }
    }
}
