/*
 * Callback for a music check on a playback service. On success it may report traffic for the
 * current song and then starts playback; on error it logs the id and code and posts a message to
 * the service handler.
 */
package app.main.tasks.music;

import android.os.Handler;

import com.draravik.musicplayer.MediaPlaybackService;
import com.yy.huanju.kotlinex.ProtoSourceHelperExKt;
import com.yy.huanju.musiccenter.manager.MusicManager;

import hello.server.Music$ReportHiFiveMusicTrafficReq;

import java.util.Locale;

import app.tunnel.TunnelDelegate;
import app.logging.Logger;
import app.music.callback.TrafficReportCallback;

public class MusicTrafficReporter implements MusicManager.MusicCallback {

	public final MediaPlaybackService service;
	public final int type;
	public final long musicId;

	public MusicTrafficReporter(MediaPlaybackService service, int type, long musicId) {
		this.service = service;
		this.type = type;
		this.musicId = musicId;
	}

	@Override
	public void onSuccess(long songId) {
		// The traffic report goes out only when type is 5 and the reported song is still the
		// current one; play2 runs in every success case.
		if (type == 5 && songId == service.getCurrentMusicId()) {
			long musicId = service.getCurrentMusicId();
			String url = ProtoSourceHelperExKt.buildPBUri.invoke("hello.server", "MusicService", "ReportHiFiveMusicTraffic");
			Music$ReportHiFiveMusicTrafficReq req = Music$ReportHiFiveMusicTrafficReq.newBuilder().setMusicId(musicId).build();
			// The URI is built from the package, service and method names, and a
			// TrafficReportCallback for this music id is attached.
			TunnelDelegate.getInstance().sendPb(url, req, new TrafficReportCallback(musicId));
		}
		service.play2();
	}

	@Override
	public void onError(int code) {
		Logger.warn("MediaPlaybackService", solrilin.AppUtils.formatLocaleString(Locale.ENGLISH, "music(%d) illegal: %d.", musicId, code));
		Handler handler = service.handler;
		// The message uses what 7 and arg1 1 with obtainMessage; playback is not started on this
		// path.
		handler.sendMessage(handler.obtainMessage(7, 1, 0));
	}
}
