/*
 * Read accessors shared by the request message and its builder: sequence id, uid and source type.
 */
package bigo.HelloVipCardPrivilege;

import com.google.protobuf.MessageLite;

public interface HelloVipCardPrivilege$GetAllVipCardConfigReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    HelloVipCardPrivilege$GetAllVipCardConfigReq.FROM_ALL_TYPE getFromType();

    /**
     * Raw enum number behind getFromType.
     */
    int getFromTypeValue();

    int getSeqId();

    int getUid();

    boolean isInitialized();
}
