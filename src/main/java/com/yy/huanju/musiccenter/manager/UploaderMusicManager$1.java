/*
 * Handles a first GetHotMusicResp page for a PagedLoader. On resCode 200 it gives the listener the
 * list, true, musicSum and offset 0, and leaves loader.offset unchanged.
 */
package com.yy.huanju.musiccenter.manager;


import app.music.download.PagedLoader;

import q.y.c.music.GetHotMusicResp;

import sg.bigo.svcapi.RequestUICallback;

public class UploaderMusicManager$1 extends RequestUICallback<GetHotMusicResp> {

	public final PagedLoader loader;

	public UploaderMusicManager$1(PagedLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onUITimeout() {
		// A timeout reports 13 and a null reply reports -2, unlike the -3 that the other callbacks
		// use for a null reply.
		loader.listener.onFailure(13);
	}

	@Override
	public void onUIResponse(GetHotMusicResp getHotMusicResp) {
		if (getHotMusicResp == null) {
			loader.listener.onFailure(-2);
		} else if (getHotMusicResp.resCode == 200) {
			loader.listener.onSuccess(getHotMusicResp.musicInfos, true,
					getHotMusicResp.musicSum, 0);
		} else {
			loader.listener.onFailure(getHotMusicResp.resCode);
		}
	}
}
