package com.yy.huanju.musiccenter.manager;

import app.logging.Logger;
import app.music.download.CheckMusicCountTask;
import lib.main.app.music.download.MyMusicListManager;

import lib.main.sdk.util.HandlerUtils;

import q.y.c.music.GetMyPlayListSizeResp;

import com.yy.huanju.musiccenter.MyMusicFragment$LoadCallback;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Handles the server playlist-size reply; the local count check is posted to the handler before
 * the listener hears success.
 */
public class MyMusicListManager$3 extends RequestUICallback<GetMyPlayListSizeResp> {
	public final MyMusicListManager manager;

	public MyMusicListManager$3(MyMusicListManager manager) {
		this.manager = manager;
	}

	@Override
	public void onUIResponse(GetMyPlayListSizeResp getMyPlayListSizeResp) {
		Logger.i(MyMusicListManager.TAG, "PCS_GetMyPlayListSizeResp response: " + getMyPlayListSizeResp);
		if (getMyPlayListSizeResp != null) {
			if (getMyPlayListSizeResp.resCode == 200) {
				// 检查本地音乐列表
				HandlerUtils.getHandler().post(new CheckMusicCountTask(manager, getMyPlayListSizeResp.playListSize));
				if (manager.listener != null) {
					((MyMusicFragment$LoadCallback) manager.listener).onLoadSuccess();
				}
			} else {
				// 错误
				if (manager.listener != null) {
					((MyMusicFragment$LoadCallback) manager.listener).onLoadFailed(getMyPlayListSizeResp.resCode);
				}
			}
		} else {
			// 无法解析
			if (manager.listener != null) {
				((MyMusicFragment$LoadCallback) manager.listener).onLoadFailed(-3);
			}
		}
	}

	@Override
	public void onUITimeout() {
		MyMusicListManager.handleTimeout(manager);
	}
}
