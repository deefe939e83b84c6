/*
 * Forwards the outcome of one IPC request to the owner's push handler as an IPCResponseEntity
 * tagged with the caller's callback code: raw responses, timeouts and send removals. Raw responses
 * are requested, so the byte-buffer onResponse carries the data, while the parsed-message variant
 * only logs a warning.
 */
package sg.bigo.sdk.network.ipc;

import java.nio.ByteBuffer;

import app.ipc.client.IpcServer;
import app.core3.ProtoMessage;
import app.logging.Logger;

import sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity;
import sg.bigo.svcapi.RequestCallback;

public class IPCServer$1 extends RequestCallback {
   public final IpcServer owner;
   /**
    * Tag identifying the waiting caller; copied into every entity this callback produces.
    */
   public final int val$callbackCode;
   public final boolean val$multiRes;
   public final String val$clzName;

   public IPCServer$1(IpcServer owner, int callbackCode, boolean multiRes, String clzName) {
      this.owner = owner;
      this.val$callbackCode = callbackCode;
      this.val$multiRes = multiRes;
      this.val$clzName = clzName;
   }

   public ProtoMessage createNewInstance() {
      // Instantiates the response class named by clzName; null if that fails.
      Class protoClass = null;

      try {
         protoClass = Class.forName(this.val$clzName);
      } catch (ClassNotFoundException e) {
         Logger.error("IPCServer", "unmarshall failed as class not found", e);
      }

      if(protoClass != null) {
         try {
            // newInstance needs an accessible no-argument constructor; a class that is not a
            // ProtoMessage raises ClassCastException, which is not caught here.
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

   public void onRemoveSend(boolean removed) {
      IpcServer server = this.owner;
      byte resType;
      // The status byte tells outcomes apart: 3 when the send was removed and 2 when it was not,
      // while timeouts use 0 and responses 1.
      if(removed) {
         resType = 3;
      } else {
         resType = 2;
      }
      IPCResponseEntity entity = new IPCResponseEntity(null, resType, this.val$callbackCode);
      server.pushHandler.handleResponse(entity);
   }

   public void onResponse(ByteBuffer buffer, int uri, int seq, String clzName) {
      IpcServer server = this.owner;
      IPCResponseEntity entity = new IPCResponseEntity(buffer, seq, clzName, (byte)1, this.val$callbackCode);
      boolean delivered = server.pushHandler.handleResponse(entity);
      // If the handler did not accept the response, a multi-response request with a positive uri
      // and seq is removed from the owner's pending sends.
      if(!delivered && uri > 0 && seq > 0 && this.val$multiRes) {
         this.owner.protoSource.removeSend(uri, seq);
      }
   }

   public void onResponse(ProtoMessage protocol) {
      Logger.warn("IPCServer", "onResponse with iprotocol is called");
   }

   public void onTimeout() {
      IpcServer server = this.owner;
      IPCResponseEntity entity = new IPCResponseEntity(null, (byte)0, this.val$callbackCode);
      server.pushHandler.handleResponse(entity);
   }

   public boolean needRawResponse() {
      return true;
   }
}
