package com.yy.huanju.gamelab.listener;

import com.yy.huanju.gamelab.model.proto.GameMatchedNotify;

/** Hears match results from GLDataSource. */
public interface GameMatchListener {
    void onMatchError(int errorCode);

    void onGameMatchedNotify(GameMatchedNotify notify);
}
