/*
 * Answers a cancel-match request. Any response, whatever its code, sets the data source's status
 * to NONE and takes statusRefreshTask off the main handler, which stops the periodic status
 * report; a timeout changes nothing.
 */
package com.yy.huanju.gamelab.model;

import com.yy.huanju.gamelab.model.proto.CancelMatchRes;
import app.core.MainThreadHandler;

import sg.bigo.svcapi.RequestUICallback;

public class CancelMatchCallback extends RequestUICallback<CancelMatchRes> {
    public final GLDataSource dataSource;

    public CancelMatchCallback(GLDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(CancelMatchRes resUI) {
        this.dataSource.setGameStatus(GLDataSource.GAME_STATUS.NONE);
        GLDataSource source = this.dataSource;
        MainThreadHandler.getMainHandler().removeCallbacks(source.statusRefreshTask);
    }
}
