/*
 * Holds recommended users for each filter type and loads them in two steps. reqRecommend2 asks the
 * server for candidate uids, skipping a repeat request for the same filter within 3 seconds, and
 * stores the non-zero uids under that filter. loadContactInfo then pulls profiles for the current
 * filter 20 items at a time; pageIndex selects the slice and ContactInfoCallback advances it.
 * onReport updates item states across all filters. The listener is asked to redraw after every
 * outcome, including throttled calls, timeouts and failures.
 */
package com.yy.huanju.contact.recommend.model;

import android.util.SparseArray;

import com.draravik.MyApplication;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.ArrayList;

import q.y.a.v1.recommend.ClickListenerRegistry;
import app.contact.data.ContactItem;
import app.location.CarrierInfo;
import app.location.CarrierInfoHolder;
import app.logging.Logger;
import app.callbacks.UserInfoPuller;
import app.pcs.recommend.GetRecommendUserNewReq;
import app.pcs.recommend.GetRecommendUserNewRes;
import app.pcs.recommend.RecommendUserInfo;

import app.ipc.client.ProtoSourceHelper;
import service.facet.Facet;

import sg.bigo.svcapi.RequestUICallback;

public class RecommendModel implements Facet, ClickListenerRegistry.OnReportListener {
    /**
     * May be null; every call site checks it before notifying.
     */
    public Listener2 listener;
    /**
     * Candidate items per filter type; a successful response replaces the whole list for its type.
     */
    public final SparseArray<ArrayList<ContactItem>> filterInfoMap;
    /**
     * Time in ms of the last request actually sent for each filter type, used for the 3-second
     * throttle.
     */
    public final SparseArray<Long> lastReqTimeMap;
    public short prevFilterType;
    public short curFilterType;
    public short pageSize;

    /**
     * Index of the next 20-item slice whose profiles should be pulled; reset to 0 whenever a fresh
     * recommend list arrives.
     */
    public int pageIndex;
    public boolean infoLoading;
    public boolean pendingRefresh;
    /**
     * Set once every item of the current filter has a profile, and cleared when a new list
     * arrives.
     */
    public boolean allLoaded;

    public interface Listener2 {
        void notifyDataSetChanged();
    }

    public RecommendModel(Listener2 listener) {
        this.listener = listener;
        this.filterInfoMap = new SparseArray<>();
        this.lastReqTimeMap = new SparseArray<>();
        short initialFilterType = 2;
        this.prevFilterType = initialFilterType;
        this.curFilterType = initialFilterType;
        this.pageSize = (short) 100;
    }

    @Override
    public void onReport(int uid, int state) {
        boolean needRefresh = false;
        int size = filterInfoMap.size() - 1;
        if (size >= 0) {
            int i = 0;
            while (true) {
                ArrayList<ContactItem> list = filterInfoMap.valueAt(i);
                if (list == null || list.isEmpty()) {
                    if (i == size) {
                        break;
                    }
                    i++;
                } else {
                    for (ContactItem contactItem : list) {
                        if (contactItem.uid == uid) {
                            contactItem.state = state;
                            needRefresh = true;
                        }
                    }
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (needRefresh) {
            Listener2 listener2 = this.listener;
            if (listener2 != null) {
                listener2.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns a new list of the items under targetFilter that already have a profile, in stored
     * order. A missing or empty filter yields an empty list, never null.
     */
    public final ArrayList<ContactItem> getFilterList(short targetFilter) {
        ArrayList<ContactItem> filterList = new ArrayList<>();
        ArrayList<ContactItem> source = filterInfoMap.get(targetFilter);
        if (source == null || source.isEmpty()) {
            return filterList;
        }
        if (source != null) {
            for (ContactItem contactItem : source) {
                if (contactItem.contactInfo != null) {
                    filterList.add(contactItem);
                }
            }
        }
        return filterList;
    }

    /**
     * True only when the current filter has items and either allLoaded is set or every item has a
     * profile; a missing or empty list counts as not loaded. Example: 3 items with 2 profiles give
     * loadedCount 2, not 3, so the result is false.
     */
    public final boolean isAllFilterLoaded() {
        ArrayList<ContactItem> arrayList = filterInfoMap.get(curFilterType);
        if (arrayList == null || arrayList.isEmpty()) {
            return false;
        }
        if (allLoaded) {
            return true;
        }
        ArrayList<ContactItem> arrayList2 = filterInfoMap.get(curFilterType);
        int loadedCount = 0;
        if (arrayList2 != null && !arrayList2.isEmpty() && arrayList2 != null) {
            for (ContactItem contactItem : arrayList2) {
                if (contactItem.contactInfo != null) {
                    loadedCount++;
                }
            }
        }
        return loadedCount == (arrayList != null ? arrayList.size() : 0);
    }

    /**
     * The current filter must already have a list in filterInfoMap. If every item already has a
     * profile, this sets allLoaded and only notifies; otherwise it requests the slice chosen by
     * pageIndex.
     */
    public final void loadContactInfo() {
        ArrayList<ContactItem> arrayList = (ArrayList<ContactItem>) filterInfoMap.get(curFilterType);
        if (arrayList.isEmpty()) {
            return;
        }
        if (isAllFilterLoaded()) {
            allLoaded = true;
            Listener2 listener2 = this.listener;
            if (listener2 != null) {
                listener2.notifyDataSetChanged();
                return;
            }
            return;
        }
        int i = pageIndex * 20;
        // Example: pageIndex 1 and 35 items give i = 20 and min = min(40, 35) - 1 = 34, so uids 20
        // through 34 (15 of them) are requested.
        int min = Math.min(i + 20, arrayList.size()) - 1;
        ArrayList<Integer> uids = new ArrayList<>();
        if (i <= min) {
            int index = i;
            while (true) {
                uids.add(arrayList.get(index).uid);
                if (index == min) {
                    break;
                }
                index++;
            }
        }
        uids.size();
        UserInfoPuller.getInstance().pullUserInfos(uids, new ContactInfoCallback(i, min, arrayList, this));
    }

    /**
     * pageSize and both filter fields are updated before the throttle check, so even a skipped
     * call switches the current filter.
     */
    public final void reqRecommend2(final short pageSize, final short type) {
        String msg = "reqRecommend() obj: " + this + ' ';
        this.prevFilterType = this.curFilterType;
        this.pageSize = pageSize;
        this.curFilterType = type;
        Long lastReqTime = this.lastReqTimeMap.get(type);
        long currentTime = System.currentTimeMillis();
        // skip requests repeated within 3 seconds for the same filter
        if (lastReqTime != null && currentTime - lastReqTime < 3000) {
            String noReqStr = "reqRecommend() no need reqeus " + this;
            Listener2 listener2 = this.listener;
            if (listener2 != null) {
                listener2.notifyDataSetChanged();
                return;
            }
            return;
        }
        GetRecommendUserNewReq getRecommendUserNewReq = new GetRecommendUserNewReq();
        getRecommendUserNewReq.type = 1;
        getRecommendUserNewReq.pageNum = pageSize;
        getRecommendUserNewReq.gender = type;
        CarrierInfo carrierInfo = CarrierInfoHolder.getInstance().carrierInfo;
        int latitude = (carrierInfo == null) ? 0 : carrierInfo.latitude;
        int longitude = (carrierInfo == null) ? 0 : carrierInfo.longitude;
        // If the held location is missing or either coordinate is 0, both coordinates come from
        // saved preferences, so the pair never mixes two sources.
        if (latitude == 0 || longitude == 0) {
            latitude = SharePrefManager.getMyLatitude(MyApplication.instance);
            longitude = SharePrefManager.getMyLongitude(MyApplication.instance);
        }
        getRecommendUserNewReq.longitude = longitude;
        getRecommendUserNewReq.latitude = latitude;
        String infoStr = "req=" + getRecommendUserNewReq;
        boolean sent = ProtoSourceHelper.getInstance().send(getRecommendUserNewReq, new RequestUICallback<GetRecommendUserNewRes>() {
            @Override
            public void onUITimeout() {
                Logger.error("RecommendModel", "onUITimeout ");
                Listener2 listener2 = listener;
                if (listener2 != null) {
                    listener2.notifyDataSetChanged();
                }
            }

            @Override
            public void onUIResponse(GetRecommendUserNewRes getRecommendUserNewRes) {
                String respStr = "info=" + getRecommendUserNewRes;
                // A null, failed or empty response only notifies; the stored list, pageIndex and
                // allLoaded stay as they were.
                if (getRecommendUserNewRes == null || getRecommendUserNewRes.resCode != 200 || getRecommendUserNewRes.users.isEmpty()) {
                    String errorStr = "info=" + getRecommendUserNewRes;
                    Logger.error("RecommendModel", errorStr);
                    Listener2 listener2 = listener;
                    if (listener2 != null) {
                        listener2.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                // A new list restarts profile paging from the first slice.
                pageIndex = 0;
                allLoaded = false;
                ArrayList<ContactItem> contactItems = new ArrayList<>();
                for (RecommendUserInfo recommendUserInfo : getRecommendUserNewRes.users) {
                    if (recommendUserInfo.uid != 0) {
                        ContactItem item = new ContactItem(recommendUserInfo.uid);
                        item.nickname = recommendUserInfo.classify;
                        contactItems.add(item);
                    }
                }
                // The list is stored under the captured type, while loadContactInfo reads
                // curFilterType; the two match unless another request switched the filter
                // meanwhile.
                filterInfoMap.put(type, contactItems);
                loadContactInfo();
            }
        });
        // The throttle time is recorded only when send reports success, so a failed send can be
        // retried at once and only notifies the listener.
        if (sent) {
            lastReqTimeMap.put(type, System.currentTimeMillis());
            return;
        }
        Listener2 listener2 = listener;
        if (listener2 != null) {
            listener2.notifyDataSetChanged();
        }
    }
}
