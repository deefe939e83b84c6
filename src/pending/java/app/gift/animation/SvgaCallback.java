/*
 * Reacts to the SVGA intro started by RainManager.start. On success it shows the player and, for
 * the room owner with a cached sound, plays that sound as a karaoke effect over music that is
 * playing or looping, or as a new karaoke session otherwise. On finish it stops that sound and
 * hides the player. For order id 0 it then ends the rain at once; otherwise it builds the shuffled
 * candy and bomb points, moves the state machine from 0 to 1 and starts GiftAnimator.
 */
package app.gift.animation;

import android.animation.ObjectAnimator;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.yy.sdk.protocol.melvitro.MelviTroInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.animation.SvgaPlayerCallback;
import app.callbacks.RennoRexUtils;
import app.logging.Logger;
import app.music.list.MusicUtils;
import app.player.hls.KaraokeController;
import app.player.hls.KaraokeImpl;
import app.player.hls.Log2;
import app.room.session.RoomSessionManager;
import app.chatroom.im.StatsReporter;
import app.svga.model.SvgaResult;
import app.misc.AppUtils;
import app.room.entity.RoomEntity;
import core.base.service.room.impl.RoomSessionImpl;
import core.base.service.room.impl.model.RoomInfo;
import media.base.log.MediaLog;
import media.sdk.api.YYMediaAPI;

public class SvgaCallback implements SvgaPlayerCallback {

	public final RainManager rainManager;
	public final String soundPath;

	public SvgaCallback(RainManager rainManager, String soundPath) {
		this.rainManager = rainManager;
		this.soundPath = soundPath;
	}

	/**
	 * A load failure only notifies the listener through onAnimationStart; the views and state
	 * machine are not changed here.
	 */
	@Override
	public void onFailure() {
		if (rainManager.listener != null) {
			rainManager.listener.onAnimationStart();
		}
	}

	@Override
	public void onFinished() {
		Logger.info("RainManager", "SVG animation stop!");

		// Clears the temporary karaoke flag set in onSuccess. The sound is stopped without
		// onSuccess's owner check: as an effect when music is playing or looping, otherwise by
		// stopping karaoke.
		RoomSessionManager.getInstance().setTmpKaraokeRoom(false);
		boolean isMusicPlaying = MusicUtils.isMusicPlaying();
		boolean isMusicPaused = false;
		try {
			if (MusicUtils.service != null) {
				// The second flag holds the service's isLooping result; a RemoteException leaves
				// it false.
				isMusicPaused = MusicUtils.service.isLooping();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		if (isMusicPlaying || isMusicPaused) {
			if (!TextUtils.isEmpty(soundPath)) {
				KaraokeImpl karaoke = ((KaraokeController) ((RoomSessionImpl) RoomSessionManager.getInstance().session)
						.mediaHolder.karaokeController).karaokeImpl;
				YYMediaAPI mediaApi = karaoke.mediaApi;
				Log2.getInstance().info("lorlator-media", "[KaraokeImpl] stopKaraokeSoundEffect file=" + soundPath);
				if (mediaApi != null) {
					try {
						if (!TextUtils.isEmpty(soundPath)) {
							MediaLog.info("yy-media", "[YYMediaAPI]stopKaraokeSoundEffect filePath=" + soundPath);
							if (mediaApi.isReady()) {
								mediaApi.sdk.nativeApi.yymedia_stop_karaoke_sound_effect(soundPath);
							}
						}
					} catch (Exception e) {
						Log2.getInstance().error("lorlator-media", "[KaraokeImpl] stopKaraokeSoundEffect exception", e);
					}
				}
			}
		} else {
			RoomSessionManager.getInstance().stopKaraoke();
		}

		AppUtils.stopSvga(rainManager.svgaPlayer, View.GONE);
		Logger.info("RainManager", "orderId: " + rainManager.giftEntity.getOrderId());
		// Order id 0 gets no rain: stop() reports the totals and runs finishOrder right away.
		if (rainManager.giftEntity.getOrderId() == 0) {
			rainManager.stop();
		} else {
			List<MelviTroInfo> candyInfoList = rainManager.giftEntity.getCandyInfoList();
			List<String> giftUrls = rainManager.giftEntity.getMelviTroGiftInfo().gift_urls;
			List<MelviTroInfo> bombInfoList = rainManager.giftEntity.getBombInfoList();
			List<String> bombUrls = rainManager.giftEntity.getMelviTroGiftInfo().bomb_urls;
			ArrayList<PointInfoEntity> pointInfos = new ArrayList<>();
			// Candy ids start at 0, and bomb ids continue from where the candies stopped, so ids
			// are unique across both lists before the shuffle. Entries with no count, or a type id
			// outside the URL list, are skipped.
			int nextId = 0;
			if (candyInfoList != null && giftUrls != null) {
				for (MelviTroInfo info : candyInfoList) {
					if (info.vm_count > 0 && info.vm_typeid < giftUrls.size()) {
						List<PointInfoEntity> points = PointInfoEntity.createPoints(nextId, 1, info, giftUrls.get(info.vm_typeid));
						pointInfos.addAll(points);
						nextId += points.size();
					}
				}
			}
			if (bombInfoList != null && bombUrls != null) {
				for (MelviTroInfo info : bombInfoList) {
					if (info.vm_count > 0 && info.vm_typeid < bombUrls.size()) {
						List<PointInfoEntity> points = PointInfoEntity.createPoints(nextId, 2, info, bombUrls.get(info.vm_typeid));
						pointInfos.addAll(points);
						nextId += points.size();
					}
				}
			}
			Collections.shuffle(pointInfos);
			Logger.info("RainManager", "pointInfoEntities: " + pointInfos);
			// Moves state 0 to 1, so sendSnatchCandyRequest starts counting requests.
			rainManager.stateMachine.moveToNextState();
			GiftAnimator animator = rainManager.rainAnimator;
			long duration = rainManager.giftEntity.getAnimationTss();
			RainPointListener pointListener = new RainPointListener(rainManager);
			RainFinishListener finishListener = new RainFinishListener(rainManager);
			animator.reset();
			animator.pointInfos = pointInfos;
			int size = pointInfos.size();
			if (size != 0) {
				// spread the points over the animation, but not faster than every 120 ms
				long interval = duration / size;
				// Example: a duration of 6000 over 30 points gives 200, which is applied. Over 60
				// points it gives 100, which is not, so the animator keeps its current interval.
				if (interval > 120L) {
					animator.interval = interval;
				}
			}
			animator.pointListener = pointListener;
			animator.finishListener = finishListener;
			// A static setting that changes the frame delay for every ObjectAnimator in the
			// process.
			ObjectAnimator.setFrameDelay(40L);
			// Set after reset() and the new point list, so start() begins at the first point.
			animator.currentIndex = 0;
			animator.finished = false;
			animator.start();
		}
	}

	@Override
	public void onSuccess(SvgaResult drawable) {
		rainManager.svgaPlayer.setVisibility(View.VISIBLE);

		RoomEntity roomInfo = RoomSessionManager.getInstance().getCurrentRoom();
		int myUid = RennoRexUtils.getMyUid();
		Logger.info("RainManager", "isIamRoomOwner: uid=" + myUid + " roomInfo=" + roomInfo);
		// Only the room owner plays the sound; other users are counted under the second stat.
		boolean isIamRoomOwner = roomInfo != null && myUid == ((RoomInfo) roomInfo).ownerUid;
		if (isIamRoomOwner && !TextUtils.isEmpty(soundPath)) {

			StatsReporter.getInstance().incrementFirstCount("5");

			boolean isMusicPlaying = MusicUtils.isMusicPlaying();
			boolean isMusicPaused = false;
			try {
				if (MusicUtils.service != null) {
					isMusicPaused = MusicUtils.service.isLooping();
				}
			} catch (RemoteException e) {
				e.printStackTrace();
			}
			Logger.info("RainManager", "playAnimationMusic: " + soundPath + " isMusicPlaying " + isMusicPlaying + "isMusicPaused " + isMusicPaused);
			// mark the room as a temporary karaoke room while the animation plays
			RoomSessionManager.getInstance().setTmpKaraokeRoom(true);
			// The effect is added only when the media API exists and reports ready; any exception
			// is logged.
			if (isMusicPlaying || isMusicPaused) {
				KaraokeImpl karaoke = ((KaraokeController) ((RoomSessionImpl) RoomSessionManager.getInstance().session)
						.mediaHolder.karaokeController).karaokeImpl;
				YYMediaAPI mediaApi = karaoke.mediaApi;
				Log2.getInstance().info("lorlator-media", "[KaraokeImpl] playSoundEffect file=" + soundPath);
				if (mediaApi != null) {
					try {
						if (!TextUtils.isEmpty(soundPath)) {
							MediaLog.info("yy-media", "[YYMediaAPI]addKaraokeSoundEffect filePath=" + soundPath);
							if (mediaApi.isReady()) {
								mediaApi.sdk.nativeApi.yymedia_add_karaoke_sound_effect(soundPath);
							}
						}
					} catch (Exception e) {
						Log2.getInstance().error("lorlator-media", "[KaraokeImpl] YYVideo stopVideo exception", e);
					}
				}
			} else {
				RoomSessionManager roomSessionManager = RoomSessionManager.getInstance();
				if (TextUtils.isEmpty(soundPath)) {
					Logger.error("RoomSessionManager", "startKaraoke fail. invalid path.");
				} else {
					((KaraokeController) ((RoomSessionImpl) roomSessionManager.session).mediaHolder.karaokeController)
							.startKaraoke(soundPath);
				}
			}
		} else {
			StatsReporter.getInstance().incrementSecondCount("5");
		}
	}
}
