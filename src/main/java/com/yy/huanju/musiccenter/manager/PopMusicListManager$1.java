/*
 * Handles the first hot music fetch. On resCode 200 it resets the manager's page to 0 and passes
 * the list to the listener with the flag true. A null reply reports -3, any other code is passed
 * on, and a timeout goes to EnterRoomInfo.notifyResult.
 */
package com.yy.huanju.musiccenter.manager;


import app.logging.Logger;
import app.music.download.EnterRoomInfo;

import q.y.c.music.GetHotMusicResp;

import sg.bigo.svcapi.RequestUICallback;

public class PopMusicListManager$1 extends RequestUICallback<GetHotMusicResp> {
	public final EnterRoomInfo manager;

	public PopMusicListManager$1(EnterRoomInfo manager) {
		this.manager = manager;
	}

	@Override
	public void onUITimeout() {
		Logger.i("PopMusicListManager", "onUITimeout");
		EnterRoomInfo.notifyResult(manager);
	}

	@Override
	public void onUIResponse(GetHotMusicResp response) {
		Logger.i("PopMusicListManager", "fetch response: " + response);
		if (response == null) {
			if (manager.listener != null) {
				manager.listener.onLoadFailed(-3);
			}
			return;
		}

		if (response.resCode == 200) {
			manager.page = 0;
			if (manager.listener != null) {
				manager.listener.onLoadSucceeded(response.musicInfos, true);
			}
		} else {
			if (manager.listener != null) {
				manager.listener.onLoadFailed(response.resCode);
			}
		}
	}
}
