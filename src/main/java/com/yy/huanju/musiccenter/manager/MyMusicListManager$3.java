/*
 * Handles the reply that gives the size of the user's play list. On resCode 200 it posts a
 * CheckMusicCountTask with that size to the HandlerUtils handler and calls onLoaded at once,
 * without waiting for the task. Other codes, or -3 for a null reply, go to onLoadFailed, and a
 * timeout goes to AppHost.notifyResult.
 */
package com.yy.huanju.musiccenter.manager;

import app.logging.Logger;
import app.music.download.CheckMusicCountTask;
import app.music.download.AppHost;

import app.base.net.svc.thread.HandlerUtils;

import q.y.c.music.GetMyPlayListSizeResp;


import sg.bigo.svcapi.RequestUICallback;

public class MyMusicListManager$3 extends RequestUICallback<GetMyPlayListSizeResp> {
	public final AppHost manager;

	public MyMusicListManager$3(AppHost manager) {
		this.manager = manager;
	}

	@Override
	public void onUIResponse(GetMyPlayListSizeResp getMyPlayListSizeResp) {
		Logger.i(AppHost.TAG, "PCS_GetMyPlayListSizeResp response: " + getMyPlayListSizeResp);
		if (getMyPlayListSizeResp != null) {
			if (getMyPlayListSizeResp.resCode == 200) {
				// 检查本地音乐列表
				HandlerUtils.getHandler().post(new CheckMusicCountTask(manager, getMyPlayListSizeResp.playListSize));
				if (manager.listener != null) {
					manager.listener.onLoaded();
				}
			} else {
				// 错误
				if (manager.listener != null) {
					manager.listener.onLoadFailed(getMyPlayListSizeResp.resCode);
				}
			}
		} else {
			// 无法解析
			if (manager.listener != null) {
				manager.listener.onLoadFailed(-3);
			}
		}
	}

	@Override
	public void onUITimeout() {
		AppHost.notifyResult(manager);
	}
}
