/*
 * Handles key-exchange response pushes for the owning linkd manager: it logs the result code and
 * then clears the owner's pending task. The pending-flag check only asserts that the owner is
 * non-null, so the task is cleared whether the flag is set or not.
 */
package sg.bigo.sdk.network.hello.linkd;

import java.util.Objects;

import app.logging.Logger;
import app.net.linkd.AppLinkdManager;
import app.util.CommonUtils;
import net.dordenor.msg.KeyExchangeRes;

import sg.bigo.svcapi.PushCallBack;

public class LinkdManager$1 extends PushCallBack<KeyExchangeRes> {
   public final AppLinkdManager owner;

   public LinkdManager$1(AppLinkdManager owner) {
      this.owner = owner;
   }

   public void onPush(KeyExchangeRes res) {
      Logger.info("LinkdManager", CommonUtils.newBuilderStr("[linkd]recv push res:").append(res.resCode).toString());
      if (this.owner.pendingFlag.get()) {
         Objects.requireNonNull(this.owner);
      }

      this.owner.clearPendingTask();
   }
}
