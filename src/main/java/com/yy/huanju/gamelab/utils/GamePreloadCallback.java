/*
 * Handles the reply to a game-list request. Preloading must have been enabled when this callback
 * was built, and the reply must carry resCode 200 with a non-empty list. When both hold, each game
 * of type 0 is passed to one shared GameResLoader for download. A timeout is only logged.
 */
package com.yy.huanju.gamelab.utils;

import com.yy.sdk.protocol.gamelab.GameItem;

import app.logging.Logger;
import com.yy.huanju.gamelab.model.proto.GameListRes;

import sg.bigo.svcapi.RequestUICallback;

public class GamePreloadCallback extends RequestUICallback<GameListRes> {
	public final boolean val$enableGamePreload;

	public GamePreloadCallback(boolean enableGamePreload) {
		this.val$enableGamePreload = enableGamePreload;
	}

	@Override
	public void onUIResponse(GameListRes response) {
		if (this.val$enableGamePreload && response.resCode == 200 && !response.games.isEmpty()) {
			GameResLoader preloadManager = new GameResLoader("game", true);
			for (GameItem gameItem : response.games) {
				if (gameItem.type == 0) {
					preloadManager.download(gameItem.convertToPreloadGame(true), null);
				}
			}
		}
	}

	@Override
	public void onUITimeout() {
		Logger.log("game-labGLHelper", "onUITimeout: PreloadManager");
	}
}
