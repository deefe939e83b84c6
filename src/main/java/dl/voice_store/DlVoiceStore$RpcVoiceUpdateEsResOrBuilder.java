/*
 * Read-only accessors shared by the update response message and its builder: sequence id, result
 * code, information text.
 */
package dl.voice_store;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

public interface DlVoiceStore$RpcVoiceUpdateEsResOrBuilder {
    MessageLite getDefaultInstanceForType();

    String getInformation();

    ByteString getInformationBytes();

    int getRescode();

    int getSeqid();

    boolean isInitialized();
}
