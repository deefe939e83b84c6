/*
 * Forwards the high-quality uid from the room observer to the native media engine. It skips the
 * call when the engine or its native instance is missing, and it logs exceptions instead of
 * letting them escape.
 */
package app.player.hls;

import media.control.MediaEngine;
import app.logging.Logger;
import model.MediaRoomObserver;

public class HqController implements MediaRoomObserver {

  public final SdkServiceImpl context;

  public HqController(SdkServiceImpl sdkService) {
    this.context = sdkService;
  }

  @Override
  public void setHqUid(int uid) {
    SdkServiceImpl service = this.context;
    MediaEngine media = service.media;
    if (media != null) {
      try {
        // The uid is logged unsigned, so -1 shows as 4294967295.
        Log2.getActiveLogger().debug("lorlator-media", "[HqImpl] YYMedia setUidHq uid " + (uid & 0xffffffffL));
        Logger.info("yy-media", "setUidHq uid=" + uid);
        if (media.isSdkCreated()) {
          media.sdkHelper.jniProxy.yymedia_set_uid_hq(uid);
        }
      } catch (Exception e) {
        Log2.getActiveLogger().errorWithThrowable("lorlator-media", "[HqImpl] YYMedia setUidHq Exception", e);
      }
    }
  }

}
