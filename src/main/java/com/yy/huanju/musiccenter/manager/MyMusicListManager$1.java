/*
 * Handles one page of the user's cloud music list and drives the paging loop. Each successful page
 * is added to the manager's pendingItems and pendingById. While more songs remain, it requests the
 * next page with a fresh instance of itself. The last page, an empty list or an error ends with
 * manager.flush() and with onLoaded or onLoadFailed on the listener. A total of zero also clears
 * the cloud rows in the provider and the user's music file folder.
 */
package com.yy.huanju.musiccenter.manager;

import android.content.Context;
import android.net.Uri;

import com.draravik.content.provider.MyMusicListProvider;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.util.StorageManager;

import java.io.File;
import java.util.Collections;

import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.music.download.MusicRequestSender;
import app.music.download.AppHost;

import base.app.shared.proto.music.GetMusicByLabelRes;
import q.y.c.music.MusicInfo;

import sg.bigo.svcapi.RequestUICallback;

public class MyMusicListManager$1 extends RequestUICallback<GetMusicByLabelRes> {

	public final AppHost manager;

	public MyMusicListManager$1(AppHost manager) {
		this.manager = manager;
	}

	@Override
	public void onUIResponse(GetMusicByLabelRes getUserMusicResp) {
		Logger.i(AppHost.TAG, "PCS_GetUserMusicResp response: " + getUserMusicResp);
		if (getUserMusicResp != null) {
			if (getUserMusicResp.resCode == 200) {
				// 拿到了云端音乐的总数
				if (getUserMusicResp.total == 0) {
					// 是空，则云端是没有了，直接把本地也全部删掉
					Logger.w(AppHost.TAG, "remote return no music. clean local cache.");
					Context context = manager.context;
					Logger.i("MyMusicListDbHelper", "deleteAllCloudMusics -> appContext:" + context);
					// A failed delete is logged and reported, but the folder cleanup, flush and
					// onLoaded still follow.
					try {
						Uri uri = MyMusicListProvider.cloudMusicUri;
						Logger.i("MyMusicListDbHelper",
								"deleteAllCloudMusics#rowCount: " + context.getContentResolver().delete(uri, null, null));
					} catch (Exception e) {
						Logger.error("MyMusicListDbHelper", "deleteAllCloudMusics failed!" + e.getMessage());
						DatabaseExReport.MUSIC_EXCEPTION.new ExceptionReport(e, "deleteAllCloudMusics", null).report();
					}
					// The uid keeps only its low 32 bits as an unsigned long before the folder
					// path is built.
					AppHost.deleteRecursively(new File(StorageManager.hMusicFileDir(RennoRexUtils.getUid() & 0xffffffffL)));
					manager.flush();
					if (manager.listener != null) {
						manager.listener.onLoaded();
					}
					return;
				}
				// 列表是空 则认为没有云音乐
				if (getUserMusicResp.musics == null || getUserMusicResp.musics.isEmpty()) {
					Logger.w(AppHost.TAG, "musicInfos abnormal.");
					manager.flush();
					if (manager.listener != null) {
						manager.listener.onLoaded();
					}
					return;
				}
				for (MusicInfo musicInfo : getUserMusicResp.musics) {
				}
				// Pages build up in the manager until flush. Extras are merged by key, so a later
				// page overwrites an earlier entry with the same key.
				manager.pendingItems.addAll(getUserMusicResp.musics);
				manager.pendingById.putAll(getUserMusicResp.extras);
				// 还有未拉取的歌曲，继续拉下一页
				int nextPage = manager.pendingCount + 1;
				// Example with total 120 and pendingCount 0: nextPage 1 gives 50 < 120, so it
				// requests; nextPage 2 gives 100 < 120, so it requests; nextPage 3 gives 150 >=
				// 120, so it flushes and calls onLoaded.
				if (nextPage * 50 < getUserMusicResp.total) {
					manager.pendingCount = nextPage;
					MusicRequestSender.requestMusicByLabels(nextPage, 50, Collections.emptyList(), new MyMusicListManager$1(manager));
				} else {
					//到底了
					manager.flush();
					if (manager.listener != null) {
						manager.listener.onLoaded();
					}
				}
			} else {
				// 错误
				if (manager.listener != null) {
					manager.listener.onLoadFailed(getUserMusicResp.resCode);
				}
				manager.flush();
			}
		} else {
			// 无法解析
			if (manager.listener != null) {
				manager.listener.onLoadFailed(-3);
			}
			manager.flush();
		}
	}

	@Override
	public void onUITimeout() {
		// A timeout is handed to AppHost.notifyResult instead of calling the listener here.
		AppHost.notifyResult(manager);
	}


}
