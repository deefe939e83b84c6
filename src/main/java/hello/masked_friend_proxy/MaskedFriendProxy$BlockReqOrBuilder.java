/*
 * Read-only view of a block request's sequence id, target uid and action, implemented by both the
 * message and its builder.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$BlockReqOrBuilder {

  int getSeqId();

  int getTargetUid();

  int getActionValue();
  MaskedFriendProxy$Block_Action getAction();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
