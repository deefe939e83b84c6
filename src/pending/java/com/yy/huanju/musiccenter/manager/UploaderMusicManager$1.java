package com.yy.huanju.musiccenter.manager;

import com.draravik.musiccenter.MusicUploaderActivity$LoadCallback;

import app.music.download.PagedLoader;

import q.y.c.music.GetHotMusicResp;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Handles the first page of hot music; listener is cast without a null check, so it must be set.
 */
public class UploaderMusicManager$1 extends RequestUICallback<GetHotMusicResp> {

	public final PagedLoader loader;

	public UploaderMusicManager$1(PagedLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onUITimeout() {
		((MusicUploaderActivity$LoadCallback) loader.listener).onLoadFailed(13);
	}

	@Override
	public void onUIResponse(GetHotMusicResp getHotMusicResp) {
		if (getHotMusicResp == null) {
			((MusicUploaderActivity$LoadCallback) loader.listener).onLoadFailed(-2);
		} else if (getHotMusicResp.resCode == 200) {
			((MusicUploaderActivity$LoadCallback) loader.listener).onLoadSuccess(getHotMusicResp.musicInfos, true,
					getHotMusicResp.musicSum, 0);
		} else {
			((MusicUploaderActivity$LoadCallback) loader.listener).onLoadFailed(getHotMusicResp.resCode);
		}
	}
}
