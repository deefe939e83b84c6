/*
 * Read-only accessors that both the request message and its Builder implement, so the five fields
 * read the same from either.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceUpdateEsReqOrBuilder {
    long getId();

    DlVoiceStore$RpcVoiceUpdateEsReq.EsOperateType getOperateType();

    /**
     * Raw stored number; getOperateType maps numbers outside 0 to 4 to UNRECOGNIZED.
     */
    int getOperateTypeValue();

    String getRequestSource();

    ByteString getRequestSourceBytes();

    int getSeqid();

    DlVoiceStore$RpcVoiceUpdateEsReq.EsVoiceType getType();

    int getTypeValue();

    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
