/*
 * Consumer for a decrypted song path: it starts karaoke on the room's karaoke controller with that
 * path, then sets the outer service's play state to 3.
 */
package app.main.tasks.music;

import app.core.DataConsumer;

import com.draravik.musicplayer.MediaPlaybackService;

import app.player.hls.KaraokeController;
import app.room.service.RoomServiceImpl;

public final class SongDecryptSuccessAction implements DataConsumer {

	public final MediaPlaybackService.CustomPlayer owner;

	public SongDecryptSuccessAction(MediaPlaybackService.CustomPlayer owner) {
		this.owner = owner;
	}

	/**
	 * The input must be a String, and the room service and karaoke controller must be these
	 * concrete classes, or the casts throw ClassCastException.
	 */
	@Override
	public final void accept(Object it) {
		((KaraokeController) ((RoomServiceImpl) owner.roomSession.roomService).mediaManager.karaokeController).startKaraoke((String) it);
		owner.outerService.setPlayState(3);
	}
}
