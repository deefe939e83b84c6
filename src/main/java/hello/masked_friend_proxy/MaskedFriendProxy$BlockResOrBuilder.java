/*
 * Read-only accessors for sequence id and result code, shared by the response message and its
 * builder.
 */
package hello.masked_friend_proxy;

import com.google.protobuf.MessageLite;

public interface MaskedFriendProxy$BlockResOrBuilder {

  int getSeqId();

  int getRescode();

  MessageLite getDefaultInstanceForType();

  boolean isInitialized();
}
