/*
 * Forwards a game-list answer to the GameListPresenter.ListCallback given at construction and, on
 * resCode 200, caches the games in the data source's totalGameItems.
 */
package com.yy.huanju.gamelab.model;

import com.yy.huanju.gamelab.listener.GameListView;
import com.yy.huanju.gamelab.presenter.GameListPresenter;
import app.logging.Logger;
import com.yy.huanju.gamelab.model.proto.GameListRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Same as TotalGameListCallback, but on success it fills totalGameItems instead of totalGameList.
 */
public class TotalGameItemsCallback extends RequestUICallback<GameListRes> {
    public final GLDataSource dataSource;
    /**
     * Must be a GameListPresenter.ListCallback; every use casts it to that type.
     */
    public final GLDataSource.GameListCallback val$callback;

    public TotalGameItemsCallback(GLDataSource dataSource, GLDataSource.GameListCallback gameListCallback) {
        this.dataSource = dataSource;
        this.val$callback = gameListCallback;
    }

    /**
     * A timeout goes straight to the host view's onGetGameListError and does not call
     * onGetGameList.
     */
    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUITimeout() {
        ((GameListView) ((GameListPresenter.ListCallback) this.val$callback).host.mView).onGetGameListError();
        Logger.error(GameListPresenter.TAG, "onUITimeout: getTotalGameList");
    }

    @Override // sg.bigo.svcapi.RequestUICallback
    public void onUIResponse(GameListRes resUI) {
        // A null answer is reported as no games, version 0 and code 14.
        if (resUI == null) {
            ((GameListPresenter.ListCallback) this.val$callback).onGetGameList(null, 0, 14);
            return;
        }
        // Any other code keeps the cached list but still forwards the games and the code.
        if (resUI.resCode == 200) {
            this.dataSource.totalGameItems = resUI.games;
        }
        ((GameListPresenter.ListCallback) this.val$callback).onGetGameList(resUI.games, resUI.version, resUI.resCode);
    }
}
