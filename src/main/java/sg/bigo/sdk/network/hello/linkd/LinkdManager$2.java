/*
 * Handles key-exchange request pushes by only checking that the owning manager is non-null; the
 * request itself is otherwise ignored.
 */
package sg.bigo.sdk.network.hello.linkd;

import java.util.Objects;

import app.net.linkd.AppLinkdManager;
import net.dordenor.msg.KeyExchangeReq;

import sg.bigo.svcapi.PushCallBack;

public class LinkdManager$2 extends PushCallBack<KeyExchangeReq> {
   public final AppLinkdManager owner;

   public LinkdManager$2(AppLinkdManager owner) {
      this.owner = owner;
   }

   public void onPush(KeyExchangeReq req) {
      Objects.requireNonNull(this.owner);
   }
}
