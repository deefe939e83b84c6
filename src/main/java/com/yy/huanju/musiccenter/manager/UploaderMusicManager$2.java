/*
 * Handles a following GetHotMusicResp page for a PagedLoader. On resCode 200 it passes the list,
 * false, musicSum and the new offset to the listener; other failures match the first-page
 * callback.
 */
package com.yy.huanju.musiccenter.manager;


import app.music.download.PagedLoader;

import q.y.c.music.GetHotMusicResp;

import sg.bigo.svcapi.RequestUICallback;

public class UploaderMusicManager$2 extends RequestUICallback<GetHotMusicResp> {

	public final PagedLoader loader;

	public UploaderMusicManager$2(PagedLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onUITimeout() {
		loader.listener.onFailure(13);
	}

	@Override
	public void onUIResponse(GetHotMusicResp getHotMusicResp) {
		if (getHotMusicResp == null) {
			loader.listener.onFailure(-2);
		} else if (getHotMusicResp.resCode == 200) {
			// offset rises only on success, so a failed reply leaves it unchanged; for example,
			// offset 2 is reported as 3.
			loader.offset++;
			loader.listener.onSuccess(getHotMusicResp.musicInfos, false,
					getHotMusicResp.musicSum, loader.offset);
		} else {
			loader.listener.onFailure(getHotMusicResp.resCode);
		}
	}
}
