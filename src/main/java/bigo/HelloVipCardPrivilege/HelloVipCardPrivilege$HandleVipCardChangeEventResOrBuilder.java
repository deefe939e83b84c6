/*
 * Getters shared by the response message and its builder, which reads them from the message it
 * wraps.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLiteOrBuilder;

public interface HelloVipCardPrivilege$HandleVipCardChangeEventResOrBuilder extends MessageLiteOrBuilder {
    int getResCode();

    int getSeqId();
}
