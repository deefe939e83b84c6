/*
 * Serves the search calls of an AIDL search service by turning each one into a request sent over
 * the shared connection, then relaying the answer to the caller's listener. Each public method
 * stamps its request with the app id from the held config and a sequence value taken from the
 * connection, then passes it to sendCallback with a callback object. On a response, the callback
 * hands off to a private handler. That handler forwards the payload when the result code is 0 and
 * forwards the code itself otherwise. On timeout, the callback reports 13 to the listener, and a
 * RemoteException thrown by the listener is logged rather than rethrown.
 */
package com.yy.sdk.module.search;

import android.content.Context;
import android.os.RemoteException;

import java.util.Map;
import java.util.Objects;

import app.core3.ConnectionService;

import app.search.aidl.HotKeywordListener;
import app.search.aidl.RoomSearchListener;
import app.search.aidl.SearchService;
import app.search.aidl.StrangeSearchListener;
import app.search.aidl.UserSearchListener;

import com.yy.sdk.config2.AppConfig;

import search.pcs.HotKeywordReq;
import search.pcs.HotKeywordRes;
import search.pcs.SearchRoomReq;
import search.pcs.SearchRoomRes;
import search.pcs.SearchStrangeReq;
import search.pcs.SearchStrangeRes;
import search.pcs.SearchUserReq;
import search.pcs.SearchUserRes;

import sg.bigo.svcapi.RequestCallback;

/**
 * Both fields are read on every request, so they must be set before any search call arrives;
 * within this class only the constructor assigns them.
 */
public class SearchManager extends SearchService.SearchServiceStub {
    /**
     * Same value the response handlers treat as success when they compare resCode, although they
     * test against the literal 0.
     */
    public static final int NO_ERROR = 0;
    public AppConfig userInfo;
    public ConnectionService requestSender;

    public SearchManager(Context context, AppConfig userInfo2, ConnectionService requestSender2) {
        this.userInfo = userInfo2;
        this.requestSender = requestSender2;
    }

    /**
     * start and count go into the request unchanged, so paging is decided by the caller and the
     * server; on success the handler also passes back res.newPos alongside the rooms and their
     * extra info.
     */
    @Override
    public void searchRooms(String keyWord, int start, int count, final RoomSearchListener searchRoomListener) throws RemoteException {
        SearchRoomReq req = new SearchRoomReq();
        req.appId = this.userInfo.getAppId();
        // getState() is called once per request, so each search reads a fresh sequence value from
        // the connection.
        req.seqId = this.requestSender.getState();
        req.searchKey = keyWord;
        req.start = start;
        req.count = count;
        // The request is sent even when the listener is null; the outcome is then dropped, because
        // both the response handler and the timeout path check the listener first.
        this.requestSender.sendCallback(req, new RequestCallback<SearchRoomRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(SearchRoomRes res) {
                SearchManager.this.onGetSearchRoomRes(res, searchRoomListener);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                // Timeout reports the fixed code 13 through onError, the same method that receives
                // non-zero server result codes.
                try {
                    if (searchRoomListener != null) {
                        searchRoomListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing when either the response or the listener is null. A resCode of 0 sends rooms,
     * extra info and newPos to onRoomsFound; any other value, for example 5, is passed unchanged
     * as onError(5).
     */
    private void onGetSearchRoomRes(SearchRoomRes res, RoomSearchListener searchRoomListener) {
        if (res != null && searchRoomListener != null) {
            try {
                int i = res.resCode;
                if (i == 0) {
                    searchRoomListener.onRoomsFound(res.roomInfos, res.roomExtraInfos, res.newPos);
                } else {
                    searchRoomListener.onError(i);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the same shape of request as searchRooms, with version also fixed at 1, and routes
     * the result to onSearchUserRes.
     */
    @Override
    public void searchUsers(String keyWord, int start, int count, final UserSearchListener seachUserListener) throws RemoteException {
        SearchUserReq req = new SearchUserReq();
        req.appId = this.userInfo.getAppId();
        req.seqId = this.requestSender.getState();
        req.searchKey = keyWord;
        req.start = start;
        req.count = count;
        req.version = 1;
        this.requestSender.sendCallback(req, new RequestCallback<SearchUserRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(SearchUserRes res) {
                SearchManager.this.onSearchUserRes(res, seachUserListener);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (seachUserListener != null) {
                        seachUserListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same null and result-code rule as the room handler, but on success it delivers only
     * res.userInfos.
     */
    private void onSearchUserRes(SearchUserRes res, UserSearchListener seachUserListener) {
        if (res != null && seachUserListener != null) {
            try {
                int i = res.resCode;
                if (i == 0) {
                    seachUserListener.onUsersFound(res.userInfos);
                } else {
                    seachUserListener.onError(i);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the keyword searches, the criteria arrive as a Map placed in searchkeyMap, with
     * firstIndex and pageSize used as offset and page count; version is fixed at 1 here too.
     */
    @Override
    public void searchStrangers(int firstIndex, int pageSize, Map searchUserInfo, final StrangeSearchListener searchUserListener) throws RemoteException {
        SearchStrangeReq req = new SearchStrangeReq();
        req.appId = this.userInfo.getAppId();
        req.seqId = this.requestSender.getState();
        req.searchkeyMap = searchUserInfo;
        req.startOffset = firstIndex;
        req.pageCount = pageSize;
        req.version = 1;
        this.requestSender.sendCallback(req, new RequestCallback<SearchStrangeRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(SearchStrangeRes res) {
                SearchManager.this.onSearchStrangeRes(res, searchUserListener);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (searchUserListener != null) {
                        searchUserListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On resCode 0, res.userInfos goes to onStrangersFound; any other code goes to onError.
     */
    private void onSearchStrangeRes(SearchStrangeRes res, StrangeSearchListener searchUserListener) {
        if (res != null && searchUserListener != null) {
            try {
                int i = res.resCode;
                if (i == 0) {
                    searchUserListener.onStrangersFound(res.userInfos);
                } else {
                    searchUserListener.onError(i);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes no paging or keyword input; the request carries only the app id and the sequence
     * value.
     */
    @Override
    public void getHotKeywords(final HotKeywordListener getHotKeyListener) throws RemoteException {
        HotKeywordReq req = new HotKeywordReq();
        req.appId = this.userInfo.getAppId();
        req.seqId = this.requestSender.getState();
        this.requestSender.sendCallback(req, new RequestCallback<HotKeywordRes>() {

            @Override // sg.bigo.svcapi.RequestCallback
            public void onResponse(HotKeywordRes res) {
                SearchManager.this.onGetHotKeyWordsRes(res, getHotKeyListener);
            }

            @Override // sg.bigo.svcapi.RequestCallback
            public void onTimeout() {
                try {
                    if (getHotKeyListener != null) {
                        getHotKeyListener.onError(13);
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * On resCode 0, the keyword list goes to onHotKeywords; nothing is reported if the response or
     * the listener is null.
     */
    private void onGetHotKeyWordsRes(HotKeywordRes res, HotKeywordListener getHotKeyListener) {
        if (res != null && getHotKeyListener != null) {
            try {
                int i = res.resCode;
                if (i == 0) {
                    getHotKeyListener.onHotKeywords(res.keyWords);
                } else {
                    getHotKeyListener.onError(i);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
