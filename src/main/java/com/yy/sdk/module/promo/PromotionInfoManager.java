/*
 * Provides the promotion service stub that asks the server for text promotions for the current app
 * and user. setListener builds a request from the session's app id and uid and a sequence id taken
 * from the proxy state. It sends the request through the listener set. Then it answers the given
 * TextPromotionListener from the request callback. A success returns the promotions sorted by
 * sort_key, and anything else returns a status code, with timeouts reported as 13.
 */
package com.yy.sdk.module.promo;

import android.content.Context;
import android.os.RemoteException;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.yy.sdk.config2.AppConfig;
import app.promo.ipc.PromotionManagerInterface;
import app.promo.ipc.TextPromotionListener;
import app.promo.AppUidSeqReq;
import app.promo.PromoExtraInfoReq;

import net.renvatec.listener.LinkdListenerSet;

import sg.bigo.svcapi.RequestCallback;

public class PromotionInfoManager extends PromotionManagerInterface.PromotionManagerStub {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Source of the app id and uid placed in every request.
     */
    public AppConfig session;
    /**
     * Supplies the sequence id and carries the request and its callback.
     */
    public LinkdListenerSet proxy;

    public PromotionInfoManager(Context context, AppConfig session, LinkdListenerSet proxy) {
        new HashMap<>();
        this.session = session;
        this.proxy = proxy;
    }

    /**
     * Orders promotions by ascending sort_key using the difference of the two keys; for example,
     * keys 3 and 7 give -4, so 3 sorts first.
     */
    public static class SortKeyComparator implements Comparator {
        @Override
        public int compare(Object left, Object right) {
            return ((TextPromotionExtraInfo) left).sort_key - ((TextPromotionExtraInfo) right).sort_key;
        }
    }

    @Override
    public void setListener(final TextPromotionListener callback) throws RemoteException {
        int seq = this.proxy.getState();
        AppUidSeqReq txt_req = new AppUidSeqReq();
        txt_req.mAppId = this.session.getAppId();
        // Masks the int state to its unsigned 32-bit value before widening, so a state of -1
        // becomes 4294967295 rather than a negative long.
        txt_req.mSeqId = ((long) seq) & 4294967295L;
        txt_req.mUid = this.session.getUid();
        this.proxy.sendCallback(txt_req, new RequestCallback<PromoExtraInfoReq>() {
            @Override
            public void onTimeout() {
                if (callback != null) {
                    try {
                        // A timeout is reported as status 13 through the same method used for
                        // server error codes.
                        callback.onPromotionStatus(13);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onResponse(PromoExtraInfoReq response) {
                PromotionInfoManager promotionInfoManager = PromotionInfoManager.this;
                TextPromotionListener textPromotionListener = callback;
                int defaultValue = PromotionInfoManager.DEFAULT_VALUE;
                Objects.requireNonNull(promotionInfoManager);
                // A null response or listener ends the callback without any report.
                if (response != null && textPromotionListener != null) {
                    try {
                        if (response.mResCode == 200) {
                            List<TextPromotionExtraInfo> list = response.mPromoInfos;
                            if (list != null) {
                                // The server list is sorted in place before it is handed on; a
                                // null list skips sorting and is passed to the listener as null.
                                Collections.sort(list, new SortKeyComparator());
                            }
                            textPromotionListener.onPromotionsReceived(list);
                            return;
                        }
                        // Reached only for codes other than 200, which the listener receives
                        // unchanged.
                        textPromotionListener.onPromotionStatus(response.mResCode);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
