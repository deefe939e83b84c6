/*
 * Read accessors shared by the init request and its builder, covering seqid, type and fromTime.
 */
package dl.voice_store;

import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcEsInitReqOrBuilder {
    MessageLite getDefaultInstanceForType();

    int getFromTime();

    int getSeqid();

    /**
     * Unknown numbers come back as UNRECOGNIZED; getTypeValue keeps the raw number.
     */
    DlVoiceStore$RpcEsInitReq.EsInitType getType();

    int getTypeValue();

    boolean isInitialized();
}
