/*
 * Handles an IncMusicPlayCountResp reply. Any response, null included, is only logged under the
 * MusicReportManager tag, and a timeout is ignored.
 */
package com.yy.huanju.musiccenter.manager;

import app.logging.Logger;
import app.music.download.MusicConfig;

import q.y.c.music.IncMusicPlayCountResp;

import sg.bigo.svcapi.RequestUICallback;

public class MusicReportManager$1 extends RequestUICallback<IncMusicPlayCountResp> {

	public final MusicConfig musicConfig;

	public MusicReportManager$1(MusicConfig musicConfig) {
		this.musicConfig = musicConfig;
	}

	@Override
	public void onUIResponse(IncMusicPlayCountResp incMusicPlayCountResp) {
		Logger.i("MusicReportManager", "report res: " + incMusicPlayCountResp);
	}

	@Override
	public void onUITimeout() {

	}
}
