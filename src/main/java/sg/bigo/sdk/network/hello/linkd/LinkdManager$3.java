/*
 * Handles cookie-refresh pushes: it logs each push, then stores the new cookie in the owner's user
 * info and saves it.
 */
package sg.bigo.sdk.network.hello.linkd;

import java.util.Objects;

import app.logging.Logger;
import app.net.linkd.AppLinkdManager;
import app.net.proto.PushRefreshCookie;

import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.svcapi.PushCallBack;

public class LinkdManager$3 extends PushCallBack<PushRefreshCookie> {
   public final AppLinkdManager owner;

   public LinkdManager$3(AppLinkdManager owner) {
      this.owner = owner;
   }

   public void onPush(PushRefreshCookie cookiePush) {
      Logger.info("LinkdManager", "[linkd]recv cookiePush res:" + cookiePush);
      BaseLinkdManager manager = this.owner;
      Objects.requireNonNull(manager);
      Logger.info("LinkdManager", "handleCookiePush() called with: cookiePush = [" + cookiePush + "]");
      // A null push, or one without a cookie, is still logged but leaves the stored cookie
      // unchanged.
      if(cookiePush != null && cookiePush.cookie != null) {
         manager.userInfo.setCookie(cookiePush.cookie);
         manager.userInfo.save();
      }

   }
}
