package com.yy.huanju.gamelab.listener;

import com.yy.sdk.protocol.gamelab.GameItem;

import java.util.List;

/** The game list screen as GameListPresenter drives it. */
public interface GameListView {
    void onGetGameListError();

    void onGetGameListSuccess(List<GameItem> gameItemList);
}
