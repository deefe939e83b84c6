/*
 * Handles a load-more reply for hot music, with the same error handling as the first fetch: null
 * gives -3, other codes pass through, and a timeout goes to EnterRoomInfo.notifyResult.
 */
package com.yy.huanju.musiccenter.manager;


import app.logging.Logger;
import app.music.download.EnterRoomInfo;

import q.y.c.music.GetHotMusicResp;

import sg.bigo.svcapi.RequestUICallback;

public class PopMusicListManager$2 extends RequestUICallback<GetHotMusicResp> {
	public final EnterRoomInfo manager;

	public PopMusicListManager$2(EnterRoomInfo manager) {
		this.manager = manager;
	}

	@Override
	public void onUITimeout() {
		Logger.i("PopMusicListManager", "onUITimeout");
		EnterRoomInfo.notifyResult(manager);
	}

	@Override
	public void onUIResponse(GetHotMusicResp response) {
		Logger.i("PopMusicListManager", "loadMore response: " + response);
		if (response == null) {
			if (manager.listener != null) {
				manager.listener.onLoadFailed(-3);
			}
			return;
		}
		if (response.resCode == 200) {
			// page rises before the listener call, so it counts successful load-more replies since
			// the reset to 0. The flag is true only if page was -1 before; for example, page 0
			// becomes 1 and the flag is false.
			int newPage = ++manager.page;
			if (manager.listener != null) {
				manager.listener.onLoadSucceeded(response.musicInfos, newPage == 0);
			}
		} else {
			if (manager.listener != null) {
				manager.listener.onLoadFailed(response.resCode);
			}
		}
	}
}
