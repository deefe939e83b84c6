/*
 * Error consumer for the media-channel re-get done by startVideo. A RoomException with result code
 * 13 restarts video for the same uid. Every error, including that one, is then logged at debug
 * level.
 */
package app.room.service;

import app.logging.Logger;

import app.util.CommonUtils;

import sg.bigo.hello.room.impl.controllers.join.error.RoomException;

public final class RegetErrorHandler implements io.reactivex.functions.Consumer {
  public final RoomServiceImpl service;
  public final int uid;

  public final void accept(Object obj) {
    RoomServiceImpl service = this.service;
    int uid = this.uid;
    Throwable error = (Throwable) obj;
    // Result code 13 is the only one that triggers a restart; any other error is just logged.
    if ((error instanceof RoomException) && ((RoomException) error).getResCode() == 13) {
      Logger.e("RoomServiceImpl", "startVideo timeout restart video");
      service.startVideo(uid);
    }
    // A null error logs an empty message instead of throwing.
    CommonUtils.logDebugDStr(CommonUtils.newBuilderStr("startVideo reqReGetMediaChannel error:"), error != null ? error.getMessage() : "", "RoomServiceImpl");
  }

  public RegetErrorHandler(RoomServiceImpl service, int uid) {
    this.service = service;
    this.uid = uid;
  }
}
