/*
 * Shared verify callback that acts only on a Success result. It then enters the room stored in the
 * manager's pendingEnterInfo with a Normal source path; other results are ignored.
 */
package app.room.session;

import com.yy.huanju.component.feed.RoomFeedService;

import app.soldezo.VerifyCallback;
import app.soldezo.VerifyResult;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public final class FeedEnterListener implements VerifyCallback {
   public static final FeedEnterListener instance = new FeedEnterListener();

   @Override
   public final void onVerifyResult(VerifyResult result) {
      if (result instanceof VerifyResult.Success) {
         RoomSessionManager manager = RoomSessionManager.getInstance();
         // PathTo.valueOf throws IllegalArgumentException if RoomFeedService.pathTo is not the
         // name of a PathTo constant.
         manager.enterRoom(manager.pendingEnterInfo, PathFrom.Normal, PathTo.valueOf(RoomFeedService.pathTo));
      }

   }
}
