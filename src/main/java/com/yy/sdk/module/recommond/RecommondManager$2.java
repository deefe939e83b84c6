/*
 * Request callback that turns the server's user-extras reply into calls on a RecommondListener. On
 * result code 0 the user map is handed over sorted by sort key through
 * RecommondManager.toSortedList. Any other code goes to onTimeout with that code, and a timeout
 * reports code 13 through onError. Remote failures while calling the listener are printed and
 * otherwise swallowed.
 */
package com.yy.sdk.module.recommond;

import android.os.RemoteException;

import java.util.Objects;

import app.recommend.misc.UserExtraMap;
import app.recommend2.RecommondListener;

import sg.bigo.svcapi.RequestCallback;

public class RecommondManager$2 extends RequestCallback<UserExtraMap> {
    public final RecommondListener callback;
    public final RecommondManager recommondManager;

    public RecommondManager$2(RecommondManager recommondManager2, RecommondListener recommondListener) {
        this.recommondManager = recommondManager2;
        this.callback = recommondListener;
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onTimeout() {
        try {
            if (this.callback != null) {
                this.callback.onError(13);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override // sg.bigo.svcapi.RequestCallback
    public void onResponse(UserExtraMap res) {
        RecommondManager recommondManager2 = this.recommondManager;
        RecommondListener recommondListener = this.callback;
        // The manager is needed below for sorting, so a null one fails here with a
        // NullPointerException before the listener is called.
        Objects.requireNonNull(recommondManager2);
        // A null reply or a missing listener makes the response a no-op.
        if (res != null && recommondListener != null) {
            try {
                int i = res.resCode;
                if (i == 0) {
                    recommondListener.onUsersRecommended(recommondManager2.toSortedList(res.data));
                } else {
                    // The non-zero result code is passed through unchanged as the argument.
                    recommondListener.onTimeout(i);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
