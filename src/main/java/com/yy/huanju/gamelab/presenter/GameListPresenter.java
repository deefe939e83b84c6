package com.yy.huanju.gamelab.presenter;

import com.yy.huanju.gamelab.listener.GameListView;
import com.yy.huanju.gamelab.model.GLDataSource;
import com.yy.sdk.protocol.gamelab.GameItem;

import java.util.List;

import app.logging.Logger;

/**
 * Loads the game-lab game list for a GameListView; the answer comes back through ListCallback
 * (TotalGameListCallback).
 */
public class GameListPresenter {
    public static final String TAG = "game-labGameListPresenter";

    public final GameListView mView;

    public GameListPresenter(GameListView view) {
        mView = view;
    }

    public void loadGameList() {
        GLDataSource.InstanceHolder.instance.getTotalGameList(new ListCallback(this));
    }

    /** Hands a game list answer to the presenter's view. */
    public static class ListCallback implements GLDataSource.GameListCallback {
        public final GameListPresenter host;

        public ListCallback(GameListPresenter host) {
            this.host = host;
        }

        /** resCode 200 with the list; 14 when there was no answer body. */
        public void onGetGameList(List<GameItem> games, int version, int resCode) {
            Logger.info(TAG, "onGetGameList version: " + version + ", resCode: " + resCode);
            if (resCode == 200 && games != null) {
                host.mView.onGetGameListSuccess(games);
            } else {
                host.mView.onGetGameListError();
            }
        }
    }
}
