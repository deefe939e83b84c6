/*
 * Read-only view of the response fields, implemented by both the message and its builder.
 */
package hello.sweetness;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public  interface SweetnessManager$RpcSweetnessUpdateEventResOrBuilder {

  MessageLite getDefaultInstanceForType();

  String getInformation();

  ByteString getInformationBytes();

  int getRescode();

  int getSeqid();

  boolean isInitialized();
}
