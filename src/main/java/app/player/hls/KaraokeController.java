/*
 * Routes karaoke calls (volume, music-room mode, start, seek and the status listener) to the media
 * engine owned by the shared SDK service. Each call reads the engine from the service at call time
 * rather than caching it. The volume, start and seek calls act only when the engine exists and the
 * service reports media ready; otherwise they report a warning or error and return normally.
 * Native calls are also guarded by isSdkCreated, so they do nothing before the native instance
 * exists.
 */
package app.player.hls;

import app.util.CommonUtils;
import media.control.MediaEngine;
import app.log3.LogWrapper;
import app.base.common.utils.Utils;
import karaoke.KaraokeObserver;
import karaoke.KaraokeStatusListener;

/**
 * <cn>声音卡拉ok控制</cn>
 */
public class KaraokeController implements KaraokeObserver {

  /**
   * Shared service from which the engine and the karaoke observer are read on every call.
   */
  public final SdkServiceImpl context;
  /** The player the karaoke file plays for (the music player's CustomPlayer); null when none. */
  public KaraokeStatusListener statusListener;

  public KaraokeController(SdkServiceImpl sdkService) {
    this.context = sdkService;
  }

  /**
   * <cn>setKaraokeVolume</cn>
   * <cns>设置音量</cns>
   */
  public void setKaraokeVolume(int volume) {
    SdkServiceImpl service = this.context;
    // Relies on the service's karaoke observer being a KaraokeImpl, because the readiness flag and
    // the music-room state are read from that type.
    KaraokeImpl karaokeManager = (KaraokeImpl) service.karaokeObserver;
    MediaEngine media = service.media;
    if (media != null && karaokeManager.sdkService.serviceImpl.mediaReady) {
      Log2.Logger logger = Log2.getActiveLogger();
      StringBuilder builder = new StringBuilder().append("[KaraokeImpl] setKaraokeVolume : volume = ").append(volume)
          .append(", mMedia.getVolumeMin = ");
      LogWrapper.debug("yy-media", "[YYMediaAPI]getKaraokeMinVolume");
      // The engine's min and max karaoke volumes are read only to be logged; a 0 in the log means
      // the native instance was not created yet.
      StringBuilder builder1 = builder
          .append(media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_karaoke_min_volume() : 0)
          .append(", mMedia.getVolumnMax = ");
      LogWrapper.debug("yy-media", "[YYMediaAPI]getKaraokeMaxVolume");
      logger.debug("lorlator-media",
          builder1.append(media.isSdkCreated() ? media.sdkHelper.jniProxy.yymedia_get_karaoke_max_volume() : 0).toString());
      try {
        LogWrapper.info("yy-media", "[YYMediaAPI]setKaraokeVolume volume=" + volume);
        if (media.isSdkCreated()) {
          media.sdkHelper.jniProxy.yymedia_set_karaoke_volume(volume);
        }
      } catch (Exception e) {
        CommonUtils.reportErrorLog("lorlator-media", "[KaraokeImpl] YYMedia setKaraokeVolume exception", e, "set karaoke volume fail");
      }
    } else {
      CommonUtils.reportWarnLog("lorlator-media", "[KaraokeImpl] YYMedia in setKaraokeVolume not OK",
          "media service not prepare ok or bound");
    }
  }

  /**
   * <cn>setIsMucisRoom</cn>
   * <cns>设置是不是歌舞房间</cns>
   */
  public void setMusicRoom(boolean isMusicRoom) {
    SdkServiceImpl service = this.context;
    KaraokeImpl karaokeManager = (KaraokeImpl) service.karaokeObserver;
    MediaEngine media = service.media;
    Log2.getActiveLogger().info("lorlator-media", "[KaraokeImpl] setIsMucisRoom() isMusicRoom = " + isMusicRoom);
    // Comparing the active state before and after the flag change makes applyKaraokeState run only
    // when the change flips whether karaoke is active, so setting the same value twice leaves the
    // engine alone.
    boolean wasActive = karaokeManager.isKaraokeActive();
    karaokeManager.musicRoom = isMusicRoom;
    if (wasActive != karaokeManager.isKaraokeActive()) {
      karaokeManager.applyKaraokeState(media);
    }
  }

  /**
   * <cn>startKaraoke</cn>
   * <cns>开始卡拉ok</cns>
   */
  public void startKaraoke(String path) {
    SdkServiceImpl service = this.context;
    KaraokeImpl karaokeManager = (KaraokeImpl) service.karaokeObserver;
    MediaEngine media = service.media;
    try {
      if (media != null) {
        // Readiness and the engine passed to prepareRecorder come from the karaoke manager's own
        // service, not from this controller's.
        SdkServiceImpl owner = karaokeManager.sdkService;
        if (owner.serviceImpl.mediaReady) {
          // The music is mixed into what the room hears from this user, so capture is started first
          // (prepareRecorder does nothing if it already runs).
          owner.audioModule.prepareRecorder(owner.media);
          media.startKaraoke(path, false);
          return;
        }
      }
      // Reached when the engine is missing or media is not ready: the error is reported and the
      // method returns without starting anything.
      Log2.getActiveLogger().warn("lorlator-media", "[KaraokeImpl] YYMedia in startKaraoke not OK");
      Utils.reportError("media service not prepare ok or bound");
    } catch (Exception e) {
      CommonUtils.reportErrorLog("lorlator-media", "[KaraokeImpl] YYMedia startKaraoke exception:", e, "start karaoke fail");
    }
  }

  /** Sets the player told of the karaoke file's state and info changes; null clears it. */
  public void setKaraokeCallback(KaraokeStatusListener listener) {
    this.statusListener = listener;
  }

  /** Moves the playing karaoke file to the position, in ms. */
  public void setKaraokeCurrentPosition(int position) {
    SdkServiceImpl service = this.context;
    MediaEngine media = service.media;
    // Unlike startKaraoke, there is no try block here, so an exception from the native setter
    // reaches the caller.
    if (media != null && service.serviceImpl.mediaReady) {
      LogWrapper.info("yy-media", "[YYMediaAPI]setKaraokeCurrentPosition position=" + position);
      if (media.isSdkCreated()) {
        media.sdkHelper.jniProxy.yymedia_set_karaoke_current_play_position(position);
      }
    } else {
      CommonUtils.reportWarnLog("lorlator-media", "[KaraokeImpl] YYMedia in setKaraokeCurrentPosition not OK",
          "media service not prepare ok or bound");
    }
  }
}
