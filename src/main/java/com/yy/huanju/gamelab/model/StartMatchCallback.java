/*
 * Handles the start-match answer. On resCode 200 it marks the GLDataSource singleton as matching
 * and restarts its own data source's statusRefreshTask with a first run 10 seconds later. Any
 * other code passes errorCode to every live matched listener. A timeout does nothing.
 */
package com.yy.huanju.gamelab.model;

import java.lang.ref.WeakReference;

import com.yy.huanju.gamelab.listener.GameMatchListener;
import com.yy.huanju.gamelab.model.proto.StartMatchRes;
import app.core.MainThreadHandler;

import sg.bigo.svcapi.RequestUICallback;

public class StartMatchCallback extends RequestUICallback<StartMatchRes> {
    public final GLDataSource dataSource;

    public StartMatchCallback(GLDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(StartMatchRes resUI) {
        if (resUI.resCode == 200) {
            // The status is set on the singleton while the refresh task comes from dataSource;
            // these are the same object when startMatch was called on the singleton.
            GLDataSource.InstanceHolder.instance.setGameStatus(GLDataSource.GAME_STATUS.STATUS_MATCHING);
            GLDataSource source = this.dataSource;
            MainThreadHandler.getMainHandler().removeCallbacks(source.statusRefreshTask);
            MainThreadHandler.getMainHandler().postDelayed(source.statusRefreshTask, 10000L);
            return;
        }
        for (WeakReference<GameMatchListener> weakReference : this.dataSource.gameMatchedListeners) {
            GameMatchListener gameMatchListener = weakReference.get();
            if (gameMatchListener != null) {
                gameMatchListener.onMatchError(resUI.errorCode);
            }
        }
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
    }
}
