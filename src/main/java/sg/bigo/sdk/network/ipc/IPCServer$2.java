/*
 * Wraps each raw push in an IPCPushEntity carrying the caller's callback code and passes it to the
 * owner's push handler. Raw pushes are requested, so the parsed-message onPush only logs a
 * warning.
 */
package sg.bigo.sdk.network.ipc;

import java.nio.ByteBuffer;

import app.ipc.client.IpcServer;
import app.core3.ProtoMessage;
import app.logging.Logger;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity;
import sg.bigo.svcapi.PushCallBack;

public class IPCServer$2 extends PushCallBack {
   public final IpcServer owner;
   public final int val$callbackCode;
   public final String val$clzName;

   public IPCServer$2(IpcServer owner, int callbackCode, String clzName) {
      this.owner = owner;
      this.val$callbackCode = callbackCode;
      this.val$clzName = clzName;
   }

   /**
    * Builds an empty message of the class named by clzName and returns null when the class is
    * missing or cannot be instantiated.
    */
   public ProtoMessage createNewInstance() {
      Class protoClass = null;

      try {
         protoClass = Class.forName(this.val$clzName);
      } catch (ClassNotFoundException e) {
         Logger.error("IPCServer", "unmarshall failed as class not found", e);
      }
      if(protoClass != null) {
         try {
            ProtoMessage instance = (ProtoMessage) protoClass.newInstance();
            return instance;
         } catch (InstantiationException e) {
            Logger.error("IPCServer", "new instance failed", e);
         } catch (IllegalAccessException e) {
            Logger.error("IPCServer", "new instance failed", e);
         }
      }

      return null;
   }

   public void onPush(ByteBuffer buffer, int uri, int seq, String clzName) {
      IpcServer server = this.owner;
      IPCPushEntity entity = new IPCPushEntity(buffer, seq, clzName, this.val$callbackCode);
      // A push is forwarded only while its callback code is still a key in the owner's
      // pushCallbacks; otherwise it is dropped without logging.
      if(server.pushCallbacks.containsKey(entity.callbackCode)) {
         server.pushHandler.handlePush(entity);
      }

   }

   public void onPush(ProtoMessage protocol) {
      Logger.warn("IPCServer", "onPush with iprotocol is called");
   }

   public boolean needRawPush() {
      return true;
   }
}
