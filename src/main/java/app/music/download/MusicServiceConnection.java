/*
 * Ties the bound playback service to MusicPlayerManager. On connect it stores the binder as a
 * MediaPlaybackInterface and schedules the delayed queue reload. On disconnect it clears the
 * manager's connection state and filter.
 */
package app.music.download;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.logging.Logger;
import app.music.list.MediaPlaybackInterface;

public class MusicServiceConnection implements ServiceConnection {
	public final MusicPlayerManager manager;

	public MusicServiceConnection(MusicPlayerManager manager) {
		this.manager = manager;
	}

	@Override
	public void onServiceConnected(ComponentName cmp, IBinder service) {
		Logger.info("MPM", "onServiceConnected-Start");
		// Set before the message is posted, so the reload 50 ms later finds a service.
		manager.service = MediaPlaybackInterface.Stub.asInterface(service);
		manager.handler.removeMessages(1000);
		manager.handler.sendEmptyMessageDelayed(1000, 50);
	}

	@Override
	public void onServiceDisconnected(ComponentName cmp) {
		Logger.info("MPM", "onServiceDisconnected");
		manager.clearConfig();
		manager.clearFilter();
	}
}
