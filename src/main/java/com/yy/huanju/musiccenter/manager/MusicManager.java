/*
 * Sends music list and URL requests through ProtoSourceHelper or ProtoHelper, and turns each reply
 * into a single MusicCallback call. Each request method builds an anonymous callback. Where it
 * uses ProtoSourceHelper, it gives the request a fresh sequence id before sending it. Replies
 * route through notifyError, notifyInvalidResponse or reportFailure, and each of these skips a
 * null listener. In the older protocol replies resCode 200 is success and any other code is passed
 * on unchanged, while a null reply becomes -3. addToMyListIfNeeded first reads the local provider
 * and can answer without sending anything.
 */
package com.yy.huanju.musiccenter.manager;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.draravik.content.provider.MyMusicListProvider;

import hello.server.Music$GetHiFiveMusicUrlReq;
import hello.server.Music$HiFiveMusicUrl;

import app.ipc.client.ProtoSourceHelper;
import app.login.dispatch.ProtoHelper;
import app.logging.Logger;
import app.music.callback.HiFiveUrlCallback;
import solrilin.DeviceUtils;

import lib.main.sdk.protocol.music.AddToMyListIfNeededReq;
import lib.main.sdk.protocol.music.AddToMyListIfNeededResp;
import lib.main.sdk.protocol.music.AddToMyListReq;
import lib.main.sdk.protocol.music.AddToMyListResp;
import q.y.c.music.GetMusicStatusResp;
import lib.main.sdk.protocol.music.GetMusicUrlReq;

import sg.bigo.svcapi.RequestUICallback;

public class MusicManager {

	public static final String TAG = "MusicManager";

	/**
	 * Used in this class only by addToMyListIfNeeded, to reach the content resolver.
	 */
	public Context context;

	public MusicManager(Context context) {
		this.context = context;
	}

	/**
	 * 音乐操作回调
	 */
	public interface MusicCallback {
		void onSuccess(long musicId);

		/**
		 * @param errorCode 错误码
		 */
		void onError(int errorCode);
	}

	/**
	 * 添加到我的歌单
	 */
	public void addToMyList(final long musicId, final MusicCallback listener) {
		// A null reply maps to -3 and a resCode other than 200 is passed through. A timeout goes
		// to reportFailure with check false, which gives -1 or -2.
		RequestUICallback callback = new RequestUICallback<AddToMyListResp>() {

			@Override
			public void onUIResponse(AddToMyListResp addToMyListResp) {
				Logger.i(TAG, "add To MyList response: " + addToMyListResp);

				if (addToMyListResp != null) {
					if (addToMyListResp.resCode == 200) {
						if (listener != null) {
							listener.onSuccess(musicId);
						}
					} else {
						notifyError(MusicManager.this, listener, addToMyListResp.resCode);
					}
				} else {
					notifyInvalidResponse(MusicManager.this, listener);
				}
			}

			@Override
			public void onUITimeout() {
				reportFailure(listener, false);
			}

		};

		AddToMyListReq req = new AddToMyListReq();
		// The sequence id comes from the same ProtoSourceHelper instance that then sends the
		// request.
		req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
		req.musicId = musicId;

		ProtoSourceHelper.getInstance().send(req, callback);
	}

	/**
	 * Removes a song from the user's list; 200 is success, another code goes to onError, a null
	 * answer becomes -3 and a timeout -1 or -2, as for addToMyList.
	 */
	public void removeMusic(final long musicId, final MusicCallback listener) {
		RequestUICallback callback = new RequestUICallback<lib.main.sdk.protocol.music.RemoveFromMyListResp>() {

			@Override
			public void onUIResponse(lib.main.sdk.protocol.music.RemoveFromMyListResp resp) {
				if (resp == null) {
					notifyInvalidResponse(MusicManager.this, listener);
				} else if (resp.resCode == 200) {
					if (listener != null) {
						listener.onSuccess(musicId);
					}
				} else {
					notifyError(MusicManager.this, listener, resp.resCode);
				}
			}

			@Override
			public void onUITimeout() {
				reportFailure(listener, false);
			}
		};
		lib.main.sdk.protocol.music.RemoveFromMyListReq req = new lib.main.sdk.protocol.music.RemoveFromMyListReq();
		req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
		req.musicId = musicId;
		ProtoSourceHelper.getInstance().send(req, callback);
	}

	/**
	 * 获取音乐url
	 */
	public void requestMusicUrl(final long musicId, final int type, final MusicCallback listener) {
		// Type 5 songs use the HiFive protobuf request, where status 0 is success. Any other type
		// uses GetMusicUrlReq, which needs both resCode 200 and status 0.
		if (type == 5) {
			HiFiveUrlCallback callback = new HiFiveUrlCallback() {
				@Override
				public void onUrlReady(@NonNull Music$HiFiveMusicUrl res) {
					int status = res.getStatusValue();
					if (status == 0) {
						if (listener != null) {
							listener.onSuccess(musicId);
						}
					} else {
						MusicManager.notifyError(MusicManager.this, listener, status);
					}
				}

				@Override
				public void onError(int errorCode) {
					// Error 13 is handled like a timeout, so the listener sees -1 or -2 depending
					// on the cached network state rather than 13.
					if (errorCode == 13) {
						MusicManager.this.reportFailure(listener, false);
					} else {
						MusicManager.notifyError(MusicManager.this, listener, errorCode);
					}
				}
			};
			Music$GetHiFiveMusicUrlReq req = Music$GetHiFiveMusicUrlReq.newBuilder()
					.setMusicId(musicId)
					.setRequestFrom("android_client")
					.build();
			ProtoHelper.sendRequest(req, callback);
		} else {
			RequestUICallback callback = new RequestUICallback<GetMusicStatusResp>() {

				@Override
				public void onUIResponse(GetMusicStatusResp geMusicUrlResp) {
					if (geMusicUrlResp != null) {
						if (geMusicUrlResp.resCode == 200) {
							// A 200 reply can still carry a non-zero status, which becomes the
							// error code. onError can therefore receive status values as well as
							// resCodes.
							if (geMusicUrlResp.status != 0) {
								notifyError(MusicManager.this, listener, geMusicUrlResp.status);
							} else {
								if (listener != null) {
									listener.onSuccess(musicId);
								}
							}
						} else {
							notifyError(MusicManager.this, listener, geMusicUrlResp.resCode);
						}
					} else {
						notifyInvalidResponse(MusicManager.this, listener);
					}
				}

				@Override
				public void onUITimeout() {
					// Only this path passes check true, so a timeout here reports -4 instead of -1
					// when the network looks available.
					reportFailure(listener, true);
				}

			};

			GetMusicUrlReq req = new GetMusicUrlReq();
			req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
			req.musicId = musicId;

			ProtoSourceHelper.getInstance().send(req, callback);
		}
	}

	/**
	 * Maps a timeout to an error code. It gives -2 when the cached network check says offline, and
	 * otherwise -1 for check false or -4 for check true. Nothing is reported when the listener is
	 * null.
	 */
	public final void reportFailure(MusicCallback listener, boolean check) {
		if (listener != null) {
			boolean isNetworkAvailable = DeviceUtils.isCachedNetworkAvailable();
			if (isNetworkAvailable) {
				if (!check) {
					listener.onError(-1);
				} else {
					listener.onError(-4);
				}
			} else {
				listener.onError(-2);
			}
		}
	}

	/**
	 * 添加到我的歌单
	 */
	public void addToMyListIfNeeded(final long musicId, final MusicCallback listener) {
		// 预先检查本地数据库
		Uri uri = ContentUris.withAppendedId(MyMusicListProvider.musicPathUri, musicId);
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, null, null, null, null);

			// A local row with a null or empty music_url and a type other than 5 ends the call
			// with onSuccess and sends no request. For example, an empty url with type 2 succeeds
			// locally, while an empty url with type 5 goes to the server. A missing row or a
			// non-empty url also falls through to the server.
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				String url = cursor.getString(cursor.getColumnIndex("music_url"));
				int type = cursor.getInt(cursor.getColumnIndex("type"));
				if (TextUtils.isEmpty(url) && type != 5) {
					// 直接回调成功
					listener.onSuccess(musicId);
					return;
				}
			}
		} catch (Exception e) {
			Logger.e(TAG, "removeToMyList: ", e);
		} finally {
			// Closes the cursor on every path, including after the early local success.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		// Uses the same mapping as addToMyList: 200 is success, other codes pass through, null
		// gives -3 and a timeout gives -1 or -2.
		RequestUICallback callback = new RequestUICallback<AddToMyListIfNeededResp>() {
			@Override
			public void onUITimeout() {
				reportFailure(listener, false);
			}

			@Override
			public void onUIResponse(AddToMyListIfNeededResp addToMyListIfNeededResp) {
				if (addToMyListIfNeededResp != null) {
					if (addToMyListIfNeededResp.resCode == 200) {
						if (listener != null) {
							listener.onSuccess(musicId);
						}
					} else {
						notifyError(MusicManager.this, listener, addToMyListIfNeededResp.resCode);
					}
				} else {
					notifyInvalidResponse(MusicManager.this, listener);
				}
			}
		};

		AddToMyListIfNeededReq req = new AddToMyListIfNeededReq();
		req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
		req.musicId = musicId;

		ProtoSourceHelper.getInstance().send(req, callback);
	}

	/**
	 * The manager argument is not read; the code goes straight to the listener when one is set.
	 */
	public static void notifyError(MusicManager manager, MusicCallback listener, int code) {
		if (listener != null) {
			listener.onError(code);
		}
	}

	/**
	 * -3 is the code that every method here reports for a null reply.
	 */
	public static void notifyInvalidResponse(MusicManager manager, MusicCallback listener) {
		if (listener != null) {
			listener.onError(-3);
		}
	}
}
