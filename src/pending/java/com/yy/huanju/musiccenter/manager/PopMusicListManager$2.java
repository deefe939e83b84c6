package com.yy.huanju.musiccenter.manager;

import com.yy.huanju.musiccenter.PopMusicFragment$LoadCallback;

import app.logging.Logger;
import com.yy.huanju.musiccenter.manager.PopMusicListManager;

import lib.main.sdk.protocol.music.GetPopMusicListResp;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Handles a load-more page; the page counter advances only when resCode is 200.
 */
public class PopMusicListManager$2 extends RequestUICallback<GetPopMusicListResp> {
	public final PopMusicListManager manager;

	public PopMusicListManager$2(PopMusicListManager manager) {
		this.manager = manager;
	}

	@Override
	public void onUITimeout() {
		Logger.i("PopMusicListManager", "onUITimeout");
		PopMusicListManager.handleTimeout(manager);
	}

	@Override
	public void onUIResponse(GetPopMusicListResp response) {
		Logger.i("PopMusicListManager", "loadMore response: " + response);
		if (response == null) {
			if (manager.listener != null) {
				((PopMusicFragment$LoadCallback) manager.listener).onLoadFailed(-3);
			}
			return;
		}
		if (response.resCode == 200) {
			// After the pre-increment the page is at least 1 when starting from 0, so the
			// first-load flag is normally false.
			int newPage = ++manager.page;
			if (manager.listener != null) {
				((PopMusicFragment$LoadCallback) manager.listener).onLoadSuccess(response.musicInfos, newPage == 0);
			}
		} else {
			if (manager.listener != null) {
				((PopMusicFragment$LoadCallback) manager.listener).onLoadFailed(response.resCode);
			}
		}
	}
}
